/*
 * A bottom-sheet popup that shows three sound effects side by side, each with a rounded thumbnail
 * and a name taken from the same media index, and reports which one the user taps. onCreate fills
 * the three fixed slots from effectList entries 0 to 2 and shows the check mark that matches
 * currentIndex. Each slot's click handler first reports its position through onEffectClick, then
 * calls resetUi to hide every mark before showing its own, so only the tapped slot stays marked.
 */
package com.renrilin.health.ui.sleephelp.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.util.GlideUtil

/**
 * effectList must hold at least three items, and each of their mediaInfoVOList lists needs an
 * entry at currentItemIndex, or the indexing in onCreate fails.
 */
class BottomMusicEffectSelectDialog(
    fragmentContext: Context,
    val currentIndex: Int,
    val currentItemIndex: Int,
    var isPureModel: Boolean,
    val effectList: ArrayList<SleepMusicEffectItem>,
    val callback: ClickAndProgressListener
) :
    BottomPopupView(fragmentContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_music_effect_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // All three thumbnails and names read the same media index, currentItemIndex, so the
        // dialog shows one variant across three different effects.
        GlideUtil.loadRoundedImg(
            this,
            effectList[0].mediaInfoVOList[currentItemIndex].smallImgUrl,
            findViewById<ImageView>(R.id.iv_music_one),
            200
        )
        GlideUtil.loadRoundedImg(
            this,
            effectList[1].mediaInfoVOList[currentItemIndex].smallImgUrl,
            findViewById<ImageView>(R.id.iv_music_two),
            200
        )
        GlideUtil.loadRoundedImg(
            this,
            effectList[2].mediaInfoVOList[currentItemIndex].smallImgUrl,
            findViewById<ImageView>(R.id.iv_music_three),
            200
        )
        findViewById<AppCompatTextView>(R.id.tv_music_name).setText(effectList[0].mediaInfoVOList[currentItemIndex].name)
        findViewById<AppCompatTextView>(R.id.tv_music_name_two).setText(effectList[1].mediaInfoVOList[currentItemIndex].name)
        findViewById<AppCompatTextView>(R.id.tv_music_name_three).setText(effectList[2].mediaInfoVOList[currentItemIndex].name)
        // A currentIndex outside 0 to 2 matches no branch, so no mark is made visible here.
        when (currentIndex) {
            0 -> {
                findViewById<View>(R.id.iv_music_select).visibility = VISIBLE
            }

            1 -> {
                findViewById<View>(R.id.iv_music_select_two).visibility = VISIBLE
            }

            2 -> {
                findViewById<View>(R.id.iv_music_select_three).visibility = VISIBLE
            }
        }
        // The callback runs before the marks are reset, so the listener already has the new
        // position while the previous mark is still on screen.
        findViewById<ConstraintLayout>(R.id.cl_music_one).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onEffectClick(0)
                resetUi()
                findViewById<View>(R.id.iv_music_select).visibility = VISIBLE
            }
        })
        findViewById<ConstraintLayout>(R.id.cl_music_two).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onEffectClick(1)
                resetUi()
                findViewById<View>(R.id.iv_music_select_two).visibility = VISIBLE
            }
        })
        findViewById<ConstraintLayout>(R.id.cl_music_three).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onEffectClick(2)
                resetUi()
                findViewById<View>(R.id.iv_music_select_three).visibility = VISIBLE
            }
        })
    }

    /**
     * Hides all three marks; each click handler calls it before showing its own mark.
     */
    fun resetUi() {
        findViewById<View>(R.id.iv_music_select).visibility = GONE
        findViewById<View>(R.id.iv_music_select_two).visibility = GONE
        findViewById<View>(R.id.iv_music_select_three).visibility = GONE
    }


    /**
     * The positions passed to onEffectClick are 0, 1 or 2, matching the order of the first three
     * entries in effectList.
     */
    interface ClickAndProgressListener {
        fun onEffectClick(position: Int)
        fun onChangeModel(isPure: Boolean)
        fun onMusicEffectProgress(progress: Int)
    }
}
