// Stand-in for zhy TagFlowLayout: a FlowLayout of tags from a TagAdapter; a tap toggles a tag's selection, up to the max_select attribute (-1 = no limit).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.raldera.biao.biaoboss.R;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private final int maxSelect;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setAdapter(TagAdapter adapter) {
        adapter.layout = this;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Tag views are added directly, not wrapped in the library's TagView container, so
            // getChildAt returns the adapter's own views.
            @SuppressWarnings("unchecked") View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(adapter.getPreCheckedList().contains(i));
            if (tag.isSelected()) selected.add(i);
            tag.setOnClickListener(v -> toggle(v, position));
            addView(tag);
        }
    }

    private void toggle(View tag, int position) {
        if (tag.isSelected()) {
            tag.setSelected(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            getChildAt(selected.iterator().next()).setSelected(false);
            selected.clear();
            tag.setSelected(true);
            selected.add(position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            tag.setSelected(true);
            selected.add(position);
        } else {
            return;
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
