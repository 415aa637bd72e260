// Stand-in for GSYVideoPlayer's player kernel interface (com.shuyu.gsyvideoplayer.player), not served.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import java.io.File;
import java.util.Map;

/**
 * The library's kernel interface uses initVideoPlayer and showDisplay instead, and has no
 * Listener.
 */
public interface IPlayerManager {
    /** Starts loading url and plays when ready; cacheDir null plays without a cache. Events come on the main thread. */
    void prepare(Context context, String url, Map<String, String> headers, boolean looping, File cacheDir, Listener listener);

    void setSurface(Surface surface);

    void start();

    void pause();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void release();

    interface Listener {
        void onPrepared();

        void onBuffering(boolean buffering);

        void onCompletion();

        void onError(Exception error);

        void onVideoSizeChanged(int width, int height, float pixelRatio);

        /** The kernel changed play/pause by itself, e.g. on losing audio focus. */
        void onPlayWhenReadyChanged(boolean playWhenReady, boolean byAudioFocus);
    }
}
