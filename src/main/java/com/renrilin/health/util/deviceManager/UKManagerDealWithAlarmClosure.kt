package com.renrilin.health.util.deviceManager

import com.renrilin.health.network.result.GetAlarmListResult
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarm2Packet
import kotlinx.coroutines.CoroutineScope

/**
 * 按远端闹钟列表删除设备上多余的闹钟
 *
 */
class UKManagerDealWithAlarmClosure(
    private val remoteListCopy: ArrayList<GetAlarmListResult.DataDTO?>,
    private val alarm: ApplicationLayerAlarm2Packet,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The list itself is written to the device by setAlarmListToDevice; a device alarm that
     * matches no remote entry is deleted by its own id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (remoteListCopy.none { UKManager.checkAlarmExist(alarm, it!!).first }) {
            LogUtil.d("删除闹钟》》》$alarm")
            UKManager.deleteAlarm2(alarm.getmId())
        }
    }
}
