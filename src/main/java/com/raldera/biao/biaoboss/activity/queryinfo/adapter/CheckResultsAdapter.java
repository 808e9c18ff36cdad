/*
 * Fills one list row per CheckResultsInfoModel from its achievement data: the tender name, the
 * price in 万 units, a day-formatted date and a region label looked up through CityUtils. Each view
 * that is shown or hidden per item is set in both branches, because BaseQuickAdapter reuses row
 * views and would otherwise keep the previous item's state.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CheckResultsAdapter extends BaseQuickAdapter<CheckResultsInfoModel, BaseViewHolder> {

    public CheckResultsAdapter(int layoutResId, @Nullable List<CheckResultsInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckResultsInfoModel item) {
        helper.setText(R.id.name, UiUtils.checkString(item.getAchievement().getTenderName()));
        TextView price = (TextView) helper.getView(R.id.price);
        // A price string of exactly "0" hides and clears the price view, and any other value such
        // as "120" shows as "120万". getPrice() must not be null, since equals is called on it.
        if (item.getAchievement().getPrice().equals("0")) {
            price.setVisibility(View.GONE);
            price.setText("");
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(item.getAchievement().getPrice() + "万");
        }
        if (item.getAchievement().getDate() != null) {
            helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(item.getAchievement().getDate()));
        }else {
            helper.setText(R.id.time,"");
        }
        TextView region = (TextView) helper.getView(R.id.region);
        // With one region the first entry is named, and with two or more the second entry is
        // named. "省" and "市" are then stripped from the name, so a name ending in 市 loses that
        // character.
        if (item.getAchievement().getRegionList() != null&&item.getAchievement().getRegionList().size()>0){
            region.setVisibility(View.VISIBLE);
            if (item.getAchievement().getRegionList().size() == 1){
                region.setText(CityUtils.getCityName(item.getAchievement().getRegionList().get(0)).replace("省","").replace("市",""));
            }else {
                region.setText(CityUtils.getCityName(item.getAchievement().getRegionList().get(1)).replace("省","").replace("市",""));
            }

        }else {
            region.setVisibility(View.GONE);
            region.setText("");
        }
    }
}
