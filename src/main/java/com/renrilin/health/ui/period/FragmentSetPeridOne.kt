/*
 * First step of a period setup flow run under a navigation host. The user taps a day on a month
 * calendar, the day is written into the shared PeriodViewModel, and the confirm button moves on to
 * step two. The arrow buttons page the calendar, and each page change relabels the header with the
 * new year and month. Back, from either the title arrow or the system key, pops the navigation
 * stack.
 */
package com.renrilin.health.ui.period

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentSetPeriodOneBinding

/**
 * 设置周期1: the first day of the last period, picked on the calendar and kept as saveStartDate (yyyy-MM-dd) for
 * step three; none picked leaves it empty, which step three refuses.
 */
class FragmentSetPeridOne : BaseFragment(), CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    private lateinit var binding: FragmentSetPeriodOneBinding
    private lateinit var periodViewModel: PeriodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment rather than to this one. Other steps hosted by the same
        // parent therefore get the same PeriodViewModel and can read the date picked here.
        periodViewModel = ViewModelProvider(requireParentFragment()).get(PeriodViewModel::class.java)
    }

    override fun getLayout(): View {
        binding = FragmentSetPeriodOneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        binding.includeTitle.tvTitle.text = "生理周期"
        binding.includeTitle.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                findNavController().popBackStack()
            }
        })
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
        // Called once by hand so the header shows the starting month before any page change fires
        // the listener.
        onMonthChange(binding.calendarView.curYear, binding.calendarView.curMonth)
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
        binding.tvConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                findNavController().navigate(R.id.act_one2Two)
            }
        })
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When there is nothing left to pop, this callback disables itself and hands the
                // press to the activity. The press is then not caught here again, and the default
                // back behaviour runs.
                if (!findNavController().popBackStack()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    override fun initData(context: Context) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Selections not made by a tap are ignored, so only a day the user chose reaches
        // saveStartDate.
        if (calendar == null || !isClick) return
        binding.txtMonthDay.text = "${calendar.year}年${calendar.month}月${calendar.day}日"
        // Values are zero-padded, so month 3 and day 7 are stored as 03 and 07.
        periodViewModel.saveStartDate.value = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.txtMonthDay.text = "${year}年${month}月"
    }
}
