/*
 * Renders opening orders, taking the status label, status color and project type label from fixed
 * tables indexed by fields of each item.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.BasicHouseHold;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class BasicHouseHoldOrderAdapter extends BaseQuickAdapter<BasicHouseHold, BaseViewHolder> {
    /**
     * colors and order_status are parallel arrays indexed by status. Status 1, for example, gives
     * the second label and the second color, used for both the status text and the color bar. A
     * status outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private int[] colors = new int[]{0xffffad7c, 0xffff7c7c, 0xff7cc9ff};
    private String[] order_status = new String[]{"已提交", "正在处理", "已完成"};

    public BasicHouseHoldOrderAdapter(@LayoutRes int layoutResId, @Nullable List<BasicHouseHold> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicHouseHold item) {
        // The project type indexes Constants.TenderType the same way, so it must be a valid index
        // into that array.
        helper.setText(R.id.order_num, item.getOrderNumber())
                .setText(R.id.order_status, order_status[item.getStatus()])
                .setTextColor(R.id.order_status, colors[item.getStatus()])
                .setBackgroundColor(R.id.order_color, colors[item.getStatus()])
                .setText(R.id.tenderName, item.getProjectName())
                .setText(R.id.project_type, Constants.TenderType[item.getProjectType()])
                .setText(R.id.guarantee_amount, item.getGuaranteeMoney() + "")
                .setText(R.id.guarantee_time, UiUtils.getTenderInforTimeDay(item.getTenderEndTime()));
    }
}
