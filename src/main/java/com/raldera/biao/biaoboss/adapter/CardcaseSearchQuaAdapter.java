/*
 * Binds one selectable qualification row: a tick or empty-tick background chosen from the item's
 * select flag, and the qualification's name. Taps on the content view go to the adapter's child
 * click listener; the flag itself is not changed here.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CardcaseSearchQua;

import java.util.List;

public class CardcaseSearchQuaAdapter extends BaseQuickAdapter<CardcaseSearchQua, BaseViewHolder> {

    public CardcaseSearchQuaAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseSearchQua> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseSearchQua item) {
        helper.setBackgroundRes(R.id.item_select, item.isSelect() ? R.drawable.icon_tick_company_norma : R.drawable.icon_notick_company_norma);
        helper.addOnClickListener(R.id.content);
        helper.setText(R.id.companyname,item.getQuaName());
    }
}
