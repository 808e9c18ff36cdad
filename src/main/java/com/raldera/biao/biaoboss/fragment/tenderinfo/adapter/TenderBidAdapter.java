/*
 * Binds tender list rows for a RecyclerView built on BaseQuickAdapter. convert fills each reused
 * row from one NewTenderBean: the title, the project type label, the deadline and release day with
 * a coloured suffix, the region, the valuation and the 1-based position. Every view is set on both
 * branches of each check, so a reused row never keeps text from an earlier item. Row taps go
 * through a 3-second throttle and are passed to the listener registered with
 * setOnItemClickListener, which must be set before the first tap.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TenderBidAdapter extends BaseQuickAdapter<NewTenderBean,BaseViewHolder> {

    private Activity mContext;
    /**
     * Holds this adapter so the anonymous Observer in convert, where this means the observer, can
     * pass it to onItemClick.
     */
    private BaseQuickAdapter mAdapter;

    public TenderBidAdapter(@LayoutRes int layoutResId, @Nullable List<NewTenderBean> data, Activity Context) {
        super(layoutResId, data);
        mContext=Context;
        mAdapter=this;
    }

    private int type;

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(final BaseViewHolder helper, final NewTenderBean item) {


        // Types outside 0..8 are set to 0 on the bean itself, so the list data is changed and the
        // array lookup below stays in range. The projectType array needs at least nine entries.
        if(item.getProjectType()<0||item.getProjectType()>8){
            item.setProjectType(0);
        }

        if(item.getTenderName()!=null){
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));
        }else{
            helper.setText(R.id.home_item_title1, "无");
        }

        if (item.getProjectType() <= -1 || item.getProjectType() >= 9) {
            helper.setText(R.id.tenderType, "其他");
        } else {
            helper.setText(R.id.tenderType, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        }

        // getTenderMore() must be non-null here; only the end time inside it may be null.
        String timeover=item.getTenderMore().getSubmitEndTender();
        if(timeover!=null){

            helper.setText(R.id.timeRelease, UiUtils.getTenderInforTimeDay(timeover)+" 截止");
            TextView t = helper.getView(R.id.timeRelease);
            // The span goes on a copy of the shown text and covers indexes 11 and 12, which is the
            // two-character suffix when the formatted day is ten characters long. Text shorter
            // than 13 characters makes setSpan throw.
            SpannableStringBuilder style = new SpannableStringBuilder(t.getText().toString());
            style.setSpan(new ForegroundColorSpan(0xfff55a5a), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            t.setText(style);

        }else{

            // A missing end time still goes through the formatter, with no suffix and no colour.
            helper.setText(R.id.timeRelease, UiUtils.getTenderInforTimeDay(""));
        }

        String time=item.getReleaseTime();
        if(time!=null) {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(time)+" 发布");
            TextView t = helper.getView(R.id.start_time);
            SpannableStringBuilder style = new SpannableStringBuilder(t.getText().toString());
            style.setSpan(new ForegroundColorSpan(0xff0d8af0), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            t.setText(style);
        } else{
            helper.setText(R.id.start_time,  UiUtils.getTenderInforTimeDay(""));

        }
        // replace removes every 省 and 市 character, so a name like 广东省 shows as 广东. miniTender is
        // visible only when the flag is true.
        helper.setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省","").replace("市",""))
                .setVisible(R.id.miniTender,item.getMiniProject());



        // Two lines with a trailing ellipsis are set on each bind because holders are reused.
        TextView title =  helper.getView(R.id.home_item_title1);
        title.setSingleLine(false);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);


        // A null valuation hides the amount view and clears its text.
        if (item.getTenderValuation()!= null){
            // "0" hides the amount. Any other string must parse as a float, or this throws
            // NumberFormatException. "0.00" keeps one integer digit for values below 1: 12.5 gives
            // "12.50", 0.5 gives "0.50", "0.0" gives "0.00".
            if (!item.getTenderValuation().equals("0")){
                float s;
                s= Float.parseFloat(item.getTenderValuation());
                DecimalFormat df = new DecimalFormat("0.00");
                String Result=df.format(s);
                helper.setVisible(R.id.price_db,true)
                        .setText(R.id.price_db,"标段金额"+Result+"万元");
            } else {
                helper.setVisible(R.id.price_db,false)
                        .setText(R.id.price_db,"");
            }
        }else{
            helper.setVisible(R.id.price_db,false)
                    .setText(R.id.price_db,"");
        }

        // Shows the 1-based position, so the first row reads 1.
        helper.setText(R.id.top_count0, String.valueOf(helper.getLayoutPosition()+1));

        // throttleFirst passes the first tap and drops any further taps in the next 3 seconds.
        RxView.clicks(helper.getView(R.id.home_item1))
                .throttleFirst(3, TimeUnit.SECONDS)//设置防抖间隔为 3 秒
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Reads the position at tap time rather than bind time, so rows inserted
                        // or removed after binding still report this row's current index.
                        int clickIndex = helper.getLayoutPosition();
                        getOnItemClickListener().onItemClick(mAdapter,helper.itemView, clickIndex);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
