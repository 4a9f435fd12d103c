/*
 * A ScrollView that reports each new vertical scroll offset to a single optional OnScrollListener,
 * after the base class has handled the change.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TestScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public TestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestScrollView(Context context) {
        super(context);
    }

    //滚动的回调接口
    public interface OnScrollListener{
        public void onScroll(int scrollY);
    }

    @Override
    protected int computeVerticalScrollRange() {
         return super.computeVerticalScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l,t,oldl,oldt);
        // With no listener set, scrolling behaves exactly as in a plain ScrollView.
        if (onScrollListener!=null){
            // t is the new vertical offset in pixels, so the listener receives 0 when the view is
            // scrolled to the top.
            onScrollListener.onScroll(t);//监听后回调方法
        }
    }

    /**
     * 设置滚动接口
     * @param onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Only one listener is kept: each call replaces the previous one, and passing null stops
        // the callbacks.
        this.onScrollListener = onScrollListener;
    }
}
