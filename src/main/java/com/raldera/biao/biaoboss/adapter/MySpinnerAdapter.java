/*
 * Shows strings in the platform's simple spinner drop-down row. ArrayAdapter uses that one layout
 * for the closed spinner and for its drop-down list.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<String> {

    public MySpinnerAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_spinner_dropdown_item, list);
    }
}
