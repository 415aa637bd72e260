/*
 * Shows a dismissible bottom sheet and tells the listener whether it closed through confirm or in
 * any other way. The cancel flag is set true on every showDialog. The confirm handler clears it
 * before dismissing, and the dismiss listener reports onCancel only while it is still true. A back
 * press, an outside touch or a direct dismissDialog call therefore counts as a cancel.
 */
package com.renrilin.health.ui.plan.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnDialogClickListener
import com.renrilin.health.databinding.DialogRecordWeightTipsBinding

class DialogRecordWeightTips(context: Context) : Dialog(context) {

    private lateinit var binding: DialogRecordWeightTipsBinding

    /**
     * True means the next dismissal is reported as a cancel; only the confirm click sets it false.
     */
    var cancel = true

    var onDialogClickListener: OnDialogClickListener? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        binding = DialogRecordWeightTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setClickListener()
        setDismiss()
        setAttributes()
    }

    private fun initView(){

    }

    private fun setClickListener() {
        binding.txtConfirm.setOnClickListener(MyOnClickEvent())
    }

    private fun setDismiss(){
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnDismissListener(object :DialogInterface.OnDismissListener{
            override fun onDismiss(p0: DialogInterface?) {
                if (cancel){
                    if (onDialogClickListener != null){
                        onDialogClickListener!!.onCancel()
                    }
                }
            }
        })
    }

    private fun setAttributes(){
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setBackgroundDrawable(null)
        window.setWindowAnimations(R.style.BottomDialog_Animation) //修改动画
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.txt_confirm -> {
                    onDialogClickListener?.onConfirm()
                    // Must be cleared before dismissDialog, or the dismiss listener would report
                    // onCancel as well after onConfirm.
                    cancel = false
                    dismissDialog()
                }
            }
        }
    }

    fun showDialog(){
        // Reset here so that a dialog reused after a confirm reports cancels again.
        cancel = true
        if (!isShowing) {
            this.show()
        }
    }

    fun dismissDialog(){
        if (isShowing) {
            this.dismiss()
        }
    }
}
