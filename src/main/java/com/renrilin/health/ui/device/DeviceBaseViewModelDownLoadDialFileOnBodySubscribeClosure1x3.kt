/*
 * Error consumer for the dial file download that resets downUpdateDialFileProgress to 0 and
 * ignores the error itself.
 */
package com.renrilin.health.ui.device

import io.reactivex.rxjava3.functions.Consumer

class DeviceBaseViewModelDownLoadDialFileOnBodySubscribeClosure1x3 internal constructor(private val viewModel: DeviceBaseViewModel ): Consumer<Throwable>{
    override fun accept(t: Throwable) {
        viewModel.downUpdateDialFileProgress.postValue(0)
    }
}
