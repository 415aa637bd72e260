/*
 * Fetches sleep statistics from the sleepData/getSleepStatistic endpoint and publishes each result
 * to one of three LiveData fields, chosen by the requested statistic kind. Each request runs on
 * the IO dispatcher inside scopeNetLife. Observers of one kind are not notified by requests for
 * another kind.
 */
package com.renrilin.health.ui.sleep

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.network.result.GetSleepDataStatisticResult
import kotlinx.coroutines.Dispatchers

class SleepStatisticsVM : BaseViewModel() {
    var sleepQualityStatisticsData = MutableLiveData<GetSleepDataStatisticResult>()
    var sleepTimeStatisticsData = MutableLiveData<GetSleepDataStatisticResult>()
    var sleepDownTimeStatisticsData = MutableLiveData<GetSleepDataStatisticResult>()
    /**
     * Holds a scroll offset that starts at 0; nothing in this class writes it.
     */
    var scrollY = MutableLiveData(0)
    fun getSleepStatisticsData(queryDate: String, sleepBiz: SleepStatistics, rangeBiz:SleepRange) {
        scopeNetLife(Dispatchers.IO) {
            val result = Get<GetSleepDataStatisticResult>("sleepData/getSleepStatistic") {
                param("queryDate", queryDate)
                param("rangeBiz", rangeBiz.value)
                param("sleepBiz", sleepBiz.value)
            }.await()
            // postValue is used because this block runs on the IO dispatcher. The when covers
            // every SleepStatistics entry, so each result lands in exactly one field.
            when(sleepBiz){
                SleepStatistics.SleepQuality -> sleepQualityStatisticsData.postValue(result)
                SleepStatistics.SleepTime -> sleepTimeStatisticsData.postValue(result)
                SleepStatistics.SleepDownTime -> sleepDownTimeStatisticsData.postValue(result)
            }
        }
    }
}
