// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener), not served: objects are the title and the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's interface also declares onPrepared and many other events.
 */
public interface VideoAllCallBack {
    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
