/*
 * Plays a queue of sleep-help audio tracks with ExoPlayer while it drives a paired device's pulse
 * output, a simulated relaxation score chart and session reporting. Shared view models supply the
 * starting track, the queue and the play type. initView wires everything up, runs a four-second
 * countdown and then starts playback, while MyHandler ticks once a second to update progress,
 * advance the queue near each track's end, run an optional stop timer and push chart points. Three
 * lists hold the upcoming queue, the distinct tracks already played and a log of every finished
 * track. Each finished or abandoned track is reported through playOver, and release undoes what
 * initView set up once the view is destroyed.
 */
package com.renrilin.health.ui.sleephelp

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ServiceUtils
import com.drake.net.utils.scopeNetLife
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.socks.library.KLog
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.BaseMainActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnPickerStringListener
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepMusicHaveDeviceBinding
import com.renrilin.health.extend.d
import com.renrilin.health.extend.i
import com.renrilin.health.extend.l
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicHaveDevicePlayVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicVM
import com.renrilin.health.ui.weight.WeightMusicService
import com.renrilin.health.util.AnimationUtils
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.NetworkStatusListener
import com.renrilin.health.util.PickerUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.health.widget.DidoLineChartView

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements AnalyticsListener itself, so the player's onIsPlayingChanged drives isPlaying, the
 * view model state and the pause-time loop. It is registered in initExoPlayer and removed in
 * release before the player is released.
 */
class FragmentSleepMusicHaveDevicePlay : BaseFragment(), AnalyticsListener {
    private lateinit var binding: FragmentSleepMusicHaveDeviceBinding
    private lateinit var waveAnimationDrawable: AnimationDrawable
    internal lateinit var sleepMusicHaveDevicePlayVM: SleepMusicHaveDevicePlayVM
    private lateinit var sleepMusicVM: SleepMusicVM
    private lateinit var sleepHomeVM: SleepHomeVM
    internal lateinit var mainViewModel: MainViewModel
    private lateinit var deviceViewModel: DeviceViewModel

    /**
     * Set while a finger is down on the chart's scroll view, so the chart loop does not
     * auto-scroll to the newest point under the user.
     */
    private var isTouchScrollView = false
    /**
     * Mirror of ExoPlayer's playing state, written only in onIsPlayingChanged. The handler, the
     * network callback and the connection handlers read it, while playOrPause reads the view
     * model's isPlaying instead.
     */
    private var isPlaying: Boolean = false
    private lateinit var player: ExoPlayer
    /**
     * Whether device pulse commands are sent at all. It is copied from sleepMusicVM.isOpenMagnetic
     * in initView and cleared when the stop timer expires, so release then skips its stop command.
     */
    private var isCanPulse = true
    /**
     * Raised by the activity's back-click listener; the handler then replaces the score with
     * values in 27..33 for a few ticks.
     */
    private var needChangeValue = false
    /**
     * Log of every finished or abandoned track, in order, duplicates included.
     */
    internal val playOverMusicList = ArrayList<MediaInfoVO>()
    /**
     * Upcoming queue; its head is taken with removeAt(0) each time a track ends.
     */
    internal val prepareMusicList = ArrayList<MediaInfoVO>()
    /**
     * Distinct tracks already played, used to refill the queue when it runs dry so that playback
     * loops.
     */
    private val playMusicList = ArrayList<MediaInfoVO>()
    private var timePickerView: OptionsPickerView<String>? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Whole seconds into the current track, written on each playing tick and reported by playOver.
     */
    private var commonPlayTimed: Int = 0
    /**
     * Set once a track has ended; onBackPressed then reports and leaves without asking for
     * confirmation.
     */
    private var isFinishPlay: Boolean = false
    var tipsDialog: CommonDialog? = null
    private var effectList: ArrayList<SleepMusicEffectItem>? = null


    /**
     * Stop-timer length in milliseconds, 0 when no timer is set; it is compared against
     * MyHandler.timePass.
     */
    private var countDownTime: Long = 0
    /**
     * Milliseconds left in the current track, updated each tick only for SLEEP_PLAN; checkTime
     * uses it to cap the picker.
     */
    var remainingPlayTime = 0L
    /**
     * Set when the user confirms exit in the tips dialog, so the postData observer goes on to the
     * share page once the report comes back.
     */
    private var isPeopleFinish = false
    var pauseTime = 0


    /**
     * Indexes into effectList and its mediaInfoVOList when looking up the second URL handed to
     * initChangeMusic.
     */
    private var selectMusicEffectPosition = 0
    private var selectMusicEffectItemPosition = 0

    private var isSupportSleepHelp = false
    /**
     * Session and pulse start and end stamps in yyyy-MM-dd HH:mm:ss. They stay empty until the
     * countdown finishes, and ADD_PAUSE_TIME pushes the start stamps forward while playback is
     * paused.
     */
    private var startTime = ""
    private var startMoxibTime = ""
    private var endTime = ""
    private var endMoxibTime = ""
    private var navigationBarHeight = 0
    var bottom: BasePopupView? = null
    private var lastClickTime: Long = 0
    private var playType: SleepHomeVM.PlayType = SleepHomeVM.PlayType.NONE
    /**
     * Minimum gap in milliseconds between accepted play/pause taps when pulses are enabled.
     */
    private val clickInterval = 1500
    /**
     * Track now loaded in the player; set from sleepHomeVM.commonMusic in initViewWithMusic and
     * replaced each time the queue advances.
     */
    internal lateinit var music: MediaInfoVO
    private var isPlanMusic = false

    /**
     * False after the network callback reports a loss; playOrPause only shows a toast on it and
     * still tries to play.
     */
    private var netStatus = true
    /**
     * Device link and Bluetooth flags, written by changeConnectState and changeBlueState; while
     * pulses are on, the play button refuses to toggle if either is false.
     */
    private var connectState = true
    /**
     * Set when a disconnect or Bluetooth turning off paused playback, so the matching reconnect
     * resumes it once.
     */
    private var resumeOnReconnect = false
    private var blueState = true
    /**
     * Category and type passed to getMoreMusicData; set per play type in initViewWithMusic and
     * left empty for the other types.
     */
    var categoryCode = ""
    var type = ""
    /**
     * True until the first playing tick of a track has configured the chart. nextMusicUpdateView
     * and SEND_INIT_TIME set it again, and no chart points are added while it is set.
     */
    private var isStart = true
    /**
     * True while a stop timer is active; the handler then counts timePass on each playing tick.
     */
    private var isCountTimeMusic = false
    private var myHandler: MyHandler? = null
    private lateinit var networkStatusListener: NetworkStatusListener

    private var durationText = ""
    private var lineChartWidth = 0
    var musicService: WeightMusicService? = null
    /**
     * Set from bindService's return value and cleared on disconnect; it guards against binding
     * twice and decides whether unBindService unbinds.
     */
    private var isBind = false

