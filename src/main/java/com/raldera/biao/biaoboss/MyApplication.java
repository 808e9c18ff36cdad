/*
 * Runs at app start to record the cache directory path, initialize Fresco and keep a UMShareAPI
 * handle, all exposed through static members.
 */
package com.raldera.biao.biaoboss;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.socialize.UMShareAPI;

public class MyApplication extends Application {
    /**
     * Absolute path of the app's internal cache directory; null until onCreate has run.
     */
    public static String SYS_CACHE_PATH;
    private static MyApplication instance;
    private static UMShareAPI umShareAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SYS_CACHE_PATH = getCacheDir().getAbsolutePath();
        Fresco.initialize(this);
        umShareAPI = UMShareAPI.get(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static UMShareAPI getUmAPI() {
        return umShareAPI;
    }
}
