/*
 * Shows a preview card for one tender delivered as a sticky EventBus event, and saves the whole
 * scroll view to the gallery as one image. onEvent stores the Tender. initView then requests the
 * notice image by tender id, fills eight text rows from the tender's fields, and shows the current
 * user's phone and head portrait from Constants.user.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.model.ImageURL;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyScrollView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class SaveTenderImageViewActivity extends BaseActivity {
    @BindView(R.id.img)
    SimpleDraweeView mImg;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name0)
    TextView mName0;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.name3)
    TextView mName3;
    @BindView(R.id.name4)
    TextView mName4;
    @BindView(R.id.name5)
    TextView mName5;
    @BindView(R.id.name6)
    TextView mName6;
    @BindView(R.id.name7)
    TextView mName7;
    @BindView(R.id.my_long_img)
    MyScrollView mLongImg;
    @BindView(R.id.phone1)
    TextView mPhone;
    @BindView(R.id.head_img)
    SimpleDraweeView mhead_img;
    private Tender mTender;
    /**
     * Labels indexed by Tender.getProjectType(), valid for 0 to 8, where 0 means other; any value
     * outside that range throws ArrayIndexOutOfBoundsException in initView.
     */
    private String[] projectType = new String[]{"其他", "施工", "监理", "勘察", "设计","货物采购","可行性研究","咨询服务","物业"};

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_save_tender_image_view;
    }

    @Override
    protected void initView() {
        mTitle.setText("预览图片");
        // initView reads mTender directly, so onEvent must already have stored the tender; a
        // sticky subscriber receives the last posted Tender when it registers.
        NetAPI.getInstance().getAfficheImg1(mTender.get_id(), new MyCallBack<BaseModel<ImageURL>>() {
            @Override
            public void onSuccess(BaseModel<ImageURL> model, Call call, Response response) {
                // The returned path is joined after WEBHEADIMG and /uploads/, so a path of a/b.png
                // becomes WEBHEADIMG + /uploads/a/b.png.
                String imgUrl = Constants.URLS.WEBHEADIMG + "/uploads/" + model.getData().getPath();
                mImg.setImageURI(Uri.parse(imgUrl));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only the inherited error handling runs; mImg is left without the notice image.
                super.onError(call, response, e);
            }
        });

        mName0.setText(mTender.getTenderName());
        mName1.setText(UiUtils.getTenderInforTimeDay(mTender.getReleaseTime()));
        mName2.setText(UiUtils.checkString(mTender.getTenderNum()));
        mName3.setText(UiUtils.checkString(mTender.getBiddingMethod()));
        mName4.setText(projectType[mTender.getProjectType()]);
        mName5.setText(UiUtils.checkString(mTender.getEvaluationMethod()));
        // The unit 万元 (ten thousand yuan) is appended to whatever checkString returns.
        mName6.setText(UiUtils.checkString(mTender.getTenderValuation()) + "万元");
        mName7.setText(UiUtils.getTenderInforTimeDay(mTender.getEndTime()));
        mPhone.setText(Constants.user.getData().getMobilePhone());
        // Falls back to the bundled default picture when the portrait URL is null.
        if (Constants.user.getData().getHeadPortrait() != null) {
            mhead_img.setImageURI(Uri.parse(Constants.user.getData().getHeadPortrait()));
        } else {

            mhead_img.setImageDrawable(getResources().getDrawable(R.drawable.people_img_normal));
        }

    }

    public Tender getTender() {
        // Creates an empty Tender on first call if none has arrived, so this getter never returns
        // null; initView reads the field instead.
        if (mTender == null) {
            mTender = new Tender();
        }
        return mTender;
    }

    /**
     * Sticky, so a Tender posted before this activity registered is still delivered; each later
     * post replaces the stored one.
     */
    @Subscribe(sticky = true)
    public void onEvent(Tender mTender) {
        this.mTender = mTender;
    }

    /**
     * 获取scrollview对应的bitmap
     */
    public static Bitmap getScrollViewBitmap(MyScrollView scrollView) {

        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap
                .createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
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

    /**
     * onEvent, and so initView, relies on this activity being registered with EventBus.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
