/*
 * Drives picking a photo either from the camera or from the gallery, and hands the decoded image
 * back through a callback. checkPermission must run first: it stores the listener and either opens
 * the camera or gallery directly or only asks for the missing permissions. The camera path saves
 * its output to a temporary file kept in an instance field. showImage later decodes, rotates and
 * saves a copy of either that file or a given path, then passes the bitmap to the stored listener.
 */
package com.raldera.biao.biaoboss.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.raldera.biao.biaoboss.base.BaseActivity;

import java.io.File;

public class CameraUtils {
    /**
     * Request codes given to startActivityForResult; the activity's result callback receives these
     * values to tell a capture from a gallery pick.
     */
    public static final int CAMERA = 998;
    public static final int PICK_PHOTO = 999;
    private OnPhotoRecived mListener;
    /**
     * Set by camera() and read by showImage("camera"), so both calls must use the same CameraUtils
     * instance.
     */
    private File mTmpFile;
    public void checkPermission(BaseActivity myActivity, int operationFlag, OnPhotoRecived listener) {
        // A null listener keeps the one stored earlier instead of clearing it.
        if (listener != null) mListener = listener;
        switch (operationFlag) {
            // Flag 1 needs both camera and storage permission, flag 2 needs only storage, and any
            // other flag does nothing.
            case 1://说明是拍照
                //判断是否已经赋予权限
                if (ContextCompat.checkSelfPermission(UiUtils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED&&
                        ContextCompat.checkSelfPermission(myActivity,
                                Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                    camera(myActivity);
                } else {
                    //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
                    if (ActivityCompat.shouldShowRequestPermissionRationale(myActivity,
                            Manifest.permission.CAMERA)||ActivityCompat.shouldShowRequestPermissionRationale(myActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");

                        ActivityCompat.requestPermissions(myActivity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        //申请相机权限
                        ActivityCompat.requestPermissions(myActivity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                }
                break;
            case 2://说明是相册
                //检测是否有写的权限
                int permission = ContextCompat.checkSelfPermission(myActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    if (ActivityCompat.shouldShowRequestPermissionRationale(myActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        ActivityCompat.requestPermissions(myActivity, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);
                    } else {
                        ActivityCompat.requestPermissions(myActivity, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                } else {
                    photo(myActivity);
                }
                break;
        }
    }

    public void camera(BaseActivity myActivity) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, no file is created and nothing starts, yet the
        // popup below is still dismissed.
        if (intent.resolveActivity(myActivity.getPackageManager()) != null) {
            mTmpFile = OtherUtils.createFile(myActivity.getApplicationContext());
            // The camera app writes the full image to this file URI instead of returning a
            // thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            myActivity.startActivityForResult(intent, CAMERA);
        }
        myActivity.getPopupWindow().dismiss();
    }

    public  void photo(BaseActivity myActivity) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        myActivity.startActivityForResult(intent, PICK_PHOTO);
        // Dismisses the activity's popup after launching the picker, as camera() does.
        myActivity.getPopupWindow().dismiss();
    }


    /**
     * The literal "camera" selects the temporary capture file; any other value is used as a file
     * path as it stands.
     */
    public  void showImage(String url) {
        if (url.equals("camera") && mTmpFile != null) {
            url = mTmpFile.getAbsolutePath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves the width and height, so a 4000x3000 photo decodes as
        // 2000x1500, a quarter of the pixels.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        // If decoding fails, the method returns early and the listener is not called.
        if (bitmap == null) {
            return;
        }
        int degree = ImageUtil.readPictureDegree(url);
        // Rotates by the angle ImageUtil reads from the file so the image appears upright.
        bitmap = ImageUtil.rotate(bitmap, degree);
        String parentPath = Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File file0 = new File(parentPath);
        if (!file0.exists()) file0.mkdirs();
        // The millisecond timestamp gives each saved copy its own name under the imageCache
        // folder.
        String filePath = parentPath + "biao_app_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(bitmap, filePath);
        File tempFile = new File(filePath);
        uploadPic(tempFile, bitmap);
    }

    private void uploadPic(File file, Bitmap bitmap) {
        // Only the bitmap reaches the listener; a listener must have been supplied through
        // checkPermission before this runs.
        mListener.onRecived(bitmap);
    }

    /**
     * Request codes for requestPermissions; the permission result comes back to the activity
     * tagged with these values.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;


    public interface OnPhotoRecived {
        void onRecived(Bitmap bitmap);
    }
}
