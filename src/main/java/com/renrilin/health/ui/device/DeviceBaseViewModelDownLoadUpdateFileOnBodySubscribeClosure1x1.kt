/*
 * When subscribed, writes a downloaded update file from the response body stream to disk. It emits
 * the file on success and an error on failure.
 */
package com.renrilin.health.ui.device

import com.blankj.utilcode.util.FileIOUtils

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import java.io.File

import okhttp3.ResponseBody

class DeviceBaseViewModelDownLoadUpdateFileOnBodySubscribeClosure1x1 internal constructor(
    private val binFile: File,
    private val body: ResponseBody
) : ObservableOnSubscribe<File> {
    override fun subscribe(emitter: ObservableEmitter<File>) {
        //写入文件
        val result = FileIOUtils.writeFileFromIS(binFile, body.byteStream())
        // On success the file is emitted once and onComplete is never called; a failed write emits
        // onError with a fixed message.
        if (result) {
            emitter.onNext(binFile)
        } else {
            emitter.onError(Throwable("文件写入失败"))
        }
    }
}
