/*
 * Suspend function object that passes the message of a captured ResponseException to
 * ToastUtils.show, ignoring the coroutine scope it receives.
 */
package com.renrilin.health.ui.plan.view_model

import com.drake.net.exception.ResponseException
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class ActivityPlanViewModelAddRunRecordsClosure1x2(
    private val e: ResponseException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(e.message)
    }
}
