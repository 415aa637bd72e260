/*
 * Shows a week of sleep statistics as three charts (quality, duration and bedtime), each on a card
 * that opens a detail page. getLayout inflates the view and gets the activity-scoped MainViewModel
 * and SleepStatisticsVM. initView then takes today's date, requests week data for all three kinds
 * and sets up scroll saving. initData labels the week and observes the three LiveData results,
 * turning each list of points into chart values. Navigation publishes a back-stack removal message
 * and then writes a FragmentMainType into MainViewModel.
 */
package com.renrilin.health.ui.sleep

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepStatisticsBinding
import com.renrilin.health.network.result.GetSleepDataStatisticResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FragmentSleepStatistics : BaseFragment() {

    private lateinit var binding: FragmentSleepStatisticsBinding
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var sleepViewModel: SleepStatisticsVM
    /**
     * Today's date as yyyy-MM-dd, set in initView. initChartData reads it, so initView has to run
     * before initData or the lateinit access throws.
     */
    private lateinit var weekDateString: String
    /**
     * Kept so onDestroyView can drop the layout listener and clear the reference.
     */
    private var scrollLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Shared by the three chart cards. OnClickEvent calls singleClick, and the view id picks which
     * detail statistics page to open.
     */
    private val onClickEvent = object : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                R.id.cl_sleep_quality -> {
                    // Each card pops the page before switching the main fragment type. Back
                    // navigation does the same before returning to the sleep page.
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_QUALITY_STATISTICS
                }
                R.id.cl_sleep_time -> {
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_TIME_STATISTICS
                }
                R.id.cl_sleep_down_time -> {
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_DOWNTIME_STATISTICS
                }
            }
        }
    }
    /**
     * The same pattern formats the request date and the week bounds that DateUtil.formatConversion
     * reads back.
     */
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")// 获得日期格式化对象
    var calendar :Calendar = Calendar.getInstance()

    override fun getLayout(): View {
        binding = FragmentSleepStatisticsBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        // Both view models come from the activity's store, so the saved scroll offset outlives
        // this fragment's views while the activity lives.
        sleepViewModel = ViewModelProvider(requireActivity()).get(SleepStatisticsVM::class.java)
        return binding.root
    }

    override fun initView(view: View) {
        (activity as MainFragmentActivity).setSelectedFragment(this)
        tvTitle.text = "睡眠统计"

        binding.clSleepQuality.setOnClickListener(onClickEvent)
        binding.clSleepTime.setOnClickListener(onClickEvent)
        binding.clSleepDownTime.setOnClickListener(onClickEvent)

        // 记录滚动位置，布局完成后恢复
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            sleepViewModel.scrollY.value = scrollY
        })
        // This runs after every layout pass, so the saved offset is reapplied once the charts have
        // their height. A saved 0 is skipped, while a null value compares unequal to 0 and scrolls
        // to 0.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (sleepViewModel.scrollY.value?.toInt() != 0) {
                binding.scroll.scrollTo(0, sleepViewModel.scrollY.value ?: 0)
            }
        }
        scrollLayoutListener = layoutListener
        binding.scroll.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // 7天时间轴
        calendar.time = Date()
        weekDateString = dateFormat.format(calendar.time) ?: ""
        LogUtil.d(weekDateString)
        // All three requests use the same date and the WEEK range. Their results arrive through
        // the LiveData observed in initData.
        sleepViewModel.getSleepStatisticsData(weekDateString, SleepStatistics.SleepQuality, SleepRange.WEEK)
        sleepViewModel.getSleepStatisticsData(weekDateString, SleepStatistics.SleepTime, SleepRange.WEEK)
        sleepViewModel.getSleepStatisticsData(weekDateString, SleepStatistics.SleepDownTime, SleepRange.WEEK)
    }

    override fun initData(context: Context) {
        // The axis labels and the date heading are set before the observers are attached, because
        // each chart setter reads datesX.
        initChartData()
        // 睡眠质量
        sleepViewModel.sleepQualityStatisticsData.observe(this) {
            setSleepQualityData(it)
            binding.tvSleepQualityAvg.text = it.avgValueDesc
            binding.tvSleepQualityTip.text = it.desc
        }
        // 睡眠时长
        sleepViewModel.sleepTimeStatisticsData.observe(this) {
            setSleepDurationData(it)
            binding.tvSleepTimeAvg.text = it.avgValueDesc
            binding.tvSleepTimeTip.text = it.desc
        }
        // 睡眠入睡时间
        sleepViewModel.sleepDownTimeStatisticsData.observe(this) {
            setSleepDownTimeData(it)
            binding.tvSleepDownTimeTip.text = it.desc
        }
    }

    /**
     * Weekday labels for the X axis, Monday first. All three charts share them, and initChartData
     * refills them.
     */
    private val datesX = mutableListOf<String>()

    private fun initChartData() {
        datesX.clear()
        datesX.add("周一")
        datesX.add("周二")
        datesX.add("周三")
        datesX.add("周四")
        datesX.add("周五")
        datesX.add("周六")
        datesX.add("周日")

        // 一周范围
        val weekRange = DateUtil.getWeekRange(weekDateString)
        // Only the start bound carries the year, so the heading reads as one range. The same text
        // goes to all three cards.
        val s = DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dateFormat.format(weekRange.first)) + "-" + DateUtil.formatConversion("yyyy-MM-dd", "MM月dd日", dateFormat.format(weekRange.second))
        binding.tvSleepQualityDuration.text = s
        binding.tvSleepTimeDuration.text = s
        binding.tvSleepDownTimeDuration.text = s
    }


    private fun setSleepQualityData(dataDTO: GetSleepDataStatisticResult?) {
        val datesY = mutableListOf<String>()
        datesY.clear()
        datesY.add("0")
        datesY.add("20")
        datesY.add("40")
        datesY.add("60")
        datesY.add("80")
        datesY.add("100")
        // toList hands the chart a snapshot of the weekday labels rather than the mutable list
        // itself.
        binding.ssvSleepQuality.setData(datesX.toList())
        binding.ssvSleepQuality.setDataY(datesY)

        val datas = mutableListOf<Double>()
        dataDTO?.data?.forEach {
            // For example, a quality of 0.875 rounds HALF_UP to 0.88 and plots near 88 on the 0 to
            // 100 axis. With null data, an empty list is drawn.
            val decimal = BigDecimal(it.quality).setScale(2, RoundingMode.HALF_UP)
            datas.add(decimal.toDouble() * 100)
        }
        binding.ssvSleepQuality.setDataList(datas)
    }

    /**
     * 根据接口返回的数据绘制图表，数值除以60换算成小时
     * Y轴最多12小时，每次增加2小时
     */
    private fun setSleepDurationData(dataDTO: GetSleepDataStatisticResult?) {
        val datesY = mutableListOf<String>()
        datesY.clear()
        datesY.add("0")
        datesY.add("2")
        datesY.add("4")
        datesY.add("6")
        datesY.add("8")
        datesY.add("10")
        datesY.add("12")
        binding.ssvSleepTime.setData(datesX.toList())
        binding.ssvSleepTime.setDataY(datesY)

        val datas = mutableListOf<Double>()
        dataDTO?.data?.forEach {
            // For example, a timeSleep of 450 gives 7.5, which falls between the 6 and 8 ticks of
            // the 0 to 12 axis.
            datas.add(it.timeSleep.toDouble() / 60)
        }
        binding.ssvSleepTime.setDataList(datas)
    }

    /**
     * 根据接口返回的数据绘制图表，数值除以60换算成小时
     * Y轴最多24小时，每次增加4小时
     */
    private fun setSleepDownTimeData(dataDTO: GetSleepDataStatisticResult?) {
        val datesY = mutableListOf<String>()
        datesY.clear()
        datesY.add("0")
        datesY.add("4")
        datesY.add("8")
        datesY.add("12")
        datesY.add("16")
        datesY.add("20")
        datesY.add("24")
        binding.ssvSleepDownTime.setData(datesX)
        binding.ssvSleepDownTime.setDataY(datesY)

        val datas = mutableListOf<Double>()
        dataDTO?.data?.forEach {
            // For example, a bedtime of 1380 plots at 23, just under the top 24 tick. Any point
            // above 1440 would exceed the axis labels.
            datas.add(it.bedtime / 60)
        }

        binding.ssvSleepDownTime.setDataList(datas)
    }

    override fun onBackPressed(): Boolean {
        // Clearing the saved offset makes the next visit open at the top. Returning from a detail
        // card does not clear it, so that path restores the earlier position.
        sleepViewModel.scrollY.value = 0
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
        // Switches back to the main sleep page. The true that follows marks the back press as
        // handled.
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP
        return true
    }

    override fun onDestroyView() {
        // Takes the stored listener off the window's decor view tree observer. Afterwards the
        // reference is cleared so a rebuilt view starts without it.
        scrollLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        scrollLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Undoes the setSelectedFragment(this) call from initView, so the activity no longer points at
     * this fragment.
     */
    override fun onDestroy() {
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }
}
