/*
 * Runs the second survey step: it reads a SleepTabResult and a position from the launching Intent,
 * picks a header image by position and builds the title from the result's name. The options list
 * comes from SurveyTwoViewModel through data binding, and tapping a row flips that option's
 * selected flag in place. The next button opens SurveyThreeActivity with the same data and
 * position it received. In onCreate, initBinding must run first because it creates the binding,
 * view model and adapter that every later step uses.
 */
package com.renrilin.health.ui.sleephelp.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renrilin.health.R
import com.renrilin.health.adapter.SurveyTwoAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.ActivitySurveyTwoBinding
import com.renrilin.health.network.result.SleepTabResult
import com.renrilin.health.ui.sleephelp.survey.view_model.SurveyTwoViewModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Serves as the adapter's item-click listener itself, so row taps arrive in onItemClick.
 */
class SurveyTwoActivity : BaseActivity(), OnItemClickListener {
    private lateinit var binding: ActivitySurveyTwoBinding
    private lateinit var viewModel: SurveyTwoViewModel
    private lateinit var mAdapter: SurveyTwoAdapter
    private lateinit var onClick: MyOnClickEvent
    /**
     * Null when the Intent carries no "data" extra, in which case the title shows the text "null"
     * where the name would be.
     */
    private var data: SleepTabResult? = null
    /**
     * Defaults to 0 when the extra is missing; 0 and 1 choose their own images, and any other
     * value, including negatives, falls to the third image.
     */
    var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(binding.root)
        initTransparentBar(false)
        // Must follow initBinding, since loadData is called on the view model created there.
        initData()
        initBlurView(binding.blurView)
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    private fun initBinding() {
        binding = ActivitySurveyTwoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Also hands the binding to the base class through mBinding.
        mBinding = binding
        binding.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this)[SurveyTwoViewModel::class.java]
        mAdapter = SurveyTwoAdapter()
        binding.adapter = mAdapter
        binding.vm = viewModel
        // The view model doubles as the refresh/load-more listener, though it turns both features
        // off in its own init.
        binding.onRefreshLoadMoreListener = viewModel
        mAdapter.setOnItemClickListener(this)
        binding.vOne.isSelected = true
        binding.vTwo.isSelected = true
        onClick = MyOnClickEvent()
        binding.onClick = onClick
        data = intent.getParcelableExtra("data")
        position = intent.getIntExtra("position", 0)
        // All three branches build the same title; only the header image depends on position.
        if (position == 0) {
            binding.ivImg.setImageResource(R.drawable.ic_survey_quick_sleep_one)
            binding.txtTitle.text = "我想" + data?.name + ",因为我想要..."
        } else if (position == 1) {
            binding.ivImg.setImageResource(R.drawable.ic_improve_sleep_two)
            binding.txtTitle.text = "我想" + data?.name + ",因为我想要..."
        } else {
            binding.ivImg.setImageResource(R.drawable.ic_health_sleep_three)
            binding.txtTitle.text = "我想" + data?.name + ",因为我想要..."
        }
    }

    /**
     * The position parameter shadows the field, so this index is the tapped row, not the survey
     * position; only that row is redrawn after its flag flips.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.getItem(position)
        data.selected = !data.selected
        mAdapter.notifyItemChanged(position)
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {
            // Only the txt_next id is handled; clicks from any other view are ignored.
            when (v.id) {
                R.id.txt_next -> {
                    goThree()
                }
            }
        }
    }

    fun goThree() {
        // Only data and position go forward, so options toggled on this screen are not passed to
        // the next one.
        startActivity(Intent(this, SurveyThreeActivity::class.java)
                .putExtra("data", data).putExtra("position", position))
    }

    private fun initBlurView(blurView: BlurView) {
        //Set up blur view
        val radius = 20f

        // Blurs what is drawn in the window's content view, clearing each frame with the decor
        // view's background, at radius 20.
        blurView.setupWith(window.findViewById(android.R.id.content), RenderScriptBlur(this) as BlurAlgorithm)
                .setFrameClearDrawable(window.decorView.background)
                .setBlurRadius(radius)
    }

    override fun userWhiteNavigationBar(): Boolean {
        return false
    }
}
