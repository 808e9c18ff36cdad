/*
 * Mutable holder of a loginState flag, false until setLoginState is called.
 */
package com.raldera.biao.biaoboss.event;

public class ExitLogin {

    private boolean loginState;

    public boolean isLoginState() {
        return loginState;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }
}
