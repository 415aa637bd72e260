// Stand-in for GSYVideoPlayer's exo2 kernel (tv.danmaku.ijk.media.exo2), not served: plays through ExoPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Each prepare() builds a new ExoPlayer that reads over HTTP with the given headers and
 * cross-protocol redirects, goes through the cache when a folder is given, and starts playing as
 * soon as it is ready. Its listener calls onPrepared only on the first READY state. Buffering is
 * reported only after that, as one true/false pair per stall. Play-when-ready changes not asked
 * for by the user are forwarded, flagged when they come from audio focus loss. The surface is
 * kept, so it can be set before or after prepare. Before prepare or after release, controls do
 * nothing and queries return 0.
 */
public class Exo2PlayerManager implements IPlayerManager {
    private ExoPlayer player;
    private Surface surface;

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, File cacheDir, Listener listener) {
        player = new ExoPlayer.Builder(context).build();
        DataSource.Factory source = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(headers == null ? Collections.emptyMap() : headers)
                .setAllowCrossProtocolRedirects(true));
        ICacheManager cache = cacheDir == null ? null : CacheFactory.getCacheManager();
        if (cache != null) source = cache.cacheDataSourceFactory(context, cacheDir, source);
        player.setMediaSource(new DefaultMediaSourceFactory(source).createMediaSource(MediaItem.fromUri(url)));
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true);
        player.addListener(new Player.Listener() {
            private boolean prepared;
            private boolean buffering;

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    listener.onPrepared();
                } else if (state == Player.STATE_BUFFERING && prepared && !buffering) {
                    buffering = true;
                    listener.onBuffering(true);
                } else if (state == Player.STATE_READY && buffering) {
                    buffering = false;
                    listener.onBuffering(false);
                } else if (state == Player.STATE_ENDED) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                    listener.onPlayWhenReadyChanged(playWhenReady, reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                listener.onError(error);
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize size) {
                listener.onVideoSizeChanged(size.width, size.height, size.pixelWidthHeightRatio);
            }
        });
        if (surface != null) player.setVideoSurface(surface);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) player.setVideoSurface(surface);
    }

    @Override
    public void start() {
        if (player != null) player.play();
    }

    @Override
    public void pause() {
        if (player != null) player.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null) player.seekTo(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        long d = player == null ? C.TIME_UNSET : player.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    @Override
    public int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    @Override
    public void release() {
        if (player != null) player.release();
        player = null;
        surface = null;
    }
}
