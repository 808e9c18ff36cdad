/*
 * Lists card tags with their card counts and forwards delete and content clicks to the adapter's
 * child click listener.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardTagListAdapter extends BaseQuickAdapter<CardTag, BaseViewHolder> {


    public CardTagListAdapter(int layoutResId, @Nullable List<CardTag> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CardTag item) {
        // The label is the tag name followed by the count in parentheses; a tag named Team with
        // count 4 reads "Team(4)".
        helper.setText(R.id.text, UiUtils.checkString(item.getTagName())+"("+item.getCount()+")")
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.content)
        ;
    }
}
