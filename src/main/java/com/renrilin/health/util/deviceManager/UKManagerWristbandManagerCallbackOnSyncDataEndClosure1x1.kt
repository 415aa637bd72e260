/*
 * Coroutine body run after the wristband finishes a data sync. It queries the battery, then sends
 * personal info and turns on the ECG flags. After that it runs the sync calls in a fixed order and
 * finally posts true to isSyncDataEndLiveData for observers.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 同步数据结束后 一些相关的后续任务
 */
internal class UKManagerWristbandManagerCallbackOnSyncDataEndClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UKManager.queryBattery()
        //手环数据同步完成后，同步个人信息
        delay(1000)
        // Personal info goes out one second after the battery query, and delay suspends the
        // coroutine without blocking its thread.
        UKManager.syncPersonInfo()
        WristbandManager.getInstance(MyApplication.getInstance()).setEcgCharacteristic(true)
        WristbandManager.getInstance(MyApplication.getInstance()).setEcgTestNotify(true)
        // 同步本地数据
        UKManager.syncLocalSleep()
        UKManager.syncLocalStep()
        UKManager.syncLocalRate()
        // The 100 ms pauses spread out the later sync calls, while the sleep, step and rate calls
        // are issued back to back.
        delay(100)
        UKManager.syncBp()
        delay(100)
        UKManager.syncLocalTemperature()
        delay(100)
        UKManager.syncSpo2()

        delay(100)

        UKManager.syncLocalGlu()
        delay(100)
        UKManager.syncLocalSport()
        //通知UI全部同步完成
        UKManager.deviceViewModel.isSyncDataEndLiveData.postValue(true)
    }
}
