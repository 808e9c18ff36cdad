/*
 * Builds a dialog from a layout with a title line, two name lines and a clickable row. The Builder
 * inflates the layout in create, stores the three text views, and wires the row to dismiss the
 * dialog and then call the optional onSericer listener. The setName methods write directly into
 * the text views that create stores, so they need create to have run first.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class BuildingServicesDialog extends Dialog {
    public BuildingServicesDialog(Context context, int theme) {
        super(context, theme);
    }
    public static class Builder {
        private Context context;
        private Drawable drawable=null;
        /**
         * No method here sets it, so create always inflates building_services_dialog.
         */
        private View contentView;
        private String name1;
        private String name2;
        private String name3;
        private TextView nameTv2;
        private TextView nameTv1;
        private TextView nameTv3;
        private String priceText;
        private onSericer emptyListener;

        public Builder(Context context) {
            this.context = context;
        }
        public void setName3(String name3) {
            nameTv3.setText(name3);
            this.name3 = name3;
        }
        public void setName1(String name1) {
            nameTv1.setText(name1);
            this.name1 = name1;
        }
        public void setName2(String name2) {
            nameTv2.setText(name2);
            this.name2 = name2;
        }
       /**
        * Can be set before or after create, since the row's click handler reads the field at click
        * time.
        */
       public void setEmptyListener(onSericer emptyListener) {
            this.emptyListener = emptyListener;
        }
        public BuildingServicesDialog create() {
            LayoutInflater inflater=LayoutInflater.from(context);
            // The dialog is final so the row's click handler can dismiss it.
            final BuildingServicesDialog dialog=new BuildingServicesDialog(context, R.style.DialogStyle);
            View contentView;
            if (this.contentView!=null){
                contentView=this.contentView;
            }else{
               contentView=inflater.inflate(R.layout.building_services_dialog,null);
            }
            final RelativeLayout layout_item = (RelativeLayout) contentView.findViewById(R.id.layout_item);
            TextView nameTv1 = (TextView) contentView.findViewById(R.id.title_name);
            TextView nameTv2 = (TextView) contentView.findViewById(R.id.name);
            TextView nameTv3 = (TextView) contentView.findViewById(R.id.name0);
            this.nameTv1 =  nameTv1;
            this.nameTv2 = nameTv2;
            this.nameTv3 = nameTv3;

            // Dismisses first, then calls the listener if one is set; with no listener a tap only
            // closes the dialog.
            layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (emptyListener != null){
                        emptyListener.onEmpty();
                    }
                }
            });
            // The content is sized WRAP_CONTENT in both directions.
            dialog.setContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;           
        }
        /**
         * Callback for a tap on the dialog's row, made after the dialog is dismissed.
         */
        public interface onSericer {
            void onEmpty();
        }
    }
}
