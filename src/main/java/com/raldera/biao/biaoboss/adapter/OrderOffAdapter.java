/*
 * Binds each OrderOff to a list row with the project name, a shortened region from
 * CityUtils.getSimpleCity0, the creation time, the guarantee amount, the contact name and a fixed
 * amount label. Clicks on commom_btn and order_detail are registered as child clicks for the host
 * to handle. The button label is always the close-order text.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.OrderOff;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class OrderOffAdapter extends BaseQuickAdapter<OrderOff, BaseViewHolder> {
    private int orderType =1 ;
    public OrderOffAdapter(@LayoutRes int layoutResId,int orderType, @Nullable List<OrderOff> data) {
        super(layoutResId, data);
        this.orderType =orderType ;
    }


    public OrderOffAdapter(@LayoutRes int layoutResId, @Nullable List<OrderOff> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderOff item) {
        holder.setText(R.id.tenderName,item.getProject_name()) ;
        // A null or empty region shows "--" and skips the city lookup. Only a non-empty region is
        // passed to CityUtils.
        if (item.getProject_region()!=null){
            if (!item.getProject_region().equals("")) {
                holder.setText(R.id.address, CityUtils.getSimpleCity0(item.getProject_region()));
            }else{
                holder.setText(R.id.address, "--");
            }
        }else{
            holder.setText(R.id.address, "--");
        }
        // When the converted creation time is empty, create_time is left unchanged.
        if (!TextUtils.isEmpty(UiUtils.GTMToLocal(item.getCreated_at()))){
            holder.setText(R.id.create_time,UiUtils.GTMToLocal(item.getCreated_at()));
        }
        // The totalAmount set here is immediately replaced by the null and "0" checks below.
        holder.setText(R.id.totalAmount,item.getProject_price()).
                setText(R.id.people_name,item.getContact_name()).
                setText(R.id.left_name,"保函金额:¥").
                addOnClickListener(R.id.commom_btn).addOnClickListener(R.id.order_detail);;

        // A null price shows "0", the string "0" shows "0", and any other price string is shown as
        // it is.
        if (item.getProject_price()!=null){
            if (item.getProject_price().equals("0")){
                holder.setText(R.id.totalAmount,"0");
            }else{
                holder.setText(R.id.totalAmount,""+item.getProject_price());
            }
        }else{
            holder.setText(R.id.totalAmount,"0");
        }
        holder.setText(R.id.commom_btn,"关闭订单") ;
    }
}
