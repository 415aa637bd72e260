/*
 * Both actions go through TelecomManager. When the system refuses either for lack of permission,
 * answering tries the media sessions instead, while rejecting only logs the refusal.
 */
package com.renrilin.health.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.telecom.TelecomManager;
import android.view.KeyEvent;

/**
 * Answers or ends the ringing call for the watch. Answering falls back to a headset-hook key sent
 * to the active media sessions (seen through the notification listener) when the phone-call
 * permission is missing.
 */
public class PhoneCallUtils {

    /**
     * The lint warning is silenced because a missing permission is caught at runtime as a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static void acceptCall(Context context, ComponentName notificationListener) {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
        } catch (SecurityException e) {
            MediaSessionManager manager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
            // Listing the active sessions requires the given component to be an enabled
            // notification listener.
            for (MediaController controller : manager.getActiveSessions(notificationListener)) {
                // Each active session gets a whole key press, a down event followed by an up
                // event.
                controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
            }
        }
    }

    @SuppressLint("MissingPermission")
    public static void reject(Context context) {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        } catch (SecurityException e) {
            // Without the permission the call keeps ringing, and only the exception message is
            // logged.
            LogUtil.e("reject call: " + e.getMessage());
        }
    }
}
