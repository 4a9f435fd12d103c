/*
 * Draws the ImageView's normal content into an offscreen layer, then keeps only the parts the mask
 * bitmap from createMask() covers. The result is the image cut to the mask's shape. The mask is
 * built lazily and rebuilt whenever the view's size changes.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image drawn through the mask that a subclass makes. */
public abstract class MaskedImage extends ImageView {
    private static final PorterDuffXfermode MASK_MODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private Bitmap mask;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must return a bitmap of the view's current width and height. A bitmap of any other size
     * fails the size check in onDraw and is rebuilt on every draw.
     */
    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
            mask = createMask();
        }
        // The layer confines DST_IN to the image. Without it, the mask would also cut into
        // whatever the window has already drawn beneath this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        paint.setXfermode(MASK_MODE);
        canvas.drawBitmap(mask, 0, 0, paint);
        // The mode is reset so the paint carries no xfermode into the next draw.
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
