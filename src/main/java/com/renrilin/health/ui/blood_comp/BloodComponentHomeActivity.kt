/*
 * Shows one day of blood-component results as two charts plus a two-page pager, with the selected
 * day kept in a single Calendar and a yyyy-MM-dd string. Every way of changing the day (the intent
 * extra at start, the calendar dialog, the arrow buttons) ends in setDateAndLoadData, which
 * updates the date labels and asks BloodComponentViewModel for that day. The bodyComponentLD
 * observer then chooses between the empty view and the pager and fills both charts. The tab clicks
 * in MyOnClickEvent keep the pager page, the tab highlight and the visible chart in step.
 */
package com.renrilin.health.ui.blood_comp

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.ActivityBloodComponentBinding
import com.renrilin.health.ui.ai_health.HealthViewModel
import com.renrilin.health.ui.web.WebViewActivity
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.widget.dialog.DialogCalendar
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BloodComponentHomeActivity : BaseActivity(), DialogCalendar.OnCalendarSelectListener {

    /**
     * The selected day as yyyy-MM-dd; this is the string sent to the view model and to DateUtil.
     */
    private var dayDateString: String = ""
    /**
     * Holds the selected day and defaults to now; the dialog reads from it and onCalendarSelect
     * compares against it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * dateFormat is for query strings, dateFormat1 parses dialog picks, and dateFormat2 parses the
     * intent extra.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormat1: DateFormat = SimpleDateFormat("yyyy/MM/dd")
    private val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Only changeTime writes this field.
     */
    var date: Date? = null
    /**
     * Created on first use and then reused for every later opening.
     */
    private var dialogCalendar: DialogCalendar? = null
    private lateinit var mBloodViewPagerAdapter: BloodViewPagerAdapter
    private lateinit var binding: ActivityBloodComponentBinding
    private lateinit var viewModel: BloodComponentViewModel
    private val healthViewModel: HealthViewModel by viewModels()

    /**
     * The view model must exist before initView registers the observer and before initData starts
     * the first load; the binding is inflated before setContentView uses its root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[BloodComponentViewModel::class.java]
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        initImmersionBar()
    }

    private fun initView() {
        binding.commonTitle.tvTitle.text = "血液成分评估"
        binding.commonTitle.ivTitleRight1.visibility = View.VISIBLE
        binding.commonTitle.ivTitleRight1.setImageResource(R.drawable.ic_calendar)
        binding.commonTitle.ivTitleRight1.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                showCalendarDialog()
            }
        })
        binding.commonTitle.ivTitleRight2.visibility = View.VISIBLE
        binding.commonTitle.ivTitleRight2.setImageResource(R.drawable.ic_baseline_more_horiz_24)
        binding.commonTitle.ivTitleRight2.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                val bundle = Bundle()
                bundle.putString("URL", "https://app.example/blood_desc.html")
                bundle.putString("title", "血液成分说明")
                toClass(this@BloodComponentHomeActivity, WebViewActivity::class.java, bundle)
            }
        })
        binding.commonTitle.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                finish()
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
        mBloodViewPagerAdapter = BloodViewPagerAdapter(this)
        binding.viewpager.adapter = mBloodViewPagerAdapter
        // Page 0 matches the left tab highlighted by setSelect(true) below. With swiping disabled,
        // pages change only through the tab clicks, so the highlight and chart visibility cannot
        // drift from the page.
        binding.viewpager.setCurrentItem(0, false)
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.isNestedScrollingEnabled = false
        binding.viewpager.offscreenPageLimit = 2
        setSelect(true)
        observe()
    }

    private fun observe() {
        // A null or empty list shows the empty view and clears both charts. Otherwise each record
        // becomes one (detectionTime, uricAcid) point, so three records give three points on the
        // acid chart.
        viewModel.bodyComponentLD.observe(this, {
            if (it.bloodComponentDataVOS.isNullOrEmpty()) {
                binding.emptyView.frameEmpty.visibility = View.VISIBLE
                binding.viewpager.visibility = View.GONE
                binding.bodyfatChart.setValueDataList(null)
                binding.acidChart.setDataList(emptyList())
            } else {
                binding.emptyView.frameEmpty.visibility = View.GONE
                binding.viewpager.visibility = View.VISIBLE
                binding.bodyfatChart.setValueDataList(it.bloodComponentDataVOS)
                binding.acidChart.setDataList(it.bloodComponentDataVOS.map { dao -> Pair(dao.detectionTime, dao.uricAcid) })
            }
        })
    }

    private fun initBinding() {
        binding = ActivityBloodComponentBinding.inflate(layoutInflater)
        binding.onClick = MyOnClickEvent()
        // The same binding is also stored in the inherited mBinding field.
        mBinding = binding
        // This lets data-binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this
    }

    /**
     * The extra must match yyyy-MM-dd HH:mm:ss. If it is missing or unparsable, the exception is
     * caught, calendar stays at the current time, and today is loaded. After a successful parse,
     * calendar keeps the extra's time of day.
     */
    private fun initData() {
        try {
            val dateString = intent.getStringExtra("date")
            val date = dateFormat2.parse(dateString)
            calendar.time = date
            dayDateString = dateFormat.format(calendar.time)
        } catch (e: Exception) {
            dayDateString = dateFormat.format(calendar.time)
            e.printStackTrace()
        }
        setDateAndLoadData(dayDateString)
        healthViewModel.getList("blood_comp")
    }

    override fun initImmersionBar() {
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg))
    }

    private fun setSelect(isLeft: Boolean) {
        if (isLeft) {
            binding.llBg.background = AppCompatResources.getDrawable(this, R.drawable.ic_blood_bg_left)
            binding.ivBodyfat.isSelected = true
            binding.tvBodyfat.isSelected = true
            binding.ivAcid.isSelected = false
            binding.tvAcid.isSelected = false
        } else {
            binding.llBg.background = AppCompatResources.getDrawable(this, R.drawable.ic_blood_bg_right)
            binding.ivBodyfat.isSelected = false
            binding.tvBodyfat.isSelected = false
            binding.ivAcid.isSelected = true
            binding.tvAcid.isSelected = true
        }
    }

    /**
     * The dialog's y offset is the title bar's bottom minus the status bar height. Each opening
     * preselects the calendar's day, and MONTH gets +1 because Calendar months are zero-based.
     */
    fun showCalendarDialog() {
        if (dialogCalendar == null) {
            val y = binding.commonTitle.root.bottom - AppUtil.getStatusBarHeight(this)
            dialogCalendar = DialogCalendar(this, Gravity.TOP, y)
            dialogCalendar!!.setOnCalendarSelectListener(this)
        }
        dialogCalendar!!.setDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE]
        )
        dialogCalendar!!.showDialog()
    }

    /**
     * dateString is parsed as yyyy/MM/dd, which gives midnight. The early return skips a reload
     * only when calendar already holds exactly that instant, which is true after an earlier dialog
     * pick or arrow step. A parse failure is rethrown unchecked.
     */
    override fun onCalendarSelect(dateString: String, year: Int, month: Int, day: Int) {
        try {
            val date = dateFormat1.parse(dateString)
            if (date.time == calendar.time.time) {
                return
            }
            calendar.time = date
            dayDateString = dateFormat.format(calendar.time)
            setDateAndLoadData(dayDateString)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The left arrow passes -1 and the right arrow +1 to DateUtil.reDaySun. Parsing the result
     * keeps date and calendar in sync, so the dialog then opens on the new day.
     */
    private fun changeTime(isLeft: Boolean) {
        dayDateString = DateUtil.reDaySun(dayDateString, if (isLeft) -1 else 1)
        try {
            val parsed = dateFormat.parse(dayDateString)
            date = parsed
            calendar.time = parsed
            setDateAndLoadData(dayDateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * tvDate1 shows the raw yyyy-MM-dd string and tvDate2 shows the weekday from DateUtil. The
     * data arrives later through bodyComponentLD, not as a return value.
     */
    private fun setDateAndLoadData(date: String) {
        binding.includeDate.tvDate1.text = date
        binding.includeDate.tvDate2.text = DateUtil.getWeekDayStr(date)
        viewModel.getBloodDataList(date)
    }

    /**
     * Set as binding.onClick, so clicks wired in the layout come here. ll_left selects page 0 and
     * the body-fat chart, ll_right selects page 1 and the acid chart, and any other id is ignored.
     */
    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.ll_left -> {
                    setSelect(true)
                    binding.viewpager.setCurrentItem(0)
                    binding.bodyfatChart.visibility = View.VISIBLE
                    binding.acidChart.visibility = View.GONE
                }

                R.id.ll_right -> {
                    setSelect(false)
                    binding.viewpager.setCurrentItem(1)
                    binding.bodyfatChart.visibility = View.GONE
                    binding.acidChart.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns false for this base-class hook.
     */
    override fun userWhiteNavigationBar(): Boolean {
        return false
    }
}
