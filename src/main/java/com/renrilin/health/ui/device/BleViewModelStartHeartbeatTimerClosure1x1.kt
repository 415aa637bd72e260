/*
 * Runs a one-hour countdown that ticks every minute and, on each tick while the device is
 * connected, may start a data sync. It shares state with BleViewModel: heartbeatStartTime limits
 * syncing while the app is in the background, and syncDateTimeTag limits syncs to one every five
 * minutes. After the hour ends or a disconnect cancels it, no further ticks arrive.
 */
package com.renrilin.health.ui.device

import android.os.CountDownTimer
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.deviceManager.UKManager
import com.renrilin.health.util.deviceManager.VPManager

/**
 * 心跳计时器
 */
class BleViewModelStartHeartbeatTimerClosure1x1(private val model: BleViewModel) : CountDownTimer(60 * 60 * 1000L, 1000L * 60) {
    override fun onFinish() {
        try {
            cancel()
        } catch (e: Exception) {
            LogUtil.e("startHeartbeatTimer>>Error in onFinish: " + e.message)
        }

    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // A disconnect cancels the timer for good, and nothing here restarts it.
            if (!model.isConnect()) {
                LogUtil.e(LogUtil.tag + "连接已断开...")
                cancel()
                return
            }

            // Branches are checked in order, so an upgrade blocks syncing even when five minutes
            // have passed.
            when (true) {
                model.isUpgrading -> {
                    LogUtil.e("升级过程中不同步...")
                    return
                }

                (System.currentTimeMillis() - model.heartbeatStartTime > 180000L && !model.isAppInForeground()) -> {
                    // After the timer has run 3 minutes (180000 ms), ticks sync only while the app
                    // is in the foreground.
                    LogUtil.d("定时器启动超过3分钟且APP不在前台，跳过本次同步")
                }

                (System.currentTimeMillis() - model.syncDateTimeTag > 1000 * 60 * 5
                        && UKManager.deviceViewModel.isSyncDataEndLiveData.value == true) -> { //5分钟同步一次数据
                    // A sync starts only when UKManager reports the previous one ended and over 5
                    // minutes (300000 ms) have passed. EVMERO devices query battery and sync VP
                    // origin data, and all others use UKManager.
                    if (model.oemCodeLiveData.value == OemCode.EVMERO) {
                        //VP手环心跳同步流程
                        VPManager.queryBattery()
                        try {
                            VPManager.syncVPOriginData(1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Marks the VP sync as ended so a failed call does not leave it
                            // looking in progress.
                            VPManager.deviceViewModel.isSyncDataEndLiveData.postValue(true)
                            LogUtil.d("vp同步OriginData数据异常" + e.message)
                        }
                    } else {
                        UKManager.deviceViewModel.syncData()
                    }
                    // The timestamp is also set after a caught VP sync error, so a retry waits the
                    // full 5 minutes.
                    model.syncDateTimeTag = System.currentTimeMillis()
                }

                else -> {}
            }
        } catch (e: Exception) {
            LogUtil.e("startHeartbeatTimer>>Error in onTick: " + e.message)
        }
    }
}
