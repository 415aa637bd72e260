/*
 * Drives the sleep home screen: a video banner whose swipes play page videos and change the
 * caption, greeting and tint colours, plus horizontal lists of exclusive music, white noise and
 * sleep plans. Shared ViewModels scoped to the activity carry the current choice (music, position,
 * play type, enterType); each list click fills them and then switches the main fragment type, so
 * the next screen can read them. initData registers every observer first and only then fires the
 * SleepHomeVM requests, so the results land in bound views. The fragment-scoped ExoMediaVM owns
 * the player, follows the pause, resume and hide events, and is released in onDestroy.
 */
package com.renrilin.health.ui.sleephelp

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.to.aboomy.pager2banner.IndicatorView
import com.renrilin.health.R
import com.renrilin.health.adapter.SleepPlanAdapter
import com.renrilin.health.adapter.WhiteNoiseAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentSleepHomeBinding
import com.renrilin.health.extend.f
import com.renrilin.health.extend.i
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.network.result.SleepExclusiveMusicItem
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.network.result.SleepMusicTodayStatis
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.sleephelp.adapter.SleepExclusiveMusicAdapter
import com.renrilin.health.ui.sleephelp.adapter.SleepHomeExoPageAdapter
import com.renrilin.health.ui.sleephelp.vm.ExoMediaVM
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.util.AnimationUtils
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.TextUtil
import com.renrilin.health.widget.ItemDecoration

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The fragment gets its content view from getLayout; initView and initData run with it. All views
 * go through binding, so they must not be touched before getLayout has inflated it.
 */
class FragmentSleepHome : BaseFragment() {
    private lateinit var sleepHomeVM: SleepHomeVM

    private var pageAdapter: SleepHomeExoPageAdapter? = null
    private lateinit var deviceViewModel: DeviceViewModel

    private lateinit var binding: FragmentSleepHomeBinding
    private lateinit var myHandler: MyHandler
    /**
     * Taken from the "enterType" argument, or left at 0 when there are no arguments. It is copied
     * into the shared SleepHomeVM and passed to the banner adapter.
     */
    private var enterType: Int = 0

    private lateinit var mainViewModel: MainViewModel

    /**
     * Kept so that a new swipe can cancel the fade-in still running on the caption before it
     * starts another one.
     */
    var nameFadeInAnimation: ValueAnimator? = null
    var greetFadeInAnimation: ValueAnimator? = null

    private lateinit var exoMediaVM: ExoMediaVM

    private var sleepExclusiveMusicAdapter: SleepExclusiveMusicAdapter? = null

    private lateinit var whiteNoiseAdapter: WhiteNoiseAdapter

    private lateinit var sleepPlanAdapter: SleepPlanAdapter

    override fun getLayout(): View {
        binding = FragmentSleepHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        sleepHomeVM = ViewModelProvider(requireActivity()).get(SleepHomeVM::class.java)
        //设备状态view model
        deviceViewModel = MyApplication.getDeviceViewModel()

        // Scoped to this fragment rather than to the activity, so the player lives only as long as
        // this screen. It is created once here and released in onDestroy.
        exoMediaVM = ViewModelProvider(this).get(ExoMediaVM::class.java)
        exoMediaVM.initExoPlayer(requireContext())
    }

    @SuppressLint("ResourceAsColor")
    override fun initView(view: View) {

        myHandler = MyHandler()
        binding.tvSleepMusicName.setText("海浪")

        if (arguments != null) {
            enterType = requireArguments().getInt("enterType")
            println("enterType =  $enterType")
        }

        // The shared VM is written here so that screens opened later from this one can tell how
        // the home screen was entered. The txtMore click below overrides it with 2.
        sleepHomeVM.enterType = enterType


        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so one is added; for example March reads as 2 and is shown
        // as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        binding.tvTodayMusicMonth.setText(TextUtil.tranNoString(month) + "月")
        binding.tvTodayMusicDay.setText(day.s)

        initViewWithState()
        initFragment()
        dealScroll()
        initRecycler()
        initListener()
        binding.txtMore.setOnClickListener {
            // enterType is set before the fragment type changes, so the white-noise screen sees 2
            // when it builds.
            sleepHomeVM.enterType = 2
            mainViewModel.getFragmentMainTypeData()
                .setValue(FragmentMainType.FRAGMENT_WHITE_NOISE_MORE)

        }
    }

