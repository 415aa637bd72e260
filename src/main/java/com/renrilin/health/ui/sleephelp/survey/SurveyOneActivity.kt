/*
 * Shows a survey list in a RecyclerView, fills it through SurveyOneViewModel, and opens
 * SurveyTwoActivity when an item is tapped. onCreate must run initBinding first, because the
 * binding, view model and adapter are lateinit and are read by setContentView, initData and
 * initBlurView. The data-binding layout receives the layout manager, adapter and view model, so
 * the layout wires them to its views itself.
 */
package com.renrilin.health.ui.sleephelp.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renrilin.health.adapter.SurveyOneAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.databinding.ActivitySurveyOneBinding
import com.renrilin.health.ui.sleephelp.survey.view_model.SurveyOneViewModel
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class SurveyOneActivity : BaseActivity(), OnItemClickListener {

    private lateinit var viewModel: SurveyOneViewModel
    private lateinit var binding: ActivitySurveyOneBinding
    private lateinit var mAdapter: SurveyOneAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(binding.root)
        initData()
        initTransparentBar(false)
        initBlurView(binding.blurView)
    }

    private fun initBinding() {
        binding = ActivitySurveyOneBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Also hands the binding to the base class through mBinding.
        mBinding = binding
        binding.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this).get(SurveyOneViewModel::class.java)
        mAdapter = SurveyOneAdapter()
        binding.adapter = mAdapter
        binding.vm = viewModel
        // The view model doubles as the refresh and load-more listener.
        binding.onRefreshLoadMoreListener = viewModel
        mAdapter.setOnItemClickListener(this)
        binding.vOne.isSelected = true
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    /**
     * The tapped item and its index are forwarded as the "data" and "position" extras.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.getItem(position)
        val intent = Intent(this, SurveyTwoActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    override fun userWhiteNavigationBar(): Boolean {
        return false
    }

    private fun initBlurView(blurView: BlurView) {
        // The blur samples the activity's content frame and fills it with the window background
        // before blurring at radius 20.
        val rootView = window.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(rootView, RenderScriptBlur(this))
            .setFrameClearDrawable(window.decorView.background)
            .setBlurRadius(20f)
    }

}
