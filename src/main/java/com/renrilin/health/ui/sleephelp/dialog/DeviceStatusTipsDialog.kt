/*
 * A centered confirmation popup with cancel and agree buttons that forward taps to onCancel and
 * onConfirm. For type 1 it replaces the title, tip and agree-button texts before wiring the
 * buttons; any other type keeps the texts from the layout.
 */
package com.renrilin.health.ui.sleephelp.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent

// type 1 shows the "Bluetooth is off" variant of the tips
class DeviceStatusTipsDialog(fragmentContext: Context, val type: Int, val callback: ClickListener) :
    CenterPopupView(fragmentContext) {

    override fun onCreate() {
        super.onCreate()
        if (type == 1) {
            findViewById<TextView>(R.id.tv_title).text = "蓝牙未打开"
            findViewById<TextView>(R.id.tv_tips).text = "请先打开蓝牙"
            findViewById<TextView>(R.id.tv_agree).text = "去开启"
        }
        // Neither handler calls dismiss, so closing the popup after a choice is up to the
        // callback.
        findViewById<View>(R.id.tv_cancel).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onCancel()
            }
        })
        findViewById<View>(R.id.tv_agree).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                callback.onConfirm()
            }
        })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_tips_show
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * onConfirm fires from tv_agree, whose label is the one changed for type 1.
     */
    interface ClickListener {
        fun onCancel()
        fun onConfirm()
    }
}
