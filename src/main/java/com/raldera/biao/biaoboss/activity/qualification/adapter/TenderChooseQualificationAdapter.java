/*
 * Lists qualification beans by name with single selection. Only the row whose layout position
 * equals the stored index shows its check mark, and -1 leaves every row unchecked.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;

import java.util.List;

public class TenderChooseQualificationAdapter extends BaseQuickAdapter<QualificationBean, BaseViewHolder> {
    private int index = -1;

    public TenderChooseQualificationAdapter(int layoutResId, @Nullable List<QualificationBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the index only; notifyDataSetChanged is needed before the new check mark appears.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationBean item) {
        helper.setText(R.id.text, item.getName())
                .setVisible(R.id.checked, index == helper.getLayoutPosition());
    }
}
