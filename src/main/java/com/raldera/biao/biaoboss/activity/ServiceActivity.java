/*
 * Shows a support screen with an exit button, a call button and a QR code image. A long press on
 * the image opens a bottom popup whose save and cancel entries use the same onClick as the bound
 * buttons. Save checks the storage-write permission: if it is granted, the QR drawable is decoded
 * and saved to the gallery at once; otherwise the permission is requested and
 * onRequestPermissionsResult saves the image when it is granted. While the popup is shown the
 * window is dimmed to half opacity, and onDismiss restores full opacity.
 */
package com.raldera.biao.biaoboss.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class ServiceActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.call_service)
    Button mCallService;
    @BindView(R.id.qr_code)
    ImageView mQrCode;
    /**
     * Request code matched in onRequestPermissionsResult to tell this storage request apart from
     * requests passed to the base class.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 2;
    private PopupWindow popupWindow;
    private int navigationHeight;//底部虚拟按键高度

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_service;
    }

    @Override
    protected void initView() {
        mQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openPopupWindow(mQrCode);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

    }

    private void openPopupWindow(View anchor) {

        // Looks up the platform's navigation bar height by resource name so the popup sits above
        // the soft buttons; it is read on every call, even when the popup is already showing.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(resourceId);

        // A popup already on screen is left as it is, so repeated long presses don't stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentview = LayoutInflater.from(this).inflate(R.layout.view_popupwindow_qr, null);
        popupWindow = new PopupWindow(contentview, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // A background together with focusable and outside-touchable lets a touch outside the
        // popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Pinned to the window bottom and raised by navigationHeight pixels; for example, a 144 px
        // bar puts the popup's bottom edge 144 px above the screen bottom.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, navigationHeight);
        // With this activity as the dismiss listener, every way of closing the popup (cancel,
        // save, outside tap or back) restores the alpha in onDismiss.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(contentview);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {

        // Alpha applies to the whole activity window, so 0.5 dims everything behind the popup and
        // 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void setOnPopupViewClick(View view) {

        TextView save = view.findViewById(R.id.save);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // Both popup entries use this activity as their listener, so their ids reach onClick
        // alongside the bound button ids.
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @OnClick({R.id.exit_button, R.id.call_service})
    @Override
    public void onClick(View v) {
        // The save and tv_cancel cases come from the popup's listeners, not from the annotation
        // above.
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.call_service:
                callPhone();
                break;
            case R.id.save:
                checkPermission();
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    public void checkPermission() {

        // When the permission is missing, both branches send the same request, and the rationale
        // branch shows a toast first. The popup closes right away, and saving waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.myToast("请授权读取储存卡权限,否则无法保存图片");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);

            }
            popupWindow.dismiss();
        } else {
            // Permission already held: decodes the bundled QR drawable, hands it to UiUtils to
            // save, confirms with a toast and closes the popup.
            Bitmap bitmap = BitmapFactory.decodeResource(UiUtils.getResources(), R.drawable.qr_code);
            UiUtils.saveImageToGallery(this, bitmap);
            ToastUtils.myToast("保存成功");
            popupWindow.dismiss();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes go to the base class so its own permission handling still runs.
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITESD) {
            // An empty result array counts as a denial; only a first result of granted saves the
            // image.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Bitmap bitmap = BitmapFactory.decodeResource(UiUtils.getResources(), R.drawable.qr_code);
                UiUtils.saveImageToGallery(this, bitmap);
                ToastUtils.myToast("保存成功");
            }
            // The popup is dismissed whether or not the permission was granted.
            popupWindow.dismiss();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
