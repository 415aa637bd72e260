/*
 * Plays one fixed network video with ExoPlayer. loadView builds the player, gives it the media
 * item, attaches it to the layout's PlayerView and prepares it; onDestroy pauses, stops and
 * releases it.
 */
package com.renrilin.health.ui.losefat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.databinding.ActivityLoseFatExoPlayerVideoBinding;

/**
 * exo 播放器
 */
public class ActivityLoseFatExoPlayerVideo extends BaseActivity {
    ActivityLoseFatExoPlayerVideoBinding binding;
    private ExoPlayer player;
    //网络视频地址
    String url = "https://aweme.snssdk.com/aweme/v1/play/?video_id=v0200f570000bnj5c0fa1haofssoapsg&line=0&ratio=540p&watermark=1&media_type=4&vr_type=0&improve_bitrate=0&logo_name=aweme";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initBinding();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    private void initBinding() {
        binding = ActivityLoseFatExoPlayerVideoBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void loadView() {
        super.loadView();
        // 创建一个 ExoPlayer 实例
        player = new ExoPlayer.Builder(this).build();
        // 将 ExoPlayer 实例设置到 PlayerView 中
        MediaItem mediaItem = MediaItem.fromUri(url);
        player.setMediaItem(mediaItem);
        binding.playerView.setPlayer(player);
        // 准备 ExoPlayer
        player.prepare();
    }

    @Override
    protected boolean isSetRequestedOrientation() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before loadView has created the player; release frees
        // the player's resources, and the player must not be used afterwards.
        if (player != null) {
            player.pause();// 暂停视频
            player.stop(); // 停止播放视频
            player.release(); // 释放播放器
        }
    }
}
