/*
 * Filters a batch of scan results through inDidoProduct, keeps only the non-null matches, then
 * sets each match in turn on scanBluetoothDeviceMutableLiveData.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.bean.ScanDeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * 处理批量扫描结果：筛选出产品设备，再切到主线程逐个发布。
 */
class BleViewModelStartNordicSemiconductorScanOnBatchScanResultsClosure1x1(private val results: List<ScanResult>, private val model: BleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultList = mutableListOf<ScanDeviceBean>()
        for (result in results) {
            val bluetoothDevice = result.device
            val scanDeviceBean = model.inDidoProduct(bluetoothDevice)
            scanDeviceBean?.let { resultList.add(it) }
        }
        // LiveData values may only be set on the main thread, so the assignments move there after
        // filtering.
        withContext(Dispatchers.Main) {
            for (item in resultList) {
                run {
                    model.scanBluetoothDeviceMutableLiveData.value = item
                }
            }
        }
    }
}
