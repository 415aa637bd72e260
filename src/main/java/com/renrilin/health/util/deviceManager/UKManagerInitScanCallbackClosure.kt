/*
 * Filters wristband scan results. Each found device is wrapped with its RSSI and logged, then
 * checked against the view model's product list. With a target mac, only that exact address
 * triggers a reconnect; without one, every matching product is posted to the scan LiveData.
 */
package com.renrilin.health.util.deviceManager

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.util.Log
import com.renrilin.health.model.SearchResult
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandScanCallback

class UKManagerInitScanCallbackClosure(
    private val mac: String?,
) : WristbandScanCallback() {
    // 扫描过滤
    override fun onWristbandDeviceFind(
        device: BluetoothDevice,
        rssi: Int,
        scanRecord: ScanRecord
    ) {
        super.onWristbandDeviceFind(device, rssi, scanRecord)
        val result = SearchResult(device, rssi, null)
        Log.d(UKManager.tag + "onWristbandDeviceFind", result.toString())

        // inDidoProduct returns null for devices outside the known products, so those are dropped
        // before any mac check or UI update.
        val didoProduct = UKManager.deviceViewModel.inDidoProduct(device)
        if (didoProduct != null) {
            if (mac != null) {
                if (device.address == mac) {
                    //扫描到指定的设备，就重连
                    UKManager.deviceViewModel.reConnect(device)
                }
            } else {
                LogUtil.d("${UKManager.tag}deviceName:${device.name}")
                // postValue can be called from any thread, but if several devices arrive before
                // the main thread runs, observers may see only the last one posted.
                UKManager.deviceViewModel.scanBluetoothDeviceMutableLiveData.postValue(didoProduct)
            }
        }
    }

    override fun onLeScanEnable(enable: Boolean) {
        super.onLeScanEnable(enable)
    }

    override fun onStartLeScan() {
        super.onStartLeScan()
    }

    override fun onStopLeScan() {
        super.onStopLeScan()

    }

    override fun onCancelLeScan() {
        super.onCancelLeScan()
    }
}
