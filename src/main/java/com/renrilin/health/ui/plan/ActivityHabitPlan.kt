/*
 * Shows a habit plan list: the binding is inflated and wired to a HabitPlanViewModel, a
 * LinearLayoutManager (vertical by default) and a HabitPlanAdapter, then loadData(false) is called
 * once. The view model also serves as the refresh and load-more listener, with load-more switched
 * off.
 */
package com.renrilin.health.ui.plan

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.HabitPlanAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.databinding.ActivityHabitPlanBinding
import com.renrilin.health.ui.plan.view_model.HabitPlanViewModel

class ActivityHabitPlan : BaseActivity() {

    private lateinit var binding: ActivityHabitPlanBinding
    private lateinit var viewModel: HabitPlanViewModel
    private lateinit var mAdapter: HabitPlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding must run before setContentView because binding is lateinit and binding.root
        // is read on the next line.
        initBinding()
        setContentView(binding.root)
        initImmersionBar(0, ContextCompat.getColor(this, R.color.color_273037), false)
        initView()
        initData()
    }

    private fun initView() {
        binding.titleBar.setOnBackClickListener { finish() }
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    private fun initBinding() {
        binding = ActivityHabitPlanBinding.inflate(layoutInflater)
        binding.setLayoutManager(LinearLayoutManager(this))
        viewModel = ViewModelProvider(this)[HabitPlanViewModel::class.java]
        binding.setVm(viewModel)
        viewModel.enableLoadMore.set(false)
        binding.setOnRefreshLoadMoreListener(viewModel)
        mAdapter = HabitPlanAdapter()
        binding.setAdapter(mAdapter)
        // Lets the binding observe LiveData from the view model with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        mBinding = binding
    }
}
