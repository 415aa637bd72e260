/*
 * Returns the package name to use as a preference-file suffix, or an empty string when no context
 * is given.
 */
package cn.jiguang.config;

import android.content.Context;

public class ConfigNameHelper {
    /** Preference files are kept per app package. */
    public static String getSuffix(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
