/*
 * Shows the daily sleep-help screen for the track held in the activity-scoped SleepHomeVM,
 * covering its name, duration, play count and background image, along with a favourite toggle and
 * a share popup. It also holds the pulse switch and level, which it mirrors into SleepMusicVM and
 * the "cijiu_switch" preference. The start button picks the next screen by writing a
 * FragmentMainType into MainViewModel's fragmentMainTypeData, based on device type, sync state,
 * connection and the switch. DeviceViewModel's LiveData drive the battery icon and connection
 * visibility. onCreate must run before initView and initData, because both read the lateinit view
 * models it assigns.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentSleepMusicBinding
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.sleephelp.dialog.BottomShareDialog
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicVM
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.TextUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

/**
 * 描述：助眠（每日助眠）
 */
class FragmentSleepMusic : BaseFragment() {

    /**
     * Kept so onDestroy can dismiss the popup if it is still showing.
     */
    internal var shareDialog: BasePopupView? = null//分享Dialog
    /**
     * Activity-scoped, so other fragments of the same activity that read fragmentMainTypeData see
     * the values written here.
     */
    internal lateinit var mainViewModel: MainViewModel
    private lateinit var sleepHomeVM: SleepHomeVM
    internal lateinit var deviceViewModel: DeviceViewModel

    private var music: MediaInfoVO? = null

    /**
     * Starts as music.fav == 1 and flips after every favourite click, whether or not the request
     * succeeds.
     */
    private var curLove = false // 是否收藏

    /**
     * Set only on the start-button path for a HuLin device, where it is registered with the
     * WristbandManager singleton.
     */
    internal var managerCallback: WristbandManagerCallback? = null
    private var isOpenMagnetic: Boolean = true

    private lateinit var sleepMusicVM: SleepMusicVM

    /**
     * Filled once, after the effect view has been measured.
     */
    private var musicEffectHeight = 0

    private lateinit var binding: FragmentSleepMusicBinding
    /**
     * Copied from SleepHomeVM; when false, the track's series is queried for associated music.
     */
    private var isPlanMusic: Boolean = false
    /**
     * A snapshot taken in initData, not kept up to date.
     */
    private var isConnected: Boolean = false
    private var tipsDialog: CommonDialog? = null

