/*
 * Wraps the batch upload as a suspending block. invoke copies the list into an array and sends it
 * through RetrofitRequest.insertBloodDataBatch, expecting a BaseCommonResult, and gives
 * InsertBloodDataBatchHandler the same list.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBloodDataRequest
import com.renrilin.health.network.result.BaseCommonResult
import kotlinx.coroutines.CoroutineScope

/**
 *   @description: 批量上传血液数据
 */
internal class DeviceViewModelInsertBloodDataBatchClosure(
    private val safeList: List<InsertBloodDataRequest>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same list is both sent and handed to the handler, so the count it logs equals the
        // number of items sent.
        RetrofitRequest.insertBloodDataBatch(
            safeList.toTypedArray(), BaseCommonResult::class.java,
            InsertBloodDataBatchHandler(
                safeList, MyApplication.getInstance()
            )
        )
    }
}
