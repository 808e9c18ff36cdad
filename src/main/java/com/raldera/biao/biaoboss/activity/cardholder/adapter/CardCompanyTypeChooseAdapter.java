/*
 * Lists company types by name and shows the choose mark only on items whose isChoose() is true;
 * the adapter keeps no selection state of its own, so changing a choice means changing the item
 * and rebinding it.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CompanyType;

import java.util.List;

public class CardCompanyTypeChooseAdapter extends BaseQuickAdapter<CompanyType,BaseViewHolder> {
    public CardCompanyTypeChooseAdapter(int layoutResId, @Nullable List<CompanyType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyType item) {
        helper.setText(R.id.text,item.getName()).setVisible(R.id.choose,item.isChoose());
    }
}
