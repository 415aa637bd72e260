/*
 * Activities are added to and removed from one static list that holds strong references. Adding
 * the same activity twice stores two entries, and each removeActivity drops only the first match.
 */
package com.renrilin.health.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, in creation order.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
