/*
 * Suspend block, run inside a coroutine scope, that waits 500 ms and then posts an
 * ACTION_REFRESH_COLLECT message to the main view model's dataCommunication LiveData.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.common.Constant
import com.renrilin.health.common.MainViewModelDataCommunication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FragmentSleepMusicInitOnClickListenSingleClickClosure1x1(private val fragment: FragmentSleepMusic) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        // postValue works from any thread, and observers receive the value later on the main
        // thread.
        fragment.mainViewModel.dataCommunicationMutableLiveData.postValue(
            MainViewModelDataCommunication(
                Constant.ACTION_REFRESH_COLLECT
            )
        )
    }
}
