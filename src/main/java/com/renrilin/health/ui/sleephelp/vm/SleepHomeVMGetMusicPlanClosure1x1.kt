/*
 * Suspend callback that copies the shared AtomicReference's plan list into the view model's
 * musicPlanList only when that list is non-empty.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.renrilin.health.network.result.MusicPlanResultItem
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class SleepHomeVMGetMusicPlanClosure1x1(
    private val result: AtomicReference<ArrayList<MusicPlanResultItem>?>,
    private val vm: SleepHomeVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Expects result to be set before invocation; a null value throws NullPointerException at
        // the !!.
        if(result.get()!!.size > 0){
            vm.musicPlanList.value = result.get()
        }
    }
}
