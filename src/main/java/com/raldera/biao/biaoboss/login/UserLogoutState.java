/*
 * The logged-out state: next starts LoginActivity from the given activity and then returns false.
 */
package com.raldera.biao.biaoboss.login;

import android.app.Activity;
import android.content.Intent;

import com.raldera.biao.biaoboss.activity.LoginActivity;

public class UserLogoutState implements UserState {
    // 跳转登录
    private void goLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean next(Activity activity) {
        goLoginActivity(activity);
        // Returning false after starting the login screen tells the caller to stop its own action.
        return isLogin();
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}
