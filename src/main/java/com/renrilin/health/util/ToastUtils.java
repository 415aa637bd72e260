/*
 * Keeps one application context and one main-thread Handler in static fields. Every show variant
 * ends in the private show, which posts the creation of the Toast to the main looper.
 */
package com.renrilin.health.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Plain toasts from any thread: the toast is posted to the main thread with the application
 * context given to init.
 */
public class ToastUtils {
    /**
     * Only the application context is stored, so the static field never holds an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    /**
     * The overloads without a context need init to have run first, and show(int) reads its string
     * from the stored context.
     */
    public static void show(String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(context.getString(resId));
    }

    public static void show(Context context, String msg) {
        // A null context falls back to the one given to init.
        show(context == null ? ToastUtils.context : context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        // Here the context must not be null, because the string is read from it before any
        // fallback.
        show(context, context.getString(resId));
    }

    public static void showLong(String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // Posting happens even on the main thread, so the toast appears after the current message
        // finishes.
        handler.post(() -> Toast.makeText(context, msg, duration).show());
    }
}
