/*
 * Playback control callbacks; the boolean flags give the volume direction and play or pause.
 */
package com.renrilin.health.base;

public interface OnMusicControlEvent {
    /** 切换下一首 */
    void onNext();

    /** 切换上一首 */
    void onPrevious();

    /** 上下调音 */
    void onVolume(boolean isIncrement);

    /** 暂停和播放 */
    void onPlay(boolean isStart);

}
