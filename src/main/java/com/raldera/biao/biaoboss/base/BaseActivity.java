/*
 * Base for the app's screens. onCreate locks portrait, asks the subclass for its layout id, sets
 * that layout, binds views, registers with EventBus if the subclass opts in, and then runs
 * initView, initData and initDate in that order. It reports each resume and pause to two analytics
 * agents and passes camera and gallery results to a shared CameraUtils. It also has helpers for a
 * progress dialog, for starting screens and web pages and for dialling a number. Its bottom popup
 * sends clicks on its three text views to onClick and dims the window while it is open.
 */
package com.raldera.biao.biaoboss.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.CameraUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Simple class name of the concrete subclass, computed for each instance.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Subclasses must set this in initLayoutResID, because setContentView reads it right after
     * that call.
     */
    protected int layoutResID;
    protected PopupWindow popupWindow;
    protected CameraUtils mCameraUtils = new CameraUtils();
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initLayoutResID();
        setContentView(layoutResID);
        // Binding runs before initView, so initView and the later steps can use the bound fields.
        bind(this, this, Finder.ACTIVITY);
        // The isRegistered check keeps EventBus from throwing when the same object would be
        // registered twice.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initDate();
    }

    @SuppressWarnings("unchecked")
    static void bind(Object target, Object source, Finder finder) {
        // Tries the current ButterKnife binding first: against the given view when the source is a
        // View, otherwise against the activity's window.
        Unbinder unbinder = source instanceof View ? ButterKnife.bind(target, (View) source) : ButterKnife.bind((Activity) target);
        // Unbinder.EMPTY means no generated binding class was found for the target; only then is
        // the $$ViewBinder lookup tried.
        if (unbinder != Unbinder.EMPTY) {
            return;
        }
        try {
            // Looks for a class named after the target with a $$ViewBinder suffix. If there is
            // none, the target stays unbound; if one exists but cannot be instantiated, the error
            // is rethrown unchecked.
            Class<?> cls = Class.forName(target.getClass().getName() + "$$ViewBinder");
            ((ViewBinder<Object>) cls.newInstance()).bind(finder, target, source);
        } catch (ClassNotFoundException ignored) {
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract void initLayoutResID();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initDate() {
    }

    public void initRecylerView(int layoutResID) {
    }

    /**
     * Subclasses return true to be registered in onCreate. onDestroy unregisters any registered
     * instance, whatever this returns.
     */
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public void registerWebView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CameraUtils.CAMERA) {
            // The camera request passes the fixed string "camera" rather than a path and does not
            // read the intent's data.
            mCameraUtils.showImage("camera");
        } else if (requestCode == CameraUtils.PICK_PHOTO && data != null && data.getData() != null) {
            String path = UiUtils.getPickedImagePath(data.getData());
            if (path != null) {
                mCameraUtils.showImage(path);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subclasses that override onResume or onPause must call super, or these analytics calls
        // are skipped.
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the activity is destroyed, so it does not stay
        // attached to the finished window.
        hideProgress();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showProgress() {
        // Created on first use and reused after that. A touch outside does not cancel it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Nothing is shown while the activity is finishing, and a dialog already on screen is not
        // shown again.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void launch(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void loadWebView(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        // Passes the page to WebActivity in the extras "url" and "title".
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void logistics(String courierCompany, String shipmentNumber) {
        Intent intent = new Intent(this, WebActivity.class);
        // Builds the logistics URL from the courier name, passed through UiUtils.checkString, and
        // the shipment number, added as it is. A random number from 0 to 999 is appended, e.g.
        // "&random=417", so the URL changes from call to call.
        intent.putExtra("url", Constants.URLS.WEBHEAD + "/#/logistics?com=" + UiUtils.checkString(courierCompany) + "&num=" + shipmentNumber + "&random=" + new Random().nextInt(1000));
        intent.putExtra("title", "物流信息");
        startActivity(intent);
    }

    public void notesContact() {
        launch(ServiceActivity.class);
    }

    protected void callPhone() {
        callPhone(getString(R.string.service_phone));
    }

    protected void callPhone(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in; it does not place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public void openPopupWindow(View anchor, String tag1, String tag2, String cancel) {
        // If a popup is already showing, it is kept and this call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.view_popupwindow_base, null);
        setPopupText(view, R.id.tag1, tag1);
        setPopupText(view, R.id.tag2, tag2);
        setPopupText(view, R.id.cancel, cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The window is dimmed after the popup shows. onDismiss restores full alpha, whatever
        // closed the popup.
        setBackgroundAlpha(0.5f);
    }

    private void setPopupText(View parent, int id, String text) {
        TextView textView = (TextView) parent.findViewById(id);
        textView.setText(text);
        // All three texts, cancel included, go to this activity's onClick, which subclasses
        // override to tell them apart by id. Nothing here closes the popup.
        textView.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    public void closePopwindow() {
        // Does nothing if no popup was ever opened. Dismissing calls onDismiss, which lifts the
        // dimming.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 while the popup is open, 1 once it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
