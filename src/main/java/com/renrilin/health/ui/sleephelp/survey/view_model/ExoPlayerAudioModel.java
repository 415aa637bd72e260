/*
 * Holds one ExoPlayer for single-track audio and publishes play state, position, duration and
 * completion as LiveData for the UI. initExoPlayer must run first: it builds the player, registers
 * this object as its analytics listener and creates the handler. play then queues a URL or raw
 * resource, and the handler re-reads position and duration every second through initDuration while
 * playing. Player callbacks feed isPlaying and playComplete, and playOrPause reads both to pause,
 * resume or restart. onCleared releases the player and drops pending handler work.
 */
package com.renrilin.health.ui.sleephelp.survey.view_model;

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
import com.renrilin.health.util.LogUtil;

public class ExoPlayerAudioModel extends BaseViewModel implements AnalyticsListener {

    /**
     * Set only from player callbacks and the play methods; playOrPause and the handler both decide
     * from it.
     */
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    /**
     * Position and duration are player milliseconds cast to int.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Integer> maxProgress = new MutableLiveData<>();
    /**
     * The text starts at "00:00" so the UI shows a time before the first duration read.
     */
    public MutableLiveData<String> currentProgressTxt = new MutableLiveData<>("00:00");
    public MutableLiveData<String> maxProgressTxt = new MutableLiveData<>("00:00");
    /**
     * Fired once playback reaches STATE_ENDED.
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
        myHandler = new MyHandler();
    }

    /**
     * Prepares without starting, since there is no play call here, and keeps the URL so
     * playOrPause can rebuild the item after it ends. Pending handler work is cleared first so a
     * single tick loop remains. Duration is read 300 ms later because it may not be known right
     * after prepare, and the first tick 1 s later starts the self-repeating update loop.
     */
    public void play(String musicUrl) {
        KLog.d("播放语音：" + musicUrl);
        this.musicUrl = musicUrl;
        MediaItem mediaItem = MediaItem.fromUri(musicUrl);
        player.addMediaItem(mediaItem);
        player.prepare();
        isPlaying.setValue(false);
        myHandler.removeCallbacksAndMessages(null);
        myHandler.postDelayed(() -> initDuration(), 300);
        myHandler.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000);
    }
    public void play(int rawMusic,Context context){
        Resources resources = context.getResources();
        Uri rawUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(rawMusic) + '/'
                + resources.getResourceTypeName(rawMusic) + '/'
                + resources.getResourceEntryName(rawMusic) );
        this.musicUrl = rawUri.toString();
        MediaItem mediaItem = MediaItem.fromUri(rawUri);
        player.addMediaItem(mediaItem);
        player.prepare();
        isPlaying.setValue(false);
        myHandler.postDelayed(() -> initDuration(), 300);
        myHandler.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000);
    }

    /**
     * Seeking also starts playback, and the progress fields refresh at once instead of waiting up
     * to a second for the next tick.
     */
    public void seekTo(long time) {
        if(player != null){
            player.seekTo(time);
            player.play();
            initDuration();
        }
    }

    /**
     * Pauses when isPlaying is true. Otherwise it resumes only in STATE_READY. In STATE_ENDED it
     * rebuilds the item from musicUrl and plays from the start, zeroing progress and its text at
     * once. In IDLE or BUFFERING nothing happens.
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
                currentProgressTxt.setValue("00:00");
            }
        }
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        AnalyticsListener.super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
        KLog.d("playbackState = " + playbackState);
        // Refreshes the fields first so the bar shows the final position, then notifies listeners
        // of completion.
        if (playbackState == Player.STATE_ENDED) {
            initDuration();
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
     * The listener is removed first, so the pause and stop that follow push no more LiveData
     * updates. Handler messages are cleared so no tick reads the released player. The null checks
     * allow a call before initExoPlayer.
     */
    public void destroy() {
        if (player != null) {
            player.removeAnalyticsListener(this);
            pause();
            player.release();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * stop moves the player to STATE_IDLE, so playOrPause cannot resume afterwards; a new play
     * call is needed.
     */
    public void pause() {
        if (player != null) {
            player.pause();
            player.stop();
        }
    }

    /**
     * Both values are in milliseconds. The strings are made by DateUtil with pattern mm:ss in zone
     * UTC.
     */
    private void initDuration() {
        final long totalProgress = player.getDuration();
        final long currentProgress = player.getCurrentPosition();

        maxProgress.setValue((int) totalProgress);
        progress.setValue((int) currentProgress);

        String currentProgressStr = DateUtil.getDateToString(currentProgress, "mm:ss", "UTC");
        String totalProgressStr = DateUtil.getDateToString(totalProgress, "mm:ss", "UTC");

        LogUtil.d("currentProgress = " + currentProgressStr);
        LogUtil.d("totalProgress = " + totalProgressStr);
        maxProgressTxt.setValue(totalProgressStr);
        currentProgressTxt.setValue(currentProgressStr);

    }


    /**
     * Each message re-posts itself after one second, so once started the loop runs until destroy
     * removes its messages. Progress is read only while duration is positive and playback is on.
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
