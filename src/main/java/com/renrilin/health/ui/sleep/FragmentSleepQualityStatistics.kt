/*
 * Shows sleep-quality statistics for a week, month or year picked by tab, with a chart, a
 * best/worst summary, a remark and a three-level breakdown. initData sets all three anchor dates
 * to today, registers the observer and requests data for the current tab; tab changes and the
 * left/right arrows move the active range's anchor and request again through getSleepDataList.
 * Results arrive only through the view model's sleepQualityStatisticsData LiveData, whose observer
 * redraws the chart, text and list. Chart selection reads back from that same LiveData by index,
 * and mTag picks the branch in every range-dependent method.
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
import com.renrilin.health.databinding.FragmentSleepQualityStatisticsBinding
import com.renrilin.health.network.result.GetSleepDataStatisticResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FragmentSleepQualityStatistics : BaseFragment() {
    private lateinit var binding: FragmentSleepQualityStatisticsBinding
    private lateinit var sleepStatisticsVM: SleepStatisticsVM
    private lateinit var mainViewModel: MainViewModel
    /**
     * Each range keeps its own "yyyy-MM-dd" anchor, so moving one range with the arrows leaves the
     * other two where they were.
     */
    private lateinit var weekDateString: String
    private lateinit var monthDateString: String
    private lateinit var yearDateString: String
    /**
     * Tab index: 0 week, 1 month, 2 year.
     */
    private var mTag = 0
    private lateinit var sleepStatisticsStatusAdapter: SleepStatisticsStatusAdapter
    private var queryType = 1
    lateinit var date: Date
    var calendar: Calendar = Calendar.getInstance()
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Both axis lists are reused and cleared before each refill, so labels never pile up across
     * updates.
     */
    private val datesX: MutableList<String> = mutableListOf()
    private val dataYList: MutableList<String> = mutableListOf()

    override fun getLayout(): View {
        (activity as MainFragmentActivity).setSelectedFragment(this)
        // Binding and both view models are assigned here, and every other method uses them, so
        // they depend on this running first.
        binding = FragmentSleepQualityStatisticsBinding.inflate(layoutInflater)
        // Both view models are scoped to the activity, so their state is shared with other
        // fragments of the same activity rather than tied to this fragment.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepStatisticsVM = ViewModelProvider(requireActivity())[SleepStatisticsVM::class.java]
        return binding.root
    }

    override fun initView(view: View) {
        tvTitle.text = "睡眠质量统计"
        val tabLayout = binding.tabLayout
        tabLayout.addTab(tabLayout.newTab().setText("周"))
        tabLayout.addTab(tabLayout.newTab().setText("月"))
        tabLayout.addTab(tabLayout.newTab().setText("年"))
        // The selection listener is not registered yet, so this initial selection sends no
        // request.
        tabLayout.getTabAt(this.mTag)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mTag = tab.position
                queryType = mTag
                getSleepDataList(queryType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the already selected tab reloads that range with its current anchor.
                getSleepDataList(tab.position)
            }

        })
        binding.dataView.setOnValueSelectListener(object : OnValueSelectListener() {
            override fun onValueSelect(value: Any?, index: Int) {
                updateSelectUI(value, index)
            }

            override fun onValueSelect(value: Any?) {

            }

        })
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
     * Maps 0, 1 and 2 to the week, month and year request with the matching anchor; any other
     * value requests nothing. Nothing is returned, and the result shows up later in the observer.
     */
    private fun getSleepDataList(type: Int) {
        when (type) {
            0 -> {
                sleepStatisticsVM.getSleepStatisticsData(
                    weekDateString,
                    SleepStatistics.SleepQuality,
                    SleepRange.WEEK
                )

            }

            1 -> {
                sleepStatisticsVM.getSleepStatisticsData(
                    monthDateString,
                    SleepStatistics.SleepQuality,
                    SleepRange.MONTH
                )
            }

            2 -> {
                sleepStatisticsVM.getSleepStatisticsData(
                    yearDateString,
                    SleepStatistics.SleepQuality,
                    SleepRange.YEAR
                )

            }
        }
    }

    /**
     * Moves only the active range's anchor one step (-1 for left, +1 for right), then reloads that
     * range.
     */
    private fun changeTime(isLeft: Boolean) {
        when (mTag) {
            0 -> {
                if (isLeft) {
                    weekDateString = DateUtil.reWeekSun(weekDateString, -1)
                } else {
                    weekDateString = DateUtil.reWeekSun(weekDateString, 1)
                }
            }

            1 -> {
                if (isLeft) {
                    monthDateString = DateUtil.reMonthSun(monthDateString, -1)
                } else {
                    monthDateString = DateUtil.reMonthSun(monthDateString, 1)
                }
            }

            2 -> {
                if (isLeft) {
                    yearDateString = DateUtil.reYearSun(yearDateString, -1)
                } else {
                    yearDateString = DateUtil.reYearSun(yearDateString, 1)
                }
            }
        }
        getSleepDataList(mTag)
    }

    private fun updateSelectUI(value: Any?, index: Int) {
        // The chart passes the point value as a Double, which is truncated, not rounded: 88.7
        // shows as "88%".
        binding.tvValue.text = "${(value as Double).toInt()}%"
        // index is the selected point's position in the latest result's data list. The second date
        // label shows the weekday name, the surveyDate, or the surveyMonth followed by 月,
        // depending on the range.
        when (mTag) {
            0 -> {
                (sleepStatisticsVM.sleepQualityStatisticsData.value?.data?.get(index)?.dayOfWeek)?.let {
                    binding.includeDate.tvDate2.text = DateUtil.getWeekdayFromNumber(
                        it
                    )
                }
            }

            1 -> {
                binding.includeDate.tvDate2.text =
                    sleepStatisticsVM.sleepQualityStatisticsData.value?.data?.get(index)?.surveyDate
            }

            2 -> {
                binding.includeDate.tvDate2.text =
                    "${sleepStatisticsVM.sleepQualityStatisticsData.value?.data?.get(index)?.surveyMonth}月"
            }
        }

    }

    override fun initData(context: Context) {
        // All three anchors start at today's date.
        date = Date()
        calendar.time = date
        weekDateString = dateFormat.format(calendar.time)
        monthDateString = dateFormat.format(calendar.time)
        yearDateString = dateFormat.format(calendar.time)
        // The observer is registered before the first request is made.
        initObserver()
        getSleepDataList(mTag)
    }

    private fun initObserver() {
        // Observing with the fragment as owner ties updates to this fragment's lifecycle. Each
        // emission rebuilds everything from scratch.
        sleepStatisticsVM.sleepQualityStatisticsData.observe(this) {
            initXData()
            initYData()
            // Axis labels are set before insertData hands the values to the chart.
            binding.dataView.setData(datesX)
            binding.dataView.setDataY(dataYList)
            insertData(it)
            // An empty description is shown as "--" instead of blank text.
            if (it.segmentStatisticVO.maxValueDesc.isEmpty()) {
                binding.tvBestDurationValue.text = "--"
            } else {
                binding.tvBestDurationValue.text = it.segmentStatisticVO.maxValueDesc
            }
            // The server timestamp is reformatted into a year-month-day date label.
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
            if(it.segmentStatisticVO.remark.isEmpty())
            {
                // An empty remark is shown as "无记录".
                binding.tvSleepQualityRemark.text = "无记录";
            }
            else{
                binding.tvSleepQualityRemark.text = it.segmentStatisticVO.remark
            }
            val values = mutableListOf<Int>()
            values.add(it.segmentStatisticVO.lv1Count)
            values.add(it.segmentStatisticVO.lv2Count)
            values.add(it.segmentStatisticVO.lv3Count)
            // When totalCount is zero, the segment gets three equal values (3, 3, 3) instead of
            // the level counts.
            if(it.segmentStatisticVO.totalCount==0)
            {
                binding.segment.setData(arrayListOf(3,3,3))
            }else{
                binding.segment.setData(ArrayList(values))
            }

        }
    }

    private fun initXData() {
        // This is the Monday-to-Sunday style range of dates for weekDateString. It is computed on
        // every call but only used by the week branch, which builds a label from its first and
        // second dates.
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
                binding.includeDate.tvDate1.text = DateUtil.formatConversion(
                    "yyyy-MM-dd",
                    "yyyy年MM月dd日",
                    dateFormat.format(weekRange.first as Date)
                ) + "-" + DateUtil.formatConversion(
                    "yyyy-MM-dd",
                    "MM月dd日",
                    dateFormat.format(weekRange.second as Date)
                )
            }

            1 -> {
                // The "oneDay" entry is the starting date used for the month walk, and month0 is
                // its month, used for comparison.
                val dateMap = DateUtil.reOneLast(monthDateString, 0)
                val month = dateMap["oneDay"] as String
                val month0 = DateUtil.formatGetMonth(month)
                var i = 0
                // Walk week by week and keep only the Mondays inside this month
                while (true) {
                    // For step i the map gives a mondayDate and sundayDate bounding one week.
                    // substring(5) drops the "yyyy-" prefix, so labels read "MM-dd".
                    val sundayMap = DateUtil.reMonSun(month, i)
                    val mondayDate = sundayMap["mondayDate"] as? String
                    val sundayDate = sundayMap["sundayDate"] as? String
                    if (month0 != DateUtil.formatGetMonth(mondayDate as String)) {
                        LogUtil.d("这个星期一不属于这个月的")
                    } else {
                        datesX.add(mondayDate.substring(5));
                    }
                    ++i
                    // The walk stops at the first week whose Sunday falls outside month0. return
                    // leaves initXData entirely, so the month's date label is set here and not
                    // after the when.
                    if (!(DateUtil.formatGetMonth(sundayDate as String) == month0)) {
                        binding.includeDate.tvDate1.text = DateUtil.formatConversion(
                            "yyyy-MM-dd",
                            "yyyy年",
                            monthDateString
                        )
                        return
                    }
                }
            }

            2 -> {
                // Year view plots one point per month, labelled "01" to "12".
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

                binding.includeDate.tvDate1.text =
                    DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString)
            }
        }
    }

    private fun initYData() {
        // The fixed 0 to 100 scale in steps of 20 matches the percentage values produced by
        // insertData.
        dataYList.clear()
        dataYList.add("0")
        dataYList.add("20")
        dataYList.add("40")
        dataYList.add("60")
        dataYList.add("80")
        dataYList.add("100")
    }

    /**
     * A null dataDTO still updates the views: the chart gets an empty list, and the three rows get
     * an empty description, count 0 and percentage "0".
     */
    private fun insertData(dataDTO: GetSleepDataStatisticResult?) {
        val list = ArrayList<Double>()
        dataDTO?.let {
            it.data?.forEach { item ->
                // Quality is a fraction; round to two places and show as percent
                list.add(BigDecimal(item.quality).setScale(2, RoundingMode.HALF_UP).toDouble() * 100)
            }
        }
        // For example, a quality of 0.876 rounds to 0.88 and is plotted as about 88, so the list
        // lines up one-to-one with the data items that updateSelectUI indexes.
        binding.dataView.setDataList(list)
        // Exactly three rows are built, one per level (1, 2, 3). Their counts are the same
        // lv1Count to lv3Count values the observer feeds to the segment view.
        val list1 = ArrayList<SleepStatusBean>()
        list1.add(
            SleepStatusBean(
                1,
                dataDTO?.segmentStatisticVO?.lv1Desc ?: "",
                dataDTO?.segmentStatisticVO?.lv1Count ?: 0,
                dataDTO?.segmentStatisticVO?.lv1Pct ?: "0"
            )
        )
        list1.add(
            SleepStatusBean(
                2,
                dataDTO?.segmentStatisticVO?.lv2Desc ?: "",
                dataDTO?.segmentStatisticVO?.lv2Count ?: 0,
                dataDTO?.segmentStatisticVO?.lv2Pct ?: "0"
            )
        )
        list1.add(
            SleepStatusBean(
                3,
                dataDTO?.segmentStatisticVO?.lv3Desc ?: "",
                dataDTO?.segmentStatisticVO?.lv3Count ?: 0,
                dataDTO?.segmentStatisticVO?.lv3Pct ?: "0"
            )
        )
        sleepStatisticsStatusAdapter.sleepType = 1
        // sleepType is set before the rows are handed over, so the adapter already holds it when
        // the new list is bound.
        sleepStatisticsStatusAdapter.setNewInstance(list1)
    }

    override fun onBackPressed(): Boolean {
        // Back is handled here: a remove-backstack message is posted, the main type is switched to
        // the sleep statistics screen, and true is returned.
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_STATISTICS
        return true
    }

    override fun onDestroy() {
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }
}
