package com.example.hz.getmoney.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical marquee: shows the given views one after another, each rolling up out of sight as the
 * next rolls in. A tap on the shown view reaches the item listener with its position.
 */
public class UpRollView extends ViewFlipper {
    /**
     * Each view stays 3000 ms, 500 ms of which is the roll.
     */
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;
    private OnItemClickListener onItemClickListener;

    public UpRollView(Context context) {
        this(context, null);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are relative to the view itself: a view comes in from one full height below and
        // leaves to one full height above.
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    private static Animation roll(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(DURATION);
        return a;
    }

    /** Replaces the rolled views; rolling starts when there is more than one. */
    public void setViews(List<View> views) {
        // Flipping stops before the views are swapped so no roll runs over views being removed.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each item keeps its own index, because the listener runs long after this loop has
            // ended.
            final int position = i;
            View item = views.get(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setViews still receives
                    // clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(item);
        }
        // With one view or none, flipping stays off.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
