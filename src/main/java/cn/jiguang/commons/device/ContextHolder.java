/*
 * Keeps one process-wide context, preferring the application context. Null inputs are ignored, so
 * an earlier context stays in place.
 */
package cn.jiguang.commons.device;

import android.content.Context;

/** The application context of the commons module, set when JCore hands one over (init, auth). */
public final class ContextHolder {
    /**
     * Volatile so a context set on one thread is seen by readers on other threads.
     */
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context c) {
        if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }
}
