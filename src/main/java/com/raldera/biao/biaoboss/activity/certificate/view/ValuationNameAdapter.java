/*
 * Shows each EvaluateThreeListModel's full name in a row and registers clean_btn as a clickable
 * child. What a tap does is left to whoever sets the item-child click listener.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateThreeListModel;

import java.util.List;

public class ValuationNameAdapter extends BaseQuickAdapter<EvaluateThreeListModel, BaseViewHolder> {

    public ValuationNameAdapter(int layoutResId, @Nullable List<EvaluateThreeListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateThreeListModel item) {
        // Only the full name is bound, and the clean_btn click carries the row position to that
        // listener.
        helper.setText(R.id.name, item.getFullName())
                .addOnClickListener(R.id.clean_btn);
    }
}
