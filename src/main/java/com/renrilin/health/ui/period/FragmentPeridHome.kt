/*
 * Shows a month calendar of period states backed by a PeriodViewModel shared with the parent
 * fragment. getPeriodMothView loads a month, calendarDataLD marks the calendar days, and
 * allStateDataLD maps "yyyy-MM-dd" dates to a (state code, day count) pair. onCalendarSelect reads
 * that pair to fill the state label, description and days, or shows the no-record view instead.
 * Changing month reloads the data and, after a short delay, re-selects a matching day in the new
 * month. getLayout must run before initView and initData, because both use the binding it creates.
 */
package com.renrilin.health.ui.period

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentPeriodHomeBinding
import com.renrilin.health.network.result.BaseCardData
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.ai_health.HealthViewModel
import com.renrilin.health.util.LogUtil

class FragmentPeridHome : BaseFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var mHealthViewModel: HealthViewModel
    private lateinit var binding: FragmentPeriodHomeBinding
    private lateinit var periodViewModel: PeriodViewModel
    private var year: Int = 0
    private var month: Int = 0
    /**
     * Day of month last selected; onMonthChange reuses it to pick a day in the new month.
     */
    private var day = 1
    /**
     * Selected day minus the length of its month, so it is zero or negative: January 31 gives 0,
     * January 29 gives -2.
     */
    private var dayIndexOfMonth = 0
    /**
     * Makes the allStateDataLD observer scroll to the start date only once, on the first state
     * data it receives.
     */
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models have three scopes: MainViewModel belongs to the activity,
        // HealthViewModel to this fragment, and PeriodViewModel to the parent fragment, which
        // requireParentFragment requires to exist or it throws.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mHealthViewModel = ViewModelProvider(this).get(HealthViewModel::class.java)
        periodViewModel =
            ViewModelProvider(requireParentFragment()).get(PeriodViewModel::class.java)
    }

    override fun getLayout(): View {
        binding = FragmentPeriodHomeBinding.inflate(layoutInflater)
        binding.vm = periodViewModel
        // Lets binding expressions that read LiveData in vm refresh with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView(view: View) {
        binding.includeTitle.tvTitle.text = "生理周期"
        val calendarView = binding.calendarView
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)

        year = calendarView.curYear
        month = calendarView.curMonth
        day = binding.calendarView.curDay

        // Observers added later in initData still receive this month's result, since LiveData
        // hands its current value to a new observer.
        periodViewModel.getPeriodMothView(year, month)

        calendarView.setWeeColor(
            requireContext().getColor(R.color.colorWhite),
            requireContext().getColor(R.color.text_gray_999999)
        )
        // Scrolls to today after 400 ms; the allStateDataLD observer repeats this scroll once when
        // state data first arrives.
        binding.txtMonthDay.postDelayed(
            {
                binding.calendarView.scrollToCalendar(year, month, day)
            }, 400
        )
        binding.ivNextMonth.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                binding.calendarView.scrollToNext(false)
            }
        })
        binding.ivPreMonth.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                binding.calendarView.scrollToPre(false)
            }
        })
        binding.tvReConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                findNavController().navigate(R.id.act_home_to_one)
            }
        })
    }

    override fun initData(context: Context) {
        binding.card.setMode("menses")
        periodViewModel.getPeriodAIDes()

        // Observed with the fragment itself as owner, unlike the later observers that use
        // viewLifecycleOwner.
        mainViewModel.isVipLD.observe(this) {
            binding.card.setVip(it)

        }
        mainViewModel.isFreeTrialLD.observe(this) { binding.card.setFreeTrial(it) }
        mHealthViewModel.qustionListResultLD.observe(viewLifecycleOwner) {
            binding.card.refreshTag(
                it
            )
        }
        mHealthViewModel.getList("menses")
        periodViewModel.calendarDataLD.observe(viewLifecycleOwner) {
            binding.calendarView.setSchemeDate(it)
        }
        periodViewModel.cycleDays.observe(viewLifecycleOwner) {
            binding.tvCircleDays.text = it.toString()
        }
        periodViewModel.allStateDataLD.observe(viewLifecycleOwner) {
            if (isFirst) {
                binding.calendarView.scrollToCalendar(year, month, day)
                isFirst = false
            }
        }

        periodViewModel.aiResult.observe(viewLifecycleOwner) {
            // A null result is skipped, so the card keeps whatever data it showed before.
            if (it != null) {
                val data = BaseCardData()
                data.healthLevelResult = it.des1
                data.healthLevelDesc = it.des2
                data.healthLevel = it.level
                data.color = it.color
                binding.card.refreshData(data)
            }
        }
    }

    var runnable: Runnable? = null
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }


    /**
     * Updates the card query and date header for the chosen day, then looks the date up in the
     * loaded state map. If the map has not loaded yet, the state area is left unchanged.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            day = calendar.day
            // For example, 2024-3-5 becomes "2024-03-05", which is the key used for the
            // allStateDataLD lookup.
            val selectDate = String.format(
                "%04d-%02d-%02d", calendar.year,
                calendar.month, day
            )
            LogUtil.d("selectDate$selectDate")
            binding.card.setQueryType(1)
            binding.card.setQueryDate(selectDate)
            binding.txtMonthDay.text =
                calendar.year.toString() + "年" + calendar.month + "月" + calendar.day + "日"
            // January 29 in a 31-day month gives 29 - 31 = -2.
            dayIndexOfMonth = day - getMaxDay(calendar.year, calendar.month)
            val value = periodViewModel.allStateDataLD.value
            if (value != null) {
                val pair = value[selectDate]
                LogUtil.d("value" + pair)
                if (pair != null) {
                    LogUtil.d("first>>" + pair.first)
                    // Code 0 is the safe period, 1 the menstrual period and 2 the fertile period;
                    // any other code shows no record. Whatever the code, pair.second is still
                    // written into currentDaysLD through a cast to MutableLiveData.
                    when (pair.first) {
                        0 -> {
                            setStateUI(
                                "安全期",
                                "安全期也应该做好避孕措施，虽然安全期同房受孕几率比较小，但不是绝对没有怀孕的可能。"
                            )
                        }
                        1 -> {
                            setStateUI(
                                "月经期",
                                "月经期间注意生活作息规律，注意保温保暖，用质量过关的卫生用品，因为月经血本身就是良好细菌培养基，此时容易导致感染，导致阴道炎、盆腔炎发生。"
                            )
                        }
                        2 -> {
                            setStateUI(
                                "易孕期",
                                "如果有备孕计划的女性，可以在易孕期适当安排性生活或者增加性生活次数，提高受孕率。无备孕计划的女生，在孕期性生活最好采取安全有效的避孕措施。"
                            )
                        }
                        else -> {
                            setNoRecordUI()
                        }
                    }
                    (periodViewModel.currentDaysLD as MutableLiveData<Int>).value = pair.second
                } else {
                    setNoRecordUI()
                }
            }
        }
    }

    /**
     * Sets the state label through currentStateLD, shows the description, and reveals the days and
     * state views while hiding the no-record text.
     */
    private fun setStateUI(state: String, stateDes: String) {
        periodViewModel.currentStateLD.value = state
        binding.tvDes.text = stateDes
        binding.llDays.visibility = View.VISIBLE
        binding.tvState.visibility = View.VISIBLE
        binding.tvNoRecord.visibility = View.GONE
    }

    /**
     * Exact reverse of setStateUI: the label becomes the no-record text, the description is
     * cleared, and the days and state views are hidden.
     */
    private fun setNoRecordUI() {
        periodViewModel.currentStateLD.value = "暂无记录"
        binding.tvDes.text = ""
        binding.llDays.visibility = View.GONE
        binding.tvState.visibility = View.GONE
        binding.tvNoRecord.visibility = View.VISIBLE
    }

    /**
     * The header keeps the old selected day even if the new month is shorter. The month's data is
     * then reloaded, and a re-selection is scheduled.
     */
    override fun onMonthChange(year: Int, month: Int) {
        binding.txtMonthDay.text = year.toString() + "年" + month + "月" + day + "日"
        periodViewModel.getPeriodMothView(year, month)
        // Drops any pending re-selection, so quick paging only runs the one posted for the last
        // month reached.
        binding.txtMonthDay.removeCallbacks(runnable)
        // Keep the selected day in the new month, clamping to the same offset from the month end
        runnable = Runnable {
            // If January 29 was selected (index -2) and the new month is February with 28 days,
            // day 29 exceeds 28, so day 28 + (-2) = 26 is chosen; a day that fits is kept
            // unchanged.
            val maxDay = getMaxDay(year, month)
            binding.calendarView.scrollToCalendar(
                year,
                month,
                if (day > maxDay) maxDay + dayIndexOfMonth else day
            )
        }
        binding.txtMonthDay.postDelayed(runnable, 300)

    }

    /**
     * java.util.Calendar counts months from 0, hence month - 1; for example (2024, 2) gives 29.
     */
    private fun getMaxDay(year: Int, month: Int): Int {
        val cal: java.util.Calendar = java.util.Calendar.getInstance()
        cal.set(year, month - 1, 1)
        return cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    }


}
