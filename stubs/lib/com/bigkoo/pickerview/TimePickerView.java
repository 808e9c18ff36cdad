// Stand-in for Android-PickerView 3.x TimePickerView: lists the years, months or days of the range (finest shown field of setType) and reports the one picked.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final Builder builder;

    private TimePickerView(Builder builder) {
        super(builder.context, "", builder.textSize, Color.BLACK, builder.dividerColor, true);
        this.builder = builder;
    }

    /**
     * Lists only the finest date field marked in setType, one row per step of the range, and a tap
     * both reports the date and closes the picker. Hours, minutes and seconds never appear, while
     * the library shows a wheel for each field marked true and reports the date from its confirm
     * button.
     */
    @Override
    public void show() {
        boolean[] type = builder.type;
        int field = type[2] ? Calendar.DAY_OF_MONTH : type[1] ? Calendar.MONTH : Calendar.YEAR;
        final List<Date> dates = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        int selection = 0;
        Calendar c = truncate(builder.start, field);
        Calendar end = truncate(builder.end, field);
        Calendar chosen = truncate(builder.date, field);
        for (; !c.after(end); c.add(field, 1)) {
            if (c.equals(chosen)) selection = dates.size();
            dates.add(c.getTime());
            String text = c.get(Calendar.YEAR) + builder.labels[0];
            if (field != Calendar.YEAR) text += (c.get(Calendar.MONTH) + 1) + builder.labels[1];
            if (field == Calendar.DAY_OF_MONTH) text += c.get(Calendar.DAY_OF_MONTH) + builder.labels[2];
            texts.add(text);
        }
        showItems(texts, selection, (parent, view, position, id) -> {
            builder.listener.onTimeSelect(dates.get(position), view);
            dismiss();
        });
        super.show();
    }

    private static Calendar truncate(Calendar source, int field) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(source.get(Calendar.YEAR), field == Calendar.YEAR ? 0 : source.get(Calendar.MONTH), field == Calendar.DAY_OF_MONTH ? source.get(Calendar.DAY_OF_MONTH) : 1);
        return c;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private Calendar date = Calendar.getInstance();
        private Calendar start;
        private Calendar end;
        private int textSize = 18;
        private int dividerColor = Color.LTGRAY;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            return this;
        }

        /**
         * Ignored here; the library adds the picker's view to this view group.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
