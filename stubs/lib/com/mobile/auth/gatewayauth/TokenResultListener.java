// Stand-in for Alibaba number authentication TokenResultListener: replies are JSON strings (TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
