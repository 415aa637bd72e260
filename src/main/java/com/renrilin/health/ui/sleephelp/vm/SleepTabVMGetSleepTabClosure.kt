/*
 * Requests "tags/list" on the given coroutine scope, awaits the list of SleepTabResult and posts
 * it to one of two list fields on vm, chosen by tabType.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.Get
import com.renrilin.health.network.result.SleepTabResult
import kotlinx.coroutines.CoroutineScope

internal class SleepTabVMGetSleepTabClosure(
    private val tabType: String, private val vm: SleepTabVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only "mindful_target" and "mindful_plan" start a request; any other tabType sends
        // nothing and posts nothing.
        if (tabType == "mindful_target") {
            vm.targetTabList.postValue(
                p1.Get<ArrayList<SleepTabResult>>(
                    "tags/list", block = SleepTabVMGetSleepTabClosure1x1(tabType)
                ).await()
            )
        } else if (tabType == "mindful_plan") {
            vm.planTabList.postValue(
                p1.Get<ArrayList<SleepTabResult>>(
                    "tags/list", block = SleepTabVMGetSleepTabClosure1x2(tabType)
                ).await()
            )
        }
    }
}
