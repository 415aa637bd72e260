/*
 * Logs the number of entries in requestBody.sleepDataList after a batch Sleep upload returns code
 * 200. Unlike the other handlers, it is typed for a non-null BaseCommonResult and has no null
 * check of its own.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertSleepDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertSleepDataBatchClosure(
    private val requestBody: InsertSleepDataBatchRequest?,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult>(MyApplication) {
    override fun onResult(result: BaseCommonResult) {
        if (result.code == 200) {
            // If requestBody or its sleepDataList is null, the safe calls yield null and the log
            // shows the text null instead of a count.
            LogUtil.d("insertSleepDataBatch成功 同步数据条数：" + requestBody?.sleepDataList?.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
