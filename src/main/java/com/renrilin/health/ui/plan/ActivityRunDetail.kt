/*
 * Shows one run plan's details and lets the user switch to it. The plan id, its position and the
 * position of the plan already in use come from the launching Intent, and comparing the two
 * positions decides whether the choose button is disabled. With no plan in use (select is -1),
 * choosing calls RunDetailViewModel.choosePlan directly; otherwise a confirmation dialog comes
 * first. observe() reacts to a successful save by toasting, posting ACTION_REFRESH_RUN_TAG and
 * closing the screen. Both dialogs are created on first use and then reused.
 */
package com.renrilin.health.ui.plan

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrilin.health.R
import com.renrilin.health.adapter.RunAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnConfirmOrCancelListener
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivityRunDetailBinding
import com.renrilin.health.ui.plan.dialog.DialogRunPlanIntro
import com.renrilin.health.ui.plan.view_model.RunDetailViewModel
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.dialog.DidoCommonDialog

/**
 * @description 跑步套餐详情
 */
class ActivityRunDetail : BaseActivity() {

    /**
     * -1 is the default when an extra is missing; for selectPos it means no plan is in use, which
     * skips the confirmation dialog.
     */
    private var id = -1
    private var pos = -1
    private var selectPos = -1
    private lateinit var binding: ActivityRunDetailBinding
    private lateinit var viewModel: RunDetailViewModel
    private lateinit var mAdapter: RunAdapter
    private var dialogRunPlanIntro: DialogRunPlanIntro? = null
    private var didoCommonDialog: DidoCommonDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        observe()
    }

    private fun initView() {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
    }

    private fun initData() {
        id = intent.getIntExtra("id", -1)
        pos = intent.getIntExtra("pos", -1)
        selectPos = intent.getIntExtra("select", -1)

        // Example: pos 2 and select 2 give a disabled button dimmed to 0.5 alpha, while pos 2 and
        // select -1 give an enabled one. If both extras are missing, both values are -1 and the
        // button is also disabled.
        if (selectPos == pos) {
            binding.btnChoosePlan.isEnabled = false
            binding.btnChoosePlan.text = "已使用"
            binding.btnChoosePlan.alpha = 0.5f
        } else {
            binding.btnChoosePlan.isEnabled = true
            binding.btnChoosePlan.text = "使用此套餐"
            binding.btnChoosePlan.alpha = 1f
        }

        // The detail request uses id as read, even when it is the -1 default.
        viewModel.getData(id)
    }

    private fun observe() {
        // The value is a pair; only a true first element triggers a reaction, and nothing happens
        // here when it is false.
        viewModel.saveSuccess.observe(this) {
            if (it.first) {//保存成功
                ToastUtils.show(this, "使用成功")
                // Posts the second value of the save result so other screens
                // can react to the new plan before this one closes.
                EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_RUN_TAG, it.second))
                finish()
            }
        }
        viewModel.toastMsg.observe(this) {
            ToastUtils.show(this, it)
        }
    }

    private fun initBinding() {
        binding = ActivityRunDetailBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(RunDetailViewModel::class.java)
        mAdapter = RunAdapter()

        binding.setVm(viewModel)
        viewModel.loadingBgColor.set(Color.WHITE)
        viewModel.enableLoadMore.set(false)
        binding.setOnRefreshLoadMoreListener(viewModel)
        binding.setLifecycleOwner(this)
        binding.setAdapter(mAdapter)
        binding.setOnClick(MyOnClickEvent())
        binding.setLayoutManager(LinearLayoutManager(this))

        mBinding = binding
    }


    /**
     * 展示套餐说明
     */
    fun showDialogIntro() {
        // The dialog is built once and shown again on later taps.
        if (dialogRunPlanIntro == null) {
            dialogRunPlanIntro = DialogRunPlanIntro(this)
        }
        dialogRunPlanIntro?.showDialog()
    }

    /**
     * 弹出切换套餐警告框
     */
    fun showConfirmDialog() {

        if (didoCommonDialog == null) {
            didoCommonDialog = DidoCommonDialog(this)
        }

        // The listener is set again on every call, so confirming always passes the current id and
        // pos; cancelling does nothing and keeps the current plan.
        didoCommonDialog?.apply {
            setOnConfirmListener(object : OnConfirmOrCancelListener {
                override fun onConfirm() {
                    viewModel.choosePlan(id, pos)
                }

                override fun onCancel() {

                }
            })

            showDialog()

            setTitle("您有其他正在进行中的计划，确定放弃它并开启新的计划吗？开启新计划，已打卡内容会自动清空。")
            setContentVisibility(false)
            setConfirmTxt("开启计划")
            setCancelTxt("再想想")
        }


    }


    /**
     * Declared inner so that it can read id, pos and selectPos and call this activity's dialog
     * methods.
     */
    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                R.id.btn_choose_plan -> {
                    // This repeats the check from initData that disabled the button, and shows a
                    // toast in place of choosing again.
                    if (selectPos == pos) {
                        ToastUtils.show("已经在使用中")
                    } else {
                        // A plan in progress needs confirmation because starting a new one clears
                        // its check-ins; with none (-1), the choice is saved immediately.
                        if (selectPos != -1)
                            showConfirmDialog()
                        else viewModel.choosePlan(id, pos)
                    }
                }
                R.id.txt_more -> showDialogIntro()
            }
        }

    }

}
