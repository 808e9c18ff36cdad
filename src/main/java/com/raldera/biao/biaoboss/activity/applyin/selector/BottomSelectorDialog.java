/*
 * Bottom-anchored, full-width dialog whose content is a single list showing either provinces or
 * cities. setProvinces fills the list with province names and puts it in province mode; setCities
 * puts it in city mode. A row tap hands the matching province or city object to the listener, and
 * the close button calls onCloseSelected with null.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.selector.listener.OnAddressSelectedListener;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCity;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorProvince;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectorDialog extends Dialog {
    private Selector selector;

    public BottomSelectorDialog(Context context) {
        super(context, R.style.DialogStyle);
        selector = new Selector(context);
        setContentView(selector.view);
        Window window = getWindow();
        // Spans the screen width, takes only the height its content needs and is pinned to the
        // bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public Selector getSelector() {
        return selector;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        // Stored on the selector, whose click handlers read it at tap time, so it can be set or
        // replaced after the dialog is built.
        selector.listener = listener;
    }

    public static class Selector {
        public TextView textViewName;
        private View view;
        private ListView listView;
        private ArrayAdapter<String> adapter;
        private List<SelectorProvince> provinces;
        private List<SelectorCity> cities;
        private OnAddressSelectedListener listener;

        Selector(Context context) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selector, null);
            textViewName = (TextView) view.findViewById(R.id.textViewName);
            listView = (ListView) view.findViewById(R.id.listView);
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Taps are ignored until a listener is set.
                    if (listener == null) {
                        return;
                    }
                    // The mode is chosen by whether cities is non-null. After setCities, a tap on
                    // row 1 sends cities.get(1); after setProvinces, it sends provinces.get(1).
                    if (cities != null) {
                        listener.onCitySelected(cities.get(position));
                    } else {
                        listener.onProvinceSelected(provinces.get(position));
                    }
                }
            });
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCloseSelected(null);
                    }
                }
            });
        }

        public void setProvinces(List<SelectorProvince> provinces) {
            this.provinces = provinces;
            // Dropping cities puts taps back into province mode; setCities switches to city mode
            // and leaves provinces as they were.
            cities = null;
            adapter.clear();
            for (SelectorProvince province : provinces) {
                adapter.add(province.name);
            }
        }

        /**
         * Row positions match list indexes, so row n shows cities.get(n).name and a tap on it
         * returns that same city.
         */
        public void setCities(List<SelectorCity> cities) {
            this.cities = cities;
            adapter.clear();
            for (SelectorCity city : cities) {
                adapter.add(city.name);
            }
        }
    }
}
