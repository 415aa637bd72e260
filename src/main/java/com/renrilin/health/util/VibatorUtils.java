/*
 * Vibrates the device once for the given number of milliseconds through the system vibrator, which
 * needs the VIBRATE permission.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.os.Vibrator;

public class VibatorUtils {

    public static void Vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
