/*
 * Binds Tender search results into rows showing the tender number, name, project type label,
 * simplified region, tenderee company, submission deadline and a reason text taken from
 * getCannotBuyTips. Clicks on the detail and choose views go through the adapter's child-click
 * listener, so the hosting screen decides what opening or selecting a tender does.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class BasichouseholdSearchTenderAdapter extends BaseQuickAdapter<Tender, BaseViewHolder> {
    public BasichouseholdSearchTenderAdapter(int layoutResId, @Nullable List<Tender> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tender item) {
        item.getCannotBuyTips();
        if (item.getAllowBuy()) {
            if(Constants.SearchType==1){
                if(TextUtils.isEmpty(item.getCannotBuyTips())){
                    item.getAllowBuybasicAccount();
                }
            }
            else{
                if(TextUtils.isEmpty(item.getCannotBuyTips())){
                    item.getAllowBuybasicAccount();
                }
            }
        }


        // getProjectType() indexes the projectType string array directly, so it must lie within
        // that array's bounds; getTenderee() and getTenderMore() are dereferenced, so each bound
        // Tender needs both; a null submission end time shows "--" instead of a formatted time.
        helper.setText(R.id.projectNum, item.getTenderNum())
                .setText(R.id.tenderName, UiUtils.getTenderName(item))
                .setText(R.id.projectType, UiUtils.getStrings(R.array.projectType)[item.getProjectType()])
                .setText(R.id.projectAddress, CityUtils.getSimpleCity(item.getRegion()))
                .setText(R.id.tenderee, item.getTenderee().getTendereeCompany())
                .setText(R.id.endtime, item.getTenderMore().getSubmitEndTender() != null ? UiUtils.getTenderInforTime(item.getTenderMore().getSubmitEndTender()) : "--")
                .addOnClickListener(R.id.detail)
                .addOnClickListener(R.id.choose)
                .setText(R.id.reason, UiUtils.checkString(item.getCannotBuyTips()));
    }
}
