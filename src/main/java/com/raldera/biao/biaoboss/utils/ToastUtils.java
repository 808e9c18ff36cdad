/*
 * Shows a short toast centred on screen with the application instance as context, so no Activity
 * is needed; null or empty text shows nothing.
 */
package com.raldera.biao.biaoboss.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.raldera.biao.biaoboss.MyApplication;

public class ToastUtils {
    /**
     * 显示自定义位置Toast
     */
    public static void myToast(String texts) {
        if(!TextUtils.isEmpty(texts)){
            Toast toast = Toast.makeText(MyApplication.getInstance(), texts, Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //显示toast
            toast.show();
        }
    }

}
