/*
 * Lists the moxibustion plans through CiJiuListViewModel and CiJiuListAdapter and drives one
 * reusable DialogCiJiuDailyReminder. A tap stores the tapped plan as selectBean and opens the
 * dialog in a state that tells how that plan relates to the one in use. The view model's selectPos
 * marks the plan in use, and saveSuccess closes the dialog and reloads the list.
 */
package com.renrilin.health.ui.plan

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.CiJiuListAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.databinding.ActivityCiJiuListBinding
import com.renrilin.health.ui.plan.dialog.DialogCiJiuDailyReminder
import com.renrilin.health.ui.plan.view_model.CiJiuListViewModel
import com.renrilin.health.util.ToastUtils

/**
 * Magnetic moxibustion plans: the plan in use is marked; a tap shows the plan, from which it can be chosen
 * (replacing the one in use after a confirmation).
 */
class ActivityCiJiuList : BaseActivity() {
    private lateinit var binding: ActivityCiJiuListBinding
    private lateinit var viewModel: CiJiuListViewModel
    private val adapter = CiJiuListAdapter()
    private var dialog: DialogCiJiuDailyReminder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCiJiuListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mBinding = binding
        viewModel = ViewModelProvider(this)[CiJiuListViewModel::class.java]
        binding.vm = viewModel
        binding.onRefreshLoadMoreListener = viewModel
        binding.layoutManager = LinearLayoutManager(this)
        binding.adapter = adapter
        setContentView(binding.root)
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg))
        binding.titleBar.setTitle("磁灸计划")
        binding.titleBar.setOnBackClickListener { finish() }

        adapter.setOnItemClickListener { _, _, position ->
            viewModel.selectBean.value = adapter.getItem(position)
            val inUse = viewModel.selectPos.value ?: -1
            // The state is 0 when the tapped plan is the one in use, -1 when no plan is in use
            // (selectPos unset or -1), and 1 when another plan is in use.
            val state = when (inUse) {
                position -> 0
                -1 -> -1
                else -> 1
            }
            // Built once with the first tap's state; later taps reuse it and only update
            // showConfirmDialog.
            val d = dialog ?: DialogCiJiuDailyReminder(this, this, state).also { dialog = it }
            d.showConfirmDialog = state
            d.showDialog()
            d.setButtonUi()
        }
        viewModel.selectPos.observe(this) {
            adapter.selectPosition = it
            adapter.notifyDataSetChanged()
        }
        viewModel.saveSuccess.observe(this) {
            dialog?.dismissDialog()
            ToastUtils.show("计划已开启")
            // Reloaded so the list reflects the newly started plan.
            viewModel.loadData(false)
        }
        viewModel.toastMsg.observe(this) { ToastUtils.show(it) }
        viewModel.loadData(false)
    }
}
