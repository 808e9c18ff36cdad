/*
 * Binds each Order to one list row: project name, number and bidder, the end and creation times
 * converted by UiUtils.GTMToLocal, and the order number and amount. It then uses the order's
 * status to pick the colors, the status text and the state of the two buttons, commom_btn and
 * paybtn. Clicks on commom_btn, paybtn and order_detail are registered as child clicks with the
 * base adapter, so the host screen handles those taps. After the status switch, a final block
 * rewrites the commom_btn label from the status alone.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class OrderAdapter extends  BaseQuickAdapter<Order, BaseViewHolder> {

    private int orderType =1 ;
    public OrderAdapter(@LayoutRes int layoutResId,int orderType, @Nullable List<Order> data) {
        super(layoutResId, data);
        this.orderType =orderType ;
    }


    public OrderAdapter(@LayoutRes int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Order item) {
        holder.setText(R.id.tenderName,item.getProjectName()).
                setText(R.id.tenderNum, UiUtils.checkString(item.getProjectNum())).
                setText(R.id.company_name,UiUtils.checkString(item.getBidderName()));

        // An empty or null end time clears abort_time.
        if (!TextUtils.isEmpty(item.getTenderEndTime())){
            holder.setText(R.id.abort_time, UiUtils.GTMToLocal(item.getTenderEndTime()));
        } else {
            holder.setText(R.id.abort_time, "");
        }
        // The time is converted once for the test and again for display. When the conversion gives
        // an empty string, create_time is not touched at all.
        if (!TextUtils.isEmpty(UiUtils.GTMToLocal(item.getCreatedAt()))){
            holder.setText(R.id.create_time,UiUtils.GTMToLocal(item.getCreatedAt()));
        }
        // Concatenating with an empty string turns the order number into text. This sets paybtn
        // hidden as the default, and some status cases below show it again. The totalAmount
        // written here is replaced by the block that follows.
        holder.setText(R.id.order_num,""+item.getOrderNumber()).
                setText(R.id.totalAmount,item.getTotalAmount()).
                setVisible(R.id.paybtn,false).
                addOnClickListener(R.id.commom_btn).
                addOnClickListener(R.id.paybtn).
                addOnClickListener(R.id.order_detail);


        // A null amount and the string "0" both show "0". Any other string, such as "1500.00", is
        // shown as it is.
        if (item.getTotalAmount()!=null){
            if ((item.getTotalAmount()).equals("0")){
                holder.setText(R.id.totalAmount,"0");
            }else{
                holder.setText(R.id.totalAmount,""+item.getTotalAmount());
            }
        }else{
            holder.setText(R.id.totalAmount,"0");
        }

        // Only statuses -1, 0, 1, 2 and 4 have a case. Any other value, for example 3, keeps the
        // defaults set above, and the block after the switch labels its button "物流信息".
        int status = item.getStatus();
        switch (status){

            // For status -1 the status text is cleared, and paybtn and the close-order button are
            // both made visible.
            case -1:
                holder.setBackgroundColor(R.id.order_color, 0xFFFF7C7F).
                    setText(R.id.order_status,"").
                    setTextColor(R.id.order_status,0xFFFF7C7F).
                        setVisible(R.id.paybtn,true).setText(R.id.commom_btn,"关闭订单") ;

                holder.setVisible(R.id.commom_btn,true);
                break;
            case 0:
                holder.setBackgroundColor(R.id.order_color, 0xFFFF7C7F).
                        setTextColor(R.id.order_status,0xFFFF7C7F).
                        setVisible(R.id.paybtn,false).
                        setText(R.id.commom_btn,"取消订单") ; //操作文字
                holder.setVisible(R.id.commom_btn,true);

                // A canceling order shows "正在取消" and hides commom_btn. The break leaves the switch
                // before the monthly-settlement check, so that text is not overwritten.
                if (item.getCanceling()==1){
                    holder.setText(R.id.order_status,"正在取消");
                    holder.setVisible(R.id.commom_btn,false);
                    break;
                }
                //是否月结订单
                if (item.getIsMonthDeal() == 1) {
                    holder.setText(R.id.order_status, "月结");
                } else {
                    holder.setText(R.id.order_status, "已付款");
                }
                break;
            case 1:
                holder.setBackgroundColor(R.id.order_color, 0xFFFFAD7C).
                        setVisible(R.id.paybtn,false).
                        setTextColor(R.id.order_status,0xFFFFAD7C);
                // The logistics button is shown only when isExpressed is 1.
                if (item.getIsExpressed() == 1){
                    holder.setVisible(R.id.commom_btn,true).setText(R.id.commom_btn,"物流信息");
                }else {
                    holder.setVisible(R.id.commom_btn,false);
                }
                // The four branches cover every combination of empty and non-empty scanned
                // documents and affiliation proofs, and both lists must be non-null. Any non-empty
                // list shows paybtn with a matching label and sets the status to "已上传". Both lists
                // empty hides paybtn and clears the status. For example, documents present and no
                // proofs gives "查看扫描件".
                if (item.getScanDocuments().size()!=0 && item.getScanSubjectionProves().size()!=0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.order_status,"已上传").//状态文字
                            setText(R.id.paybtn,"扫描件+隶属");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()!=0 && item.getScanSubjectionProves().size()==0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.order_status,"已上传").//状态文字
                            setText(R.id.paybtn,"查看扫描件");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()==0 && item.getScanSubjectionProves().size()!=0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.order_status,"已上传").//状态文字
                            setText(R.id.paybtn,"查看隶属");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()==0 && item.getScanSubjectionProves().size()==0){
                    holder.setVisible(R.id.paybtn,false).
                            setText(R.id.order_status,"");//状态文字
                }

                break;
            // For status 2 the status text comes from isPayed only: 0 gives "未付款" and anything
            // else gives "已完成". The paybtn label set here is only a default, which the list checks
            // below replace.
            case 2:
                holder.setBackgroundColor(R.id.order_color, 0xFF7CC9FF).
                        setText(R.id.paybtn,"查看扫描件").
                        setTextColor(R.id.order_status,0xFF7CC9FF) ;

                if (item.getIsPayed() ==0 ){
                    holder.setText(R.id.order_status,"未付款");
                }else {
                    holder.setText(R.id.order_status,"已完成");
                }

                if (item.getIsExpressed() == 1){
                    holder.setVisible(R.id.commom_btn,true);
                }else {
                    holder.setVisible(R.id.commom_btn,false) ;
                }
                // The same four combinations as in status 1 choose the paybtn label, but here they
                // leave the status text unchanged.
                if (item.getScanDocuments().size()!=0 && item.getScanSubjectionProves().size()!=0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.paybtn,"扫描件+隶属");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()!=0 && item.getScanSubjectionProves().size()==0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.paybtn,"查看扫描件");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()==0 && item.getScanSubjectionProves().size()!=0){
                    holder.setVisible(R.id.paybtn,true).
                            setText(R.id.paybtn,"查看隶属");//设置文件下载按钮;
                }else if (item.getScanDocuments().size()==0 && item.getScanSubjectionProves().size()==0){
                    holder.setVisible(R.id.paybtn,false);//设置文件下载按钮;
                }
                break;
            // A cancelled order hides both buttons, so none of its actions can be tapped.
            case 4:
                //已取消
                holder.setBackgroundColor(R.id.order_color, 0xFFB0AFAF)
                        .setText(R.id.order_status,"已取消").
                        setVisible(R.id.paybtn,false).
                        setTextColor(R.id.order_status, 0xFFB0AFAF).
                        setVisible(R.id.commom_btn,false);
                break;
                default:

                    break;
        }
        // This overrides any label set inside the switch. -1 gives close order, 0 gives cancel
        // order, and every other status gives "物流信息", even when that button was hidden above, as
        // it is for status 4.
        if (status == -1) {
            holder.setText(R.id.commom_btn, "关闭订单");
        } else if (status == 0) {
            holder.setText(R.id.commom_btn, "取消订单");
        } else {
            holder.setText(R.id.commom_btn, "物流信息");
        }
    }

}
