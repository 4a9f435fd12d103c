// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here;
// written from its callers. Called with the date chosen in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
