/*
 * Text watcher that reports each change in an EditText to a SaveEditCompanyInfoListener. It passes
 * the field's integer tag, a fixed type code and the new text.
 */
package com.raldera.biao.biaoboss.activity.cardholder.interFace;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextCompanyEditInfoSwitcher implements TextWatcher {
    private SaveEditCompanyInfoListener listener;
    private int type;
    private EditText view;

    public MyTextCompanyEditInfoSwitcher(SaveEditCompanyInfoListener listener, int type, EditText view) {
        this.listener = listener;
        this.type = type;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && listener != null) {
            // The EditText's tag must be set and its string must parse as an integer, or this
            // throws on every keystroke; a tag of 3 is passed as the first argument 3.
            listener.SaveEdit(Integer.parseInt(view.getTag().toString()), type, s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
