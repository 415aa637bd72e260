/*
 * Counts down five seconds in one-second ticks and shows the seconds left in the tip text. When it
 * finishes, it closes the progress dialog and hides the new-version row and the update button.
 */
package com.renrilin.health.ui.device

import android.os.CountDownTimer
import com.renrilin.health.extend.s

class FragmentHardwareUpdateInitDataOnChangedCountDownTimerClosure4x1 internal constructor(private val update: FragmentHardwareUpdate) :
    CountDownTimer(5000L, 1000L) {
    override fun onTick(remain: Long) {
        // remain is in milliseconds and integer division drops the fraction, so 4999 gives 4.
        update.tvTip.text = "${(remain / 1000).s}秒后页面将自动跳转"
    }

    override fun onFinish() {
        update.updateProgressDialog?.dismissDialog()
        update.binding.llNewVersion.visibility = android.view.View.GONE
        update.binding.btnUpdate.visibility = android.view.View.GONE
        cancel()
    }

}
