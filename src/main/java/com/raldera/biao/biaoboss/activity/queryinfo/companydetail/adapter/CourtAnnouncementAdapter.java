/*
 * Fills one row of the court announcement list. It shows the category, the court and the
 * submission date, with the date formatted through getProgressTime1.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CourtAnnouncementModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
* @Description:    法院公告
*/
public class CourtAnnouncementAdapter extends BaseQuickAdapter<CourtAnnouncementModel, BaseViewHolder> {

    public CourtAnnouncementAdapter(int layoutResId, @Nullable List<CourtAnnouncementModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourtAnnouncementModel item) {
        // The category fills two views. The name view gets it through checkString, while the type
        // view gets it unchanged, as does the court.
        helper.setText(R.id.name, UiUtils.checkString(item.getCATEGORY()))
                .setText(R.id.type, item.getCATEGORY())
                .setText(R.id.people_name, item.getCOURT());
        TextView time=helper.getView(R.id.time);
        time.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(item.getSUBMITDATE())));

    }
}
