/*
 * Shows a list of recipes in a RecyclerView backed by RecipeListViewModel and opens
 * ActivityRecipeDetail for the tapped row. onCreate builds the binding, adapter and view model,
 * attaches the layout, wires the click handlers, asks the view model for the first load and
 * registers with EventBusUtil, which onDestroy undoes. The view model also acts as the
 * refresh/load-more listener, with load-more switched off, so the list is reloaded only through
 * refresh and event bus messages.
 */
package com.renrilin.health.ui.plan

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renrilin.health.adapter.RecipeListAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivityRecipeListBinding
import com.renrilin.health.ui.plan.view_model.RecipeListViewModel
import com.renrilin.health.util.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 套餐列表
 */
class ActivityRecipeList : BaseActivity(), OnItemClickListener {

    private lateinit var binding: ActivityRecipeListBinding
    private lateinit var mAdapter: RecipeListAdapter
    private lateinit var viewModel: RecipeListViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding must run first: setContentView reads binding.root, and the later steps use
        // the lateinit binding, mAdapter and viewModel, which would throw if read before
        // assignment.
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        observe()
        // Registering last means a message can only arrive once viewModel exists; it is paired
        // with unRegister in onDestroy.
        EventBusUtil.register(this)
    }

    private fun initBinding() {
        binding = ActivityRecipeListBinding.inflate(layoutInflater)
        mAdapter = RecipeListAdapter()
        binding.setAdapter(mAdapter)
        binding.setLayoutManager(LinearLayoutManager(this))
        // Obtained through ViewModelProvider(this), so the instance is scoped to this activity and
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(RecipeListViewModel::class.java)
        binding.setVm(viewModel)
        viewModel.enableLoadMore.set(false)
        binding.setOnRefreshLoadMoreListener(viewModel)
        binding.setLifecycleOwner(this)
        mBinding = binding
    }

    private fun initView() {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        initImmersionBar(0, -1)
        mAdapter.setOnItemClickListener(this)

    }

    private fun initData() {
        viewModel.loadData(false)
    }

    private fun observe() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, ActivityRecipeDetail::class.java)
        // position indexes mAdapter.data, the list currently shown, and that item travels under
        // the "data" extra, so its type must be one that putExtra accepts, such as Parcelable or
        // Serializable.
        startActivity(intent.putExtra("data", mAdapter.data[position]))
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
    }

    /**
     * Runs on the main thread; ACTION_REFRESH_USER_MESSAGE reloads the list from scratch, passing
     * false as in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MessageWrap) {
        when (message.action_code) {
            MessageWrap.ACTION_REFRESH_USER_MESSAGE -> {
                viewModel.loadData(false)
            }
        }
    }

}
