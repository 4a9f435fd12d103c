/*
 * Builds its two children in code: a back text on the left spanning the full height, and a title
 * centred over the whole bar whatever the back text's width. The bar has a fixed background colour
 * and a 48 dp minimum height. Only the (Context, AttributeSet) constructor exists, which is the
 * one layout inflation calls.
 */
package com.example.hz.getmoney.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A title bar: the screen's title and a back button that closes the screen. */
public class TitleView extends FrameLayout {
    private final TextView text;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("‹ 返回");
        back.setTextColor(Color.WHITE);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(dp(12), 0, dp(12), 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context is finished. In any other context, tapping the back
                // text does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setBackgroundColor(0xFFE53935);
        setMinimumHeight(dp(48));
    }

    public void setTitle(String title) {
        text.setText(title);
    }

    /**
     * Scales by screen density and truncates the result: at density 1.5, dp(12) is 18 and dp(48)
     * is 72.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
