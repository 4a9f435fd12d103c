/*
 * A numeric EditText that hides its own text and cursor and paints its own six boxes. Input is
 * capped at LENGTH characters. onDraw outlines LENGTH equal boxes and draws one dot per character
 * typed. A TextWatcher passes the text to the listener whenever it reaches exactly LENGTH
 * characters.
 */
package com.example.hz.getmoney.IndexFragment.PayPass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The pay-password field: six boxes that fill with a dot per digit typed. When the sixth digit is
 * in, the listener gets the password.
 */
public class PwdEditText extends AppCompatEditText {
    /**
     * This drives the box count, the input cap and the completion check, so all three change
     * together.
     */
    public static final int LENGTH = 6;
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener onTextInputListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // With this cap, afterTextChanged never sees more than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // Text and background are both transparent, so only what onDraw paints is visible.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        box.setStyle(Paint.Style.STROKE);
        box.setColor(Color.parseColor("#999999"));
        // The stroke is one density-independent pixel wide, for example 3 pixels on a density-3.0
        // screen.
        box.setStrokeWidth(getResources().getDisplayMetrics().density);
        dot.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves six characters. Deleting the last digit
                // and typing a new one fires it again; going down to five fires nothing.
                if (s.length() == LENGTH && onTextInputListener != null) {
                    onTextInputListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box takes a sixth of the width. On a 600-pixel view w is 100, so the boxes span 1
        // to 99, 101 to 199 and so on, with a 2-pixel gap between neighbours.
        float w = (float) getWidth() / LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * w + 1, 1, (i + 1) * w - 1, h - 1, box);
            // Each box below length() gets a dot at its centre with radius min(w, h) / 8. A
            // 100-by-80 box gets a 10-pixel radius.
            if (i < length()) {
                canvas.drawCircle(i * w + w / 2, h / 2, Math.min(w, h) / 8, dot);
            }
        }
    }

    public interface OnTextInputListener {
        void onComplete(String password);
    }
}
