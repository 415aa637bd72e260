/*
 * GSY standard player with its own layout; entering full screen always clears lockLand first.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renrilin.health.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Standard-control video of the portrait sleep pages: full screen keeps the screen upright
 * (a lockLand set through the option builder is dropped).
 */
public class PortraitLayoutVideo extends StandardGSYVideoPlayer {

    public PortraitLayoutVideo(Context context) {
        super(context);
    }

    public PortraitLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dido_vido_layout_standard;
    }

    @Override
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Runs before the parent builds the full-screen window, so any lockLand set earlier is
        // overridden there and full screen does not lock to landscape.
        setLockLand(false);
        super.startWindowFullscreen(context, actionBar, statusBar);
    }
}
