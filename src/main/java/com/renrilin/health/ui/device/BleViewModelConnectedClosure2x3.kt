/*
 * Sends the current music state to the band: whether music is playing, plus the phone volume as a
 * 0-100 percentage. For example, volume 7 of max 15 gives 7*100/15 = 46 after integer division.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.AudioUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 音乐音量控制器
 * @param streamVolume 实际音量
 * @param streamMaxVolume 最大音量，controlMusic中传的volume为0-100的百分比
 */
class BleViewModelConnectedClosure2x3(private val model: BleViewModel, private val streamVolume: Int, private val streamMaxVolume: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //手机音量相对于0-streamMaxVolume的当前音量转手环百分比音量
        model.controlMusic(true, AudioUtils.isMusicPlaying(MyApplication.getInstance()), streamVolume * 100 / streamMaxVolume)
    }
}
