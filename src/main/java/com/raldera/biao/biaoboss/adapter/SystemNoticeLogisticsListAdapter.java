/*
 * Binds logistics notices to rows. The unread marker shows when isIsRead is false, the state label
 * is a fixed text and the title is the project name after a prefix. The description is one
 * sentence with the order number colored by a span.
 */
package com.raldera.biao.biaoboss.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.SystemLogisticsBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class SystemNoticeLogisticsListAdapter extends BaseQuickAdapter<SystemLogisticsBean,BaseViewHolder> {
    public SystemNoticeLogisticsListAdapter(@LayoutRes int layoutResId, @Nullable List<SystemLogisticsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemLogisticsBean item) {

        helper.
                setVisible(R.id.unread,!item.isIsRead()).

                setText(R.id.item_time, UiUtils.getTenderInforTimeDay(item.getCreateAt())).
                setText(R.id.item_state,"物流通知").
                setText(R.id.item_title,"项目名称:"+item.getProjectName()) ;
        // Concatenating with an empty string turns the order number into text before it is
        // inserted into the sentence.
        String orderStr =item.getOrderNumber()+"";
        String orderStr1="您的工程投标保函订单";
        String orderStr2=",原件已发出,请留意查收";
        SpannableStringBuilder style=new SpannableStringBuilder(orderStr1+orderStr+orderStr2);

        // The span starts at the prefix length, 10 characters, and ends after the order number, so
        // only the number is colored. An order "123456" covers characters 10 to 16. With
        // EXCLUSIVE_INCLUSIVE, text inserted right after the number would take the color, but text
        // inserted before it would not.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff03a4f8")), "您的工程投标保函订单".length(), (orderStr1+orderStr).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.item_desc,style) ;
    }
}