    private fun initListener() {
        binding.llMakePlanDetail.setOnClickListener {
            mainViewModel.getFragmentMainTypeData().value = FragmentMainType.FRAGMENT_SLEEP_PLAN
        }
    }

    private fun initViewWithState() {

        // The LiveData drives only the bottom device icon, and it is bound to the view lifecycle
        // so the observer goes away with the view.
        deviceViewModel.connectStateMutableLiveData.observe(viewLifecycleOwner) { connectState ->
            if (connectState == ConnectState.CONNECTED) {
                binding.ivSleepHomeBottomState.setImageResource(R.mipmap.ic_sleep_home_device_connected)
            } else {
                //没有连接
                binding.ivSleepHomeBottomState.setImageResource(R.mipmap.ic_sleep_home_device_unconnect)
            }
        }

        // A persisted flag, read once at startup with a default of false. Only the true case
        // changes the top device prompt; otherwise the layout defaults stay as they are.
        val connectState: Boolean = SharePreferenceUtils.get(MyApplication.getInstance(), "sleep_device_have_connected", false) as Boolean

        if (connectState) {
            binding.ivSleepDeviceState.setImageResource(R.mipmap.ic_sleep_home_connect)
            binding.tvSleepDeviceState.text = "连接设备"
        }

    }


    /**
     * One instance is kept in a field so that onDestroy can unregister the same object that
     * initBanner registered.
     */
    private var onPageChangeCallback: MyOnPageChangeCallback = MyOnPageChangeCallback()


