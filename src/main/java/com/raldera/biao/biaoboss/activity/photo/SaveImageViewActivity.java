/*
 * Shows a preview of a winning-bid notice built from intent extras, and saves the whole scrollable
 * preview to the gallery as one image. initView copies five string extras into the texts and the
 * picture, then sizes the top block from the screen width. The save button renders mLongImg
 * through getScrollViewBitmap and passes that bitmap to UiUtils.saveImageToGallery.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.textBannerView.DisplayUtils;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyScrollView;

public class SaveImageViewActivity extends BaseActivity {
    @BindView(R.id.img)
    SimpleDraweeView mImg;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.my_long_img)
    MyScrollView mLongImg;
    @BindView(R.id.top_lay)
    LinearLayout mTop;
    private String winningBidder;
    private String winningBidPrice;
    private String winningTime;
    private String winningName;
    private String imgUrl;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_save_image_view;
    }

    @Override
    protected void initView() {
        mTitle.setText("预览图片");
        // Key spellings differ in case (WinningBidPrice and WinningTime against winningBidder), so
        // senders must match them exactly; an absent key gives null.
        winningBidder = getIntent().getStringExtra("winningBidder");
        winningBidPrice = getIntent().getStringExtra("WinningBidPrice");
        winningTime = getIntent().getStringExtra("WinningTime");
        winningName = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");
        mCompanyName.setText(winningBidder);
        mName.setText(winningName);
        mPrice.setText(winningBidPrice);
        mTime.setText(winningTime);
        mImg.setImageURI(imgUrl);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTop.getLayoutParams();
        // Height is 1.47 times the screen width, truncated by the cast: a width of 1080 gives
        // 1587.6, so 1587.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth(this)*1.47);
        mTop.setLayoutParams(layoutParams);

    }

    /**
     * 获取scrollview对应的bitmap
     */
    public static Bitmap getScrollViewBitmap(MyScrollView scrollView) {

        // Summing the heights of all direct children sizes the bitmap to the full content, not
        // just the visible part; with no children or before layout the sum is 0 and
        // Bitmap.createBitmap throws IllegalArgumentException.
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap
                .createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        // At four bytes per pixel for ARGB_8888, a 1080 by 5000 capture takes about 21.6 MB.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.exit_button, R.id.saveBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.saveBtn:
             UiUtils.saveImageToGallery(this, getScrollViewBitmap(mLongImg));
             ToastUtils.myToast("保存成功");
                break;

        }
    }
}
