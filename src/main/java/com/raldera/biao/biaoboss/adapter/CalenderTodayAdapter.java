/*
 * Lists tenders with a shortened city name and the tender title. Taps on each row's detail view go
 * through an RxBinding click stream throttled to the first click in each three-second window. They
 * are then forwarded to the adapter's item click listener. On recycler and view attach the adapter
 * also calls the FullSpanUtil hooks.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalenderTodayAdapter extends BaseQuickAdapter<Tender, BaseViewHolder> {
    private int type = 1;
    /**
     * Lets the anonymous observer pass this adapter to onItemClick, since inside the observer
     * "this" is the observer itself.
     */
    private BaseQuickAdapter mAdapter;

    public CalenderTodayAdapter(@LayoutRes int layoutResId, @Nullable List<Tender> data, int type) {
        super(layoutResId, data);
        this.type = type;
        mAdapter = this;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Tender item) {
        String city = CityUtils.getCityName(item.getRegion());
        // For a name such as "广东 深圳市", the second space-separated word is kept and "市" is removed,
        // giving "深圳"; any words after the second are dropped.
        if (city.contains(" ")) {
            helper.setText(R.id.region, city.split(" ")[1].replace("市", ""));
        } else {
            helper.setText(R.id.region, city);
        }
        helper.setText(R.id.title, item.getTenderName());
        // 详情点击防抖，3秒内只响应一次
        RxView.clicks(helper.getView(R.id.detail))
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The layout position is read at click time rather than bind time, so the
                        // index stays right after rows move. The item click listener must already
                        // be set, because its result is called directly.
                        int positon = helper.getLayoutPosition();
                        getOnItemClickListener().onItemClick(mAdapter, helper.itemView, positon);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, -1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, -1);
    }

}
