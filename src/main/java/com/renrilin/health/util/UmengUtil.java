/*
 * Each event becomes one debug log line with its id and value, and nothing leaves the app.
 */
package com.renrilin.health.util;

import android.content.Context;

/**
 * Custom statistics events. The Umeng analytics SDK is not part of the build, so an event is only
 * logged.
 */
public class UmengUtil {

    public static void sendEvent(Context context, String eventId, String value) {
        LogUtil.d("umeng event " + eventId + ": " + value);
    }
}
