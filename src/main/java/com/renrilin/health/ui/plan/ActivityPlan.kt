/*
 * Shows diet, ciJiu and run plan panels for a date picked from a seven-column date grid, switched
 * by a three-tab strip whose underline slides between precomputed offsets. onCreate builds the
 * binding, adapters and view models first, then wires listeners, loads data and subscribes to
 * LiveData, whose observers toggle empty-state text, sync buttons, the VIP blur and the
 * weight-plan summary. Starting a ciJiu plan passes a device check and a one-second debounce, then
 * a confirm dialog sends a pulse through the application-wide device view model and records when
 * and for how long it ran. Until that time passes or a save succeeds, a different plan cannot
 * start. Run items open a distance picker whose value is posted to the view model, and an EventBus
 * refresh message reloads it.
 */
package com.renrilin.health.ui.plan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.net.utils.scopeNetLife
import com.renrilin.health.R
import com.renrilin.health.adapter.CiJiuProgramAdapter
import com.renrilin.health.adapter.DietPlanAdapter
import com.renrilin.health.adapter.PlanDateAdapter
import com.renrilin.health.adapter.RunPlanAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnPickerStringListener
import com.renrilin.health.bean.MagneticBean
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivityPlanBinding
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.ui.plan.dialog.DialogSynRecipeFood
import com.renrilin.health.ui.plan.view_model.ActivityPlanViewModel
import com.renrilin.health.ui.plan.view_model.CiJiuListViewModel
import com.renrilin.health.ui.plan.view_model.RunPlanBean
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.PickerUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback

import eightbitlab.com.blurview.RenderScriptBlur

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 饮食、磁灸、跑步计划
 */
class ActivityPlan : BaseActivity(), OnItemClickListener {
    private lateinit var binding: ActivityPlanBinding

    lateinit var tipsDialog: CommonDialog
    private lateinit var dietPlanAdapter: DietPlanAdapter
    private lateinit var ciJiuProgramAdapter: CiJiuProgramAdapter
    private lateinit var runPlanAdapter: RunPlanAdapter
    /**
     * Created anew on each run-item click and dismissed either by its own buttons or by the
     * saveSuccess observer.
     */
    private var runPicker: OptionsPickerView<String>? = null

    /**
     * 上次点击时间
     */
    private var lastClickTime: Long = 0

    /**
     * 标识是否是减重手表
     */
    private var isWeightDevice = false

    /**
     * 日期空间
     */
    private lateinit var mAdapter: PlanDateAdapter

    /**
     * 餐别
     */
    private var selectRichTabIndex: Int = 0
    /**
     * Tab text views in index order 0, 1, 2, matching the keys used by
     * startRichTabTranslateAnimation and the click handler.
     */
    private val mRichTxt = ArrayList<TextView>()
    /**
     * Content panels indexed like the tabs: 0 is the diet frame, 1 the ciJiu list, 2 the run list;
     * selectPosition shows only the one at the selected index.
     */
    private val mRvs = ArrayList<View>()
    private lateinit var viewModel: ActivityPlanViewModel
    private lateinit var ciJiuListViewModel: CiJiuListViewModel
    /**
     * Tab the underline currently sits under; it starts at 0 because initTab first parks the
     * underline at offset 0 with a zero-length animation.
     */
    private var lastRichTabIndex = 0

    /**
     * 移动下划线的长度
     */
    private var mWidth = 0f

    /**
     * 移动的长度列表
     */
    private val mRichTab = ArrayList<Float>()

    /**
     * 移动动画
     */
    private var mTranslateAnimation: TranslateAnimation? = null

    //从哪个子页面开始显示
    private var position: Int = 0

