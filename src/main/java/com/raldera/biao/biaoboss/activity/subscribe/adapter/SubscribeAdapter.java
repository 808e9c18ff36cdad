/*
 * Binds tender records (NewTenderBean) into list rows: title, project-type label, release date
 * with a coloured part, region, mini-project marker and guarantee amount. An out-of-range project
 * type is rewritten to 0 on the item itself before any text is set, so the stored data changes as
 * a side effect of binding. Row taps pass through RxView with a three-second throttle. They are
 * forwarded to the adapter's item click listener with the row's layout position read at tap time.
 */
package com.raldera.biao.biaoboss.activity.subscribe.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SubscribeAdapter extends BaseQuickAdapter<NewTenderBean, BaseViewHolder> {
    private Activity mContext;
    /**
     * Holds this adapter so the anonymous observer below can pass it to onItemClick.
     */
    private BaseQuickAdapter mAdapter;
    private int type;
    public SubscribeAdapter(int layoutResId, @Nullable List<NewTenderBean> data, Activity context) {
        super(layoutResId, data);
        mContext = context;
        mAdapter = this;
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewTenderBean item) {
        // Mutates the bound item: a type of 12 or -1 is stored as 0, so the range check below
        // always takes the array branch.
        if (item.getProjectType() < 0||item.getProjectType() > 8){
            item.setProjectType(0);
        }
         if (item.getTenderName() != null) {
            helper.setText(R.id.home_item_title1,UiUtils.checkString(item.getTenderName()));
        } else {
            helper.setText(R.id.home_item_title1, "无");
        }
        if (item.getProjectType() > -1 && item.getProjectType() < 9) {
            helper.setText(R.id.tenderType,UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        } else {
            helper.setText(R.id.tenderType,"其他");
        }
        String rele= item.getReleaseTime();
        if (rele != null) {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(rele)+" 发布");
            TextView textView = helper.getView(R.id.start_time);//动态改变text中的字行色

            // Characters at offsets 11 and 12 of the formatted text get the span colour; setSpan
            // needs the text to be at least 13 characters long for this range.
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(textView.getText().toString());//通过Builder将TextView的text变为SpannableStringBuilder
            spanBuilder.setSpan(new ForegroundColorSpan(0xFF0D8AF0),11,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//添加前景色
            textView.setText(spanBuilder);
            }else{
            helper.setText(R.id.start_time,UiUtils.getTenderInforTimeDay(""));
        }
        // replace removes every 省 and 市 character from the city name, not only a trailing one;
        // miniTender's visibility follows the boolean directly.
        helper.setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省","").replace("市","")).setVisible(R.id.miniTender,item.getMiniProject());
        TextView textView = helper.getView(R.id.home_item_title1);
        textView.setSingleLine(false);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Only the exact string "0" hides the label; a value such as "50" shows 担保金额50万元.
        // getGuaranteeAmount must not return null here.
        if (!item.getGuaranteeAmount().equals("0")) {
            helper.setVisible(R.id.price_db,true).setText(R.id.price_db,"担保金额" + item.getGuaranteeAmount() + "万元");
        } else {
            helper.setVisible(R.id.price_db, false).setText(R.id.price_db,"");
        }
        // A new subscription is made each time a row is bound; throttleFirst passes the first tap
        // and drops any further taps for three seconds.
        RxView.clicks(helper.getView(R.id.home_item1)).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

                // Reading the position at tap time keeps it correct if rows moved after this one
                // was bound.
                int position = helper.getLayoutPosition();
                getOnItemClickListener().onItemClick(mAdapter, helper.itemView, position);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
