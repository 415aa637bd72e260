/*
 * Binds one list cell's video player to a sleep-music effect item. The constructor finds the
 * PortraitLayoutVideo in the cell layout and creates a single option builder. onBind fills that
 * builder from the item, applies it to the player, hides the title and back button and rewires the
 * fullscreen button. That button uses the context saved by the latest onBind, so a bind must come
 * before the first tap. getPlayer hands the player to whatever controls playback in the list.
 */
package com.renrilin.health.ui.sleephelp.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.renrilin.health.R;
import com.renrilin.health.network.result.SleepMusicEffectItem;
import com.renrilin.health.widget.PortraitLayoutVideo;

public class MyViewHolder extends BaseViewHolder {

    /**
     * Passed as the play tag together with the bound position, so GSYVideoPlayer can tell this
     * list's players apart by tag and position.
     */
    public static final String TAG = "MyViewHolder";
    protected Context context;
    PortraitLayoutVideo gsyVideoPlayer;
    /**
     * One builder per holder, reused on every bind; each onBind sets all its options again before
     * build applies them to the same player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public MyViewHolder(View view) {
        super(view);
        gsyVideoPlayer = view.findViewById(R.id.detail_player);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, SleepMusicEffectItem movie, Context currentContext) {
        context = currentContext;
        // A new, empty ImageView is made on each bind and serves as the thumbnail view.
        ImageView imageView = new ImageView(context);
        // Touch gestures are off, the clip loops, it is not cached while playing, and fullscreen
        // locks to landscape; the play position is the adapter position passed in.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(movie.getVideoUrl())
                .setLooping(true)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }
                }).build(gsyVideoPlayer);

        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
    }

    /**
     * Needs the context stored by onBind; the two true flags are passed for the action bar and
     * status bar arguments.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    public PortraitLayoutVideo getPlayer() {
        return gsyVideoPlayer;
    }
}
