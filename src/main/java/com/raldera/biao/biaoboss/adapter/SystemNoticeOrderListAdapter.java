/*
 * Binds system notice order entries to list rows, showing an unread dot, the creation day and the
 * project name, plus a description in which only the order number is colored. A "pendingPayment"
 * notice gets a fixed state label and message. Any other notice takes its state label and closing
 * phrase from the status code, and its order-kind label from the order type. If the status code is
 * not listed, the state and phrase stay empty. If the order type is not listed, the label is just
 * "您的".
 */
package com.raldera.biao.biaoboss.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.SystemOrderBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class SystemNoticeOrderListAdapter extends BaseQuickAdapter<SystemOrderBean, BaseViewHolder> {

    public SystemNoticeOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<SystemOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemOrderBean item) {

        helper.setVisible(R.id.unread, !item.isIsRead())
                .setText(R.id.item_time, UiUtils.getTenderInforTimeDay(item.getCreateAt()))

                .setText(R.id.item_title, "项目名称:" + item.getProjectName());
        // getType() must not be null, because equals is called on it.
        if (item.getType().equals("pendingPayment")) {
            //待付款
            helper.setText(R.id.item_state, "待付款");
            // Appending "" turns the order number into text, so its length can set where the
            // colored span ends.
            String orderNumber = item.getOrderNumber() + "";
            SpannableStringBuilder builder = new SpannableStringBuilder("您有一张未付款的保函订单:" + orderNumber + ",建议您及时付款，以便我们尽快为您处理.");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff03a4f8"));
            // The span starts at the 13-character prefix and ends after the number, so only the
            // number is colored: number "1024" gives indices 13 to 17. SPAN_EXCLUSIVE_INCLUSIVE
            // makes text inserted at the end of the number take the color too.
            builder.setSpan(colorSpan, "您有一张未付款的保函订单:".length(), ("您有一张未付款的保函订单:" + orderNumber).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.item_desc, builder);
        } else {
            String state = "";
            String sotype = "";
            // Only -1, 1, 2 and 3 are mapped. For any other status the state label is blank and
            // the description ends right after the number.
            switch (item.getStatus()) {
                case -1:
                    state = "已取消";
                    sotype = "，已成功取消.";
                    break;
                case 1:
                    state = "正在处理";
                    sotype = "，已被接单处理.";
                    break;
                case 2:
                    state = "已发送保函扫描件";
                    sotype = "，已发送保函扫描件邮件.";
                    break;
                case 3:
                    state = "已完成";
                    sotype = "，已处理完成.";
                    break;
            }
            helper.setText(R.id.item_state, state);

            String orderType = "您的";
            // Types 1 to 5 each append a label. Any other value leaves only "您的" before the
            // number.
            switch (item.getOrderType()) {
                case 1:
                    orderType += "工程投标保函订单";
                    break;
                case 2:
                    orderType += "预付款保函订单";
                    break;
                case 3:
                    orderType += "履约保函订单";
                    break;
                case 4:
                    orderType += "工程保证金订单";
                    break;
                case 5:
                    orderType += "基本户保函订单";
                    break;
            }
            String orderNumber = item.getOrderNumber() + "";
            SpannableStringBuilder builder = new SpannableStringBuilder(orderType + orderNumber + sotype);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff03a4f8"));
            // The span covers only the number. With "您的履约保函订单" (8 characters) and number "57", it
            // runs from 8 to 10.
            builder.setSpan(colorSpan, orderType.length(), (orderType + orderNumber).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.item_desc, builder);
        }
    }
}
