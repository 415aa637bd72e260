/*
 * Success consumer for the dial file download that posts a progress of 100 to
 * downUpdateDialFileProgress.
 */
package com.renrilin.health.ui.device

import io.reactivex.rxjava3.functions.Consumer

import java.io.File

class DeviceBaseViewModelDownLoadDialFileOnBodySubscribeClosure1x2 internal constructor(private val viewModel: DeviceBaseViewModel): Consumer<File> {
    override fun accept(t: File) {
        viewModel.downUpdateDialFileProgress.postValue(100)
    }
}
