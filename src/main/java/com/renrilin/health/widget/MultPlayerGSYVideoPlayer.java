/*
 * GSY standard player that inflates its own video_layout_video layout and holds a type set by the
 * caller. getKey joins the player's play tag and play position into one string, so separate
 * instances can be keyed apart. For example, tag "home" and position 2 give "home2".
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renrilin.health.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Control-less background video of a sleep home page; several pages can each hold their own player,
 * told apart by getKey (play tag + list position).
 */
public class MultPlayerGSYVideoPlayer extends StandardGSYVideoPlayer {
    private int type;

    public MultPlayerGSYVideoPlayer(Context context) {
        super(context);
    }

    public MultPlayerGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_video;
    }

    public String getKey() {
        return mPlayTag + mPlayPosition;
    }

    /** The page type the owning adapter was made for. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
