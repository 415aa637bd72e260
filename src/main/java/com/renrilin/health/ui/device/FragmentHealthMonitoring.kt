/*
 * Shows a device's health-monitoring switches, keeps each switch icon in sync with state read from
 * the shared device view model, and sends the user's toggles back to the device. getLayout wires
 * the binding and view models. initData subscribes to the device's LiveData, and initView requests
 * the feature lists and attaches click handlers. Each toggle is held in a private Boolean;
 * observers overwrite it with device values, and clicks flip it and push it to deviceViewModel. A
 * set of read flags, checked by initLoadingFinish, posts the common list once, after every awaited
 * value has arrived or its feature is marked unsupported.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.drake.net.utils.scopeLife
import com.drake.net.utils.withDefault
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentHealthMonitoringBinding
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetModelSupportListResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.home.HomeViewModel
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerPrivateBpPacket

/**
 * The lateinit view models and binding are set in getLayout, so initData, initView and every click
 * handler depend on getLayout having run first.
 */
class FragmentHealthMonitoring : BaseFragment() {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: FragmentHealthMonitoringBinding
    private lateinit var viewModel: HealthMonitoringVM
    lateinit var deviceViewModel: DeviceViewModel
    /**
     * The IsOpen fields mirror each switch's current on/off state; updateSwitchUI draws from these
     * same values, so a click and its icon always agree.
     */
    private var heartDetectionIsOpen = false
    private var readSedentaryIsOpen = false
    private var temperIsOpen = false
    private var oxygenIsOpen = false
    private var bpIsOpen = false
    private var privateBpIsOpen = false
    /**
     * Starts as true, unlike the others, so a click before bloodSugarLiveData delivers a value
     * turns continuous blood sugar off.
     */
    private var bloodSugarIsOpen = true
    private var privateBloodSugarIsOpen = false
    private var drinkIsOpen = false
    private var ppgIsOpen = false
    private var bloodComponentIsOpen = false
    private var privateBloodComponentIsOpen = false

    var isSupportBloodSugar: Boolean = false

    /**
     * The read flags record that a feature's state has arrived or that the feature is unsupported;
     * initLoadingFinish needs all eight to be true.
     */
    private var readHeartDetection: Boolean = false
    private var readSedentary: Boolean = false
    private var readTemper: Boolean = false
    private var readOxygen: Boolean = false
    private var readBp: Boolean = false
    private var readBloodSugar: Boolean = false
    private var readPrivateBloodSugar: Boolean = false
    private var readPrivateBp: Boolean = false
    /**
     * Guards initLoadingFinish so the common list is posted at most once, even though later
     * observer updates call it again.
     */
    private var isFirst: Boolean = true

    /**
     * OnClickEvent dispatches through singleClick, so every switch and settings icon on the page
     * shares this one handler, registered in initView.
     */
    private val onClickEvent: OnClickEvent = object : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                // The three settings icons only open their settings screen while the matching
                // private feature is on; otherwise the click does nothing.
                R.id.iv_set_private_bp -> {
                    if (privateBpIsOpen) {
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BP_SETTING
                    }
                }

                R.id.iv_set_private_bg -> {
                    if (privateBloodSugarIsOpen) {
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BLOOD_SUGAR_SETTING
                    }
                }

                R.id.iv_set_private_blood_compo -> {
                    if (privateBloodComponentIsOpen) {
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BLOOD_COMPONENT_SETTING
                    }
                }

                // Plain switches follow one pattern: flip the local flag, send the new state to
                // the device, then redraw the icon without waiting for the device to confirm.
                R.id.iv_s_sleep -> {
                    ppgIsOpen = !ppgIsOpen
                    deviceViewModel.setPpgSwitch(ppgIsOpen)
                    updateSwitchUI(ppgIsOpen, binding.ivSSleep)
                }

                R.id.iv_drink_water -> {
                    drinkIsOpen = !drinkIsOpen
                    deviceViewModel.setDrinkWaterStatus(drinkIsOpen)
                    updateSwitchUI(drinkIsOpen, binding.ivDrinkWater)
                }

