/*
 * Starts a Nordic scan only after a previous stop: it suspends until stopJob finishes, waits one
 * more second, then calls startNordicSemiconductorScan on the main thread.
 */
package com.renrilin.health.ui.device

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 扫描起动器：等待停止作业完成后，延迟 1 秒启动 Nordic Semiconductor 扫描。
 */
class BleViewModelStartScanClosure(private val stopJob: Job, private val model: BleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // join also returns when stopJob was cancelled or failed, so the scan still starts.
        stopJob.join()
        delay(1000)
        withContext(Dispatchers.Main) {
            run {
                Log.d("BaseViewModel", ">>startNordicSemiconductorScan")
                model.startNordicSemiconductorScan()
            }
        }
    }
}
