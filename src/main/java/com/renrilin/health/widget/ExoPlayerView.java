/*
 * Renders an attached ExoPlayer into the layout's texture view and keeps a play button and a
 * 0–1000 seek bar in step with it. setPlayer moves the listener and the video output from the old
 * player to the new one. The listener then refreshes the icon, restarts progress polling when play
 * state changes, and sets the content frame to the video's aspect ratio. While playing,
 * updateProgress re-posts itself on the main looper; the seeking flag, raised between touch start
 * and stop on the bar, keeps polling from moving the thumb under the finger.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.renrilin.health.R;
import com.renrilin.health.databinding.DidoExoPlayerViewBinding;

/**
 * Shows an ExoPlayer's video with a play/pause button and a seek bar that follows the position
 * and seeks where the user drops it.
 */
public class ExoPlayerView extends FrameLayout {
    private final DidoExoPlayerViewBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so that removeCallbacks can find and drop earlier posts of it.
     */
    private final Runnable progressTask = this::updateProgress;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlayIcon();
            updateProgress();
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            // A height of 0 arrives before the size is known, and skipping it avoids dividing by
            // zero. Example: 1920×1080 with square pixels gives 1920 × 1 / 1080 ≈ 1.78.
            if (videoSize.height > 0) {
                binding.exoContentFrame.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }
    };
    private ExoPlayer player;
    private boolean seeking;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DidoExoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The bar works in thousandths of the duration; the position and seek maths below use the
        // same 1000 scale.
        binding.progress.setMax(1000);
        binding.ivPlay.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) player.pause();
            else player.play();
        });
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Turns thousandths back into ms: progress 250 on a 200 000 ms track seeks to 50
                // 000 ms. There is no seek while the duration is unknown or zero.
                if (player != null && player.getDuration() > 0) player.seekTo(player.getDuration() * seekBar.getProgress() / 1000);
            }
        });
    }

    public void setPlayer(ExoPlayer player) {
        // The old player is detached first so it stops drawing into this view's texture and stops
        // calling the listener.
        if (this.player != null) {
            this.player.removeListener(listener);
            this.player.clearVideoTextureView(binding.surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(binding.surfaceView);
            player.addListener(listener);
        }
        updatePlayIcon();
        updateProgress();
    }

    private void updatePlayIcon() {
        boolean playing = player != null && player.isPlaying();
        binding.ivPlay.setImageResource(playing ? R.mipmap.ic_weight_music_play : R.mipmap.ic_weight_music_pause);
    }

    private void updateProgress() {
        // Dropping any pending post first keeps a single polling chain alive, however often this
        // is called.
        handler.removeCallbacks(progressTask);
        if (player == null) return;
        long duration = player.getDuration();
        // Example: position 50 000 of 200 000 ms sets 250; the multiplication is done in long
        // before the int cast.
        if (!seeking && duration > 0) binding.progress.setProgress((int) (player.getCurrentPosition() * 1000 / duration));
        // Polling ends by itself when playback pauses; onIsPlayingChanged starts it again.
        if (player.isPlaying()) handler.postDelayed(progressTask, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops polling once the view leaves the window; the player listener stays attached until
        // setPlayer(null).
        handler.removeCallbacks(progressTask);
    }
}
