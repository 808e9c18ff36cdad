/*
 * General confirm dialog whose content, title and button labels can be set through chainable
 * setters before or after it is shown. Each setter stores its value and calls refresh, which
 * copies every value onto the views once onCreate has found them. onCreate calls refresh itself,
 * so values set earlier are applied. Both buttons report to one listener with a confirm flag.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class CommomDialog extends Dialog implements View.OnClickListener {
    private TextView mTitleTxt;
    private TextView mContentTxt;
    private TextView mSubmitTxt;
    private TextView mCancelTxt;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument sets
     * the title TextView in the layout, not the window title.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public CommomDialog setContent(String content) {
        this.content = content;
        refresh();
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        refresh();
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        refresh();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        mTitleTxt = (TextView) findViewById(R.id.title);
        mContentTxt = (TextView) findViewById(R.id.content);
        mSubmitTxt = (TextView) findViewById(R.id.submit);
        mCancelTxt = (TextView) findViewById(R.id.cancel);
        mSubmitTxt.setOnClickListener(this);
        mCancelTxt.setOnClickListener(this);
        refresh();
    }

    private void refresh() {
        // The views exist only after onCreate; until then setters just store their values and this
        // returns.
        if (mContentTxt == null) {
            return;
        }
        mContentTxt.setText(content);
        // An empty or null title hides the title view.
        mTitleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitleTxt.setText(title);
        // An empty label leaves the layout's default button text in place.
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
            // confirm is true only for submit; the dialog stays open until the listener dismisses
            // it.
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
