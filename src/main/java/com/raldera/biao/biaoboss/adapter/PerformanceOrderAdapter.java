/*
 * Binds each PerformanceOrder to a row. The row's status text, status color and color strip all
 * come from parallel arrays indexed by the order's state. The project type name comes from
 * Constants.TenderType indexed by project type. The numeric money fields and the term are turned
 * into text by concatenation.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class PerformanceOrderAdapter extends BaseQuickAdapter<PerformanceOrder,BaseViewHolder> {

    /**
     * colors and order_status are read with the same index, so both arrays must keep the same
     * length and order. A state outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private int colors[] = {0xFFFFAD7C,0xFFFF7C7C,0xFF7CC9FF};
    private String order_status[] = {"已提交","正在处理","已完成"};
    public PerformanceOrderAdapter(@LayoutRes int layoutResId, @Nullable List<PerformanceOrder> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceOrder item) {

        // For example, state 1 gives "正在处理" in the second color for both the text and the strip.
        // The guarantee term gets "年" appended, so a term of 3 shows "3年".
        holder.setText(R.id.order_num,item.getOrderNumber()).
        setText(R.id.order_status,order_status[item.getState()]).
        setTextColor(R.id.order_status,colors[item.getState()]).
        setBackgroundColor(R.id.order_color,colors[item.getState()]).setText(R.id.tenderName,item.getProjectName()).
        setText(R.id.project_type, Constants.TenderType[item.getProjectType()]).
        setText(R.id.bank,item.getBank()).setText(R.id.guarantee_amount,item.getGuaranteeMoney()+"").
        setText(R.id.guarantee_time,item.getGuaranteeTerm()+"年").
        setText(R.id.deposit_money,item.getDeposit()+"").
        setText(R.id.service_money,item.getFormalitiesFee()+"");
    }
}