    /**
     * The order matters: initBinding creates the binding, adapters and view models that every
     * later call reads, so it must run before setContentView, initView, observe and
     * initAdapterListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        observe()
        initAdapterListener()

        // Paired with the unRegister in onDestroy so onMessage only receives events while the
        // activity exists.
        EventBusUtil.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Posted on the diet frame's handler so user info is reloaded half a second after every
        // resume, not only on first creation.
        binding.flDiet.postDelayed({
            viewModel.loadUserInfo()
        }, 500)
    }

    /**
     * Assigned in initBinding from MyApplication, so it is shared beyond this activity and its
     * LiveData values persist after the activity is destroyed.
     */
    lateinit var deviceViewModel: DeviceViewModel
    private fun observe() {
        viewModel.toastMsg.observe(this) { ToastUtils.show(this, it) }

        viewModel.saveSuccess.observe(this) {
            if (it) {
                ToastUtils.show(this, "上传成功")
                runPicker?.dismiss()
            }
        }

        viewModel.selectPositionLD.observe(this) {
            Log.d(TAG, "选中tab$it")
            viewModel.loadData(false)
        }

        viewModel.selectDateLD.observe(this) {
            Log.d(TAG, "选中日期$it")
            viewModel.loadData(false)
        }

        viewModel.sumCiJiuPlanKcalIntV.observe(this) {}

        viewModel.magneticUseKcalIntV.observe(this) {}

        viewModel.sumCiJiuPlanKcal.observe(this) {}

        viewModel.sumPlanKcal.observe(this) {}

        ///体重预测的显示
        viewModel.weightPlanBean.observe(this) {
            it?.run {
                // Days are rounded up to whole weeks, e.g. pastDays 10 gives 2 weeks and planDays
                // 14 gives 2; futureDays is passed through unchanged.
                val pastWeek = ceil(this.pastDays / 7.0).toInt()
                val predictWeek = ceil(this.planDays / 7.0).toInt()
                binding.txtPlanTime.text =
                    getString(R.string.weight_plan_time, pastWeek, predictWeek, this.futureDays)
            }
        }

        deviceViewModel.onPulseFinishedWithDuration.observe(this) {
            // Any value other than -1 is reset to -1; the reset fires this observer again with -1,
            // which fails the test and ends the cycle.
            if (it == null || it != -1) {
                deviceViewModel.onPulseFinishedWithDuration.value = -1
            }
        }

        viewModel.planDateDate.observe(this) {
            Log.d(TAG, "表盘$it")
            // setList is followed by notifyDataSetChanged so a re-posted list with the same items
            // still redraws changed selection flags.
            mAdapter.setList(it)
            mAdapter.notifyDataSetChanged()
        }

        // A successful save clears the running-plan record so a different plan can be started at
        // once.
        ciJiuListViewModel.updateSuccess.observe(this) {
            resetData()
            ToastUtils.show(this, "上传成功")
        }

        deviceViewModel.toastMsg.observe(this) {
            ToastUtils.show(this, it)
        }

        viewModel.dietData.observe(this) {
            // Only reacts while the diet tab is shown; the label it sets decides whether btn_sync
            // opens the sync dialog or the recipe list.
            if (selectRichTabIndex == 0) {
                if (viewModel.dietData.value != null && viewModel.dietData.value?.size != 0) {
                    viewModel.emptyPlan.set(View.GONE)
                    viewModel.goPlanTxt.set("同步饮食打卡")
                } else {
                    viewModel.emptyPlan.set(View.VISIBLE)
                    viewModel.goPlanTxt.set("去设置")
                }
            }
        }

        viewModel.runData.observe(this) {
            // Run and ciJiu observers also show the sync bar when their list is empty and hide it
            // otherwise, which selectPosition leaves to them on tabs 1 and 2.
            if (selectRichTabIndex == 2) {
                if (viewModel.runData.value == null || viewModel.runData.value?.size == 0) {
                    viewModel.emptyPlan.set(View.VISIBLE)
                    viewModel.goPlanTxt.set("去设置")
                    binding.flSync.visibility = View.VISIBLE
                } else {
                    viewModel.emptyPlan.set(View.GONE)
                    binding.flSync.visibility = View.GONE
                }
            }
        }

        viewModel.ciJiuData.observe(this) {
            if (selectRichTabIndex == 1) {
                if (viewModel.ciJiuData.value == null || viewModel.ciJiuData.value?.size == 0) {
                    viewModel.emptyPlan.set(View.VISIBLE)
                    viewModel.goPlanTxt.set("去设置")
                    binding.flSync.visibility = View.VISIBLE
                } else {
                    viewModel.emptyPlan.set(View.GONE)
                    binding.flSync.visibility = View.GONE
                }
            }
        }

        viewModel.isVipLD.observe(this) { isVip ->
            initBlurView(!isVip)
            binding.btnSync.visibility = if (isVip) View.VISIBLE else View.GONE
            binding.llStartVip.visibility = if (isVip) View.GONE else View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MessageWrap) {
        // Only the user-refresh action is handled; any other action code is ignored.
        when (message.action_code) {
            MessageWrap.ACTION_REFRESH_USER_MESSAGE -> {
                viewModel.refresh()
            }
        }
    }

    private fun initAdapterListener() {
        runPlanAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as RunPlanBean
            initTimePicker(bean)
        }
    }

