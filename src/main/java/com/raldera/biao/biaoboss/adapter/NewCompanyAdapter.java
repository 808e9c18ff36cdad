/*
 * Lists company entries by name with a visible, clickable delete button, and caps the rows shown
 * at five.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Companys;

import java.util.List;

public class NewCompanyAdapter extends BaseQuickAdapter<Companys, BaseViewHolder> {
    public NewCompanyAdapter(@LayoutRes int layoutResId, @Nullable List<Companys> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Only positions 0 to 4 are bound: eight companies give five rows, three give three; the
        // underlying list itself is not trimmed.
        if (super.getItemCount()>5){
            return 5;
        }
        return super.getItemCount();

    }

    @Override
    protected void convert(BaseViewHolder helper, Companys item) {
        helper.addOnClickListener(R.id.delete);
        helper.setVisible(R.id.delete,true);
        helper.setText(R.id.company,item.getName());
    }
}
