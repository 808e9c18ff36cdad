/*
 * Renders one announcement per list row: the name, the release date formatted by UiUtils, and a
 * type label looked up in the projectType string array. An item whose type the array should not be
 * indexed with is corrected on the model before the label is chosen.
 */
package com.raldera.biao.biaoboss.activity.affiche.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class QueryAfficheAdapter extends BaseQuickAdapter<Affiche,BaseViewHolder> {

    public QueryAfficheAdapter(int layoutResId, @Nullable List<Affiche> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Affiche item) {

        // Types outside 0 to 8 are overwritten with 0 on the item itself, so the lookup below only
        // sees indexes 0 to 8; for example, type 12 is shown with entry 0.
        if (item.getProjectType()<0||item.getProjectType()>8){
            item.setProjectType(0);
        }
        helper.setText(R.id.tenderName, UiUtils.checkString(item.getName()))
                .setText(R.id.tender_Time, UiUtils.getTenderInforTimeDay(item.getReleaseTime()));

        if (item.getProjectType()>=0&&item.getProjectType()<=8){
            helper.setText(R.id.tender_Type, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        }else{
            helper.setText(R.id.tender_Type, "其他");
        }
    }
}
