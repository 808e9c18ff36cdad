/*
 * Binds company entries into list rows in one of two modes fixed at construction. The settings
 * mode shows a one-based row number and hides the select mark. The selection mode hides the
 * number, draws a tick or no-tick background from each item's select flag, and reports taps on the
 * row content. Both modes show the company name and report taps on the delete control.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Companys;

import java.util.List;

public class AddCompanyQuickAdapter extends BaseQuickAdapter<Companys, BaseViewHolder> {
    /**
     * Unboxed in convert, so it must be non-null.
     */
    private Boolean isSetting;

    public AddCompanyQuickAdapter(@LayoutRes int layoutResId, @Nullable List<Companys> data,Boolean isSetting) {
        super(layoutResId, data);
        this.isSetting=isSetting;
    }

    @Override
    protected void convert(BaseViewHolder helper, Companys item) {
        if(isSetting){
            // Positions are zero-based, so the first row shows 1.
            helper.setText(R.id.position,(helper.getPosition()+1)+"");
            helper.setVisible(R.id.item_select,false);
        }else{
            helper.setVisible(R.id.position,false);
            helper.setBackgroundRes(R.id.item_select,(item.getSelect()?R.drawable.icon_tick_44_normal:R.drawable.icon_notick_company_norma));
            helper.addOnClickListener(R.id.content);
        }
        helper.setText(R.id.companyname,item.getName());
        helper.addOnClickListener(R.id.delete);
    }
}
