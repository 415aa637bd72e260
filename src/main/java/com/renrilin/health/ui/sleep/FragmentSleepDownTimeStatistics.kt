/*
 * Shows sleep-onset-time statistics for a week, month or year range, picked by tab, with a chart,
 * best and worst values, a remark, a segment bar and a per-level list. getLayout inflates the
 * binding and gets the activity-scoped view models. initView builds the tabs and listeners.
 * initData sets the date strings, registers the observer and sends the first query. Tab changes
 * and arrow clicks go through getSleepDataList to SleepStatisticsVM. The UI is redrawn only in the
 * sleepDownTimeStatisticsData observer. mTag is the shared state that decides the range for
 * querying, date stepping, axis labels and selection labels.
 */
package com.renrilin.health.ui.sleep

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.renrilin.health.adapter.SleepStatisticsStatusAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnValueSelectListener
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepDowntimeStatisticsBinding
import com.renrilin.health.network.result.GetSleepDataStatisticResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FragmentSleepDownTimeStatistics : BaseFragment() {
    private lateinit var sleepStatisticsVM: SleepStatisticsVM
    private lateinit var sleepStatisticsStatusAdapter: SleepStatisticsStatusAdapter
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FragmentSleepDowntimeStatisticsBinding
    /**
     * Index of the selected tab: 0 is week, 1 is month, 2 is year. It starts at 0, so the week tab
     * is preselected and the first query in initData is a week query.
     */
    private var mTag = 0
    /**
     * Set to the tab position on each selection; its initial 1 is never read, because initData
     * queries with mTag.
     */
    private var queryType = 1
    /**
     * Used only in initData to seed the three date strings with the current time.
     */
    var calendar: Calendar = Calendar.getInstance()
    lateinit var date: Date
    /**
     * Each range keeps its own reference date in yyyy-MM-dd form and the arrows move only the
     * current one, so switching tabs returns to where that range was left.
     */
    private lateinit var weekDateString: String
    private lateinit var monthDateString: String
    private lateinit var yearDateString: String
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * X-axis labels, cleared and rebuilt from mTag on every result.
     */
    private val datesX = mutableListOf<String>()
    private val dataYList = mutableListOf<String>()
    /**
     * Must run before initView and initData, which use the binding and view models. Scoping the
     * view models to the activity shares them with the activity's other fragments.
     */
    override fun getLayout(): View {
        (activity as MainFragmentActivity).setSelectedFragment(this)
        binding = FragmentSleepDowntimeStatisticsBinding.inflate(layoutInflater)
        mainViewModel =
            ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepStatisticsVM =
            ViewModelProvider(requireActivity())[SleepStatisticsVM::class.java]
        return binding.root
    }

    override fun initView(view: View) {
            tvTitle.text = "入睡时间统计"
            val tabLayout: TabLayout = binding.tabLayout
            tabLayout.addTab(tabLayout.newTab().setText("周"))
            tabLayout.addTab(tabLayout.newTab().setText("月"))
            tabLayout.addTab(tabLayout.newTab().setText("年"))
            // The initial tab is selected before the listener is attached, so this selection does
            // not fire a query; the initial query is made in initData.
            tabLayout.getTabAt(mTag)?.select()
            // Selecting a tab switches the range and queries at once, using that range's stored
            // date; reselecting the current tab sends no query.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mTag = tab.position
                    queryType = mTag
                    getSleepDataList(queryType)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            binding.dataView.setOnValueSelectListener(object : OnValueSelectListener() {
                override fun onValueSelect(value: Any?) {
                }

                // Only the indexed overload is handled, because updateSelectUI needs the position
                // to look up the matching row of the last result.
                override fun onValueSelect(value: Any?, index: Int) {
                    updateSelectUI(value, index)
                }
            })
            // The left arrow steps back one unit of the current range and the right arrow steps
            // forward one.
            binding.includeDate.ivLeft.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    changeTime(true)
                }
            })
            binding.includeDate.ivRight.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    changeTime(false)
                }
            })
            sleepStatisticsStatusAdapter = SleepStatisticsStatusAdapter()
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = sleepStatisticsStatusAdapter
    }

    /**
     * Maps the range index to the matching SleepRange and date string; any other index sends
     * nothing. The result reaches the UI only through the observer set in initObserver.
     */
    private fun getSleepDataList(type: Int) {
        when (type) {
            0 -> //周统计
                sleepStatisticsVM.getSleepStatisticsData(
                    weekDateString,
                    SleepStatistics.SleepDownTime,
                    SleepRange.WEEK
                )

            1 -> //月统计
                sleepStatisticsVM.getSleepStatisticsData(
                    monthDateString,
                    SleepStatistics.SleepDownTime,
                    SleepRange.MONTH
                )

            2 -> //年统计
                sleepStatisticsVM.getSleepStatisticsData(
                    yearDateString,
                    SleepStatistics.SleepDownTime,
                    SleepRange.YEAR
                )
        }
    }

    /**
     * 改变时间
     *
     */
    private fun changeTime(isLeft: Boolean) {
        // The offset, -1 for left and 1 for right, goes to the DateUtil helper for the active
        // range, and its return value replaces that range's date string before the re-query. For
        // example, a left click on the month tab passes monthDateString and -1 to reMonthSun.
        when (mTag) {
            0 -> weekDateString = DateUtil.reWeekSun(weekDateString, if (isLeft) -1 else 1)
            1 -> monthDateString = DateUtil.reMonthSun(monthDateString, if (isLeft) -1 else 1)
            2 -> yearDateString = DateUtil.reYearSun(yearDateString, if (isLeft) -1 else 1)
        }
        getSleepDataList(mTag)
    }

    /**
     * Shows the selected chart value and a label for the point, read from the latest observed
     * result at the same index that insertData used to build the chart.
     */
    private fun updateSelectUI(value: Any?, position: Int) {
        binding.tvValue.text = convertHoursToMinutesString(value as Double)
        when (mTag) {
            // For a week, the label is the weekday of the row's dayOfWeek, or of 0 when the result
            // or row is missing.
            0 -> //周统计
                binding.includeDate.tvDate2.text =
                    DateUtil.getWeekdayFromNumber(
                        sleepStatisticsVM.sleepDownTimeStatisticsData.value?.data?.get(
                            position
                        )?.dayOfWeek ?: 0
                    )

            1 -> //月统计
                binding.includeDate.tvDate2.text =
                    sleepStatisticsVM.sleepDownTimeStatisticsData.value?.data?.get(
                        position
                    )?.surveyDate

            // For a year, the label is the row's surveyMonth followed by 月.
            2 -> {
                //年统计
                binding.includeDate.tvDate2.text =
                    "${
                        sleepStatisticsVM.sleepDownTimeStatisticsData.value?.data?.get(position)?.surveyMonth
                    }月"
            }

        }
    }

    /**
     * Truncates to whole minutes before splitting. For example, 7.75 hours gives 465 minutes and
     * "7时45分", and 7.999 gives 479 minutes and "7时59分".
     */
    private fun convertHoursToMinutesString(hours: Double): String {
        val totalMinutes = (hours * 60).toInt()

        val hoursPart = totalMinutes / 60

        val minutesPart = totalMinutes % 60
        return "${hoursPart}时${minutesPart}分"
    }

    override fun initData(context: Context) {
        // All three ranges start from the same current date. The observer is registered before the
        // first query so that the first result is drawn.
        date = Date()
        calendar.time = date
        weekDateString = dateFormat.format(calendar.time)
        monthDateString = dateFormat.format(calendar.time)
        yearDateString = dateFormat.format(calendar.time)
        initObserver()
        getSleepDataList(mTag)
    }

    private fun initObserver() {
        // The fragment is the lifecycle owner. Axes are rebuilt before the data is set, so the
        // labels match the range that is current when the result arrives.
        sleepStatisticsVM.sleepDownTimeStatisticsData.observe(this) {
            initXData()
            initYData()
            binding.dataView.setData(datesX)
            binding.dataView.setDataY(dataYList)
            insertData(it)
            // An empty description shows "--"; the date line under it is still converted from a
            // full timestamp to the yyyy年MM月dd日 form.
            if (it.segmentStatisticVO.maxValueDesc.isEmpty()) {
                binding.tvBestDurationValue.text = "--"
            } else {
                binding.tvBestDurationValue.text = it.segmentStatisticVO.maxValueDesc
            }
            binding.tvBestDuration.text = DateUtil.formatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日",
                it.segmentStatisticVO.maxSurveyDateTime
            )

            if (it.segmentStatisticVO.minValueDesc.isEmpty()) {
                binding.tvWorstDurationValue.text = "--"
            } else {
                binding.tvWorstDurationValue.text = it.segmentStatisticVO.minValueDesc
            }
            binding.tvWorstDuration.text = DateUtil.formatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日",
                it.segmentStatisticVO.minSurveyDateTime
            )

            // With an empty remark the text "无记录" is shown.
            if (it.segmentStatisticVO.remark.isEmpty()) {
                binding.tvSleepDownTimeRemark.text = "无记录"
            } else {
                binding.tvSleepDownTimeRemark.text = it.segmentStatisticVO.remark
            }

            // The order lv1, lv2, lv3 matches the level order in the segment bar and in the list
            // built by insertData.
            val list = mutableListOf<Int>()
            list.add(it.segmentStatisticVO.lv1Count)
            list.add(it.segmentStatisticVO.lv2Count)
            list.add(it.segmentStatisticVO.lv3Count)

            val totalCount = it.segmentStatisticVO.lv1Count +
                    it.segmentStatisticVO.lv2Count +
                    it.segmentStatisticVO.lv3Count
            // If either the reported total or the summed level counts is zero, equal placeholder
            // segments are drawn. For example, counts 0, 0, 0 give [3, 3, 3], and counts 2, 0, 5
            // give [2, 0, 5].
            if (it.segmentStatisticVO.totalCount == 0 || totalCount == 0) {
                // 无数据时显示默认分段
                binding.segment.setData(arrayListOf(3, 3, 3))
            } else {
                // 有数据时显示各等级数量
                binding.segment.setData(ArrayList<Int>(list))
            }
        }
    }

    private fun initXData() {
        // Computed on every call but read only by the week branch, which joins the week's first
        // and last dates as the header.
        var weekRangeMap = DateUtil.getWeekRange(weekDateString)
        datesX.clear()
        when (mTag) {
            0 -> {
                datesX.add("周一")
                datesX.add("周二")
                datesX.add("周三")
                datesX.add("周四")
                datesX.add("周五")
                datesX.add("周六")
                datesX.add("周日")
                val s =
                    DateUtil.formatConversion(
                        "yyyy-MM-dd",
                        "yyyy年MM月dd日",
                        dateFormat.format(weekRangeMap.first)
                    ) + "-" + DateUtil.formatConversion(
                        "yyyy-MM-dd",
                        "MM月dd日",
                        dateFormat.format(weekRangeMap.second)
                    )
                binding.includeDate.tvDate1.text = s
            }

            1 -> {
                // The "oneDay" entry returned for offset 0 is the starting point. Each pass i asks
                // reMonSun for the i-th week from it and adds the Monday's MM-dd, which
                // substring(5) cuts from yyyy-MM-dd, but only when that Monday is in the same
                // month.
                var map = DateUtil.reOneLast(monthDateString, 0)
                val oneDay = map["oneDay"] as String
                val formatGetMonth = DateUtil.formatGetMonth(oneDay)

                var i = 0
                do {
                    val reMonSun = DateUtil.reMonSun(oneDay, i)
                    val mondayDate = reMonSun["mondayDate"] as String
                    val sundayDate = reMonSun["sundayDate"] as String
                    // Only Mondays inside the current month become x-axis labels
                    if (formatGetMonth != (DateUtil.formatGetMonth(mondayDate))) {
                        LogUtil.d("这个星期一不属于这个月的")
                    } else {
                        val s = mondayDate.substring(5)
                        datesX.add(s)
                    }
                    i++
                } while (DateUtil.formatGetMonth(sundayDate) == formatGetMonth)
                val s = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", monthDateString)
                binding.includeDate.tvDate1.text = s
            }

            2 -> {
                // Labels are the zero-padded months "01" to "12"; Locale.ROOT keeps the digits
                // ASCII.
                for (i in 1..12) {
                    val month = String.format(Locale.ROOT, "%02d", i)
                    datesX.add(month)
                }
                val s = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString)
                binding.includeDate.tvDate1.text = s
            }
        }
    }

    /**
     * Fixed hour-of-day scale from 0 to 24 in steps of 4, matching chart values that
     * updateSelectUI formats as hours.
     */
    private fun initYData() {
        dataYList.clear()
        dataYList.add("0")
        dataYList.add("4")
        dataYList.add("8")
        dataYList.add("12")
        dataYList.add("16")
        dataYList.add("20")
        dataYList.add("24")
    }

    private fun insertData(dataDTO: GetSleepDataStatisticResult?) {
            // Each row's bedtime is divided by 60 to give a chart value. A null result or null
            // data gives an empty chart.
            val arrayList = arrayListOf<Double>()
            dataDTO?.data?.forEach {
                val value = (it.bedtime / 60).toDouble()
                arrayList.add(value)
            }
            binding.dataView.setDataList(arrayList)

            // There are always three level rows. Missing fields fall back to an empty description,
            // a count of 0 and a percentage of "0".
            val sleepStatusList = mutableListOf<SleepStatusBean>()
            sleepStatusList.add(
                SleepStatusBean(
                    1,
                    dataDTO?.segmentStatisticVO?.lv1Desc ?: "",
                    dataDTO?.segmentStatisticVO?.lv1Count ?: 0,
                    dataDTO?.segmentStatisticVO?.lv1Pct ?: "0"
                )
            )
            sleepStatusList.add(
                SleepStatusBean(
                    2,
                    dataDTO?.segmentStatisticVO?.lv2Desc ?: "",
                    dataDTO?.segmentStatisticVO?.lv2Count ?: 0,
                    dataDTO?.segmentStatisticVO?.lv2Pct ?: "0"
                )
            )
            sleepStatusList.add(
                SleepStatusBean(
                    3,
                    dataDTO?.segmentStatisticVO?.lv3Desc ?: "",
                    dataDTO?.segmentStatisticVO?.lv3Count ?: 0,
                    dataDTO?.segmentStatisticVO?.lv3Pct ?: "0"
                )
            )
            sleepStatisticsStatusAdapter.sleepType = 3
            sleepStatisticsStatusAdapter.setNewInstance(sleepStatusList)
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled. The fragment's back-stack entry is
        // removed, and the main view model is switched to the sleep statistics screen.
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
        mainViewModel.fragmentMainTypeData.value =
            FragmentMainType.FRAGMENT_SLEEP_STATISTICS
        return true
    }

    override fun onDestroy() {
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }

}
