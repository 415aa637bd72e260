/*
 * Loads sleep records from the backend and publishes each response through its own LiveData for
 * observers. Day data, list data and batch inserts go through RetrofitRequest with a ResultHandler
 * bound to the application instance. Quality, heart-rate, segment and problem-description calls
 * instead run Net Get requests in scopeNetLife on the IO dispatcher and post the awaited body.
 * Each fetch method is independent: the caller triggers it, then reads the matching LiveData. No
 * method in this class reads or writes tag, date or playTimeMinutes.
 */
package com.renrilin.health.ui.sleep

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertSleepDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetSleepDataDayHrpResult
import com.renrilin.health.network.result.GetSleepDataDayQualityResult
import com.renrilin.health.network.result.GetSleepDataDayResult
import com.renrilin.health.network.result.GetSleepDataDaySegmentResultItem
import com.renrilin.health.network.result.GetSleepDataListResult
import com.renrilin.health.network.result.GetSleepDescProblemResult
import java.util.Date
import kotlinx.coroutines.Dispatchers

class SleepViewModel : ViewModel() {
    /**
     * Each LiveData below is fed by one fetch method. The list and day fields keep only the
     * response's data part, while the others keep whole response bodies.
     */
    val insertSleepDataBatchResultData: MutableLiveData<BaseCommonResult> = MutableLiveData()
    val getSleepDataListResultData = MutableLiveData<GetSleepDataListResult.DataDTO>()
    val getSleepDataDayDataListResultData = MutableLiveData<GetSleepDataDayResult.DataDTO>()
    val getSleepDataDayQualityResultData = MutableLiveData<GetSleepDataDayQualityResult>()
    val getSleepDataDayHrpResultData = MutableLiveData<GetSleepDataDayHrpResult>()
    val getSleepDataDaySegmentResultData = MutableLiveData<ArrayList<GetSleepDataDaySegmentResultItem>>()
    val getSleepDescProblem = MutableLiveData<GetSleepDescProblemResult>()
    var tag = 0
    var date: Date? = null
    var playTimeMinutes = MutableLiveData<Int>()

    fun getSleepDataDay(queryDate: String) {
        RetrofitRequest.getSleepDataDay(queryDate, GetSleepDataDayResult::class.java, object : RetrofitRequest.ResultHandler<GetSleepDataDayResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {

            }

            override fun onAfterFailure() {

            }

            override fun onResult(getSleepDataDayResult: GetSleepDataDayResult?) {
                // A null response clears the day data right away, so observers never keep showing
                // an earlier day's values.
                if (getSleepDataDayResult == null) {
                    getSleepDataDayDataListResultData.value = null
                    return
                }
                getSleepDataDayResult.run {
                    when (code) {
                        // Only code 200 publishes the payload, which may itself be null; any
                        // other code clears the day data.
                        200 -> {
                            getSleepDataDayDataListResultData.postValue(data)
                        }
                        else -> {
                            getSleepDataDayDataListResultData.value = null
                        }
                    }
                }
            }
        })
    }

    fun getSleepDataList(queryDate: String, queryType: Int) {
        // queryType is sent as its decimal string, since the parameter map holds only strings.
        RetrofitRequest.getSleepDataList(mutableMapOf("queryDate" to queryDate, "queryType" to "$queryType"), GetSleepDataListResult::class.java, object : RetrofitRequest.ResultHandler<GetSleepDataListResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {

            }

            override fun onAfterFailure() {

            }

            override fun onResult(getSleepDataListResult: GetSleepDataListResult?) {
                // Unlike getSleepDataDay, a null response or a non-200 code posts nothing, so
                // observers keep the last loaded list.
                getSleepDataListResult?.run {
                    if (code == 200) {
                        getSleepDataListResultData.postValue(data)
                    }
                }
            }
        })
    }

    fun insertSleepDataBatch(insertSleepDataBatchRequest: InsertSleepDataBatchRequest) {
        // Response handling is delegated to SleepViewModelInsertSleepDataBatchClosure, which
        // receives this view model and the application instance.
        RetrofitRequest.insertSleepDataBatch(insertSleepDataBatchRequest, BaseCommonResult::class.java, SleepViewModelInsertSleepDataBatchClosure(this, MyApplication.getInstance()))
    }

    fun getSleepDayOfQuality(queryDate: String, rangeBiz: SleepRange) {
        // The request runs on the IO dispatcher in a scope tied to this view model's lifecycle.
        // postValue is needed because the result arrives off the main thread.
        scopeNetLife(Dispatchers.IO) {
            // Query parameters are set by SleepViewModelGetSleepDayOfQualityClosure1x1, which is
            // built from queryDate and rangeBiz.
            val api = Get<GetSleepDataDayQualityResult>("sleepData/getSleepQuality", block = SleepViewModelGetSleepDayOfQualityClosure1x1(queryDate, rangeBiz))
            // If await throws, the coroutine ends before postValue, so observers keep their
            // previous value.
            getSleepDataDayQualityResultData.postValue(api.await())
        }
    }

    fun getSleepDayOfHrp(queryDate: String, rangeBiz: SleepRange) {
        scopeNetLife(Dispatchers.IO) {
            val api = Get<GetSleepDataDayHrpResult>("sleepData/getSleepHrp") {
                param("queryDate", queryDate)
                // rangeBiz is sent through its value property.
                param("rangeBiz", rangeBiz.value)
            }
            getSleepDataDayHrpResultData.postValue(api.await())
        }
    }

    fun getSleepDayOfSegment(queryDate: String) {
        scopeNetLife(Dispatchers.IO) {
            // Request options come from a single SleepViewModelGetSleepDayOfSegmentClosure1x1
            // value that is not built per call. The body is parsed as a list of segment items.
            val api = Get<ArrayList<GetSleepDataDaySegmentResultItem>>("sleepData/getSleepSegment", block = SleepViewModelGetSleepDayOfSegmentClosure1x1)
            getSleepDataDaySegmentResultData.postValue(api.await())
        }
    }

    fun getSleepDescProblem() {
        scopeNetLife(Dispatchers.IO) {
            val api = Get<GetSleepDescProblemResult>("doc/sleep_desc_problem", block = SleepViewModelGetSleepDescProblemClosure1x1)
            // The target field shares this method's name. Kotlin tells them apart as a property
            // and a function.
            getSleepDescProblem.postValue(api.await())
        }
    }
}
