/*
 * Binds a list of bank search results into rows, each showing the bank's name, and marks the row
 * whose name matches the adapter's bankName with a visible check image. The selected name is set
 * from outside through setBankName or the public field, and rows only pick up a new value when
 * they are bound again, so the list must be refreshed after changing it. Clicks on each row's
 * detail view are passed through the adapter's child-click listener.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;

import java.util.List;

/**
 * 搜索开户银行
 */

public class BankSearchAdapter extends BaseQuickAdapter<BankSearchModel, com.chad.library.adapter.base.BaseViewHolder> {

    public String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankSearchAdapter(int layoutResId, @Nullable List<BankSearchModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankSearchModel item) {
        helper.setText(R.id.text, item.getBankName()).addOnClickListener(R.id.detail);
        ImageView img = helper.getView(R.id.checked);
        // equals is called on the item's name, so a null bankName leaves every check hidden;
        // INVISIBLE rather than GONE keeps the image's space in the row layout.
        if (item.getBankName().equals(bankName)) {
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.INVISIBLE);
        }
    }
}
