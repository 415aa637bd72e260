/*
 * Hosts the weight-loss home tab: a fading toolbar, a swipeable card stack of recipes, a progress
 * gauge, BMI and body-fat tags, and a chain of prompt dialogs driven by the latest weight data.
 * initView must run initBinding first, because every later step reads the binding, view models and
 * adapter that it creates. initData then asks WeightHomeTabViewModel to load and registers for
 * EventBus messages, and onDestroy unregisters them. Results come back through the LiveData
 * observers set up in observe: recipe lists refill the adapter and rebuild the swipe helper, and
 * weight data updates the gauge, the tags and the dialogs. Clicks go through MyOnClickEvent, which
 * either starts an activity or writes a target into MainViewModel.fragmentMainTypeData so the host
 * switches screens.
 */
package com.renrilin.health.ui.plan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.appbar.AppBarLayout
import com.renrilin.health.R
import com.renrilin.health.adapter.WeightDietAdapter
import com.renrilin.health.adapter.viewpager_adapter.HomePlanPagerAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnDialogClickListener
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MainViewModelDataCommunication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentWeightHomeTabBinding
import com.renrilin.health.network.request.InsertUserWeightRequestBody
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.network.result.GetUserLatestWeightResult
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.plan.dialog.DialogGoalTips
import com.renrilin.health.ui.plan.dialog.DialogRecordWeight
import com.renrilin.health.ui.plan.dialog.DialogRecordWeightTips
import com.renrilin.health.ui.plan.tantan.CardCallback
import com.renrilin.health.ui.plan.tantan.CardConfig
import com.renrilin.health.ui.plan.tantan.CardLayoutManager
import com.renrilin.health.ui.plan.view_model.WeightHomeTabViewModel
import com.renrilin.health.ui.plan.widget.CardViewPage2Transformer
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog

import java.util.ArrayList

import kotlin.math.abs
import kotlin.properties.Delegates

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class implements four scroll and page listener interfaces, but initAppBarListener registers
 * it only as the ConsecutiveScrollerLayout listener. The AppBarLayout and NestedScrollView
 * callbacks repeat the same toolbar fade logic for offset and scroll input.
 */
