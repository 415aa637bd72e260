/*
 * Shows a staged plan from the activity-scoped SleepHomeVM as tabs over one track list. showPlan
 * groups the tracks by stage name into sortedGrouped, whose order matches the tabs, and the tab
 * listener swaps the list to the chosen stage. VIP state from MainViewModel locks the rows, and
 * initData attaches the start and VIP button listeners.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.databinding.FragmentSleepPlanNewBinding
import com.renrilin.health.databinding.SleepPlanCustomTabBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.ui.sleephelp.adapter.SleepMusicPlanDetailAdapter
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.util.GlideUtil

/**
 * A sleep-aid plan whose tracks come in stages (groupName), one tab per stage, each stage's tracks in id order,
 * locked without VIP; start plays the next unfinished track of the selected stage on the device screen.
 */
class FragmentSleepPlanNew : BaseFragment() {
    lateinit var binding: FragmentSleepPlanNewBinding
    lateinit var mainViewModel: MainViewModel
    lateinit var sleepHomeVM: SleepHomeVM
    /** The plan's tracks by stage, in tab order. */
    var sortedGrouped: List<List<MediaInfoVO>> = emptyList()
    private val adapter = SleepMusicPlanDetailAdapter()

    override fun getLayout(): View {
        binding = FragmentSleepPlanNewBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView(view: View?) {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlan.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab index without a stage gives an empty list rather than an exception.
                adapter.setList(sortedGrouped.getOrNull(tab.position).orEmpty())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData(context: Context?) {
        sleepHomeVM.musicPlan.observe(viewLifecycleOwner, FragmentSleepPlanNewSamAndroidxLifecycleObserverClosure0 { plan: MusicPlanResultItem? ->
            showPlan(plan)
        })
        mainViewModel.isVipLD.observe(viewLifecycleOwner) { isVip ->
            adapter.isLock = !isVip
            adapter.notifyDataSetChanged()
            binding.flVip.visibility = if (isVip) View.GONE else View.VISIBLE
            binding.flBg.visibility = if (isVip) View.VISIBLE else View.GONE
        }
        binding.tvStart.setOnClickListener(FragmentSleepPlanNewInitDataClosure3x3(this))
        binding.llStartVip.setOnClickListener(FragmentSleepPlanNewInitDataClosure3x4(this))
    }

    private fun showPlan(plan: MusicPlanResultItem?) {
        plan ?: return
        binding.tvTitle.text = plan.name
        binding.tvPlanName.text = plan.name
        binding.tvPlanType.text = plan.subName
        GlideUtil.loadImg(requireContext(), plan.bimgUrl, binding.ivBg)
        // groupBy keeps stages in the order their first track appears, and its keys and values
        // share that order, so tab i lines up with sortedGrouped[i].
        val groups = plan.mediaInfoVOList.groupBy { it.groupName }
        // sortedGrouped is replaced before any tab is added, so the selection callback fired by
        // addTab reads the new stages.
        sortedGrouped = groups.values.map { it.sortedWith(FragmentSleepPlanNewInitDataInvokeLambdaInlinedSortedByClosure3x2x1()) }
        // Old tabs are removed first, so a plan update does not stack tabs from the previous plan.
        binding.tabLayout.removeAllTabs()
        groups.keys.forEachIndexed { i, name ->
            val tabBinding = SleepPlanCustomTabBinding.inflate(layoutInflater)
            tabBinding.tvTab.text = name
            // Numbers the stages from 1 with two digits; the third tab reads 03.
            tabBinding.tvTabEn.text = String.format("%02d", i + 1)
            // Passing true for the first tab selects it, which fires the listener above and loads
            // stage one.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabBinding.root), i == 0)
        }
        // Sets the first stage directly as well, which also covers a plan with no tracks and
        // therefore no tabs, leaving the list empty.
        adapter.setList(sortedGrouped.firstOrNull().orEmpty())
    }

    fun goVip() {
        VipActivity.startVipActivity(requireContext(), VipActivity.TYPE_MUSIC_PLAN)
    }
}
