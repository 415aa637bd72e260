// Stand-in for the Realtek SDK's RtkCore (com.realsil.sdk.core), device host not served: holds the log settings the DFU stand-in logs with.
package com.realsil.sdk.core;

import android.content.Context;
import android.util.Log;

public final class RtkCore {
    private static RtkConfigure configure = new RtkConfigure.Builder().build();

    private RtkCore() {
    }

    public static void initialize(Context context, RtkConfigure configure) {
        RtkCore.configure = configure;
    }

    /** Logs when the configuration asks for it. */
    public static void log(String msg) {
        if (configure.printLog && configure.debugEnabled) Log.println(Math.max(Log.VERBOSE, configure.globalLogLevel + Log.VERBOSE), configure.logTag, msg);
    }
}
