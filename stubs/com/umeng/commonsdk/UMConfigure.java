// Stand-in for Umeng analytics (com.umeng.commonsdk), host not served: records the configuration; statistics start only after init, which needs the privacy grant.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;
    private static boolean policyGranted;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        log("preInit " + appKey + " channel " + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        log("policy granted " + granted);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (!policyGranted) {
            log("init refused: privacy policy not granted");
            return;
        }
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        // This only sets a flag; unlike Umeng's SDK, it collects and sends no statistics.
        initialized = true;
        log("init " + appKey + " channel " + channel + " device " + deviceType);
    }

    private static void log(String msg) {
        if (logEnabled) Log.i("UMConfigure", msg);
    }
}
