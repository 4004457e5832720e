package com.miriria.base_self_innovate.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens; BaseActivity adds itself in onCreate and removes itself in onDestroy. */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen. */
    public static void clearAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
