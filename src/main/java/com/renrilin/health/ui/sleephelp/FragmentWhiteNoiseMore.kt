/*
 * Shows white-noise categories as tabs over a ViewPager2 and drives playback of white-noise audio.
 * Categories come from WhiteNoiseMoreVM's data and are turned into tabs once; the selected page
 * index is kept in viewModel.position. Playback requests arrive as EventBus messages that feed the
 * fragment-scoped ExoPlayer model, start and bind WeightMusicService, and swap the background for
 * a blurred cover. The header click writes a randomly chosen track into the activity-scoped
 * SleepHomeVM and switches the main screen. getLayout must build the binding and view models
 * before initView registers observers and EventBus, and onDestroy undoes that registration.
 */
package com.renrilin.health.ui.sleephelp

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ServiceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilin.health.R
import com.renrilin.health.adapter.viewpager_adapter.WhiteNoiseMorePagerAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.bean.WhiteNoiseMusicPlay
import com.renrilin.health.bean.WhiteNoiseTabBean
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentWhiteNoiseMoreBinding
import com.renrilin.health.network.result.MediaClassifyResult
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.WhiteNoiseExoPlayerAudioModel
import com.renrilin.health.ui.sleephelp.vm.WhiteNoiseMoreVM
import com.renrilin.health.ui.weight.WeightMusicService
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.GlideUtil

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 白噪音更多页面：按分类标签展示白噪音
 */
class FragmentWhiteNoiseMore : BaseFragment() {

    private lateinit var viewModel: WhiteNoiseMoreVM
    private lateinit var exoPlayerAudioModel: WhiteNoiseExoPlayerAudioModel
    private lateinit var binding: FragmentWhiteNoiseMoreBinding
    private lateinit var viewPagerAdapter: WhiteNoiseMorePagerAdapter
    /**
     * Tab list in page order; index 0 is the recommendation tab with an empty type, the rest
     * mirror the server categories, and a non-empty list also means the tabs are already built.
     */
    var title = arrayListOf<WhiteNoiseTabBean>()
    private lateinit var myOnPageChangeCallback: MyOnPageChangeCallback
    private lateinit var mediator:TabLayoutMediator
    /**
     * True only after bindService returned true; cleared again when the service disconnects.
     */
    private var isBind: Boolean = false
    private lateinit var mainViewModel: MainViewModel
    /**
     * initView reads binding and viewModel, so both must be created here first.
     */
    override fun getLayout(): View {
        initBinding()
        return binding.root
    }

