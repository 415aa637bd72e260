/*
 * Plays one breathing-training music track with ExoPlayer and keeps a progress bar and a
 * remaining-time label in step with it. The fragment listens to the player itself.
 * onIsPlayingChanged keeps the isPlaying flag that playOrPause and the handler read, and
 * onPlaybackStateChanged resets the button label when the track ends. MyHandler ticks once a
 * second from initView until onDestroy clears it, updating the bar and label only while playing.
 * Dragging the bar seeks the player. Restarting after the track has ended also starts and binds
 * WeightMusicService, which onDestroy unbinds and stops before releasing the player.
 */
package com.renrilin.health.ui.weight;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ServiceUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.FragmentWeightBreathingTrainingBinding;
import com.renrilin.health.ui.weight.view_model.WeightBreathingTrainingViewModel;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.widget.MusicProgressBar;

import java.lang.ref.WeakReference;

public class FragmentWeightBreathingTraining extends BaseFragment implements AnalyticsListener {

    private FragmentWeightBreathingTrainingBinding binding;

    private MyOnClickEvent myOnClickEvent;

    private WeightBreathingTrainingViewModel viewModel;

    private ExoPlayer player;

    /**
     * Mirrors the player's state as reported through onIsPlayingChanged; playOrPause reads it but
     * never sets it.
     */
    private boolean isPlaying;

    /**
     * The what code of the once-a-second refresh message.
     */
    public static final int SEND_UPDATE_MESSAGE = 1;

    private MyHandler myHandler;

    /**
     * Result of the bind call; cleared on disconnect and checked before unbinding.
     */
    private boolean isBind;

    String musicUrl = "https://media.example/music/track.mp3";
    /**
     * Set when the user finishes dragging the bar, and cleared the next time the player reports it
     * is not playing.
     */
    private boolean isSeek = false;

