/*
 * Fills one judgment row per JudgmentModel: convert writes the executing court with a label, the
 * case name, and the judgment date with a label into the row layout passed at construction.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.JudgmentModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class JudgmentAdapter extends BaseQuickAdapter<JudgmentModel, BaseViewHolder> {
    public JudgmentAdapter(int layoutResId, @Nullable List<JudgmentModel> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, JudgmentModel item) {
        helper.setText(R.id.text0,"执行法院："+UiUtils.checkString(item.getCOURT()))
        .setText(R.id.name,UiUtils.checkStringNew(item.getCASENAME()));
        TextView text = helper.getView(R.id.text1);
        // Unlike the hearing rows, the judgment date is shown as stored, with no time conversion
        // before the check.
        text.setText("判决日期："+UiUtils.checkStringNew(item.getJUDGEDATE()));
    }
}
