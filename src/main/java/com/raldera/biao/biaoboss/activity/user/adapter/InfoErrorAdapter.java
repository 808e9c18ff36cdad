/*
 * Reuses ProjectTypeAdapter as it is. Only the constructor differs: it takes the list first and
 * the context second and passes them on in the parent's order.
 */
package com.raldera.biao.biaoboss.activity.user.adapter;

import android.content.Context;

import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;

import java.util.List;

public class InfoErrorAdapter extends ProjectTypeAdapter {

    public InfoErrorAdapter(List<String> list, Context context) {
        super(context, list);
    }
}
