/*
 * Standard GSY video player whose only change is the layout it inflates, so what appears on screen
 * is whatever that layout holds.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renrilin.health.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player without any controls (the launch guide video): only the picture.
 */
public class DidoEmptyGSYVideoPlayer extends StandardGSYVideoPlayer {

    public DidoEmptyGSYVideoPlayer(Context context) {
        super(context);
    }

    public DidoEmptyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Replaces the standard player's own layout; the constructors leave everything else to the
        // base class.
        return R.layout.video_sleep_music_layout_video;
    }
}
