/*
 * Turns a list of integer company-type codes into tag views for an AdapterView. Each code from 1
 * to 9 maps to a fixed Chinese enterprise-category label. Any other code shows 无. The holder class
 * only carries the single label view that is stored on the row.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

import java.util.List;

public class TagCompanyTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<Integer> mList;

    public TagCompanyTypeAdapter(Context context, List<Integer> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Integer getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the convertView passed in is overwritten, so the
        // holder set as the tag is never read back.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mycompanytextview, null);
        TagCompanyTypeAdapter.ViewHolder holder = new TagCompanyTypeAdapter.ViewHolder();
        holder.tagBtn = (TextView) convertView.findViewById(R.id.textview);
        convertView.setTag(holder);
        // Auto-unboxing the Integer means a null element in the list throws NullPointerException
        // here.
        int type = getItem(position);
        // For example, code 5 shows the design-and-construction integrated label and code 9 shows
        // the ready-mix concrete and mortar label, while 0 or 10 fall through to the default.
        switch (type) {
            case 1:
                holder.tagBtn.setText("建筑业企业");
                break;
            case 2:
                holder.tagBtn.setText("监理企业");
                break;
            case 3:
                holder.tagBtn.setText("勘察企业");
                break;
            case 4:
                holder.tagBtn.setText("设计企业");
                break;
            case 5:
                holder.tagBtn.setText("设计与施工一体化企业");
                break;
            case 6:
                holder.tagBtn.setText("招标代理企业");
                break;
            case 7:
                holder.tagBtn.setText("造价咨询企业");
                break;
            case 8:
                holder.tagBtn.setText("施工图审查机构");
                break;
            case 9:
                holder.tagBtn.setText("预拌混凝土和预拌砂浆企业");
                break;
            default:
                holder.tagBtn.setText("无");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tagBtn;
    }

}
