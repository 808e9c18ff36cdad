/*
 * Lists tender announcements as rows. convert takes a Tender and writes its name, a fixed
 * announcement-type text that is not read from the item, the release day, the builder company, the
 * valuation followed by 万元, and a two-digit row counter.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * 裁判文书
 */
public class RefereeDocumentsAdapter  extends BaseQuickAdapter<Tender, BaseViewHolder> {
    public RefereeDocumentsAdapter(int layoutResId, @Nullable List<Tender> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Tender item) {
        helper.setText(R.id.name, UiUtils.checkStringNew(item.getTenderName()))
                .setText(R.id.text0,"公告类型："+"招标公告")
                .setText(R.id.text3,"发布时间："+UiUtils.getTenderInforTimeDay(item.getReleaseTime()))
                .setText(R.id.text2,"建设单位："+UiUtils.checkStringNew(item.getTenderee().getTendereeCompany()));
        TextView text1 = helper.getView(R.id.text1);
        // The valuation uses checkString while the other fields use checkStringNew, and the unit
        // suffix is added after the check.
        text1.setText("标段金额："+UiUtils.checkString(item.getTenderValuation())+"万元");
        TextView text2 = helper.getView(R.id.btn_count);
        // Rows before the tenth get a leading zero: position 0 shows 01, and position 9 shows 10.
        if( (helper.getLayoutPosition()+1) <10){
            text2.setText("0"+String.valueOf(helper.getLayoutPosition()+1));
        }else{
            text2.setText(""+String.valueOf(helper.getLayoutPosition()+1));
        }
    }
}
