/*
 * The contract for the login states that LoginContext switches between.
 */
package com.raldera.biao.biaoboss.login;

import android.app.Activity;

public interface UserState {
    // 下一步
    boolean next(Activity activity);

    // 是否登录
    boolean isLogin();
}
