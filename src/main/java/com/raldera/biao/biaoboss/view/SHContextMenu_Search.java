/*
 * Subclass of SHContextMenu that only forwards the context.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;

public class SHContextMenu_Search extends SHContextMenu {

    public SHContextMenu_Search(Context context) {
        super(context);
    }
}
