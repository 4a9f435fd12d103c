/*
 * Passes a click on to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME milliseconds of
 * wall-clock time have passed since the last click that was passed on.
 */
package com.example.hz.getmoney.Views;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements  View.OnClickListener{
    public int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime = 0;

    public NoDoubleClickListener(){}

    public NoDoubleClickListener(int time){
        MIN_CLICK_DELAY_TIME = time;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater than, and a dropped click does not update lastClickTime.
        // With the default 600: a click at 1000 passes, one at 1600 is dropped, one at 1700
        // passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
