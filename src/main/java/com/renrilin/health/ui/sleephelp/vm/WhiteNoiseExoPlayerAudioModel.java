/*
 * Plays white noise through one ExoPlayer and publishes play state, position and completion.
 * initExoPlayer must run before any other call; it builds the player and registers this object for
 * the isPlaying and state callbacks. play(String) replaces the queue, sets repeat-one and starts
 * at once, while play(int, Context) replaces the queue with a raw resource that is prepared but
 * not started. playOrPause toggles using isPlaying and the playback state. onCleared releases the
 * player.
 */
package com.renrilin.health.ui.sleephelp.vm;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.kunminx.architecture.domain.message.MutableResult;
import com.socks.library.KLog;
import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.util.DateUtil;

public class WhiteNoiseExoPlayerAudioModel extends BaseViewModel implements AnalyticsListener {

    /**
     * Mirrors the player's isPlaying callback; playOrPause and pause read it.
     */
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Fired on STATE_ENDED. With repeat-one set by play(String), that item loops and does not end
     * by itself.
     */
    public MutableResult<Boolean> playComplete = new MutableResult<>();


    private ExoPlayer player;

    private String musicUrl;
    private MyHandler myHandler;
    //播放进度更新
    public static final int SEND_UPDATE_MESSAGE = 1;


    public void initExoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addAnalyticsListener(this);
    }

    /**
     * Stopping and clearing first means the new URL replaces the old item instead of queuing
     * behind it. isPlaying is set false here, and the callback sets it true once sound actually
     * starts.
     */
    public void play(String musicUrl) {
        KLog.d("播放语音：" + musicUrl);
        player.stop();
        player.clearMediaItems();
        this.musicUrl = musicUrl;
        MediaItem mediaItem = MediaItem.fromUri(musicUrl);
        player.addMediaItem(mediaItem);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.prepare();
        isPlaying.setValue(false);
        player.play();
    }

    /**
     * Clears the queue and prepares without starting. musicUrl is left unchanged, so a restart
     * from ENDED replays the last URL given to play(String).
     */
    public void play(int rawMusic, Context context) {
        Resources resources = context.getResources();
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(rawMusic) + '/'
                + resources.getResourceTypeName(rawMusic) + '/'
                + resources.getResourceEntryName(rawMusic)));
        player.clearMediaItems();
        player.addMediaItem(mediaItem);
        player.prepare();
        isPlaying.setValue(false);
    }


    /**
     * Pauses when playing and resumes only in STATE_READY. From STATE_ENDED it rebuilds the item
     * from musicUrl and starts over, resetting progress to 0.
     */
    public void playOrPause() {
        Boolean playing = this.isPlaying.getValue();
        if (Boolean.TRUE.equals(playing)) {
            player.pause();
        } else {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.play();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.stop();
                player.clearMediaItems();
                MediaItem mediaItem = MediaItem.fromUri(musicUrl);
                player.addMediaItem(mediaItem);
                player.prepare();
                player.play();
                progress.setValue(0);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        AnalyticsListener.super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
        KLog.d("playbackState = " + playbackState);
        if (playbackState == Player.STATE_ENDED) {
            playComplete.setValue(true);
        }
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
        this.isPlaying.setValue(isPlaying);
    }

    @Override
    protected void onCleared() {
        destroy();
        super.onCleared();
    }

    /**
     * The listener is removed before pause and stop so they emit no LiveData updates. The null
     * check allows a call before initExoPlayer.
     */
    public void destroy() {
        if (player != null) {
            player.removeAnalyticsListener(this);
            pause();
            player.stop();
            player.release();
        }
    }

    /**
     * Pauses only while isPlaying is true and never stops, so the player stays prepared and
     * playOrPause can resume from STATE_READY.
     */
    public void pause() {
        if (player != null) {
            if (Boolean.TRUE.equals(isPlaying.getValue())) {
                player.pause();
            }
        }
    }

    /**
     * Publishes the current position in milliseconds, cast to int, to progress.
     */
    private void initDuration() {
        final long totalProgress = player.getDuration();
        final long currentProgress = player.getCurrentPosition();

        progress.setValue((int) currentProgress);

        String currentProgressStr = DateUtil.getDateToString(currentProgress, "mm:ss", "UTC");
        String totalProgressStr = DateUtil.getDateToString(totalProgress, "mm:ss", "UTC");


    }


    /**
     * Each message re-posts itself after one second; progress refreshes only while duration is
     * positive and isPlaying is true.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_UPDATE_MESSAGE) {
                final long maxProgress = player.getDuration();
                if (maxProgress > 0 && isPlaying.getValue()) {
                    initDuration();
                }
            }
            sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000);
        }
    }

}
