/*
 * ProjectTypeAdapter under another name, with the same constructor arguments and row highlighting.
 */
package com.raldera.biao.biaoboss.activity.affiche.adapter;

import android.content.Context;

import java.util.List;

public class TimeAdapter extends ProjectTypeAdapter {

    public TimeAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
