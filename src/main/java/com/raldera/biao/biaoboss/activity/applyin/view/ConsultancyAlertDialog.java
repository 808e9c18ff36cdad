/*
 * Builds a dialog that shows a company phone, a second phone line and a company count. Tapping the
 * phone text opens the dialer with that number, and tapping layout_item closes the dialog.
 * Builder.create inflates the layout and stores its three text views in builder fields. The
 * setters write those views and also update the stored values, so they must be called after
 * create. The dial handler reads companyPhone at tap time, so a later setCompanyPhone changes the
 * number that is dialed.
 */
package com.raldera.biao.biaoboss.activity.applyin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.ConsultancyActivity;

public class ConsultancyAlertDialog extends Dialog {

    public ConsultancyAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        /**
         * These defaults apply until the setters run. companyPhone is the number placed in the
         * tel: URI.
         */
        private String companyPhone = "13000000000";
        private String phone_db = "13000000000";
        private View contentView;
        private String companyCount = "88";
        private TextView phone_tv;
        private TextView phonedp_tv;
        private TextView companyCount_tv;
        private Drawable drawable = null;

        public void setCompanyCount(String companyCount) {
            // companyCount_tv is assigned only in create, so calling this before create fails on a
            // null view.
            companyCount_tv.setText(companyCount);
            this.companyCount = companyCount;
        }

        public void setCompanyPhone(String companyPhone) {
            // phone_tv comes from create as well. The field is updated too, because the click
            // handler reads companyPhone rather than the text view.
            phone_tv.setText(companyPhone);
            this.companyPhone = companyPhone;
        }

        public void setPhone_db(String phone_db) {
            phonedp_tv.setText(phone_db);
            this.phone_db = phone_db;
        }

        public Builder(ConsultancyActivity context) {
            this.context = context;
        }

        public ConsultancyAlertDialog create() {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final ConsultancyAlertDialog dialog = new ConsultancyAlertDialog(context, R.style.DialogStyle);
            View layout = contentView != null ? contentView : inflater.inflate(R.layout.consult_alert_dialog, null);
            RelativeLayout relativeLayoutitem = layout.findViewById(R.id.layout_item);
            phone_tv = layout.findViewById(R.id.phone_text);
            phonedp_tv = layout.findViewById(R.id.phone_dp);
            companyCount_tv = layout.findViewById(R.id.company_count);

            phone_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    Uri data=Uri.parse("tel:"+companyPhone);
                    intent.setData(data);
                    context.startActivity(intent);
                }
            });
            relativeLayoutitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Unlike the service dialog, this one wraps its content in both directions.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
