/*
 * Drives picture selection for a host Activity: openpicPopupWindow shows a bottom popup and dims
 * the window. Its two options go through checkPermission, which either requests runtime
 * permissions or calls camera or photo to launch the system capture or gallery screen. Those
 * launches and requests report back to the host Activity's result callbacks under the request
 * codes declared here, and after a capture the image sits in mTmpFile. The host then passes a path
 * to showImage, which shrinks, rotates and saves a copy and hands it to the subclass through
 * uploadPic. openpicPopupWindow must have created popupWindow before photo or camera run, because
 * both dismiss it.
 */
package com.raldera.biao.biaoboss.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * POPUPWINIDOW上传图片
 */

public abstract class MyPhotoUtils implements PopupWindow.OnDismissListener {

    /**
     * Request code for the capture intent started by camera; the host matches it in
     * onActivityResult and then reads getTmpFile.
     */
    public static final int CAMERA = 0x05;
    /**
     * Request code for the joint camera and storage permission request made for flag 1.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    /**
     * Request code for the storage-only permission request made for flag 2.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;
    /**
     * Gallery request code; it is private, so the host has to compare against the literal value 1.
     */
    private static final int PICK_PHOTO = 0x01;
    /**
     * Preview request code, used only when previewPhoto gets isCustom true; it shares the value 3
     * with MY_PERMISSIONS_REQUEST_WRITESD without clashing, since activity results and permission
     * results arrive through separate callbacks.
     */
    private static final int PRE_PHOTO = 0x03;
    public Activity mContext;
    /**
     * File the camera app writes into; replaced on each camera call that finds a capture app,
     * otherwise left as it was.
     */
    public File mTmpFile;
    private PopupWindow popupWindow;
    /**
     * Pixel height of the system navigation bar, used as the popup's offset from the bottom so the
     * sheet sits above the bar.
     */
    private int navigationHeight;

    public MyPhotoUtils(Activity context) {
        this.mContext = context;
    }

    // 在window中显示图片选择界面
    public void openpicPopupWindow(View parentView) {
        // The height is looked up by its system resource name on every call, even when the early
        // return below is taken.
        int resourceId = UiUtils.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = UiUtils.getResources().getDimensionPixelSize(resourceId);
        if (popupWindow != null && popupWindow.isShowing()) {    //窗口显示正常
            return;
        } else {
            // 加载popupWindow的布局文件

            View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_popupwindow, null);

            // Full width and only as tall as its content, so the sheet spans the bottom edge of
            // the screen.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // 要为popWindow设置一个背景才有效
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置popupWindow可点击
            popupWindow.setFocusable(true);
            // 设置popupWindow可在外边点击消失
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗体的背景
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            // 显示
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, navigationHeight);
            // Registering this object as the dismiss listener is what lets onDismiss restore full
            // opacity however the popup closes, including outside taps.
            popupWindow.setOnDismissListener(this);
            setOnPopupViewClick(contentView);
            setBackgroundAlpha(0.5f);
        }

    }

    // 设置点击事件
    private void setOnPopupViewClick(View contentView) {

        TextView tv_pick_phone = (TextView) contentView.findViewById(R.id.tv_pick_phone);
        TextView tv_pick_zone = (TextView) contentView.findViewById(R.id.tv_pick_zone);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // The first entry leads to the gallery path (flag 2) and the second to the camera path
        // (flag 1).
        tv_pick_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(2);
            }
        });
        tv_pick_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(1);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //预览图片
    public void previewPhoto(int ID, List<UpPicResult.DataBean> data, boolean isCustom) {
        // The list travels as a Serializable extra, so data must be a serializable List
        // implementation such as ArrayList or the cast throws ClassCastException; position is
        // always the string 1.
        Intent preview_photo = new Intent(mContext, PreviewPhotoActivity.class);
        preview_photo.putExtra("position", "1");
        preview_photo.putExtra("ID", ID);
        preview_photo.putExtra("isCustom", isCustom);
        preview_photo.putExtra("result", (Serializable) data);
        // isCustom decides whether the preview reports back: true starts it for a result under
        // PRE_PHOTO, false just launches it.
        if (isCustom) {
            mContext.startActivityForResult(preview_photo, PRE_PHOTO);
        } else {
            mContext.startActivity(preview_photo);
        }
    }

    //检查权限，1为拍照，2为相册
    public void checkPermission(int flag) {
        // Flag 1 needs both storage and camera, flag 2 only storage, and any other value does
        // nothing. After a request nothing here launches the camera or gallery and the popup stays
        // open; the outcome arrives in the host's onRequestPermissionsResult.
        switch (flag) {
            case 1:
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Both branches send the same request; the rationale branch only shows a toast
                    // first, which happens once the user has already denied one of the
                    // permissions.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        //申请CAMERA权限
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                } else {

                    // Reached only when both permissions are already granted.
                    camera();
                }
                break;
            case 2:
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    } else {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                } else {
                    photo();
                }
                break;

        }
    }

    public File getTmpFile() {
        return mTmpFile;
    }

    //相册选择图片
    public void photo() {

        // Asks for one image from the external media store; the chosen item comes back under
        // PICK_PHOTO.
        Intent photo = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mContext.startActivityForResult(
                photo, PICK_PHOTO); // 打开相册
        popupWindow.dismiss();
    }

    //打开摄像
    public void camera() {

        // 跳转到相机Activity
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle capture, no file is created and the method only closes the popup.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            // The file is created before launch so its path is known when the result returns; with
            // EXTRA_OUTPUT the camera app writes the full image there instead of returning a
            // thumbnail.
            mTmpFile = OtherUtils.createFile(UiUtils.getContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            mContext.startActivityForResult(intent, CAMERA);
        }
        popupWindow.dismiss();
    }


    /**
     * 将图片显示在UI上
     */
    public void showImage(String pic_path) {
        // inSampleSize 2 decodes at half width and height, so 4000x3000 becomes 2000x1500. That is
        // then forced to 400x500 whatever the aspect ratio. A pic_path that cannot be decoded is
        // ignored.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(pic_path, options);
        if (bitmap == null) {
            return;
        }
        Bitmap output = Bitmap.createScaledBitmap(bitmap, 400, 500, true);//缩放图片为400x500
        // The rotation is read from the original file at pic_path, not from the scaled copy, and
        // is applied after scaling.
        int degree = ImageUtil.readPictureDegree(pic_path);
        Bitmap bitmap1 = ImageUtil.rotate(output, degree);

        //保存图片
        String pictureName = "User_" + System.currentTimeMillis() + ".jpg";
        String imageFilePath = Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File file = new File(imageFilePath);
        // The cache directory on external storage is created on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        ImageUtil.saveImage(bitmap1, imageFilePath + pictureName);
        // The subclass receives the saved, resized copy, not the original picture.
        uploadPic(new File(imageFilePath + pictureName));

    }

    //图片上传
    protected abstract void uploadPic(File file);


    // 该方法将在界面消失的时候调用
    @Override
    public void onDismiss() {
        // Undoes the 0.5 dimming applied when the popup opened.
        setBackgroundAlpha(1f);
    }


    //透明度1表示不透明，0表示全透明，
    public void setBackgroundAlpha(float alphaF) {
        // Alpha applies to the whole Activity window, so 0.5 dims everything behind the popup and
        // 1 restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();

        lp.alpha = alphaF;

        mContext.getWindow().setAttributes(lp);
    }
}
