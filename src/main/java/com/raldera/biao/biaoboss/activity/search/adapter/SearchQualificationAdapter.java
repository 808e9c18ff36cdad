/*
 * Binds QualificationBean items into rows of the given layout through BaseQuickAdapter. For each
 * row it hides bottom_layout and shows the item's full name, passed through UiUtils.checkString.
 */
package com.raldera.biao.biaoboss.activity.search.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class SearchQualificationAdapter extends BaseQuickAdapter<QualificationBean, BaseViewHolder> {

    public SearchQualificationAdapter(int layoutResId, @Nullable List<QualificationBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs each time a row is bound, so the hide is applied again to recycled rows as well.
     */
    @Override
    protected void convert(BaseViewHolder helper, QualificationBean item) {

        ((LinearLayout) helper.getView(R.id.bottom_layout)).setVisibility(View.GONE);
        helper.setText(R.id.name, UiUtils.checkString(item.getFullName()));

    }
}
