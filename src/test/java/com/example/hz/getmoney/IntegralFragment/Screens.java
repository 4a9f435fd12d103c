package com.example.hz.getmoney.IntegralFragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.StandIn;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the points screens: lays lists out and reads what their rows show. */
final class Screens {
    private Screens() {
    }

    /** Lays the view out on a phone-sized screen that is tall enough for every row. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The first RecyclerView inside the view. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the list has rows, then lays them out and returns them in order. */
    static List<View> rows(RecyclerView list) throws InterruptedException {
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static List<View> rows(Activity activity, int id) throws InterruptedException {
        return rows(list(activity.findViewById(id)));
    }

    /** Taps a view whose listener drops taps within 600 ms of its last one (NoDoubleClickListener). */
    static void tapAgain(View view) throws InterruptedException {
        Thread.sleep(650);
        view.performClick();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The given text view of every row. */
    static List<String> texts(List<View> rows, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            out.add(text(row, id));
        }
        return out;
    }
}
