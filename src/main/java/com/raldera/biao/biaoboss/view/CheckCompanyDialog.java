/*
 * Confirmation dialog that shows a given text in the shared dialog_commom layout with its title
 * hidden. It reports which button was pressed, along with that text, to one listener.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class CheckCompanyDialog extends Dialog implements View.OnClickListener {
    private String name;
    private OnCloseListener listener;

    public CheckCompanyDialog(Context context, int themeResId, String name, OnCloseListener listener) {
        super(context, themeResId);
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Outside touches are ignored, so a choice can come only from the buttons.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.content)).setText(name);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for the submit button. The dialog is not dismissed here, so the
            // listener must dismiss it. With a null listener, clicks do nothing.
            listener.onClick(this, name, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String name, boolean confirm);
    }
}
