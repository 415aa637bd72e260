/*
 * VPLogger.isDebug() is checked on every call, so a change of debug mode takes effect at the next
 * message.
 */
package com.evmero.protocol.util;

import android.util.Log;

/** SDK log by level; debug and info only while VPLogger is in debug mode, errors always. */
public class LogUtil2 {

    public static void log(String tag, String msg) {
        if (VPLogger.isDebug()) Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (VPLogger.isDebug()) Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
