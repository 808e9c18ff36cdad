/*
 * Binds each Article into a list row: author name, title, a short formatted time, a pinned marker,
 * a recency badge and an optional cover image. The tag given to the constructor is kept for the
 * adapter's lifetime, and when it equals 6 the cover is hidden. Row taps pass through an RxBinding
 * click stream and a throttle, then go to the adapter's item click listener with the holder's
 * current position.
 */
package com.raldera.biao.biaoboss.fragment.news.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsItemListAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
/**
 * Per-instance display rule for convert, where it is only compared with 6.
 */
private int tag;
    /**
     * Reference to this adapter for the anonymous Observer in convert, where "this" means the
     * observer rather than the adapter.
     */
    private BaseQuickAdapter mAdapter;
    {
        mAdapter = this;
    }

    public NewsItemListAdapter(int
                                       layoutResId, @Nullable List<Article> data,int tag) {
        super(layoutResId, data);
        this.tag=tag;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Article item) {
        TextView userName = helper.getView(R.id.people_name);
        userName.setVisibility(View.VISIBLE);
        userName.setText(item.getUser().getUserName());
        // Computed once, then used both for the time text and for the recency badge test below.
        String shortTime= TimeUtils.getShortTime(item.getCreateAt());
        helper.setText(R.id.name,item.getTitle()).setText(R.id.time,shortTime);
        final LinearLayout topImg = helper.getView(R.id.top_img);
        // Only a top value of exactly 1 shows the marker; 0, 2 or any other value hides it. The
        // else branch is needed because recycled rows keep their last visibility.
        if(item.getTop()==1){
            topImg.setVisibility(View.VISIBLE);
        }else{
            topImg.setVisibility(View.GONE);
        }
        final TextView zuixin = helper.getView(R.id.zuixin);
        //刚刚  1分钟前
        if(shortTime.equals("刚刚") ||shortTime.equals("1分钟前")  ){
            zuixin.setVisibility(View.VISIBLE);
        }else {
            zuixin.setVisibility(View.GONE);
        }

        // A null or empty cover list takes the else branch, which clears the image so a recycled
        // row does not keep another item's cover; otherwise only the first URI is used.
        if(item.getCover()!=null && item.getCover().size()>0){
            SimpleDraweeView img = helper.getView(R.id.img);
            // With tag 6 the image is hidden even though a cover exists.
            if(tag==6){
                img.setVisibility(View.GONE);
            }else {
                img.setVisibility(View.VISIBLE);
                img.setImageURI(item.getCover().get(0));
            }

        }else {
            ((SimpleDraweeView) helper.getView(R.id.img)).setImageURI((Uri) null);
        }
        // throttleFirst passes the first tap and drops the rest inside a 3-second window, so taps
        // at 0 s, 1 s and 4 s deliver only the ones at 0 s and 4 s.
        RxView.clicks(helper.getView(R.id.layout_item))
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Object o) {
                        // Read at click time rather than bind time, so the position matches the
                        // row's current place even after items above it were inserted or removed.
                        int position= helper.getLayoutPosition();
                        getOnItemClickListener().onItemClick(mAdapter,helper.itemView,position);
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
