/*
 * Runs a plan screen that first loads a list of dated plan days, then loads the details for one
 * selected day. When isFirstEnter is true, getPageData fetches the day list. The last day is
 * marked as today and selected, and its date goes into selectDate; after that getDetailRecord
 * loads the weight plan, the magnetic plan and, depending on selectPosition, the diet or run
 * records. sumPlanKcal is recomputed whenever the tab, the date or any of three kcal totals
 * changes, and it shows the total for the active tab. If the day list cannot be loaded, a locally
 * generated week is used instead and isFirstEnter is cleared.
 */
package com.renrilin.health.ui.plan.view_model

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.kunminx.architecture.domain.message.MutableResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.renrilin.health.bean.MagneticBean
import com.renrilin.health.bean.PlanDateBean
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.model.getChineseName
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetMagneticUserPlanResult
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.network.result.GetUserDietSummaryResult
import com.renrilin.health.network.result.RunRecordResult
import com.renrilin.health.network.result.WeightLossListResult
import com.renrilin.health.network.result.WeightPlanBean
import com.renrilin.health.network.result.WeightPlanResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.util.WeekMonthNumbers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers

@Suppress("UNCHECKED_CAST")
class ActivityPlanViewModel : BaseDidoViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Filled by getDietPlan with the recipe meal list for the selected date.
     */
    var dietData = MutableLiveData<List<GetTodayRecipeContentListResult.Data>>()

    /**
     * Built by getRunRecords, one RunPlanBean per exercise record, or an empty list when the
     * response has no record list.
     */
    var runData = MutableLiveData<List<RunPlanBean>>()

    /**
     * Magnetic plan entries for the queried date; each MagneticBean carries that date as its last
     * argument.
     */
    val ciJiuData = MutableLiveData<List<MagneticBean>>()

    /**
     * Day beans for the date strip; after a successful load the last entry is relabelled "今" and
     * marked selected.
     */
    val planDateDate = MutableLiveData<List<PlanDateBean>>()

    var emptyPlan = ObservableField<Int>()

    var goPlanTxt = ObservableField<String>()

    val selectDateBean: LiveData<PlanDateBean?> = planDateDate.map(ActivityPlanViewModelSelectDateBeanClosure)

    /**
     * Posted true once addRunRecords gets an OK response.
     */
    val saveSuccess = MutableResult<Boolean>()

    val toastMsg = MutableResult<String>()

    /**
     * Date string parsed elsewhere with the "yyyy-MM-dd" pattern; it is taken from the selected
     * day's queryDate.
     */
    val selectDate = MutableLiveData<String>()

    /**
     * Repeated assignments of the same date do not re-notify observers of this view.
     */
    val selectDateLD: LiveData<String> = selectDate.distinctUntilChanged()

    val selectDateTitle: LiveData<String> = selectDate.map(ActivityPlanViewModelSelectDateTitleClosure)

    val weightPlanBean = MutableLiveData<WeightPlanBean>()

    /**
     * Recomputed by calclateKcal whenever any of the five sources added in init emits.
     */
    var sumPlanKcal = MediatorLiveData<Float>()

    /**
     * Tab index read by calclateKcal and getDetailRecord: 0 is diet, 1 is magnetic, 2 is run; any
     * other value leaves sumPlanKcal unchanged.
     */
    var selectPosition = MutableLiveData<Int>()

    val selectPositionLD: LiveData<Int> = selectPosition.distinctUntilChanged()

    val sumCiJiuPlanKcal = MutableLiveData(0f)

    val sumCiJiuPlanKcalIntV: LiveData<Int> = sumCiJiuPlanKcal.map(ActivityPlanViewModelSumCiJiuPlanKcalIntVClosure)

    val magneticUseKcal: LiveData<Float> = selectDateBean.map(ActivityPlanViewModelMagneticUseKcalClosure)

    val magneticUseKcalIntV: LiveData<Int> = magneticUseKcal.map(ActivityPlanViewModelMagneticUseKcalIntVClosure)

    /**
     * Has no initial value, so calclateKcal on tab 2 gives 0f until a run response arrives.
     */
    private val sumRunKcal = MutableLiveData<Float>()

    private val totalDailyKcal = MutableLiveData(0f)

    /**
     * Epoch millis of the user's weight-loss start date, or 0 when the user, the date or the parse
     * is missing. With 0, every loaded day passes the ">= weightStartTime" test.
     */
    val weightStartTime:Long

    val isVipLD = MutableLiveData(false)

    /**
     * The flag is set before delegating, so a page load triggered through the base class fetches
     * the day list again instead of only the details.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isFirstEnter = true
        super.onRefresh(refreshLayout)
    }

    fun refresh() {
        Log.d(TAG, "刷新了===")
        // Setting the flag first makes the following load start from the day list.
        isFirstEnter = true
        loadData(false)
    }

    // 判断是否第一次进入页面，是就去加载表盘数据
    @Volatile
    var isFirstEnter = false

    init {
        // Any parse exception falls back to 0L, so construction does not fail on a malformed start
        // date.
        weightStartTime = try {
            val user = DidoUserManager.getInstance().user
            user?.weightLossStartDate?.let {
                DateUtil.getStringToDate(
                    it, "yyyy-MM-dd"
                ).time
            } ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        noNetworkBgColor.set(Color.WHITE)
        // Because selectPosition and selectDate are also sources, switching tabs shows the stored
        // total for that tab at once, before new data arrives.
        sumPlanKcal.addSource(selectPosition) { calclateKcal() }
        sumPlanKcal.addSource(selectDate) { calclateKcal() }
        sumPlanKcal.addSource(sumRunKcal) { calclateKcal() }
        sumPlanKcal.addSource(sumCiJiuPlanKcal) { calclateKcal() }
        sumPlanKcal.addSource(totalDailyKcal) { calclateKcal() }
        // Reads the VIP flag; with no user, a logout message is posted instead.
        loadUserInfo()
        // Makes the first getPageData call load the day list.
        isFirstEnter = true
    }

    fun loadUserInfo() {
        val user = DidoUserManager.getInstance().user
        if (user != null) {
            isVipLD.value = user.isVip == 1
        } else {
            // Without a logged-in user, a logout is posted on the event bus for other screens to
            // handle.
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_LOGOUT))
        }
    }

    private fun calclateKcal() {
        // Example: with position 1 and sumCiJiuPlanKcal at 320f, sumPlanKcal becomes 320f; a null
        // source gives 0f.
        when (selectPosition.value) {
            0 -> {
                sumPlanKcal.value = totalDailyKcal.value ?: 0f
            }
            1 -> {
                sumPlanKcal.value = sumCiJiuPlanKcal.value ?: 0f
            }
            2 -> {
                sumPlanKcal.value = sumRunKcal.value ?: 0f
            }
        }
    }

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        // The day-list path ends by calling getDetailRecord itself, so each branch leads to the
        // details being loaded.
        if (isFirstEnter) {
            getWeightLossListRecord()
        } else {
            getDetailRecord()
        }
    }

    /**
     * 获取详细数据
     */
    private fun getDetailRecord() {
        Log.d(TAG, "获取详细数据")
        getWeightPlan()
        // The magnetic plan is loaded for every tab, so tab 1 needs no extra request; a null date
        // is sent as an empty string.
        getMagneticUserPlanList(selectDate.value ?: "")
        when (selectPosition.value) {
            0 -> getDietPlan()
            2 -> getRunRecords(selectDate.value ?: "")
        }
    }

    private fun getDietPlan() {
        // The date is passed as-is and may be null if no day has been selected yet.
        RetrofitRequest.getUserDietSummary(selectDate.value,
            GetUserDietSummaryResult::class.java,
            object : RetrofitRequest.ResultHandler<GetUserDietSummaryResult>() {
                override fun onBeforeResult() {

                }

                override fun onAfterFailure() {
                    onDataFail()
                }

                override fun onResult(t: GetUserDietSummaryResult) {
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // The diet total feeds sumPlanKcal through the totalDailyKcal source.
                        totalDailyKcal.value = t.data.totalDailyKcal
                        dietData.value = t.data.recipeMealList
                    } else {
                        onDataFail()
                    }
                }
            })
    }


    fun getRunRecords(date: String) {
        RetrofitRequest.getRunRecordList(date,
            RunRecordResult::class.java,
            object : RetrofitRequest.ResultHandler<RunRecordResult>() {
                override fun onBeforeResult() {

                }

                // A null or non-OK response, or a failure, leaves the previous run data and total
                // in place.
                override fun onResult(t: RunRecordResult?) {
                    t?.takeIf { it.code == Constant.NETWORK_RESULT_OK }?.let { result ->
                        sumRunKcal.value = result.data?.courseKcal ?: 0f
                        runData.value = result.data?.exercisePersonRecordVoList?.map {
                            RunPlanBean(it.exerciseId,
                                it.exerciseName,
                                it.targetCount,
                                it.targetMinutes,
                                it.targetKcal,
                                it.doneCount,
                                it.doneMinutes,
                                it.doneKcal,
                                it.minutesUnit,
                                it.countUnit,
                                it.caloriesBurned,
                                it.iconUrl,
                                it.imgUrl)
                        } ?: emptyList()

                    }
                }

                override fun onAfterFailure() {

                }
            })
    }

    /**
     * Saves one exercise record covering a time window that ends now. For minute-based entries,
     * reMinuteSun gets -count as its offset; otherwise it gets -1 and the count is sent as a
     * separate "count" field.
     */
    fun addRunRecords(id: Int, count: Int, isMinute: Boolean) {
        val systemDate = DateUtil.getDateToString(System.currentTimeMillis(),
            "yyyy-MM-dd HH:mm:ss")
        var preSysDate = if (isMinute) {
            DateUtil.reMinuteSun(systemDate, -count, "yyyy-MM-dd HH:mm:ss")!!
        } else {
            DateUtil.reMinuteSun(systemDate, -1, "yyyy-MM-dd HH:mm:ss")!!
        }
        // The parameters are held in a reference so they can be extended below and then handed to
        // the request-building closure.
        val map = AtomicReference<Map<String, Any>?>(mapOf(
            "exerciseId" to id,
            "startTime" to preSysDate,
            "endTime" to systemDate,
        ))
        if (!isMinute) {
            // Adds "count" by building a new map; the three time fields stay in it.
            map.set(map.get()!! + ("count" to count))
        }
        // The request runs on the IO dispatcher, so results are published with postValue rather
        // than value.
        scopeNetLife(Dispatchers.IO) {
            try {
                val baseCommonResult = Post<BaseCommonResult>(
                    "exercise-record", null, ActivityPlanViewModelAddRunRecordsResultClosure1x1(map)
                ).await()

                // A null body produces neither a success nor a toast.
                baseCommonResult?.let {
                    if (it.code == Constant.NETWORK_RESULT_OK) {
                        saveSuccess.postValue(true)
                        // Other screens are told to refresh user data after a successful save.
                        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                    } else {
                        toastMsg.postValue(it.msg)
                    }
                }
            } catch (e: ResponseException) {
                // Each of the three network exception types gets its own handler closure run
                // through scopeLife; other exception types are not caught here.
                scopeLife(block = ActivityPlanViewModelAddRunRecordsClosure1x2(e))
            } catch (e: ServerResponseException) {
                scopeLife(block = ActivityPlanViewModelAddRunRecordsClosure1x3())
            } catch (e: ConvertException) {
                scopeLife(block = ActivityPlanViewModelAddRunRecordsClosure1x4())
            }
        }
    }

    private fun getWeightPlan() {
        scopeNetLife(Dispatchers.IO) {
            try {
                val result = Get<WeightPlanResult>(
                    "userInfo/weight-days", null, ActivityPlanViewModelGetWeightPlanResultClosure1x1
                ).await()
                // Posts the data as received, which can be null when the result or its data is
                // null.
                weightPlanBean.postValue(result?.data)
            } catch (e: ResponseException) {
                scopeLife(block = ActivityPlanViewModelGetWeightPlanClosure1x1(e))
            } catch (e: ServerResponseException) {
                scopeLife(block = ActivityPlanViewModelGetWeightPlanClosure1x2())
            } catch (e: ConvertException) {
                scopeLife(block = ActivityPlanViewModelGetWeightPlanClosure1x3())
            }
        }
    }

    private fun getMagneticUserPlanList(date: String) {
        RetrofitRequest.getMagneticUserPlanList(date,
            GetMagneticUserPlanResult::class.java,
            object : RetrofitRequest.ResultHandler<GetMagneticUserPlanResult>() {
                override fun onBeforeResult() {

                }

                override fun onResult(t: GetMagneticUserPlanResult?) {
                    // A null response is ignored; a non-OK code shows its message through toastMsg
                    // instead.
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            ciJiuData.value = it.data?.magneticVoList?.map { map ->
                                MagneticBean(map.time,
                                    map.duration,
                                    map.timeId,
                                    map.state,
                                    map.intensity,
                                    date)
                            } ?: listOf()
                            // Setting this total triggers calclateKcal through the mediator
                            // source.
                            sumCiJiuPlanKcal.value = it.data?.totalKcal ?: 0f
                        } else {
                            toastMsg.value = it.msg
                        }
                    }
                }

                override fun onAfterFailure() {
                    // onAfterFailure only reports the failure and does not clear ciJiuData.
                    onDataFail()
                }

            })
    }

    /**
     * 获取表盘时间日期
     */
    private fun getWeightLossListRecord() {
        Log.d(TAG, "获取表盘数据")
        RetrofitRequest.getWeightLossList(
            WeightLossListResult::class.java,
            object : RetrofitRequest.ResultHandler<WeightLossListResult>() {
                override fun onBeforeResult() {

                }

                override fun onResult(t: WeightLossListResult?) {
                    t?.let { result ->
                        if (result.code == Constant.NETWORK_RESULT_OK) {
                            // refreshLoadingSuccess is signalled before the beans are built, as
                            // soon as the code is OK.
                            refreshLoadingSuccess()
                            // substring(8, 10) takes the dd part of a "yyyy-MM-dd" date. A day is
                            // flagged as reachable when its date is on or after weightStartTime.
                            result.data.map {
                                PlanDateBean(
                                    getChineseName(it.dayOfWeek) ?: "一",
                                    it.currLocalDate.substring(8, 10),
                                    it.progress,
                                    false,
                                    DateUtil.getStringToDate(
                                        it.currLocalDate, "yyyy-MM-dd"
                                    ).time >= weightStartTime,
                                    it.currLocalDate,
                                    it.recommendedKcalIntake,
                                    it.userKcalConsumed,
                                    it.magneticUse,
                                    it.exerciseCal,
                                    it.surplusKcal
                                )
                            }.apply {
                                // The last entry is treated as today; an empty list falls back to
                                // the local week.
                                val bean = lastOrNull()
                                if (bean == null) {
                                    generateLocalData()
                                } else {
                                    bean.dayOfWeek = "今"
                                    bean.selected = true
                                    // selectDate is set before planDateDate, so date observers and
                                    // calclateKcal run before the list is published.
                                    selectDate.value = bean.queryDate
                                    planDateDate.value = this
                                }
                            }
                            // The flag is cleared before the detail calls, so later page loads
                            // request only details for the selected date.
                            isFirstEnter = false
                            getDetailRecord()
                        } else {
                            // On a non-OK code, the failure is reported, the server message is
                            // shown and local dates replace the list.
                            onDataFail()
                            ToastUtils.show(t.msg)
                            generateLocalData()
                        }
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                    // A transport failure also falls back to local dates, so the date strip is
                    // never left empty.
                    generateLocalData()
                }

            })
    }

    private fun generateLocalData() {
        // last() requires at least one date from WeekMonthNumbers; that last date becomes the
        // selection.
        val currentWeekMonthNumbers = WeekMonthNumbers.getCurrentWeekMonthNumbers()
        selectDate.value = currentWeekMonthNumbers.last().queryDate
        planDateDate.value = currentWeekMonthNumbers
        // No details are requested here; the flag only makes the next getPageData call take the
        // detail path.
        isFirstEnter = false
    }
}
