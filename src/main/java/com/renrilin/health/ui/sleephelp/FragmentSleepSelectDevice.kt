/*
 * Shows a device picker for sleep help: a list that SleepSelectDeviceVM loads in initData, plus
 * fixed tiles for P1S Pro, P1S and X20. Picking a list row or a P1S tile posts the device name to
 * the activity-scoped MainViewModel, pops the back stack and switches the main screen to the
 * Bluetooth scan. The X20 tile instead swaps in a guide panel with a repeating fade animation, and
 * its continue buttons go to the scan without posting a name. The ViewModels are fetched in
 * onCreate, the adapter and bindings are wired in initView, and the guide timer lives in a field
 * until onDestroyView cancels it.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renrilin.health.R
import com.renrilin.health.adapter.SleepSelectDeviceAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MainViewModelDataCommunication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepMusicSelectDeviceBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepSelectDeviceVM
import com.renrilin.health.util.AnimationUtils

class FragmentSleepSelectDevice : BaseFragment() ,OnItemClickListener{

    private lateinit var mainViewModel: MainViewModel
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var selectDeviceVM: SleepSelectDeviceVM
    internal lateinit var binding: FragmentSleepMusicSelectDeviceBinding
    private lateinit var mAdapter: SleepSelectDeviceAdapter
    private var isX20Guide = false//是否是X20引导
    private var x20Timer: CountDownTimer? = null
    /**
     * Which guide image ivStepOne shows: 0 means bg_sleep_music_x20_connect_one and 1 means
     * connect_two. It flips only while the view is faded out.
     */
    var step = 0
    /**
     * Direction of the next tick: true fades ivStepOne out, false fades it back in. It toggles on
     * each 3000 ms tick, so one full hide-swap-show cycle takes 6000 ms.
     */
    var show = true

    override fun getLayout(): View {
        binding = FragmentSleepMusicSelectDeviceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares this instance with the host activity, so the navigation values set
        // below reach observers outside this fragment.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        // Fragment scope keeps the loaded device list only as long as this fragment lives.
        selectDeviceVM = ViewModelProvider(this).get(SleepSelectDeviceVM::class.java)
    }

    private fun initBinding(){
        binding.vm = selectDeviceVM
        // The same VM serves as the refresh and load-more listener for the list in the layout.
        binding.onRefreshLoadMoreListener = selectDeviceVM
        val layoutManager = LinearLayoutManager(requireContext())
        binding.layoutManager = layoutManager
        mAdapter = SleepSelectDeviceAdapter()
        // Row taps go to onItemClick below, which reads rows from this adapter.
        mAdapter.setOnItemClickListener(this)
        binding.adapter = mAdapter
        // Using the view's lifecycle stops LiveData-bound views from updating after the view is
        // destroyed while the fragment instance is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        mBinding = binding
    }

    override fun initView(view: View) {
        // Runs first so mAdapter and the binding variables are set before the listeners are
        // attached and before initData fills the list.
        initBinding()
        ivBack.setImageResource(R.drawable.ic_back_white24);
        tvTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite));
        tvTitle.text = "选择设备"
        initOnClickListen()
    }

    private fun initOnClickListen(){
        binding.apply {
            clMachineX20.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View?) {
                    // The label makes tvTitle resolve to the fragment's title view from inside the
                    // binding.apply scope and the anonymous listener.
                    this@FragmentSleepSelectDevice.tvTitle.text = "打开设备"
                    isX20Guide = true
                    // Hides the device choices and shows the X20 guide panel in their place.
                    llSelectOne.visibility = View.GONE
                    llX20Guide.visibility = View.VISIBLE
                    // Counts down from Int.MAX_VALUE milliseconds (about 24.8 days), so in
                    // practice it ticks every 3000 ms until cancelled; the timer is kept in a
                    // field and cancelled when the view goes away.
                    x20Timer?.cancel()
                    x20Timer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 3000) {
                        override fun onTick(millisUntilFinished: Long) {
                            if (show){
                                // The fade-out lasts 2000 ms, which fits within the 3000 ms tick.
                                // The image is swapped in the completion callback, while the view
                                // is hidden. From step 0, the callback sets connect_two and step
                                // 1; from step 1, it sets connect_one and step 0.
                                AnimationUtils.showAndHiddenAnimation(ivStepOne, AnimationUtils.AnimationState.STATE_HIDDEN,2000){
                                    if (step == 0) {
                                        step = 1
                                        ivStepOne.setImageResource(R.drawable.bg_sleep_music_x20_connect_two)
                                    } else {
                                        ivStepOne.setImageResource(R.drawable.bg_sleep_music_x20_connect_one)
                                        step = 0
                                    }
                                }
                                show = false
                            }else {
                                // The fade-in needs no completion work, so its callback is empty.
                                AnimationUtils.showAndHiddenAnimation(ivStepOne, AnimationUtils.AnimationState.STATE_SHOW,2000){
                                }
                                show = true
                            }
                        }

                        override fun onFinish() {
                            cancel()
                        }
                    }.start()
                }
            })
            tvContinue.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View?) {
                    // The same back-stack pop then FRAGMENT_BLUETOOTH_SCAN sequence ends every
                    // selection path; the X20 buttons post no device name first.
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
                }
            })
            tvStepTwoContinue.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View?) {
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
                }
            })
            clMachineP1sPro.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View?) {
                    // This literal is what the scan screen receives as deviceName.
                    postMessage("P1S Pro")
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
                }
            })
            clMachineP1s.setOnClickListener(object : OnClickEvent(){
                override fun singleClick(v: View?) {
                    postMessage("P1S")
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
                }
            })
        }
    }

    /**
     * Puts the name under the "deviceName" key and sends it with
     * ACTION_START_FRAGMENT_SCAN_DEVICE. Setting value requires the main thread, which the click
     * callbacks run on. Each caller posts this before switching fragmentMainTypeData, so the name
     * is already set when the scan screen is requested.
     */
    fun postMessage(name:String){
        val map: MutableMap<String, Any> = HashMap()
        map["deviceName"] = name
        mainViewModel.dataCommunicationMutableLiveData.value = MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SCAN_DEVICE, map)
    }

    override fun onDestroyView() {
        // Stops the ticks so the animation no longer drives ivStepOne after its view is gone.
        // Clearing the field lets a fresh timer start if the view is created again.
        x20Timer?.cancel()
        x20Timer = null
        super.onDestroyView()
    }

    override fun initData(context: Context) {
        // Starts the list load. The results reach the RecyclerView through the binding's vm
        // variable.
        selectDeviceVM.getDeviceList()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Uses the row's own deviceName, so any listed device follows the same path as the fixed
        // P1S tiles.
        postMessage(mAdapter.getItem(position).deviceName)
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
    }
}
