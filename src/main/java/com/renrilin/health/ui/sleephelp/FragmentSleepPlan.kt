/*
 * Renders the plan held in the activity-scoped SleepHomeVM and follows its changes and the VIP
 * state from MainViewModel. Starting writes the chosen track and play mode into SleepHomeVM, then
 * switches the main screen. The favourite toggle flips the plan's flag locally and sends it
 * through SleepPlanVM.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scopeNetLife
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentSleepPlanBinding
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.ui.sleephelp.adapter.SleepMusicPlanDetailAdapter
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepPlanVM
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.Dispatchers

/**
 * A sleep-aid plan (SleepHomeVM.musicPlan): picture, name, progress, introduction and its tracks, locked without
 * VIP; start plays the next unfinished track on the device screen; the heart marks the plan a favourite.
 */
class FragmentSleepPlan : BaseFragment() {
    private lateinit var binding: FragmentSleepPlanBinding
    internal lateinit var mainViewModel: MainViewModel
    private lateinit var sleepHomeVM: SleepHomeVM
    private lateinit var sleepPlanVM: SleepPlanVM
    private val adapter = SleepMusicPlanDetailAdapter()
    /**
     * Whether the introduction is shown in full rather than clipped to three lines.
     */
    private var expanded = false

    override fun getLayout(): View {
        binding = FragmentSleepPlanBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        sleepPlanVM = ViewModelProvider(this)[SleepPlanVM::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView(view: View?) {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlan.adapter = adapter
        binding.llKnowAboutMore.setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the line limit, and the arrow turns 180 degrees to point the
            // other way.
            binding.tvPlanIntroduce.maxLines = if (expanded) Int.MAX_VALUE else 3
            binding.tvExpand.text = if (expanded) "收起" else "展开"
            binding.ivArrow.rotation = if (expanded) 180f else 0f
        }
        binding.tvPlanIntroduce.maxLines = 3
        binding.tvStart.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                startPlan()
            }
        })
        binding.llStartVip.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                VipActivity.startVipActivity(requireContext(), VipActivity.TYPE_MUSIC_PLAN)
            }
        })
        binding.ivTitleRight1.visibility = View.VISIBLE
        binding.ivTitleRight1.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                val plan = sleepHomeVM.musicPlan.value ?: return
                // The flag is flipped on the shared plan object before the request, so the icon
                // changes at once. Nothing in this fragment undoes it if the request fails.
                plan.fav = if (plan.fav == 1) 0 else 1
                sleepPlanVM.changeFavState(plan.id, null, plan.fav)
                showFav(plan)
                // Only when the plan was opened from favourites (collectType 1) is an extra block
                // started on the IO dispatcher, scoped to this fragment's lifecycle.
                if (sleepHomeVM.collectType == 1) {
                    scopeNetLife(dispatcher = Dispatchers.IO, block = FragmentSleepPlanInitViewSingleClickClosure1x1(this@FragmentSleepPlan))
                }
            }
        })
    }

    override fun initData(context: Context?) {
        sleepHomeVM.musicPlan.observe(viewLifecycleOwner) { showPlan(it) }
        // VIP state sets the lock on every track row and swaps the VIP prompt for the background
        // panel; the whole list redraws because every row's lock changes.
        mainViewModel.isVipLD.observe(viewLifecycleOwner) { isVip ->
            adapter.isLock = !isVip
            adapter.notifyDataSetChanged()
            binding.flVip.visibility = if (isVip) View.GONE else View.VISIBLE
            binding.flBg.visibility = if (isVip) View.VISIBLE else View.GONE
        }
    }

    private fun showPlan(plan: MusicPlanResultItem?) {
        plan ?: return
        binding.tvTitle.text = plan.name
        binding.tvPlanName.text = plan.name
        binding.tvPlanType.text = plan.subName
        binding.tvPlanIntroduce.text = plan.remark
        GlideUtil.loadImg(requireContext(), plan.bimgUrl, binding.ivBg)
        // The max is kept at least 1 so that a plan with no tracks still has a valid bar; for
        // example, 0 of 0 gives max 1 and progress 0.
        binding.progressBar.max = plan.totalCount.coerceAtLeast(1)
        binding.progressBar.progress = plan.completeCount
        binding.tvProgressNumber.text = "${plan.completeCount}/${plan.totalCount}"
        // Any finished track turns the button text into continue instead of start.
        binding.tvStart.text = if (plan.completeCount > 0) "继续练习" else "开始练习"
        adapter.setList(plan.mediaInfoVOList)
        showFav(plan)
    }

    private fun showFav(plan: MusicPlanResultItem) {
        binding.ivTitleRight1.setImageResource(if (plan.fav == 1) R.mipmap.ic_sleep_loved else R.mipmap.ic_sleep_music_love)
    }

    private fun startPlan() {
        // With no plan loaded, the tap does nothing; an empty track list shows a toast instead.
        val plan = sleepHomeVM.musicPlan.value ?: return
        val list = plan.mediaInfoVOList
        if (list.isEmpty()) {
            ToastUtils.show("播放列表为空")
            return
        }
        // The next unfinished track is at index completeCount, clamped to the list. With 3 of 5
        // done it picks index 3, and with 5 of 5 done it picks the last track, index 4.
        sleepHomeVM.commonMusic = list[plan.completeCount.coerceIn(0, list.size - 1)]
        // Plan playback starts with an empty prepared list, unlike favourite tracks, which fill
        // it.
        sleepHomeVM.prepareMusicPlan.clear()
        sleepHomeVM.isPlanMusic = true
        sleepHomeVM.playType = SleepHomeVM.PlayType.SLEEP_PLAN
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE
    }
}
