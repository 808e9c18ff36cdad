/*
 * Keeps one shared login state for the app. login and logout swap in a new state object, and next
 * and isLogin pass through to whichever state is current.
 */
package com.raldera.biao.biaoboss.login;

import android.app.Activity;

public class LoginContext {
    /**
     * Starts logged out, so next opens the login screen until login is called.
     */
    private UserState mState = new UserLogoutState();

    private static class SingletonHolder {
        public static final LoginContext INSTANCE = new LoginContext();
    }

    public static LoginContext getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setUserState(UserState state) {
        mState = state;
    }

    public void login() {
        setUserState(new UserLoginState());
    }

    public void logout() {
        setUserState(new UserLogoutState());
    }

    public boolean next(Activity activity) {
        return mState.next(activity);
    }

    public boolean isLogin() {
        return mState.isLogin();
    }
}
