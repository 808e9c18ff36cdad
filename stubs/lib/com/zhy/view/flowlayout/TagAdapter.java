// Stand-in for zhy TagAdapter: the tags' data, the view for each tag and the tags selected at first.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preCheckedList = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this(Arrays.asList(datas));
    }

    /**
     * The library's onSelected and unSelected hooks, called when a tag toggles, are absent here.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void setSelectedList(Set<Integer> set) {
        preCheckedList.clear();
        preCheckedList.addAll(set);
        if (layout != null) layout.setAdapter(this);
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }
}
