/*
 * Dialog with a text field, an optional title and two buttons. On either button it passes the
 * trimmed input, and whether submit was pressed, to one listener. Hint, title and button labels
 * are applied once, in onCreate.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class EditDialog extends Dialog implements View.OnClickListener {
    private TextView mTitleTxt;
    private EditText mEdit;
    private TextView mSubmitTxt;
    private TextView mCancelTxt;
    private String hint;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;

    public EditDialog(Context context, int themeResId, String hint, OnCloseListener listener) {
        super(context, themeResId);
        this.hint = hint;
        this.listener = listener;
    }

    /**
     * Only stores the value, which reaches the view in onCreate, so call it before the dialog is
     * first shown; it overloads Dialog.setTitle(CharSequence) rather than overriding it.
     */
    public EditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EditDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public EditDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setCanceledOnTouchOutside(false);
        mTitleTxt = (TextView) findViewById(R.id.title);
        mEdit = (EditText) findViewById(R.id.edit);
        mSubmitTxt = (TextView) findViewById(R.id.submit);
        mCancelTxt = (TextView) findViewById(R.id.cancel);
        mSubmitTxt.setOnClickListener(this);
        mCancelTxt.setOnClickListener(this);
        // The hint shows while the field is empty and comes only from the constructor.
        mEdit.setHint(hint);
        // An empty title hides the title view.
        mTitleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitleTxt.setText(title);
        // An empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(positiveName)) {
            mSubmitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            mCancelTxt.setText(negativeName);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The trimmed text is passed for both buttons, so the listener must check confirm; the
            // dialog is not dismissed here.
            listener.onClick(this, mEdit.getText().toString().trim(), v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String text, boolean confirm);
    }
}
