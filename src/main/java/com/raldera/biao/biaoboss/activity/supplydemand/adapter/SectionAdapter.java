/*
 * Section list adapter over MySection items that uses one layout for entries and another for
 * section headers. convert and convertHead set nothing, so rows show only what those layouts
 * contain.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.activity.supplydemand.model.MySection;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {

        super(layoutResId, sectionHeadResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MySection section) {


    }


    @Override
    protected void convertHead(BaseViewHolder helper, MySection section) {

    }
}
