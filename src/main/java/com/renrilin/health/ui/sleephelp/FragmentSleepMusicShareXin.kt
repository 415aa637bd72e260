/*
 * Shows the summary screen after a sleep-music session, filling two parallel sets of views from
 * the same data: a visible card and the rlShareImage layout that is later turned into a saved
 * picture. Activity-scoped view models carry state in from earlier screens, such as the played
 * media list, the session start and end times, the background image and enterType. A
 * fragment-scoped view model fetches this session's figures. initView fills the static content and
 * fires the network requests, and initData attaches observers that write the results into both
 * view sets. Saving the picture goes through requestPermission, which routes through the generated
 * permission checks to savePicture, to a toast, or to one of two dialogs.
 */
package com.renrilin.health.ui.sleephelp

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnConfirmOrCancelListener
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepMusicShareXinBinding
import com.renrilin.health.extend.i
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.network.result.SleepMusicTodayStatis
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.adapter.RecommendSleepPlanAdapter
import com.renrilin.health.ui.sleephelp.dialog.BottomShareDialog
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicHaveDevicePlayVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicShareVM
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.BitmapUtils
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CircleProgress
import com.renrilin.health.widget.dialog.DidoCommonDialog

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation makes PermissionsDispatcher generate the WithPermissionCheck functions and the
 * two-argument onRequestPermissionsResult used below, so the annotated methods cannot be private.
 */
@RuntimePermissions
class FragmentSleepMusicShareXin : BaseFragment(), NestedScrollView.OnScrollChangeListener {

    private lateinit var sleepHomeVM: SleepHomeVM
    private lateinit var sleepMusicHaveDevicePlayVM: SleepMusicHaveDevicePlayVM

    /**
     * Holds the title bar's current state, either WHITE or colorTrans, so onScrollChange only
     * touches views when the state actually flips.
     */
    var color: Int = Color.WHITE
    /**
     * Set in onScrollChange to scrollY divided by offHeight, for example 30 px over a 75 px
     * threshold gives 0.4.
     */
    var alpha = 0f
    var colorTrans: Int = 0
    /**
     * Scroll threshold in pixels, set in initView from 25 dp.
     */
    var offHeight: Int = 0
    internal lateinit var binding: FragmentSleepMusicShareXinBinding
    /**
     * Kept so onDestroy can dismiss a popup that is still open.
     */
    var shareDialog: BasePopupView? = null
    private lateinit var mAdapter: RecommendSleepPlanAdapter
    private lateinit var sleepMusicShareVM: SleepMusicShareVM
    private lateinit var mainViewModel: MainViewModel
    override fun getLayout(): View {
        binding = FragmentSleepMusicShareXinBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three come from the activity's ViewModelStore, so they share their state with the
        // other fragments hosted by MainFragmentActivity.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        sleepMusicHaveDevicePlayVM =
            ViewModelProvider(requireActivity())[SleepMusicHaveDevicePlayVM::class.java]
        // Scoped to this fragment only, so its data is dropped when the fragment is.
        sleepMusicShareVM = ViewModelProvider(this)[SleepMusicShareVM::class.java]
    }

