/*
 * Collects every finger stroke into one Path drawn with one Paint, so the screen and the exported
 * bitmap show the same strokes in the same colour. onTouchEvent adds to the path and sets signed.
 * clearCanvas resets both. getSignatureBitmap replays the path onto a new white bitmap of the
 * view's size.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A canvas to sign on with a finger; the strokes can be cleared or taken as a bitmap. */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean signed;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 6 dp converted to pixels: at density 2.0 the stroke is 12 px wide.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Because one paint draws the whole path, a new colour also recolours strokes already drawn,
     * both on screen and in the bitmap.
     */
    public void setPenColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Wipes every stroke. */
    public void clearCanvas() {
        path.reset();
        // Clearing signed makes getSignatureBitmap return null again until the next touch.
        signed = false;
        invalidate();
    }

    /** The signature on a white ground, or null when nothing has been drawn. */
    public Bitmap getSignatureBitmap() {
        // A view not yet laid out, with zero width or height, also returns null.
        if (!signed || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture over as a scroll partway
                // through a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // A tiny segment so that a single tap leaves a visible round dot.
                path.lineTo(x + 0.1f, y);
                signed = true;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            default:
                // Other actions, cancel and extra pointers included, are not consumed and add
                // nothing to the path.
                return false;
        }
        invalidate();
        return true;
    }
}
