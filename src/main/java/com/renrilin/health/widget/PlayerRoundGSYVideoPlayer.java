/*
 * GSY standard player with its own layout, whose drawing is clipped to a rectangle with 12 dp
 * corners. The radius is converted once in the constructor. The outline provider reads the current
 * width and height each time the outline is built, so the clip follows resizing.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.renrilin.health.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Control-less video clipped to rounded corners (the effect preview in the sleep music dialog).
 */
public class PlayerRoundGSYVideoPlayer extends StandardGSYVideoPlayer {

    public PlayerRoundGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public PlayerRoundGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow; turning it on applies the rounded clip.
        setClipToOutline(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_sleep_music_layout_video;
    }
}
