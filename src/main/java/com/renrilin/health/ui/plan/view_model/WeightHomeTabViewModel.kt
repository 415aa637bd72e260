/*
 * Home-tab state for weight tracking, filled by a chain of network requests whose callbacks each
 * start the next. getPageData starts getUserLatestWeight, which goes on to getRecipeList,
 * getHabitPlan, getMagneticProgressBar and getUserHealthModelList. getExerciseCourse separately
 * goes on to getWeightLoseList, the only call here that reaches refreshFinishSuccess. Results land
 * in LiveData and ObservableField members, several of them shaped as display text. Any non-OK code
 * or transport failure in the chain calls onDataFail and stops it there; insertUserWeight instead
 * ignores failure.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertUserWeightRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetHabitPlanListResult
import com.renrilin.health.network.result.GetMagneticProgressBarResult
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.network.result.GetUserHealthModelListResult
import com.renrilin.health.network.result.GetUserLatestWeightResult
import com.renrilin.health.network.result.GetXinUserExerciseCourseResult
import com.renrilin.health.network.result.GetXinWeightLoseListResult
import com.renrilin.health.network.result.RunRecordResult
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.SharePreferenceUtils

class WeightHomeTabViewModel: BaseDidoViewModel() {

    var user = MutableLiveData<UserLoginResult.DataDTO>()

    var recipeListResult = MutableLiveData<ArrayList<GetRecipeListResult.DataDTO>>()

    var toastMsg = MutableResult<String>()

    /**
     * Latest weight record; initStatus derives the comparison, trend and date fields from it.
     */
    var weightData = MutableLiveData<GetUserLatestWeightResult.Data>()

    /**
     * Record time with its first five characters dropped, so "yyyy-MM-dd HH:mm:ss" becomes "MM-dd
     * HH:mm:ss".
     */
    var currentRecordDate = MutableLiveData<String>()

    var stepCount = ObservableField<Int>()

    /**
     * Kept as text; getWeightLoseList never stores a negative value here.
     */
    var surplusKcal = ObservableField<String>()

    var ciJiuUse = ObservableField<Int>()

    lateinit var weightUp : ObservableField<Int>

    lateinit var weightDown : ObservableField<Int>

    lateinit var bmiUp : ObservableField<Int>

    lateinit var bmiDown : ObservableField<Int>

    lateinit var bodyFatUp : ObservableField<Int>

    lateinit var bodyFatDown : ObservableField<Int>

    lateinit var changeTimeTip : ObservableField<String>

    lateinit var trendStartTime : ObservableField<String>

    lateinit var trendEndTime : ObservableField<String>

    lateinit var trendTime : ObservableField<String>

    lateinit var loseFatWeek : ObservableField<String>

    lateinit var previousBodyFatRatio : ObservableField<String>

    lateinit var changeWeightTime : ObservableField<String>

    lateinit var lossWeekNumberTxt : ObservableField<String>

    lateinit var habitProgress : ObservableField<Int>

    lateinit var maxHabitProgress : ObservableField<Int>

    lateinit var habitProgressTip : ObservableField<String>

    lateinit var ciJiuProgress : ObservableField<Float>

    lateinit var totalRunCal : ObservableField<Float>

    lateinit var exerciseCouseImg : MutableLiveData<String>

    lateinit var foodProgress : ObservableField<Float>

    lateinit var dietProgress : ObservableField<Float>

    /**
     * Every lateinit field is assigned here, so request callbacks can read any of them without
     * hitting an uninitialized property.
     */
    init {
        noNetworkBgColor.set(-1)
        loadingBgColor.set(-1)
        stepCount.set(0)
        ciJiuUse.set(0)
        surplusKcal.set("0")
        weightUp = ObservableField()
        weightDown = ObservableField()
        bmiUp = ObservableField()
        bmiDown = ObservableField()
        bodyFatUp = ObservableField()
        bodyFatDown = ObservableField()
        changeTimeTip = ObservableField()
        trendStartTime = ObservableField()
        trendEndTime = ObservableField()
        trendTime = ObservableField()
        loseFatWeek = ObservableField()
        previousBodyFatRatio = ObservableField()
        changeWeightTime = ObservableField()
        lossWeekNumberTxt = ObservableField()
        habitProgress = ObservableField()
        maxHabitProgress = ObservableField()
        habitProgressTip = ObservableField()
        ciJiuProgress = ObservableField()
        totalRunCal = ObservableField()
        exerciseCouseImg = MutableLiveData()
        foodProgress = ObservableField()
        dietProgress = ObservableField()
    }

    /**
     * The parent's page logic runs first, then the weight chain starts; getExerciseCourse is not
     * part of this chain and must be called separately.
     */
    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getUserLatestWeight()
    }



    fun getRecipeList() {
        RetrofitRequest.getRecipeList(GetRecipeListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetRecipeListResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetRecipeListResult?) {
                    t ?: return
                    // On success the list is published and the habit-plan step of the chain is
                    // started.
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        recipeListResult.value = t.data as ArrayList<GetRecipeListResult.DataDTO>?
                        getHabitPlan()
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    fun getUserInfo() {
        RetrofitRequest.getUserInfo(UserLoginResult::class.java,
            WeightHomeTabViewModelGetUserInfoClosure(this, MyApplication.getInstance()))
    }

    /**
     * Only an OK result has an effect: it refreshes the user and posts a toast; a non-OK result or
     * failure is silently ignored and does not call onDataFail.
     */
    fun insertUserWeight(insertUserWeightRequestBody: InsertUserWeightRequestBody) {
        RetrofitRequest.insertUserWeight(insertUserWeightRequestBody, BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>() {
                override fun onResult(result: BaseCommonResult?) {
                    if (result?.code == Constant.NETWORK_RESULT_OK) {
                        getUserInfo()
                        toastMsg.value = "修改成功"
                    }
                }

                override fun onAfterFailure() {
                }

                override fun onBeforeResult() {
                }
            })
    }

    fun getUserLatestWeight() {
        RetrofitRequest.getUserLatestWeight(GetUserLatestWeightResult::class.java,
            object : RetrofitRequest.ResultHandler<GetUserLatestWeightResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetUserLatestWeightResult?) {
                    t ?: return
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // The record is published before getRecipeList starts, and the derived
                        // fields are filled only when data is non-null, so a null record still
                        // lets the chain continue.
                        weightData.value = t.data
                        val latestWeight: GetUserLatestWeightResult.Data? = weightData.value
                        getRecipeList()
                        if (latestWeight != null) {
                            previousBodyFatRatio.set("${latestWeight.previousBodyFatRatio}%")
                            // substring(5) assumes the date has at least five characters; a
                            // shorter string throws here.
                            currentRecordDate.value = latestWeight.currentRecordDate.substring(5)
                            initStatus(latestWeight)
                        }
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    // Up/down indicators use view visibility values: 0 shown, 8 hidden
    private fun initStatus(data: GetUserLatestWeightResult.Data) {
        // Each metric compares current with previous and shows at most one arrow. For example,
        // weight 70.2 against 71.0 gives -0.8, so weightDown is shown and weightUp hidden; equal
        // values hide both.
        val weightLossWeekNumber = data.weightLossWeekNumber
        lossWeekNumberTxt.set("减肥第 ${data.weightLossWeekNumber} 周")
        val weightUpDown = data.currentWeight - data.previousWeight
        if (weightUpDown > 0) {
            weightUp.set(0)
            weightDown.set(8)
        } else if (weightUpDown < 0) {
            weightUp.set(8)
            weightDown.set(0)
        } else {
            weightUp.set(8)
            weightDown.set(8)
        }
        // Same three-way rule as weight, applied to BMI.
        val bmiUpDown = data.currentBmi - data.previousBmi
        if (bmiUpDown > 0) {
            bmiUp.set(0)
            bmiDown.set(8)
        } else if (bmiUpDown < 0) {
            bmiUp.set(8)
            bmiDown.set(0)
        } else {
            bmiUp.set(8)
            bmiDown.set(8)
        }
        // Same three-way rule, applied to body-fat ratio.
        val fatUpDown = data.currentBodyFatRatio - data.previousBodyFatRatio
        if (fatUpDown > 0) {
            bodyFatUp.set(0)
            bodyFatDown.set(8)
        } else if (fatUpDown < 0) {
            bodyFatUp.set(8)
            bodyFatDown.set(0)
        } else {
            bodyFatUp.set(8)
            bodyFatDown.set(8)
        }
        // Day count between the two records being compared.
        val countingDays = DateUtil.countingDays(data.previousRecordDate, data.currentRecordDate)
        changeTimeTip.set("对比前${countingDays}天")
        // Trend bounds are parsed as "yyyy-MM-dd" and reformatted to "MM/dd".
        trendStartTime.set(
            DateUtil.getDateToString(
                DateUtil.getStringToDate(
                    data.trendStartDate,
                    "yyyy-MM-dd"
                ).time,
                "MM/dd"
            )
        )
        trendEndTime.set(
            DateUtil.getDateToString(
                DateUtil.getStringToDate(
                    data.trendEndDate,
                    "yyyy-MM-dd"
                ).time,
                "MM/dd"
            )
        )
        // The current record is parsed with a time part, unlike the trend dates, so a date-only
        // value would not match this pattern.
        changeWeightTime.set(
            DateUtil.getDateToString(
                DateUtil.getStringToDate(
                    data.currentRecordDate,
                    "yyyy-MM-dd HH:mm:ss"
                ).time,
                "MM月dd日 HH:mm"
            )
        )
        // Must run after both trend fields are set, since it joins their values into
        // "MM/dd-MM/dd".
        trendTime.set("${trendStartTime.get()}-${trendEndTime.get()}")
        loseFatWeek.set("减肥第${weightLossWeekNumber}周")
    }

    /**
     * Computes today's plan completion, then asks for today's magnetic progress.
     */
    private fun getHabitPlan() {
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "habitPlan/getHabitPlanList",
            GetHabitPlanListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetHabitPlanListResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetHabitPlanListResult?) {
                    t ?: return
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // Counts items whose completionStatus is exactly 1; any other value counts
                        // as not done.
                        var currentProgress = 0
                        for (i in 0 until t.data.size) {
                            if (t.data[i].completionStatus == 1) {
                                currentProgress++
                            }
                        }
                        // Truncated percentage, e.g. 3 of 4 gives 75 and 2 of 3 gives 66. An empty
                        // list makes 0/0 = NaN, and toInt() turns NaN into 0, so the tip reads 0%.
                        val progressTip = (currentProgress * 1.0 / t.data.size * 100).toInt()
                        habitProgressTip.set("今日计划进度 $progressTip%")
                        // Current and maximum are stored as counts, not percentages, so a bound
                        // view can use them as progress and max directly.
                        habitProgress.set(currentProgress)
                        maxHabitProgress.set(t.data.size)
                        // Today's date in the device's default time zone, as produced by DateUtil.
                        val date = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd")
                        getMagneticProgressBar(date)
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    /**
     * Public so it can be called with another date, but within the chain it always gets today's
     * date.
     */
    fun getMagneticProgressBar(date: String) {
        RetrofitRequest.getMagneticProgressBar(date, GetMagneticProgressBarResult::class.java,
            object : RetrofitRequest.ResultHandler<GetMagneticProgressBarResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(result: GetMagneticProgressBarResult?) {
                    result ?: return
                    if (result.code == Constant.NETWORK_RESULT_OK) {
                        val use = result.data.use
                        val total = result.data.total
                        ciJiuUse.set(use)
                        // Zero total is handled first to avoid dividing by zero.
                        if (total == 0) {
                            ciJiuProgress.set(0.0f)
                        } else if (use == total) {
                            ciJiuProgress.set(100.0f)
                        } else {
                            println("ciJiuProgress = ${use * 1.0f / total}")
                            // Percentage as a float, e.g. use 3 and total 8 give 37.5.
                            ciJiuProgress.set(use * 1.0f / total * 100)
                        }
                        // The chain continues only after an OK result; a failure here means the
                        // health-model list is not requested.
                        getUserHealthModelList()
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    /**
     * The device name is read from shared preferences under "last_device_name" and cast to String.
     * A non-String value stored under that key would throw here.
     */
    fun getUserHealthModelList() {
        val deviceName =
            SharePreferenceUtils.get(
                MyApplication.getInstance(),
                "last_device_name",
                ""
            ) as String
        // The response is handled by a separate closure class that gets this view model and the
        // application instance.
        RetrofitRequest.getUserHealthModelList(deviceName, GetUserHealthModelListResult::class.java,
            WeightHomeTabViewModelGetUserHealthModelListClosure(this, MyApplication.getInstance()))
    }

    /**
     * Standalone request, not part of either chain.
     */
    fun getRunRecords(date: String) {
        RetrofitRequest.getRunRecordList(date, RunRecordResult::class.java,
            object : RetrofitRequest.ResultHandler<RunRecordResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(result: RunRecordResult?) {
                    result ?: return
                    if (result.code == Constant.NETWORK_RESULT_OK) {
                        // Writes the same field as getWeightLoseList, so whichever response
                        // arrives last wins.
                        totalRunCal.set(result.data.doneKcal)
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    /**
     * Starts the second chain; its success continues to getWeightLoseList.
     */
    fun getExerciseCourse() {
        RetrofitRequest.getExerciseCourse(GetXinUserExerciseCourseResult::class.java,
            object : RetrofitRequest.ResultHandler<GetXinUserExerciseCourseResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetXinUserExerciseCourseResult?) {
                    t ?: return
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // Null course data becomes an empty image string, so observers always
                        // receive a value.
                        if (t.data == null) {
                            exerciseCouseImg.value = ""
                        } else {
                            exerciseCouseImg.value = t.data.imgUrl
                        }
                        getWeightLoseList()
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }

    fun getWeightLoseList() {
        // Requests today's entry only, using the same date format as the habit chain.
        val recordDay = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd")
        RetrofitRequest.getWeightLoseList(recordDay, GetXinWeightLoseListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetXinWeightLoseListResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetXinWeightLoseListResult?) {
                    t ?: return
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // Completion is reported before the data is read, so it happens even when
                        // the list is empty.
                        refreshFinishSuccess()
                        if (t.data.isNotEmpty()) {
                            // Only the first entry is used; any further entries are ignored.
                            val weightLoseData = t.data[0]
                            // Negative remaining calories are shown as "0".
                            if (t.data[0].surplusKcal < 0) {
                                surplusKcal.set("0")
                            } else {
                                surplusKcal.set(t.data[0].surplusKcal.toString())
                            }
                            totalRunCal.set(t.data[0].exerciseCal.toFloat())
                            // The same progress value feeds two fields on different scales: 0.42
                            // becomes dietProgress 42 and foodProgress 0.42.
                            dietProgress.set((weightLoseData.progress * 100f).toFloat())
                            foodProgress.set(t.data[0].progress.toFloat())
                        } else {
                            surplusKcal.set("0")
                            foodProgress.set(0.0f)
                        }
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }

            })
    }

}
