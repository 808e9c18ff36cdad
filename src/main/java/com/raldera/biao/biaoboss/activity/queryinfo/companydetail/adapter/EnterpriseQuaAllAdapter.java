/*
 * Fills one row of the list of qualification certificate names. It shows the name, after
 * checkStringNew, beside a two-digit row number.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
* @Description:    资质证书
*/
public class EnterpriseQuaAllAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public EnterpriseQuaAllAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, UiUtils.checkStringNew(item));
        TextView count=helper.getView(R.id.btn_count);
        // Position 0 shows "01" and position 8 shows "09". Position 9 and beyond show the plain
        // number, so position 9 shows "10".
        if (helper.getLayoutPosition() + 1 < 10) {
            count.setText("0" + String.valueOf(helper.getLayoutPosition() + 1));
        } else {
            count.setText(helper.getLayoutPosition() + 1 + "");
        }

    }
}
