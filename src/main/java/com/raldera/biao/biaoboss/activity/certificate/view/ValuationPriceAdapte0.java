/*
 * Binds EvaluatePropertyData rows into the same name_left and prict_right view ids that
 * ValuationPriceAdapte uses, with the name on the left and the content on the right.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluatePropertyData;

import java.util.List;

public class ValuationPriceAdapte0 extends BaseQuickAdapter<EvaluatePropertyData, BaseViewHolder> {


    public ValuationPriceAdapte0(int layoutResId, @Nullable List<EvaluatePropertyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatePropertyData item) {

        // Both values are shown unchanged, with no count or suffix added as in the worker price
        // rows.
        helper.setText(R.id.name_left, item.getName())
                .setText(R.id.prict_right, item.getContent());
    }
}