    inner class MyOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        private var position = 0
        // Only records the page. Playback waits for the scroll to settle, so a fast fling past
        // several pages starts a single video, not one per page passed.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            println("onPageSelected position = $position")
            this.position = position
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // SCROLL_STATE_IDLE marks the end of a drag or settle. The page recorded in
            // onPageSelected is then played, but only while the banner reports isBeginPagerChange.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (binding.banner.isBeginPagerChange) {
                    dealMusic(position)
                }
            }
        }
    }


    private var animator: ObjectAnimator? = null
    private var animatorImageView: ObjectAnimator? = null
    private var animatorStatus: ObjectAnimator? = null
    private var animatorTitle: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * Fades the header group (equipment row plus device icon and status text) from oldAlpha to
     * newAlpha in 150 ms. A set still running is cancelled first, so quick scroll events do not
     * leave two sets writing alpha on the same views.
     */
    fun setAlpha(oldAlpha: Float, newAlpha: Float) {
        if (animatorSet != null && animatorSet!!.isRunning()) {
            animatorSet!!.cancel()
        }

        animatorTitle = ObjectAnimator.ofFloat(binding.rlEquipment, "alpha", oldAlpha, newAlpha)
        // When a device is connected the battery icon and connection status are faded. Otherwise
        // the connect-device icon and label are faded, since those are the views that show in that
        // state.
        if (deviceViewModel.isConnect()) {
            animatorImageView = ObjectAnimator.ofFloat(
                binding.ivSleepDevicePower,
                "alpha",
                oldAlpha,
                newAlpha
            )
            animatorStatus =
                ObjectAnimator.ofFloat(binding.tvConnectStatus, "alpha", oldAlpha, newAlpha)
        } else {
            animatorImageView = ObjectAnimator.ofFloat(
                binding.ivSleepDeviceState,
                "alpha",
                oldAlpha,
                newAlpha
            )
            animatorStatus =
                ObjectAnimator.ofFloat(binding.tvSleepDeviceState, "alpha", oldAlpha, newAlpha)
        }

        animatorSet = AnimatorSet()
        animatorSet!!.playTogether(animatorTitle, animatorImageView, animatorStatus)
        animatorSet!!.setDuration(150)
        animatorSet!!.start()
    }

    /**
     * The opaque colour for the collapsed app bar. It starts as this default and is replaced in
     * playPosition with the colour of each banner page that plays.
     */
    var color = "#9DBDD9"

    /**
     * oldAlpha and oldAlpha2 are locals captured by the listener, so they keep the previous scroll
     * fraction between calls. Each new animation starts from where the last one aimed.
     */
    private fun dealScroll() {
        var oldAlpha = 0f
        var oldAlpha2 = 0f

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.clCustom.setDirection(verticalOffset != 0)

            LogUtil.d("Appbar verticalOffset: $verticalOffset")
            LogUtil.d("Appbar totalScrollRange: " + appBarLayout.totalScrollRange)
            // verticalOffset is 0 when the bar is fully expanded and goes down to minus
            // totalScrollRange when it is collapsed. The fraction therefore runs from 0 to 1; for
            // example -200 over a range of 400 gives 0.5.
            val s = Math.abs(verticalOffset.f)
            val verticalOffsetF = s / appBarLayout.totalScrollRange.f
            LogUtil.d("Appbar use: $verticalOffsetF")
            if (animator != null && animator!!.isRunning()) {
                animator!!.cancel()
            }
            //背景渐变
            animator = ObjectAnimator.ofFloat(
                binding.ivBottomBg, "alpha",
                oldAlpha2, verticalOffsetF
            )
            // 设置动画时长，单位为毫秒
            animator!!.setDuration(150)
            // 启动动画
            animator!!.start()

            // The header fades 1.3 times faster than the bar collapses. At a fraction of 0.5 it
            // animates towards 1 - 0.65 = 0.35, and it reaches 0 at a fraction of about 0.77 (1 /
            // 1.3), well before the bar is fully collapsed.
            setAlpha(1 - 1.3f * oldAlpha, 1 - 1.3f * verticalOffsetF)

            oldAlpha = verticalOffsetF
            LogUtil.d("oldAlpha: " + oldAlpha + " newAlpha: " + (1 - verticalOffsetF))
            oldAlpha2 = verticalOffsetF

            // Only a fully collapsed bar gets the solid page colour. Any partial collapse keeps
            // the bar transparent, so the banner behind it stays visible.
            if (verticalOffsetF >= 1) {
                binding.appBar.setBackgroundColor(Color.parseColor(color))
            } else {
                binding.appBar.setBackgroundColor(Color.parseColor("#00ffffff"))
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, here the
     * main thread from initView. It is used only for postDelayed, so handleMessage has nothing to
     * do.
     */
    class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

        }
    }


    private fun initFragment() {
    }

    private fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvMusicExclusive.setLayoutManager(linearLayoutManager)
        sleepExclusiveMusicAdapter = SleepExclusiveMusicAdapter(requireContext())
        binding.rvMusicExclusive.setAdapter(sleepExclusiveMusicAdapter)
        binding.rvMusicExclusive.addItemDecoration(ItemDecoration(requireContext(),16))

        // The shared VM is filled before the fragment type changes, so the music screen reads this
        // item, its index and the Nap play type. isPlanMusic false marks a single track rather
        // than a plan.
        sleepExclusiveMusicAdapter?.setOnItemClickListener { adapter, view, position ->
            sleepHomeVM.commonMusic = sleepExclusiveMusicAdapter!!.data[position] as MediaInfoVO?
            sleepHomeVM.playPosition = position
            sleepHomeVM.playType = SleepHomeVM.PlayType.Nap
            sleepHomeVM.isPlanMusic = false

            mainViewModel.getFragmentMainTypeData()
                .setValue(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE)
        }

        //whitnoise
        binding.rvWhiteNoise.setLayoutManager(GridLayoutManager(requireContext(), 3))
        // Three columns of white-noise tiles. The click handling is attached in setWhiteNoise.
        whiteNoiseAdapter = WhiteNoiseAdapter()
        binding.rvWhiteNoise.setAdapter(whiteNoiseAdapter)

        //rvsleepplan
        sleepPlanAdapter = SleepPlanAdapter(requireActivity())
        // Seeds the VIP flag from the current LiveData value, with null counting as false. The
        // isVipLD observer in initData updates it later.
        sleepPlanAdapter.isVip = mainViewModel.isVipLD.value == true
        binding.rvSleepPlan.setAdapter(sleepPlanAdapter)
        binding.rvSleepPlan.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.rvSleepPlan.addItemDecoration(ItemDecoration(requireContext(),16))
        binding.rvSleepPlan.setHasFixedSize(true)
        sleepPlanAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val musicPlanResultItem: MusicPlanResultItem = sleepPlanAdapter.getItem(position)
                sleepHomeVM.musicPlan.value = musicPlanResultItem
                sleepHomeVM.isPlanMusic = true
                // -1 marks that no single track index applies: the whole plan in musicPlan is
                // played, not one item of a list.
                sleepHomeVM.playPosition = -1
                sleepHomeVM.playType = SleepHomeVM.PlayType.SLEEP_PLAN

                // hasTag == 1 opens the newer plan screen; any other value opens the standard plan
                // screen.
                if (musicPlanResultItem.hasTag == 1) {
                    mainViewModel.getFragmentMainTypeData()
                        .setValue(FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW)
                } else {
                    mainViewModel.getFragmentMainTypeData()
                        .setValue(FragmentMainType.FRAGMENT_SLEEP_PLAN)
                }
            }
        })

        setWhiteNoise()
    }

    private fun setWhiteNoise() {
        whiteNoiseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val musicInfoVO: MediaInfoVO? = whiteNoiseAdapter.getItem(position)
                sleepHomeVM.commonMusic = musicInfoVO
                sleepHomeVM.isPlanMusic = false
                sleepHomeVM.playPosition = position
                sleepHomeVM.playType = SleepHomeVM.PlayType.WHITE_NOISE

                // The whole visible white-noise list becomes the playlist, with playPosition
                // pointing at the tapped tile. The target screen can then move between tracks. The
                // list is cleared first, so entries from an earlier selection do not remain.
                sleepHomeVM.prepareMusicPlan.clear()
                val vos: MutableList<MediaInfoVO> = ArrayList<MediaInfoVO>()
                vos.addAll(whiteNoiseAdapter.getData())
                sleepHomeVM.prepareMusicPlan.addAll(vos)

                mainViewModel.getFragmentMainTypeData()
                    .setValue(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE)
            }
        })
    }


    /**
     * Created once, together with the fragment instance. The greeting hour below is read from this
     * object and not from a new Calendar.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Runs when the banner settles on a page, and once after the banner is built. It restarts both
     * fade-ins, sets the caption for the page and the greeting, then starts that page's video.
     */
    private fun dealMusic(position: Int) {
        val greetingMessage = getGreetingMessage(calendar[Calendar.HOUR_OF_DAY])

        if (greetFadeInAnimation != null) {
            greetFadeInAnimation!!.cancel()
        }
        greetFadeInAnimation = AnimationUtils.fadeInAnimation(binding.txtGreet, 1000)
        if (nameFadeInAnimation != null) {
            nameFadeInAnimation!!.cancel()
        }
        nameFadeInAnimation = AnimationUtils.fadeInAnimation(binding.tvSleepMusicName, 1000)

        var name = ""
        // Captions repeat every three pages, so any pager position maps onto one of them.
        when (position % 3) {
            0 -> {
                name = "让繁杂的忧虑悄然离去\n沉淀下一池湛蓝的宁静"
            }

            1 -> {
                name = "让喧嚣都随风远去\n只留心中的宁静和温暖"
            }

            2 -> {
                name = "让心灵深处宁静安放\n在微风拂面的时光里"
            }

            3 -> {
                name = "让繁杂的忧虑悄然离去\n沉淀下一池湛蓝的宁静"
            }

            4 -> {
                name = "让喧嚣都随风远去\n只留心中的宁静和温暖"
            }

            else -> return
        }
        binding.tvSleepMusicName.setText(name)

        binding.txtGreet.setText(greetingMessage)

        // The raw pager position locates the on-screen view holder. toRealPosition converts it
        // into the index used for the data list.
        playPosition(position, binding.banner.toRealPosition(position))

    }

    /**
     * Hours are 0 to 23 from HOUR_OF_DAY. Morning covers 5 to 10, noon 11 to 13, afternoon 14 to
     * 16, and evening 17 to 23 and 0 to 4. For example hour 13 gives the noon greeting and hour 3
     * the evening one. The final branch is reached only for values outside 0 to 23.
     */
    fun getGreetingMessage(hour: Int): String {
        return if (hour >= 5 && hour < 11) {
            "早上好，我的朋友"
        } else if (hour >= 11 && hour < 14) {
            "中午好，我的朋友"
        } else if (hour >= 14 && hour < 17) {
            "下午好，我的朋友"
        } else if (hour >= 17 && hour < 24 || hour >= 0 && hour < 5) {
            "晚上好，我的朋友"
        } else {
            "时间输入错误！"
        }
    }

    override fun initData(context: Context?) {

        // Re-binds the plan list whenever VIP status changes, so the item views redraw with the
        // new flag.
        mainViewModel.isVipLD.observe(viewLifecycleOwner,
            object : Observer<Boolean?> {
                override fun onChanged(isVIP: Boolean?) {
                    sleepPlanAdapter.isVip = isVIP!!
                    sleepPlanAdapter.notifyDataSetChanged()
                }
            })

        deviceViewModel.batteryValueDate.observe(viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(i: Int) {
                    // Maps the battery percentage to one of five icons in steps of 20. For example
                    // 45 falls in 40 to 59 and shows power_3, and 100 shows power_5. Values below
                    // 0 or above 100 leave the current icon unchanged.
                    if (i in 0..19) {
                        binding.ivSleepDevicePower.setImageResource(R.mipmap.ic_device_music_power_1)
                    } else if (i >= 20 && i < 40) {
                        binding.ivSleepDevicePower.setImageResource(R.mipmap.ic_device_music_power_2)
                    } else if (i >= 40 && i < 60) {
                        binding.ivSleepDevicePower.setImageResource(R.mipmap.ic_device_music_power_3)
                    } else if (i >= 60 && i < 80) {
                        binding.ivSleepDevicePower.setImageResource(R.mipmap.ic_device_music_power_4)
                    } else if (i >= 80 && i < 101) {
                        binding.ivSleepDevicePower.setImageResource(R.mipmap.ic_device_music_power_5)
                    }
                }
            })

        sleepHomeVM.todaySleepData.observe(viewLifecycleOwner,
            object : Observer<SleepMusicTodayStatis?> {
                override fun onChanged(statisVO: SleepMusicTodayStatis?) {
                    // When statisVO is null, run is never called, text stays null, and the
                    // previous values shown remain.
                    var text: String?

                    text = statisVO?.run {
                        (durMoxib.toDouble() / 60).i.s
                    }
                    if (!text.isNullOrEmpty()) {
                        binding.tvElectricityTime.text = text
                    }

                    text = statisVO?.run {
                        (durMindful.toDouble() / 60).i.s
                    }
                    if (!text.isNullOrEmpty()) {
                        binding.tvMusicTime.text = text
                    }

                    val relaxIdx = statisVO?.run {
                        relaxIdx
                    }
                    if (!relaxIdx.isNullOrEmpty()) {
                        binding.tvPressurePoint.text = relaxIdx
                    }
                }
            })

        sleepHomeVM.everyHelpSleepData.observe(viewLifecycleOwner,
            object : Observer<MediaInfoVO?> {
                override fun onChanged(mediaInfoVO: MediaInfoVO?) {
                    // The title is set right away and the image loads with 15 dp rounded corners.
                    binding.tvEverySleepTitle.text = mediaInfoVO!!.name
                    val xImgUrl: String? = mediaInfoVO.xImgUrl
                    GlideUtil.loadCenterCropRoundedImg(
                        this@FragmentSleepHome,
                        xImgUrl,
                        binding.ivTodayMusic,
                        dpToPx(15F).i
                    )
                }
            })

        sleepHomeVM.musicPlanList.observe(viewLifecycleOwner,
            object : Observer<ArrayList<MusicPlanResultItem>?> {
                override fun onChanged(musicPlanResultItems: ArrayList<MusicPlanResultItem>?) {
                    sleepPlanAdapter.setList(musicPlanResultItems)
                }
            })

        // The banner data arrives through this callback rather than through LiveData. It holds a
        // reference to this fragment, which is why onDestroy sets it back to null.
        sleepHomeVM.getBannerDataListener = object : SleepHomeVM.GetBannerDataListener {
            override fun getBanner(data: List<SleepMusicEffectItem>) {
                initBanner(data)
            }
        }


        sleepHomeVM.exclusiveMusic.observe(viewLifecycleOwner,
            object : Observer<ArrayList<SleepExclusiveMusicItem>?> {
                override fun onChanged(sleepExclusiveMusicItems: ArrayList<SleepExclusiveMusicItem>?) {

                    // Only the first category of the list is shown; its media list fills the
                    // horizontal row. An empty or null list hides the whole section.
                    if (sleepExclusiveMusicItems != null && !sleepExclusiveMusicItems.isEmpty()) {
                        binding.llMusicExclusive.visibility = View.VISIBLE
                        binding.tvMusicExclusiveType.text = sleepExclusiveMusicItems.get(0).name
                        binding.tvMusicExclusiveTypeSub.text =
                            " - " + sleepExclusiveMusicItems.get(0).subName
                        sleepExclusiveMusicAdapter?.setList(sleepExclusiveMusicItems.get(0).mediaInfoVOList)
                    } else {
                        binding.llMusicExclusive.visibility = View.GONE
                    }
                }
            })

        sleepHomeVM.whiteNoiseList
            .observe(viewLifecycleOwner,
                object : Observer<ArrayList<MediaInfoVO>?> {
                    override fun onChanged(musicInfoVOS: ArrayList<MediaInfoVO>?) {
                        whiteNoiseAdapter.setList(musicInfoVOS)
                    }
                })

        // The requests are fired only after every observer above is registered, so no result is
        // missed.
        sleepHomeVM.getMusicPlan_2()
        val date = Calendar.getInstance().time
        // Today's date is sent as a year-month-day string, for example 2-digit month and day with
        // dashes.
        val string = SimpleDateFormat("yyyy-MM-dd").format(date)
        sleepHomeVM.getTodaySleepTime(string)
        sleepHomeVM.getEveryHelpSleep()
        sleepHomeVM.getMusicExclusiveMusic()
        sleepHomeVM.getRandomMusic()
        sleepHomeVM.getSleepMusicEffect()
        sleepHomeVM.queryMediaByPage()
    }

    /**
     * Builds the banner once the data arrives. With an empty list nothing is set up and nothing
     * plays.
     */
    private fun initBanner(data: List<SleepMusicEffectItem>) {
        if (data.size > 0) {
            for (i in 0 until minOf(3, data.size)) {
                val item = data.get(i)
                when (i) {
                    0 -> {
                        item.videoUrl = "android.resource://" + MyApplication.getInstance()
                            .getPackageName() + "/" + R.raw.sleep_video_01
                        item.localUrl = R.raw.sleep_video_01
                    }

                    1 -> {
                        item.videoUrl = "android.resource://" + MyApplication.getInstance()
                            .getPackageName() + "/" + R.raw.sleep_video_02
                        item.localUrl = R.raw.sleep_video_02
                    }

                    2 -> {
                        item.videoUrl = "android.resource://" + MyApplication.getInstance()
                            .getPackageName() + "/" + R.raw.sleep_video_00
                        item.localUrl = R.raw.sleep_video_00
                    }
                }
            }


            pageAdapter = SleepHomeExoPageAdapter(requireContext(), data, enterType)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The indicator is pinned 375 dp below the banner's top edge and centred horizontally.
            params.topMargin = dpToPx(375F).i

            binding.banner.setIndicator(
                IndicatorView(requireContext())
                    .setIndicatorColor(Color.GRAY)
                    .setIndicatorSelectorColor(Color.WHITE)
                    .setParams(params)
            )

            // Autoplay is off, so pages change only by swipe, and each settled swipe triggers
            // dealMusic through the callback.
            binding.banner.setAutoPlay(false)

            binding.banner.setAdapter(pageAdapter)

            binding.banner.getViewPager2()
                .registerOnPageChangeCallback(onPageChangeCallback)

            // The delay lets ViewPager2 lay out its first pages. playPosition finds nothing when
            // no view holder exists yet at that position. Raw position 1 is used, and
            // toRealPosition in dealMusic converts it.
            myHandler.postDelayed(Runnable { dealMusic(1) }, 500)
        }

    }


    /**
     * Does nothing when the page at the given position has no view holder, for example because it
     * is off screen or not yet laid out. Otherwise it attaches the player to that page's surface
     * and cover, recolours the backgrounds and starts the video.
     */
    private fun playPosition(position: Int, realPosition: Int) {
        //触发当前页的视频播放
        val viewPager2 = (binding.banner.getViewPager2().getChildAt(0) as RecyclerView)
        val viewHolder = viewPager2.findViewHolderForAdapterPosition(position)
        var holder: SleepHomeExoPageAdapter.RecyclerExoItemNormalHolder?
        if (viewHolder != null) {
            holder = viewHolder as SleepHomeExoPageAdapter.RecyclerExoItemNormalHolder?
            val textureView = holder!!.itemView.findViewById<SurfaceView>(R.id.texture_view)

            val coverImage = holder.itemView.findViewById<AppCompatImageView?>(R.id.iv_img)
            // The cover and the surface are handed to the shared player on every settle, so it
            // always draws into the page now visible.
            exoMediaVM.setCover(coverImage)
            exoMediaVM.initExoMediaPlayer(textureView)

            val videoUrlDTO = pageAdapter?.itemDataList?.get(realPosition)
            var mediaUrl = videoUrlDTO?.videoUrl

            val localUrl = videoUrlDTO?.localUrl

            // The item colour must be a "#RRGGBB" string, because Color.parseColor throws
            // IllegalArgumentException on any other format.
            binding.ivBottomBg.setBackgroundColor(Color.parseColor(videoUrlDTO?.color))

            val gradientDrawable = GradientDrawable()
            // Stored in the field so that dealScroll can paint the collapsed app bar in this
            // page's colour.
            color = videoUrlDTO?.color.toString()

            //初始化颜色
            val colorHex = color.substring(1, color.length)

            // Drops the leading '#' and prefixes alpha bytes to make a fade from transparent to
            // opaque. For example "#9DBDD9" gives "#009DBDD9" at the top and "#FF9DBDD9" at the
            // bottom.
            val colors =
                intArrayOf(Color.parseColor("#00" + colorHex), Color.parseColor("#FF" + colorHex))

            // 设置方向
            gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // 设置颜色
            gradientDrawable.colors = colors

            binding.vTopBg.background = gradientDrawable

            GlideUtil.loadImg(context, mediaUrl, coverImage)


            // The player is started only when a URL is present; the cover and the colours are
            // applied either way.
            if (mediaUrl != null) {
                exoMediaVM.playMedia(mediaUrl)
            }

        }
    }


    /**
     * Showing or hiding a fragment through a transaction does not call onPause or onResume, so the
     * player is paused and resumed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            exoMediaVM.onPause()
        } else {
            exoMediaVM.onResume()
        }
    }


    override fun onResume() {
        super.onResume()
        exoMediaVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        exoMediaVM.onPause()
    }


    override fun onDestroy() {
        // Pending posts are removed first, so the delayed dealMusic call cannot run against a
        // destroyed fragment.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        sleepHomeVM.getBannerDataListener = null
        exoMediaVM.onDestroy()
        binding.banner.getViewPager2()
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        // A non-zero enterType is cleared from the shared VM only for entry type 1. Type 2, set by
        // txtMore, stays in the VM after this fragment is gone.
        if (enterType == 1) {
            sleepHomeVM.enterType = 0
        }
    }

}
