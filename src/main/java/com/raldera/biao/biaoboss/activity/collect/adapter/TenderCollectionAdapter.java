/*
 * Fills one row of the collected-tender list and registers three child views for click callbacks.
 * The title is the first non-null of three name fields. The type label comes from a string array.
 * The region drops two characters from the city name. A rank number is taken from the row
 * position.
 */
package com.raldera.biao.biaoboss.activity.collect.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class TenderCollectionAdapter extends BaseQuickAdapter<Tender, BaseViewHolder> {
    public TenderCollectionAdapter(int layoutResId, @Nullable List<Tender> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tender item) {
        // These ids, together with home_item1 below, are the child views whose taps reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.delete);
        // Resets any project type outside 0 to 8 to 0 on the item itself, so the array lookup
        // below stays in range; for example, 12 becomes 0.
        if (item.getProjectType() < 0 || item.getProjectType() > 8) item.setProjectType(0);
        // Uses the tender name first, then the tender project name, then the project name, each
        // passed through checkString.
        if (item.getTenderName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));
        } else if (item.getTenderProjectName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderProjectName()));
        } else {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getProjectName()));
        }

        if (item.getProjectType() > -1 && item.getProjectType() < 9) {
            helper.setText(R.id.tenderType, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        } else {
            helper.setText(R.id.tenderType, "其他");
        }
        helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(item.getReleaseTime() ))
                .setVisible(R.id.miniTender, item.getMiniProject())
                .setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省", "").replace("市", ""));

        // Rows are numbered from 1, so the row at layout position 0 shows "1".
        helper.setText(R.id.top_count0, String.valueOf(helper.getLayoutPosition() + 1));
        helper.addOnClickListener(R.id.home_item1);
    }
}
