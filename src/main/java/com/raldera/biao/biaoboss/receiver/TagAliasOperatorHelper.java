/*
 * Lazily created singleton that receives the results of JPush tag, tag-check, alias and
 * mobile-number operations; each handler only logs the message under one tag and ignores the
 * context.
 */
package com.raldera.biao.biaoboss.receiver;

import android.content.Context;

import com.raldera.biao.biaoboss.utils.Logger;

import cn.jpush.android.api.JPushMessage;

public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * Null until the first getInstance call.
     */
    private static TagAliasOperatorHelper mInstance;

    /**
     * Synchronized so concurrent first calls cannot create two instances; every later call returns
     * the same object.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "onTagOperatorResult: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "onCheckTagOperatorResult: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "onAliasOperatorResult: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "onMobileNumberOperatorResult: " + jPushMessage);
    }
}
