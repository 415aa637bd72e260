/*
 * Plays a bundled sleep audio track as the third survey step, over a looping wave animation and a
 * blurred background, then moves to the main screen once listening is reported. onCreate creates
 * the binding and both view models first, reads the title and code from the intent's "data"
 * parcel, starts playback, loads view-model data and subscribes to the observers. The next button
 * and the playback-complete event both go through the shared report flag, so only one report
 * request is in flight at a time. A failed report clears the flag so either path can send it
 * again, while a successful one stores the first-sleep-music preference and opens the main
 * activity.
 */
package com.renrilin.health.ui.sleephelp.survey

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.renrilin.health.R
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivitySurveyThreeBinding
import com.renrilin.health.network.result.SleepTabResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.survey.view_model.ExoPlayerAudioModel
import com.renrilin.health.ui.sleephelp.survey.view_model.SurveyThreeViewModel
import com.renrilin.health.util.AnimationUtils
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.SharePreferenceUtils

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class SurveyThreeActivity : BaseActivity() {

    private lateinit var binding: ActivitySurveyThreeBinding
    private lateinit var viewModel: SurveyThreeViewModel
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var exoPlayerAudioModel: ExoPlayerAudioModel
    /**
     * Parcel from the intent; code is taken from it and must be non-null when a report is sent,
     * since both report paths unwrap it with !!.
     */
    private var data: SleepTabResult? = null
    var position: Int = 0
    var code: String? = null
    private lateinit var waveAnimationDrawable: AnimationDrawable

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                // Hides the default layer, shows the play layer and toggles playback.
                R.id.iv_play, R.id.ll_play_music -> {
                    viewModel.defaultVisibility.set(View.GONE)
                    viewModel.playVisibility.set(View.VISIBLE)
                    exoPlayerAudioModel.playOrPause()
                }
                R.id.txt_next -> {
                    // Pauses the audio before reporting so it stops while the request is pending.
                    if (!report) {
                        report = true
                        exoPlayerAudioModel.pause()
                        viewModel.reportUserMediaInfo(code!!)
                    }
                }
            }
        }
    }

    private lateinit var onClick: MyOnClickEvent
    /**
     * Set before each report and cleared only when the report fails.
     */
    var report: Boolean = false

    override fun userWhiteNavigationBar(): Boolean {
        return false
    }

    /**
     * initBinding must run first because initView and observe use the view models it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        deviceViewModel = MyApplication.getDeviceViewModel()
        setContentView(binding.root)
        initTransparentBar(false)
        data = intent.getParcelableExtra("data")
        code = data?.code
        // If data is null this shows the text "null", because toString is called on the null name.
        binding.txtTitle.text = data?.name.toString()
        initView()
        initData()
        observe()
        initBlurView(binding.blurView)
    }

    private fun observe() {
        exoPlayerAudioModel.playComplete.observe(this) {
            // Ignores completion when a report from the next button is already pending.
            if (it&&!report) {
                report  = true
                exoPlayerAudioModel.pause()
                viewModel.reportUserMediaInfo(code!!)
            }
        }

        viewModel.reportSuccess.observe(this){
            if(it) {
                SharePreferenceUtils.put(
                    MyApplication.getInstance(),
                    "is_first_sleep_music",
                    "1"
                )
                goMain()
            } else {
                // Lets a later click or completion retry the report.
                report = false
            }
        }
    }

    private fun initView() {
        Glide.with(this).load(R.drawable.ic_sleep_survey_three_bg)
            .centerCrop().into(binding.ivBlurBg)
        when (position) {
            0 -> binding.ivPlayBg.setImageResource(R.drawable.ic_sleep_survey_three_bg)
            1 -> binding.ivPlayBg.setImageResource(R.drawable.ic_sleep_survey_three_bg)
            else -> binding.ivPlayBg.setImageResource(R.drawable.ic_sleep_survey_three_bg)
        }

        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks once, when the touch ends, instead of on every progress change while dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                exoPlayerAudioModel.seekTo(seekBar.progress.toLong())
            }
        })
        // The drawable is kept so onDestroy can stop it.
        waveAnimationDrawable =
            AnimationUtils.playAnimationFromAssets(this, binding.ivWaveBg, "images/wave", 80)
        exoPlayerAudioModel.play(R.raw.sleep, this)
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    private fun initBinding() {
        binding = ActivitySurveyThreeBinding.inflate(layoutInflater);
        binding.lifecycleOwner = this
        mBinding = binding
        viewModel = ViewModelProvider(this).get(SurveyThreeViewModel::class.java)
        binding.vm = viewModel
        exoPlayerAudioModel = ViewModelProvider(this).get(ExoPlayerAudioModel::class.java)
        exoPlayerAudioModel.initExoPlayer(this)
        binding.exoViewModel = exoPlayerAudioModel
        // Marks all three step indicators as selected for this last step.
        binding.vOne.isSelected = true
        binding.vTwo.isSelected = true
        binding.vThree.isSelected = true
        onClick = MyOnClickEvent()
        binding.onClick = onClick
        // Read here so it is set before initView switches on it.
        position = intent.getIntExtra("position", 0)
    }

    fun goMain() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and removes the screens above
        // it.
        startActivity(
            Intent(this, MainFragmentActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .putExtra(
                    "ACTION_REMOVE_BACKSTACK",
                    "ACTION_REMOVE_BACKSTACK"
                )
        )
        // Tells subscribers to switch to the sleep section after the main screen is started.
        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_NAVIGATION_SLEEP, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe to call only because initView set the drawable during onCreate.
        waveAnimationDrawable.stop()
    }

    private fun initBlurView(blurView: BlurView) {
        // The blur samples the window's content root and clears each frame with the window
        // background.
        val targetView = window.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground = window.decorView.background
        blurView.setupWith(targetView, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }
}
