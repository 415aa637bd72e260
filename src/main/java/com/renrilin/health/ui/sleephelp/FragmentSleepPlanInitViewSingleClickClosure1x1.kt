/*
 * Suspend block meant to be launched in a coroutine; it never uses its scope argument.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.common.Constant
import com.renrilin.health.common.MainViewModelDataCommunication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly, then asks the main view model to refresh the collection list.
 */
internal class FragmentSleepPlanInitViewSingleClickClosure1x1(private val plan: FragmentSleepPlan) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching scope is cancelled during this 500 ms delay, the post never happens.
        delay(500)
        // postValue can be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, only the last one is kept.
        plan.mainViewModel.dataCommunicationMutableLiveData.postValue(
            MainViewModelDataCommunication(
                Constant.ACTION_REFRESH_COLLECT,
            )
        )
    }
}
