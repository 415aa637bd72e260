/*
 * Centered dialog whose choose-plan button acts on the plan held in selectBean of the shared
 * CiJiuListViewModel. showConfirmDialog sets both the button's look and its click path: 0 shows
 * the button disabled and half transparent, -1 saves the plan at once, and any other value first
 * asks for confirmation in a reused DidoCommonDialog. onCreate inflates the binding, so
 * setButtonUi and the click handler work only after the dialog has been created. The caller must
 * fill selectBean through the same view model before the button is pressed.
 */
package com.renrilin.health.ui.plan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnConfirmOrCancelListener
import com.renrilin.health.databinding.DialogCiJiuDailyReminderBinding
import com.renrilin.health.ui.plan.view_model.CiJiuListViewModel
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.dialog.DidoCommonDialog

class DialogCiJiuDailyReminder(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    var showConfirmDialog: Int = -1
) : Dialog(context) {

    /**
     * Created on the first confirmation request and reused after that, while its listener is set
     * again on each call.
     */
    private var didoCommonDialog: DidoCommonDialog? = null

    private lateinit var binding: DialogCiJiuDailyReminderBinding
    val mContext = context

    private lateinit var viewModel: CiJiuListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        binding = DialogCiJiuDailyReminderBinding.inflate(layoutInflater)
        // Takes the view model from the context's ViewModelStore, so it is the same instance any
        // other code gets from that owner; a context that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        viewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(CiJiuListViewModel::class.java)
        binding.vm = viewModel
        binding.lifecycleOwner = lifecycleOwner
        setContentView(binding.root)
        initView()
        setClickListener()
        setDismiss()
        setAttributes()

    }

    private fun initView() {
        setButtonUi()
    }

    /**
     * Public so the button can be redrawn after showConfirmDialog changes; binding is lateinit, so
     * calling this before onCreate throws.
     */
    fun setButtonUi(){
        when (showConfirmDialog) {
            0 -> {
                binding.btnChoosePlan.isEnabled = false
                binding.btnChoosePlan.text="已使用"
                binding.btnChoosePlan.alpha = 0.5f
            }
            else -> {
                binding.btnChoosePlan.isEnabled = true
                binding.btnChoosePlan.text="选择此计划"
                binding.btnChoosePlan.alpha = 1f
            }
        }
    }

    private fun setClickListener() {
        val event = MyOnClickEvent()
        binding.btnChoosePlan.setOnClickListener(event)
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {

            // A null view gives no id, and the click is ignored.
            when (v?.id) {
                R.id.btn_choose_plan -> {
                    // Guards the non-null assertion in savePlan; when no plan is selected, the
                    // dialog closes after the toast.
                    if (viewModel.selectBean.value == null) {
                        ToastUtils.show("数据异常")
                        dismissDialog()
                        return
                    }

                    when (showConfirmDialog) {
                        0 -> {
                            ToastUtils.show("已经在使用中")
                        }
                        -1 -> {
                            savePlan()
                        }
                        else -> {
                            showConfirmDialog()
                        }
                    }


                }
            }

        }
    }

    private fun savePlan() {
        // Relies on selectBean still being set; a null value throws NullPointerException here.
        val selectBean = viewModel.selectBean.value!!
        viewModel.saveMagneticUserPlan(selectBean.id)
    }

    fun showConfirmDialog() {
        //确认 保存计划
        if (didoCommonDialog == null) {
            didoCommonDialog = DidoCommonDialog(mContext)
        }

        didoCommonDialog?.apply {
            // Confirming calls savePlan, which reads selectBean at the moment of confirmation, not
            // when the confirmation dialog was opened.
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onConfirm() {
                    savePlan()
                }

                override fun onCancel() {
                }

            })
            showDialog()
            window?.setWindowAnimations(R.style.NoneAnimation)
            setTitle("您有其他正在进行中的计划，确定放弃它并开启新的计划吗？开启新计划，已打卡内容会自动清空。")
            setContentVisibility(false)
            setConfirmTxt("开启计划")
            setCancelTxt("再想想")
        }

    }

    private fun setDismiss() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun setAttributes() {
        // window is non-null once the dialog exists, and that holds here because this runs from
        // onCreate.
        val window = window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
        window.setBackgroundDrawable(null)
        window.setWindowAnimations(R.style.BottomDialog_Animation)

    }

    /**
     * Checks isShowing so that repeated calls do not show the dialog again; dismissDialog applies
     * the same guard for dismissing.
     */
    fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }


}
