/*
 * Shows a filterable list of runs, with difficulty and duration chips laid out in wrapping Flexbox
 * rows above it. Chip taps write the filter into the view model's LiveData, and the observers
 * registered in observe() reload the list on each change. The list's highlighted row comes from
 * the view model's selectPos and from EventBus refresh messages. Tapping a row opens
 * ActivityRunDetail with its id, position and the current highlight. The EventBus subscription
 * lasts from the end of onCreate until onDestroy.
 */
package com.renrilin.health.ui.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renrilin.health.adapter.RunDifficultyAdapter
import com.renrilin.health.adapter.RunListAdapter
import com.renrilin.health.adapter.RunTimeAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivityRunListBinding
import com.renrilin.health.ui.plan.view_model.RunDurationBean
import com.renrilin.health.ui.plan.view_model.RunListViewModel
import com.renrilin.health.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for the run list itself; the two chip adapters get their own
 * listeners in initView.
 */
class ActivityRunList : BaseActivity(), OnItemClickListener {

    private lateinit var binding: ActivityRunListBinding
    private lateinit var mAdapter: RunListAdapter
    private lateinit var viewModel: RunListViewModel
    private lateinit var difficultyAdapter: RunDifficultyAdapter
    private lateinit var runTimeAdapter: RunTimeAdapter
    /**
     * Index of the selected duration chip, or -1 when no duration filter is applied.
     */
    private var selectTimeTagPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView reads binding.root and before initView
        // touches its adapters.
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        observe()
        // Registered last, so a refresh message cannot reach mAdapter before initBinding has
        // created it.
        EventBusUtil.register(this)
    }

    private fun initBinding() {
        binding = ActivityRunListBinding.inflate(layoutInflater)
        mAdapter = RunListAdapter()
        binding.adapter = mAdapter
        binding.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this).get(RunListViewModel::class.java)
        binding.vm = viewModel
        // Load-more is switched off, so the view model gets refresh callbacks but no paging from
        // this screen.
        viewModel.also {
            it.enableLoadMore.set(false)
        }
        binding.onRefreshLoadMoreListener = viewModel
        binding.lifecycleOwner = this
        mBinding = binding
        binding.difficultyLayoutManager = createFlexBoxLayoutManager()
        difficultyAdapter = RunDifficultyAdapter()
        binding.difficultyAdapter = difficultyAdapter
        runTimeAdapter = RunTimeAdapter()
        binding.timeAdapter = runTimeAdapter
        binding.timeLayoutManager = createFlexBoxLayoutManager()
        createFlexBoxLayoutManager()
    }

    /**
     * Makes a new manager on each call, since a single layout manager cannot be attached to two
     * RecyclerViews.
     */
    private fun createFlexBoxLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        return flexboxLayoutManager
    }

    private fun initView() {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        initImmersionBar(0, -1)
        mAdapter.setOnItemClickListener(this)
        // Tapping the selected difficulty again clears the filter; levels are 1-based
        difficultyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val value = viewModel.selectLevel.value
                if (value != null) {
                    // Levels are position + 1, so tapping position 2 while level 3 is set clears
                    // it, while tapping position 0 sets level 1.
                    if (value - 1 == position) {
                        viewModel.selectLevel.value = null
                        difficultyAdapter.selectPosition = -1
                    } else {
                        viewModel.selectLevel.value = position + 1
                        difficultyAdapter.selectPosition = position
                    }
                } else {
                    viewModel.selectLevel.value = position + 1
                    difficultyAdapter.selectPosition = position
                }
                difficultyAdapter.notifyDataSetChanged()
            }
        })
        // Tapping the selected duration again clears the min/max minute filter
        runTimeAdapter.setOnItemClickListener { adapter, _, position ->
            if (selectTimeTagPosition == position) {
                viewModel.minMinute.value = null
                viewModel.maxMinute.value = null
                selectTimeTagPosition = -1
                runTimeAdapter.selectPosition = -1
            } else {
                selectTimeTagPosition = position
                runTimeAdapter.selectPosition = position
                val durationBean = adapter.getItem(position) as RunDurationBean
                // minMinute is set before maxMinute because only maxMinute is observed, so the
                // reload it triggers already sees both bounds.
                viewModel.minMinute.value = durationBean.minMinute
                viewModel.maxMinute.value = durationBean.maxMinute
            }
            runTimeAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    private fun observe() {
        // Each filter change reloads the list with false, the same argument initData uses.
        viewModel.selectLevel.observe(this) {
            viewModel.loadData(false)
        }
        viewModel.maxMinute.observe(this) {
            viewModel.loadData(false)
        }
        viewModel.selectPos.observe(this) {
            // The !! throws if the view model ever posts null here.
            mAdapter.selectPosition = it!!
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataBean = mAdapter.getItem(position)
        startActivity(Intent(this, ActivityRunDetail::class.java).apply {
            putExtra("id", dataBean.id)
            putExtra("pos", position)
            // Passes the currently highlighted row along with the tapped row's id and position.
            putExtra("select", mAdapter.selectPosition)
        })
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        // It carries the new selected row as an Int in message.object. Any other payload type
        // makes the cast throw.
        if (message.action_code == MessageWrap.ACTION_REFRESH_RUN_TAG) {
            mAdapter.selectPosition = message.`object` as Int
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBusUtil.unRegister(this)
    }
}
