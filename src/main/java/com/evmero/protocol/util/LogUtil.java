/*
 * A single debug-level log call; VPLogger.isDebug() is checked on every call.
 */
package com.evmero.protocol.util;

import android.util.Log;

/** SDK log, written only while VPLogger is in debug mode. */
public class LogUtil {

    public static void log(String tag, String msg) {
        if (VPLogger.isDebug()) Log.d(tag, msg);
    }
}
