/*
 * Static wrappers over android.util.Log; only the error variant takes a Throwable, which is logged
 * with its stack trace.
 */
package cn.jiguang.log;

import android.util.Log;

/** JCore's logger: writes to Logcat. */
public final class Logger {
    public static void debug(String tag, String msg) { Log.d(tag, msg); }
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
