/*
 * A ProjectTypeAdapter with the list-then-context constructor order. It starts with
 * checkItemPosition at -1 and exposes that value through a getter.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;

import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;

import java.util.List;

public class TenderMoreFiltrateAdapter extends ProjectTypeAdapter {

    public TenderMoreFiltrateAdapter(List<String> list, Context context) {
        super(context, list);
        // Assigned after super, so it overrides any starting value the parent sets.
        checkItemPosition = -1;
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }
}
