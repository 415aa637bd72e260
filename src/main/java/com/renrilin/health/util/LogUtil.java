/*
 * Each method compares the mutable LEVEL with its own threshold, so setting LEVEL to ERROR keeps
 * only e. String.valueOf logs a null message as the text "null".
 */
package com.renrilin.health.util;

import android.util.Log;

/**
 * App log switch: messages at or above LEVEL go to Logcat under one tag; LEVEL = NOTHING silences
 * all of them.
 */
public class LogUtil {
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int ERROR = 5;
    public static final int NOTHING = 6;
    public static int LEVEL = DEBUG;
    public static String tag = "DidoHealth";

    public static void d(String msg) {
        if (LEVEL <= DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (LEVEL <= INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (LEVEL <= ERROR) Log.e(tag, String.valueOf(msg));
    }
}
