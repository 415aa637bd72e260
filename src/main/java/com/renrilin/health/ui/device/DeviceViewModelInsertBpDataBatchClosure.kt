/*
 * Starts one batch upload of Bp records when invoked as a suspending block. The request body is
 * built from filter, and the reply goes to a DeviceViewModelInsertBpDataBatchClosure1x1 built from
 * safeList and the application instance.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import kotlinx.coroutines.CoroutineScope

internal class DeviceViewModelInsertBpDataBatchClosure(
    private val filter: List<InsertBpDataBatchRequest.BpDataListDTO>?,
    private val safeList: List<InsertBpDataBatchRequest.BpDataListDTO>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never read; the block only forwards to
     * RetrofitRequest.insertBpDataBatch with BaseCommonResult as the expected reply type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RetrofitRequest.insertBpDataBatch(
            InsertBpDataBatchRequest(filter),
            BaseCommonResult::class.java,
            DeviceViewModelInsertBpDataBatchClosure1x1(safeList, MyApplication.getInstance())
        )
    }
}
