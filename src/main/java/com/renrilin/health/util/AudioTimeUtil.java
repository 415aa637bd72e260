/*
 * Opens the remote audio with a MediaMetadataRetriever only long enough to read its duration tag.
 * This can mean a network read, so the calling thread blocks until it finishes.
 */
package com.renrilin.health.util;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class AudioTimeUtil {

    /** Duration (ms) of the audio at the URL, read from its metadata; 0 when it cannot be read. */
    public static long getDurationFromUrl(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            // A missing duration tag gives null, and Long.parseLong(null) throws
            // NumberFormatException, which is a RuntimeException, so that case also returns 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            LogUtil.e("getDurationFromUrl: " + e.getMessage());
            return 0;
        } finally {
            // release runs on every path, and its own failure is swallowed so it cannot replace
            // the returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
