/*
 * Customises the GSY standard player with its own layout, a separate play/pause image and an over
 * button, and reports to a single listener. updateStartImage swaps the image and calls onPlay or
 * onPause, onClick forwards taps on txt_over as onOver, and touches on the progress bar are
 * consumed so it cannot be dragged.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;

public class DidoStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public DidoStandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public DidoStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ImageView ivPlay;

    @Override
    protected void init(Context context) {
        super.init(context);
        // These ids must exist in the layout from getLayoutId; txt_over is routed to onClick
        // below.
        ivPlay = findViewById(R.id.iv_play);
        findViewById(R.id.back).setVisibility(VISIBLE);
        findViewById(R.id.txt_over).setOnClickListener(this);
        ivPlay.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                clickStartIcon();
            }
        });
        // Returning true consumes every touch before the bar's own handling, so the user cannot
        // seek by touching it.
        mProgressBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
    }

    /**
     * onPlay and onPause fire on every start-image refresh, so they can repeat for the same state.
     */
    public interface OnOverListener {
        void onOver();

        void onPlay();

        void onPause();
    }

    OnOverListener onOverListener;

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // Only the playing state shows the play image and calls onPlay; error and every other
        // state show the pause image and call onPause.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            ivPlay.setImageResource(R.mipmap.ic_weight_music_play);
            if (onOverListener != null) {
                onOverListener.onPlay();
            }
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
            ivPlay.setImageResource(R.mipmap.ic_weight_music_pause);
            if (onOverListener != null) {
                onOverListener.onPause();
            }
        } else {
            ivPlay.setImageResource(R.mipmap.ic_weight_music_pause);
            if (onOverListener != null) {
                onOverListener.onPause();
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.txt_over) {
            if (onOverListener != null) {
                onOverListener.onOver();
            }
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null turns the callbacks off.
     */
    public void setOnOverListener(OnOverListener onOverListener){
        this.onOverListener = onOverListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dido_vido_layout_standard;
    }
}
