/*
 * Handles the result of a batch body-data upload. onResult acts only on a non-null result whose
 * code is 200: it logs the list size, saves the current time formatted as yyyy-MM-dd HH:mm:ss
 * through DidoUserManager, and posts ACTION_NEW_BODY_COMPONENT when isNew is true.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBodyDataRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil

/**
 * On a successful body data upload, records the upload time and, for new data, posts an event.
 */
class DeviceViewModelInsertBodyDataBatchClosure internal constructor(
    private val bodyDataList: List<InsertBodyDataRequest>,
    private val isNew: Boolean,
    application: MyApplication
) : RetrofitRequest.ResultHandler<BaseCommonResult>(application) {
    override fun onBeforeResult() {
    }

    override fun onResult(result: BaseCommonResult?) {
        result?.let {
            if (it.code == 200) {
                LogUtil.d("insertBodyDataBatch成功 同步数据条数：${bodyDataList.size}")
                // The stored stamp comes from the device clock at handling time, not from the
                // server result.
                DidoUserManager.getInstance().saveUploadBodyDate(
                    DateUtil.getDateToString(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                // With isNew false, the upload time is still saved but no event is posted.
                if (isNew) {
                    EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_NEW_BODY_COMPONENT))
                }
            }
        }
    }

    override fun onAfterFailure() {
    }
}
