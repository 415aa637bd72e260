/*
 * A bottom-sheet popup that offers up to three share targets and reports the one the user picks as
 * an integer code through onShareType. The codes are 0 for cl_share_local, 1 for cl_share_wechat
 * and 2 for cl_share_friend. The local slot is wired only when isSaveLocal is true and is hidden
 * otherwise, so code 0 is never sent in that case.
 */
package com.renrilin.health.ui.sleephelp.dialog

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent

class BottomShareDialog(fragmentContext: Context, val isSaveLocal: Boolean, val callback: ClickListener) :
    BottomPopupView(fragmentContext) {

    override fun onCreate() {
        super.onCreate()
        if (isSaveLocal) {
            // None of the handlers dismisses the popup; closing is left to the callback.
            findViewById<ConstraintLayout>(R.id.cl_share_local).setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View?) {
                    callback.onShareType(0)
                }
            })
        } else {
            findViewById<ConstraintLayout>(R.id.cl_share_local).visibility = GONE
        }
        findViewById<ConstraintLayout>(R.id.cl_share_wechat).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onShareType(1)
            }
        })
        findViewById<ConstraintLayout>(R.id.cl_share_friend).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onShareType(2)
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_music_share
    }

    /**
     * Codes are fixed slot numbers rather than list indices, and callers must map 0, 1 and 2 to
     * their targets.
     */
    interface ClickListener {
        fun onShareType(position: Int)
    }
}
