/*
 * Lists Tender.QualificationsBean items, but convert writes to no view. Each row therefore shows
 * only what the layout given as layoutResId contains on its own.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.bean.Tender;

import java.util.List;

public class QualificationsAdapter   extends BaseQuickAdapter<Tender.QualificationsBean,BaseViewHolder> {
    public QualificationsAdapter(@LayoutRes int layoutResId, @Nullable List<Tender.QualificationsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tender.QualificationsBean item) {
    }
}
