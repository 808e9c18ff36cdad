/*
 * Shows News items in a list where every row has one view type, and that type is mapped to a
 * single registered layout.
 */
package com.raldera.biao.biaoboss.fragment.news.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.news.model.News;

import java.util.List;

public class NewsRecyclerViewAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
    public NewsRecyclerViewAdapter(int layoutResId, @Nullable List<News> data) {
        super(layoutResId, data);
        setMultiTypeDelegate(new MultiTypeDelegate<News>() {
            @Override
            protected int getItemType(News news) {
                // Every item maps to type 1, whatever its content.
                return 1;
            }
        });
        // Must come after setMultiTypeDelegate, because getMultiTypeDelegate returns the delegate
        // installed just above. It links type 1 to this layout.
        getMultiTypeDelegate().registerItemType(1,R.layout.item_queryperson_detail1);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {
        helper.getItemViewType();
    }
}
