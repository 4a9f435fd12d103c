/*
 * Supplies MaskedImage with an oval mask through createMask: a transparent ARGB_8888 bitmap the
 * size of the view, with a black anti-aliased oval filling its bounds.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so this
        // only works once the view has a laid-out size.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);

        float w = getWidth();
        float h = getHeight();
        // The oval spans the whole view, so a 100x60 view gets an ellipse; the mask is a circle
        // only when the view is square.
        RectF rect = new RectF(0, 0, w, h);
        canvas.drawOval(rect, paint);

        return mask;
    }

}