                // Heart-rate detection is sent with a fixed second argument of 10 on both enabling
                // and disabling.
                R.id.iv_heart -> {
                    heartDetectionIsOpen = !heartDetectionIsOpen
                    deviceViewModel.setHrDetect(heartDetectionIsOpen, 10)
                    updateSwitchUI(heartDetectionIsOpen, binding.ivHeart)
                }

                R.id.iv_sedentary -> {
                    readSedentaryIsOpen = !readSedentaryIsOpen
                    deviceViewModel.setSedentary(readSedentaryIsOpen)
                    updateSwitchUI(readSedentaryIsOpen, binding.ivSedentary)
                }

                R.id.iv_temperature -> {
                    temperIsOpen = !temperIsOpen
                    deviceViewModel.setTemper(temperIsOpen)
                    updateSwitchUI(temperIsOpen, binding.ivTemperature)
                }

                R.id.iv_og -> {
                    oxygenIsOpen = !oxygenIsOpen
                    deviceViewModel.setSpo2Status(oxygenIsOpen)
                    updateSwitchUI(oxygenIsOpen, binding.ivOg)
                }

                R.id.iv_bp -> {
                    bpIsOpen = !bpIsOpen
                    deviceViewModel.setBpStatus(bpIsOpen)
                    updateSwitchUI(bpIsOpen, binding.ivBp)
                }

                R.id.iv_blood -> {
                    bloodComponentIsOpen = !bloodComponentIsOpen
                    deviceViewModel.setBloodComponentDetect(bloodComponentIsOpen)
                    updateSwitchUI(bloodComponentIsOpen, binding.ivBlood)
                }

                // This switch does not flip privateBloodComponentIsOpen here; its state and icon
                // change only when privateBloodComponentSwitchLiveData reports back. The current
                // component values are reused, or BloodComponent(90f, 12f, 1f, 1f, 1f) if none
                // have been read. Turning it on also opens the settings screen.
                R.id.iv_private_blood_compo -> {
                    if (privateBloodComponentIsOpen) {
                        deviceViewModel.setPrivateBloodComponentDetect(
                            false, deviceViewModel.privateBloodComponentDataLiveData.value ?:
                            BloodComponent(90f, 12f, 1f, 1f, 1f)
                        )
                    } else {
                        deviceViewModel.setPrivateBloodComponentDetect(
                            true, deviceViewModel.privateBloodComponentDataLiveData.value ?:
                            BloodComponent(90f, 12f, 1f, 1f, 1f)
                        )
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BLOOD_COMPONENT_SETTING
                    }
                }

                // Uses setGluContinuous, which is separate from the private blood sugar value pair
                // handled further down.
                R.id.iv_blood_sugar -> {
                    bloodSugarIsOpen = !bloodSugarIsOpen
                    deviceViewModel.setGluContinuous(bloodSugarIsOpen)
                    updateSwitchUI(bloodSugarIsOpen, binding.ivBloodSugar)
                }

                // Writing privateBpLiveData directly makes its observer redraw the icon and set
                // readPrivateBp at once. For example, turning it on sends (true, 120, 80), posts
                // the same packet, and then opens the private BP settings screen.
                R.id.iv_private_bp -> {
                    privateBpIsOpen = !privateBpIsOpen
                    deviceViewModel.setPrivateBp(privateBpIsOpen, 120, 80)
                    deviceViewModel.privateBpLiveData.value = ApplicationLayerPrivateBpPacket(
                        privateBpIsOpen, 120, 80
                    )
                    if (privateBpIsOpen) {
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BP_SETTING
                    }
                }

