/*
 * Binds EvaluateWorkerData rows into two text views: the left joins name, count and a fixed
 * suffix, and the right shows the price as given.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateWorkerData;

import java.util.List;

public class ValuationPriceAdapte extends BaseQuickAdapter<EvaluateWorkerData, BaseViewHolder> {


    public ValuationPriceAdapte(int layoutResId, @Nullable List<EvaluateWorkerData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateWorkerData item) {

        // Name and count are joined with no separator, so name A with count 3 gives A3 followed by
        // the suffix.
        helper.setText(R.id.name_left, item.getName() + item.getCount() + "人")
                .setText(R.id.prict_right, item.getPrice());
    }
}
