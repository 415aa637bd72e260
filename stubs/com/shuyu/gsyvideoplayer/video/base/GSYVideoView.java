// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer.video.base), not served: a player view whose playback runs on the kernel from PlayerFactory (ExoPlayer) and is drawn on a TextureView in the layout's surface_container.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final long PROGRESS_INTERVAL_MS = 500;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping;
    protected boolean mReleaseWhenLossAudio = true;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected ViewGroup mTextureViewContainer;
    /** Set while the view is being moved between windows (full screen), so that detaching does not end the playback. */
    protected boolean mMovingView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::tickProgress;
    private IPlayerManager player;
    private AspectRatioFrameLayout aspectLayout;
    private Surface surface;
    private float videoAspect;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        mTextureViewContainer = findByName("surface_container");
        if (mTextureViewContainer != null) addRenderView();
    }

    /** Views are found by their id name, as the library's layouts name them. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void addRenderView() {
        aspectLayout = new AspectRatioFrameLayout(getContext());
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                if (player != null) player.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        aspectLayout.addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams params;
        if (mTextureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            p.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = p;
        } else {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        }
        mTextureViewContainer.addView(aspectLayout, 0, params);
    }

    private void applyShowType() {
        if (aspectLayout == null) return;
        switch (GSYVideoType.getShowType()) {
            case GSYVideoType.SCREEN_TYPE_16_9:
                aspectLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                aspectLayout.setAspectRatio(16f / 9f);
                break;
            case GSYVideoType.SCREEN_TYPE_4_3:
                aspectLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                aspectLayout.setAspectRatio(4f / 3f);
                break;
            case GSYVideoType.SCREEN_TYPE_FULL:
                aspectLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                aspectLayout.setAspectRatio(videoAspect);
                break;
            case GSYVideoType.SCREEN_MATCH_FULL:
                aspectLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            default:
                aspectLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                aspectLayout.setAspectRatio(videoAspect);
                break;
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    /** Sets the source; false (and nothing changes) when that url is already playing here. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isInPlayingState() && url != null && url.equals(mUrl)) return false;
        if (player != null) release();
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title == null ? "" : title;
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        releasePlayer();
        // This stub makes a new kernel for each view, whereas the library keeps one shared kernel
        // in its GSYVideoManager singleton and plays every view through it.
        IPlayerManager p = PlayerFactory.getPlayManager();
        player = p;
        GSYVideoManager.onPlaybackStarted(this);
        applyShowType();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        File cacheDir = !mCache ? null : mCachePath != null ? mCachePath : new File(getContext().getCacheDir(), "gsy_video_cache");
        p.prepare(getContext(), mUrl, mMapHeadData, mLooping, cacheDir, new PlayerEvents(p));
        if (surface != null) p.setSurface(surface);
    }

    public void onVideoPause() {
        if (player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            player.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            player.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Ends the playback and frees the kernel. */
    public void release() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (player == null) return;
        player.release();
        player = null;
        GSYVideoManager.onPlaybackReleased(this);
    }

    protected void seekTo(long positionMs) {
        if (player != null) player.seekTo(positionMs);
    }

    protected long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public GSYVideoView getCurrentPlayer() {
        // Always this here, since full screen moves this view, whereas the library returns its
        // separate full-screen player while one is shown.
        return this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) handler.post(progressTask);
        updateStartImage();
    }

    /** Shows the start button for mCurrentState. */
    protected void updateStartImage() {
    }

    /** Shows progress: percent played and buffered, position and duration in ms. */
    protected void onProgressUpdate(int progress, int secProgress, long position, long duration) {
    }

    private void tickProgress() {
        if (player == null) return;
        long position = player.getCurrentPosition(), duration = player.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        int secProgress = player.getBufferedPercentage();
        onProgressUpdate(progress, secProgress, position, duration);
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mMovingView) release();
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Takes effect from the next startPlayLogic. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    /** On losing audio focus: true ends the playback, false only pauses it. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /** Tag and position of this player in a list, for list scroll helpers. */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    private final class PlayerEvents implements IPlayerManager.Listener {
        private final IPlayerManager source;

        PlayerEvents(IPlayerManager source) {
            this.source = source;
        }

        private boolean stale() {
            return source != player;
        }

        @Override
        public void onPrepared() {
            if (!stale()) setStateAndUi(CURRENT_STATE_PLAYING);
        }

        @Override
        public void onBuffering(boolean buffering) {
            if (stale()) return;
            if (buffering && mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            else if (!buffering && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) setStateAndUi(CURRENT_STATE_PLAYING);
        }

        @Override
        public void onCompletion() {
            if (stale()) return;
            long duration = player.getDuration();
            onProgressUpdate(100, 100, duration, duration);
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYVideoView.this);
        }

        @Override
        public void onError(Exception error) {
            if (stale()) return;
            releasePlayer();
            setStateAndUi(CURRENT_STATE_ERROR);
        }

        @Override
        public void onVideoSizeChanged(int width, int height, float pixelRatio) {
            if (stale() || height == 0) return;
            videoAspect = width * pixelRatio / height;
            applyShowType();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, boolean byAudioFocus) {
            if (stale()) return;
            if (!playWhenReady && byAudioFocus && mReleaseWhenLossAudio) release();
            else if (!playWhenReady && mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
            else if (playWhenReady && mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }
}
