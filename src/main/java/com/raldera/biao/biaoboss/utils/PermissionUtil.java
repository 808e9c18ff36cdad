/*
 * Static helpers for Android runtime permissions. The check methods ask the PackageManager whether
 * this package holds a permission and return the answer; checkCameraPermission also opens a dialog
 * leading to the app's system settings when it does not. checkPermissions, findDeniedPermissions
 * and verifyPermissions form a request cycle: checkPermissions requests whatever
 * findDeniedPermissions returns under PERMISSION_REQUEST_CODE, and the host later passes the
 * callback's grantResults to verifyPermissions. writeSDPermission makes its own storage request
 * under code 1.
 */
package com.raldera.biao.biaoboss.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

import java.util.ArrayList;
import java.util.List;

//6.0权限适配


public class PermissionUtil {
    /**
     * Request code used by checkPermissions; it is a mutable static that stays 0 unless assigned
     * elsewhere, and the host's permission callback has to match the same value.
     */
    public static int PERMISSION_REQUEST_CODE;

    public static String[] appNeedPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.INTERNET,
    };



    /**
     * 检查照相机权限
     */
    public static boolean checkCameraPermission(final Context context) {
        // Returns the grant state and, when it is false, also shows the settings dialog as a side
        // effect; it never requests the permission itself.
        PackageManager pm = context.getPackageManager();
        boolean permission = (pm.checkPermission(
                "android.permission.CAMERA",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (!permission) {
            showCameraFailed(context);
        }
        return permission;
    }

    /**
     * 显示照相机权限开启弹框
     *
     * @param context
     */
    public static void showCameraFailed(final Context context) {
        // Two-button centered dialog: the left button only closes it, the right one opens this
        // app's details page in system settings and then closes it.
        final Dialog cameraDialog = DialogUtils.getCenterDialog(context, R.layout.dialog_common_two_button);
        TextView txt_title = cameraDialog.findViewById(R.id.txt_title);
        TextView txt_content = cameraDialog.findViewById(R.id.txt_content);
        txt_title.setText("相机权限未开启");
        txt_content.setText("允许医康通使用设备的相机功能");
        Button btn_left = cameraDialog.findViewById(R.id.btn_left);
        btn_left.setText("知道了");
        Button btn_right = cameraDialog.findViewById(R.id.btn_right);
        btn_right.setText("去设置");
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到设置页面
                Uri packageURI = Uri.parse("package:" + context.getPackageName());

                // The package scheme with this app's package name selects whose details page the
                // settings screen opens.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        packageURI);

                context.startActivity(intent);
                cameraDialog.dismiss();
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.dismiss();
            }
        });
        cameraDialog.show();

    }

    /**
     * 检查位置权限
     */
    public static boolean checkLocationPermission(final Context context) {
        PackageManager pm = context.getPackageManager();
        boolean permission1 = (pm.checkPermission(
                "android.permission.ACCESS_COARSE_LOCATION",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission2 = (pm.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        //只返回粗略定位权限的结果
        return permission1;
    }


    // 判断手机是否安装了微信APK客户端
    public static boolean isWeiXinAvailable(Context mContext) {
        final PackageManager packageManager = mContext.getPackageManager(); // 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Linear scan of every installed package, returning true at the first exact name
            // match; a null list or no match gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检查联系人权限
     */
    public static boolean checkPhonePermission(final Context context) {
        PackageManager pm = context.getPackageManager();
        boolean permission1 = (pm.checkPermission(
                "android.permission.READ_CONTACTS",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission2 = (pm.checkPermission(
                "android.permission.WRITE_CONTACTS",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        // True only when both the read and the write contacts permissions are granted; either one
        // alone gives false.
        return permission1 && permission2;
    }


    public static void writeSDPermission(final Activity mActivity) {
        // Below Android 6.0 the method does nothing, since permissions there are granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设备6.0系统及以上发出请求
            String[] permissionLists = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};  //多个权限一起请求

            // Only the write grant is checked, but when it is missing both read and write are
            // requested together under request code 1.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, permissionLists, 1);  //请求授权
            }
        }
    }


    public static boolean checkPermissions(Activity context,String... permissions) {
        // An empty list means every listed permission is already granted and nothing is requested.
        List<String> needRequestPermissionList = findDeniedPermissions(context, permissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            // Only the missing permissions are requested; the false return tells the caller to
            // wait for the permission callback instead of going on.
            ActivityCompat.requestPermissions(context,
                    needRequestPermissionList.toArray(
                            new String[needRequestPermissionList.size()]),
                    PERMISSION_REQUEST_CODE);
            return false;
        }else {
            return true;
        }

    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param permissions
     * @return
     */
    public static List<String> findDeniedPermissions(Activity context, String[] permissions) {
        // Keeps the input order, and a permission listed twice is added twice.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is included when it is not granted, or when it is granted yet the
            // system says a rationale should be shown; with CAMERA granted and READ_CONTACTS
            // denied the usual result is just READ_CONTACTS.
            if (ContextCompat.checkSelfPermission(context, perm)!= PackageManager.PERMISSION_GRANTED) {//int PERMISSION_DENIED = -1;    int PERMISSION_GRANTED = 0;
                needRequestPermissionList.add(perm);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(context,perm)) {//当用户点击禁止权限并且勾选了禁止不再提示按钮时返回的是false
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }
    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array means the request was cancelled, so it returns false.
        if (grantResults.length == 0) {
            return false;
        }
        // One non-granted entry fails the whole set, so results of 0 and -1 give false while 0 and
        // 0 give true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
