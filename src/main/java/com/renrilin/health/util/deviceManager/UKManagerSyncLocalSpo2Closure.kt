/*
 * Requests three days of blood-oxygen history from the watch, starting two days before today, for
 * the connected device's address, and hands the result to a UKManagerSyncLocalSpo2Closure1x1x1
 * callback; nothing is requested when no device address is known.
 */
package com.renrilin.health.util.deviceManager

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * 获取手表端最近3天的血氧数据
 */
internal class UKManagerSyncLocalSpo2Closure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        val trackingDay = 3
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistorySpo2ListByDate(
                year,
                month,
                day,
                trackingDay,
                it,
                UKManagerSyncLocalSpo2Closure1x1x1()
            )
        }
    }
}
