/*
 * Owns one ExoPlayer and also registers as its analytics listener, so the first-rendered-frame
 * callback can hide the cover view. Callers run initExoPlayer, attach a surface with
 * initExoMediaPlayer and a cover with setCover, then call playMedia. onResume and onPause follow
 * the host's lifecycle. onDestroy, or onCleared when the owner finishes, releases the player and
 * sets it to null, so after that only the null-checked methods may be called until initExoPlayer
 * runs again.
 */
package com.renrilin.health.ui.sleephelp.vm;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Silent looping video of the sleep home banner: plays on the current page's surface; the page's cover image
 * shows until the first frame is drawn. initExoPlayer must run first.
 */
public class ExoMediaVM extends ViewModel implements AnalyticsListener {
    private ExoPlayer player;
    private View cover;
    private String mediaUrl;

    public void initExoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addAnalyticsListener(this);
    }

    public void setCover(View cover) {
        this.cover = cover;
    }

    public void initExoMediaPlayer(SurfaceView surfaceView) {
        // Clearing first detaches the previous page's surface before the new one is attached.
        player.clearVideoSurface();
        player.setVideoSurfaceView(surfaceView);
    }

    public void playMedia(String url) {
        if (cover != null) {
            // The cover is shown before every play, including a restart of the same url, and only
            // onRenderedFirstFrame hides it again.
            cover.setVisibility(View.VISIBLE);
        }
        // The same url with its item still loaded restarts from the beginning without preparing
        // the media again.
        if (url.equals(mediaUrl) && player.getMediaItemCount() > 0) {
            player.seekTo(0);
            player.play();
            return;
        }
        mediaUrl = url;
        // For a new url, the old item is stopped and removed, so the player holds only the new
        // one.
        player.stop();
        player.clearMediaItems();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        if (cover != null) {
            cover.setVisibility(View.GONE);
        }
    }

    public void onResume() {
        if (player != null && player.getMediaItemCount() > 0) {
            player.play();
        }
    }

    public void onPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Dropping the view reference keeps this ViewModel from holding a view past the page's
        // life.
        cover = null;
    }

    @Override
    protected void onCleared() {
        // The null check in onDestroy makes this harmless when onDestroy was already called
        // directly.
        onDestroy();
    }
}
