/*
 * Renders addresses in one of two layouts chosen by the choose flag. In choose mode the management
 * bar is hidden, the first row gets a highlighted default prefix, and taps on the detail and
 * set-default views are reported. Otherwise the management bar is shown, edit, delete and
 * set-default taps are reported, and its label and icon follow the item's own default flag. Both
 * layouts fill the recipient name and phone.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    /**
     * Defaults to false, so the two-argument constructor gives the management layout.
     */
    private Boolean choose = false;

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<Address> data) {
        super(layoutResId, data);
    }

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<Address> data, boolean choose) {
        this(layoutResId, data);
        this.choose = choose;
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        if (choose) {
            helper.setVisible(R.id.manage_address,false).
                    setVisible(R.id.divider, false).
                    addOnClickListener(R.id.address_detail).
                    addOnClickListener(R.id.set_default);
            // In choose mode the default is decided by row position rather than by the item's
            // flag, so whatever entry comes first in the list is shown as the default.
            if(helper.getPosition()==0){
                helper.setText(R.id.address,"[默认地址]"+UiUtils.checkString(item.getAddress()));
                TextView tx = (TextView) helper.getView(R.id.address);
                SpannableStringBuilder builder = new SpannableStringBuilder(tx.getText().toString());
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xff03a4f8);
                // The prefix "[默认地址]" is six characters long, so the span from 0 to 6 colors
                // exactly the prefix and leaves the address text in its normal color.
                builder.setSpan(blueSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tx.setText(builder);
            }else{
                helper.setText(R.id.address,UiUtils.checkString(item.getAddress()));
            }
        } else {
            helper.setText(R.id.address, UiUtils.checkString(item.getAddress()));
            helper.setVisible(R.id.manage_address,true)
                    .addOnClickListener(R.id.edit_ll)
                    .addOnClickListener(R.id.delete_ll)
                    .addOnClickListener(R.id.set_default);
            // In the management layout the default mark comes from the item itself, so several
            // rows can show it if several items carry the flag.
            if(item.getDefaultAddress()){
                helper.setText(R.id.default_address_desc,"默认地址")
                        .setTextColor(R.id.default_address_desc, 0xff0d8af0)
                        .setImageResource(R.id.default_address_img,R.drawable.icon_tick_companyquanormal);
            }else{
                helper.setText(R.id.default_address_desc,"设为默认")
                        .setTextColor(R.id.default_address_desc, 0xff666666)
                        .setImageResource(R.id.default_address_img,R.drawable.icon_notick_normal);
            }
        }
        helper.setText(R.id.addressee, item.getAddressee())
                .setText(R.id.addressee_phone, item.getAddresseeTelephone());
    }
}
