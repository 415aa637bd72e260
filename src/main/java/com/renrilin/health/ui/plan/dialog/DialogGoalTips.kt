/*
 * Shows a bottom-anchored confirmation sheet that the user can close only through its confirm
 * text. The sheet is built once in onCreate, which inflates the binding, wires the click, turns
 * off cancelling and sizes the window. showDialog and dismissDialog check isShowing first, so
 * calling them again has no effect. Pressing confirm calls onConfirm on the optional listener and
 * then closes the sheet.
 */
package com.renrilin.health.ui.plan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.renrilin.health.R
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnDialogClickListener
import com.renrilin.health.databinding.DialogGoalTipsBinding

class DialogGoalTips(context: Context) : Dialog(context) {

    private lateinit var binding: DialogGoalTipsBinding

    var onDialogClickListener: OnDialogClickListener? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        binding = DialogGoalTipsBinding.inflate(layoutInflater)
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
        // Back presses and outside touches are both blocked, so the confirm click is the only user
        // action that closes this sheet.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setAttributes(){
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Full width, height of the content, pinned to the bottom edge; the null background drops
        // the default dialog frame.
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
                    dismissDialog()
                }
            }
        }
    }

    fun showDialog(){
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
