/*
 * Static wrappers that forward to android.util.Log. Paired names such as d and debug, or w and
 * warn, write at the same level.
 */
package cn.jiguang.commons.log;

import android.util.Log;

/**
 * Logger of the commons module. Lines go straight to Logcat, so flush has nothing left to write.
 */
public final class Logger {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    /**
     * The Throwable variants let Log append the stack trace to the message.
     */
    public static void d(String tag, String msg, Throwable t) { Log.d(tag, msg, t); }
    public static void debug(String tag, String msg) { Log.d(tag, msg); }
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void warn(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void flush() { }
}
