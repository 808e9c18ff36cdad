/*
 * Lists qualification beans by their level text and checks each row by the bean's own selected
 * flag. Any number of rows can be checked, and the marks survive rebinding.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;

import java.util.List;

public class TenderChooseQualification3Adapter extends BaseQuickAdapter<QualificationBean, BaseViewHolder> {

    public TenderChooseQualification3Adapter(int layoutResId, @Nullable List<QualificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationBean item) {
        // The label comes from getLev, not from the name used by the single-select adapter.
        helper.setText(R.id.text, item.getLev())
        .setVisible(R.id.checked, item.isSelected());
    }
}
