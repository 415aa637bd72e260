/*
 * Holds one process-wide debug flag; it is volatile, so a change made on one thread is seen on
 * every other.
 */
package com.evmero.protocol.util;

/** Switches the SDK's debug log on or off. */
public class VPLogger {
    private static volatile boolean debug;

    public static void setDebug(boolean debug) {
        VPLogger.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
