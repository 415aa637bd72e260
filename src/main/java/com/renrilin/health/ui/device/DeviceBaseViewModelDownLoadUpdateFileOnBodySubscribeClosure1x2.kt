/*
 * Success consumer for the update file download that posts a progress of 100 to
 * downUpdateFileProgress.
 */
package com.renrilin.health.ui.device

import io.reactivex.rxjava3.functions.Consumer

import java.io.File

class DeviceBaseViewModelDownLoadUpdateFileOnBodySubscribeClosure1x2 internal constructor(
    private val viewModel: DeviceBaseViewModel
): Consumer<File> {
    override fun accept(t: File) {
        viewModel.downUpdateFileProgress.postValue(100)
    }
}
