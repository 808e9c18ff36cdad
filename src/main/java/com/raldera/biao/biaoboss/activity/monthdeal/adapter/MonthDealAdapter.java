/*
 * Fills one row of the monthly-settled order list from a MonthDealOrder. BaseQuickAdapter calls
 * convert for each shown item with a recycled holder. convert first writes the fields common to
 * every row, then picks labels, colors and button visibility from the order status and its flags.
 * The common, pay and detail views are registered as child-click targets, so taps on them reach
 * the item-child click listener the owning screen attaches. The model's scan-list getters never
 * return null, which lets the size checks run without null guards.
 */
package com.raldera.biao.biaoboss.activity.monthdeal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.monthdeal.model.MonthDealOrder;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * Description: 按月结算的订单列表
 */
public class MonthDealAdapter extends BaseQuickAdapter<MonthDealOrder, BaseViewHolder> {


    /**
     * Passes the row layout id and the initial list, which may be null, straight to
     * BaseQuickAdapter.
     */
    public MonthDealAdapter(int layoutResId, @Nullable List<MonthDealOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthDealOrder orders) {

        // Concatenating with "" turns the order number into text, so a null number shows as
        // "null". The pay button starts hidden and each status branch decides whether to show it
        // again. Because rows are recycled, these settings reset what a previous order left in the
        // views.
        helper.setText(R.id.order_num, orders.getOrderNumber() + "")
                .setText(R.id.tenderName, orders.getProjectName())
                .setText(R.id.tenderNum, orders.getProjectNum())
                .setText(R.id.company_name, UiUtils.checkString(orders.getBidderName()))
                .setText(R.id.abort_time, UiUtils.GTMToLocal(orders.getTenderEndTime()))
                .setText(R.id.totalAmount, orders.getTotalAmount() + "")
                .setText(R.id.create_time, UiUtils.GTMToLocal(orders.getCreatedAt()))
                .setVisible(R.id.paybtn,false)
                .addOnClickListener(R.id.commom_btn)
                .addOnClickListener(R.id.paybtn)
                .addOnClickListener(R.id.order_detail);
        int status = orders.getStatus();//订单状态，4：已取消
        // Overwrites the amount written above: a positive total shows as its number, e.g. 150
        // shows "150", while zero or a negative total shows "__".
        if (orders.getTotalAmount() > 0.0) {
            helper.setText(R.id.totalAmount, orders.getTotalAmount() + "");
        } else {
            helper.setText(R.id.totalAmount, "__");
        }

        // Status 4 is cancelled and is handled in the else branch. Statuses -1, 0, 1 and 2 get
        // their own cases, and any other value keeps only the common settings above.
        if (status != 4) {
            switch (status) {

                // For -1 the status text is cleared, the pay button is shown and the common button
                // reads as closing the order.
                case -1:
                    helper.setBackgroundColor(R.id.order_color,0xFFFF7C7F)
                          .setText(R.id.order_status,"")
                          .setTextColor(R.id.order_status,0xFFFF7C7F)
                          .setVisible(R.id.paybtn, true)
                          .setText(R.id.commom_btn, "关闭订单")
                          .setVisible(R.id.commom_btn, true);
                    break;
                case 0:

                    // The status color is shared by the row marker and the status text, as in
                    // every branch.
                    helper.setBackgroundColor(R.id.order_color, 0xFFFF7C7F)
                            .setTextColor(R.id.order_status, 0xFFFF7C7F)
                            .setVisible(R.id.paybtn, false)
                            .setText(R.id.commom_btn, "取消订单")
                            .setVisible(R.id.commom_btn, true);

                    // An order whose canceling flag is 1 shows the cancelling label and hides the
                    // common button. Otherwise the common button stays visible and the label reads
                    // month-settled when isMonthDeal is 1, else paid.
                    if (orders.getCanceling() == 1) {
                        helper.setText(R.id.order_status, "正在取消");
                        helper.setVisible(R.id.commom_btn, false);

                    } else {
                        helper.setVisible(R.id.commom_btn, true);
                        if (orders.getIsMonthDeal() == 1) {
                            helper.setText(R.id.order_status, "月结");
                        } else {
                            helper.setText(R.id.order_status, "已付款");
                        }

                    }

                    break;
                case 1:

                    helper.setBackgroundColor(R.id.order_color, 0xFFFFAD7C)
                            .setVisible(R.id.paybtn, false)
                            .setTextColor(R.id.order_status, 0xFFFFAD7C);

                    // The common button becomes the logistics-info button only when isExpressed is
                    // 1, and is hidden otherwise.
                    if (orders.getIsExpressed() == 1) {
                        helper.setVisible(R.id.commom_btn, true).setText(R.id.commom_btn, "物流信息");
                    } else {
                        helper.setVisible(R.id.commom_btn, false);
                    }

                    // The pay button doubles as a document viewer. With both scan documents and
                    // subjection proofs it offers both, with only documents it offers scans, and
                    // with only proofs it offers the subjection proof. With neither it stays
                    // hidden and the status text is cleared. For example, 2 documents and 0 proofs
                    // give the scans-only label with status "已上传".
                    if (orders.getScanDocuments().size() != 0 && orders.getScanSubjectionProves().size() != 0) {
                        helper.setVisible(R.id.paybtn, true)
                              .setText(R.id.order_status, "已上传")
                              .setText(R.id.paybtn,"扫描件+隶属");
                    } else if(orders.getScanDocuments().size() != 0 && orders.getScanSubjectionProves().size() == 0) {
                        helper.setVisible(R.id.paybtn, true)
                              .setText(R.id.order_status, "已上传")
                              .setText(R.id.paybtn,"查看扫描件");
                    } else if(orders.getScanDocuments().size() == 0 && orders.getScanSubjectionProves().size() != 0){
                        helper.setVisible(R.id.paybtn, true)
                                .setText(R.id.order_status, "已上传")
                                .setText(R.id.paybtn, "查看隶属");
                    } else {
                        helper.setVisible(R.id.paybtn, false)
                              .setText(R.id.order_status,"");
                    }
                    break;
                //完成
                case 2:
                    // The view-scans text set here is replaced by the checks below whenever the
                    // button is shown.
                    helper.setBackgroundColor(R.id.order_color, 0xFF7CC9FF)
                            .setText(R.id.paybtn, "查看扫描件")
                            .setTextColor(R.id.order_status, 0xFF7CC9FF);

                    // An isPayed of 0 marks a finished order as unpaid; any other value shows it
                    // as completed.
                    if (orders.getIsPayed() == 0) {
                        helper.setText(R.id.order_status, "未付款");
                    } else {
                        helper.setText(R.id.order_status, "已完成");
                    }

                    if (orders.getIsExpressed() == 1) {
                        helper.setVisible(R.id.commom_btn, true).setText(R.id.commom_btn, "物流信息");
                    } else {
                        helper.setVisible(R.id.commom_btn, false);
                    }
                    // Uses the same document rules as status 1, but leaves the status label as the
                    // payment check set it.
                    if(orders.getScanDocuments().size() != 0 && orders.getScanSubjectionProves().size() != 0) {
                        helper.setVisible(R.id.paybtn, true).setText(R.id.paybtn,"扫描件+隶属");
                    } else if(orders.getScanDocuments().size() != 0 && orders.getScanSubjectionProves().size() == 0) {
                        helper.setVisible(R.id.paybtn,true).setText(R.id.paybtn,"查看扫描件");
                    } else if(orders.getScanDocuments().size()==0 && orders.getScanSubjectionProves().size() != 0){
                        helper.setVisible(R.id.paybtn, true).setText(R.id.paybtn,"查看隶属");
                    } else {
                        helper.setVisible(R.id.paybtn, false);
                    }
                    break;

            }
        } else
        {
            // Cancelled orders hide the pay button and turn the common button's text into a
            // re-order action.
            helper.setBackgroundColor(R.id.order_color, 0xFFB0AFAF)
                    .setText(R.id.order_status, "已取消")
                    .setVisible(R.id.paybtn, false)
                    .setTextColor(R.id.order_status, 0xFFB0AFAF)
                    .setText(R.id.commom_btn, "重新下单");
        }
    }
}