    private fun initBinding() {
        binding = FragmentWhiteNoiseMoreBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            mBinding = this
        }
        viewModel = ViewModelProvider(this)[WhiteNoiseMoreVM::class.java]
        binding.vm = viewModel
        binding.onRefreshLoadMoreListener = viewModel
        binding.onClick = MyOnClickEvent()
        // Scoped to this fragment, so the player and its state live only as long as the fragment
        // does.
        exoPlayerAudioModel = ViewModelProvider(this)[WhiteNoiseExoPlayerAudioModel::class.java]
        exoPlayerAudioModel.initExoPlayer(requireContext())
    }


    override fun initView(view: View?) {

        initData()
        binding.apply {
            ivBg.setImageResource(R.drawable.ic_white_noise_bg)
            // Activity-scoped view models shared with other screens; the click handler writes the
            // chosen track into them.
            sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
            mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
            // Paired with the unregister call in onDestroy.
            EventBusUtil.register(this@FragmentWhiteNoiseMore)
            observe()
            myOnPageChangeCallback = MyOnPageChangeCallback()
            viewPage2.registerOnPageChangeCallback(myOnPageChangeCallback)
        }
    }

    private fun observe() {

        viewModel.data.observe(viewLifecycleOwner) {
            if (isAdded){
                // Posting defers tab building until the pager's pending layout has run.
                binding.viewPage2.post {
                    initTabLayout(it)
                }
            }
        }
    }

    private fun initTabLayout(data: ArrayList<MediaClassifyResult.DataDTO>) {
        // Checked again because the posted runnable may run after the fragment is detached.
        if (!isAdded) {
            return
        }
        // Later emissions of data are ignored once tabs exist.
        if (title.size > 0) return
        title.clear()
        viewPagerAdapter = WhiteNoiseMorePagerAdapter(requireActivity())
        binding.viewPage2.adapter = viewPagerAdapter
        // Swiping is turned off, so pages change only through tab clicks.
        binding.viewPage2.isUserInputEnabled = false
        // With two categories from the server, title ends with three entries at positions 0 to 2,
        // and the adapter gets the same list.
        title.add(WhiteNoiseTabBean("推荐", ""))
        for (i in 0 until data.size) {
            var name = data[i].name
            var type = data[i].classify.toString()
            title.add(WhiteNoiseTabBean(name, type))
        }
        viewPagerAdapter.title.clear()
        viewPagerAdapter.title.addAll(title)
        viewPagerAdapter.notifyDataSetChanged()
        // When attached, the mediator calls createTab for each position to supply the custom tab
        // view.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPage2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                createTab(tab, position)
            }
        )
        mediator.attach()
        // Toggling isSelected on txt_title lets the tab layout's selector style the active label.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.view?.findViewById<AppCompatTextView>(R.id.txt_title)?.run {
                    isSelected = true
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?.view?.findViewById<AppCompatTextView>(R.id.txt_title)?.run {
                    isSelected = false
                }


            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {

            when (v.id) {
                R.id.iv_back -> {
                    requireActivity().onBackPressed()
                }

                R.id.constraint_three -> {

                    // A MessageWrap is built only when tabs exist, using the type of the tab at
                    // viewModel.position and an empty MediaInfoVO.
                    EventBusUtil.postMessage(title.takeIf { title.size>0 }?.run{
                        var mediaInfo = MediaInfoVO()
                        var play =  WhiteNoiseMusicPlay(mediaInfo,false,title[viewModel.position].type,true)
                        MessageWrap(MessageWrap.ACTION_START_WHITE_NOISE_PLAY,play)
                    } ?: Unit)
                    val data = viewModel.commonList.value as ArrayList<MediaInfoVO>
                    if (data.size > 0) {
                        // nextInt(size) returns 0 to size-1, so with 5 tracks the index is 0 to 4.
                        var position = Random.nextInt(data.size)
                        sleepHomeVM.playPosition = position
                        sleepHomeVM.commonMusic = data[position]
                        sleepHomeVM.isPlanMusic = false
                        sleepHomeVM.playType = SleepHomeVM.PlayType.THREE_AND_ONE
                        // Changing this shared value requests the main screen switch to the
                        // sleep-music device fragment.
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE
                    }

                }
            }
        }
    }

    inner class MyOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the current tab index so the header click can read that tab's type.
            viewModel.position = position
        }
    }

    /**
     * Builds the custom label for one tab; position 0 starts selected because the pager opens on
     * page 0.
     */
    fun createTab(tab: TabLayout.Tab, position: Int) {
        val customView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_white_noise_tab, null)

        customView.findViewById<AppCompatTextView>(R.id.txt_title).apply {
            isSelected = position == 0
            text = title[position].title
            tab.customView = this
            tab.view.setBackgroundResource(R.drawable.selector_white_noise_tab)
        }

    }

    private fun initData() {
        viewModel.loadData(false)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
        binding.viewPage2.unregisterOnPageChangeCallback(myOnPageChangeCallback)
        unBindService()
        // Leaves a marker on the shared SleepHomeVM for whichever screen reads it after this one
        // closes.
        sleepHomeVM.enterType = 1
    }

    private lateinit var sleepHomeVM: SleepHomeVM


    override fun initData(context: Context) {
    }

    /**
     * Blurs the activity content behind the given BlurView at radius 20, clearing each frame with
     * the decor view's background.
     */
    private fun initBlurView(blurMusic: BlurView) {
        blurMusic.setupWith(
            requireActivity().window.findViewById<ViewGroup>(android.R.id.content),
            RenderScriptBlur(requireContext())
        )
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setBlurRadius(20f)
    }


    private fun bindService() {

        // Skips starting when the service is already running, so no second instance is launched.
        if (ServiceUtils.isServiceRunning(WeightMusicService::class.java)) {
            return
        }
        if (isBind) return
        val music_intent = Intent(requireActivity(), WeightMusicService::class.java)
        // From API 26 a service started from the app must use startForegroundService.
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().startForegroundService(music_intent)
        } else {
            requireActivity().startService(music_intent)
        }
        // Binding uses BIND_AUTO_CREATE, and the returned flag decides whether unBindService
        // unbinds.
        isBind = requireActivity().bindService(music_intent, music_connection, Context.BIND_AUTO_CREATE)
    }

    private fun unBindService() {
        // Unbinds only when bound, but stopService is always issued.
        if (isBind)
            requireActivity().unbindService(music_connection)
        val intent = Intent(requireActivity(), WeightMusicService::class.java)
        requireActivity().stopService(intent)

    }

    var musicService: WeightMusicService? = null

    /**
     * The binder is cast to MusicBinder to reach the running service instance.
     */
    private val music_connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            musicService = (service as WeightMusicService.MusicBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            musicService = null
            isBind = false
        }
    }


    /**
     * MAIN thread mode lets the handler touch the binding and the player directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.action_code == MessageWrap.ACTION_START_WHITE_NOISE_PLAY) {
            val weightMusic = message.`object` as WhiteNoiseMusicPlay
            // Checks run in order: pause, then toggle, then start a new URL; an empty audioUrl
            // ends handling before the service is started.
            if (weightMusic.pause) {
                exoPlayerAudioModel.pause()
                return
            }
            if (weightMusic.playOrPause){
                exoPlayerAudioModel.playOrPause()
                return
            }
            if (TextUtils.isEmpty(weightMusic.mediaInfoVO.audioUrl)) return
            exoPlayerAudioModel.play(weightMusic.mediaInfoVO.audioUrl)
            bindService()
            // The background becomes a blurred copy of the track cover, with the default drawable
            // as fallback.
            GlideUtil.loadBlurry(
                binding.ivBg,
                weightMusic.mediaInfoVO.yImgUrl,
                R.drawable.ic_white_noise_bg
            )
        }
    }
}
