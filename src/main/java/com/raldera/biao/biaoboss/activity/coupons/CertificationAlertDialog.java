/*
 * Builds a themed dialog that shows the certification_alert_dialog layout, or a content view held
 * by the builder, and closes when its layout_item row is tapped. The nested Builder keeps the
 * context, and create() inflates the view, wires the close action and attaches the view to a new
 * dialog, which the caller then shows.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.raldera.biao.biaoboss.R;

public class CertificationAlertDialog extends Dialog {

    public CertificationAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;

        private String priceText;
        private Drawable drawable= null;


        /**
         * The builder only accepts a TaskCenterActivity, so this dialog can be built only from
         * that screen; the activity serves as the Context both for inflation and for the dialog
         * window.
         */
        public Builder(TaskCenterActivity context) {
            this.context =  context;
        }

        public CertificationAlertDialog create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            CertificationAlertDialog dialog = new CertificationAlertDialog(context, R.style.DialogStyle);
            View view3;
            // A held content view replaces the inflated layout and must then contain its own
            // layout_item; otherwise the layout is inflated with no parent and gets one when
            // setContentView attaches it.
            if(contentView!= null){
                view3 = contentView;
            }else{
                view3 = inflater.inflate(R.layout.certification_alert_dialog, null);
            }
            // The view must hold a RelativeLayout with id layout_item, or this cast or the
            // listener call throws; tapping it is the only close action wired here.
            RelativeLayout liji_layout = (RelativeLayout)view3.findViewById(R.id.layout_item);
            liji_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The content is laid out with wrap_content in both directions.
            dialog.setContentView(view3,  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
    }
}
