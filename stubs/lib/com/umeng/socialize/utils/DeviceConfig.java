// Stand-in for Umeng U-Share DeviceConfig: the application context, set by UMShareAPI.get and new ShareAction.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
