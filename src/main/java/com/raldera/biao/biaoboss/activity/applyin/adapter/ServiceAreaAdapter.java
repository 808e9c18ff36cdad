/*
 * Shows each chosen service area as a province-name label, with the row and its clear control
 * reported as child clicks to the host.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCity;

import java.util.List;

public class ServiceAreaAdapter  extends BaseQuickAdapter<SelectorCity,BaseViewHolder > {
    public ServiceAreaAdapter(int layoutResId, @Nullable List<SelectorCity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorCity item) {
         helper.addOnClickListener(R.id.serice_item).addOnClickListener(R.id.clear);
        // An empty province_name means name stands alone: a name already holding "-" is shown as
        // is, otherwise it is doubled, so 北京 becomes 北京-北京. A null province_name takes the else
        // branch.
        if("".equals(item.province_name)) {
            TextView textView = helper.getView(R.id.service_text);
            textView.setText(item.name);
            if (textView.getText().toString().contains("-")) {
                textView.setText(item.name);
            } else {
                textView.setText(item.name + "-" + item.name);
            }
        }else{
            helper.setText(R.id.service_text,item.province_name+"-"+item.name);
        }
    }
}