    @Override
    protected View getLayout() {
        binding = FragmentWeightBreathingTrainingBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        mBinding = binding;
        viewModel = new ViewModelProvider(this).get(WeightBreathingTrainingViewModel.class);
        myOnClickEvent = new MyOnClickEvent();
        binding.setVariable(35, myOnClickEvent);
        binding.setVariable(48, viewModel);


        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(View view) {
        myHandler = new MyHandler(new WeakReference<>(this));
        // Starts the refresh loop; MyHandler re-posts this message on every run.
        myHandler.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000);
        setListener();
        viewModel.playTxt.setValue("开始");

        // The player is prepared here but not started; playback waits for the play button.
        player = new ExoPlayer.Builder(context).build();
        player.addAnalyticsListener(this);
        MediaItem mediaItem = MediaItem.fromUri(musicUrl);
        player.addMediaItem(mediaItem);
        player.prepare();

        // After one second, shows the full length once if the player knows it by then; getDuration
        // is in milliseconds, so 180000 becomes 180 seconds for DateUtil.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (player.getDuration() > 0) {
                    long totalMillSeconds = player.getDuration() / 1000;
                    String timeFormat = DateUtil.secondToSpeed(totalMillSeconds);
                    viewModel.musicStopTime.setValue(timeFormat);
                }
            }
        }, 1000);

    }

    private void setListener() {
        binding.musicProgressBar.setChangeListener(new MusicProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(long max, long progress) {

            }

            @Override
            public void onProgressChangeEnd(long max, long progress) {
                // Only the end of a drag seeks, so the player is not moved on every intermediate
                // progress change.
                isSeek = true;
                player.seekTo(progress);
            }
        });
    }

    @Override
    protected boolean isUserTransparentImmersionBar() {
        return true;
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.txt_play:
                    playOrPause();
                    break;
            }
        }
    }

    private void playOrPause() {
        KLog.d("isPlaying = " + isPlaying);
        // Because isPlaying comes from the player callbacks, this branch follows the player's real
        // state rather than the last button press.
        if (isPlaying) {
            player.pause();
            viewModel.playTxt.setValue("播放");
        } else {
            binding.musicProgressBar.setPlayMusicUrl(true);
            // READY resumes in place, while ENDED starts the music service, rebuilds the single
            // item, plays from the start and resets the bar; in other states nothing is started
            // here, though the label still changes.
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.play();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                bindService();
                player.stop();
                player.clearMediaItems();
                MediaItem mediaItem = MediaItem.fromUri(musicUrl);
                player.addMediaItem(mediaItem);
                player.prepare();
                player.play();
                binding.musicProgressBar.setProgress(0);
            }
            viewModel.playTxt.setValue("暂停");
        }
    }

    /**
     * 播放完成 或者 队列播放完
     *
     * @param eventTime
     * @param state
     */
    @Override
    public void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
        AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
        // Only the end state is handled: the label goes back to the start text, and the next press
        // takes the ENDED branch of playOrPause.
        if (state == Player.STATE_ENDED) {
            viewModel.playTxt.setValue("开始");
        }
    }

    @Override
    public void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
        this.isPlaying = isPlaying;
        KLog.d("isPlaying = " + isPlaying);
        // Clears the drag flag on the first not-playing report after a seek.
        if (isSeek) {
            if (!isPlaying) {
                isSeek = false;
            }
        }
    }


    /**
     * Static, so it holds no implicit outer reference; the fragment is taken from the weak
     * reference once, at construction, and kept in a plain field.
     */
    public static class MyHandler extends Handler {

        FragmentWeightBreathingTraining breathingTraining;

        public MyHandler(WeakReference<FragmentWeightBreathingTraining> weakReference) {
            breathingTraining = weakReference.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_UPDATE_MESSAGE) {
                if (breathingTraining != null) {
                    ExoPlayer player = breathingTraining.player;
                    FragmentWeightBreathingTrainingBinding binding = breathingTraining.binding;
                    WeightBreathingTrainingViewModel viewModel = breathingTraining.viewModel;

                    // Updates only while playing and once the length is known, e.g. a duration of
                    // 180000 ms at position 60000 ms sets the bar to 60000 of 180000 and the label
                    // to 120 seconds left.
                    if (breathingTraining.isPlaying) {
                        if (player.getDuration()>0){
                            long duration = player.getDuration();
                            long currentPosition = player.getCurrentPosition();
                            binding.musicProgressBar.setMax(duration);
                            binding.musicProgressBar.setProgress(currentPosition);
                            long l = (duration - currentPosition) / 1000;
                            String timeFormat = DateUtil.secondToSpeed(l);
                            viewModel.musicStopTime.setValue(timeFormat);
                        }
                    }

                }

            }
            // Re-posted on every message, whatever the player's state, so the loop runs until
            // onDestroy removes all callbacks and messages.
            sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000);
        }


    }

    @Override
    public void onDestroy() {
        // The service is released first, then the handler loop is stopped so no tick touches the
        // player, then the listener is removed and the player released, all before the base class
        // cleanup.
        unBindService();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.removeAnalyticsListener(this);
            player.pause();
            player.stop();
            player.release();
        }

        super.onDestroy();

    }

    private void unBindService() {
        // Unbinds only if a bind succeeded, but always asks the service to stop.
        if (isBind) {
            requireActivity().unbindService(mServiceConnection);
        }
        Intent intent = new Intent(requireActivity(), WeightMusicService.class);
        requireActivity().stopService(intent);
    }


    WeightMusicService musicService;

    private void bindService() {
        // Skips when the service is already running or bound, so repeated restarts after the end
        // do not start it twice.
        if (ServiceUtils.isServiceRunning(WeightMusicService.class)) {
            return;
        }
        if (isBind) {
            return;
        }
        Intent intent = new Intent(requireActivity(), WeightMusicService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 适配 android 8.0 ，前台服务
            requireActivity().startForegroundService(intent);
        } else {
            requireActivity().startService(intent);
        }
        // isBind records whether the bind call succeeded.
        isBind = requireActivity().bindService(intent, mServiceConnection, Service.BIND_AUTO_CREATE);
    }


    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's MusicBinder; musicService stays null until this
            // callback arrives.
            musicService = ((WeightMusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
            isBind = false;

        }
    };

}
