package com.renrilin.health.util.deviceManager

import com.renrilin.health.network.result.GetAlarmListResult
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarm2Packet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 按远端闹钟列表逐个添加或删除设备闹钟
 *
 */
class UKManagerDealWithAlarmClosure(
    private val remoteListCopy: ArrayList<GetAlarmListResult.DataDTO?>,
    private val alarm: ApplicationLayerAlarm2Packet,
    private val index: AtomicReference<Int?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each remote entry is matched against the same device alarm; a match is re-added under the
     * next shared index, a miss deletes that device alarm by its own id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        remoteListCopy.forEach { _alarm ->
            val checkAlarmExist = UKManager.checkAlarmExist(alarm, _alarm!!)
            if (checkAlarmExist.first) {
                val alarmData = checkAlarmExist.second
                LogUtil.d("添加闹钟》》》$alarmData")
                // The index is shared through the AtomicReference, so it must be set before this
                // runs; a null there throws.
                alarmData.setmId(index.get()!!)
                UKManager.addOrModifyAlarm2(alarmData)
                index.set(index.get()!! + 1)
                // A 200 ms gap follows every add or delete so writes to the device are spaced out.
                delay(200)
            } else {
                UKManager.deleteAlarm2(alarm.getmId())
                delay(200)
            }
        }
    }
}