    override fun getLayout(): View {
        binding = FragmentSleepMusicBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.TRANSPARENT)
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Every lateinit view model is assigned here, so initView and initData can read them;
     * ViewModelProvider(requireActivity()) returns the same instances to every fragment of this
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //vm 初始化
        mainViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        sleepMusicVM = ViewModelProvider(requireActivity())[SleepMusicVM::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]

    }

    override fun initView(view: View) {
        initViewWithMusic()
        initViewWithState()
        initOnClickListen()
        //蒙板高度设置为磁头效果View的高度
        binding.rlMusicEffect.post {
            musicEffectHeight = binding.rlMusicEffect.measuredHeight

            val layoutParams = binding.vEffectMask.layoutParams;
            layoutParams?.height = musicEffectHeight
            binding.vEffectMask.layoutParams = layoutParams
        }

        // The bounds are in the parent's coordinates, taken after layout, so llMakeTwo gets real
        // positions rather than zeros.
        binding.llTopClick.post {
            binding.llMakeTwo.setTopLocation(
                binding.llTopClick.left,
                binding.llTopClick.top,
                binding.llTopClick.right,
                binding.llTopClick.bottom
            )
        }

        binding.tvStart.post {
            binding.llMakeTwo.setStartLocation(
                binding.tvStart.left,
                binding.tvStart.top,
                binding.tvStart.right,
                binding.tvStart.bottom
            )
        }
        // The saved pulse switch applies only to sleep devices, and defaults to on when the key
        // was never written; other devices always start with the switch off and the seekbar
        // disabled.
        if (checkIsSleepTypeDevice()) {
            val value: Boolean =
                SharePreferenceUtils.get(requireContext(), "cijiu_switch", true) as Boolean
            binding.switchBtn.isChecked = value
            binding.seekbar.isEnabled = value
        } else {
            binding.seekbar.isEnabled = false
            binding.switchBtn.isChecked = false
            sleepMusicVM.isOpenMagnetic = false
        }


    }

    private fun initOnClickListen() {
        //收藏
        iv_title_right_1.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // State 0 removes the favourite and 1 adds it; the local fav and the icon change
                // at once, without waiting for the request.
                if (curLove) {
                    //已收藏，取消收藏
                    sleepMusicVM.changeFavState(music?.seriesId, music?.id, 0)
                    music?.fav = 0
                    iv_title_right_1.setImageResource(R.mipmap.ic_sleep_music_love)

                } else {
                    sleepMusicVM.changeFavState(music?.seriesId, music?.id, 1)
                    music?.fav = 1
                    iv_title_right_1.setImageResource(R.mipmap.ic_sleep_loved)
                }
                // Extra background work runs on the IO dispatcher only when the home screen's
                // collectType is 1.
                if (sleepHomeVM.collectType == 1) {
                    scopeNetLife(
                        dispatcher = Dispatchers.IO,
                        block = FragmentSleepMusicInitOnClickListenSingleClickClosure1x1(this@FragmentSleepMusic)
                    )
                }
                curLove = !curLove
            }
        })
        //分享
        iv_title_right_2.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                setShareDialog(
                    XPopup.Builder(requireContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .isCenterHorizontal(true) //是否与中心的x对齐
                        .asCustom(
                            BottomShareDialog(
                                requireContext(),
                                false,
                                FragmentSleepMusicInitOnClickListenSingleClickClosure2x1(this@FragmentSleepMusic)
                            )
                        )
                        .show()
                )
            }
        })

        //蒙板点击事件
        binding.vEffectMask.setOnClickListener(FragmentSleepMusicInitOnClickListenClosure3())

        //开始按钮
        binding.tvStart.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {

                // The button stays disabled for 1500 ms, so a quick second tap cannot repeat the
                // navigation or the device calls.
                binding.tvStart.isEnabled = false

                binding.tvStart.postDelayed({
                    binding.tvStart.isEnabled = true
                }, 1500)
                // A non-sleep device goes straight to the play route, skipping every device check.
                if (!checkIsSleepTypeDevice()) {
                    mainViewModel?.fragmentMainTypeData?.value =
                        FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY
                    return
                }

                // Only an explicit false blocks here; a null value, meaning nothing posted yet,
                // lets the tap through.
                if (deviceViewModel.isSyncDataEndLiveData.value == false) {
                    ToastUtils.show("同步设备数据中");
                    return
                }

                // Connected with the switch on: Veeppo plays at once, HuLin registers the callback
                // and starts IO work without navigating here, and any other device plays.
                // Connected with the switch off plays. Not connected shows the tips dialog.
                if (deviceViewModel.isConnect()) {
                    if (binding.switchBtn.isChecked) {
                        if (deviceViewModel.isVeeppoDevice()) {
                            mainViewModel?.fragmentMainTypeData?.value =
                                FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY
                        } else {

                            if (deviceViewModel.isHuLinDevice()) {
                                managerCallback = FragmentSleepMusicInitOnClickListenSingleClickClosure4x2(this@FragmentSleepMusic)
                                WristbandManager.getInstance().registerCallback(managerCallback)
                                scopeNetLife(
                                    dispatcher = Dispatchers.IO,
                                    block = FragmentSleepMusicInitOnClickListenSingleClickClosure4x3()
                                )
                            } else {
                                mainViewModel?.fragmentMainTypeData?.value =
                                    FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY
                            }
                        }
                    } else {
                        mainViewModel?.fragmentMainTypeData?.value =
                            FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY
                    }
                } else {
                    showTipsDialog()
                }

            }
        })

        // The preference and seekbar follow the switch only for sleep devices; otherwise the
        // switch is forced off and the view model flag cleared.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            val sleepDevice = checkIsSleepTypeDevice()
            if (!sleepDevice) {
                binding.switchBtn.isChecked = false
                sleepMusicVM.isOpenMagnetic = false
                ToastUtils.show("该功能为睡眠手表专属");
            } else {
                isOpenMagnetic = isChecked
                sleepMusicVM.isOpenMagnetic = isOpenMagnetic
                binding.seekbar.isEnabled = isChecked
                if (isChecked) {
                    binding.tvSwitchContent.text = "关闭脉冲"

                    SharePreferenceUtils.put(requireContext(), "cijiu_switch", true)
                } else if (!isChecked) {
                    binding.tvSwitchContent.text = "开启脉冲"
                    SharePreferenceUtils.put(requireContext(), "cijiu_switch", false)
                }
            }
        }
        // The seekbar is 0-based and pulseLevel is 1-based, so level 3 shows as progress 2. It is
        // set before the listener is attached, so this first assignment does not write back.
        binding.seekbar.progress = sleepMusicVM.pulseLevel - 1
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The reverse mapping: progress 0 stores level 1.
                sleepMusicVM.pulseLevel = progress + 1
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    /**
     * 设置音乐界面
     */
    private fun initViewWithMusic() {
        // music may be null; each view below is then filled through null-safe calls.
        music = sleepHomeVM.commonMusic
        curLove = music?.fav == 1
        iv_title_right_1.setImageResource(if (curLove) R.mipmap.ic_sleep_loved else R.mipmap.ic_sleep_music_love)
        isPlanMusic = sleepHomeVM.isPlanMusic
        if (!isPlanMusic) {
            // Asks for associated music with arguments 1 and 10 for this track's series.
            music?.let { sleepMusicVM.getAssociationMusic(1, 10, it.seriesId) }
        }
        binding.tvMusicName.text = music?.name
        // audioDur is in seconds; see formatDuration.
        binding.tvMusicTime.text = music?.audioDur?.let { formatDuration(it) }
        binding.tvMusicPeopleNumber.text = music?.playCount?.s + "人练过"
        binding.tvMusicContent.text = music?.remark
        GlideUtil.loadImg(requireActivity(), music?.yImgUrl, binding.ivMainBg)
    }

    /**
     * 设置按钮布局
     */
    private fun initViewWithState() {
        tvTitle.text = "每日助眠"
        binding.llSleepTime.visibility = View.VISIBLE
        binding.vEffectMask.visibility = View.GONE //先设置隐藏
        val instance: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March reads 2 and shows as 3.
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]
        binding.tvSleepMonth.text = TextUtil.tranNoString(month) + "月"
        binding.tvSleepDay.text = day.s
    }

    /**
     * The battery icon has five steps of 20: 0–19 gives icon 1, 45 gives icon 3, and 80–100 gives
     * icon 5. Values below 0 or above 100 leave the icon unchanged.
     */
    override fun initData(context: Context) {
        //蓝牙连接状态
        isConnected = deviceViewModel.isConnect()
        sleepMusicVM.getSleepMusicEffect()
        deviceViewModel.batteryValueDate.observe(viewLifecycleOwner) {
            if (it >= 0 && it < 20) {
                binding.ivPower.setImageResource(R.mipmap.ic_device_music_power_1)
            } else if (it >= 20 && it < 40) {
                binding.ivPower.setImageResource(R.mipmap.ic_device_music_power_2)
            } else if (it >= 40 && it < 60) {
                binding.ivPower.setImageResource(R.mipmap.ic_device_music_power_3)
            } else if (it >= 60 && it < 80) {
                binding.ivPower.setImageResource(R.mipmap.ic_device_music_power_4)
            } else if (it >= 80 && it < 101) {
                binding.ivPower.setImageResource(R.mipmap.ic_device_music_power_5)
            }
            // The connection-state observer is attached inside the battery callback, so connection
            // changes are only tracked after the first battery value arrives.
            deviceViewModel.connectStateMutableLiveData.observe(
                viewLifecycleOwner,
                FragmentSleepMusicSamAndroidxLifecycleObserverClosure0(
                    FragmentSleepMusicInitDataClosure1x1(this@FragmentSleepMusic)
                )
            )
        }
        // Messages from the device view model are handed to a handler built with this context.
        deviceViewModel.toastMsg.observe(
            viewLifecycleOwner,
            FragmentSleepMusicSamAndroidxLifecycleObserverClosure0(FragmentSleepMusicInitDataClosure2(context))
        )
    }

    /**
     * 更改界面连接状态
     *
     * @param connectState 连接状态
     */
    open fun updateConnectUI(connectState: ConnectState) {
        if (connectState is ConnectState.CONNECTED) {
            if (!checkIsSleepTypeDevice()) return
            //蓝牙连接成功显示电量
            binding.ivPower.visibility = View.VISIBLE
        } else if (connectState is ConnectState.DISCONNECTED ||
            connectState is ConnectState.TIMEOUT ||
            connectState is ConnectState.CONNECTING ||
            connectState is ConnectState.CONNECTING_ERROR
        ) {
            //蓝牙未连接或已断开
            binding.ivPower.visibility = View.GONE
        }
    }

    fun getTipsDialog(): CommonDialog? {
        return tipsDialog
    }

    fun setTipsDialog(tipsDialog: CommonDialog?) {
        this.tipsDialog = tipsDialog
    }

    fun showTipsDialog() {
        // Returns early once the fragment is detached, because requireActivity below would throw.
        if (activity == null || !isAdded) return

        val inflate: View =
            View.inflate(requireActivity(), R.layout.dialog_tips_show, null)
        // Each call builds a new dialog and replaces the stored reference; an earlier dialog is
        // not dismissed here.
        tipsDialog = CommonDialog(requireActivity(), inflate)
        tipsDialog?.setGravity(Gravity.CENTER)
        tipsDialog!!.setWidthPercentDefault()
        tipsDialog?.showDialog()

        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val tvTips: TextView = inflate.findViewById(R.id.tv_tips)
        val tvAgree: TextView = inflate.findViewById(R.id.tv_agree)

        tvTitle.text = "设备未配置"
        tvTips.text = "系统检测到您尚未配置设备，请先前往连接设备。"
        tvAgree.text = "去连接"
        inflate.findViewById<View>(R.id.tv_cancel).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {

                // Cancel leaves this screen first and then closes the dialog, through the stored
                // reference.
                requireActivity().onBackPressed()
                getTipsDialog()?.dismissDialog()
            }
        })

        tvAgree.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Agree routes the host to device selection instead of leaving.
                mainViewModel.fragmentMainTypeData.value =
                    FragmentMainType.FRAGMENT_SLEEP_MUSIC_SELECT_DEVICE
                getTipsDialog()?.dismissDialog()
            }
        })

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        // Dismissing the share popup before the fragment goes away keeps it from outliving its
        // host.
        shareDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * 将秒转换成标准格式
     *
     * @param duration 秒
     * @return 格式化的时间
     */
    private fun formatDuration(duration: Int): String {
        val sb = StringBuilder()
        sb.append(duration / 60)
        sb.append("分")
        sb.append(duration % 60)
        sb.append("秒")
        return sb.toString()
    }


    /**
     * A null or unset isSleepDevice counts as not a sleep device.
     */
    private fun checkIsSleepTypeDevice(): Boolean {
        return mainViewModel?.isSleepDevice?.value ?: false
    }

    fun getShareDialog(): BasePopupView? {
        return shareDialog
    }

    fun setShareDialog(shareDialog: BasePopupView?) {
        this.shareDialog = shareDialog
    }

    /**
     * Accessors for the wristband callback, alongside the tips and share dialog accessors above.
     */
    fun getManagerCallback(): WristbandManagerCallback? {
        return managerCallback
    }

    fun setManagerCallback(managerCallback: WristbandManagerCallback?) {
        this.managerCallback = managerCallback
    }

}
