/*
 * EditText that reports the back key being released while the soft keyboard has the key first,
 * through an optional listener. Other keys take the normal path, and a missing listener leaves
 * behavior unchanged.
 */
package com.raldera.biao.biaoboss.activity.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class TextEditTextView extends EditText {

    public TextEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back triggers the listener, so one press calls it once, not once for
        // down and again for up.
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
            super.onKeyPreIme(keyCode, event);
            if( onKeyBoardHideListener != null ) {
                onKeyBoardHideListener.onKeyHide( keyCode, event );
            }
            // Returning false leaves the back event unconsumed, so the keyboard and activity still
            // handle it after the listener runs.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public static interface OnKeyBoardHideListener {
        public void onKeyHide( int keyCode, KeyEvent keyEvent );
    }
    /**
     * Null by default; the setter replaces any earlier listener, and passing null turns
     * notification off.
     */
    OnKeyBoardHideListener onKeyBoardHideListener = null;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        onKeyBoardHideListener = listener;
    }

}
