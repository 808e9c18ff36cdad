/*
 * Binds award-result rows from NewTenderBean. convert shows the title, the winning bid's release
 * day and bidder, the award amount, the region and the 1-based position. Most award data lives in
 * the nested winning bid, which may be null; then time and bidder stay blank and the amount is
 * hidden. Row taps are throttled to one per 3 seconds and passed to the registered item click
 * listener with the row's position at tap time.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class TenderOpenAdapter extends BaseQuickAdapter<NewTenderBean,BaseViewHolder> {

    private Activity mContext;
    /**
     * Set to this so the anonymous Observer below can pass the adapter to onItemClick.
     */
    private BaseQuickAdapter mAdapter = this;

    public TenderOpenAdapter(@LayoutRes int layoutResId, @Nullable List<NewTenderBean> data) {
        super(layoutResId, data);
    }

    private int type;

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(final BaseViewHolder helper, final NewTenderBean item) {




        // Out-of-range types are set to 0 on the bean itself, although this adapter does not
        // display the type.
        if(item.getProjectType()<0||item.getProjectType()>8){
            item.setProjectType(0);
        }
        // A null or empty tender name falls back to the project name, and both go through
        // checkString.
        if(item.getTenderName()!=null&&!"".equals(item.getTenderName())){
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));
        }else{
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderProjectName()));
        }


        // Cleared first because the branches below set these views only when the winning bid has
        // the data, and holders are reused.
        helper.setText(R.id.home_item_time1, "");
        helper.setText(R.id.home_item_bidder1, "");
        if (item.getWinningBid()!=null){
            String time= item.getWinningBid().getReleaseTime();
            if(time!=null) {
                helper.setText(R.id.home_item_time1, UiUtils.getTenderInforTimeDay(time)+" 发布");
                TextView t = helper.getView(R.id.home_item_time1);
                // Colours indexes 11 and 12 of the shown text, which is the 发布 suffix when the
                // formatted day is ten characters long. Shorter text makes setSpan throw.
                SpannableStringBuilder style = new SpannableStringBuilder(t.getText().toString());
                style.setSpan(new ForegroundColorSpan(0xff0d8af0), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                t.setText(style);
            }

            if(item.getWinningBid().getWinningBidder() != null){
                helper.setText(R.id.home_item_bidder1, UiUtils.checkString(item.getWinningBid().getWinningBidder()));
            }else{
                helper.setText(R.id.home_item_bidder1,"");
            }
        }
        // A null winning bid or a null price hides the amount and clears its text.
        if (item.getWinningBid()!=null && item.getWinningBid().getWinningBidFormatedPrice()!= null){
            // "0" hides the amount. Other strings must parse as a float. "0.00" gives "12.50" for
            // 12.5 and "0.50" for 0.5.
            if (!item.getWinningBid().getWinningBidFormatedPrice().equals("0")){
                float s;
                s= Float.parseFloat(item.getWinningBid().getWinningBidFormatedPrice());
                DecimalFormat df = new DecimalFormat("0.00");
                String Result=df.format(s);
                helper.setVisible(R.id.price_db,true)
                        .setText(R.id.price_db,"中标金额"+Result+"万元");
            } else {
                helper.setVisible(R.id.price_db,false)
                        .setText(R.id.price_db,"");
            }

        }else{
            helper.setVisible(R.id.price_db,false)
                    .setText(R.id.price_db,"");
        }
        helper.setText(R.id.top_count0, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省","").replace("市",""));

        // Only the first tap in any 3-second window reaches onNext.
        RxView.clicks(helper.getView(R.id.home_item1))
                .throttleFirst(3, TimeUnit.SECONDS)//设置防抖间隔为 3 秒
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        int clickIndex = helper.getLayoutPosition();
                        // getOnItemClickListener() must have been set, or this throws
                        // NullPointerException.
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
