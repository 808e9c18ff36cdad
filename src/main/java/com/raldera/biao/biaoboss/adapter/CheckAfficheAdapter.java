/*
 * Renders announcements with name, release day and a project type label from the projectType
 * string array.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CheckAfficheAdapter extends BaseQuickAdapter<Affiche, BaseViewHolder> {


    public CheckAfficheAdapter(@LayoutRes int layoutResId, @Nullable List<Affiche> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Affiche item) {
        // A project type below 0 or above 8 is rewritten to 0 on the item itself, so the lookup
        // below stays within 0 to 8 and the stored item changes too. For example, type 12 becomes
        // 0 and shows the first label.
        if(item.getProjectType()<0 || item.getProjectType()>8){
            item.setProjectType(0);
        }
        helper.setText(R.id.tenderName,UiUtils.checkString(item.getName())).
                setText(R.id.tender_Time, UiUtils.getTenderInforTimeDay(item.getReleaseTime()));
        if(item.getProjectType()>=0 && item.getProjectType()<=8){
            helper.setText(R.id.tender_Type,UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        }else{
            helper.setText(R.id.tender_Type,"其他");
        }
    }
}
