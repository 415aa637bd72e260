/*
 * A subclass must call initVideoBuilderMode after its player view exists; from then on this
 * activity receives the player's callbacks and its full-screen clicks.
 */
package com.renrilin.health.base;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A screen around one GSY video player: the subclass supplies the player and its options,
 * initVideoBuilderMode applies them, and playback follows the activity's pause, resume and
 * destroy. currentPosition and mVideoDuration (ms) follow the playback progress.
 */
public abstract class DidoGSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends BaseActivity implements VideoAllCallBack {
    /**
     * Both stay 0 until the first progress report.
     */
    protected long currentPosition;
    protected long mVideoDuration;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called when the player's full-screen button is clicked. */
    public abstract void clickForFullScreen();

    /** Whether the player may follow the device's rotation. */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder()
                .setVideoAllCallBack(this)
                .setGSYVideoProgressListener((progress, secProgress, position, duration) -> {
                    currentPosition = position;
                    mVideoDuration = duration;
                })
                .build(getGSYVideoPlayer());
        // The click only calls clickForFullScreen; the full-screen switch itself is left to the
        // subclass.
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> clickForFullScreen());
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All three lifecycle calls go through getGSYVideoPlayer, so it must return the same
        // non-null player for the activity's whole life.
        getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release follows super.onDestroy, after the activity's own teardown.
        getGSYVideoPlayer().getCurrentPlayer().release();
    }
}
