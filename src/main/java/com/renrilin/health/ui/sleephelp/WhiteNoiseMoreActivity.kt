/*
 * Shows a deprecated screen with a fixed row of tabs over a ViewPager2, a blurred overlay and a
 * background image, and asks the view model for its first load. onCreate runs a set order: it
 * inflates the binding, requests data, builds the tabs, then sets up the blur. The same tab list
 * feeds both the pager adapter and the tab views, so entries line up by position. Only the back
 * button is handled; it closes the activity.
 */
package com.renrilin.health.ui.sleephelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilin.health.R
import com.renrilin.health.adapter.viewpager_adapter.WhiteNoiseMorePagerAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.bean.WhiteNoiseTabBean
import com.renrilin.health.databinding.ActivityWhiteNoiseMoreBinding
import com.renrilin.health.ui.sleephelp.vm.WhiteNoiseMoreVM
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

@Deprecated("")
class WhiteNoiseMoreActivity : BaseActivity() {

    private lateinit var viewModel: WhiteNoiseMoreVM
    private lateinit var binding: ActivityWhiteNoiseMoreBinding
    private lateinit var viewPagerAdapter: WhiteNoiseMorePagerAdapter
    private lateinit var myOnPageChangeCallback: MyOnPageChangeCallback
    private lateinit var mediator: TabLayoutMediator
    /**
     * Tab entries in display order; createTab indexes this list by position, so it needs one entry
     * per adapter page.
     */
    var title: ArrayList<WhiteNoiseTabBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: setContentView, initData and initTabLayout all read the lateinit binding
        // and viewModel, and reading them earlier throws UninitializedPropertyAccessException.
        initBinding()
        setContentView(binding.root)
        initData()
        initTransparentBar(false)
        initTabLayout()
        initBlurView(binding.blurView)
        binding.ivBg.setImageResource(R.drawable.ic_white_noise_three_bg)
    }

    private fun initTabLayout() {
        title.clear()
        viewPagerAdapter = WhiteNoiseMorePagerAdapter(this@WhiteNoiseMoreActivity)
        binding.viewPage2.adapter = viewPagerAdapter
        // With swiping off, the page changes only when a tab is tapped through the mediator.
        binding.viewPage2.isUserInputEnabled = false

        title.add(WhiteNoiseTabBean("推荐", ""))
        title.add(WhiteNoiseTabBean("雨天", "1"))
        title.add(WhiteNoiseTabBean("大海", "2"))
        title.add(WhiteNoiseTabBean("森林", "4"))
        title.add(WhiteNoiseTabBean("宇宙", "8"))

        // The adapter's list is refilled with the same entries in the same order, so page n and
        // tab n describe the same entry.
        viewPagerAdapter.title.clear()
        viewPagerAdapter.title.addAll(title)

        viewPagerAdapter.notifyDataSetChanged()
        // With five entries the limit is 5, so every page is kept alive rather than recreated when
        // its tab is revisited.
        binding.viewPage2.offscreenPageLimit = title.size

        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPage2) { tab, position ->
                createTab(tab, position)
            }
        // attach calls createTab once per adapter item, so title must already be filled or
        // title[position] goes out of range.
        mediator.attach()

        myOnPageChangeCallback = MyOnPageChangeCallback()
        binding.viewPage2.registerOnPageChangeCallback(myOnPageChangeCallback)
    }

    fun createTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_white_noise_tab, null)
        // The cast needs the layout's root view to be an AppCompatTextView, or it throws
        // ClassCastException.
        val tab_title_tv = view as AppCompatTextView
        // Only tab 0 starts selected, which matches the pager's starting page.
        tab_title_tv.isSelected = position == 0
        tab_title_tv.text = title[position].title
        tab.setCustomView(tab_title_tv)
    }

    private fun initBinding() {
        binding = ActivityWhiteNoiseMoreBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mBinding = binding
        viewModel = ViewModelProvider(this)[WhiteNoiseMoreVM::class.java]
        binding.vm = viewModel
        // The view model is also bound as the layout's refresh and load-more listener.
        binding.onRefreshLoadMoreListener = viewModel
        binding.onClick = MyOnClickEvent()
    }

    private fun initData() {
        viewModel.loadData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is assigned only inside initTabLayout, so this line needs onCreate to have
        // reached that call.
        binding.viewPage2.unregisterOnPageChangeCallback(myOnPageChangeCallback)
    }

    private fun initBlurView(blurView: BlurView) {
        // Blurs the area behind blurView, sampled from the activity's content view at radius 20,
        // with the window background drawn first.
        blurView.setupWith(
            window.findViewById(android.R.id.content),
            RenderScriptBlur(this)
        )
            .setFrameClearDrawable(window.decorView.background)
            .setBlurRadius(20f)

    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                R.id.iv_back -> {
                    finish()
                }
            }
        }
    }

    class MyOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    override fun userWhiteNavigationBar(): Boolean {
        return false
    }
}
