/*
 * Subclasses LinearLayoutManager, passing context, orientation and reverseLayout straight to the
 * parent and adding no behaviour of its own.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
