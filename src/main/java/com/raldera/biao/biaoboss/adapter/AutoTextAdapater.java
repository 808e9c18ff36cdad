/*
 * Backs an autocomplete dropdown of suggestion strings. The inner Filter keeps the items whose
 * toString contains the typed text and swaps them in as the displayed list. It stores the last
 * constraint so getView can underline and color the first match in each row through an HTML
 * fragment. The full list is copied on the first filtering pass, and every later pass searches
 * that copy rather than the already narrowed data.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

import java.util.ArrayList;
import java.util.List;

public class AutoTextAdapater<T> extends BaseAdapter implements Filterable {

	/**
	 * Snapshot of the full list taken on the first filtering pass; later passes search it so
	 * earlier matches do not narrow later results.
	 */
	private List<T> fData;
	private final Object mLock = new Object();
	LayoutInflater con;
	private List<T> data;
	private AutoTextAdapater<T>.MyFilter mFilter = null;
	/**
	 * Last constraint handed to the filter, read by getView to find the text to highlight; null
	 * until filtering first runs.
	 */
	private CharSequence indexStr;

	public AutoTextAdapater(Context context, List<T> data) {
		con = LayoutInflater.from(context);
		mFilter = new MyFilter();
		this.data = new ArrayList<T>(data);
	}

	@Override
	public Filter getFilter() {
		return this.mFilter;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {

		return data.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoder hoder = null;
		if (convertView == null) {
			hoder = new ViewHoder();
			convertView = con.inflate(R.layout.item_aptitude_suggest, null);
			hoder.te = (TextView) convertView.findViewById(R.id.testview);
			convertView.setTag(hoder);
		}else{
            hoder = (ViewHoder) convertView.getTag();
        }
		// Each item is cast to String here, so the list passed in must hold strings even though
		// the adapter is generic.
		String string = (String) data.get(position);
		if (indexStr != null) {

			// Example: for item "abcdef" and typed "cd", one is "ab" and two is "ef", so the row
			// shows "ab", then "cd" underlined and colored, then "ef".
			if (string.indexOf(indexStr.toString())!=-1) {
				String one = string.substring(0,
						string.indexOf(indexStr.toString()));
				String two = string.substring(string.indexOf(indexStr.toString())
						+ indexStr.length());
				hoder.te.setText(Html.fromHtml(one + "<u><font color= '#f85656' >"
						+ indexStr + "</font></u>" + two));
			} else {
				hoder.te.setText(string);
			}
		}else{
			hoder.te.setText(string);
		}
		return convertView;
	}

	class ViewHoder {
		TextView te;
	}

	private class MyFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			indexStr = constraint;
			FilterResults results = new FilterResults();
			if (fData == null) {
				synchronized (mLock) {
					fData = new ArrayList<T>(data);
				}
			}

			int count = fData.size();
			ArrayList<T> newValue = new ArrayList<T>();
			for (int i = 0; i < count; i++) {
				T value = fData.get(i);
				String str = value.toString();
				// A null constraint matches nothing, so the resulting list is empty.
				if (str != null && constraint != null&&str.contains(constraint)) {
					newValue.add(value);
				}
			}
			results.values = newValue;
			results.count = newValue.size();
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			data = (List<T>) results.values;
			// An empty result invalidates the data set instead of only signalling a change.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}

		}
	}

}