    override fun initView(view: View) {
        offHeight = AppUtil.dp2px(context, 25)
        val currentTimeMillis = System.currentTimeMillis()
        // All three progress circles run the same 1000 ms animation toward 90.
        startAnim(binding.cpOne)
        startAnim(binding.cpTwo)
        startAnim(binding.cpThree)
        binding.txtShareTime.text =
            DateUtil.getDateToString(currentTimeMillis, "yyyy年MM月dd日 HH:mm")
        binding.txtTime.text = DateUtil.getDateToString(currentTimeMillis, "yyyy年MM月dd日 HH:mm")
        colorTrans = ContextCompat.getColor(requireContext(), R.color.colorTransparent)
        binding.nestedScrollView.setOnScrollChangeListener(this)
        binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        mAdapter = RecommendSleepPlanAdapter()
        binding.rvRecommend.adapter = mAdapter
        // The click writes the chosen plan into the shared sleepHomeVM before it changes
        // fragmentMainTypeData, so the next screen can read the plan when it opens. A plan with
        // hasTag of 1 opens the new plan screen, and any other value opens the old one.
        mAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_MODE_SINGLE_TASK, "fragmentMain"))
            val musicPlanResultItem: MusicPlanResultItem = mAdapter.getItem(position)
            sleepHomeVM.musicPlan.value = musicPlanResultItem
            if (musicPlanResultItem.hasTag == 1) {
                mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW
            } else {
                mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_PLAN
            }
        }
        (activity as MainFragmentActivity).setSelectedFragment(this)
        // commonMusic may be null, and its image URL is then passed on as null.
        GlideUtil.loadImg(context, sleepHomeVM.commonMusic?.yImgUrl, binding.ivMainBg as ImageView)
        GlideUtil.loadImg(
            context,
            sleepHomeVM.commonMusic?.yImgUrl,
            binding.ivShareMainBg as ImageView
        )
        Glide.with(requireContext()).asGif().load(R.raw.share_gif).into(binding.ivLoading)

        val user = DidoUserManager.getInstance().user

        // When avatarUrl is null or empty, the default avatar under Constant.URL_AVATAR_HOST is
        // used instead. This is done for both the card and the share copy.
        GlideUtil.loadRoundedImg(this, user.avatarUrl.let {
            if (!it.isNullOrEmpty()) user.avatarUrl else Constant.URL_AVATAR_HOST + "app/profile/upload/default_avatar.jpg"
        }, binding.ivHead as ImageView, 200)
        GlideUtil.loadRoundedImg(this, user.avatarUrl.let {
            if (!it.isNullOrEmpty()) user.avatarUrl else Constant.URL_AVATAR_HOST + "app/profile/upload/default_avatar.jpg"
        }, binding.ivShareHead as ImageView, 200)
        binding.tvName.text = user.nickName
        binding.tvShareName.text = user.nickName

        // The ids are joined with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9".
        musicList = sleepMusicHaveDevicePlayVM.shareMoreList
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateStr = dateFormat.format(date)
        val sb = StringBuilder()
        for ((index, mediaInfoVO) in musicList.withIndex()) {
            sb.append(mediaInfoVO.id.s)
            if (musicList.size != 1 && index != musicList.size - 1) {
                sb.append(",")
            }
        }
        // Asks for the mindful duration over this play session's time window, which is taken from
        // the activity-scoped player view model.
        sleepMusicShareVM.getSleepDurMindful(
            sleepMusicHaveDevicePlayVM.startTime,
            sleepMusicHaveDevicePlayVM.endTime
        )
        // Today's statistics are requested by a yyyy-MM-dd date string built from the device
        // clock.
        sleepHomeVM.getTodaySleepTime(currentDateStr)
        sleepHomeVM.getMusicPlan_2()
        // Each duration is divided by 60 and then passed through the i and s extensions, so
        // durMindful 150 becomes 2.5 before those calls. A null result or an empty string leaves
        // the text already in the layout unchanged.
        sleepHomeVM.todaySleepData.observe(viewLifecycleOwner) { result: SleepMusicTodayStatis? ->
            val data = result?.let { (it.durMoxib.toDouble() / 60).i.s }
            if (!data.isNullOrEmpty()) {
                binding.tvElectricityTime.text = data
                binding.tvShareElectricityTime.text = data
            }
            val sleep = result?.let { (it.durMindful.toDouble() / 60).i.s }
            if (!sleep.isNullOrEmpty()) {
                binding.txtSleepTime.text = sleep
                binding.txtShareSleepTime.text = sleep
            }
            val idx = result?.relaxIdx
            if (!idx.isNullOrEmpty()) {
                binding.tvPressurePoint.text = idx
                binding.tvSharePressurePoint.text = idx
            }
        }
        // The share icon opens BottomShareDialog in a centered popup with a scale-and-fade
        // animation.
        iv_title_right_2.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                shareDialog = XPopup.Builder(requireContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isCenterHorizontal(true).asCustom(
                        BottomShareDialog(
                            requireContext(),
                            true,
                            FragmentSleepMusicShareXinInitViewSingleClickClosure4x1(this@FragmentSleepMusicShareXin)
                        )
                    ).show()
            }
        })
        // Both blur views take the activity's content view as their blur source.
        initBlurView(binding.blurView)
        initBlurView(binding.blurView2)
    }

    /**
     * Runs for 1000 ms toward 90 with accelerate-decelerate easing.
     */
    private fun startAnim(circleProgress: CircleProgress) {
        circleProgress.apply {
            setDuration(1000)
            setUserAccelerateDecelerate(true)
            start(90f)
        }
    }

    /**
     * Renders rlShareImage into a bitmap and hands it to the activity's manager with the folder
     * name "Dido/". Call it only after storage or media permission has been granted.
     */
    private fun savePicture() {
        val bitmap = BitmapUtils.getBitmapByViewGroup(binding.rlShareImage)
        (requireActivity() as MainFragmentActivity).weChatManager.savePictureLocalXin(
            bitmap,
            "Dido/"
        )
    }

    override fun initData(context: Context) {
        // The same formatted practice duration goes to both the visible label and the share label.
        sleepMusicShareVM.sleepShareTime.observe(viewLifecycleOwner) {
            binding.tvMusicTime.text = "练习时长：${formatDuration(it)}"
            binding.tvShareMusicTime.text = "练习时长：${formatDuration(it)}"
        }
        sleepMusicShareVM.registerDay.observe(
            viewLifecycleOwner,
            FragmentSleepMusicShareXinSamAndroidxLifecycleObserverClosure0(FragmentSleepMusicShareXinInitDataClosure2)
        )
        // Any change in the total time sends a fresh request for today's statistics, so the
        // todaySleepData observer redraws both view sets.
        sleepMusicShareVM.sleepTotalTime.observe(viewLifecycleOwner) {
            val currentDate = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDateStr = dateFormat.format(currentDate)
            sleepHomeVM.getTodaySleepTime(currentDateStr)
        }
        // The two-column grid shows at most two plans, so a list of five is cut to subList(0, 2).
        sleepHomeVM.musicPlanList.observe(viewLifecycleOwner) {
            val size = it.size
            if (size > 2) {
                mAdapter.setList(it.subList(0, 2))
            } else {
                mAdapter.setList(it)
            }
        }
    }

    /**
     * Takes seconds and returns minutes and leftover seconds, so 125 gives "2分5秒".
     */
    private fun formatDuration(duration: Int): String {
        return "${duration / 60}分${duration % 60}秒"
    }

    /**
     * Which screen comes next depends on how this one was entered. An enterType other than 0, 1 or
     * 2 navigates nowhere, but the back press is still reported as handled.
     */
    override fun onBackPressed(): Boolean {
        when (sleepHomeVM.enterType) {
            0 -> {
                (requireActivity() as MainFragmentActivity).outOfAllFragment()
            }

            1 -> {
                (requireActivity() as MainFragmentActivity).outOfAllFragment(FragmentMainType.FRAGMENT_SLEEP_HOME)
            }

            2 -> {
                (requireActivity() as MainFragmentActivity).outOfAllFragment(FragmentMainType.FRAGMENT_WHITE_NOISE_MORE)
            }
        }

        return true
    }

    /**
     * Dismisses any open popup and cancels the circle animations before the host's selected
     * fragment is cleared.
     */
    override fun onDestroy() {
        shareDialog?.dismiss()
        binding.cpOne.cancel()
        binding.cpTwo.cancel()
        binding.cpThree.cancel()
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // At or past offHeight the bar turns solid white with the black icon variants. Above it
        // the bar turns transparent with the light icons, and the color check keeps each switch to
        // a single set of calls.
        if (scrollY >= offHeight) {
            if (color == colorTrans) {
                color = Color.WHITE
                binding.llBg.setBackgroundColor(Color.WHITE)
                binding.ivBack.setImageResource(R.drawable.ic_sleep_close_black)
                binding.ivTitleRight2.setImageResource(R.drawable.ic_sleep_share_black)
            }
        } else {
            // Lies in the range 0 to just under 1 in this branch, because scrollY here is below
            // offHeight.
            alpha = scrollY * 1.0f / offHeight
            if (color == Color.WHITE) {
                color = colorTrans
                binding.llBg.setBackgroundColor(color)
                binding.ivBack.setImageResource(R.drawable.ic_sleep_close)
                binding.ivTitleRight2.setImageResource(R.drawable.ic_sleep_share)
            }

        }
    }

    var didoCommonDialog: DidoCommonDialog? = null

    internal fun requestPermission() {
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES, and older versions check
        // READ_EXTERNAL_STORAGE instead. Both paths end in savePicture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkReadImagesWithPermissionCheck()
        } else {
            checkReadWriteExternalStorageWithPermissionCheck()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        /**权限回调*/

        // NOTE: delegate the permission handling to generated method
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Runs only once READ_MEDIA_IMAGES is granted.
     */
    @NeedsPermission(permission.READ_MEDIA_IMAGES)
    fun checkReadImages() {
        savePicture()
    }

    /**
     * Called when the system advises explaining the request first, and the request object lets the
     * dialog resume it.
     */
    @OnShowRationale(permission.READ_MEDIA_IMAGES)
    fun checkReadImagesWhy(request: PermissionRequest) {
        showWhyDialog(request)
    }

    @OnPermissionDenied(permission.READ_MEDIA_IMAGES)
    fun onCheckReadImagesDenied() {
        ToastUtils.show(getString(R.string.translate_get_permission_fail))
    }

    /**
     * Once the user has blocked further prompts, only app settings can grant the permission, so
     * the dialog offers that route.
     */
    @OnNeverAskAgain(permission.READ_MEDIA_IMAGES)
    fun onCheckReadImagesAskAgain() {
        showMissingPermissionDialog()
    }

    /**
     * The path used below API 33, with the same outcomes as the READ_MEDIA_IMAGES set.
     */
    @NeedsPermission(permission.READ_EXTERNAL_STORAGE)
    fun checkReadWriteExternalStorage() {
        savePicture()
    }

    @OnShowRationale(permission.READ_EXTERNAL_STORAGE)
    fun checkReadWriteExternalStorageWhy(request: PermissionRequest) {
        showWhyDialog(request)
    }

    @OnPermissionDenied(permission.READ_EXTERNAL_STORAGE)
    fun onCheckReadWriteExternalStorageDenied() {
        ToastUtils.show(getString(R.string.translate_get_permission_fail))
    }

    @OnNeverAskAgain(permission.READ_EXTERNAL_STORAGE)
    fun onCheckReadWriteExternalStorageAskAgain() {
        showMissingPermissionDialog()
    }

    private fun showWhyDialog(request: PermissionRequest) {
        // One dialog is created lazily and shared by both prompts. Each call replaces its listener
        // and its texts.
        if (null == didoCommonDialog) {
            didoCommonDialog = requireContext().let { DidoCommonDialog(it) }
        }
        didoCommonDialog?.apply {
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onCancel() {
                    ToastUtils.show(getString(R.string.translate_get_permission_fail))
                }

                override fun onConfirm() {
                    // Proceeding re-issues the system permission request, and the generated
                    // handler deals with its answer.
                    request.proceed()
                }
            })
            showDialog()
            setMessage(
                "使用此功能需要读取访问设备上的照片和视频权限",
                false
            )
            setConfirmTxt("确定")
            setCancelTxt("取消")
        }
    }

    private fun showMissingPermissionDialog() {
        if (null == didoCommonDialog) {
            didoCommonDialog = requireContext().let { DidoCommonDialog(it) }
        }
        didoCommonDialog?.apply {
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onCancel() {
                    ToastUtils.show(getString(R.string.translate_get_permission_fail))
                }

                override fun onConfirm() {
                    // Confirming opens the system settings page for this app.
                    startAppSettings()
                }
            })
            showDialog()
            setTitle("提示")
            setMessage(getString(R.string.notifyMsg), true)
            setConfirmTxt("设置")
            setCancelTxt("取消")
        }
    }

    /**
     * 启动应用程序设置
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a URI such as "package:" followed by the app's package name, which selects this
        // app's details page.
        intent.data = Uri.parse("package:" + requireActivity().packageName)
        startActivity(intent)
    }


    /**
     * Filled in initView from the activity-scoped player view model's shareMoreList.
     */
    private var musicList: ArrayList<MediaInfoVO> = ArrayList()
    private fun initBlurView(blurView: BlurView) {
        // The window background is used to clear each frame before it is blurred, and the blur
        // radius is 20.
        val rootView = requireActivity().window.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        val windowBackground = requireActivity().window.decorView.background
        blurView.setupWith(rootView, RenderScriptBlur(requireActivity()))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

}
