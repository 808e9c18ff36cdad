/*
 * Binds each NewTenderBean to a tender row showing name, project type, deadline and release dates
 * with coloured spans, region without province or city suffixes, an optional valuation in 万元, and
 * a rank number. The rendering steps follow the tender branch of NewHomeAdapter, but rows are
 * numbered by position and click positions are not adjusted for headers. Clicks on home_item1 are
 * throttled and forwarded to the item click listener registered on the base adapter, which must be
 * set before a tap arrives.
 */
package com.raldera.biao.biaoboss.fragment.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewHomeItemAdapter extends BaseQuickAdapter<NewTenderBean,BaseViewHolder>{

    private int type;



    private Activity mContext;
    /**
     * Holds this adapter so the anonymous click observer can hand it to the item click listener.
     */
    private BaseQuickAdapter mAdapter;
    public NewHomeItemAdapter(int layoutResId, @Nullable List<NewTenderBean> data, Activity mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        mAdapter=this;

    }



    @Override
    protected void convert(final BaseViewHolder helper, NewTenderBean tenderBeen) {

        // Writes 0 back into the bean for types outside 0..8, so the array lookup below stays in
        // range; for example, -1 becomes 0.
        if (tenderBeen.getProjectType() < 0 || tenderBeen.getProjectType() > 8) {
            tenderBeen.setProjectType(0);
        }
        if (tenderBeen.getTenderName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(tenderBeen.getTenderName()));
        } else {
            helper.setText(R.id.home_item_title1, "无");
        }

        if (tenderBeen.getProjectType() > -1 && tenderBeen.getProjectType() < 9) {
            helper.setText(R.id.tenderType, UiUtils.getStrings(R.array.projectType)[tenderBeen.getProjectType()]);
        } else {
            helper.setText(R.id.tenderType, "其他");
        }

        // getTenderMore() must be non-null, or binding throws here.
        String SubmitEndTender = tenderBeen.getTenderMore().getSubmitEndTender();
        String ReleaseTime = tenderBeen.getReleaseTime();

        if (SubmitEndTender != null) {
            helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(SubmitEndTender) + " 截止");

            TextView timeRelease = helper.getView(R.id.time);
            SpannableStringBuilder style = new SpannableStringBuilder(timeRelease.getText().toString());
            // The span colours characters 11 and 12 red, so the composed deadline text must be at
            // least 13 characters long or setSpan throws.
            style.setSpan(new ForegroundColorSpan(0xFFF55A5A), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeRelease.setText(style);
        } else {
            helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(""));
        }

        if (ReleaseTime != null) {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(ReleaseTime) + " 发布");
            TextView timeRelease = helper.getView(R.id.start_time);
            SpannableStringBuilder style = new SpannableStringBuilder(timeRelease.getText().toString());
            // Uses the same 11..13 range as the deadline span, coloured blue for the release date.
            style.setSpan(new ForegroundColorSpan(0xFF0D8AF0), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeRelease.setText(style);
        } else {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(""));
        }
        helper.setText(R.id.region, CityUtils.getCityName(tenderBeen.getRegion()).replace("省", "").replace("市", ""))
                .setVisible(R.id.miniTender, tenderBeen.getMiniProject());
        TextView home_item_title1=helper.getView(R.id.home_item_title1);
        home_item_title1.setSingleLine(false);
        home_item_title1.setMaxLines(2);
        home_item_title1.setEllipsize(TextUtils.TruncateAt.END);

        if (tenderBeen.getTenderValuation() == null) {
            helper.setVisible(R.id.price_db, false).setText(R.id.price_db, "");
        } else {
            if(!tenderBeen.getTenderValuation().equals("0")) {
                // The value must parse as a float, and only the exact string "0" is hidden. For
                // example, 0.5 is shown as "0.50".
                float tenderValuation = Float.parseFloat(tenderBeen.getTenderValuation());
                DecimalFormat decimalFormat=new DecimalFormat("0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
                String price =decimalFormat.format(tenderValuation);

                helper.setVisible(R.id.price_db, true).setText(R.id.price_db, "标段金额" + price + "万元");
            }else{
                helper.setVisible(R.id.price_db, false).setText(R.id.price_db, "");
            }
        }
        // The rank is the layout position plus one, so the first row shows 1; any header views
        // would shift this number.
        helper.setText(R.id.top_count0, (helper.getLayoutPosition()+1)+"");

        // Each bind subscribes again to clicks on the row; throttleFirst passes the first click
        // and ignores others for 3 seconds.
        RxView.clicks(helper.getView(R.id.home_item1))
                    .throttleFirst(3, TimeUnit.SECONDS)//3秒内按一次有效
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Unlike NewHomeAdapter, no header count is subtracted, so this equals
                            // the data index only when the adapter has no headers.
                            int position = helper.getLayoutPosition();
                            getOnItemClickListener().onItemClick(mAdapter,helper.itemView,position );
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }


}
