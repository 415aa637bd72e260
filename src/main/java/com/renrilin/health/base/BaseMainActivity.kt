/*
 * MainViewModel is observed from onCreate, and each rights value it posts goes to showCardDialog;
 * back presses are forwarded to the one registered ClickListener before the normal back handling.
 */
package com.renrilin.health.base

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.databinding.DialogVipPowerBinding
import com.renrilin.health.network.result.RightPopWindowResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.widget.CommonDialog

/**
 * Base of the main activity: shows the rights card that MainViewModel fetches (once per rights,
 * then marked as shown on the server), tells the listening screen about back presses, and keeps
 * how the sleep section was entered.
 */
open class BaseMainActivity : BaseActivity() {

    /** 1 when the sleep survey was opened from a page other than the sleep tab; 0 otherwise. */
    var sleepEnterType = 0

    /**
     * Only one listener is held; setting another replaces it, and null clears it.
     */
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClickBack()
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider on the activity returns the same MainViewModel each time, which
        // showCardDialog relies on when it reports the shown card.
        ViewModelProvider(this)[MainViewModel::class.java].mRightPopWindowResult.observe(
            this, BaseMainActivitySamAndroidxLifecycleObserverClosure0 { showCardDialog(it as RightPopWindowResult.DataDao?) })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The listener is told before super, so it runs while the activity is still open even when
        // back will finish it.
        clickListener?.onClickBack()
        super.onBackPressed()
    }

    /** A rights card not shown yet (poppedCount 0) opens with its number; the VIP button leads to the VIP screen. */
    private fun showCardDialog(data: RightPopWindowResult.DataDao?) {
        // E.g. poppedCount 1 returns at once; a finishing activity gets no dialog either.
        if (data == null || data.poppedCount > 0 || isFinishing) return
        val binding = DialogVipPowerBinding.inflate(layoutInflater)
        val updateDialog = CommonDialog(this, binding.root)
        updateDialog.setGravity(Gravity.CENTER)
        updateDialog.setWidthPercentDefault()
        binding.tvNumber.text = data.no.toString()
        binding.ivBtn.setOnClickListener(BaseMainActivityShowCardDialogClosure(updateDialog, this))
        binding.ivClose.setOnClickListener(BaseMainActivityShowCardDialogClosure2(updateDialog))
        updateDialog.showDialog()
        // Reported right after showDialog, whatever button the user later taps.
        ViewModelProvider(this)[MainViewModel::class.java].saveRightPopWindows(data.rightsId)
    }
}
