/*
 * Lists a company's tax credit ratings. Each TaxeInfoModel row shows its rating level and
 * evaluation year. The taxpayer id comes from the shared Constants.companyDetail object rather
 * than from the item, so every row shows the same id. That shared object must be populated before
 * the rows bind.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.TaxeInfoModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * 税务信息
 */
public class TaxInforAdapter   extends BaseQuickAdapter<TaxeInfoModel, BaseViewHolder>{
    public TaxInforAdapter(int layoutResId, @Nullable List<TaxeInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxeInfoModel item) {
        // The level and year values pass through checkStringNew before their labels are joined.
        // The credit code label is joined to its value before the check.
        helper.setText(R.id.name, "税务信息等级："+UiUtils.checkStringNew(item.getLevel()))
                .setText(R.id.text0,"评价年度："+UiUtils.checkStringNew(item.getYear()))
                .setText(R.id.text1,UiUtils.checkStringNew("税务人识别号："+Constants.companyDetail.getCreditCode()));
        TextView text = helper.getView(R.id.btn_count);
        // Row counters are padded to two digits: position 3 shows 04, and position 12 shows 13.
        if( (helper.getLayoutPosition()+1) <10){
            text.setText("0"+String.valueOf(helper.getLayoutPosition()+1));
        }else{
            text.setText(""+String.valueOf(helper.getLayoutPosition()+1));
        }
    }
}
