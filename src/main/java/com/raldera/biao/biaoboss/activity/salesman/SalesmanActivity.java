/*
 * Salesman home screen with a share button, a link to the salesman's client list and an exit
 * button. The share link is built only when a sticky SalesmanId event arrives with a non-empty id,
 * and that event stores both the raw URL and a share object wrapping it. Clicks on the screen's
 * buttons and on the popup's options all go through one onClick switch. "Share to WeChat" opens a
 * WeChat or WeChat Moments share sheet with that object, and "Copy link" puts the raw URL on the
 * clipboard.
 */
package com.raldera.biao.biaoboss.activity.salesman;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SalesmanId;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;

public class SalesmanActivity extends BaseActivity implements UMShareListener {

    @BindView(R.id.share_btn)
    RelativeLayout mShareBtn;
    @BindView(R.id.my_clientele)
    RelativeLayout mMyOrder;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Both the URL and its share wrapper stay null until onEvent receives a SalesmanId with a
     * non-empty id.
     */
    private String shareUrl;
    private UMWeb mWeb;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_salesman;
    }

    @Override
    protected void initView() {
        mTitle.setText("业务员系统");
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.share_btn, R.id.exit_button, R.id.my_clientele})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.cancel:
                closePopwindow();
                break;
            case R.id.share_btn:
                // The three labels appear to map to the tag1, tag2 and cancel ids handled below,
                // so the popup's options come back through this same switch.
                openPopupWindow(mShareBtn, "分享到微信", "复制链接", "取消");
                break;
            case R.id.my_clientele:
                launch(SalesmanClienteleActivity.class);
                break;
            case R.id.tag1:
                new ShareAction(this).withMedia(mWeb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(this)
                        .open();
                break;
            case R.id.tag2:
                // Copies the plain link text rather than the share object; if no id event has
                // arrived yet, the copied text is null.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(shareUrl);
                ToastUtils.myToast("复制成功");
                closePopwindow();
                break;

        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a finished share closes the popup; start, error and cancel leave it open.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        closePopwindow();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Returns true so the base activity includes this screen in EventBus delivery, which onEvent
     * below depends on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Sticky delivery gives this screen the last SalesmanId posted, even one posted before the
     * screen registered. For example, id "42" yields WEBHEAD + "/#/clerk?id=42". An empty id
     * leaves any earlier link unchanged.
     */
    @Subscribe(sticky = true)
    public void onEvent(SalesmanId salesmanId) {
        if (!TextUtils.isEmpty(salesmanId.getId())) {
            shareUrl = Constants.URLS.WEBHEAD + "/#/clerk?id=" + salesmanId.getId();
            mWeb = new UMWeb(shareUrl);
            mWeb.setTitle("标经理业务员系统");
            mWeb.setThumb(new UMImage(this, R.mipmap.logo));
        }
    }


}
