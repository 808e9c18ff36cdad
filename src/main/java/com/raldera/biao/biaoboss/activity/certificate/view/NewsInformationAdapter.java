/*
 * Binds Article items into rows showing the title, a short relative time and the first cover
 * image. It registers layout_item as a clickable child, so the host's item-child click listener
 * receives the taps. Each bind recomputes the visibility of the row layout and of the zuixin
 * label, so a recycled view never keeps a previous row's state.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.utils.TimeUtils;

import java.util.List;

public class NewsInformationAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    /**
     * Keeps the list passed in; convert reads the adapter's current data size on every bind.
     */
    private List<Article> data;

    public NewsInformationAdapter(int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {

        // Computed once and reused for the time text and for the zuixin test below.
        String dataResult = TimeUtils.getShortTime(item.getCreateAt());

        helper.setText(R.id.name, item.getTitle())
                .setText(R.id.time, dataResult)
                .addOnClickListener(R.id.layout_item);

        TextView text_cuixin = (TextView) helper.getView(R.id.zuixin);
        final RelativeLayout layout_item = (RelativeLayout) helper.getView(R.id.layout_item);

        // This depends on the size of the whole list, not on the bound item: with exactly one
        // article the row layout is hidden, and with any other count it is shown.
        if (getData().size() == 1) {
            layout_item.setVisibility(View.GONE);
        } else {
            layout_item.setVisibility(View.VISIBLE);
        }

        // The zuixin label shows only when the short time equals one of these two literals; any
        // other string from TimeUtils hides it.
        if (dataResult.equals("刚刚") || dataResult.equals("1分钟前")) {
            text_cuixin.setVisibility(View.VISIBLE);
        } else {
            text_cuixin.setVisibility(View.GONE);
        }

        // Only the first cover is loaded; a null or empty cover list clears the image view.
        SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.img);
        if (item.getCover() != null && item.getCover().size() > 0) {
            img.setImageURI(item.getCover().get(0));
        } else {
            img.setImageURI((Uri) null);
        }
    }
}
