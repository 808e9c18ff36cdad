/*
 * Fills one row of the administrative penalty list. It writes the document number, penalty type,
 * deciding office and formatted penalty date into the row, and sets fixed captions on the three
 * label views.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.AdministrativeModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
* @Description:    行政处罚
*/
public class AdministrativeAdapter extends BaseQuickAdapter<AdministrativeModel, BaseViewHolder> {

    public AdministrativeAdapter(int layoutResId, @Nullable List<AdministrativeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdministrativeModel item) {
        // Penalty type goes through checkStringNew. Document number and office name are written
        // unchanged.
        helper.setText(R.id.name,item.getDOCNO())
                .setText(R.id.type, UiUtils.checkStringNew(item.getPENALTYTYPE()))
                .setText(R.id.name0,"违法类型:")
                .setText(R.id.name1,"决定机关:")
                .setText(R.id.name2,"决定日期:")
                .setText(R.id.people_name, item.getOFFICENAME());
        TextView time=helper.getView(R.id.time);
        // The penalty date is formatted by getProgressTime1, and that result goes through
        // checkStringNew.
        time.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(item.getPENALTYDATE())));

    }
}
