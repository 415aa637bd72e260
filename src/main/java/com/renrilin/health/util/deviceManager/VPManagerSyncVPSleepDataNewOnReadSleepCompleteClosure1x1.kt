/*
 * Uploads sleep data one group at a time inside a coroutine. Each inner list becomes its own
 * InsertSleepDataBatchRequest tagged with deviceName, and groups go out in list order. There is a
 * 300 ms pause before every group, including the first, so three groups take at least 900 ms. An
 * empty outer list sends nothing.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.network.request.InsertSleepDataBatchRequest
import com.renrilin.health.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 批量上传睡眠数据。
 * - 每组数据上传前等待 **300ms**
 * - 在 Main 线程调用 insertSleepDataBatch
 *
 * @param dealSleepData 已按日期分组的睡眠数据列表。
 * @param deviceName 设备名称。
 */
internal class VPManagerSyncVPSleepDataNewOnReadSleepCompleteClosure1x1(
    private val dealSleepData: MutableList<MutableList<InsertSleepDataBatchRequest.SleepDataListDTO>>,
    private val deviceName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 依次上传每一组同步日期的睡眠数据
        dealSleepData.forEach { dayData ->
            // 每次上传之间间隔 300ms
            delay(300)
            // 构造上传参数体
            LogUtil.d("上传睡眠InsertSleepDataBatchRequest>>>${dayData}")
            val requestBody = InsertSleepDataBatchRequest(dayData)
            requestBody.deviceName = deviceName

            // 切换到主线程调用接口
            withContext(Dispatchers.Main) {
                // The view-model call runs on the main dispatcher, and the loop waits for
                // withContext to return before its next delay.
                VPManager.deviceViewModel.insertSleepDataBatch(requestBody)
            }
        }
    }
}
