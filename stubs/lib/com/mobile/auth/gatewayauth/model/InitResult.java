// Stand-in for Alibaba number authentication InitResult: one-tap sign-in is not available here.
package com.mobile.auth.gatewayauth.model;

public class InitResult {
    public boolean isCan4GAuth() {
        return false;
    }
}
