/*
 * Lists a card's contact entries, one row each, setting the row's text straight from the item's
 * info and its icon from the item's type; the adapter holds no state beyond its data list.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardDetailInfoMessage;

import java.util.List;

public class CardDetailInfoAdapter extends BaseQuickAdapter<CardDetailInfoMessage,BaseViewHolder>{
    public CardDetailInfoAdapter(int layoutResId, @Nullable List<CardDetailInfoMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardDetailInfoMessage item) {
        // TYPE_PHONE shows the phone icon, and every other type value shows the email icon.
        helper.setText(R.id.text,item.getInfo())
                .setImageResource(R.id.icon,item.getType()==CardDetailInfoMessage.TYPE_PHONE?R.drawable.icon_phone:R.drawable.icon_email);
    }
}
