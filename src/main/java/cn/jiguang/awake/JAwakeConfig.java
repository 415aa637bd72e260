/*
 * Reports a fixed config protocol version and empties the awake preferences file.
 */
package cn.jiguang.awake;

import android.content.Context;

/** Awake (app wake-up) settings (config protocol version 1). Its settings live in the "cn.jiguang.sdk.awake" preferences; a reset clears them back to defaults. */
public class JAwakeConfig {
    private static final int PROTOCOL_VERSION = 1;

    public static Integer getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public static void resetConfig(Context context) {
        // A null context makes the reset do nothing. apply clears the values in memory at once and
        // writes them to disk later.
        if (context != null) context.getSharedPreferences("cn.jiguang.sdk.awake", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
