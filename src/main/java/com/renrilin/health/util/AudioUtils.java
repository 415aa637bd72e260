/*
 * Makes one check against the system AudioManager; an active music stream from any app, including
 * this one, counts as playing.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtils {

    /** Whether any app is playing music on the phone. */
    public static boolean isMusicPlaying(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }
}
