/*
 * Fills one row of the list of winning tenders. It shows the tender name, a fixed notice type, the
 * release time, the client company, the winning price and a zero-padded row number.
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

public class CompanyWinAdapter extends BaseQuickAdapter<Tender, BaseViewHolder> {

    public CompanyWinAdapter(int layoutResId, @Nullable List<Tender> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Tender item) {

        helper.setText(R.id.name, UiUtils.checkStringNew(item.getTenderName()))
                .setText(R.id.text0,"公告类型：中标公告")
                .setText(R.id.text3,"发布时间："+UiUtils.getTenderInforTimeDay(item.getWinningBid().getReleaseTime()))
                .setText(R.id.text2,"建设单位："+UiUtils.checkStringNew(item.getTenderee().getTendereeCompany()));
        TextView textView=helper.getView(R.id.text1);
        textView.setText("中标金额："+UiUtils.checkStringNew(item.getWinningBid().getWinningBidPrice()));
        TextView count=helper.getView(R.id.btn_count);
        // Numbers are padded to two digits: position 0 shows "01" and position 8 shows "09". From
        // position 9 onward the plain number is used, so position 9 shows "10".
        if (helper.getLayoutPosition() + 1 < 10) {
            count.setText("0" + String.valueOf(helper.getLayoutPosition() + 1));
        } else {
            count.setText(helper.getLayoutPosition() + 1 + "");
        }
    }
}
