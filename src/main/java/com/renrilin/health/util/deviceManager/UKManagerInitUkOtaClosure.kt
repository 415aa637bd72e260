/*
 * Reacts to the DFU helper's callbacks for one upgrade run. The run either installs firmware
 * (isOta true) or pushes a watch-face file (isOta false). State codes pick the next step: a
 * reconnect, a file check or the start of the firmware transfer. Success and error paths update
 * the view model's OTA state, and for custom dials they also set the home page. The mac and isOta
 * given at construction steer every branch, and progress is forwarded as it arrives.
 */
package com.renrilin.health.util.deviceManager

import androidx.lifecycle.viewModelScope
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UKManagerInitUkOtaClosure(
    private val isOta: Boolean,
    private val mac: String,
) : DfuAdapter.DfuHelperCallback() {
    override fun onStateChanged(code: Int) {
        super.onStateChanged(code)
        LogUtil.d("UKManager onStateChanged code = $code")
        // Every state change reports OTA state true first, whatever the code, before the branches
        // below act on it.
        UKManager.deviceViewModel.onOtaUpdateState(true, isOta)
        if (!isOta) {
            when (code) {
                // Code 258 connects to the device in dial mode, but in OTA mode it starts the
                // firmware transfer with UKManager.fileName.
                258 -> {
                    UKManager.connectDevice(mac)
                }
                527 -> {
                    // The helper's current device info is passed as-is, so it is null whenever
                    // dfuHelper is null.
                    UKManager.checkOTAFile(mac, UKManager.dfuHelper?.otaDeviceInfo, UKManager.fileName, isOta)
                }
            }
        } else {

            when (code) {
                258 -> {
                    UKManager.startUkOta(mac, UKManager.fileName, true)
                }
            }
        }
    }

    override fun onTargetInfoChanged(otaDeviceInfo: OtaDeviceInfo) {
        super.onTargetInfoChanged(otaDeviceInfo)
    }

    override fun onError(code: Int, errorCode: Int) {
        super.onError(code, errorCode)
        LogUtil.d("UKManager onError firmware upgrade ota error i = $code,i1 = $errorCode")
        if (!isOta) {
            // In dial mode this error pair takes the same success path as process code 524 below;
            // any other error reports failure.
            if (code == 65536 && errorCode == 517) {
                // A non-empty downUpdateDialFileName marks a custom dial, which sets its home page
                // here instead of going through otaCustomDialSuccess.
                val isCustomDial = UKManager.deviceViewModel.downUpdateDialFileName.isNotEmpty()
                if (isCustomDial) {
                    UKManager.deviceViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // 升级表盘后指定位置为表盘
                        delay(500)
                        // The home page index here is faceCount + 2, one more than the faceCount +
                        // 1 that otaCustomDialSuccess uses.
                        WristbandManager.getInstance().settingHomePager(UKManager.faceCount + 2)
                        UKManager.deviceViewModel.onOtaUpdateState(true, false)
                    }
                } else {
                    println("otaCustomDialSuccess")
                    UKManager.otaCustomDialSuccess(false)
                }
            } else {
                UKManager.deviceViewModel.onOtaUpdateState(false, false)
            }
        } else {
            UKManager.deviceViewModel.onOtaUpdateError(code, isOta)
        }
    }

    override fun onProcessStateChanged(code: Int, throughput: Throughput?) {
        super.onProcessStateChanged(code, throughput)
        if (code == 524) {
            if (!isOta) {
                val isCustomDial = UKManager.deviceViewModel.downUpdateDialFileName.isNotEmpty()
                if (isCustomDial) {
                    // 升级表盘后指定位置为表盘
                    UKManager.deviceViewModel.viewModelScope.launch(Dispatchers.IO) {
                        delay(500)
                        WristbandManager.getInstance().settingHomePager(UKManager.faceCount + 2)
                        UKManager.deviceViewModel.onOtaUpdateState(
                            true, false
                        )
                    }
                } else {
                    println("UKManager otaCustomDialSuccess")
                    UKManager.otaCustomDialSuccess(false)
                }
            } else {
                LogUtil.d("UKManager onProcessStateChanged firmware upgrade ota success")
                UKManager.deviceViewModel.onOtaUpdateState(true, true)
            }
        }
    }

    override fun onProgressChanged(dfuProgressInfo: DfuProgressInfo) {
        super.onProgressChanged(dfuProgressInfo)
        LogUtil.d("UKManager firmware upgrade ota onProgressChanged progress = $dfuProgressInfo")
        // Only the progress value of the DFU info is forwarded, together with isOta.
        UKManager.deviceViewModel.onOtaUpdateProgress(dfuProgressInfo.progress, isOta)
    }
}
