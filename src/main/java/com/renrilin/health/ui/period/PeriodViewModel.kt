/*
 * Holds the period screen's state in LiveData fields and fills them from network calls. Each
 * request method passes a body or parameters, a result class and an anonymous ResultHandler to
 * RetrofitRequest. On code 200 the handler writes into the fields the UI observes; on other codes
 * it posts a failure value, shows a toast, or does nothing. getPeriodMothView turns one month's
 * list into two maps: calendar marks and per-day state. savePeriodRecord and updatePeriodRecord
 * both post to saveResultLD, so an observer cannot tell which call produced a value.
 */
package com.renrilin.health.ui.period

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.PeriodRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.PeroidAiResult
import com.renrilin.health.network.result.PeroidMonthResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.ToastUtils

class PeriodViewModel : BaseViewModel() {
    //经期日历数据
    val calendarDataLD = MutableLiveData<Map<String, Calendar>>()

    //每天的状态及对应天数
    val allStateDataLD = MutableLiveData<Map<String, Pair<Int, Int>>>()

    //保存结果
    val saveResultLD = MutableResult<Boolean>()

    //周期数
    val cycleDays = MutableLiveData<Int>()

    //当前状态
    val currentStateLD = MutableLiveData<String>()

    //当前天数
    val currentDaysLD = MutableLiveData<Int>()

    //保存的开始日期
    val saveStartDate = MutableLiveData<String>()

    //保存的间隔天数数据
    val saveGapDays = MutableLiveData<Int>()

    /**
     * Starts at -1L and changes only when a month view response sets it from data.recordId.
     */
    val periodId = MutableLiveData<Long>(-1L)

    //ai问答结果
    val aiResult = MutableLiveData<PeroidAiResult.DataDao>()
    /**
     * Sends a new record; the outcome arrives later on saveResultLD, true only for code 200.
     */
    fun savePeriodRecord(happenDate: String, durationDays: Int, menstrualCycle: Int) {
        val requestBody = PeriodRequestBody(
            happenDate, durationDays, menstrualCycle
        )
        RetrofitRequest.savePeriodRecord(
            requestBody,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                override fun onResult(result: BaseCommonResult?) {
                    // A null result skips all handling, so saveResultLD gets no value at all.
                    result?.let {
                        when (it.code) {
                            200 -> {
                                saveResultLD.value = true
                            }
                            else -> {
                                // false is posted before the server message is shown, so observers
                                // see the failure even if the toast is not visible.
                                saveResultLD.value = false
                                ToastUtils.show(it.msg)
                            }

                        }
                    }
                }

                override fun onAfterFailure() {}
                override fun onBeforeResult() {}
            })
    }

    /**
     * Builds the same body as savePeriodRecord, then sets id after construction to point the
     * request at an existing record.
     */
    fun updatePeriodRecord(id: Long, happenDate: String, durationDays: Int, menstrualCycle: Int) {
        val requestBody = PeriodRequestBody(
            happenDate, durationDays, menstrualCycle
        )
        requestBody.id = id
        RetrofitRequest.updatePeriodRecord(
            requestBody,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                override fun onResult(result: BaseCommonResult?) {
                    result?.let {
                        when (it.code) {
                            200 -> {
                                saveResultLD.value = true
                            }
                            else -> {
                                saveResultLD.value = false
                                ToastUtils.show(it.msg)
                            }
                        }
                    }
                }

                override fun onAfterFailure() {}
                override fun onBeforeResult() {}
            })

    }

    /**
     * Loads one month; results fill periodId, calendarDataLD, allStateDataLD and cycleDays in that
     * order.
     */
    fun getPeriodMothView(year: Int, month: Int) {
        RetrofitRequest.getPeriodMothView(
            year,
            month,
            PeroidMonthResult::class.java,
            object : RetrofitRequest.ResultHandler<PeroidMonthResult>(MyApplication.getInstance()) {
                override fun onResult(result: PeroidMonthResult?) {
                    result?.let {
                        when (it.code) {
                            200 -> {
                                periodId.value = it.data.recordId
                                //显示数据带有颜色
                                val resultData = it.data.list?.filter { dao ->
                                    dao.menstruationStatus == 1 || dao.menstruationStatus == 2
                                }
                                // Only entries with status 1 or 2 become marks, each keyed by the
                                // toString of its own Calendar; a null list gives an empty map.
                                calendarDataLD.value = resultData?.associate { dao ->
                                    val markDate = getCalendarByString(dao.date, dao.menstruationStatus)
                                    markDate.toString() to markDate
                                } ?: emptyMap()
                                // Keeps every entry, keyed by the raw date string, with the status
                                // and a day count chosen by status: 1 takes mds, 2 takes eds, and
                                // any other value takes safeds, so a status 2 entry becomes
                                // Pair(2, eds).
                                allStateDataLD.value = it.data.list?.associate { dao ->
                                    dao.date to Pair(dao.menstruationStatus, when (dao.menstruationStatus) {
                                        1 -> dao.mds
                                        2 -> dao.eds
                                        else -> dao.safeds
                                    })
                                }?: emptyMap()
                                cycleDays.value = it.data.cycleDays
                            }
                            else -> {
                                // Only the state map is cleared here; calendarDataLD, cycleDays
                                // and periodId keep whatever the previous month set.
                                allStateDataLD.value = emptyMap()
                            }
                        }
                    }
                }

                override fun onAfterFailure() {}
                override fun onBeforeResult() {}
            })
    }

    /**
     * Parses a "yyyy-MM-dd" string through java.util.Calendar to fill the year, month and day of a
     * new mark.
     */
    fun getCalendarByString(date: String, menstruationStatus: Int): Calendar {
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
        calendar.time = DateUtil.getStringToDate(date, "yyyy-MM-dd")
        val markDate = Calendar()
        markDate.year = calendar.get(java.util.Calendar.YEAR)
        // java.util.Calendar counts months from 0, so January comes back as 0 and the +1 stores 1.
        markDate.month = calendar.get(java.util.Calendar.MONTH) + 1
        markDate.day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        // A status other than 1 or 2 returns a Calendar with only its date set and no color or
        // scheme.
        when (menstruationStatus) {
            1 -> {
                // The same color goes to schemeColor and to a type 1 scheme labelled as the
                // period.
                markDate.schemeColor = Color.parseColor("#FFFF9EB1")
                markDate.addScheme(1, Color.parseColor("#FFFF9EB1"), "经期")
            }
            2 -> {
                // The fertile-window mark uses its own color and label, with the same scheme type
                // 1.
                markDate.schemeColor = Color.parseColor("#991FA2FF")
                markDate.addScheme(1, Color.parseColor("#991FA2FF"), "易孕期")
            }
        }
        return markDate
    }

    /**
     * Fetches the AI description with no parameters.
     */
    fun getPeriodAIDes() {
        RetrofitRequest.getPeriodAIDes(
            PeroidAiResult::class.java,
            object : RetrofitRequest.ResultHandler<PeroidAiResult>(MyApplication.getInstance()) {
                override fun onResult(result: PeroidAiResult?) {
                    result?.let {
                        when (it.code) {
                            200 -> {
                                // Only code 200 updates aiResult; any other code is dropped with
                                // no toast and no value posted.
                                aiResult.value = result.data
                            }
                        }
                    }
                }

                override fun onAfterFailure() {}
                override fun onBeforeResult() {}
            })
    }
}
