/*
 * Lists one group's questions, each prefixed with its 1-based number. It exposes btn_click as a
 * child click so the parent adapter can open that question.
 */
package com.raldera.biao.biaoboss.activity.certificate.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.QualificationHandleItem;

import java.util.List;

public class QualificationHandleItemAdapter extends BaseQuickAdapter<QualificationHandleItem, BaseViewHolder> {

    public QualificationHandleItemAdapter(int layoutResId, @Nullable List<QualificationHandleItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationHandleItem item) {
        // Position 0 shows as 1, so the first row reads 1、 followed by the question name.
        helper.setText(R.id.name, (helper.getPosition() + 1) + "、" + item.getQuestionName())
                .addOnClickListener(R.id.btn_click);
    }
}
