// Replacement for the GridPasswordView library (com.jungly.gridpasswordview), which no registry
// serves here; written from its callers. A six-digit password field for layouts: a numeric
// password EditText drawn as six boxes with a dot for each digit typed.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Unlike the library's view, which is a LinearLayout reading gpvPasswordLength, this one is an
 * EditText fixed at six.
 */
public class GridPasswordView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (48 * density));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(density);
        line.setColor(Color.GRAY);
        dot.setColor(Color.BLACK);
    }

    /** The digits typed so far (up to six). */
    public String getPassWord() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - line.getStrokeWidth(), h = getHeight() - line.getStrokeWidth();
        float cell = w / LENGTH, half = line.getStrokeWidth() / 2;
        canvas.drawRect(half, half, half + w, half + h, line);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(half + cell * i, half, half + cell * i, half + h, line);
        }
        int typed = getPassWord().length();
        float r = Math.min(cell, h) / 8;
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, half + h / 2, r, dot);
        }
    }
}
