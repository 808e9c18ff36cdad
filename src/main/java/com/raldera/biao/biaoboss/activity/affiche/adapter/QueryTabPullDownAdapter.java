/*
 * Same single-choice list as ProjectTypeAdapter, but its constructor takes the list before the
 * context.
 */
package com.raldera.biao.biaoboss.activity.affiche.adapter;

import android.content.Context;

import java.util.List;

public class QueryTabPullDownAdapter extends ProjectTypeAdapter {

    public QueryTabPullDownAdapter(List<String> list, Context context) {
        super(context, list);
    }
}
