/*
 * Renders a city's ranking list of building companies by winning bids into a long scrollable
 * preview, and saves it to the gallery as one image. The rows come from the shared static list
 * Constants.SavePicViewData, which the adapter displays and the back key empties. The time, city
 * and company-type extras fill the header texts.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankModel;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderInfoRankAdapter;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyScrollView;

import java.util.List;

public class SavePicViewActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.my_long_img)
    MyScrollView mLongImg;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.companyType)
    TextView mCompanyType;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.time)
    TextView mTime;
    private TenderInfoRankAdapter mAdapter;
    private List<TenderRankModel.DataBean> data;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_save_pic_view;
    }

    @Override
    protected void initView() {
        mTitle.setText("预览长图");
        String time = getIntent().getStringExtra("time");
        String city = getIntent().getStringExtra("city");
        String qiyeType = getIntent().getStringExtra("qiyeType");
        mCompanyType.setText(qiyeType);
        // A missing city extra is null and concatenates as the text null in front of the fixed
        // suffix.
        mCompanyName.setText(city + "建筑企业中标排行榜");
        mTime.setText(time);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling so the list does not scroll by itself and leaves scroll
        // gestures to an enclosing scroll container.
        mRecylerview.setNestedScrollingEnabled(false);
        // Rows are taken from Constants.SavePicViewData; if that list is empty, the preview shows
        // the header with no rows.
        mAdapter = new TenderInfoRankAdapter(R.layout.item_rank, Constants.SavePicViewData);
        mRecylerview.setAdapter(mAdapter);
    }

    /**
     * 获取scrollview对应的bitmap
     */
    public static Bitmap getScrollViewBitmap(MyScrollView scrollView) {

        // This is the same capture as in the other preview screens: child heights are summed to
        // size the bitmap, and a zero sum makes Bitmap.createBitmap throw.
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
        // Runs after the back key starts finishing the activity; the exit button in onClick calls
        // finish without emptying the shared list.
        Constants.SavePicViewData.clear();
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
