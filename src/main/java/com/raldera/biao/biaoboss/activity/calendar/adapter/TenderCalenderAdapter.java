/*
 * Reuses ProjectTypeAdapter unchanged: one text row per string, with the checked position
 * highlighted in the theme color.
 */
package com.raldera.biao.biaoboss.activity.calendar.adapter;

import android.content.Context;

import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;

import java.util.List;

public class TenderCalenderAdapter extends ProjectTypeAdapter {

    public TenderCalenderAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
