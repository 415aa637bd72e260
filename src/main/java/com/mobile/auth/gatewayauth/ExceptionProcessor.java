/*
 * Logs a Throwable as a warning with its stack trace; String.valueOf lets a null Throwable still
 * give a message.
 */
package com.mobile.auth.gatewayauth;

import android.util.Log;

/** Logs a caught Throwable; never throws. */
public class ExceptionProcessor {
    public static void processException(Throwable t) {
        try {
            Log.w("ExceptionProcessor", String.valueOf(t), t);
        } catch (Throwable ignored) {
        }
    }
}
