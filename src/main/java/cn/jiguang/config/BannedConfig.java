/*
 * Reports a fixed protocol version and wipes its own preference file when reset.
 */
package cn.jiguang.config;

import android.content.Context;

/** The banned-feature list of the SDK (config protocol version 1). Its settings live in the "cn.jiguang.sdk.banned" preferences; a reset clears them back to defaults. */
public class BannedConfig {
    private static final int PROTOCOL_VERSION = 1;

    public static Integer getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public static void resetConfig(Context context) {
        // A null context makes the reset a no-op; apply commits the clear asynchronously.
        if (context != null) context.getSharedPreferences("cn.jiguang.sdk.banned", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
