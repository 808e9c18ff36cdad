/*
 * Lists plain strings and shows a check mark only on the row whose layout position equals index;
 * the default -1 means no row is checked.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class TenderChooseQuaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int index = -1;

    public TenderChooseQuaAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    /**
     * Only stores the value. The caller must refresh the list before rows redraw with the new
     * check mark.
     */
    public void setIndex(int index) {
        this.index = index;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item)
                .setVisible(R.id.checked, index == helper.getLayoutPosition());
    }
}
