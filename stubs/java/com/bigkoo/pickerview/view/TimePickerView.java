// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here;
// written from its callers. show() opens an AlertDialog with NumberPickers for the year, the
// month and (where the type asks) the day, limited to the range; OK calls the listener with the
// chosen date at 00:00 (kept within the range). Hidden columns keep the first date's value.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder b;

    public TimePickerView(TimePickerBuilder builder) {
        this.b = builder;
    }

    public void show() {
        Context ctx = b.context;
        final Calendar start = b.start != null ? b.start : at(1900, 0, 1);
        final Calendar end = b.end != null ? b.end : at(2100, 11, 31);
        Calendar first = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        if (first.before(start)) first = (Calendar) start.clone();
        if (first.after(end)) first = (Calendar) end.clone();

        final LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        // Only year, month and day columns are built, so true entries for hour, minute or second
        // in the type array are ignored; Android-PickerView shows a wheel for each of the six
        // entries that is true.
        final NumberPicker year = column(row, "年", b.type[0]);
        final NumberPicker month = column(row, "月", b.type.length > 1 && b.type[1]);
        final NumberPicker day = column(row, "日", b.type.length > 2 && b.type[2]);
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setMinValue(start.get(Calendar.YEAR));
        year.setValue(first.get(Calendar.YEAR));
        month.setMaxValue(12);
        month.setValue(first.get(Calendar.MONTH) + 1);
        day.setMaxValue(31);
        day.setValue(first.get(Calendar.DAY_OF_MONTH));
        final Runnable limit = () -> {
            int y = year.getValue();
            boolean firstYear = y == start.get(Calendar.YEAR), lastYear = y == end.get(Calendar.YEAR);
            range(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1,
                    lastYear ? end.get(Calendar.MONTH) + 1 : 12);
            int m = month.getValue();
            boolean firstMonth = firstYear && m == start.get(Calendar.MONTH) + 1;
            boolean lastMonth = lastYear && m == end.get(Calendar.MONTH) + 1;
            int days = at(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            range(day, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                    lastMonth ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
        };
        limit.run();
        NumberPicker.OnValueChangeListener changed = (p, oldVal, newVal) -> limit.run();
        year.setOnValueChangedListener(changed);
        month.setOnValueChangedListener(changed);

        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar chosen = at(year.getValue(), month.getValue() - 1, day.getValue());
                    if (chosen.before(start)) chosen = start;
                    if (chosen.after(end)) chosen = end;
                    if (b.listener != null) b.listener.onTimeSelect(chosen.getTime(), row);
                })
                .create();
        // When isDialog is false, this stub still opens an AlertDialog and only moves its window
        // to the bottom; Android-PickerView instead adds its picker view to the activity's decor
        // view.
        if (!b.dialog && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private static NumberPicker column(LinearLayout row, String unit, boolean shown) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setWrapSelectorWheel(false);
        TextView label = new TextView(row.getContext());
        label.setText(unit);
        label.setPadding(0, 0, 16, 0);
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        label.setVisibility(shown ? View.VISIBLE : View.GONE);
        row.addView(picker);
        row.addView(label);
        return picker;
    }

    /** Sets the picker's bounds, moving its value inside them. */
    private static void range(NumberPicker picker, int min, int max) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
