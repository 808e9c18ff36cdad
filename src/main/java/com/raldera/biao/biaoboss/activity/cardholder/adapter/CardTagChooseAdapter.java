/*
 * Shows selectable card tags: each row displays the tag name, with the choose mark visible only
 * when the tag's isChoose() is true. The adapter never changes isChoose itself, so after the flag
 * changes the list has to be refreshed for the mark to follow.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;

import java.util.List;

public class CardTagChooseAdapter extends BaseQuickAdapter<CardTag, BaseViewHolder> {


    public CardTagChooseAdapter(int layoutResId, @Nullable List<CardTag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardTag item) {
        helper.setText(R.id.text, item.getTagName())
                .setVisible(R.id.choose,item.isChoose())
        ;
    }
}
