/*
 * Groups an EditText's text as 3, 4 and the rest, like MyTextWatcher, but with a hyphen as the
 * separator.
 */
package com.raldera.biao.biaoboss.view;

import android.widget.EditText;

public class MyTextWatcher_cardcase extends MyTextWatcher {

    public MyTextWatcher_cardcase(EditText editText) {
        super(editText, "-");
    }
}
