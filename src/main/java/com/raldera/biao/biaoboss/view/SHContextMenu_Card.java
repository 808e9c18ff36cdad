/*
 * Subclass of SHContextMenu that only passes its context on.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;

public class SHContextMenu_Card extends SHContextMenu {

    public SHContextMenu_Card(Context context) {
        super(context);
    }
}
