/*
 * Reads blood sugar, waits 300 ms and then reads private glucose, with both reads run in that
 * order on the default dispatcher through withDefault.
 */
package com.renrilin.health.ui.device

import com.drake.net.utils.withDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 获取血糖数据, 延迟300ms后获取私有血糖数据(非UI线程执行)
 *
 */
internal class FragmentHealthMonitoringInitViewOnResultClosure1x1(
    private val fragment: FragmentHealthMonitoring
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withDefault {
            fragment.deviceViewModel.readBloodSugar()
            delay(300)
            fragment.deviceViewModel.readPrivateGlu()
        }
    }
}
