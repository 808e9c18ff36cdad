/*
 * Binds each HomeDate row in a home-screen list to one of two layouts in the same item view. One
 * is a post layout with author, title, relative time, pin and freshness badges and a cover image.
 * The other is a tender layout with name, project type, deadline and release dates, region,
 * valuation and a throttled click handler. The base adapter calls convert for each visible row,
 * and convert switches left_item and right_item so one recycled view can show either kind. Click
 * handling reads the item click listener registered on the base adapter, so one must be set before
 * the user taps a tender row.
 */
package com.raldera.biao.biaoboss.fragment.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.model.HomeDate;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewHomeAdapter extends BaseQuickAdapter<HomeDate,BaseViewHolder>{




    private Activity mContext;
    /**
     * Holds this adapter so the anonymous click observer can pass it to the item click listener.
     */
    private BaseQuickAdapter mAdapter;
    public NewHomeAdapter(int layoutResId, @Nullable List<HomeDate> data, Activity mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        mAdapter=this;
    }



    @Override
    protected void convert(final BaseViewHolder helper, HomeDate tenderBeen) {
        // A row is treated as a post only when both the title and the author name are present;
        // anything else falls to the tender layout. Because && short-circuits, getUser() is called
        // only when the title is non-null, and then it must not return null.
        if(tenderBeen.getTitle()!=null&&tenderBeen.getUser().getUserName()!=null) {
            ((LinearLayout) helper.getView(R.id.left_item)).setVisibility(View.GONE);
            ((RelativeLayout) helper.getView(R.id.right_item)).setVisibility(View.VISIBLE);
            TextView people_name = helper.getView(R.id.people_name);
            people_name.setVisibility(View.VISIBLE);
            people_name.setText(tenderBeen.getUser().getUserName());
            String publishtime = TimeUtils.getShortTime(tenderBeen.getCreateAt());
            helper.setText(R.id.name, tenderBeen.getTitle())
                    .setText(R.id.time, publishtime);
            LinearLayout top_img = helper.getView(R.id.top_img);
            // Only a top value of exactly 1 shows the pin badge; every other value hides it, which
            // also resets a recycled view.
            if (tenderBeen.getTop() == 1) {
                top_img.setVisibility(View.VISIBLE);
            } else {
                top_img.setVisibility(View.GONE);
            }

                TextView zuixin = helper.getView(R.id.zuixin);
                // The freshness badge depends on the exact text TimeUtils returns, so it shows
                // only for the strings 刚刚 and 1分钟前; different wording from that formatter would
                // hide it.
                if (publishtime.equals("刚刚") || publishtime.equals("1分钟前")) {
                    zuixin.setVisibility(View.VISIBLE);
                } else {
                    zuixin.setVisibility(View.GONE);
                }
            // Only the first cover URL is shown. With no covers the image URI is cleared so a
            // recycled holder does not keep the previous row's picture.
            if(tenderBeen.getCover()!=null&&tenderBeen.getCover().size()>0){
                String coverNet = tenderBeen.getCover().get(0);
                SimpleDraweeView img = helper.getView(R.id.img);
                img.setImageURI(coverNet);
            }else{
                ((SimpleDraweeView) helper.getView(R.id.img)).setImageURI((String) null);
            }
        }else{
            ((LinearLayout) helper.getView(R.id.left_item)).setVisibility(View.VISIBLE);
            ((RelativeLayout) helper.getView(R.id.right_item)).setVisibility(View.GONE);
            // Out-of-range types are written back into the bean as 0, so the array lookup below
            // indexes 0..8, and the projectType array must hold at least nine entries. For
            // example, a type of 12 is stored and shown as type 0.
            if (tenderBeen.getProjectType() < 0 || tenderBeen.getProjectType() > 8) {
                tenderBeen.setProjectType(0);
            }
            if (tenderBeen.getTenderName() != null) {
                helper.setText(R.id.home_item_title1, UiUtils.checkString(tenderBeen.getTenderName()));
            } else {
                helper.setText(R.id.home_item_title1, "无");
            }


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

            // getTenderMore() must be non-null for tender rows, or this line throws.
            String SubmitEndTender= tenderBeen.getTenderMore().getSubmitEndTender();
            String ReleaseTime = tenderBeen.getReleaseTime();

            if (SubmitEndTender != null) {
                helper.setText(R.id.timeRelease, UiUtils.getTenderInforTimeDay(SubmitEndTender) + " 截止");

                TextView timeRelease = helper.getView(R.id.timeRelease);
                SpannableStringBuilder style = new SpannableStringBuilder(timeRelease.getText().toString());
                // The red span covers characters 11 and 12 of the composed text, so that text must
                // be at least 13 characters long or setSpan throws; the null branch applies no
                // span.
                style.setSpan(new ForegroundColorSpan(0xFFF55A5A), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                timeRelease.setText(style);
            } else {
                helper.setText(R.id.timeRelease, UiUtils.getTenderInforTimeDay(""));
            }
            if (ReleaseTime != null) {
                helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(ReleaseTime) + " 发布");
                TextView timeRelease = helper.getView(R.id.start_time);
                SpannableStringBuilder style = new SpannableStringBuilder(timeRelease.getText().toString());
                style.setSpan(new ForegroundColorSpan(0xFF0D8AF0), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                timeRelease.setText(style);
            } else {
                helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(""));
            }
            // replace removes every occurrence of 省 and 市, so a name like 浙江省 becomes 浙江.
            helper.setText(R.id.region, CityUtils.getCityName(tenderBeen.getRegion()).replace("省", "").replace("市", ""))
                    .setVisible(R.id.miniTender, tenderBeen.getMiniProject());
            TextView home_item_title1 = helper.getView(R.id.home_item_title1);
            home_item_title1.setSingleLine(false);
            home_item_title1.setMaxLines(2);
            home_item_title1.setEllipsize(TextUtils.TruncateAt.END);

            if (tenderBeen.getTenderValuation() == null) {
                helper.setVisible(R.id.price_db, false).setText(R.id.price_db, "");
            } else {
                if (!tenderBeen.getTenderValuation().equals("0")) {
                    // The value is in 万元 and must parse as a float. Only the exact string "0" is
                    // hidden. The pattern "0.00" keeps two decimals and one integer digit, so 12.5
                    // gives "12.50" and 0.5 gives "0.50".
                    float tenderValuation = Float.parseFloat(tenderBeen.getTenderValuation());
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String price = decimalFormat.format(tenderValuation);

                    helper.setVisible(R.id.price_db, true).setText(R.id.price_db, "标段金额" + price + "万元");
                } else {
                    helper.setVisible(R.id.price_db, false).setText(R.id.price_db, "");
                }
            }
            // Tender rows in this adapter always show the fixed label 招标 instead of a rank number.
            helper.setText(R.id.top_count0, "招标");

            // throttleFirst lets the first click through and drops further clicks for the next 3
            // seconds.
            RxView.clicks(helper.getView(R.id.home_item1))
                    .throttleFirst(3, TimeUnit.SECONDS)//3秒内按一次有效
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // The layout position counts header views, so the header count is
                            // subtracted to get the index into the data list.
                            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                            getOnItemClickListener().onItemClick(mAdapter, helper.itemView,position );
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


}