    private fun initView() {
        ciJiuProgramAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (!checkIfPluseDevice()) return@setOnItemChildClickListener
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime <= MIN_CLICK_INTERVAL) return@setOnItemChildClickListener
            lastClickTime = currentTimeMillis
            val bean = adapter.getItem(position) as MagneticBean
            var oemCode = deviceViewModel.oemCodeLiveData.value
            LogUtil.d("$TAG 当前OemCode ${oemCode?.name}")
            // For OemCode.HULIN a ActivityPlanInitViewClosure1x1 is registered with
            // WristbandManager and ActivityPlanInitViewClosure1x2 runs on the IO dispatcher in a
            // lifecycle-bound scope; every other OEM code goes straight to enterCijiu.
            if (oemCode == OemCode.HULIN) {
                managerCallback = ActivityPlanInitViewClosure1x1(this, position, bean)
                WristbandManager.getInstance().registerCallback(managerCallback)
                scopeNetLife(dispatcher = Dispatchers.IO, block = ActivityPlanInitViewClosure1x2())
            } else {
                enterCijiu(position, bean)
            }
        }
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener(this)
        mRvs.add(binding.flDiet)
        mRvs.add(binding.recyclerViewCiJiu)
        mRvs.add(binding.recyclerViewRun)
        initTab()

        // Read after initTab is called, yet still seen there, because initTab's posted block runs
        // only after onCreate returns on the main thread; it must be 0, 1 or 2 since it indexes
        // mRichTab.
        position = intent.getIntExtra("position", 0)
        isWeightDevice = intent.getBooleanExtra("isWeightDevice", false)
        initImmersionBar(Color.TRANSPARENT, ContextCompat.getColor(this, R.color.app_bg))

        DidoUserManager.getInstance().getUser().run {
            binding.txtTargetWeightNum.text = "${this.targetWeight?.toString()}"
            binding.txtCurrentWeightNum.text = "${this.weight?.toString()}"
        }
    }

    private fun initBlurView(isEnable: Boolean) {
        // Blurs the activity content root with a radius of 20, clearing frames with the window
        // background.
        val radius = 20f
        val decorView = window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        binding.blurView
            .setupWith(rootView, RenderScriptBlur(this))
            .setFrameClearDrawable(decorView.background)
            .setBlurRadius(radius)
            .setBlurEnabled(isEnable)
    }

    /**
     * -1 means no plan has been started since the last reset.
     */
    private var lastClickPosition = -1
    private var lastPulseTime: Long = 0
    /**
     * Minutes, as enterCijiu multiplies it by 60 * 1000 to get milliseconds.
     */
    private var lastDuration: Int = 0 // 上一次进入磁灸成功的时长

    /**
     * 防止快速连续点击
     */
    private val MIN_CLICK_INTERVAL: Long = 1000

    /**
     * Re-tapping the same plan always reaches the dialog; a different plan is refused while the
     * last pulse is running, e.g. duration 15 started at t blocks until t + 900000 ms. With the
     * reset values 0 and 0 the window is 0 ms, so nothing is blocked.
     */
    internal fun enterCijiu(position: Int, bean: MagneticBean) {
        if (lastClickPosition != position) {//用户重新点了一个计划
            val currentTimeMillis = System.currentTimeMillis()
            //上次成功启动脉冲时间 + 启动时长 和 当前时间 > 以毫秒为单位简化*1000
            if (currentTimeMillis - lastPulseTime < lastDuration * 60 * 1000L) {
                ToastUtils.show(this, "正在磁灸中，请稍后")
                return
            }
        }
        showTipsDialog(bean, position)
    }

    private fun showTipsDialog(bean: MagneticBean, position: Int) {
        val dialogMsgView = View.inflate(this, R.layout.dialog_tips_show, null)
        // A new dialog and view are built on every call and replace the previous tipsDialog.
        tipsDialog = CommonDialog(this, dialogMsgView)
        tipsDialog?.setGravity(Gravity.CENTER)
        tipsDialog?.setWidthPercentDefault()
        tipsDialog?.showDialog()

        (dialogMsgView.findViewById(R.id.tv_tips) as TextView).text =
            if (bean.state == -1) "是否停止并标记已完成磁灸计划？"
            else "是否开始磁灸计划？"

        dialogMsgView.findViewById<View>(R.id.tv_cancel).setOnClickListener(object :
            OnClickEvent() {
            override fun singleClick(v: View) {
                tipsDialog?.dismissDialog()
            }
        })

        dialogMsgView.findViewById<View>(R.id.tv_agree).setOnClickListener(object : OnClickEvent() {

            override fun singleClick(v: View) {

                val result = setPulse(true, bean.duration, bean.intensity)
                // Only a successful pulse records position, start time and duration, closes the
                // dialog and saves the finished state; on failure the dialog stays open.
                if (result) {
                    lastClickPosition = position
                    lastPulseTime = System.currentTimeMillis()
                    lastDuration = bean.duration//上次进入定时时间 = 当前进入定时时间
                    tipsDialog?.dismissDialog()
                    ciJiuListViewModel.saveMagneticUserPlanStateFinish(bean)
                }
            }
        })
    }

    private fun resetData() {
        lastClickPosition = -1
        lastPulseTime = 0
        lastDuration = 0
    }

    private fun setPulse(pulseSwitch: Boolean, duration: Int, intensity: Int): Boolean {
        // Delegates to the shared device view model; its Boolean decides whether the confirm
        // dialog records the run.
        return deviceViewModel.setPulse(pulseSwitch, duration, intensity)
    }

    private fun initTab() {
        // mWidth is 80 dp in pixels and sets how far the underline overhangs each side of a tab
        // third.
        mWidth = AppUtil.dp2px(this, 80).toFloat()
        mRichTxt.add(binding.txtBreakfastTab)
        mRichTxt.add(binding.txtLunchTab)
        mRichTxt.add(binding.txtDinnerTab)
        // Posted because llMeal has no width until layout; the underline is one third plus 2 *
        // mWidth wide. With width 900 and mWidth 240: item 300, indicator 780, offsets -240, 60
        // and 360, centring it at 150, 450 and 750, the middles of the three thirds.
        binding.root.post {
            val screenWidth = binding.llMeal.width
            val item = binding.llMeal.width / 3
            val rightMarginLeft = (item + mWidth * 2).toFloat()
            val left = -mWidth
            mRichTab.add(left)
            mRichTab.add(((screenWidth - rightMarginLeft) / 2))
            mRichTab.add(screenWidth - rightMarginLeft + mWidth)
            val layoutParams = binding.ivRichTabIndex.layoutParams
            layoutParams.width = rightMarginLeft.toInt()
            binding.ivRichTabIndex.layoutParams = layoutParams
            mTranslateAnimation = TranslateAnimation(0f, left, 0f, 0f)
            mTranslateAnimation?.duration = 0
            mTranslateAnimation?.fillAfter = true
            binding.ivRichTabIndex.startAnimation(mTranslateAnimation)
            // Moves from tab 0 to the requested start tab (no-op for 0), then selectPosition shows
            // its panel even for tab 0.
            startRichTabTranslateAnimation(position)
            selectPosition(position)
        }
        updateRichTabSelected(0)
    }

    private fun initData() {
        // Initial load; later reloads come from the selectPositionLD and selectDateLD observers.
        viewModel.loadData(false)
    }


    private fun initBinding() {
        binding = ActivityPlanBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mAdapter = PlanDateAdapter()
        binding.adapter = mAdapter
        // The date grid lays out seven cells per row.
        binding.layoutManager = GridLayoutManager(this, 7)
        binding.onClick = MyOnClickEvent()
        viewModel = ViewModelProvider(this).get(ActivityPlanViewModel::class.java)
        ciJiuListViewModel = ViewModelProvider(this).get(CiJiuListViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        binding.vm = viewModel
        binding.layoutManagerDiet = LinearLayoutManager(this)
        binding.layoutManagerCiJiu = LinearLayoutManager(this)
        binding.layoutManagerRun = LinearLayoutManager(this)
        dietPlanAdapter = DietPlanAdapter()
        ciJiuProgramAdapter = CiJiuProgramAdapter()
        runPlanAdapter = RunPlanAdapter()
        binding.adapterDiet = dietPlanAdapter
        binding.adapterCiJiu = ciJiuProgramAdapter
        binding.adapterRun = runPlanAdapter
        // The view model itself receives refresh and load-more callbacks; load-more is then turned
        // off.
        binding.onRefreshLoadMoreListener = viewModel
        viewModel.loadingBgColor.set(Color.WHITE)
        viewModel.enableLoadMore.set(false)
        // Also hands the binding to the base class field mBinding.
        mBinding = binding
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data
        // Unselectable dates are ignored; otherwise the first selected date is cleared before the
        // tapped one is marked.
        if (data[position].selectable) {
            data.firstOrNull { e -> e.selected }?.run {
                this.selected = false
            }
            data[position].run {
                this.selected = true
                viewModel.selectDate.value = this.queryDate
                // Re-posting the same list fires the planDateDate observer, which redraws both
                // changed cells.
                viewModel.planDateDate.value = mAdapter.data
            }
        }
    }

    inner class MyOnClickEvent : OnClickEvent() {

        override fun singleClick(v: View) {
            when (v.id) {
                R.id.btn_sync -> {
                    // The sync label is only set by the diet observer; any other label opens the
                    // list activity for the current tab, 0 recipe, 1 ciJiu, 2 run.
                    if (TextUtils.equals(viewModel.goPlanTxt.get(), "同步饮食打卡")) {
                        this@ActivityPlan.showDialogSynRecipeFood()
                    } else {
                        when (selectRichTabIndex) {
                            0 -> {
                                val intent =
                                    Intent(this@ActivityPlan, ActivityRecipeList::class.java)
                                startActivity(intent)
                            }
                            1 -> {
                                val intent =
                                    Intent(this@ActivityPlan, ActivityCiJiuList::class.java)
                                startActivity(intent)
                            }
                            2 -> {
                                val intent = Intent(this@ActivityPlan, ActivityRunList::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
                R.id.ll_plan -> {
                    // Opening the ciJiu list is gated by the same device check as starting a plan.
                    if (checkIfPluseDevice()) {
                        val i = Intent(this@ActivityPlan, ActivityCiJiuList::class.java)
                        startActivity(i)
                    }
                }
                R.id.ll_start_vip -> {
                    VipActivity.startVipActivity(this@ActivityPlan, 5)
                }
                // Tab ids map to indices: breakfast 0, lunch 1, dinner 2.
                R.id.txt_breakfast_tab -> {
                    startRichTabTranslateAnimation(0)
                }
                R.id.txt_dinner_tab -> {
                    startRichTabTranslateAnimation(2)
                }
                R.id.txt_lunch_tab -> {
                    startRichTabTranslateAnimation(1)
                }
            }
        }
    }

    /**
     * 显示同步饮食打卡
     */
    private fun showDialogSynRecipeFood() {
        // The check ensures selectDate has a value for the !! below.
        if (viewModel.selectDate.value == null) {
            ToastUtils.show(this, "未选中日期")
            return
        }
        val mDialogSynRecipeFood = DialogSynRecipeFood()
        mDialogSynRecipeFood.show(
            this.supportFragmentManager,
            "DialogSynRecipeFood"
        )
        mDialogSynRecipeFood.queryDate = viewModel.selectDate.value!!
    }

    /**
     * 开启餐别的移动动画
     *
     * @param selectRichTabIndex 目标index
     */
    private fun startRichTabTranslateAnimation(selectRichTabIndex: Int) {
        // The index is stored and highlighted even when unchanged, but the slide and the panel
        // switch only happen on a real change, so re-tapping the current tab reloads nothing.
        this.selectRichTabIndex = selectRichTabIndex
        updateRichTabSelected(selectRichTabIndex)
        if (this.selectRichTabIndex != lastRichTabIndex) {
            val fromXDelta = mRichTab[lastRichTabIndex]
            val toXDelta = mRichTab[this.selectRichTabIndex]
            mTranslateAnimation = TranslateAnimation(fromXDelta, toXDelta, 0f, 0f)
            mTranslateAnimation?.fillAfter = true
            // A jump across two tabs (0 to 2 or back) gets 400 ms, a neighbour 200 ms; e.g. 0 to 2
            // slides from -240 to 360 in the example widths.
            when (this.selectRichTabIndex - lastRichTabIndex) {
                -2, 2 ->//跳越动画
                {
                    mTranslateAnimation?.duration = 400
                }
                else -> {
                    mTranslateAnimation?.duration = 200
                }
            }
            binding.ivRichTabIndex.startAnimation(mTranslateAnimation)
            lastRichTabIndex = this.selectRichTabIndex
            selectPosition(selectRichTabIndex)
        }
    }

    /**
     * 展示对应餐别的富文本效果
     *
     * @param selectIndex 目标index
     */
    private fun updateRichTabSelected(selectIndex: Int) {
        // Exactly one tab text is marked selected; an index outside 0..2 clears all.
        for (n in 0 until mRichTxt.size) {
            mRichTxt[n].isSelected = n == selectIndex
        }
    }

    private fun selectPosition(selectPosition: Int) {
        // Updates the view model, resets scroll to the top and shows only the matching panel.
        viewModel.selectPosition.value = selectPosition
        binding.scrollerLayout.scrollTo(0, 0)
        binding.scrollerLayout.scrollY = 0
        for (n in 0..mRvs.size - 1) {
            // The diet tab always shows the sync bar and divider; on other tabs the divider hides
            // and the sync bar is left to the run and ciJiu observers.
            if (selectPosition == 0) {
                binding.flSync.visibility = View.VISIBLE
                binding.vDivider.visibility = View.VISIBLE
            } else {
                binding.vDivider.visibility = View.GONE
            }
            if (n == selectPosition) {
                mRvs[n].visibility = View.VISIBLE
            } else {
                mRvs[n].visibility = View.GONE
            }
        }
    }

    private fun initTimePicker(item: RunPlanBean) {
        runPicker = PickerUtil.initRunPicker(this, item, object : OnPickerStringListener {
            override fun onConfirm() {
                // Confirm asks the picker to return its data, then dismisses it.
                runPicker?.returnData()
                runPicker?.dismiss()
            }

            override fun onCancel() {
                runPicker?.dismiss()
            }

            override fun onStringSelect(content: String?) {
                // Takes the text before the first space as the distance, e.g. "5 km" gives 5; null
                // or non-numeric text gives 0.
                val distString = (content?.substringBefore(" ")) ?: "0"
                val distInt = distString.toIntOrNull() ?: 0
                // The third argument is true only when the run plan has a targetCount of 0.
                viewModel.addRunRecords(item.id, distInt, item.targetCount == 0)
            }
        })
        runPicker?.show()
    }

    /**
     * 手表是否特有的功能
     */
    private fun checkIfPluseDevice(): Boolean {
        // Checks run in order, each with its own toast: connection, pulse support, then the
        // isWeightDevice intent flag; a null support flag is not treated as unsupported.
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show(this, "设备未连接")
            return false
        } else if (deviceViewModel.isSupportPulse.value == false) {
            ToastUtils.show(this, "设备不支持")
            return false
        }

        if (!isWeightDevice) {
            ToastUtils.show(this, "该功能为减重手表专属")
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
    }
    /**
     * Holds the callback registered with WristbandManager on the HULIN path in initView.
     */
    var managerCallback: WristbandManagerCallback? = null
}
