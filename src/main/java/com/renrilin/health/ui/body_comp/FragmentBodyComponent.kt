/*
 * Shows the body-composition records for one selected day and lets the user move between days with
 * arrows or a calendar dialog. The selected day is kept twice: in `calendar` and as the yyyy-MM-dd
 * string `dayDateString`, and every route ends in `setDateAndLoadData`, which updates the header
 * and asks `BodyComponentVM` for that day. The shared `MainViewModel.surveyDateTime` is the
 * outside entry point: its observer parses it and loads that day. A pushed `EventBus` message
 * opens a dialog whose confirm writes the current time into `surveyDateTime`, so the refresh runs
 * through the same observer. `listDataLD` then fills the adapter.
 */
package com.renrilin.health.ui.body_comp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrilin.health.R
import com.renrilin.health.adapter.BodyCompListAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnConfirmOrCancelListener
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentBodyComponentBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.widget.ItemSpacingDecoration
import com.renrilin.health.widget.dialog.DialogCalendar
import com.renrilin.health.widget.dialog.DidoCommonDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentBodyComponent : BaseFragment() ,DialogCalendar.OnCalendarSelectListener {
    private lateinit var viewModel: BodyComponentVM
    private lateinit var binding: FragmentBodyComponentBinding
    private lateinit var mBodyCompListAdapter: BodyCompListAdapter
    private var dialogCalendar: DialogCalendar? = null
    /**
     * Holds the selected day; it is read to place the calendar dialog and to skip reselecting the
     * same day.
     */
    private val calendar = Calendar.getInstance()
    private var dayDateString: String? = null
    var date: Date? = null
    /**
     * Three patterns are used for three inputs: yyyy-MM-dd for the day string and header, slashes
     * for calendar-dialog strings, and the full timestamp form for `surveyDateTime`.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormat1 = SimpleDateFormat("yyyy/MM/dd")
    private val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private lateinit var mainViewModel : MainViewModel

    override fun getLayout(): View {
        binding = FragmentBodyComponentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list view model is scoped to this fragment, but `MainViewModel` is scoped to the
        // activity, so both this screen and others can set its date and page type.
        viewModel = ViewModelProvider(this).get(BodyComponentVM::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Registration here is paired with unregistration in `onDestroy`, so pushes still arrive
        // while the view is off screen.
        EventBusUtil.register(this)
    }

    //接收推送消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageWrap: MessageWrap) {
        when (messageWrap.action_code) {
            //推送新数据,刷新界面数据
            MessageWrap.ACTION_NEW_BODY_COMPONENT -> {
                showNewDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
    }

    override fun initView(view: View?) {
        //title
        binding.commonTitle.apply {
            tvTitle.text = "身体成分评估"
            ivTitleRight1.visibility = View.VISIBLE
            ivTitleRight1.setImageResource(R.drawable.ic_calendar)
            ivTitleRight1.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View) {
                    showCalendarDialog()
                }
            })
            ivTitleRight2.visibility = View.VISIBLE
            ivTitleRight2.setImageResource(R.drawable.ic_right_setting)
            ivTitleRight2.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View) {
                    // Changing the shared page type asks the host to switch to the personal-data
                    // page.
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_PERSONAL_DATA
                }
            })
        }

        //时间栏
        binding.includeDate.apply {
            ivLeft.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View) {
                    changeTime(true)
                }
            })
            ivRight.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View) {
                    changeTime(false)
                }
            })
        }

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(
            ItemSpacingDecoration(0, 0, 0, 17)
        )
        mBodyCompListAdapter = BodyCompListAdapter()
        // The position indexes `respVOS` of `bodyDataListLD`. The size check drops clicks beyond
        // that list, for example position 3 when it holds 3 items. The colour and health-level
        // extras are the same for every row.
        mBodyCompListAdapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.bodyDataListLD.value
            val dataList = item?.respVOS
            val value = viewModel.bodyDataListLD.value
            if (dataList != null && dataList.isNotEmpty() && dataList.size >= position + 1) {
                val dao = dataList[position]
                startActivity(
                    Intent(requireContext(), BodyComponentDetailActivity::class.java)
                        .putExtra("data", dao)
                        .putExtra("color", value?.color)
                        .putExtra("healthLevel", value?.healthLevel)
                        .putExtra("healthLevelResult", value?.healthLevelResult)
                        .putExtra("healthLevelDesc", value?.healthLevelDesc)
                )
            }
        }
        binding.rv.adapter = mBodyCompListAdapter
    }

    override fun initData(context: Context?) {
        // Observers are attached before the hint check, so a date already held in `surveyDateTime`
        // is loaded even when the dialog appears.
        observe()
        //首次进页面提示修改
        val isFirst = SharePreferenceUtils.get(requireContext(), "sp_is_first_enter_body_component", true) as Boolean
        if (isFirst) {
            showHintDialog()
        }
    }
    
    private fun observe() {
        //选择某日期后定位到那天
        mainViewModel.surveyDateTime.observe(this) {
            try {
                // The parsed timestamp keeps its time of day in `calendar`; only the displayed and
                // requested string is cut to the date.
                calendar.time = dateFormat2.parse(it)
                dayDateString = dateFormat.format(calendar.time)
            } catch (e: Exception) {
                // On a parse failure `calendar` keeps its previous day, so that day is shown and
                // loaded again.
                dayDateString = dateFormat.format(calendar.time)
                e.printStackTrace()
            }
            setDateAndLoadData(dayDateString)
        }
        viewModel.listDataLD.observe(this) {
            mBodyCompListAdapter.setList(it)
        }
    }

    private fun showHintDialog() {
        DidoCommonDialog(requireContext()).apply {
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onConfirm() {
                    mainViewModel.fragmentMainTypeData.value =FragmentMainType.FRAGMENT_PERSONAL_DATA
                }

                override fun onCancel() {
                }
            })
            if (!isShowing) {
                showDialog()
                // The flag is cleared only when this call actually shows the dialog.
                SharePreferenceUtils.put(requireContext(), "sp_is_first_enter_body_component", false)
            }
            val user = DidoUserManager.getInstance().user
            val userHeight = user.height
            val userWeight = user.weight
            val userSex = user.sex
            // Only a sex value equal to 1 gives the male label; null or any other value gives the
            // female label.
            val userSexStr = if (userSex?.equals(1) == true) "男" else "女"
            setTitle("身体成分数据与您的身高、体重、性别密切相关。您当前保存的身高为${userHeight}cm，体重为${userWeight}kg，性别为${userSexStr}。是否需要修改？")
            setConfirmTxt("去修改")
            setCancelTxt("不用了")
        }
    }

    //收到推送,刷新数据
    private fun showNewDialog() {
        DidoCommonDialog(requireContext()).apply {
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onConfirm() {
                    // Setting the timestamp to now fires the `surveyDateTime` observer, which
                    // jumps to today and reloads.
                    mainViewModel.surveyDateTime.value = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                }

                override fun onCancel() {
                }
            })
            if (!isShowing) {
                showDialog()
            }
            setTitle("收到一条新数据")
            setMessage("身体成分评估数据更新", true)
            setConfirmTxt("刷新")
            setCancelTxtGone()
        }
    }

    fun showCalendarDialog() {
        // The dialog is built once and reused. Its top offset is the title bar's bottom minus the
        // status bar height, so it opens just under the title.
        if (dialogCalendar == null) {
            dialogCalendar = DialogCalendar(
                requireContext(), Gravity.TOP,
                binding.commonTitle.root.bottom -
                        AppUtil.getStatusBarHeight(requireContext())
            )
            //设置日历选择监听接口
            dialogCalendar?.setOnCalendarSelectListener(this)
        }
        //打开时定位到当前选中的日期
        dialogCalendar?.setDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialogCalendar?.showDialog()
    }

    override fun onCalendarSelect(
        dateString: String,
        year: Int,
        month: Int,
        day: Int
    ) {
        try {
            val date = dateFormat1.parse(dateString)
            // The check compares exact milliseconds. It only skips when `calendar` holds midnight
            // of the chosen day, as it does after an earlier calendar pick or arrow step, but not
            // after a timestamp with a time of day.
            if (date.time == calendar.time.time) return
            calendar.time = date
            dayDateString = dateFormat.format(calendar.time)
            setDateAndLoadData(dayDateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    
    private fun changeTime(isLeft: Boolean) {
        // The left arrow passes -1 and the right arrow passes 1 to the day-shift helper.
        dayDateString = DateUtil.reDaySun(dayDateString, if (isLeft) -1 else 1)
        // Loading uses the new string before `calendar` is synced. If parsing fails, the list
        // shows the new day while the calendar dialog still opens on the old one.
        setDateAndLoadData(dayDateString)
        try {
            date = dateFormat.parse(dayDateString)
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    
    private fun setDateAndLoadData(dayDateString: String?) {
        binding.includeDate.tvDate1.text = dayDateString
        // The weekday label is derived from the same string, so a null string reaches both the
        // header and the request.
        binding.includeDate.tvDate2.text = DateUtil.getWeekDayStr(dayDateString)
        viewModel.getBodyDataList(dayDateString)
    }

    override fun onResume() {
        super.onResume()
        // The empty view is set again on each resume, so an empty result shows the shared no-data
        // layout.
        mBodyCompListAdapter.setEmptyView(R.layout.common_empty_data)
    }

}
