package com.example.hz.getmoney.MineFragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.StandIn;

import java.util.ArrayList;
import java.util.List;

/** Test helper: lays a screen out and reads what it shows. */
public final class Screens {
    private Screens() {
    }

    /** Measures and lays the window out at phone size, as a frame would. */
    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** All texts shown under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and all their children are skipped, so GONE texts never show up.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes taps again only after that). */
    public static void click(View v) {
        StandIn.tap(v);
    }

    public static String text(View root, int id) {
        // Fails if the id is missing or its view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The row at the position, laid out. */
    public static View row(Activity a, RecyclerView list, int position) {
        // Laid out once so the list has a size to scroll in, then again so the scrolled-to row is
        // bound. Without it the holder is null.
        layout(a);
        list.scrollToPosition(position);
        layout(a);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView list) {
        // Zero before an adapter is set, so waits on the count never throw.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
