/*
 * Builds a themed dialog showing coupons_alert_dialog, or a content view held by the builder,
 * without attaching any click listeners. The nested Builder accepts any Context, and create()
 * returns the dialog unshown, so closing it is left to the dialog's own default handling.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldera.biao.biaoboss.R;

public class CouponsAlertDialog extends Dialog {

    public CouponsAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;

        private String priceText;
        private Drawable drawable= null;


        public Builder(Context context) {
            this.context = context;
        }

        public CouponsAlertDialog create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            CouponsAlertDialog dialog = new CouponsAlertDialog(context, R.style.DialogStyle);
            View view3;
            if(contentView!= null){
                view3 = contentView;
            }else{
                // The layout is inflated with no parent; setContentView below gives it the dialog
                // window as parent.
                view3 = inflater.inflate(R.layout.coupons_alert_dialog, null);
            }

            // The content is laid out with wrap_content in both directions.
            dialog.setContentView(view3,  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
    }
}
