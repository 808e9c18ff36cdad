/*
 * Builds a themed coupon dialog from layout_alert_dialog or a supplied content view, filling an
 * optional price line and wiring close_btn to dismiss it. The nested Builder collects price text,
 * a leading drawable and a content view through chained setters, and create() applies them to the
 * views found by id, so any supplied view must carry the same ids and widget types as the default
 * layout.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.news.NewsListFragment;

public class CouponAlertDialog extends Dialog {

    public CouponAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;

        private String priceText;
        private Drawable drawable= null;


        /**
         * The Context is taken from the fragment when the builder is made, so the fragment must be
         * attached then; a detached fragment gives a null context and create() fails at inflation.
         */
        public Builder(NewsListFragment fragment) {
            this.context = fragment.getContext();
        }

        /**
         * Each setter returns the builder so calls chain, as in new
         * Builder(fragment).setPriceText(text).setDrawable(icon).create().
         */
        public Builder setPriceText(String priceText) {
            this.priceText = priceText;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }
        /**
         * A supplied view replaces the inflated layout and must hold price_text, liji_layout,
         * close_btn, sure_layout and quit_layout with matching types, since create() casts each
         * lookup.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public CouponAlertDialog create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            CouponAlertDialog dialog = new CouponAlertDialog(context, R.style.DialogStyle);
            View view3;
            if(contentView!= null){
                view3 = contentView;
            }else{
                view3 = inflater.inflate(R.layout.layout_alert_dialog, null);
            }

            TextView price_text = (TextView)view3.findViewById(R.id.price_text);
            // With no price text the price line is set to GONE and takes no space; any drawable
            // set on the builder is then ignored.
            if (priceText == null){
                price_text.setVisibility(View.GONE);
            }else{
                if (drawable != null){
                    // setCompoundDrawables draws the drawable with its current bounds, so the
                    // caller must call setBounds on it first or nothing visible appears beside the
                    // text.
                    price_text.setCompoundDrawables(drawable,null,null,null);
                }
                price_text.setText(priceText);

            }
            RelativeLayout liji_layout = (RelativeLayout)view3.findViewById(R.id.liji_layout);
            liji_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            LinearLayout close_btn = (LinearLayout)view3.findViewById(R.id.close_btn);
            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Among the controls wired in create(), only close_btn dismisses the dialog.
                    dialog.dismiss();
                }
            });
            RelativeLayout sure_layout = (RelativeLayout)view3.findViewById(R.id.sure_layout);
            sure_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            RelativeLayout quit_layout = (RelativeLayout)view3.findViewById(R.id.quit_layout);
            quit_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The content is laid out with wrap_content in both directions.
            dialog.setContentView(view3,  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
    }
}
