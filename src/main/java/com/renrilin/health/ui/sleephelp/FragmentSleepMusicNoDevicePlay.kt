/*
 * Plays one sleep-music track, taken from an activity-scoped view model, after a short on-screen
 * countdown, using an ExoPlayer that this fragment owns. A Handler loop runs once a second. It
 * pushes elapsed and remaining time to the progress bar and the view model, and it ends the
 * session when the track or an optional minute timer runs out. Ending or leaving the session
 * reports the listening data through the fragment's view model, and the report result then opens
 * the share screen or goes back. Playback changes also turn a pulse on the device view model on or
 * off, and a foreground music service is started and bound beside the player; onDestroy undoes all
 * of these.
 */
package com.renrilin.health.ui.sleephelp

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ServiceUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentSleepMusicNoDeviceBinding
import com.renrilin.health.extend.i
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicNoDevicePlayVM
import com.renrilin.health.ui.weight.WeightMusicService
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.health.widget.MusicProgressBar
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class FragmentSleepMusicNoDevicePlay : BaseFragment(),
    AnalyticsListener {

    lateinit var binding: FragmentSleepMusicNoDeviceBinding


    private lateinit var sleepMusicNoDevicePlayVM: SleepMusicNoDevicePlayVM
    private lateinit var sleepHomeVM: SleepHomeVM

    /**
     * Created in initView; its one-second update loop keeps re-posting itself until onDestroy
     * removes all messages.
     */
    private var myHandler: MyHandler? = null
    /**
     * Set when a progress-bar drag ends.
     */
    private var isSeek = false
    private var isCountTimeMusic = false
    /**
     * Seconds of listening that playOver reports; the update loop overwrites it every tick, and
     * the end-of-track callback sets it to the full duration.
     */
    private var commonPlayTimed = 0

    private var player: ExoPlayer? = null
    /**
     * Created only when the exit dialog is first shown, so onDestroy checks isInitialized before
     * dismissing it.
     */
    lateinit var tipsDialog: CommonDialog

    //是否完成播放
    private var isFinishPlay: Boolean = false
    private var isPlanMusic = false //是否是计划音乐
    /**
     * In minutes. At 0 the session lasts as long as the track; any other value makes the update
     * loop count its own seconds against countDownTime * 60000 ms.
     */
    private var countDownTime = 0 //定时
    private lateinit var mainViewModel: MainViewModel
    private lateinit var deviceViewModel: DeviceViewModel // 设备的呼吸灯与音乐状态
    /**
     * Mirrors ExoPlayer's isPlaying through onIsPlayingChanged; the update loop only advances
     * while it is true.
     */
    private var isPlaying: Boolean = false

    /**
     * Read once in initView; while it is false, no pulse commands are sent.
     */
    private var isSupportSleepHelp = false
    private var isCanPulse = true //是否可以呼吸灯闪烁

    /**
     * Taken from SleepHomeVM in initViewWithMusic; while it is null, nothing is played or
     * reported.
     */
    private var music: MediaInfoVO? = null


    override fun getLayout(): View {
        binding = FragmentSleepMusicNoDeviceBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The view models are resolved here, before initView and initData use them. MainViewModel and
     * SleepHomeVM are activity-scoped, so they share state with other screens, while the play VM
     * belongs to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        sleepMusicNoDevicePlayVM = ViewModelProvider(this).get(SleepMusicNoDevicePlayVM::class.java)
        sleepHomeVM = ViewModelProvider(requireActivity()).get(SleepHomeVM::class.java)

    }


    override fun initView(view: View?) {
        (activity as MainFragmentActivity).setSelectedFragment(this)
        initViewWithMusic()
        ivBack.setImageResource(R.mipmap.ic_white_close)
        tvTitle.text = ""
        binding.musicProgressBar.setCanTouch(false)
        // Marks music as active on the device view model; onDestroy sets it back to false.
        deviceViewModel.setMusic(true)
        isSupportSleepHelp = deviceViewModel.isSupportSleepHelp.value ?: false
        sleepMusicNoDevicePlayVM.isPlaying.value = false
        // The first update is queued one second out, and the player is built later in this same
        // call, so it exists before the handler first reads it.
        myHandler = MyHandler(WeakReference(this@FragmentSleepMusicNoDevicePlay))
        myHandler?.sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000)
        setListener()

        player = ExoPlayer.Builder(requireContext()).build().apply {
            addAnalyticsListener(this@FragmentSleepMusicNoDevicePlay)
        }
        // When the track ends with no minute timer set, the full duration counts as played and the
        // session is reported with isOver 1. On any STATE_ENDED the UI resets to the play icon,
        // 00:00 and zero progress.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    if (countDownTime == 0 && !isFinishPlay) {
                        // Example: a duration of 312,500 ms gives 312 seconds.
                        player?.duration?.let { if (it > 0) commonPlayTimed = (it / 1000).i }
                        isFinishPlay = true
                        playOver(1)
                    }
                    binding.ivSwitch.setImageResource(R.mipmap.ic_sleep_device_play)
                    sleepMusicNoDevicePlayVM.isPlaying.value = false
                    sleepMusicNoDevicePlayVM.musicStopTime.value = "00:00"
                    binding.musicProgressBar.setProgress(0)

                }
                super.onPlaybackStateChanged(playbackState)
            }
        })
        // The countdown overlay is what starts the track, so nothing plays until it finishes or
        // the continue button is pressed.
        initCountDownTime()
        initListener()
    }

    /**
     * Needs SleepHomeVM.commonMusic to be set before this screen opens; formatDuration treats
     * audioDur as seconds.
     */
    private fun initViewWithMusic(){
        music = sleepHomeVM.commonMusic
        isPlanMusic = sleepHomeVM.isPlanMusic
        binding.tvMusicName.text = music?.name
        binding.tvMusicTotalTime.text = music?.let { formatDuration(it.audioDur) }
        binding.tvTip.text = music?.name + " x Lumio"
        GlideUtil.loadImg(
            requireContext(),
            music?.yImgUrl,
            binding.ivMainBg
        )
    }

    /**
     * Jump size for the back and forward buttons, in milliseconds.
     */
    val seekTimeMs = 15 * 1000
    /**
     * 9 is the untouched start state. onIsPlayingChanged turns 0 or 9 into a 5-second lockout that
     * the handler counts down, and onBackPressed lets 9 through.
     */
    var clickTime = 9

    private fun initListener() {
        binding.ivSwitch.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                playOrPause()
            }
        })
        // Skips the rest of the lead-in. The timer is cancelled first so that its onFinish cannot
        // start the track a second time.
        binding.tvStepTwoContinue.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                countDownTimer?.cancel()
                music?.audioUrl?.let {
                    initChangeMusic(it)
                }
                binding.flCountDown.visibility = View.GONE
            }

        })
        binding.ivReduce15.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                // Seeks only while audio is actually playing; taps while paused are ignored.
                if (player?.isPlaying == true) {
                    player?.apply {
                        val duration = this.currentPosition - seekTimeMs
                        player?.seekTo(duration)
                    }
                }

            }

        })
        binding.ivAdd15.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                if (player?.isPlaying == true) {
                    player?.apply {
                        val duration = this.currentPosition + seekTimeMs
                        player?.seekTo(duration)
                    }
                }

            }

        })
    }

    private var countDownTimer: CountDownTimer? = null


    /**
     * Takes the current state from the view model flag, not from the player. A pause is refused
     * while clickTime is positive. From READY the player resumes; from ENDED the track is
     * reloaded; in any other state the player is left alone, but the flag still flips.
     */
    private fun playOrPause() {
        val wasPlaying = sleepMusicNoDevicePlayVM.isPlaying.value ?: false
        if (wasPlaying) {
            if (clickTime > 0) {
                ToastUtils.show(context, "操作太频繁，请稍后再尝试")
                return
            } else {
                binding.ivSwitch.setImageResource(R.mipmap.ic_sleep_device_play)
                player?.pause()
            }
        } else {
            if (player?.playbackState == Player.STATE_READY) {
                binding.ivSwitch.setImageResource(R.mipmap.ic_sleep_device_pause)
                player?.play()
            } else if (player?.playbackState == Player.STATE_ENDED) {
                music?.audioUrl?.let { initChangeMusic(it) }
            }


        }
        // Reached on every path except the refused pause.
        sleepMusicNoDevicePlayVM.isPlaying.value = !wasPlaying
    }

    /**
     * The play timer is reset and the service bound, then old items are stopped and cleared so
     * that the new URL is the only item before prepare and play.
     */
    private fun initChangeMusic(musicUrl: String) {
        myHandler?.sendEmptyMessage(SEND_INIT_TIME)
        binding.ivSwitch.setImageResource(R.mipmap.ic_sleep_device_pause)
        bindService()
        player?.stop()
        player?.clearMediaItems()
        val mediaItem = MediaItem.fromUri(musicUrl)
        player?.addMediaItem(mediaItem)
        player?.prepare()
        player?.play()
        binding.musicProgressBar.setPlayMusicUrl(true)
        sleepMusicNoDevicePlayVM.isPlaying.value = true
        binding.musicProgressBar.setProgress(0)
    }

    /**
     * ExoPlayer also reports false while buffering, so a stall turns the pulse off as well. This
     * callback keeps both the field and the view model flag in step with the player.
     */
    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        super.onIsPlayingChanged(eventTime, isPlaying)
        this.isPlaying = isPlaying
        if (isPlaying) {
            if (isCanPulse) {
                if (isSupportSleepHelp) {
                    deviceViewModel.setPulse(true, 60, 1)
                }

            }

            //开始播放后倒计时5秒，期间不允许暂停或退出
            if (clickTime == 0 || clickTime == 9) {
                // Example: on first start clickTime goes from 9 to 5, and the handler ticks it to
                // 4, 3, 2, 1, 0, once a second. A later resume finds 0 and locks again; a resume
                // during the countdown leaves it running.
                clickTime = 5
                // Drops any pending tick so that only one countdown chain runs at a time.
                myHandler?.removeMessages(SEND_INIT_CLICK_TIME)
                myHandler?.sendEmptyMessageDelayed(SEND_INIT_CLICK_TIME, 1000)
            }

        } else {
            if (isCanPulse) {
                if (isSupportSleepHelp) {
                    deviceViewModel.setPulse(false, 60, 1)
                }
            }
        }
        LogUtil.d("isPlaying = $isPlaying")
        // Keeps the flag that playOrPause reads the same as the player's real state.
        sleepMusicNoDevicePlayVM.isPlaying.value = isPlaying
    }

    /**
     * Reads the weak reference once, when built, and keeps the fragment from then on; the !!
     * throws if that fragment is already gone. The no-argument Handler constructor uses the
     * creating thread's looper.
     */
    class MyHandler(weakReference: WeakReference<FragmentSleepMusicNoDevicePlay>) : Handler() {
        private val natureMusic: FragmentSleepMusicNoDevicePlay = weakReference.get()!!
        /**
         * Seconds counted in timer mode; SEND_INIT_TIME sets it back to 0.
         */
        private var timePass = 0 //播放时间

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SEND_UPDATE_MESSAGE -> { //根据播放情况，更新ui
                    val mExoPlayer = natureMusic.player
                    val binding = natureMusic.binding
                    val sleepViewModel = natureMusic.sleepMusicNoDevicePlayVM

                    if (natureMusic.isPlaying) {
                        val totalTimer = mExoPlayer?.duration!!
                        // Duration is negative until the media is prepared, so nothing updates
                        // before then.
                        if (totalTimer > 0) {
                            val totalDuration = if (natureMusic.countDownTime == 0)
                                mExoPlayer?.duration?.toLong() ?: 0L
                            else {
                                // Example: a 30-minute timer gives 1,800,000 ms.
                                natureMusic.countDownTime * 60 * 1000L
                            }
                            val currentDuration =
                                if (natureMusic.countDownTime == 0) {
                                    mExoPlayer?.currentPosition?.toLong() ?: 0L
                                } else {
                                    // Advances one second per tick while playing; ticks while
                                    // paused do not count.
                                    ++timePass * 1000L
                                }
                            //剩余时间差
                            val timerDisplacement = totalDuration - currentDuration
                            binding.musicProgressBar.setMax(totalDuration)
                            binding.musicProgressBar.setProgress(currentDuration)
                            val musicStopTime =
                                DateUtil.getDateToString(timerDisplacement, "mm:ss")
                            sleepViewModel.musicStopTime.value = musicStopTime
                            natureMusic.commonPlayTimed = (currentDuration / 1000).i
                            // isFinishPlay is set before reporting, so the STATE_ENDED listener
                            // will not report the session again.
                            if (timerDisplacement <= 0) {
                                natureMusic.isFinishPlay = true
                                natureMusic.playOver(1)
                                mExoPlayer?.stop()
                            }

                        }
                    }

                    // Queued again on every path, so the loop keeps running while paused until
                    // onDestroy removes its messages.
                    sendEmptyMessageDelayed(SEND_UPDATE_MESSAGE, 1000)
                }
                SEND_INIT_TIME -> {//重置播放计时
                    timePass = 0
                }
                SEND_INIT_CLICK_TIME -> {
                    // Counts down once a second; at 0 the else branch removes any leftover
                    // message.
                    if (natureMusic.clickTime > 0) {
                        natureMusic.clickTime--
                        println("clickTime${natureMusic.clickTime}")
                        sendEmptyMessageDelayed(SEND_INIT_CLICK_TIME, 1000)
                    } else {
                        this@MyHandler.removeMessages(SEND_INIT_CLICK_TIME)
                    }

                }
            }

        }
    }

    private fun setListener() {

        binding.musicProgressBar.setChangeListener(object :
            MusicProgressBar.OnProgressChangeListener {
            override fun onProgressChange(max: Long, current: Long) {

            }

            // Passes the bar value straight to seekTo as milliseconds.
            override fun onProgressChangeEnd(max: Long, current: Long) {
                isSeek = true
                player?.seekTo(current)
            }
        })
    }

    private fun initCountDownTime() {
        binding.flCountDown.visibility = View.VISIBLE
        // A 4-second lead-in that ticks once a second. The seconds are shown with integer
        // division. When the timer finishes, the music starts and the overlay is hidden.
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                // True only for the call made from onFinish, which starts the track and hides the
                // overlay.
                if (millisUntilFinished == 0L) {
                    music?.audioUrl?.let { initChangeMusic(it) }
                    binding.flCountDown.visibility = View.GONE
                } else if (time > 0L) {
                    binding.tvCountDown.text = time.s
                    scale(binding.tvCountDown)
                }
            }

            override fun onFinish() {
                // After cancelling, onTick(0) is called so the start branch above is reused.
                cancel()
                onTick(0L)
            }
        }
        countDownTimer?.start()

    }
    fun scale(view:View){
        val anim = AnimationUtils.loadAnimation(requireContext(),R.anim.scale_anim)
        view.startAnimation(anim)
    }

    /**
     * Both observers are tied to the view lifecycle.
     */
    override fun initData(context: Context?) {
        sleepMusicNoDevicePlayVM.musicStopTime.observe(viewLifecycleOwner) {
            binding.tvMusicLeftTime.text = it
        }
        // The report result decides where to go: a finished session opens the share screen, and
        // otherwise, such as after confirming exit, the fragment clears itself as selected and
        // goes back.
        sleepMusicNoDevicePlayVM.postData.observe(viewLifecycleOwner) {
            ToastUtils.show("上报睡眠音乐数据成功")
            if (isFinishPlay) {
                mainViewModel.fragmentMainTypeData.value =
                    FragmentMainType.FRAGMENT_SLEEP_MUSIC_SHARE
            } else {
                (requireActivity() as MainFragmentActivity).apply {
                    setSelectedFragment(null)
                    onBackPressed()
                }
            }
        }
    }


    /**
     * isOver is 1 on the finish paths and 0 when the user exits. The plan item id and isOver are
     * sent only for plan music, and null otherwise. The date is the local day in yyyy-MM-dd form.
     */
    fun playOver(isOver: Int) {
        val music = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val yyyyMMdd = simpleDateFormat.format(music)
        this.music?.apply {
            sleepMusicNoDevicePlayVM.reportMusicData(
                this.id,
                0,
                yyyyMMdd,
                commonPlayTimed,
                0,
                if (isPlanMusic) {
                    this.mediaPlanItemId
                } else {
                    null
                }, if (isPlanMusic) {
                    isOver
                } else {
                    null
                }
            )
        }

    }

    /**
     * Set when the binding connects and cleared when it disconnects.
     */
    var musicService: WeightMusicService? = null
    private var isBind = false
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val musicBinder = service as WeightMusicService.MusicBinder
            musicService = musicBinder.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            musicService = null
            isBind = false
        }
    }

    /**
     * Does nothing if the service is already running or bound. On Android O and above it starts as
     * a foreground service, then it is bound with BIND_AUTO_CREATE, and isBind takes the result of
     * bindService.
     */
    private fun bindService() {
        if (ServiceUtils.isServiceRunning(
                WeightMusicService::class.java
            )
        ) return
        if (isBind) return
        val intent = Intent(requireActivity(), WeightMusicService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
        isBind = requireActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Stops the service even when it was never bound here.
     */
    private fun unBindService() {
        if (isBind) requireActivity().unbindService(mServiceConnection)
        val intent = Intent(requireActivity(), WeightMusicService::class.java)
        requireActivity().stopService(intent)
    }

    /**
     * Back is always consumed. During the post-start lockout it only shows a toast; once the
     * session is finished it does nothing; otherwise it asks for confirmation.
     */
    override fun onBackPressed(): Boolean {
        if (clickTime > 0 && clickTime != 9) {
            ToastUtils.show(context, "操作太频繁，请稍后再尝试")
            return true
        }
        if (!isFinishPlay) {
            showTipsDialog()
        }
        return true
    }

    private fun showTipsDialog() {
        // Returns early unless the fragment is attached to an activity.
        if (activity == null) {
            return
        }
        if (isDetached) {
            return
        }

        val tipsView = View.inflate(requireContext(), R.layout.dialog_tips_show, null)
        tipsDialog =
            CommonDialog(requireActivity(), tipsView!!)
        tipsDialog.setGravity(Gravity.CENTER)
        tipsDialog.showDialog()

        val tvTitle: TextView = tipsView.findViewById(R.id.tv_title)
        val tvTips: TextView = tipsView.findViewById(R.id.tv_tips)
        val tvConfirm: TextView = tipsView.findViewById(R.id.tv_agree)
        val tvCancel: TextView = tipsView.findViewById(R.id.tv_cancel)

        tvTitle.text = "确定要退出吗"
        tvTips.text = "您的助眠课程时间还未结束，此时退出会影响您的数据报告。"
        tvConfirm.text = "确定"
        tvCancel.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {

                tipsDialog.dismissDialog()
            }
        })
        // Confirming reports with isOver 0; leaving the screen happens later, in the postData
        // observer, once the report succeeds.
        tvConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                playOver(0)
                tipsDialog.dismissDialog()
            }

        })


    }

    /**
     * Order of teardown: dialog, lead-in timer, service, handler loop and player, then the pulse
     * is turned off and the music flag is cleared.
     */
    override fun onDestroy() {
        (activity as MainFragmentActivity).setSelectedFragment(null)
        if (::tipsDialog.isInitialized) {
            tipsDialog.dismissDialog()
        }
        countDownTimer?.cancel()
        unBindService()
        myHandler?.removeCallbacksAndMessages(null)//移除
        if (player != null) {
            // The analytics listener is removed before release, so no playback callbacks reach the
            // fragment during teardown.
            player?.removeAnalyticsListener(this)
            player?.pause()
            player?.stop()
            player?.release()
        }
        if (isCanPulse) {

            if (isSupportSleepHelp) {
                deviceViewModel.setPulse(false, 60, 1)
            }
        }
        deviceViewModel.setMusic(false)
        super.onDestroy()

    }

    companion object {
        /**
         * Message codes handled by MyHandler.
         */
        const val SEND_UPDATE_MESSAGE = 1
        const val SEND_INIT_TIME = 2
        const val SEND_INIT_CLICK_TIME = 4
    }

    /**
     * Example: 125 gives "2分5秒"; the seconds are not zero-padded.
     */
    private fun formatDuration(duration: Int): String {
        val minutesDuration = duration / 60
        val secondsDuration = duration % 60
        return minutesDuration.toString() + "分" + secondsDuration.toString() + "秒"
    }

    override fun isUserTransparentImmersionBar(): Boolean {
        return true
    }


}
