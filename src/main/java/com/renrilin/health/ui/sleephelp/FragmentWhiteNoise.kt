/*
 * Shows one white-noise category in a three-column grid that WhiteNoiseVM loads. The category key
 * comes from the "type" argument. A tap on a card moves a single highlight and posts a play
 * message over EventBus. A tap on "use" hands the item and the whole list to the activity-scoped
 * SleepHomeVM and switches the main screen through MainViewModel. viewModel.lastIndex is the one
 * piece of state that preview and onGetMessage share. getLayout must run before initData because
 * it creates the binding and the view model, and the EventBus registration in initData lasts until
 * onDestroy.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.WhiteNoiseMoreAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.bean.WhiteNoiseMusicPlay
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentWhiteNoiseBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.WhiteNoiseVM
import com.renrilin.health.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One category ("type", empty = recommended) of the white-noise page: a tap on a cover previews it (again: pause or
 * resume) through ACTION_START_WHITE_NOISE_PLAY to the page's player; "use" takes it to the sleep-aid player.
 */
class FragmentWhiteNoise : BaseFragment() {
    private lateinit var binding: FragmentWhiteNoiseBinding
    private lateinit var viewModel: WhiteNoiseVM
    /**
     * Created with the fragment, not in getLayout, so the items' selected and showAnim flags stay
     * on the same adapter if the view is rebuilt.
     */
    private val adapter = WhiteNoiseMoreAdapter()

    override fun getLayout(): View {
        binding = FragmentWhiteNoiseBinding.inflate(layoutInflater)
        // Scoped to this fragment, so each category page keeps its own list and lastIndex.
        viewModel = ViewModelProvider(this)[WhiteNoiseVM::class.java]
        // A missing argument becomes the empty string. Every posted WhiteNoiseMusicPlay carries
        // this value, and the pause filter in onGetMessage compares against it.
        viewModel.type = arguments?.getString("type").orEmpty()
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // The view model itself answers the layout's refresh and load-more gestures.
        binding.onRefreshLoadMoreListener = viewModel
        binding.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.adapter = adapter
        return binding.root
    }

    override fun initView(view: View?) {
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                R.id.card_view -> preview(item, position)
                R.id.txt_use -> use(item, position)
            }
        }
    }

    override fun initData(context: Context?) {
        EventBusUtil.register(this)
        viewModel.loadData(false)
    }

    private fun preview(item: MediaInfoVO, position: Int) {
        // The same card tapped again keeps its selection and only flips the animation: showAnim
        // goes true, false, true on the second, third and fourth taps, and each tap posts with the
        // second flag true.
        if (viewModel.lastIndex == position) {
            item.showAnim = !item.showAnim
            adapter.notifyItemChanged(position)
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_START_WHITE_NOISE_PLAY, WhiteNoiseMusicPlay(item, true, viewModel.type, false)))
            return
        }
        // getOrNull skips clearing when lastIndex is -1 (after a pause message) or lies outside a
        // reloaded list.
        adapter.data.getOrNull(viewModel.lastIndex)?.let {
            it.selected = false
            it.showAnim = false
            adapter.notifyItemChanged(viewModel.lastIndex)
        }
        item.selected = true
        item.showAnim = true
        // From now on, the next tap and the pause handler compare against this position.
        viewModel.lastIndex = position
        adapter.notifyItemChanged(position)
        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_START_WHITE_NOISE_PLAY, WhiteNoiseMusicPlay(item, false, viewModel.type, false)))
    }

    private fun use(item: MediaInfoVO, position: Int) {
        // The play message goes out with its last flag true before the screen switches away.
        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_START_WHITE_NOISE_PLAY, WhiteNoiseMusicPlay(item, false, viewModel.type, true)))
        val sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
        sleepHomeVM.commonMusic = item
        sleepHomeVM.isPlanMusic = false
        sleepHomeVM.playPosition = position
        sleepHomeVM.playType = SleepHomeVM.PlayType.WHITE_NOISE
        // Cleared first, so playPosition indexes into exactly this category's current list and no
        // earlier list is left over.
        sleepHomeVM.prepareMusicPlan.clear()
        sleepHomeVM.prepareMusicPlan.addAll(adapter.data)
        // Setting this activity-scoped LiveData tells its observers to show
        // FRAGMENT_SLEEP_MUSIC_DEVICE.
        ViewModelProvider(requireActivity())[MainViewModel::class.java].fragmentMainTypeData.value =
            FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE
    }

    /** A pause for this category (the page's shuffle) stops the preview animation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        val play = message.`object` as? WhiteNoiseMusicPlay ?: return
        // Messages with another payload, another action, the pause flag off or another category's
        // type are ignored.
        if (message.action_code != MessageWrap.ACTION_START_WHITE_NOISE_PLAY || !play.pause || play.type != viewModel.type) return
        adapter.data.getOrNull(viewModel.lastIndex)?.let {
            it.selected = false
            it.showAnim = false
            adapter.notifyItemChanged(viewModel.lastIndex)
        }
        // With -1, the next tap on any card, including the one that was playing, takes the
        // fresh-selection path in preview.
        viewModel.lastIndex = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from calling onGetMessage on a destroyed fragment.
        EventBusUtil.unRegister(this)
    }
}
