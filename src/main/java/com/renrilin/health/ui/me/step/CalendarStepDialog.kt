/*
 * Shows a month grid of step data in a dialog and reports a tapped day back to the caller.
 * onViewCreated builds a seven-column grid and reads the start date from the arguments. It then
 * asks StepViewModel for that month's data and observes the month list and the selected dates, so
 * each reply refills CalendarStepAdapter. The arrow buttons move the year and month one step at a
 * time and request data again. An accepted day tap goes to OnCalendarSelectListener and closes the
 * dialog, while the window's width and position are set once the view exists.
 */
package com.renrilin.health.ui.me.step

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.renrilin.health.R
import com.renrilin.health.databinding.DialogCalendarStepBinding
import com.renrilin.health.network.result.GetStepMonthDataResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.widget.dialog.CalendarStepAdapter
import java.util.Calendar
import java.util.Date

/**
 * Month calendar dialog for step data, positioned by the given gravity and vertical offset. Open
 * it with "year", "month" (1 to 12) and "day" arguments; requireArguments throws if none were set.
 * When the system recreates it (rotation, process restore) it is placed at the top with no offset.
 */
class CalendarStepDialog(private val gravity: Int = Gravity.TOP, private val yMargin: Int = 0) : DialogFragment() {
    private lateinit var binding: DialogCalendarStepBinding
    private lateinit var calendarStepAdapter: CalendarStepAdapter
    private lateinit var stepViewModel: StepViewModel
    /**
     * Created in init so it exists before any lifecycle call; it is only used to split today's
     * date when no year argument is given.
     */
    private var calendar: Calendar

    /**
     * year and month (1 to 12) hold the month on screen and change when paging, but day keeps its
     * opening value.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    private var date: Date? = null

    private var onCalendarSelectListener: OnCalendarSelectListener? = null

    init {
        calendar = Calendar.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog, so the month data lives as long as the dialog rather than its
        // host.
        stepViewModel = ViewModelProvider(this).get(StepViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCalendarStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initData, setClickListener and observe all use the
        // lateinit adapter it creates.
        initView()
        initData()
        setClickListener()
        setDismiss()
        setAttributes()
        observe()

        LogUtil.d("stepViewModel $stepViewModel")
    }

    private fun observe() {
        stepViewModel.monthDataList.observe(this) {
            calendarStepAdapter.setList(it)
        }

        stepViewModel.selectDate.observe(this@CalendarStepDialog) {
            calendarStepAdapter.setSelectDays(it)
        }
    }

    private fun initView() {
        binding.recyView.layoutManager = GridLayoutManager(context, 7)
        calendarStepAdapter = CalendarStepAdapter()
        binding.recyView.adapter = calendarStepAdapter
    }

    private fun initData() {
        year = requireArguments().getInt("year")
        month = requireArguments().getInt("month")
        day = requireArguments().getInt("day")
        // A missing or zero year falls back to today; Calendar.MONTH is zero-based, so it gets +1
        // to match the 1 to 12 range of the argument.
        if (year <= 0) {
            date = Date()
            calendar.time = date
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DATE]
        }
        binding.txtMonthDay.text = "${year}年${month}月"

        // The last argument is true only for this first load; paging passes false.
        stepViewModel.getStepMonthData(year, month, day, true)
    }

    private fun setClickListener() {
        binding.ivNextMonth.setOnClickListener {
            scrollToNextMonth(true)
        }

        binding.ivPreMonth.setOnClickListener {
            scrollToNextMonth(false)
        }

        // Dates are cut to their first ten characters, the yyyy-MM-dd part, and shorter or empty
        // dates do nothing. A day is sent and the dialog closed only when
        // DateUtil.isDateBeforeOrEqual holds for today's date against it.
        calendarStepAdapter.setOnItemClickListener { adapter, view, position ->
            val dataDao = adapter.getItem(position) as GetStepMonthDataResult.DataDao
            if (!dataDao.date.isNullOrEmpty() && dataDao.date.length >= 10) {
                val date = dataDao.date.substring(0, 10)
                val isBeforeOrEqual = DateUtil.isDateBeforeOrEqual(
                    DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"),
                    date,
                    "yyyy-MM-dd"
                )

                if (isBeforeOrEqual) {
                    onCalendarSelectListener?.onCalendarSelect(date)

                    dismissDialog()
                }
            }
        }
    }

    private fun scrollToNextMonth(isNext: Boolean) {
        // The month is zero-padded so it matches the "yyyy-MM" form of today; for example, year
        // 2024 and month 3 give "2024-03".
        val formatTime = if (month < 10) "${year}-0${month}" else {
            "${year}-${month}"
        }

        val currentDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM")

        // Paging forward stops at the current month
        if (isNext && formatTime == currentDate) {
            return
        }

        month = if (isNext) {
            month + 1
        } else {
            month - 1
        }

        // Rolls over year ends: going forward from December gives January of the next year, and
        // going back from January gives December of the previous year.
        if (month > 12) {
            year++
            month = 1
        }

        if (month <= 0) {
            year--
            month = 12
        }

        binding.txtMonthDay.text = "${year}年${month}月"
        // day is passed unchanged from the opening date, whatever month is now shown.
        stepViewModel.getStepMonthData(year, month, day, false)
    }

    private fun setDismiss() {
        // Lets a back press or a tap outside close the dialog.
        isCancelable = true
        val dialog = dialog

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    private fun setAttributes() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                // Width is the screen width minus the dp_25 margin on each side. Height wraps the
                // content, and gravity with y applies the constructor's vertical placement.
                val margin = resources.getDimensionPixelSize(R.dimen.dp_25)

                layoutParams.width =
                    resources.displayMetrics.widthPixels - 2 * margin

                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                layoutParams.gravity = gravity

                layoutParams.y = yMargin

                window.attributes = layoutParams

                // Removing the window background lets the layout's own background show.
                window.setBackgroundDrawable(null)

                window.setWindowAnimations(R.style.BottomDialog_Animation)
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "CalendarStepDialog")
    }

    fun dismissDialog() {
        // Allows state loss, so closing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        onCalendarSelectListener = listener
    }

    interface OnCalendarSelectListener {
        fun onCalendarSelect(date: String?)
    }
}
