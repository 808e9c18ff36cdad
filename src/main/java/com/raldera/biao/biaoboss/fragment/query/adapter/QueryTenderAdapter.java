/*
 * Binds each NewTenderBean to a tender result row: the title, the winning bidder, and the release
 * day with a coloured label; it also hides a count view. Row clicks pass through an RxBinding
 * stream that keeps only the first click in any three seconds. That click is then handed, with the
 * row's current position, to the listener registered through setOnItemClickListener.
 */
package com.raldera.biao.biaoboss.fragment.query.adapter;

import android.app.Activity;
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
import com.raldera.biao.biaoboss.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QueryTenderAdapter extends BaseQuickAdapter<NewTenderBean, BaseViewHolder> {

    private Activity mContext;
    private BaseQuickAdapter mAdapter;
    private int type;

    public QueryTenderAdapter(int layoutResId, @Nullable List<NewTenderBean> data, Activity context) {
        super(layoutResId, data);
        mContext=context;
        // The field holds the adapter because inside the anonymous Observer below, this refers to
        // the observer, and the click listener needs the adapter.
        mAdapter=this;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTenderBean item) {
        //设置中标公告信息
        if(item.getProjectType()<0||item.getProjectType()>8){
            item.setProjectType(0);
        }
        if (item.getTenderName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));
        } else {
            helper.setText(R.id.home_item_title1, "无");
        }
        // Rows are recycled, so both fields are cleared first. Otherwise a bean with no winning
        // bid or no release time would show the previous row's values.
        helper.setText(R.id.home_item_bidder1, "").setText(R.id.home_item_time1, "");
        if(item.getWinningBid()!=null){
            String data = item.getWinningBid().getReleaseTime();
            if(data!=null){
                helper.setText(R.id.home_item_time1, UiUtils.getTenderInforTimeDay(data) + " 发布");

               TextView textView=helper.getView(R.id.home_item_time1);
                SpannableStringBuilder builder= new SpannableStringBuilder(textView.getText().toString());
                // Colours the two characters at offsets 11 and 12. These are the appended label
                // only when the formatted day is ten characters long, which puts the space at
                // offset 10.
                builder.setSpan(new ForegroundColorSpan(0xff0d8af0), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);

            }
            helper.setText(R.id.home_item_bidder1, UiUtils.checkString(item.getWinningBid().getWinningBidder()));
        }
        helper.setVisible(R.id.top_count0, false);
        RxView.clicks(helper.getView(R.id.home_item1))
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {
                // The position is read when the click happens, not when the row was bound, so it
                // still matches after rows move.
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
