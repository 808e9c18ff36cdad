/*
 * Adapter over SearchQuaResult items that inflates rows from the given layout resource.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.activity.cardholder.modle.SearchQuaResult;

import java.util.List;

public class CardSearchQuaAdapter extends BaseQuickAdapter<SearchQuaResult, BaseViewHolder> {


    public CardSearchQuaAdapter(int layoutResId, @Nullable List<SearchQuaResult> data) {
        super(layoutResId, data);
    }


    /**
     * Binds nothing from the item, so every row shows the layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchQuaResult item) {
    }
}
