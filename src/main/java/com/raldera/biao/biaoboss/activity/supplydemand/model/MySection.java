/*
 * Wraps rows for a sectioned list adapter: a header row built from a flag and title text, or a
 * content row holding one MySupplyDemandDetailBean.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<MySupplyDemandDetailBean> {

    private boolean isMore;
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(MySupplyDemandDetailBean t) {
        super(t);
    }
}
