/*
 * Callback contract for an editor: attaching to a parent, cancel, and submitting text.
 */
package com.raldera.biao.biaoboss.activity.comment;

import android.view.ViewGroup;

public interface EditorCallback {

    void onAttached(ViewGroup parent);

    void onCancel();

    void onSubmit(String text);

}
