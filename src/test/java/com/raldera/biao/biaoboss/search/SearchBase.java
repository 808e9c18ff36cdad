package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raldera.biao.biaoboss.AppTest;

/** Helpers of this package's tests: type and search, what a screen shows, rows of its lists. */
public abstract class SearchBase extends AppTest {

    /** Types the text into the field and presses the keyboard's search key. */
    static void search(Activity a, int field, String text) {
        EditText input = a.findViewById(field);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void hasNot(String what, String text) {
        assertTrue("unexpected \"" + what + "\" in:\n" + text, !text.contains(what));
    }
}
