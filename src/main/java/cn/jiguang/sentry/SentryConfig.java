/*
 * Gives a constant protocol version, and on reset empties its own preference file.
 */
package cn.jiguang.sentry;

import android.content.Context;

/** Crash-report (sentry) settings (config protocol version 1). Its settings live in the "cn.jiguang.sdk.sentry" preferences; a reset clears them back to defaults. */
public class SentryConfig {
    private static final int PROTOCOL_VERSION = 1;

    public static Integer getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public static void resetConfig(Context context) {
        // Without a context nothing is cleared; apply writes the change asynchronously.
        if (context != null) context.getSharedPreferences("cn.jiguang.sdk.sentry", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
