/*
 * Stores two band settings in one private preferences file, and each getter returns a fixed
 * default until its setter has run. Setters use apply(), so a later get sees the new value at once
 * while the disk write finishes in the background.
 */
package com.renrilin.ukprotocollibary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The band settings last read from or written to the band, kept in shared preferences so that
 * screens can show them before the band answers.
 */
public class SPWristbandConfigInfo {
    private static final String NAME = "sp_wristband_config";
    /**
     * These key names are what the file holds; renaming one loses the value stored under the old
     * name.
     */
    private static final String LIGHT_DURATION = "light_duration";
    private static final String TURN_OVER_WRIST = "control_switch_turn_over_wrist";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Seconds; 0 when the band never told. */
    public static int getLightDuration(Context context) {
        return sp(context).getInt(LIGHT_DURATION, 0);
    }

    public static void setLightDuration(Context context, int seconds) {
        sp(context).edit().putInt(LIGHT_DURATION, seconds).apply();
    }

    public static boolean getControlSwitchTurnOverWrist(Context context) {
        return sp(context).getBoolean(TURN_OVER_WRIST, false);
    }

    public static void setControlSwitchTurnOverWrist(Context context, boolean on) {
        sp(context).edit().putBoolean(TURN_OVER_WRIST, on).apply();
    }
}
