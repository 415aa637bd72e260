/*
 * Shows sleep-duration statistics for a week, month or year, chosen by tabs, with arrow buttons
 * stepping the chosen period back or forward. Tab and arrow events call getSleepDataList, which
 * asks the activity-scoped SleepStatisticsVM for data at the current anchor date. The LiveData
 * observer set up in initData then rebuilds the axis labels, chart values, best and worst
 * summaries, segment counts and status list on every emission. Each range keeps its own anchor
 * string, so switching tabs keeps each range's position. mTag records the active range and must be
 * set before the data arrives, because the observer reads it.
 */
package com.renrilin.health.ui.sleep

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.renrilin.health.adapter.SleepStatisticsStatusAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnValueSelectListener
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepTimeStatisticsBinding
import com.renrilin.health.network.result.GetSleepDataStatisticResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FragmentSleepTimeStatistics : BaseFragment() {

    private lateinit var binding: FragmentSleepTimeStatisticsBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var sleepStatisticsVM: SleepStatisticsVM

    /**
     * Index of the selected tab (0 week, 1 month, 2 year), read by changeTime, updateSelectUI and
     * initXData to pick the range.
     */
    private var mTag = 0

    //周 月 年查询日期
    private lateinit var weekDateString: String
    private lateinit var monthDateString: String
    private lateinit var yearDateString: String

    //查询类型 0周 1月 2年
    private var queryType: Int = 1

    private lateinit var sleepStatisticsStatusAdapter: SleepStatisticsStatusAdapter

    /**
     * Registers this fragment as the host activity's selected fragment, undone in onDestroy. Both
     * view models come from the activity's ViewModelProvider, so they are shared with other
     * fragments of that activity.
     */
    override fun getLayout(): View {
        (activity as MainFragmentActivity).setSelectedFragment(this)
        binding = FragmentSleepTimeStatisticsBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        sleepStatisticsVM = ViewModelProvider(requireActivity()).get(SleepStatisticsVM::class.java)
        return binding.root
    }

    override fun initView(view: View) {
        tvTitle.text = "睡眠时长统计"
        with(binding) {
            tabLayout.apply {
                addTab(this.newTab().setText("周"))
                addTab(this.newTab().setText("月"))
                addTab(this.newTab().setText("年"))
                // This selection runs before the listener below is attached, so it triggers no
                // fetch.
                getTabAt(mTag)?.select()
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // mTag and queryType both take the tab position, so position 0 to 2 maps
                    // straight to week, month and year.
                    mTag = tab.position
                    queryType = mTag
                    getSleepDataList(queryType)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            //监听数值变化
            dataView.setOnValueSelectListener(object : OnValueSelectListener() {
                override fun onValueSelect(tag: Any?) {

                }

                // Receives the chart value and its index in the latest statistics list, which
                // updateSelectUI uses to look up the matching record.
                override fun onValueSelect(value: Any?, index: Int) {
                    updateSelectUI(value, index)
                }
            })
            //监听月份变化
            includeDate.ivLeft.setOnClickListener(object : OnClickEvent() {
                // The left arrow moves the active range one unit earlier and the right arrow one
                // unit later.
                override fun singleClick(v: View) {
                    changeTime(true)
                }
            })
            includeDate.ivRight.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    changeTime(false)
                }
            })

            sleepStatisticsStatusAdapter = SleepStatisticsStatusAdapter()
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = sleepStatisticsStatusAdapter
        }
    }

    // 获取睡眠数据列表
    private fun getSleepDataList(type: Int) {
        // Each range sends its own anchor string. A type outside 0 to 2 sends no request.
        when (type) {
            0 -> {
                sleepStatisticsVM.getSleepStatisticsData(weekDateString, SleepStatistics.SleepTime, SleepRange.WEEK)
            }
            1 -> {
                sleepStatisticsVM.getSleepStatisticsData(monthDateString, SleepStatistics.SleepTime, SleepRange.MONTH)
            }
            2 -> {
                sleepStatisticsVM.getSleepStatisticsData(yearDateString, SleepStatistics.SleepTime, SleepRange.YEAR)
            }
        }
    }

    /**
     * Only the active range's anchor shifts, by -1 or +1 of its unit (week, month or year). The
     * other two anchors keep their values, and the fetch afterwards uses the new anchor.
     */
    private fun changeTime(isLeft: Boolean) {
        when (mTag) {
            0 -> {
                weekDateString = DateUtil.reWeekSun(weekDateString, if (isLeft) -1 else 1)
            }
            1 -> {
                monthDateString = DateUtil.reMonthSun(monthDateString, if (isLeft) -1 else 1)
            }
            2 -> {
                yearDateString = DateUtil.reYearSun(yearDateString, if (isLeft) -1 else 1)
            }
        }
        getSleepDataList(mTag)
    }

    // 根据选择的下标位置更新当前值和提示日期
    private fun updateSelectUI(value: Any?, index: Int) {
        // The value is truncated, not rounded, so 7.9 becomes "7h". It must be a Double, which is
        // the type insertData gives the chart.
        binding.tvValue.text = "${(value as Double).toInt()}h"
        when (mTag) {
            0 -> {
                // Week mode shows the weekday name from the record's dayOfWeek, falling back to 0
                // when the record or its data is missing.
                binding.includeDate.tvDate2.text = DateUtil.getWeekdayFromNumber(sleepStatisticsVM.sleepTimeStatisticsData.value?.data?.get(index)?.dayOfWeek
                        ?: 0)
            }
            1 -> {
                binding.includeDate.tvDate2.text = sleepStatisticsVM.sleepTimeStatisticsData.value?.data?.get(index)?.surveyDate
            }
            2 -> {
                binding.includeDate.tvDate2.text = "${sleepStatisticsVM.sleepTimeStatisticsData.value?.data?.get(index)?.surveyMonth}月"
            }
        }
    }


    lateinit var date: Date
    var calendar: Calendar = Calendar.getInstance()
    /**
     * The pattern "yyyy-MM-dd" matches the input pattern that initXData passes to
     * DateUtil.formatConversion.
     */
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun initData(context: Context) {
        // All three anchors start at the same current date, so each range first covers the period
        // containing today.
        date = Date()
        calendar.time = date
        weekDateString = dateFormat.format(calendar.time)
        monthDateString = dateFormat.format(calendar.time)
        yearDateString = dateFormat.format(calendar.time)
        // The observer is registered only after the anchors exist, because initXData reads them
        // when data arrives.
        initObserver()
    }

    private fun initObserver() {
        // Each emission rebuilds both axes before the values are set, so the labels match the
        // current mTag.
        sleepStatisticsVM.sleepTimeStatisticsData.observe(this) {
            with(binding) {
                initXData()
                initYData()
                dataView.setData(datesX)
                dataView.setDataY(dataYList)
                insertData(it)
                // An empty best or worst description shows "--".
                if (it.segmentStatisticVO.maxValueDesc.isEmpty()) {
                    tvBestDurationValue.text = "--"
                } else {
                    tvBestDurationValue.text = it.segmentStatisticVO.maxValueDesc
                }
                tvBestDuration.text = DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", it.segmentStatisticVO.maxSurveyDateTime)

                if (it.segmentStatisticVO.minValueDesc.isEmpty()) {
                    tvWorstDurationValue.text = "--"
                } else {
                    tvWorstDurationValue.text = it.segmentStatisticVO.minValueDesc
                }
                tvWorstDuration.text = DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", it.segmentStatisticVO.minSurveyDateTime)

                if (it.segmentStatisticVO.remark.isEmpty()) {
                    tvSleepTimeRemark.text = "无记录"
                } else {
                    tvSleepTimeRemark.text = it.segmentStatisticVO.remark
                }

                val numbers = mutableListOf(
                        it.segmentStatisticVO.lv1Count,
                        it.segmentStatisticVO.lv2Count,
                        it.segmentStatisticVO.lv3Count
                )

                // A zero total would give the segment view nothing to draw, so it gets three equal
                // parts, 3, 3 and 3.
                if (it.segmentStatisticVO.totalCount != 0) {
                    segment.setData(ArrayList(numbers))
                } else {
                    segment.setData(arrayListOf(3, 3, 3))
                }
            }
        }
    }

    private val datesX: MutableList<String> = mutableListOf()
    private fun initXData() {
        // The week range is computed in every mode but used only for the week header.
        val weekRange = DateUtil.getWeekRange(weekDateString)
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
                // The header joins the week's first day, with its year, and its last day, without
                // the year, using a hyphen.
                val textLeft = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dateFormat.format(weekRange.first)) + "-" + DateUtil.formatConversion("yyyy-MM-dd", "MM月dd日", dateFormat.format(weekRange.second))
                binding.includeDate.tvDate1.text = textLeft
            }
            1 -> {
                val reOneLast = DateUtil.reOneLast(monthDateString, 0)
                // The "oneDay" entry of the map from reOneLast is required; !! throws if it is
                // absent.
                val oneDay = reOneLast["oneDay"]!!
                val monthNum = DateUtil.formatGetMonth(oneDay)
                var index = 0
                // 这个月完整的周数
                while (true) {
                    // Each pass takes the Monday and Sunday that reMonSun returns for index. The
                    // loop continues while that Sunday is still in the month, and ends after the
                    // first pair whose Sunday falls in another month.
                    val reMonSun = DateUtil.reMonSun(oneDay, index)
                    val mondayDate = reMonSun["mondayDate"]!!
                    val sundayDate = reMonSun["sundayDate"]!!
                    // 这周包含上个月的一天可以除开
                    if (monthNum != DateUtil.formatGetMonth(mondayDate)) {
                        LogUtil.d("这个星期一不属于这个月的")
                    } else {
                        // substring(5) drops the "yyyy-" prefix, so a Monday inside the month
                        // becomes an "MM-dd" label.
                        datesX.add(mondayDate.substring(5, mondayDate.length))
                    }
                    // 补出这个月完整的周
                    if (DateUtil.formatGetMonth(sundayDate) == monthNum) {
                        index++
                    } else {
                        break
                    }
                }
                // Month mode shows only the year in the header, because the x labels already carry
                // month and day.
                val textLeft = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", monthDateString)
                binding.includeDate.tvDate1.text = textLeft
            }
            2 -> {
                //不足两位数补0
                datesX.add("01")
                datesX.add("02")
                datesX.add("03")
                datesX.add("04")
                datesX.add("05")
                datesX.add("06")
                datesX.add("07")
                datesX.add("08")
                datesX.add("09")
                datesX.add("10")
                datesX.add("11")
                datesX.add("12")
                val textLeft = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString)
                binding.includeDate.tvDate1.text = textLeft
            }
        }
    }

    private val dataYList: MutableList<String> = mutableListOf()
    /**
     * A fixed y axis from 0 to 12 in steps of 2, cleared and refilled on every emission so entries
     * never pile up.
     */
    private fun initYData() {
        dataYList.clear()
        dataYList.add("0")
        dataYList.add("2")
        dataYList.add("4")
        dataYList.add("6")
        dataYList.add("8")
        dataYList.add("10")
        dataYList.add("12")
    }

    private fun insertData(dataDTO: GetSleepDataStatisticResult?) {
        val values: MutableList<Double> = mutableListOf()
        dataDTO?.data?.forEach {
            // Dividing by 60 puts values on the 0 to 12 axis. For example, 450 becomes 7.5, which
            // updateSelectUI shows as "7h".
            values.add(it.timeSleep.toDouble() / 60)
        }
        binding.dataView.setDataList(values)

        val sleepStatusBeen: MutableList<SleepStatusBean> = mutableListOf()

        // A null result or missing fields give an empty description, count 0 and percent "0", so
        // the list always has exactly three rows, for levels 1 to 3.
        sleepStatusBeen.add(SleepStatusBean(level = 1, dataDTO?.segmentStatisticVO?.lv1Desc
                ?: "", dataDTO?.segmentStatisticVO?.lv1Count ?: 0, dataDTO?.segmentStatisticVO?.lv1Pct
                ?: "0"))
        sleepStatusBeen.add(SleepStatusBean(level = 2, dataDTO?.segmentStatisticVO?.lv2Desc
                ?: "", dataDTO?.segmentStatisticVO?.lv2Count ?: 0, dataDTO?.segmentStatisticVO?.lv2Pct
                ?: "0"))
        sleepStatusBeen.add(SleepStatusBean(level = 3, dataDTO?.segmentStatisticVO?.lv3Desc
                ?: "", dataDTO?.segmentStatisticVO?.lv3Count ?: 0, dataDTO?.segmentStatisticVO?.lv3Pct
                ?: "0"))

        // sleepType is set before setNewInstance so the adapter binds the new rows with it.
        sleepStatisticsStatusAdapter.sleepType = 2
        sleepStatisticsStatusAdapter.setNewInstance(sleepStatusBeen)
    }

    /**
     * Returns true so the press counts as handled here. The fragment publishes the back-stack
     * removal message and sets the shared main type to the sleep statistics screen instead.
     */
    override fun onBackPressed(): Boolean {
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_STATISTICS
        return true
    }

    /**
     * Clears the selected-fragment registration made in getLayout before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }
}
