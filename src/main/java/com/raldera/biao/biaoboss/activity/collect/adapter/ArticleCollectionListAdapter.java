/*
 * Binds each collected article to one list row: author, title, a short time label, a pin marker, a
 * badge, the first cover image, and a throttled click handler. The data comes from the
 * ArticleCollection items passed to the constructor, and convert runs once for each row that is
 * bound. Row clicks are sent through RxBinding rather than the adapter's own click handling, and
 * still end up at the listener registered with setOnItemClickListener.
 */
package com.raldera.biao.biaoboss.activity.collect.adapter;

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
import com.raldera.biao.biaoboss.activity.collect.model.ArticleCollection;
import com.raldera.biao.biaoboss.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleCollectionListAdapter extends BaseQuickAdapter<ArticleCollection, BaseViewHolder> {

    /**
     * Holds this adapter so the anonymous Observer in convert can pass it on; inside that
     * Observer, `this` is the Observer, not the adapter.
     */
    private BaseQuickAdapter mAdapter;
    public ArticleCollectionListAdapter(int layoutResId, @Nullable List<ArticleCollection> data) {
        super(layoutResId, data);
        mAdapter = this;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCollection item) {
        String time = TimeUtils.getShortTime(item.getArticleId().getCreateAt());
        TextView people_name_t = (TextView) helper.getView(R.id.people_name);
        people_name_t.setVisibility(View.VISIBLE);
        people_name_t.setText(item.getArticleId().getUser().getUserName());
        helper.setText(R.id.name, item.getArticleId().getTitle())
                .setText(R.id.time, time);
        LinearLayout top_s = (LinearLayout) helper.getView(R.id.top_img);
        // Only a top value of exactly 1 shows the pin container; any other value hides it, so
        // recycled rows never keep a stale marker.
        if (item.getArticleId().getTop() == 1) top_s.setVisibility(View.VISIBLE);
        else top_s.setVisibility(View.GONE);
        TextView zuixin_t = (TextView) helper.getView(R.id.zuixin);
        // The zuixin badge shows only when the formatted time equals one of these two literal
        // strings; every other label hides it.
        if (!time.equals("刚刚") && !time.equals("1分钟前")) {
            zuixin_t.setVisibility(View.GONE);//隐藏
        } else {
            zuixin_t.setVisibility(View.VISIBLE);//显示
        }
        // A null or empty cover list clears the image view.
        if (item.getArticleId().getCover() != null && item.getArticleId().getCover().size() > 0)
            ((SimpleDraweeView) helper.getView(R.id.img)).setImageURI(item.getArticleId().getCover().get(0));
        else
            ((SimpleDraweeView) helper.getView(R.id.img)).setImageURI((Uri) null);
        // throttleFirst lets through the first click and drops any others for the next 3 seconds,
        // so a double tap opens the item once.
        Observable<Object> itemClicks = RxView.clicks(helper.getView(R.id.layout_item)).throttleFirst(3, TimeUnit.SECONDS);
        itemClicks.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows move or are removed.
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
