/*
 * Shows one tab of the favourites page as a two-column grid, fed by SleepMusicCollectModel with
 * the type taken from its arguments. A tap hands the choice to the activity-scoped SleepHomeVM and
 * then switches the main screen through MainViewModel.fragmentMainTypeData. The SleepHomeVM fields
 * are always written before the screen value.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentMusicCollectTypeBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.adapter.SleepMusicCollectAdapter
import com.renrilin.health.ui.sleephelp.adapter.SleepMusicSeriesAdapter
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicCollectModel

/**
 * One page of my favourites: type 0 the favourite series (a tap opens the plan), type 1 the favourite tracks (a tap
 * plays it); reloaded when a favourite changes (ACTION_REFRESH_COLLECT).
 */
class FragmentMusicCollectType : BaseFragment() {

    companion object {
        /**
         * The type travels in the arguments, so it survives recreation of the fragment.
         */
        fun newInstance(type: Int): FragmentMusicCollectType = FragmentMusicCollectType().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    private lateinit var binding: FragmentMusicCollectTypeBinding
    private lateinit var viewModel: SleepMusicCollectModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var sleepHomeVM: SleepHomeVM
    private val seriesAdapter = SleepMusicSeriesAdapter()
    private val musicAdapter = SleepMusicCollectAdapter()

    override fun getLayout(): View {
        binding = FragmentMusicCollectTypeBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[SleepMusicCollectModel::class.java]
        // Missing arguments fall back to type 0, the series list.
        viewModel.type = arguments?.getInt("type") ?: 0
        viewModel.enableLoadMore.set(false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.onRefreshLoadMoreListener = viewModel
        binding.layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter is picked once from the type. Both adapters get click listeners, but only
        // the bound one shows items.
        binding.adapter = if (viewModel.type == 0) seriesAdapter else musicAdapter
        return binding.root
    }

    override fun initView(view: View?) {
        seriesAdapter.setOnItemClickListener { _, _, position -> openPlan(seriesAdapter.getItem(position)) }
        musicAdapter.setOnItemClickListener { _, _, position -> play(musicAdapter.getItem(position)) }
    }

    override fun initData(context: Context?) {
        // Reloads the whole list when MainViewModel broadcasts ACTION_REFRESH_COLLECT. Observing
        // with the view lifecycle removes the observer when the view is destroyed.
        mainViewModel.dataCommunicationMutableLiveData.observe(viewLifecycleOwner) {
            if (it.action == Constant.ACTION_REFRESH_COLLECT) viewModel.loadData(false)
        }
        viewModel.loadData(false)
    }

    private fun openPlan(plan: MusicPlanResultItem) {
        sleepHomeVM.collectType = 1
        sleepHomeVM.musicPlan.value = plan
        sleepHomeVM.isPlanMusic = true
        // A plan starts with no track chosen, so the play position is -1 and the prepared playlist
        // is left untouched.
        sleepHomeVM.playPosition = -1
        sleepHomeVM.playType = SleepHomeVM.PlayType.SLEEP_PLAN
        mainViewModel.fragmentMainTypeData.value =
            if (plan.hasTag == 1) FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW else FragmentMainType.FRAGMENT_SLEEP_PLAN
    }

    private fun play(music: MediaInfoVO) {
        sleepHomeVM.collectType = 1
        sleepHomeVM.commonMusic = music
        sleepHomeVM.isPlanMusic = false
        // This is the tapped track's index in the adapter, and the playlist below copies the
        // adapter data in the same order, so the index and the list match.
        sleepHomeVM.playPosition = musicAdapter.getItemPosition(music)
        sleepHomeVM.playType = SleepHomeVM.PlayType.Nap
        // The playlist is replaced, not appended to, with every favourite track currently loaded.
        sleepHomeVM.prepareMusicPlan.clear()
        sleepHomeVM.prepareMusicPlan.addAll(musicAdapter.data)
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE
    }
}
