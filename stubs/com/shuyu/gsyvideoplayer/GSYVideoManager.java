// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), not served: knows the players that hold a playback.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GSYVideoManager {
    private static final Set<GSYVideoView> ACTIVE = new LinkedHashSet<>();

    private GSYVideoManager() {
    }

    /** Called by a player when it starts a playback. */
    public static void onPlaybackStarted(GSYVideoView player) {
        ACTIVE.add(player);
    }

    /** Called by a player when it lets its playback go. */
    public static void onPlaybackReleased(GSYVideoView player) {
        ACTIVE.remove(player);
    }

    /**
     * Calls release on each registered player; GSYVideoPlayer's version releases its one shared
     * media player instead.
     */
    public static void releaseAllVideos() {
        for (GSYVideoView player : new ArrayList<>(ACTIVE)) player.release();
    }
}
