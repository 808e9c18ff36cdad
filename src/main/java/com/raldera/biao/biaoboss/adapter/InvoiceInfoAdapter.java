/*
 * Renders saved billing profiles, colouring and labelling each row by typeId and deciding whether
 * the extra address and bank section can be opened. Every row registers the delete button as a
 * child click; rows with detail data also register look_more and pack_up, leaving what those taps
 * do to the host's child-click listener.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class InvoiceInfoAdapter extends BaseQuickAdapter<BillingInfo, BaseViewHolder> {
    public InvoiceInfoAdapter( @LayoutRes int layoutResId,  @Nullable List<BillingInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingInfo item) {
        // typeId 1 selects the blue colour and the ordinary-invoice label for both background and
        // text; any other value, not only 2, gets red and the other label.
        helper.setBackgroundColor(R.id.invoice_type_fl,item.getTypeId()==1? UiUtils.getColor(R.color.color_invoice_itemblue):UiUtils.getColor(R.color.color_invoice_itemred))
                .setText(R.id.invoice_type,item.getTypeId()==1?"普通发票":"增值税专用发票")
                .setTextColor(R.id.invoice_type,item.getTypeId()==1?UiUtils.getColor(R.color.color_invoice_itemblue):UiUtils.getColor(R.color.color_invoice_itemred))
                .setText(R.id.edit_companyname, item.getCompanyName())
                .setText(R.id.invoice_num_edit, item.getTaxpayerID())
                .addOnClickListener(R.id.delete_btn);
                // An ordinary invoice may carry no address, phone, bank or account; when all four
                // are empty there is nothing more to show, so look_more is hidden as well.
                if (item.getTypeId()==1){
                    if (TextUtils.isEmpty(item.getRegisteredSddress())&&
                            TextUtils.isEmpty(item.getRegisteredTelephone())&&
                            TextUtils.isEmpty(item.getBank())&&
                            TextUtils.isEmpty(item.getBankAccount())){
                        helper.setVisible(R.id.look_more,false).setVisible(R.id.special_invoice_ll,false);
                    }else {
                        // special_invoice_ll is set hidden on every bind, so a recycled row never
                        // keeps another row's opened section; each detail field passes through
                        // checkString before display.
                        helper.setVisible(R.id.look_more,true).setVisible(R.id.special_invoice_ll,false)
                                .setText(R.id.register_address_edit, UiUtils.checkString(item.getRegisteredSddress()))
                                .setText(R.id.register_phone_edit, UiUtils.checkString(item.getRegisteredTelephone()))
                                .setText(R.id.deposit_bank_edit, UiUtils.checkString(item.getBank()))
                                .setText(R.id.bank_account_edit, UiUtils.checkString(item.getBankAccount()))
                                .addOnClickListener(R.id.look_more).addOnClickListener(R.id.pack_up);
                    }

        }else {
                    // Rows of any type other than 1 always offer look_more, even when all four
                    // detail fields are empty.
                    helper    .setVisible(R.id.look_more,true).setVisible(R.id.special_invoice_ll,false)
                            .setText(R.id.register_address_edit, UiUtils.checkString(item.getRegisteredSddress()))
                            .setText(R.id.register_phone_edit, UiUtils.checkString(item.getRegisteredTelephone()))
                            .setText(R.id.deposit_bank_edit, UiUtils.checkString(item.getBank()))
                            .setText(R.id.bank_account_edit, UiUtils.checkString(item.getBankAccount()))
                            .addOnClickListener(R.id.look_more).addOnClickListener(R.id.pack_up);
                }
    }

}
