/*
 * Instance-method variant of the config holders: a singleton with a constant protocol version
 * whose reset empties its preference file.
 */
package cn.jiguang.sis;

import android.content.Context;

/** Server-info (SIS) settings (config protocol version 1). Its settings live in the "cn.jiguang.sdk.sis" preferences; a reset clears them back to defaults. */
public class SisConfig {
    private static final int PROTOCOL_VERSION = 1;
    private static final SisConfig INSTANCE = new SisConfig();

    public static SisConfig getInstance() {
        return INSTANCE;
    }

    public Integer getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    public void resetConfig(Context context) {
        // A null context skips the reset; the clear is committed asynchronously by apply.
        if (context != null) context.getSharedPreferences("cn.jiguang.sdk.sis", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
