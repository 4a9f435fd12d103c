package com.example.hz.getmoney.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities, so that all of them can be closed at once. */
public class ActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy so that removals while finishing cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once because onDestroy comes later; remove then finds nothing to take out.
        activities.clear();
    }
}
