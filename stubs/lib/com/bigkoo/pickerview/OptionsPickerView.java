// Stand-in for Android-PickerView 3.x OptionsPickerView: lists the first-level options, then the second level of the one picked, and reports the choice.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.textSize, builder.textColor, builder.dividerColor, builder.outSideCancelable);
        listener = builder.listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    @Override
    public void show() {
        // The levels appear one after another as lists, where the library shows linked wheels side
        // by side; if the first pick has no second level, the second index is 0.
        showItems(texts(options1), 0, (parent, view, first, id) -> {
            if (options2 != null && first < options2.size() && !options2.get(first).isEmpty()) {
                showItems(texts(options2.get(first)), 0, (parent2, view2, second, id2) -> select(first, second, view2));
            } else {
                select(first, 0, view);
            }
        });
        super.show();
    }

    private void select(int first, int second, View view) {
        // The third index is always 0 here, because this stub has no third level.
        listener.onOptionsSelect(first, second, 0, view);
        dismiss();
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        return texts;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private int dividerColor = Color.LTGRAY;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColorCenter(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
