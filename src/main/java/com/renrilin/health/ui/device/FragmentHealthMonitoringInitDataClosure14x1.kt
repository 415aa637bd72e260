/*
 * Runs on the default dispatcher through withDefault, waits 300 ms, and then asks the fragment's
 * view model to read private blood pressure.
 */
package com.renrilin.health.ui.device

import com.drake.net.utils.withDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 获取私有血压数据(非UI线程执行, 延迟300ms)
 *
 */
internal class FragmentHealthMonitoringInitDataClosure14x1(
    private val fragment: FragmentHealthMonitoring
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withDefault {
            delay(300)
            fragment.deviceViewModel.readPrivateBp()
        }
    }
}
