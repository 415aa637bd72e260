/*
 * Suspend function object that passes the application from MyApplication.getInstance and a fixed
 * text to ToastUtils.show, ignoring its scope.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class ActivityPlanViewModelGetWeightPlanClosure1x3 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(MyApplication.getInstance(), "数据转换异常")
    }
}
