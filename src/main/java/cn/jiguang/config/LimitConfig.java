/*
 * Returns a constant protocol version and wipes its own preference file on reset.
 */
package cn.jiguang.config;

import android.content.Context;

/** Limits of the SDK's own work (config protocol version 1). Its settings live in the "cn.jiguang.sdk.limit" preferences; a reset clears them back to defaults. */
public class LimitConfig {
    private static final int PROTOCOL_VERSION = 1;

    public static Integer getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public static void resetConfig(Context context) {
        // Nothing happens without a context; the clear is written asynchronously by apply.
        if (context != null) context.getSharedPreferences("cn.jiguang.sdk.limit", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
