/*
 * Binds recharge and payment records to rows. Each row shows the order number, a formatted time
 * and the amount, plus a year header that appears only when the year differs from the previous
 * record. The payment icon and label depend on rechargeType. The result text, the order-number
 * label and an optional bonus line depend on typeId. The base adapter's mData list supplies the
 * previous record for the year comparison.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.model.RechargeRecord;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class RechargeRccordAdapter extends BaseQuickAdapter<RechargeRecord.DataBean,BaseViewHolder> {

    public RechargeRccordAdapter(@LayoutRes int layoutResId, @Nullable List<RechargeRecord.DataBean> data) {
        super(layoutResId, data);
    }

    @Nullable
    @Override
    public RechargeRecord.DataBean getItem(int position) {

        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord.DataBean item) {
        helper.setText(R.id.order_num,item.getOrderNumber()).
                setText(R.id.createAt, UiUtils.getTenderInforTimess(item.getCreatedAt())).
                setText(R.id.money,item.getMoney()) ;
        // The holder's position indexes mData to find the previous record. When both records
        // format to the same year string, the header is hidden and emptied, so years group under
        // the first record of each run.
        int position=helper.getPosition();
        if (position>0){
            try {
                String create=UiUtils.getTenderInforYears(item.getCreatedAt());
                String lastCreate=UiUtils.getTenderInforYears((mData.get(position-1)).getCreatedAt());
                if (create.equals(lastCreate)){
                    helper.setVisible(R.id.year_text,false).setText(R.id.year_text,"");
                }else{
                    helper.setVisible(R.id.year_text,true).setText(R.id.year_text,create);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            // The first row always shows its year, because there is no earlier record to compare
            // with.
            try {
                String create=UiUtils.getTenderInforYears(item.getCreatedAt());
                helper.setVisible(R.id.year_text,true).setText(R.id.year_text,create);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A rechargeType of 1 or 2 picks its own icon and label, and every other value falls back
        // to the wallet icon and label.
        if (item.getRechargeType()==1){
            helper.setImageDrawable(R.id.pay_way_img, UiUtils.getResources().getDrawable(R.drawable.icon_weixin_normal));
            helper.setText(R.id.pay_way_desc,"微信支付") ;
        }else if (item.getRechargeType()==2){
            helper.setImageDrawable(R.id.pay_way_img, UiUtils.getResources().getDrawable(R.drawable.icon_zhifubao_normal));
            helper.setText(R.id.pay_way_desc,"支付宝支付") ;
        }else{
            helper.setText(R.id.pay_way_desc,"钱包支付") ;
            helper.setImageDrawable(R.id.pay_way_img, UiUtils.getResources().getDrawable(R.drawable.icon_new_wallet_normal));
        }

        if (item.getTypeId() ==1){
            // money may carry a decimal part. Example:
            // money "120" and payMoney 100 show a bonus of 20. A difference of 0 or less, or a
            // money string that is not a number, clears the text.
            try {
                BigDecimal money=new BigDecimal(item.getMoney()); //充值金额
                int payMoney=item.getPayMoney();//支付的金额
                // toPlainString prints the bonus without an exponent. For example, money "120.50"
                // and payMoney 100 gives "(包含赠送金额20.50元)".
                BigDecimal bonus=money.subtract(BigDecimal.valueOf(payMoney));
                if (bonus.signum()>0){
                    helper.setText(R.id.discounts_money,"(包含赠送金额"+bonus.toPlainString()+"元)") ;
                }else{
                    helper.setText(R.id.discounts_money,"") ;
                }
            } catch (NumberFormatException e) {
                helper.setText(R.id.discounts_money,"") ;
            }
            helper.setText(R.id.money_st,"充值成功");
            helper.setText(R.id.order_id,"充值订单号 ") ;
        }else if (item.getTypeId() == 2){
            helper.setText(R.id.money_st,"付款成功");
            helper.setText(R.id.order_id,"付款订单号 ") ;
            helper.setText(R.id.discounts_money,"") ;
        }else if (item.getTypeId() == 3){
            helper.setText(R.id.money_st,"已全额退款");
            helper.setText(R.id.order_id,"退款订单号 ") ;
            helper.setText(R.id.discounts_money,"") ;
        }else {
            helper.setText(R.id.money_st,"付款成功");
            helper.setText(R.id.order_id,"月结订单号 ") ;
            helper.setText(R.id.discounts_money,"") ;
        }
    }
}