    // Blocks pulse commands while the previous one is still being applied
    @Volatile
    private var canClick = true
    /**
     * Holds the music service instance while bound. The binder is cast to
     * WeightMusicService.MusicBinder, so a binder of another type would throw ClassCastException.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            musicService = null
            isBind = false
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            musicService = (service as WeightMusicService.MusicBinder).getService()
        }
    }

    /**
     * Seeks in milliseconds. Playback resumes after the seek only when the view model says it was
     * playing, so a paused track stays paused at the new position.
     */
    fun seekTo(progress: Long) {
        player.seekTo(progress)
        if (sleepMusicHaveDevicePlayVM.isPlaying.value == true) {
            player.play()
        }
    }

    override fun getLayout(): View {
        binding = FragmentSleepMusicHaveDeviceBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * View models come from the activity, so they outlive this fragment and are shared with the
     * screens that chose the track. isFinishData is reset so a new session fetches its own extra
     * tracks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        deviceViewModel = MyApplication.getDeviceViewModel()
        sleepMusicVM = ViewModelProvider(requireActivity())[SleepMusicVM::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        sleepMusicHaveDevicePlayVM =
            ViewModelProvider(requireActivity())[SleepMusicHaveDevicePlayVM::class.java]
        sleepMusicHaveDevicePlayVM.isFinishData = false
        sleepMusicHaveDevicePlayVM.startTime = (
            DateUtil.getDateToString(
                System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
            )
        )
    }

    /**
     * Order matters: initViewWithMusic must set music before anything reads it, and myHandler must
     * exist before initExoPlayer because onIsPlayingChanged dereferences it. The first pulse is
     * sent after 3000 ms, about one tick before the countdown starts the music at 4000 ms, and the
     * once-per-second update loop starts after 1000 ms.
     */
    override fun initView(view: View) {
        val fragmentActivity = activity as MainFragmentActivity
        fragmentActivity.setSelectedFragment(this)
        fragmentActivity.initConnectDialog()
        fragmentActivity.initBlueDialog()
        // The activity calls onClickBack on its back click. Here that only triggers the score
        // shake, with the shake counter restarting from 0.
        fragmentActivity.setClickListener(object : BaseMainActivity.ClickListener {
            override fun onClickBack() {
                needChangeValue = true
                myHandler?.shakeNumber = 0
            }
        })
        // Without pulses the subtitle changes to a music-only text, and later the play button
        // skips the device checks.
        isCanPulse = sleepMusicVM.isOpenMagnetic
        if (!isCanPulse) {
            binding.txtSubTitle.text = "助眠音乐开启中"
        }
        initViewWithMusic()
        deviceViewModel.setMusic(true)
        isSupportSleepHelp.let {
            isSupportSleepHelp = deviceViewModel.isSupportSleepHelp.value ?: false
        }
        sleepMusicHaveDevicePlayVM.isPlaying.value = false
        myHandler = MyHandler(WeakReference(this));
        initExoPlayer()
        // The stop-timer button stays disabled until the countdown's final tick enables it.
        binding.rlCountTime.isEnabled = false
        initCountDownTime()
        myHandler?.postDelayed({ doPulse(true) }, 3000)
        initListener()
        initLineChart()
        initNetListener()
        waveAnimationDrawable = AnimationUtils.playAnimationFromAssets(
            context,
            binding.ivWaveBg,
            "images/wave",
            80
        )
        initSeekBarListener()
        myHandler?.removeCallbacksAndMessages(SEND_UPDATE_MESSAGE)
        myHandler?.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000)
        // Returns false so the scroll view still handles the gesture; the listener only records
        // whether a finger is down.
        binding.horizontalScrollView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouchScrollView = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTouchScrollView = false
                }
            }
            return@setOnTouchListener false
        }


    }

    private fun initSeekBarListener() {
        binding.progressMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Only the end of a drag acts. Dropping the thumb at max counts as the track finishing
            // and runs the same queue advance as the handler's end-of-track path; any other
            // position seeks and keeps the current play state.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return

                if (seekBar.progress == seekBar.max) {
                    println("playOver")
                    isFinishPlay = true
                    // Reported as finished with isOver 1. SLEEP_PLAN ends the session here instead
                    // of advancing to another track.
                    playOver(music, 1)
                    if (playType == SleepHomeVM.PlayType.SLEEP_PLAN) {
                        enterSharePage()
                        return
                    }
                    playOverMusicList.add(music)
                    if (!playMusicList.contains(music)) {
                        playMusicList.add(music)
                    }
                    // An empty queue means every queued track was played, so the played list is
                    // copied back and playback loops from its first entry. Example: played [A, B]
                    // and an empty queue give queue [A, B]; A is loaded and the queue becomes [B].
                    if (prepareMusicList.isEmpty()) {
                        prepareMusicList.addAll(playMusicList)
                        music = prepareMusicList[0]
                        prepareMusicList.removeAt(0)
                        nextMusicUpdateView()
                        player.stop()
                        player.clearMediaItems()
                        val mediaItem = MediaItem.fromUri(music.audioUrl)
                        player.addMediaItem(mediaItem)
                        player.prepare()
                        player.play()
                    } else {
                        music = prepareMusicList[0]
                        prepareMusicList.removeAt(0)
                        nextMusicUpdateView()
                        player.stop()
                        player.clearMediaItems()
                        val mediaItem = MediaItem.fromUri(music.audioUrl)
                        player.addMediaItem(mediaItem)
                        player.prepare()
                        player.play()
                        // The pop has just emptied the queue. While more data is not yet fetched,
                        // the three remote play types request more, and the moreData observer
                        // appends the result; once data is fetched, the played list is appended
                        // instead so playback loops.
                        if (prepareMusicList.size == 0) {
                            if (!sleepMusicHaveDevicePlayVM.isFinishData) {
                                when (playType) {
                                    SleepHomeVM.PlayType.THREE_AND_ONE, SleepHomeVM.PlayType.Nap, SleepHomeVM.PlayType.SLEEP_PLAN -> {
                                        println("getMoreMusicData")
                                        sleepMusicHaveDevicePlayVM.getMoreMusicData(categoryCode, type)
                                    }

                                    else -> {}

                                }
                            } else {
                                println("getMoreMusicData addAll")
                                prepareMusicList.addAll(playMusicList)
                            }
                        } else {
                            println("no getMoreMusicData")
                        }
                    }
                } else {
                    seekTo(seekBar.progress.toLong())
                }
            }
        })
    }

    /**
     * Lifts the bottom bar and the background by navigationBarHeight; with the default 0 nothing
     * changes. The casts require the parents to use LinearLayoutCompat and RelativeLayout layout
     * params.
     */
    private fun initNavigationBottom() {
        if (navigationBarHeight != 0) {
            (binding.llBottom.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin =
                navigationBarHeight
            (binding.ivMainBg.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                navigationBarHeight
        }
    }

    /**
     * If no starting track was chosen, it shows a toast, asks for the back-stack entry to be
     * removed and returns before music is set.
     */
    private fun initViewWithMusic() {
        effectList = sleepMusicVM.musicEffect.value
        if (sleepHomeVM.commonMusic == null) {
            ToastUtils.show("获取音乐失败")
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            return
        }
        music = sleepHomeVM.commonMusic!!
        isPlanMusic = sleepHomeVM.isPlanMusic
        playType = sleepHomeVM.playType
        // WHITE_NOISE uses a complete local playlist, so isFinishData is set and nothing more is
        // fetched. The three remote types start with an empty queue that getMoreMusicData fills,
        // and any other type uses the common list rows.
        when (playType) {
            SleepHomeVM.PlayType.WHITE_NOISE -> {
                sleepMusicHaveDevicePlayVM.isFinishData = true
                prepareMusicList.addAll(sleepHomeVM.prepareMusicPlan)
                // Entries before playPosition count as already played. Example: plan [A, B, C, D]
                // with playPosition 1 moves A to the played list and removes A and B, leaving [C,
                // D].
                prepareMusicList.forEachIndexed { index, mediaInfoVO ->

                    if (index < sleepHomeVM.playPosition) {
                        if (!playMusicList.contains(mediaInfoVO)) {
                            playMusicList.add(mediaInfoVO)
                        }
                    }
                }
                // The range includes playPosition itself, which is the track about to play.
                // indexOf finds the first equal element, so a repeated entry is judged by its
                // first position.
                val rangeToRemove = 0..sleepHomeVM.playPosition
                prepareMusicList.removeIf {
                    prepareMusicList.indexOf(it) in rangeToRemove
                }
            }

            // Each remote type sets the category and type sent to getMoreMusicData.
            SleepHomeVM.PlayType.SLEEP_PLAN -> {
                prepareMusicList.clear()
                categoryCode = "mindful_plan"
                type = "1"
            }

            SleepHomeVM.PlayType.Nap -> {
                prepareMusicList.clear()
                categoryCode = "mindful_exclusive"
                type = "1"
            }

            SleepHomeVM.PlayType.THREE_AND_ONE -> {
                prepareMusicList.clear()
                categoryCode = "white_noise"
                type = "4"
            }

            else -> {
                prepareMusicList.addAll(sleepMusicVM.commonMusicList.rows)
            }
        }
        binding.tvMusicName.text = music.name
        binding.tvTip.text = "${music.name} x velora"
        GlideUtil.loadImg(requireContext(), music.yImgUrl, binding.ivMainBg)

    }

    /**
     * Shows the new current track and clears the chart. isStart makes the next playing tick
     * reconfigure the chart for this track's length.
     */
    private fun nextMusicUpdateView() {
        binding.tvMusicName.text = music.name
        binding.tvTip.text = "${music.name} x velora"
        GlideUtil.loadImg(requireContext(), music.yImgUrl, binding.ivMainBg)
        binding.lineChartView.resetData()
        isStart = true
    }


    /**
     * The player is created here and released in release. On STATE_ENDED the listener resets the
     * play flag, the time label and the seek bar.
     */
    private fun initExoPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player.addAnalyticsListener(this)
        player.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    sleepMusicHaveDevicePlayVM.isPlaying.value = false
                    sleepMusicHaveDevicePlayVM.musicStopTime.value = "00:00"
                    binding.progressMusic.progress = 0
                }
                super.onPlaybackStateChanged(playbackState)
            }
        })
    }


    private fun initListener() {

        // The timer button runs its block on the IO dispatcher through scopeNetLife; it only
        // becomes enabled after the countdown.
        binding.rlCountTime.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                scopeNetLife(
                    dispatcher = Dispatchers.IO,
                    block = FragmentSleepMusicHaveDevicePlayInitListenerSingleClickClosure1x1(this@FragmentSleepMusicHaveDevicePlay)
                )
            }
        })
        binding.ivSwitch.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Without pulses there is no device to wait for, so the toggle skips the throttle
                // and the Bluetooth and connection checks.
                if (!isCanPulse) {
                    playOrPause()
                    return
                }
                // Taps within 1500 ms of the last accepted tap are refused. lastClickTime is
                // updated before the device checks, so a tap that fails those checks still starts
                // a new interval.
                if (currentTime - lastClickTime > clickInterval) {
                    lastClickTime = currentTime

                    if (!blueState) {
                        ToastUtils.show("蓝牙已关，请打开!")
                        return
                    }
                    if (!connectState) {
                        val act = requireActivity() as MainFragmentActivity
                        act.showConnectDialog()
                        ToastUtils.show("设备已断连，请重连!")
                        return
                    }
                    playOrPause()
                } else {
                    ToastUtils.show("点击过快")
                }
            }
        })
        // Skips the rest of the countdown: cancelling the timer prevents its finish, and playback
        // starts at once.
        binding.tvStepTwoContinue.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                countDownTimer?.cancel()
                val oldUrl = music.audioUrl
                val newUrl = effectList?.get(selectMusicEffectPosition)
                    ?.mediaInfoVOList
                    ?.get(selectMusicEffectItemPosition)
                    ?.audioUrl
                initChangeMusic(oldUrl, newUrl)
                binding.flCountDown.visibility = View.GONE
            }
        })

    }

    /**
     * Shows the stop-timer picker. The limits are 23 hours and 59 minutes, except in SLEEP_PLAN
     * with a known remaining time, where both come from remainingPlayTime; for example 5,400,000
     * ms gives maxHour 1 and maxMinute 90. Returns true when an existing picker is refilled and
     * shown, and false when the picker is built through PickerUtil.
     */
    internal fun checkTime(): Boolean {
        var maxHour = 23
        var maxMinute = 59
        if (playType == SleepHomeVM.PlayType.SLEEP_PLAN && remainingPlayTime != 0L) {
            maxHour = (remainingPlayTime / 1000 / 60 / 60).toInt()
            LogUtil.d("maxHour = $maxHour")
            maxMinute = (remainingPlayTime / 1000 / 60).toInt()
            LogUtil.d("maxMinute = $maxMinute")
        }
        // Later calls rebuild the option lists, so the limits follow the current remaining time.
        if (timePickerView != null) {
            var hours: ArrayList<String?> = arrayListOf()
            var minutes: ArrayList<String?> = arrayListOf()
            for (hour in 0..maxHour) {
                hours.add("${hour}小时")
            }
            for (minute in 0..maxMinute) {
                minutes.add("${minute}分钟")
            }
            timePickerView?.setNPicker(hours, minutes, null)
            timePickerView?.show()
            return true
        }

        timePickerView = PickerUtil.initCountDownHours(
            playType,
            remainingPlayTime,
            requireContext(),
            object : OnPickerStringListener {
                // returnData hands the current selection to the picker's select listener before
                // the picker closes.
                override fun onConfirm() {
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }

                // Cancelling clears any active timer: the label is hidden, the icon restored and
                // countDownTime reset.
                override fun onCancel() {
                    binding.tvCountLeft.visibility = View.GONE
                    binding.ivTitleRight2.setImageResource(R.mipmap.ic_sleep_music_timer)
                    isCountTimeMusic = false
                    countDownTime = 0
                    timePickerView?.dismiss()
                }

                // Expects hours and minutes separated by a hyphen, each with its unit suffix; for
                // example '1小时-30分钟' becomes '1-30', giving 1 and 30. A selection of zero hours
                // and zero minutes is refused.
                override fun onStringSelect(text: String?) {
                    if (text == null) return
                    val replace1 = text.replace("小时", "")
                    val replace = Regex("分钟").replace(replace1, "")
                    val split = replace.split("-")
                    val hours = split[0].toInt()
                    val minutes = split[1].toInt()

                    if (hours == 0 && minutes == 0) {
                        ToastUtils.show("定时器设置无效")
                        return
                    }
                    binding.tvCountLeft.visibility = View.VISIBLE
                    binding.ivTitleRight2.setImageResource(R.mipmap.ic_sleep_music_count_time)

                    binding.tvCountLeft.text = String.format("%02d:%02d:%02d", hours, minutes, 0)
                    isCountTimeMusic = true
                    // Resetting timePass restarts the countdown. A choice of 1 hour 30 minutes
                    // gives 5,400,000 ms, and the label shows 01:30:00 until the first tick.
                    myHandler?.timePass = 0
                    countDownTime = (hours * 60 * 60 * 1000 + minutes * 60 * 1000).l

                }

            })
        return false
    }


    /**
     * The Y ruler and the chart both use a 0 to 100 scale with a 20-unit step, matching the score
     * range. tableWidth is read in post, after layout.
     */
    private fun initLineChart() {
        binding.lineTable.setRulerYSpace(20)
        binding.lineTable.setMaxAndMin(100, 0)
        binding.lineChartView.post {
            lineChartWidth = binding.lineChartView.tableWidth

        }
        binding.lineChartView.setMaxAndMin(100, 0)
        binding.lineChartView.setRulerYSpace(20)

    }

    /**
     * On regaining the network while nothing is playing, it requests more tracks; the moreData
     * observer ignores them once isFinishData is set. Network callbacks do not run on the main
     * thread, so the loss toast is posted to myHandler.
     */
    private fun initNetListener() {
        networkStatusListener = NetworkStatusListener(context)
        networkStatusListener.setNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (!isPlaying) {
                    println("getMoreMusicData networkStatusListener")
                    sleepMusicHaveDevicePlayVM.getMoreMusicData(categoryCode, type)
                }
                netStatus = true
            }

            override fun onLost(network: Network) {
                myHandler?.post {
                    ToastUtils.show("网络异常，请检查网络")
                }
                netStatus = false
            }
        })
        networkStatusListener.startListening()
    }

    /**
     * Plays the scale animation on each countdown digit.
     */
    fun scale(view: View) {
        view.startAnimation(
            android.view.animation.AnimationUtils.loadAnimation(
                requireContext(), R.anim.scale_anim
            )
        )

    }

    /**
     * Toggles from the view model's flag rather than the player's. Pausing requires doPulse(false)
     * to succeed, and resuming a READY player requires doPulse(true); an ENDED player restarts the
     * current track, and an IDLE player refills the queue from the played list and plays its head.
     * When the pulse lock refuses, it returns early without flipping the flag. Any exception ends
     * the session through the share page.
     */
    private fun playOrPause() {
        try {
            val isPlaying = sleepMusicHaveDevicePlayVM.isPlaying.value ?: false
            if (isPlaying) {
                val result = doPulse(false)
                if (result) {
                    player.pause()
                } else {
                    return
                }
            } else {
                if (player.playbackState == Player.STATE_READY) {
                    val result = doPulse(true)
                    if (result) {
                        player.play()
                    } else {
                        return
                    }
                } else if (player.playbackState == Player.STATE_ENDED) {
                    val oldUrl = music.audioUrl
                    val newUrl = effectList?.get(selectMusicEffectPosition)
                        ?.mediaInfoVOList
                        ?.get(selectMusicEffectItemPosition)
                        ?.audioUrl
                    initChangeMusic(oldUrl, newUrl)
                } else if (player.playbackState == Player.STATE_IDLE) {
                    if (!netStatus) {
                        ToastUtils.show("网络状态错误，请检查网络")
                    }

                    prepareMusicList.addAll(playMusicList)
                    music = prepareMusicList[0]
                    prepareMusicList.removeAt(0)
                    nextMusicUpdateView()
                    player.stop()
                    player.clearMediaItems()
                    val mediaItem = MediaItem.fromUri(music.audioUrl)
                    player.addMediaItem(mediaItem)
                    player.prepare()
                    player.play()
                }
            }
            // Flipped on the ENDED and IDLE paths too; onIsPlayingChanged later sets the flag from
            // the player's actual state.
            sleepMusicHaveDevicePlayVM.isPlaying.value = !isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            enterSharePage()
        }
    }

    /**
     * Returns false only while a previous command holds the lock, after showing a toast. Otherwise
     * it returns true, even when nothing is sent because pulses are off or device sync has not
     * finished. A start uses sleepMusicVM.pulseLevel and a stop uses level 1, both with 60, and
     * myHandler releases the lock 3000 ms later.
     */
    private fun doPulse(value: Boolean): Boolean {
        if (!canClick) {
            ToastUtils.show(
                context, getString(
                    if (value) R.string.pulse_starting
                    else R.string.pulse_stopping
                )
            )
            return false
        }

        KLog.d(TAG, "执行/停止磁灸:$value")
        KLog.d(TAG, "isCanPulse:" + isCanPulse)

        if (isCanPulse) {
            if (deviceViewModel.isSyncDataEndLiveData.value == true) {
                canClick = false
                if (value) {
                    deviceViewModel.setPulse(true, 60, sleepMusicVM.pulseLevel)
                } else {
                    deviceViewModel.setPulse(false, 60, 1)
                }

                myHandler?.postDelayed({
                    KLog.d(TAG, "延时结束")
                    canClick = true
                }, 3000)
            }
        }
        return true
    }

    /**
     * Loads and plays the given URL from the start. SEND_INIT_TIME resets the chart and the stop
     * timer's elapsed count, and bindService starts the music service if it is not running.
     */
    private fun initChangeMusic(backGroundMusic: String?, backGroundMusicEffect: String?) {
        if (backGroundMusic.isNullOrEmpty()) {
            ToastUtils.show("音乐URL为空")
            return
        }
        myHandler?.sendEmptyMessage(SEND_INIT_TIME)
        bindService()
        player.stop()
        player.clearMediaItems()
        val mediaItem = MediaItem.fromUri(backGroundMusic)
        player.addMediaItem(mediaItem)
        player.prepare()
        player.play()
        sleepMusicHaveDevicePlayVM.isPlaying.value = true
        binding.progressMusic.progress = 0

    }


    /**
     * Called by ExoPlayer's analytics on every play/pause change. When playback stops, it removes
     * any pending ADD_PAUSE_TIME before posting a new one, so only one pause loop runs.
     */
    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        super.onIsPlayingChanged(eventTime, isPlaying)
        this.isPlaying = isPlaying
        LogUtil.d("isPlaying = $isPlaying")
        sleepMusicHaveDevicePlayVM.isPlaying.value = isPlaying
        if (!isPlaying) {
            myHandler!!.removeMessages(ADD_PAUSE_TIME)
            myHandler!!.sendEmptyMessageDelayed(ADD_PAUSE_TIME, 1000)
        }


    }

    private fun initCountDownTime() {
        binding.flCountDown.visibility = View.VISIBLE
        // The 4 s timer ticks at about 3, 2, 1. When it finishes, the session starts and start
        // times are stamped, so playing time is measured from when the music begins.
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks show 3, 2 and 1. A tick with under one second left but a nonzero time is
                // skipped, and only the explicit onTick(0) from onFinish starts playback.
                val secondsRemaining = millisUntilFinished / 1000
                if (millisUntilFinished == 0L) {
                    startTime = DateUtil.getDateToString(
                        System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
                    )
                    startMoxibTime = DateUtil.getDateToString(
                        System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
                    )
                    // A failure while starting playback ends the session through the share page.
                    try {
                        val oldUrl = music.audioUrl
                        val newUrl = effectList?.get(selectMusicEffectPosition)
                            ?.mediaInfoVOList
                            ?.get(selectMusicEffectItemPosition)
                            ?.audioUrl
                        initChangeMusic(oldUrl, newUrl)
                        binding.flCountDown.visibility = View.GONE
                        binding.rlCountTime.isEnabled = true

                    } catch (e: Exception) {
                        e.printStackTrace()
                        enterSharePage()
                    }

                } else if (secondsRemaining > 0L) {
                    binding.tvCountDown.text = secondsRemaining.s
                    scale(binding.tvCountDown)
                }
            }

            // Finishing releases the timer and starts the session.
            override fun onFinish() {
                this.cancel()
                onTick(0L)
            }
        }
        countDownTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData(context: Context) {
        val isSleepDevice = mainViewModel.isSleepDevice
        isSleepDevice.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivPower.visibility = View.VISIBLE

            } else {
                binding.ivPower.visibility = View.INVISIBLE
            }
        }
        // A device-side stop of the pulse releases the pulse lock at once, pauses playback and
        // shows the message carried in the pair's second value.
        deviceViewModel.onMagneticTherapyCloseLD.observe(viewLifecycleOwner) {
            if (it.first) {
                canClick = true
                player.pause()
                ToastUtils.show(it.second)

            }
        }
        // Values outside 0..100 leave the icon unchanged.
        deviceViewModel.batteryValueDate.observe(viewLifecycleOwner) {
            when (it) {
                in 0..19 -> binding.ivPower.setImageResource(R.mipmap.iv_device_power_1)
                in 20..39 -> binding.ivPower.setImageResource(R.mipmap.iv_device_power_2)
                in 40..59 -> binding.ivPower.setImageResource(R.mipmap.iv_device_power_3)
                in 60..79 -> binding.ivPower.setImageResource(R.mipmap.iv_device_power_4)
                in 80..100 -> binding.ivPower.setImageResource(R.mipmap.iv_device_power_5)
            }
        }
        // Shows the position over the total length only once the player reports a positive
        // duration.
        sleepMusicHaveDevicePlayVM.musicStopTime.observe(viewLifecycleOwner) {
            durationText = formatDuration(player.duration)

            if (player.duration > 0) {

                binding.tvMusicLeftTime.text = "$it/$durationText"
            }
        }
        // Each report result restamps both start times to now, so the next track is measured from
        // its own start. After the user has confirmed exit, it goes on to the share page.
        sleepMusicHaveDevicePlayVM.postData.observe(viewLifecycleOwner) {
            if (it != null) {
                startTime =
                    DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                startMoxibTime =
                    DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                if (isPeopleFinish) {
                    enterSharePage()
                }
                sleepMusicHaveDevicePlayVM.postData.clean()
            }
        }
        // For the remote types only the first non-empty result is used: isFinishData is set then,
        // so later results are ignored and the queue loops from the played list instead.
        sleepMusicHaveDevicePlayVM.moreData.observe(viewLifecycleOwner) { data ->
            when (playType) {
                SleepHomeVM.PlayType.THREE_AND_ONE, SleepHomeVM.PlayType.Nap, SleepHomeVM.PlayType.SLEEP_PLAN -> {
                    if (data.rows.size <= 0) {
                        return@observe
                    }
                    if (!sleepMusicHaveDevicePlayVM.isFinishData) {
                        sleepMusicHaveDevicePlayVM.isFinishData = true
                        println("getMoreMusicData = " + Gson().toJson(data.rows))
                        println("getMoreMusicData data.size = " + data.rows.size)
                        println("getMoreMusicData moreData result")
                        prepareMusicList.addAll(data.rows)
                        // removeIndex ends as the last position whose id matches the starting
                        // track. Example: rows [A, B, C, D] with C playing move A and B to the
                        // played list and leave [D].
                        var removeIndex = -1
                        prepareMusicList.forEachIndexed { index, mediaInfoVO ->
                            if (sleepHomeVM.commonMusic?.id == mediaInfoVO.id) {
                                removeIndex = index
                            }
                        }
                        if (removeIndex != -1) {
                            prepareMusicList.forEachIndexed { index, mediaInfoVO ->

                                if (index < removeIndex) {
                                    if (!playMusicList.contains(mediaInfoVO)) {
                                        playMusicList.add(mediaInfoVO)
                                    }
                                }
                            }
                            // Drop the entries up to and including the currently playing track
                            val rangeToRemove = AtomicReference<IntRange?>(0..removeIndex)
                            prepareMusicList.removeIf(
                                FragmentSleepMusicHaveDevicePlayInitDataClosure6x1(
                                    this@FragmentSleepMusicHaveDevicePlay,
                                    rangeToRemove
                                )
                            )
                        }
                    }
                }

                else -> {}

            }

        }
        // Keeps the play button's selected state in step with playback.
        sleepMusicHaveDevicePlayVM.isPlaying.observe(viewLifecycleOwner) {
            binding.ivSwitch.isSelected = it

        }
    }


    /**
     * Ignored once the fragment is detached. A disconnect pauses playback, and a reconnect resumes
     * it only if the disconnect paused it and Bluetooth is also on.
     */
    fun changeConnectState(state: Boolean) {
        if (!isAdded) return
        connectState = state
        if (!state) {
            if (isPlaying) {
                resumeOnReconnect = true
                playOrPause()
            }
            ToastUtils.show("设备已断连，请重连!")
            return
        }
        if (!blueState) {
            ToastUtils.show("蓝牙已关，请打开!")
            return
        }
        // Resuming needs both a pause caused by the disconnect and a player that is not playing
        // now. The flag is cleared either way, so one disconnect resumes at most once.
        val resume = resumeOnReconnect && !isPlaying
        resumeOnReconnect = false
        if (resume) {
            playOrPause()
        }
    }

    /**
     * Bluetooth counterpart of changeConnectState: turning it off pauses playback and marks it for
     * resume, and turning it on resumes only if the device is also connected.
     */
    fun changeBlueState(state: Boolean) {
        blueState = state
        if (!state) {
            ToastUtils.show("蓝牙已关，请打开!")
            if (isPlaying) {
                resumeOnReconnect = true
                playOrPause()
            }
            return
        }
        if (!connectState) {
            ToastUtils.show("设备已断连，请重连!")
            return
        }
        val resume = resumeOnReconnect && !isPlaying
        resumeOnReconnect = false
        if (resume) {
            playOrPause()
        }
    }


    /**
     * Reports the given track with the date, the seconds played and the start and end stamps.
     * Pulse seconds equal play seconds only when pulses are on, and the pulse stamps are blanked
     * otherwise. The plan item id and isOver (1 for finished, 0 for stopped early) are sent only
     * for plan music.
     */
    fun playOver(music: MediaInfoVO, isOver: Int) {
        val nowTime = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val nowTimeFormat = sdf.format(nowTime)

        endTime = DateUtil.getDateToString(
            System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
        )
        endMoxibTime = DateUtil.getDateToString(
            System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
        )
        if (!isCanPulse) {
            startMoxibTime = ""
            endMoxibTime = ""
        }
        sleepMusicHaveDevicePlayVM.reportMusicData(
            music.id,
            0,
            nowTimeFormat,
            commonPlayTimed,
            if (isCanPulse) commonPlayTimed else 0,
            if (isPlanMusic) music.mediaPlanItemId else null,
            if (isPlanMusic) isOver else null,
            startTime,
            endTime,
            startMoxibTime,
            endMoxibTime

        )
    }

    /**
     * Runs on the thread that created it, the main thread from initView, and keeps a strong
     * reference taken from the weak one at construction. It handles the one-second update tick,
     * the chart point loop, the per-track reset and the pause-time loop, reading and writing the
     * fragment's fields directly.
     */
    class MyHandler(weakReference: WeakReference<FragmentSleepMusicHaveDevicePlay>) :
        Handler() {
        private val frequency = 10
        private var isSendLineCharMessage = false
        private var natureMusic: FragmentSleepMusicHaveDevicePlay
        private var currentPoint = 0
        private var totalTimePass = 0
        /**
         * Seconds of playing time counted toward the stop timer; reset by a new picker choice and
         * by SEND_INIT_TIME.
         */
        var timePass = 0
        /**
         * Ticks already spent in the score shake.
         */
        var shakeNumber = 0
        /**
         * Always 1.0 here, so chart points are added every 2000 ms and the shake lasts three
         * ticks.
         */
        private var timeInterval: Double = 1.0

        init {
            natureMusic = weakReference.get()!!
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Once per second: progress update, simulated sleep score and track switching
                SEND_UPDATE_MESSAGE -> {
                    val player = natureMusic.player
                    val binding = natureMusic.binding
                    val sleepMusicHaveDevicePlayVM = natureMusic.sleepMusicHaveDevicePlayVM
                    // Duration is unknown until the track is prepared, so progress and the score
                    // wait until it is positive.
                    if (player.duration > 0) {
                        when (natureMusic.playType) {
                            SleepHomeVM.PlayType.SLEEP_PLAN -> {

                                natureMusic.remainingPlayTime =
                                    player.duration - player.currentPosition
                            }

                            else -> {}
                        }
                        // The seek bar works in milliseconds, so its max is the track length.
                        binding.progressMusic.max = player.duration.i
                        binding.progressMusic.progress = player.currentPosition.i
                        sleepMusicHaveDevicePlayVM.musicStopTime.value =
                            DateUtil.getDateToString(player.currentPosition, "mm:ss")
                    }
                    this.removeCallbacksAndMessages(SEND_UPDATE_MESSAGE)
                    this.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000)

                    // Score, chart and end-of-track logic run only while the player is playing, so
                    // paused time advances neither the stop timer nor the chart.
                    if (natureMusic.isPlaying && player.duration > 0) {
                        val duration = player.duration
                        // On the first playing tick of a track, the chart's step and its total
                        // time in seconds are set, and the point loop is started at most once per
                        // handler.
                        if (natureMusic.isStart) {

                            if (timeInterval < 0.5) {
                                binding.lineChartView.post {
                                    binding.lineChartView.setStepSpace(
                                        AppUtil.dp2px(
                                            natureMusic.requireContext(),
                                            4
                                        )
                                    )
                                }
                                if (!isSendLineCharMessage) {
                                    this.removeCallbacksAndMessages(SEND_UPDATE_LINE_CHART)
                                    this.sendEmptyMessage(SEND_UPDATE_LINE_CHART)
                                    isSendLineCharMessage = true
                                }
                            } else {
                                binding.lineChartView.post {
                                    binding.lineChartView.setStepSpace(
                                        AppUtil.dp2px(
                                            natureMusic.requireContext(),
                                            4
                                        )
                                    )
                                }
                                if (!isSendLineCharMessage) {
                                    this.removeCallbacksAndMessages(SEND_UPDATE_LINE_CHART)
                                    this.sendEmptyMessage(SEND_UPDATE_LINE_CHART)
                                    isSendLineCharMessage = true
                                }
                            }

                            binding.lineChartView.setTotalTime((duration / 1000).i)
                            natureMusic.isStart = false
                        }
                        val timeStamp = player.currentPosition
                        var randomNumber = currentPoint
                        // A back click makes the score jump into 27..33 for three ticks with
                        // timeInterval 1.0: shakeNumber goes 0 to 1, then 1 to 2, then 2 exceeds 1
                        // and the shake ends.
                        if (natureMusic.needChangeValue) {
                            randomNumber = Random.nextInt(27, 34)
                            if (shakeNumber <= timeInterval) {
                                shakeNumber++
                            } else {
                                natureMusic.needChangeValue = false
                                shakeNumber = 0
                            }

                        } else {
                            // Otherwise the score rises with progress: the first third gives
                            // 20..29, the middle 50..59 and the last 70..79. A ratio of exactly
                            // 0.33 or 0.66 takes the earlier branch.
                            val ratio = timeStamp.d / duration.d
                            when (ratio) {
                                in 0.00..0.33 -> {

                                    randomNumber = Random.nextInt(20, 30)
                                }

                                in 0.33..0.66 -> {

                                    randomNumber = Random.nextInt(50, 60)
                                }

                                in 0.66..1.00 -> {

                                    randomNumber = Random.nextInt(70, 80)
                                }

                            }
                        }
                        currentPoint = randomNumber
                        binding.tvSleepPoint.text = randomNumber.s
                        // Bands map the score to a text state; the random ranges above land only
                        // in the first three bands.
                        when (randomNumber) {
                            in 0..29 -> {
                                binding.tvMusicState.text = "活跃"
                            }

                            in 30..59 -> {
                                binding.tvMusicState.text = "平静"
                            }

                            in 60..79 -> {
                                binding.tvMusicState.text = "放松"
                            }

                            in 80..99 -> {
                                binding.tvMusicState.text = "深度放松"
                            }

                        }
                        // Without a timer the session follows the tracks. The end check fires when
                        // less than one second remains, matching the one-second tick; for example
                        // duration 180,000 and position 179,200 give 180,200, so the next track is
                        // loaded on this tick.
                        if (!natureMusic.isCountTimeMusic) {
                            natureMusic.commonPlayTimed =
                                (timeStamp / 1000).i
                            if ((timeStamp + 1000) >= duration) {
                                natureMusic.isFinishPlay = true
                                natureMusic.playOver(natureMusic.music, 1)
                                if (natureMusic.playType == SleepHomeVM.PlayType.SLEEP_PLAN) {
                                    natureMusic.enterSharePage()
                                    return
                                }

                                // Same queue advance as the seek bar's end path: log the track,
                                // record it as played, loop from the played list or pop the next
                                // entry, and fetch more once the queue empties.
                                natureMusic.playOverMusicList.add(natureMusic.music)
                                if (!natureMusic.playMusicList.contains(natureMusic.music)) {
                                    natureMusic.playMusicList.add(natureMusic.music)

                                }
                                if (natureMusic.prepareMusicList.isEmpty()) {
                                    natureMusic.prepareMusicList.addAll(natureMusic.playMusicList)
                                    natureMusic.music = natureMusic.prepareMusicList[0]
                                    natureMusic.prepareMusicList.removeAt(0)
                                    natureMusic.nextMusicUpdateView()
                                    player.stop()
                                    player.clearMediaItems()
                                    val mediaItem =
                                        MediaItem.fromUri(natureMusic.music.audioUrl)
                                    player.addMediaItem(mediaItem)
                                    player.prepare()
                                    player.play()
                                } else {
                                    natureMusic.music = natureMusic.prepareMusicList[0]
                                    natureMusic.prepareMusicList.removeAt(0)
                                    natureMusic.nextMusicUpdateView()
                                    player.stop()
                                    player.clearMediaItems()
                                    val mediaItem =
                                        MediaItem.fromUri(natureMusic.music.audioUrl)
                                    player.addMediaItem(mediaItem)
                                    player.prepare()
                                    player.play()
                                    if (natureMusic.prepareMusicList.size == 0) {
                                        if (!sleepMusicHaveDevicePlayVM.isFinishData) {
                                            when (natureMusic.playType) {
                                                SleepHomeVM.PlayType.SLEEP_PLAN, SleepHomeVM.PlayType.THREE_AND_ONE, SleepHomeVM.PlayType.Nap -> {
                                                    println("getMoreMusicData")
                                                    sleepMusicHaveDevicePlayVM.getMoreMusicData(
                                                        natureMusic.categoryCode,
                                                        natureMusic.type
                                                    )
                                                }

                                                else -> {

                                                }

                                            }
                                        } else {
                                            println("getMoreMusicData addAll")
                                            natureMusic.prepareMusicList.addAll(natureMusic.playMusicList)
                                        }
                                    } else {
                                        println("no getMoreMusicData")
                                    }
                                }

                            }
                        } else {
                            // With a timer, each playing tick adds one second and the label shows
                            // what remains; for example 1,800,000 ms shows 00:29:59 after one
                            // tick.
                            val countDownTime = natureMusic.countDownTime
                            timePass++
                            natureMusic.binding.tvCountLeft.text =
                                natureMusic.formatMillisecondsToHoursMinutesSeconds(countDownTime - timePass * 1000L)
                            // While time remains, tracks still advance as above, and the return
                            // skips the expiry steps.
                            if (timePass * 1000L < countDownTime) {
                                natureMusic.commonPlayTimed =
                                    (timeStamp / 1000).i
                                if (timeStamp + 1000 >= duration) {
                                    natureMusic.isFinishPlay = true
                                    natureMusic.playOver(natureMusic.music, 1)
                                    if (natureMusic.playType == SleepHomeVM.PlayType.SLEEP_PLAN) {
                                        natureMusic.enterSharePage()
                                        return
                                    }
                                    natureMusic.playOverMusicList.add(natureMusic.music)
                                    if (!natureMusic.playMusicList.contains(natureMusic.music)) {
                                        natureMusic.playMusicList.add(natureMusic.music)

                                    }
                                    if (natureMusic.prepareMusicList.isEmpty()) {
                                        natureMusic.prepareMusicList.addAll(natureMusic.playMusicList)
                                        natureMusic.music = natureMusic.prepareMusicList[0]
                                        natureMusic.prepareMusicList.removeAt(0)
                                        natureMusic.nextMusicUpdateView()
                                        player.stop()
                                        player.clearMediaItems()
                                        val mediaItem =
                                            MediaItem.fromUri(natureMusic.music.audioUrl)
                                        player.addMediaItem(mediaItem)
                                        player.prepare()
                                        player.play()
                                    } else {
                                        natureMusic.music = natureMusic.prepareMusicList[0]
                                        natureMusic.prepareMusicList.removeAt(0)
                                        natureMusic.nextMusicUpdateView()
                                        player.stop()
                                        player.clearMediaItems()
                                        val mediaItem =
                                            MediaItem.fromUri(natureMusic.music.audioUrl)
                                        player.addMediaItem(mediaItem)
                                        player.prepare()
                                        player.play()
                                        if (natureMusic.prepareMusicList.size == 0) {
                                            if (!sleepMusicHaveDevicePlayVM.isFinishData) {
                                                when (natureMusic.playType) {
                                                    SleepHomeVM.PlayType.SLEEP_PLAN, SleepHomeVM.PlayType.THREE_AND_ONE, SleepHomeVM.PlayType.Nap -> {
                                                        println("getMoreMusicData")
                                                        sleepMusicHaveDevicePlayVM.getMoreMusicData(
                                                            natureMusic.categoryCode,
                                                            natureMusic.type
                                                        )
                                                    }

                                                    else -> {

                                                    }

                                                }
                                            } else {
                                                println("getMoreMusicData addAll")
                                                natureMusic.prepareMusicList.addAll(natureMusic.playMusicList)
                                            }
                                        } else {
                                            println("no getMoreMusicData")
                                        }
                                    }

                                }
                                return
                            }
                            // Countdown timer expired: stop playback and leave
                            natureMusic.binding.tvCountLeft.visibility = View.GONE
                            natureMusic.binding.ivTitleRight2.visibility = View.VISIBLE
                            natureMusic.binding.ivTitleRight2.setImageResource(R.mipmap.ic_sleep_music_timer)
                            natureMusic.playOrPause()
                            natureMusic.playOver(natureMusic.music, 0)
                            natureMusic.playOverMusicList.add(natureMusic.music)
                            if (!natureMusic.playMusicList.contains(natureMusic.music)) {
                                natureMusic.playMusicList.add(natureMusic.music)
                            }
                            natureMusic.isCanPulse = false
                            natureMusic.enterSharePage()
                        }
                    }
                }

                SEND_INIT_TIME -> {

                    // Sent by initChangeMusic. It clears the chart, marks the next tick as a track
                    // start and moves the stop timer's elapsed seconds into totalTimePass, so the
                    // timer counts from zero again.
                    natureMusic.binding.lineChartView.resetData()
                    natureMusic.isStart = true
                    totalTimePass += timePass
                    timePass = 0

                }


                // Adds the current score as a point only after the track's first tick and while
                // playing, then scrolls to the newest point unless the user is touching the chart.
                // It reposts itself every 2000 ms while timeInterval is 1.0.
                SEND_UPDATE_LINE_CHART -> {
                    if (!natureMusic.isStart && natureMusic.isPlaying) {
                        println("addData")
                        natureMusic.binding.lineChartView.addData(DidoLineChartView.Data(currentPoint))
                        natureMusic.binding.horizontalScrollView.post {
                            if (!natureMusic.isTouchScrollView) {
                                natureMusic.binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
                            }
                        }

                    }
                    if (timeInterval < 0.5) {
                        this.removeCallbacksAndMessages(SEND_UPDATE_LINE_CHART)
                        this.sendEmptyMessageDelayed(SEND_UPDATE_LINE_CHART, 5000)
                    } else {
                        this.removeCallbacksAndMessages(SEND_UPDATE_LINE_CHART)
                        this.sendEmptyMessageDelayed(SEND_UPDATE_LINE_CHART, 2000)

                    }
                }

                // While paused, shift the start times forward so paused time is not counted
                ADD_PAUSE_TIME -> {
                    // Runs only after the session start times were stamped. Example: a 10 s pause
                    // moves both start stamps about 10 s later.
                    if (!TextUtils.isEmpty(natureMusic.startMoxibTime) && !TextUtils.isEmpty(natureMusic.startTime)) {
                        natureMusic.startMoxibTime = DateUtil.getDateToString(
                            DateUtil.getStringToDate(natureMusic.startMoxibTime, "yyyy-MM-dd HH:mm:ss").time + 1000,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        natureMusic.startTime = DateUtil.getDateToString(
                            DateUtil.getStringToDate(natureMusic.startTime, "yyyy-MM-dd HH:mm:ss").time + 1000,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        if (!natureMusic.isPlaying) {
                            this.sendEmptyMessageDelayed(ADD_PAUSE_TIME, 1000)
                        }
                    }

                }
            }
        }
    }

    /**
     * Minutes are not capped at 59: 245,000 ms gives 04:05 and 3,725,000 ms gives 62:05.
     */
    private fun formatDuration(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        val minutes = (totalSeconds / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Hours wrap at 24; for example 5,399,000 ms gives 01:29:59.
     */
    fun formatMillisecondsToHoursMinutesSeconds(milliseconds: Long): String {
        val seconds = (milliseconds / 1000) % 60
        val minutes = (milliseconds / (1000 * 60)) % 60
        val hours = (milliseconds / (1000 * 60 * 60)) % 24

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Chart redraws on added data are on only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.lineChartView.setAddDataInvalidate(true)

    }

    override fun onPause() {
        super.onPause()
        binding.lineChartView.setAddDataInvalidate(false)

    }

    /**
     * Waits 500 ms, then runs the share-page step on the main thread. It is launched in the
     * activity-scoped view model's scope, so destroying this fragment's view does not cancel it.
     */
    private fun enterSharePage() {

        sleepMusicHaveDevicePlayVM.viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(
                Dispatchers.Main,
                FragmentSleepMusicHaveDevicePlayEnterSharePageClosure1x1(this@FragmentSleepMusicHaveDevicePlay)
            )

        }

    }

    /**
     * Message what codes handled by MyHandler.
     */
    companion object {
        const val SEND_UPDATE_MESSAGE = 1
        const val SEND_INIT_TIME = 2
        const val SEND_UPDATE_LINE_CHART = 3
        const val SEND_INIT_CLICK_TIME = 4
        const val ADD_PAUSE_TIME = 5
    }

    /**
     * Starts and binds WeightMusicService unless it is already running or bound; on API 26 and
     * later it uses startForegroundService.
     */
    private fun bindService() {
        if (ServiceUtils.isServiceRunning(WeightMusicService::class.java)) {
            return
        }
        if (isBind) return
        val intent = Intent(requireActivity(), WeightMusicService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
        isBind = requireActivity().bindService(
            intent,
            mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Unbinds only when bound, but always stops the service.
     */
    private fun unBindService() {
        KLog.d(TAG, "unBindService = $isBind")
        if (isBind) {
            requireActivity().unbindService(mServiceConnection)
        }
        val intent = Intent(requireActivity(), WeightMusicService::class.java)
        requireActivity().stopService(intent)
    }

    /**
     * Always consumes back. Before a track has ended the user must confirm; afterwards the current
     * track is reported as stopped and the share page opens.
     */
    override fun onBackPressed(): Boolean {
        if (!isFinishPlay) {
            showTipsDialog()
        } else {
            playOver(music, 0)
            playOverMusicList.add(music)
            if (!playMusicList.contains(music)) {
                playMusicList.add(music)
            }
            enterSharePage()
        }
        return true
    }

    /**
     * The dialog is built once and reused. Confirming is refused while a pulse command holds the
     * lock; otherwise the track is reported with isOver 0, and the postData observer leaves once
     * it sees isPeopleFinish.
     */
    private fun showTipsDialog() {
        activity ?: return
        if (isDetached) return
        if (tipsDialog != null) {
            tipsDialog!!.showDialog()
            return
        }
        val contentView = View.inflate(requireContext(), R.layout.dialog_tips_show, null)
        tipsDialog = CommonDialog(requireActivity(), contentView)
        tipsDialog!!.setGravity(Gravity.CENTER)
        tipsDialog!!.setWidthPercentDefault()
        tipsDialog?.showDialog()
        val ivClose = contentView.findViewById<TextView>(R.id.tv_title)
        ivClose.text = "确定要退出吗"
        val tvTipTitle = contentView.findViewById<TextView>(R.id.tv_tips)
        tvTipTitle.text = "您的助眠课程时间还未结束，此时退出会影响您的数据报告。"
        val tvAgree = contentView.findViewById<TextView>(R.id.tv_agree)
        tvAgree.text = "确定"
        contentView.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {

                    tipsDialog?.dismissDialog()
                }
            })
        tvAgree.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                if (!canClick) {
                    ToastUtils.show(context, "请等5秒后再点击退出")
                    return
                }
                isPeopleFinish = true
                playOverMusicList.add(music)
                if (!playMusicList.contains(music)) {
                    playMusicList.add(music)
                }
                playOver(music, 0)
                tipsDialog?.dismissDialog()
            }
        })
    }

    override fun isUserTransparentImmersionBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    /**
     * Undoes initView. It clears the activity's hooks, closes dialogs and stops the timer, the
     * service and all handler messages (a null token clears all of them). This listener is
     * detached before the player is released. A pulse stop is sent only if pulses are on, and
     * setMusic(false) balances setMusic(true). networkStatusListener and waveAnimationDrawable are
     * lateinit, so release needs initView to have completed.
     */
    private fun release() {
        val fragmentActivity = (requireActivity() as MainFragmentActivity)
        fragmentActivity.setClickListener(null)
        fragmentActivity.connectDialog?.dismiss()
        fragmentActivity.blueDialog.dismiss()
        fragmentActivity.setSelectedFragment(null)
        tipsDialog?.dismissDialog()
        timePickerView?.dismiss()
        bottom?.dismiss()

        countDownTimer?.cancel()
        unBindService()

        myHandler?.removeCallbacksAndMessages(null)

        player.removeAnalyticsListener(this)
        player.pause()
        player.stop()
        player.release()
        if (isCanPulse) {
            deviceViewModel.setPulse(false, 60, 1)
        }
        deviceViewModel.setMusic(false)
        networkStatusListener.stopListening()
        waveAnimationDrawable.stop()
    }


}
