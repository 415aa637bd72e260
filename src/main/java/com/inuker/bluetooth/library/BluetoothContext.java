/*
 * Keeps one static application Context for the library. Every BluetoothClient constructor
 * overwrites it, so the latest client's context wins; get returns null before any set.
 */
package com.inuker.bluetooth.library;

import android.content.Context;

/** The application context of the Bluetooth library, set by the first BluetoothClient. */
public class BluetoothContext {
    private static Context context;

    public static void set(Context context) {
        BluetoothContext.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
