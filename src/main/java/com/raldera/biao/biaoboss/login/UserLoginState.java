/*
 * The logged-in state: next returns true and does nothing else, so the caller may go on.
 */
package com.raldera.biao.biaoboss.login;

import android.app.Activity;

public class UserLoginState implements UserState {
    @Override
    public boolean next(Activity activity) {
        return isLogin();
    }

    @Override
    public boolean isLogin() {
        return true;
    }
}
