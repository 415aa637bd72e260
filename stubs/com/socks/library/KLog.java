// Stand-in for KLog (com.socks.library), not served: logs to Logcat.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        // Unlike KLog, this adds no caller class, method or line to the message.
        if (showLog) Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (showLog) Log.v(tag, String.valueOf(msg));
    }
}
