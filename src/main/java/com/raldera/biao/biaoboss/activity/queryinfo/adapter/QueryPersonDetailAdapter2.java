/*
 * Binds each ChangeBean of a QueryPersonDetailModel to a row with its type, change time and
 * record, each passed through UiUtils.checkString before display.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonDetailModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class QueryPersonDetailAdapter2 extends BaseQuickAdapter<QueryPersonDetailModel.ChangeBean, BaseViewHolder> {

    public QueryPersonDetailAdapter2(int layoutResId, @Nullable List<QueryPersonDetailModel.ChangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryPersonDetailModel.ChangeBean item) {
        // The change time is shown as the model's string and is not reformatted by a date helper.
        helper.setText(R.id.Type, UiUtils.checkString(item.getType()))
                .setText(R.id.ChangeTime, UiUtils.checkString(item.getChangeTime()))
                .setText(R.id.Record, UiUtils.checkString(item.getRecord()));
    }
}