class FragmentWeightHomeTab : BaseFragment(), AppBarLayout.OnOffsetChangedListener,
    NestedScrollView.OnScrollChangeListener, ConsecutiveScrollerLayout.OnScrollChangeListener,
    ViewPager.OnPageChangeListener {
    /**
     * Scroll distance in pixels over which the toolbar background fades in. It is set from 58 dp
     * in initAppBarListener, and because of Delegates.notNull, reading it before then throws
     * IllegalStateException.
     */
    private var offHeight: Int by Delegates.notNull()
    /**
     * Last toolbar alpha computed by a scroll callback. Each callback assigns it before reading
     * it, so the notNull delegate never throws here.
     */
    private var alpha: Float by Delegates.notNull()
    private lateinit var binding: FragmentWeightHomeTabBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var dietAdapter: WeightDietAdapter
    private var create: CardViewPage2Transformer? = null
    private lateinit var viewModel: WeightHomeTabViewModel
    private lateinit var myOnClickEvent: MyOnClickEvent
    /**
     * These dialogs are created on first use and then reused rather than rebuilt on every show.
     */
    private var dialogGoalTips: DialogGoalTips? = null
    private var dialogRecordWeightTips: DialogRecordWeightTips? = null
    private var dialogRecordWeight: DialogRecordWeight? = null
    private var tipsOnlyDialog: CommonDialog? = null
    private var gestureDetector: GestureDetector? = null
    private var homePlanPagerAdapter: HomePlanPagerAdapter? = null
    /**
     * Helper currently attached to the recipe RecyclerView, kept so that initRv can detach it
     * before attaching a replacement.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun getLayout(): View {
        binding = FragmentWeightHomeTabBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: initBinding creates viewModel, mainViewModel and dietAdapter, and
     * initUserData, observe and initAdapterListener all dereference these lateinit fields.
     */
    override fun initView(view: View?) {
        initBinding()
        initAppBarListener()
        initUserData()
        observe()
        initAdapterListener()
    }

    /**
     * Opens the recipe detail screen, passing the tapped item from the adapter's current list
     * under the extra key data.
     */
    private fun initAdapterListener() {
        dietAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    getContext(),
                    ActivityRecipeDetail::class.java
                ).putExtra("data", dietAdapter.data[position])
            )
        }
    }

    private fun observe() {
        // Each new recipe list replaces the adapter contents and rebuilds the card-swipe helper
        // over that same list.
        viewModel.recipeListResult.observe(this) {
            dietAdapter.setList(it)
            initRv(it)
        }
        viewModel.toastMsg.observe(this) {
            ToastUtils.show(context, it)
        }
        // Only ACTION_REFRESH_TARGET_WEIGHT is handled. It re-reads the user and refetches the
        // latest weight, which runs the weightData observer below again.
        mainViewModel.dataCommunicationMutableLiveData.observe(this) {
            when (it.action) {
                Constant.ACTION_REFRESH_TARGET_WEIGHT -> {
                    initUserData()
                    viewModel.getUserLatestWeight()
                }
            }
        }
        viewModel.weightData.observe(this) {
            // A null emission returns early, so the gauge, tags and dialogs keep their previous
            // state.
            it ?: return@observe
            // Stored for showDialogGoal, which shows the goal tips only when this value is 1.
            weightLossPlanStatus = it.weightLossPlanStatus
            // With no weight recorded today and the tips not yet shown, the record-weight tips
            // open. Otherwise the goal check runs directly. The tips dialog's own buttons lead on
            // to showDialogGoal later.
            if (it.weightRecentUpdateStatus == 0) {//今日没有体重
                if (!showRecordWeight) {//且未弹出记录体重提示
                    showDialogRecordWeightTips()
                } else {
                    showDialogGoal()
                }
            } else {
                showDialogGoal()
            }
            // Only the trend minimum and maximum reach the curve, as a two-value array.
            val data = floatArrayOf(it.trendMinWeight.toFloat(), it.trendMaxWeight.toFloat())
            binding.customCurveView.setDataPoints(data)
            // The gauge fill is the share of the planned loss already achieved, clamped to 1 when
            // the target is reached and to 0 when nothing has been lost.
            when {
                it.currentWeight <= it.targetWeightLoss -> { // 已达标
                    binding.gaugeView.setProgress(1f)
                }

                it.currentWeight < it.initialWeightLoss -> { // 进行中
                    // This branch is reached only when targetWeightLoss < currentWeight <
                    // initialWeightLoss, so the denominator is positive and progress lies strictly
                    // between 0 and 1. For example, initial 80, target 70 and current 75 give
                    // (80-75)/(80-70) = 0.5.
                    val progress = (it.initialWeightLoss - it.currentWeight) / (it.initialWeightLoss - it.targetWeightLoss)
                    binding.gaugeView.setProgress(progress.toFloat())
                }

                else -> { // 未开始
                    binding.gaugeView.setProgress(0f)
                }
            }
            initState(it)
        }
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to the
        // bundled default picture.
        viewModel.exerciseCouseImg.observe(this) {
            if (TextUtils.isEmpty(it)) {
                binding.ivRunPlan.setImageResource(R.drawable.ic_run_plan_default)
            } else {
                GlideUtil.loadImg(binding.ivRunPlan, it, binding.ivRunPlan)
            }
        }
    }

    /**
     * Maps the current BMI and body-fat ratio to a label and a tag colour: blue for low, green for
     * normal, orange for higher and red for highest. BMI from 0 to 18.5 inclusive is low, up to 24
     * is normal and up to 28 is higher. Anything else, including values below 0, is highest. For
     * example, 24.0 is normal and 24.1 is higher.
     */
    private fun initState(it: GetUserLatestWeightResult.Data) {
        val bmi = it.currentBmi
        val bodyFat = it.currentBodyFatRatio
        if (bmi in 0.0..18.5) {
            binding.txtBmiState.text = getString(R.string.fat_low)
            binding.txtBmiState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_blue
                    )
                )
        } else if (bmi > 18.5 && bmi <= 24) {
            binding.txtBmiState.text = getString(R.string.fat_normal)
            binding.txtBmiState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_green
                    )
                )
        } else if (bmi > 24 && bmi <= 28) {
            binding.txtBmiState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_orange
                    )
                )
            binding.txtBmiState.text = getString(R.string.fat_higher)
        } else {
            binding.txtBmiState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_red
                    )
                )
            binding.txtBmiState.text = getString(R.string.fat_highest)
        }
        // Body fat uses the same four bands with bounds at 10, 20 and 26. For example, 20.0 is
        // normal, 20.5 is higher and 30 is highest.
        if (bodyFat in 0.0..10.0) {
            binding.txtBodyFatRateState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_blue
                    )
                )
            binding.txtBodyFatRateState.text = getString(R.string.fat_low)
        } else if (bodyFat > 10 && bodyFat <= 20) {
            binding.txtBodyFatRateState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_green
                    )
                )
            binding.txtBodyFatRateState.text = getString(R.string.fat_normal)
        } else if (bodyFat > 20 && bodyFat <= 26) {
            binding.txtBodyFatRateState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_orange
                    )
                )
            binding.txtBodyFatRateState.text = getString(R.string.fat_higher)
        } else {
            binding.txtBodyFatRateState.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.color_tag_red
                    )
                )
            binding.txtBodyFatRateState.text = getString(R.string.fat_highest)
        }
    }

    /**
     * Reads the logged-in user from DidoUserManager, and changes nothing when there is none. A
     * scheme flag of exactly 1 shows the habit progress card; null or any other value shows the
     * default image instead.
     */
    private fun initUserData() {
        val user: UserLoginResult.DataDTO? = DidoUserManager.getInstance().user
        if (user != null) {
            viewModel.user.value = user
            if (user.isWeightSchemeGeneration == null || user.isWeightSchemeGeneration != 1) {
                binding.ivHabitDefault.visibility = View.VISIBLE
                binding.cardHabitProgress.visibility = View.GONE
            } else {
                binding.ivHabitDefault.visibility = View.GONE
                binding.cardHabitProgress.visibility = View.VISIBLE
            }
        }
    }

    private fun initAppBarListener() {
        binding.scrollerLayout.setOnVerticalScrollChangeListener(this)
        // Converted once here, then used as the divisor in the fade callbacks, so alpha reaches 1
        // after this many pixels. For example, with offHeight 174, a scrollY of 87 gives alpha
        // 0.5.
        offHeight = AppUtil.dp2px(requireContext(), 58)
    }

    private fun initRv(data: ArrayList<GetRecipeListResult.DataDTO>) {
        CardConfig.initConfig(context)
        val callback: ItemTouchHelper.Callback = CardCallback(
            binding.recyclerView,
            dietAdapter,
            data
        )
        // Detaching the previous helper first keeps repeated list emissions from stacking several
        // swipe handlers on one RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.recyclerView)
        itemTouchHelper = helper
        binding.recyclerView.setHasFixedSize(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBinding() {
        mainViewModel = ViewModelProvider(requireActivity()).get(
            MainViewModel::class.java
        )
        deviceViewModel = MyApplication.getDeviceViewModel()
        binding.dietLayoutManager = CardLayoutManager()
        dietAdapter = WeightDietAdapter()
        binding.dietAdapter = dietAdapter
        // Scoped to this fragment, unlike mainViewModel, which comes from requireActivity() and is
        // shared with the activity.
        viewModel = ViewModelProvider(this)[WeightHomeTabViewModel::class.java]
        viewModel.enableLoadMore.set(false)
        binding.lifecycleOwner = this
        mBinding = binding
        binding.layoutManager = LinearLayoutManager(getContext())
        // The tab view model itself serves as the refresh and load-more listener bound in the
        // layout, with load-more switched off just above.
        binding.onRefreshLoadMoreListener = viewModel
        binding.vm = viewModel
        myOnClickEvent = MyOnClickEvent()
        binding.onClick = myOnClickEvent
    }

    /**
     * Loads the tab data with false passed to loadData and subscribes to EventBus; onDestroy
     * undoes the registration.
     */
    override fun initData(context: Context?) {
        viewModel.loadData(false)
        EventBusUtil.register(this)
    }

    /**
     * AppBarLayout reports offsets of zero or below while collapsing, so abs is applied. Past
     * offHeight, alpha is pinned at 1 and written only when the view's alpha differs.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (abs(verticalOffset) >= offHeight) {
            alpha = 1f
            if (binding.vToolbarBg.alpha != alpha) {
                binding.vToolbarBg.alpha = alpha
            }
        } else {
            alpha = abs(verticalOffset) * 1f / offHeight
            binding.vToolbarBg.alpha = alpha
        }
    }

    override fun onDestroy() {
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    /**
     * Same fade as onOffsetChanged, but driven by a NestedScrollView's scrollY.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY >= offHeight) {
            alpha = 1f
            if (binding.vToolbarBg.alpha != alpha) {
                binding.vToolbarBg.alpha = alpha
            }
        } else {
            alpha = scrollY * 1f / offHeight
            binding.vToolbarBg.alpha = alpha
        }
    }

    /**
     * Opens the plan screen on the given tab. The click handler uses 0 for lose-fat and diet, 1
     * for ci jiu and 2 for run. isWeightDevice defaults to false when the LiveData holds null. The
     * isAdded check guards requireContext, which throws when the fragment is detached.
     */
    private fun goActivityPlanPage(tabPos: Int) {
        if (!isAdded) return
        startActivity(Intent(requireContext(), ActivityPlan::class.java).putExtra("position", tabPos).putExtra("isWeightDevice", mainViewModel.isWeightDevice.value ?: false))
    }

    /**
     * Gate for a weight-watch feature: it returns true only when a device is connected and
     * isWeightDevice is not false, so a null value counts as a weight device. A connected
     * non-weight device gets a toast, and no connection opens the connect tips dialog.
     */
    private fun isWeightTypeDevice(): Boolean {
        return if (deviceViewModel.isConnect()) {
            if (mainViewModel.isWeightDevice.value != false) {
                true
            } else {
                ToastUtils.show(requireContext(), "该功能为减重手表专属")
                false
            }
        } else {
            showTipsDialog()
            false
        }
    }

    /**
     * Routes clicks by view id; any id not listed is ignored.
     */
    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.ll_bmi -> {
                    // Passes the stored user's bmi and bodyFatRatio rather than the values loaded
                    // into weightData.
                    val userBean: UserLoginResult.DataDTO = DidoUserManager.getInstance().user
                    startActivity(
                        Intent(context, ActivityBmiDetail::class.java)?.run {
                            this.putExtra(
                                "bmi",
                                userBean.bmi
                            )
                            this.putExtra(
                                "body_fat",
                                userBean.bodyFatRatio
                            )
                        })
                }
                R.id.constraint_lose_fat -> {
                    goActivityPlanPage(0)
                }
                R.id.iv_record_weight -> {
                    showRecordWeightDialog()
                }
                R.id.txt_change_plan -> {
                    startActivity(Intent(context, ActivityRecipeList::class.java))
                }
                R.id.fl_habit_plan-> {
                    startActivity(Intent(context, ActivityHabitPlan::class.java))
                }
                R.id.constraint_diet -> {
                    goActivityPlanPage(0)
                }
                R.id.constraint_run -> {
                    goActivityPlanPage(2)
                }
                R.id.constraint_ci_jiu -> {
                    goActivityPlanPage(1)
                }
                R.id.txt_more_ci_jiu -> {
                    if (isWeightTypeDevice()) {
                        startActivity(Intent(context, ActivityCiJiuList::class.java))
                    }
                }
                R.id.txt_more_run, R.id.card_run_plan_bg -> {
                    startActivity(Intent(context, ActivityRunList::class.java))
                }
                // These last two cases start no activity; they set the shared fragment type so the
                // host switches to another screen.
                R.id.iv_plan_adjust -> {
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET1
                }
                R.id.constraint_tendency -> {
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_WEIGHT_STATISTICS
                }
            }
        }
    }

    /**
     * Shows the goal tips, building the dialog on the first call. Confirming sends the host to the
     * first target-setting screen; cancelling does nothing.
     */
    fun showDialogGoalTips() {
        if (!isAdded) return
        if (dialogGoalTips == null) {
            context?.let {
                dialogGoalTips = DialogGoalTips(it).apply {
                    onDialogClickListener = object : OnDialogClickListener {
                        override fun onConfirm() {
                            mainViewModel.fragmentMainTypeData.value =
                                FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET1
                        }

                        override fun onCancel() {

                        }

                    }
                }
            }
        }
        dialogGoalTips?.showDialog()
    }

    /**
     * Marks the tips as shown before displaying them, so later weightData emissions go straight to
     * showDialogGoal. Confirming opens weight entry, and cancelling moves on to the goal check.
     */
    fun showDialogRecordWeightTips() {
        if (!isAdded) return
        showRecordWeight = true
        if (dialogRecordWeightTips == null) {
            context?.let {
                dialogRecordWeightTips = DialogRecordWeightTips(it).apply {
                    onDialogClickListener = object : OnDialogClickListener {
                        override fun onConfirm() {
                            showRecordWeightDialog()
                        }

                        override fun onCancel() {
                            showDialogGoal()
                        }
                    }
                }
            }
        }
        dialogRecordWeightTips?.showDialog()
    }

    /**
     * Opens the weight entry dialog and reassigns its listener on each call. A submitted weight is
     * sent with the current time formatted as yyyy-MM-dd HH:mm:ss and the weight converted to
     * Float.
     */
    fun showRecordWeightDialog() {
        if (!isAdded) return
        if (dialogRecordWeight == null) {
            context?.let {
                dialogRecordWeight = DialogRecordWeight(it)
            }
        }
        dialogRecordWeight?.onWeightListener = object : DialogRecordWeight.OnWeightListener {
            override fun onWeight(weight: Double) {
                val body = InsertUserWeightRequestBody(
                    DateUtil.getDateToString(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    ), weight.toFloat()
                )
                println("weight = $body")
                viewModel.insertUserWeight(body)
            }

        }
        // Any dismissal, whatever triggered it, continues to showDialogGoal, so the goal tips can
        // follow weight entry.
        dialogRecordWeight?.setOnDismissListener {
            showDialogGoal()
        }
        dialogRecordWeight?.showDialog()
        // This is called after showDialog so the field is prefilled. Before weightData has
        // loaded, the field shows 0.
        dialogRecordWeight?.setWeight(viewModel.weightData.value?.currentWeight)
    }

    /**
     * Mirrors the latest weightLossPlanStatus. It starts at 0, so no goal tips appear before
     * weight data arrives.
     */
    var weightLossPlanStatus: Int = 0
    internal fun showDialogGoal() {
        if (weightLossPlanStatus == 1) {
            showDialogGoalTips()
        }
    }

    /**
     * This is the ConsecutiveScrollerLayout callback registered in initAppBarListener, so it is
     * the toolbar fade that runs for the tab's scroller.
     */
    override fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        if (scrollY >= offHeight) {
            alpha = 1f
            if (binding.vToolbarBg.alpha != alpha) {
                binding.vToolbarBg.alpha = alpha
            }
        } else {
            alpha = scrollY * 1f / offHeight
            binding.vToolbarBg.alpha = alpha
        }
    }

    /**
     * Builds the tips-only dialog on the first call and reuses it afterwards; it returns early
     * when the fragment is not attached to an activity.
     */
    private fun showTipsOnly() {
        if (!isAdded || activity == null) return
        if (tipsOnlyDialog == null) {
            val viewTips = View.inflate(requireActivity(), R.layout.dialog_show_tips_only, null)
            tipsOnlyDialog = CommonDialog(
                requireActivity(),
                viewTips
            ).apply {
                setGravity(Gravity.CENTER)
            }
        }
        tipsOnlyDialog?.showDialog()
    }

    /**
     * Builds a fresh connect-device dialog on each call. Agree either raises a BLE scan permission
     * request through mainViewModel or, when permissions are in place, asks the host to open the
     * device tab; the dialog is dismissed in both cases. Cancel is handled by
     * FragmentWeightHomeTabShowTipsDialogClosure.
     */
    protected fun showTipsDialog() {
        if (activity == null) return
        if (!isAdded) return
        val viewTips = View.inflate(requireActivity(), R.layout.dialog_tips_show, null)
        val tipsDialog: CommonDialog = CommonDialog(
            requireActivity(),
            viewTips
        )
        tipsDialog.setGravity(Gravity.CENTER)
        tipsDialog.setWidthPercentDefault()
        tipsDialog.showDialog()
        viewTips.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener(FragmentWeightHomeTabShowTipsDialogClosure(tipsDialog, this))
        viewTips.findViewById<View>(R.id.tv_agree)
            .setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    if (!checkDeviceScanConnectPermissions()) {
                        mainViewModel.checkBLEConnedPermission.value =
                            Constant.ACTION_CHECK_PERMISSION_FOR_SCAN_BLE
                    } else {
                        mainViewModel.dataCommunicationMutableLiveData.value =
                            MainViewModelDataCommunication(Constant.ACTION_START_DEVICE_TAB, null)
                    }
                    tipsDialog.dismissDialog()
                }
            })
    }

    /**
     * EventBus delivers this on the main thread while the fragment is registered, from initData
     * until onDestroy. A user-info refresh re-reads the user and reloads the tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MessageWrap) {
        when (message.action_code) {
            MessageWrap.ACTION_REFRESH_USER_MESSAGE -> {
                initUserData()
                viewModel.loadData(false)
            }
        }
    }

    var currentPosition = 0
    var changeIndex = 0
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Records the page. Selecting the page equal to changeIndex jumps to page 0 without animation;
     * with changeIndex at its initial 0, that re-selects the page already shown.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        if (position == changeIndex) {
            binding.viewPage.setCurrentItem(0, false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * showRecordWeight lives here, so it outlasts any single fragment instance and the
     * record-weight tips appear at most once while the class stays loaded. The code here only ever
     * sets it to true.
     */
    companion object {
        // Set once the record-weight tips dialog has been shown
        var showRecordWeight = false
    }
}
