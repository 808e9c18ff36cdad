/*
 * Regroups the text of an EditText after every edit: a separator goes before the fourth and eighth
 * characters, giving groups of 3, 4 and the rest. Any separators already present are stripped
 * first, so repeated passes give the same result.
 */
package com.raldera.biao.biaoboss.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final String mSeparator;

    public MyTextWatcher(EditText editText) {
        this(editText, " ");
    }

    /**
     * The separator must be non-empty. An empty string would make the replace in afterTextChanged
     * insert nothing useful.
     */
    MyTextWatcher(EditText editText, String separator) {
        this.mEditText = editText;
        this.mSeparator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with a space: "13800138000" becomes "138 0013 8000". Pasting "138 0013 8000"
        // strips back to the same eleven characters and gives the same text.
        String digits = s.toString().replace(mSeparator, "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(mSeparator);
            }
            builder.append(digits.charAt(i));
        }
        String text = builder.toString();
        // The field is rewritten only when the text changed. setText fires this watcher again, but
        // the second pass finds the text equal and stops. The cursor is then put at the end.
        if (!text.equals(s.toString())) {
            mEditText.setText(text);
            mEditText.setSelection(text.length());
        }
    }
}
