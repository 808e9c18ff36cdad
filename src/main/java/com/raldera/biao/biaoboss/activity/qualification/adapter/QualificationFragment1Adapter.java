/*
 * Binds plain strings into rows that show a text label and a check mark. At most one row is
 * checked: the one whose layout position equals the stored index.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class QualificationFragment1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The value -1 matches no row, because layout positions start at 0, so nothing is checked
     * until setIndex is called.
     */
    private int index = -1;

    public QualificationFragment1Adapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value; callers must follow it with notifyDataSetChanged before the new check
     * mark shows.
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
