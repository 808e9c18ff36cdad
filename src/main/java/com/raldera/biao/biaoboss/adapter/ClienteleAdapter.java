/*
 * Fills each client row with user name and gender, and with the mobile phone after it passes
 * through UiUtils.appendString.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Clientele;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class ClienteleAdapter extends BaseQuickAdapter<Clientele, BaseViewHolder> {

    public ClienteleAdapter(@LayoutRes int layoutResId, @Nullable List<Clientele> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Clientele item) {
        helper.setText(R.id.name,item.getUserName())
                .setText(R.id.gender,item.getGender())
                .setText(R.id.phone, UiUtils.appendString(item.getMobilePhone()));
    }
}
