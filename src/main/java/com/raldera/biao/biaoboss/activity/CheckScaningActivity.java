/*
 * Shows a swipeable gallery of images whose URLs arrive in a sticky ScanningImg EventBus event.
 * Tapping a page opens a bottom popup with save, share and cancel actions. Save draws the tapped
 * page's image view into a bitmap and hands it to UiUtils.saveImageToGallery, but only once
 * write-storage permission is held. Share sends the page's URL through a UMeng ShareAction limited
 * to WeChat. pic_index, set on each tap, is the shared state that save and share read, and the
 * popup dims the window until it is dismissed.
 */
package com.raldera.biao.biaoboss.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ZoomableDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CheckScaningActivity extends BaseActivity implements PopupWindow.OnDismissListener, UMShareListener {
    /**
     * Request code passed to requestPermissions in checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 2;
    @BindView(R.id.index)
    TextView mIndex;
    @BindView(R.id.finish)
    Button mFinish;
    @BindView(R.id.viewpager)
    RollPagerView mViewpager;
    private ScanningImg mScanningImg;
    private MyPagerAdapter mMyPagerAdapter;
    /**
     * Same list the event carries, indexed both by pager position and by pic_index.
     */
    private List<String> imgUrls;
    /**
     * Position of the last tapped page; it is set before the popup opens, so save and share act on
     * that page.
     */
    private int pic_index = 0;
    /**
     * -1 means the event asked for no starting page, and the pager stays on its first page.
     */
    private int initIndex = -1;
    private PopupWindow popupWindow;
    private int navigationHeight;
    /**
     * Overwritten by every getView call, so it holds the most recently created page, not
     * necessarily the visible one.
     */
    private ZoomableDraweeView simpleDraweeView;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_checkscaning;
    }

    @Override
    protected void initView() {
        mViewpager.setHintView(new ColorPointHintView(this, Color.WHITE, UiUtils.getColor(R.color.color_white_30)));
    }

    @Override
    protected void initData() {
        // With no event received yet, no adapter is set and the pager stays empty.
        if (mScanningImg != null) {
            mMyPagerAdapter = new MyPagerAdapter();
            mViewpager.setAdapter(mMyPagerAdapter);
            if (initIndex != -1) {
                mViewpager.getViewPager().setCurrentItem(initIndex);
            }

            // The tap records the position, then opens the popup; mFinish only supplies a window
            // token for showAtLocation.
            mViewpager.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    pic_index = position;
                    openPopupWindow(mFinish);
                }
            });
        }
    }

    /**
     * Nothing happens when the share panel starts; each of the three outcome callbacks below
     * closes the popup.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        popupWindow.dismiss();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        popupWindow.dismiss();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        popupWindow.dismiss();
    }

    /**
     * 使用截屏的方式保存图片
     */
    public void SaveBitmapFromView(View view) {
        // Renders the view at its current size into an ARGB_8888 bitmap; a zero width or height
        // makes createBitmap throw IllegalArgumentException.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Lays the view out at the origin with the same size, so drawing starts at the bitmap's
        // top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        Matrix matrix = new Matrix();
        // Unit scale, so new_bmp comes out the same size as bmp, for example 1080 by 1920 in and
        // out.
        matrix.postScale(1, 1);
        Bitmap new_bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        UiUtils.saveImageToGallery(this, new_bmp);
    }

    /**
     * Sticky delivery hands over the last posted ScanningImg even if it was posted before this
     * activity registered.
     */
    @Subscribe(sticky = true)
    public void onEvent(ScanningImg img) {
        if (img != null) {
            this.mScanningImg = img;
            imgUrls = mScanningImg.getImgUrls();
            // An event index of -1 leaves any earlier initIndex in place.
            if (img.getIndex() != -1) {
                initIndex = img.getIndex();
            }
        }
    }

    @OnClick({R.id.finish})
    @Override
    public void onClick(View view) {
        // Serves the finish button, bound through @OnClick, and the three popup items, wired in
        // setOnPopupViewClick.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.save:
                checkPermission();
                break;
            case R.id.share:
                popupWindow.dismiss();
                // A relative path is prefixed with the file host when one is set: host "H/" and
                // "a.jpg" give "H/a.jpg", while a URL already starting with "http" is kept as it
                // is.
                String url = imgUrls.get(pic_index);
                if (!TextUtils.isEmpty(mScanningImg.getFileHost()) && !url.startsWith("http")) {
                    url = mScanningImg.getFileHost() + url;
                }
                UMImage image = new UMImage(CheckScaningActivity.this, url);
                // The share panel offers only WeChat, and its outcome comes back to onResult,
                // onError or onCancel.
                new ShareAction(CheckScaningActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN)
                        .setCallback(CheckScaningActivity.this)
                        .withMedia(image)
                        .open();
                break;
        }
    }

    private void openPopupWindow(View view) {

        //用于获取虚拟键的高度
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The system navigation-bar height is read again on each open and used as the bottom
        // offset, so the popup sits above the virtual keys.
        navigationHeight = getResources().getDimensionPixelSize(identifier);

        //如果已经显示则直接返回，避免重复弹出
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //设置包装PopupWindow的View
        View view1 = LayoutInflater.from(this).inflate(R.layout.view_popupwindow_checkscaning, null);
        //设置PopupWindow的大小
        popupWindow = new PopupWindow(view1, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的背景，否则事件无效，事件包括退出，触摸无反应
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow是否能够获取焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow是否可以点击外部区域消失
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);

        // A new popup and view are built on every open, so the item listeners and the dismiss
        // listener are attached again each time.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, navigationHeight);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view1);
        // Dims the whole activity window to half opacity; onDismiss brings it back to 1.
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha on the window attributes affects the entire activity window, not only the pager.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    private void setOnPopupViewClick(View view1) {
        // All three items route to this activity's onClick, which tells them apart by view id.
        TextView save = (TextView) view1.findViewById(R.id.save);
        TextView share = (TextView) view1.findViewById(R.id.share);
        TextView tv_cancel = (TextView) view1.findViewById(R.id.tv_cancel);
        save.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    public void checkPermission() {
        // If permission is already held, the save happens here; otherwise it continues in
        // onRequestPermissionsResult. The popup is closed in both branches.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The rationale branch shows a toast first, then makes the same request as the plain
            // branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user, then request the permission.
                ToastUtils.myToast("请授权读取储存卡权限,否则无法保存图片");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITESD);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITESD);
            }
            popupWindow.dismiss();
        } else {
            // Permission has already been granted
            SaveBitmapFromView(mViewpager.getViewPager().findViewWithTag(pic_index));
            ToastUtils.myToast("保存成功");
            popupWindow.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITESD: {
                // An empty grantResults, as when the request is interrupted, counts as a denial,
                // and the popup is closed either way.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SaveBitmapFromView(mViewpager.getViewPager().findViewWithTag(pic_index));
                    ToastUtils.myToast("保存成功");
                }
                popupWindow.dismiss();
                // Returning here keeps this request code away from the superclass; other codes
                // fall through to super.
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean isUseEventBus() {
        // Returning true marks this activity as using EventBus, which the @Subscribe onEvent
        // method relies on.
        return true;
    }

    /**
     * Builds a fresh page for each position from the shared imgUrls list and mScanningImg's file
     * host.
     */
    private class MyPagerAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ViewGroup inflate = (ViewGroup) View.inflate(UiUtils.getContext(), R.layout.item_scaning_img, null);
            simpleDraweeView = (ZoomableDraweeView) inflate.findViewById(R.id.image);
            // This position tag is the key checkPermission and onRequestPermissionsResult use to
            // find the view to save.
            simpleDraweeView.setTag(position);
            Uri uri = null;
            ImageRequest imageRequest = null;
            // Same URL rule as share: the host is prefixed only when it is non-empty and the entry
            // does not start with "http".
            if (TextUtils.isEmpty(mScanningImg.getFileHost())) {
                uri = Uri.parse(imgUrls.get(position));
            } else {
                if (imgUrls.get(position).startsWith("http")) {
                    uri = Uri.parse(imgUrls.get(position));
                } else {
                    uri = Uri.parse(mScanningImg.getFileHost() + imgUrls.get(position));
                }
            }
            // ResizeOptions asks Fresco to decode at about 1000 by 1000 pixels, which limits
            // memory for large images.
            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(1000, 1000))
                    .build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController());
            PipelineDraweeController controller = (PipelineDraweeController)
                    controllerBuilder
                            .setImageRequest(imageRequest)
                            .build();
            simpleDraweeView.setController(controller);
            return inflate;
        }

        @Override
        public int getCount() {
            // Reads the count from the event's list; after onEvent this is the same list imgUrls
            // refers to.
            return mScanningImg.getImgUrls().size();
        }
    }
}
