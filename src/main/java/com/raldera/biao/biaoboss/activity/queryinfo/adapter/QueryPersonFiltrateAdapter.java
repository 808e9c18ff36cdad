/*
 * Single-choice list of filter strings. The adapter keeps the selected position and its string,
 * and convert shows the checked mark and a white background only on the row whose layout position
 * equals that position. setNewData also replaces the local data reference, so later selections
 * read from the current list.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class QueryPersonFiltrateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is selected, since no row has that layout position.
     */
    private int checkItemPosition = -1;
    private String checkItemString = "";
    private List<String> data;

    public QueryPersonFiltrateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public String getCheckItemString() {
        return checkItemString;
    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        this.data = data;
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public void setCheckItemPosition(int checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
        // Position -1 clears the highlight but keeps the previous checkItemString. Any other
        // position must be within the range of data, and every row is rebound afterwards.
        if (data != null && checkItemPosition != -1) {
            checkItemString = data.get(checkItemPosition);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.text, item);
        if (checkItemPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.checked, true)
                    .setBackgroundColor(R.id.content, UiUtils.getColor(R.color.white));
        } else {
            helper.setVisible(R.id.checked, false)
                    .setBackgroundColor(R.id.content, UiUtils.getColor(R.color.transparent));
        }
    }
}