                // The open state here comes from the observer rule "either value non-zero".
                // Turning off sends and posts (0, 0), so the observer computes false. Turning on
                // posts (100, 40), so it computes true, and the settings screen opens.
                R.id.iv_private_blood_sugar -> {
                    if (privateBloodSugarIsOpen) {
                        deviceViewModel.setPrivateGlu(0, 0)
                        deviceViewModel.privateBloodSugarLiveData.value = Pair(0, 0)
                    } else {
                        deviceViewModel.setPrivateGlu(100, 40)
                        deviceViewModel.privateBloodSugarLiveData.value = Pair(100, 40)
                        mainViewModel.fragmentMainTypeData.value =
                            FragmentMainType.FRAGMENT_PRIVATE_BLOOD_SUGAR_SETTING
                    }
                }
            }
        }
    }

    /**
     * Home and main view models are scoped to the activity and shared with its other fragments,
     * while HealthMonitoringVM belongs to this fragment; the binding uses the view lifecycle so
     * data binding stops when the view is destroyed.
     */
    override fun getLayout(): View {
        binding = FragmentHealthMonitoringBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        };mBinding = binding
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        viewModel = ViewModelProvider(this)[HealthMonitoringVM::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.vm = viewModel
        // The device view model comes from the application, not a ViewModelProvider, so every
        // screen reads and writes the same device state.
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and added again
     * on the next view. The first block is launched in a lifecycle-bound scope before the
     * observers are attached.
     */
    override fun initData(context: Context) {
        scopeLife {
            withDefault(FragmentHealthMonitoringInitDataClosure1x1(this@FragmentHealthMonitoring))
        }
        // Each state observer stores the device value, redraws the switch and, for the awaited
        // features, sets its read flag before calling initLoadingFinish.
        deviceViewModel.readHrDetectLiveData.observe(viewLifecycleOwner) {
            heartDetectionIsOpen = it
            updateSwitchUI(heartDetectionIsOpen, binding.ivHeart)
            readHeartDetection = true
            initLoadingFinish()
        }
        deviceViewModel.readSedentaryLiveData.observe(viewLifecycleOwner) {
            readSedentaryIsOpen = it
            updateSwitchUI(readSedentaryIsOpen, binding.ivSedentary)
            readSedentary = true
            initLoadingFinish()
        }
        // Drink-water, PPG and both blood-component switches are not part of the loading gate;
        // their values only update the UI.
        deviceViewModel.drinkWaterLiveData.observe(viewLifecycleOwner) {
            drinkIsOpen = it
            updateSwitchUI(drinkIsOpen, binding.ivDrinkWater)
        }
        // The sleep row starts hidden and becomes visible only once a PPG switch value arrives.
        deviceViewModel.ppgSwitchLiveData.observe(viewLifecycleOwner) {
            ppgIsOpen = it
            updateSwitchUI(ppgIsOpen, binding.ivSSleep)
            binding.llSSleep.visibility = View.VISIBLE
            binding.lineSSleep.visibility = View.VISIBLE
        }
        deviceViewModel.readTemperLiveData.observe(viewLifecycleOwner) {
            temperIsOpen = it
            updateSwitchUI(temperIsOpen, binding.ivTemperature)
            readTemper = true
            initLoadingFinish()
        }
        deviceViewModel.bloodComponentSwitchLiveData.observe(viewLifecycleOwner) {
            bloodComponentIsOpen = it
            updateSwitchUI(bloodComponentIsOpen, binding.ivBlood)
        }
        deviceViewModel.privateBloodComponentSwitchLiveData.observe(viewLifecycleOwner) {
            privateBloodComponentIsOpen = it
            updateSwitchUI(privateBloodComponentIsOpen, binding.ivPrivateBloodCompo)
        }
        deviceViewModel.readOxygenLiveData.observe(viewLifecycleOwner) {
            oxygenIsOpen = it
            updateSwitchUI(oxygenIsOpen, binding.ivOg)
            readOxygen = true
            initLoadingFinish()
        }
        deviceViewModel.readBpLiveData.observe(viewLifecycleOwner) {
            bpIsOpen = it
            updateSwitchUI(bpIsOpen, binding.ivBp)
            readBp = true
            initLoadingFinish()
        }
        deviceViewModel.bloodSugarLiveData.observe(viewLifecycleOwner) {
            bloodSugarIsOpen = it
            updateSwitchUI(bloodSugarIsOpen, binding.ivBloodSugar)
            readBloodSugar = true
            initLoadingFinish()
        }
        // Private blood sugar has no Boolean on the device side, so it counts as on when either
        // value is non-zero: (0, 0) means off, and (100, 40) means on.
        deviceViewModel.privateBloodSugarLiveData.observe(viewLifecycleOwner) {
            privateBloodSugarIsOpen = it.first != 0 || it.second != 0
            updateSwitchUI(privateBloodSugarIsOpen, binding.ivPrivateBloodSugar)
            readPrivateBloodSugar = true
            initLoadingFinish()
        }
        // A null packet shows the switch as off but leaves privateBpIsOpen unchanged; either way
        // the value counts as read.
        deviceViewModel.privateBpLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                privateBpIsOpen = it.isOpen
                updateSwitchUI(privateBpIsOpen, binding.ivPrivateBp)
            } else {
                updateSwitchUI(false, binding.ivPrivateBp)
            }
            readPrivateBp = true
            initLoadingFinish()
        }
        // When supported, readPrivateBp waits for privateBpLiveData. When unsupported, it is
        // marked read here so the loading gate is not blocked.
        deviceViewModel.isSupportPrivateBp.observe(viewLifecycleOwner) {
            if (it) {
                binding.llPrivateBp.visibility = View.VISIBLE
                binding.vPrivateBp.visibility = View.VISIBLE
                scopeLife(block = FragmentHealthMonitoringInitDataClosure14x1(this@FragmentHealthMonitoring))
            } else {
                readPrivateBp = true
                initLoadingFinish()
            }
        }
        // These rows are also shown or hidden by the support-list callback in initView; whichever
        // runs last decides their visibility.
        deviceViewModel.isSupportPrivateGlu.observe(viewLifecycleOwner) {
            if (it) {
                binding.vVPrivateBloodSugar.visibility = View.VISIBLE
                binding.llPrivateBloodSugar.visibility = View.VISIBLE
            } else {
                binding.vVPrivateBloodSugar.visibility = View.GONE
                binding.llPrivateBloodSugar.visibility = View.GONE
                readPrivateBloodSugar = true
                initLoadingFinish()
            }
        }
        // Only the unsupported case is handled; when supported, readSedentary waits for
        // readSedentaryLiveData.
        deviceViewModel.isSupportSedentaryLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                readSedentary = true
                binding.llLongSeat.visibility = View.GONE
                binding.lineLongSeat.visibility = View.GONE
                initLoadingFinish()
            }
        }
        // Temperature visibility does not touch readTemper, so the gate still waits for
        // readTemperLiveData.
        deviceViewModel.isSupportReadTemper.observe(viewLifecycleOwner) {
            binding.llTemper.visibility = if (it) View.VISIBLE else View.GONE
            binding.viewTemper.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * The support-list request is made only for a connected device with a known name. Without it,
     * readBloodSugar and readPrivateBloodSugar can only be set by their observers or the
     * unsupported-glucose branch.
     */
    override fun initView(view: View) {
        var deviceName = ""
        // Drink-water and both blood-component rows stay hidden unless this device branch is taken
        // and the stored flags report support; the private component state is requested when those
        // rows are shown.
        if (deviceViewModel.isVeeppoDevice()) {
            binding.tvAutoBp.text = "血压自动评估"
            binding.tvAutoSugar.text = "血糖自动评估"
            if (VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance())
                    .isSupportHealthRemind()
            ) {
                binding.llDrinkWater.visibility = View.VISIBLE
                binding.lineDrinkWater.visibility = View.VISIBLE
            }
            if (VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance())
                    .isSupportBloodComponent()
            ) {
                binding.llBlood.visibility = View.VISIBLE
                binding.vVBlood.visibility = View.VISIBLE
                binding.llPrivateBloodCompo.visibility = View.VISIBLE
                binding.vVPrivateBloodCompo.visibility = View.VISIBLE
                deviceViewModel.readPrivateBloodComponentDetect()
            }
        }
        // The name is read from lastConnectScanDeviceBean once a connected device value exists; if
        // that value is null, the name stays empty.
        if (deviceViewModel.isConnect()) {
            deviceName = if (deviceViewModel.connectedDeviceMutableLiveData.value == null) {
                ""
            } else {
                deviceViewModel.lastConnectScanDeviceBean!!.deviceListDTO.deviceName
            }
        }

        if (!TextUtils.isEmpty(deviceName)) {
            homeViewModel.getDeviceModelSupportList(
                deviceName,
                AppUtil.getVerName(context),
                null,
                null,
                object :
                    RetrofitRequest.ResultHandler<GetModelSupportListResult>() {
                    override fun onResult(result: GetModelSupportListResult?) {

                        // Nothing happens on a non-OK code or on failure, so the blood sugar read
                        // flags then depend only on the observers.
                        if (result?.code == Constant.NETWORK_RESULT_OK) {
                            val attributeCode =
                                result?.data ?: emptyList()
                            // The blood sugar rows, regular and private, are shown only when the
                            // returned list contains the attribute 8; any other list hides all
                            // four views.
                            if (attributeCode.contains(8)) {
                                binding.vBloodSugar.visibility = View.VISIBLE
                                binding.llBloodSugar.visibility = View.VISIBLE
                                binding.vVPrivateBloodSugar.visibility = View.VISIBLE
                                binding.llPrivateBloodSugar.visibility = View.VISIBLE
                                isSupportBloodSugar = true
                            } else {
                                binding.vBloodSugar.visibility = View.GONE
                                binding.llBloodSugar.visibility = View.GONE
                                binding.vVPrivateBloodSugar.visibility = View.GONE
                                binding.llPrivateBloodSugar.visibility = View.GONE
                            }
                            // When blood sugar is supported, the regular value is treated as read
                            // and the private one is left to its observer. Otherwise both are
                            // marked read at once and the gate is checked.
                            if (isSupportBloodSugar) {
                                readBloodSugar = true
                                scopeLife(block = FragmentHealthMonitoringInitViewOnResultClosure1x1(this@FragmentHealthMonitoring))
                            } else {
                                readPrivateBloodSugar = true
                                readBloodSugar = true
                                initLoadingFinish()
                            }

                        }
                    }

                    override fun onAfterFailure() {

                    }

                    override fun onBeforeResult() {

                    }

                })
            // Asked for in the same branch as the support list, so a device without a name never
            // reports private BP support, and readPrivateBp is never set by that observer.
            deviceViewModel.getPrivateBpSupport()
        }
        tvTitle.text = "健康监测"
        // Every switch and settings icon shares onClickEvent; the settings icons are included even
        // though their rows may be hidden.
        binding.apply {
            ivTemperature.setOnClickListener(onClickEvent)
            ivSedentary.setOnClickListener(onClickEvent)
            ivHeart.setOnClickListener(onClickEvent)
            ivOg.setOnClickListener(onClickEvent)
            ivBp.setOnClickListener(onClickEvent)
            ivBloodSugar.setOnClickListener(onClickEvent)
            ivPrivateBp.setOnClickListener(onClickEvent)
            ivPrivateBloodSugar.setOnClickListener(onClickEvent)
            ivSetPrivateBp.setOnClickListener(onClickEvent)
            ivSetPrivateBg.setOnClickListener(onClickEvent)
            ivSSleep.setOnClickListener(onClickEvent)
            ivDrinkWater.setOnClickListener(onClickEvent)
            ivBlood.setOnClickListener(onClickEvent)
            ivPrivateBloodCompo.setOnClickListener(onClickEvent)
            ivSetPrivateBloodCompo.setOnClickListener(onClickEvent)
        }
    }

    /**
     * Called after every awaited read or unsupported result. It logs all flags each time, and only
     * when all eight are true does it post BaseDidoQuickAdapter.createData(1) to the common list,
     * just once per fragment instance because of isFirst.
     */
    fun initLoadingFinish() {
        LogUtil.e("readHeartDetection" + readHeartDetection + ",readSedentary" + readSedentary + "readTemper" + readTemper + ",readOxygen" + readOxygen + ",readBp" + readBp + "readBloodSugar" + readBloodSugar + ",readPrivateBp" + readPrivateBp + ",readPrivateBloodSugar" + readPrivateBloodSugar)
        if (readHeartDetection && readSedentary && readTemper && readOxygen && readBp && readBloodSugar && readPrivateBp && readPrivateBloodSugar) {
            if (isFirst) {
                isFirst = false
                viewModel.commonList.value = BaseDidoQuickAdapter.createData(1)
            }

        }
    }

    /**
     * The switch shows ic_switch_1 for on and ic_switch_2 for off; every observer and click draws
     * through this method.
     */
    private fun updateSwitchUI(isOpen: Boolean, imageView: ImageView) {
        if (isOpen) {
            imageView.setImageResource(R.drawable.ic_switch_1)
        } else {
            imageView.setImageResource(R.drawable.ic_switch_2)
        }
    }
}
