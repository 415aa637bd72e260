/*
 * A centered popup that loops a preview video of one sound effect and lets the user pick an effect
 * level from 0 to 3 with a seek bar. onCreate sets the video show type globally and starts the
 * first media entry's video. Unless isGuide is true, it skips straight from the guide step to the
 * level step. onDestroy releases all players and restores the default show type, so the two steps
 * must stay paired. Seek bar values map to levels in bands, onProgress fires only when the band
 * changes, and the select button confirms the level stored in defaultEffectItemPosition.
 */
package com.renrilin.health.ui.sleephelp.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.renrilin.health.R
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.PlayerRoundGSYVideoPlayer

class SleepMusicEffectSelectDialog(
    fragmentContext: Context,
    private val isGuide: Boolean,
    val list: SleepMusicEffectItem,
    val position: Int,
    var defaultEffectItemPosition: Int,
    val callback: SleepMusicEffectCallBack
) :
    CenterPopupView(fragmentContext) {
    /**
     * Raw seek bar value from the latest onProgressChanged call.
     */
    var progress = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_music_effect
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_effect_name).text = list.name
        // Show type 4 is applied through GSYVideoType for every player and stays set until
        // onDestroy restores the default.
        GSYVideoType.setShowType(4)
        val player = findViewById<PlayerRoundGSYVideoPlayer>(R.id.standard_video_player)
        // mediaInfoVOList must be non-empty. On an empty URL the dialog shows a toast and returns
        // early, so the guide steps, the seek bar and all three buttons are left unwired.
        if (list.mediaInfoVOList[0].videoUrl.isEmpty()) {
            ToastUtils.show("视频url为空")
            return
        }
        player.setUp(list.mediaInfoVOList[0].videoUrl, true, "测试视频")
        player.setLooping(true)
        player.startPlayLogic()
        if (!isGuide) {
            findViewById<ViewGroup>(R.id.ll_step_one).visibility = GONE
            findViewById<ViewGroup>(R.id.ll_step_two).visibility = VISIBLE
        }
        // initial seek bar position for the saved effect level
        var oldPosition = 0
        // Levels 0, 1, 2 and 3 map to seek values 0, 35, 70 and 100, the lower edge of each band
        // used below. Any other level leaves oldPosition at 0.
        when (defaultEffectItemPosition) {
            0 -> {
                oldPosition = 0
            }

            1 -> {
                oldPosition = 35
            }

            2 -> {
                oldPosition = 70
            }

            3 -> {
                oldPosition = 100
            }
        }
        // The listener hears the saved level once up front, before the seek bar is moved.
        callback.onProgress(defaultEffectItemPosition)
        val seekBar = findViewById<SeekBar>(R.id.seekbar)
        // oldPosition starts as a seek value and becomes a level 0 to 3 after the first change.
        // fromUser is ignored, so changes made in code also go through the bands.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this@SleepMusicEffectSelectDialog.progress = progress
                // The bands are 0–34 for level 0, 35–69 for 1, 70–99 for 2 and exactly 100 for 3.
                // For example, dragging from 40 to 72 fires onProgress(2) once, and later moves
                // that stay within 70–99 fire nothing.
                when (progress) {
                    in 0..34 -> {
                        if (oldPosition != 0) {
                            callback.onProgress(0)
                        }
                        oldPosition = 0
                        defaultEffectItemPosition = 0
                    }

                    in 35..69 -> {
                        if (oldPosition != 1) {
                            callback.onProgress(1)
                        }
                        oldPosition = 1
                        defaultEffectItemPosition = 1
                    }

                    in 70..99 -> {
                        if (oldPosition != 2) {
                            callback.onProgress(2)
                        }
                        oldPosition = 2
                        defaultEffectItemPosition = 2
                    }

                    100 -> {
                        if (oldPosition != 3) {
                            callback.onProgress(3)
                        }
                        oldPosition = 3
                        defaultEffectItemPosition = 3
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // This is set after the listener is attached, so if the value differs from the bar's
        // current one, the saved position passes through the band logic and oldPosition becomes a
        // level.
        seekBar.progress = oldPosition
        findViewById<View>(R.id.tv_continue).setOnClickListener {
            findViewById<ViewGroup>(R.id.ll_step_one).visibility = GONE
            findViewById<ViewGroup>(R.id.ll_step_two).visibility = VISIBLE
        }
        // Confirms the level from the most recent band, or the constructor value if the bar never
        // changed.
        findViewById<View>(R.id.tv_select).setOnClickListener {
            callback.onConfirm(defaultEffectItemPosition)
        }
        // Only hands off to the callback; the popup does not close itself here.
        findViewById<View>(R.id.tv_other_effect).setOnClickListener {
            callback.onDismiss()
        }
    }

    /**
     * Releases every GSY player, not only this dialog's, and undoes the global show type set in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface SleepMusicEffectCallBack {
        fun onConfirm(position: Int)
        fun onProgress(progress: Int)
        fun onDismiss()
    }
}
