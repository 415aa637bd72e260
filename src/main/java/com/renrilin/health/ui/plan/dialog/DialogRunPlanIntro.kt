/*
 * Shows the running course's introduction as a bottom sheet bound to the RunDetailViewModel of the
 * hosting ActivityRunDetail. The click handler bound to the layout closes it, and a touch outside
 * or the back key also cancels it.
 */
package com.renrilin.health.ui.plan.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.DialogRunPlanIntroBinding
import com.renrilin.health.ui.plan.ActivityRunDetail
import com.renrilin.health.ui.plan.view_model.RunDetailViewModel

/**
 * The run course's introduction (intro, who it suits, frequency, notes) from the screen's RunDetailViewModel,
 * as a bottom sheet closed by its drop-down arrow.
 */
class DialogRunPlanIntro(private val activity: ActivityRunDetail) : Dialog(activity) {
    private lateinit var binding: DialogRunPlanIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRunPlanIntroBinding.inflate(layoutInflater)
        // The activity's provider returns the activity's own view model instance, so the sheet
        // shows what the screen already loaded. Using the activity as lifecycle owner keeps the
        // bindings updating while it lives.
        binding.vm = ViewModelProvider(activity)[RunDetailViewModel::class.java]
        binding.lifecycleOwner = activity
        binding.onClick = object : OnClickEvent() {
            override fun singleClick(v: View?) {
                dismissDialog()
            }
        }
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
            // A null background lets the layout's own background show instead of the default
            // dialog frame.
            it.setBackgroundDrawable(null)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    fun showDialog() {
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
