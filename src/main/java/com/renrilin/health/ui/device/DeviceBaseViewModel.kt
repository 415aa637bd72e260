/*
 * Routes each device command from the UI to the wristband SDK that matches oemCodeLiveData. HULIN
 * mostly goes through WristbandManager or UKManager, often inside an IO coroutine. EVMERO goes
 * through VPManager, and MEISF goes through CommonBleManager for a few calls. A null or unlisted
 * code does nothing. Results and device state come back through the MutableResult and
 * MutableLiveData fields that the UI observes. Firmware and dial files are downloaded into the
 * external cache dir and passed by name to otaUpdate, and the OtaCallback overrides report state,
 * progress and errors split by isOta. Server alarm lists are turned into
 * ApplicationLayerAlarm2Packet objects with a seven-bit repeat mask and written one at a time.
 */
package com.renrilin.health.ui.device

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.withDefault
import com.google.gson.Gson
import com.kunminx.architecture.domain.message.MutableResult
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.datas.PersonInfoData
import com.evmero.protocol.model.enums.ELanguage
import com.evmero.protocol.model.enums.EOprateStauts
import com.evmero.protocol.model.enums.ESex
import com.evmero.protocol.model.enums.MagneticTherapyType
import com.evmero.protocol.model.settings.TextAlarm2Setting
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.renrilin.health.R
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.DeviceInfo
import com.renrilin.health.bean.PushWeatherBean
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.GetOTAInfoRequest
import com.renrilin.health.network.result.DeviceFunctionResult
import com.renrilin.health.network.result.GetAlarmListResult
import com.renrilin.health.network.result.GetDeviceDialThemeItem
import com.renrilin.health.network.result.GetOTAInfoResult
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.StorageUtil
import com.renrilin.health.util.TextUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.util.deviceManager.CommonBleManager
import com.renrilin.health.util.deviceManager.OtaCallback
import com.renrilin.health.util.deviceManager.UKManager
import com.renrilin.health.util.deviceManager.VPManager
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarm2Packet
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerMusicPlayerPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerNotifyPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerPrivateBpPacket
import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Implementing OtaCallback lets the OTA layer report back into this view model. The isOta flag in
 * every callback picks the firmware fields (otaUpdateState, otaUpdateProgress) or the dial fields
 * (otaUpdateDialState, otaUpdateDialProgress).
 */
abstract class DeviceBaseViewModel : BleViewModel(), OtaCallback {
    /**
     * javaClass is the runtime class, so a subclass instance logs under its own simple name, e.g.
     * "MyDeviceViewModel:". setClock uses this as a log prefix.
     */
    val tag = javaClass.simpleName + ":"
    var readNotifyLiveData = MutableResult<ApplicationLayerNotifyPacket>()
    var notifyLiveData = MutableResult<Boolean>()
    var readTemperLiveData = MutableResult<Boolean>()
    var readOxygenLiveData = MutableResult<Boolean>()

    //血压数据
    var readBpLiveData = MutableResult<Boolean>()

    //血脂数据
    var bloodComponentSwitchLiveData = MutableResult<Boolean>()

    //私有血脂数据
    var privateBloodComponentSwitchLiveData = MutableResult<Boolean>()
    var privateBloodComponentDataLiveData = MutableLiveData<BloodComponent>()
    var readHrDetectLiveData = MutableResult<Boolean>()
    var readSedentaryLiveData = MutableResult<Boolean>()
    var drinkWaterLiveData = MutableResult<Boolean>()
    /**
     * Starts as true, so observers see "supported" before any device answer has been posted.
     */
    var isSupportSedentaryLiveData = MutableResult(true)


    //血糖需要自己控制忽略
    var bloodSugarLiveData = MutableResult<Boolean>()

    var ppgSwitchLiveData = MutableResult<Boolean>()

    //私有血压,血糖
    var privateBpLiveData = MutableLiveData<ApplicationLayerPrivateBpPacket>()
    var privateBloodSugarLiveData = MutableLiveData<Pair<Int, Int>>()
    var lightDurationLiveData = MutableLiveData<Pair<Int, Int>>()
    var turnOverWristSwitchLiveData = MutableLiveData<Boolean>()
    var weatherSwitchLiveData = MutableLiveData<Boolean>()
    var weatherIsDegreeLiveData = MutableLiveData<Boolean>()

    /**
     * Combines the weather switch and the degree-unit flag into one Pair(isOpen, isDegree), so an
     * observer gets both values whenever either one changes.
     */
    var weatherSwitchMediatorLiveData = MediatorLiveData<Pair<Boolean, Boolean>>()

    /**
     * Both sources must be registered in init, before any observer attaches. Otherwise the first
     * change to either flag would not reach weatherSwitchMediatorLiveData.
     */
    init {
        weatherSwitchMediatorLiveData.addSource(weatherSwitchLiveData) {
            // A partner value that was never set counts as true. For example, if
            // weatherSwitchLiveData becomes false before weatherIsDegreeLiveData has any value,
            // the mediator emits Pair(false, true).
            var b = weatherIsDegreeLiveData.value ?: true
            weatherSwitchMediatorLiveData.value = Pair(it, b)
        }
        weatherSwitchMediatorLiveData.addSource(weatherIsDegreeLiveData) {
            var b = weatherSwitchLiveData.value ?: true
            weatherSwitchMediatorLiveData.value = Pair(b, it)
        }
    }

    //设备数据是否同步完毕
    var isSyncDataEndLiveData = MutableResult(false)

    //下载固件更新文件进度
    var downUpdateFileProgress = MutableResult(0)
    /**
     * Set by downLoadUpdateFile to "<deviceName>-<versionName>.<bin|zip>". It is the same name
     * getOTAFileName builds, so a later otaUpdate call can refer to the downloaded file.
     */
    private var downUpdateFileName = ""

    //固件更新结果,进度
    val otaUpdateState = MutableResult<Boolean>()
    /**
     * Drops repeated equal values, so observers of this stream react once per change of OTA result
     * rather than once per post.
     */
    val otaUpdateStateDistinct = otaUpdateState.distinctUntilChanged()
    val otaUpdateProgress = MutableResult<Int>()

    //下载表盘回调
    var downUpdateDialFileProgress = MutableResult(0)
    /**
     * Set by downLoadDialFile from the last path part of the dial URL. The file is stored under
     * the "dial" folder of the external cache dir.
     */
    var downUpdateDialFileName = ""
    val otaUpdateDialState = MutableResult<Boolean>()
    var otaUpdateDialProgress = MutableResult(0)
    var resetValue = MutableLiveData(false)
    var noisyState = MutableResult(false)
    var adLocationRequestLiveData = MutableLiveData<Boolean>()


    //不为空则代表检测天气
    var adCodeLiveData = MutableLiveData<String>("")


    //OTA类型
    private var OTA_MODE_MAIN_DISPLAY_RESOURCE: Int = 0 //显示主资源
    private val OTA_MODE_DISPLAY_FONT: Int = 1 //显示字库
    private val OTA_MODE_MAIN_FONT_LIBRARIES_INVOLVED_IN_THE_MAIN_INTERFACE: Int =
        2 //参与主界面的主字库
    private val OTA_MODE_CUSTOM_INTERFACE_RESOURCES: Int = 3 //自定义界面资源
    private val OTA_MODE_DIAL_MARKET_RESOURCES: Int = 4 //表盘市场资源

    var isSupportPulse = MutableLiveData(false)

    //true为成功,String为当前进度
    var onMagneticTherapyCloseLD = MutableResult<Pair<Boolean, String>>()
    var isSupportPrivateBp = MutableLiveData<Boolean>()
    var isSupportPrivateGlu = MutableLiveData<Boolean>()
    var isSupportReadTemper = MutableLiveData<Boolean>()

    //-1:复位成功 0~15:剩余秒数
    var onPulseFinishedWithDuration = MutableLiveData(-1)

    //睡眠帮手2.0
    var isSupportSleepHelp = MutableLiveData(false)

    var isBTOpen = MutableLiveData<Boolean>()
    var btContactList = MutableLiveData<List<Contact>>()
    var alarmList = MutableLiveData<List<TextAlarm2Setting>>()
    var alarmListHulinRemote = MutableLiveData<List<GetAlarmListResult.DataDTO>>()
    var updateAlarmState = MutableResult<Boolean>()
    var addAlarmState = MutableResult<Boolean>()
    var deleteAlarmState = MutableResult<Boolean>()
    var musicPlayOrPause = false

    //上供用户表盘设置的主题值
    var lastThemeLast = MutableLiveData<ArrayList<GetDeviceDialThemeItem.ThemeVO>>()

    //提示消息
    val toastMsg = MutableResult<Int>()

    //是否展示血糖值,默认展示
    val isShowBloodSugarValue = MutableLiveData(true)
    /**
     * For a connected Evmero device the answer comes from the SDK's stored risk-assessment flag.
     * Otherwise it is true only when isShowBloodSugarValue is explicitly false; null counts as
     * false.
     */
    fun checkShowBloodSugarLevel(): Boolean {
        return if (isConnect() && isVeeppoDevice()) {
            VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance())
                .isSupportBloodGlucoseRiskAssessment
        } else {
            isShowBloodSugarValue.value == false
        }.apply {
            LogUtil.d("检查血糖风险等级$this")

        }
    }

    val deviceFunctionResult = MutableLiveData<DeviceFunctionResult.DataDao>()
    /**
     * Both OEM checks compare against the current oemCodeLiveData value, so a null code makes both
     * return false.
     */
    fun isVeeppoDevice(): Boolean {
        return oemCodeLiveData.value == OemCode.EVMERO
    }

    fun isHuLinDevice(): Boolean {
        return oemCodeLiveData.value == OemCode.HULIN
    }


    /**
     * Nothing is returned here; each branch only issues a request to its SDK. MEISF and unknown
     * codes send nothing.
     */
    override fun readDeviceInfo() {
        val oemCode = oemCodeLiveData.value
        when (oemCode) {
            OemCode.EVMERO -> {
                VPOperateManager.getInstance().syncPersonInfo(
                    null,
                    { stauts ->
                        val info = "同步个人信息:\n$stauts"
                    }, PersonInfoData(
                        ESex.MAN,
                        178,
                        60,
                        20,
                        8000
                    )
                )
            }

            OemCode.MEISF -> {
            }

            OemCode.HULIN -> WristbandManager.getInstance(MyApplication.getInstance())
                .requestDeviceInfo()

            else -> {}
        }
    }

    /**
     * Picks the battery query of the SDK that matches the current OEM code. A null or unknown code
     * sends no query.
     */
    override fun queryBattery() {
        // 查询设备电量
        val oemcode = oemCodeLiveData.value
        when (oemcode) {
            OemCode.HULIN -> UKManager.queryBattery()

            OemCode.EVMERO -> VPManager.queryBattery()
            OemCode.MEISF -> CommonBleManager.queryBattery()
            else -> {}
        }
    }

    /**
     * Only HULIN and EVMERO sync person info. The false passed to VPManager.syncPersonInfo is an
     * argument of that manager.
     */
    override fun syncInfo() {
        val oemCode = oemCodeLiveData.value
        when (oemCode) {
            OemCode.HULIN -> UKManager.syncPersonInfo()

            OemCode.EVMERO -> {
                VPManager.syncPersonInfo(false)
            }

            else -> {}
        }
    }

    /**
     * The stored "notice_message_switch" preference defaults to false. Only when it is true is the
     * closure launched on the IO dispatcher, so with the switch off nothing is sent to the device.
     */
    override fun initNoticeMessageSwitch() {
        val b = SharePreferenceUtils.get(
            MyApplication.getInstance(),
            "notice_message_switch", false
        ) as Boolean
        if (b) {
            viewModelScope.launch(
                Dispatchers.IO,
                block = DeviceBaseViewModelInitNoticeMessageSwitchClosure()
            )
        }
    }

    /**
     * HULIN packs all three arguments into one ApplicationLayerMusicPlayerPacket, which is sent
     * from an IO coroutine. EVMERO passes only isPlayStatus and volumePercent, and only when the
     * SDK's stored musicType is 1. On that path isPlayerToggle is not used.
     */
    override fun controlMusic(
        isPlayerToggle: Boolean,
        isPlayStatus: Boolean,
        volumePercent: Int
    ) {
        val oemCode = oemCodeLiveData.value
        when (oemCode) {
            OemCode.HULIN -> {
                val musicPlayerPacket = ApplicationLayerMusicPlayerPacket()
                musicPlayerPacket.playerToggle = isPlayerToggle
                musicPlayerPacket.playStatus = isPlayStatus
                musicPlayerPacket.volumePercent = volumePercent
                LogUtil.d("ApplicationLayerMusicPlayerPacket:$musicPlayerPacket")
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelControlMusicClosure(musicPlayerPacket)
                )
            }

            OemCode.EVMERO -> {
                val musicType =
                    VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance()).musicType
                LogUtil.d("设备支持音乐控制${musicType}")
                if (musicType == 1) {
                    VPManager.controlMusic(isPlayStatus, volumePercent)
                }

            }

            else -> {}
        }
    }

    /**
     * Volume-only control that exists only for EVMERO. It uses the same musicType == 1 gate as
     * controlMusic, so devices with any other music type ignore the call.
     */
    fun controlVolumeVp(volumePercent: Int) {
        when (oemCodeLiveData.value) {
            OemCode.EVMERO -> {
                val musicType =
                    VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance()).musicType
                LogUtil.d("设备支持音乐控制=$musicType")
                LogUtil.d("volumePercent=$volumePercent")
                if (musicType == 1) {
                    VPManager.settingVolume(volumePercent)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns at once when not connected. HULIN runs the sync closure on the Default dispatcher,
     * started from an IO coroutine.
     */
    fun syncData() {
        if (!isConnect()) {
            return
        }
        val oemCode = oemCodeLiveData.value
        when (oemCode) {
            OemCode.HULIN -> {
                viewModelScope.launch(Dispatchers.IO) {
                    withDefault(DeviceBaseViewModelSyncDataClosure1x1(this@DeviceBaseViewModel))
                }
            }

            OemCode.EVMERO -> {
                // For EVMERO a new sync starts only when VPManager's device view model reports the
                // previous sync as finished. It then marks the sync state as running. Otherwise
                // the user only gets a "please wait" toast.
                if (VPManager.getDeviceViewModel().isSyncDataEndLiveData.value == true) {
                    VPManager.syncData()
                    VPManager.setSyncState(true)
                } else {
                    ToastUtils.show("同步中,请稍等")
                }
            }

            OemCode.MEISF -> {
            }

            else -> {}
        }
    }

    /**
     * Only HULIN sends a function request, and it does so from an IO coroutine.
     * getPrivateBpSupport falls back to the same kind of request when no function packet is cached
     * yet.
     */
    fun sendFunctionReq() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSendFunctionReqClosure()
                )
            }

            OemCode.EVMERO -> {

            }

            else -> {}
        }
    }

    /**
     * The returned Boolean means the request passed the throttle, not that the device applied it.
     * HULIN and MEISF go through setPulseHulin and its 3-second throttle. EVMERO is sent straight
     * to VPManager with upper bounds only. For example, duration 20 and level 9 become 15 and 7,
     * while values at or below the bounds pass unchanged.
     */
    fun setPulse(isOpen: Boolean, duration: Int, level: Int) : Boolean{
        when (oemCodeLiveData.value) {
            OemCode.HULIN, OemCode.MEISF -> {
                return setPulseHulin(isOpen, duration, level)
            }

            OemCode.EVMERO -> {
                VPManager.setPulse(
                    MagneticTherapyType.PULSE_MAGNETIC_THERAPY,
                    isOpen,
                    if (duration > 15) 15 else duration,
                    if (level > 7) 7 else level
                )
            }

            else -> {}
        }
        // True means the request was not throttled, not that the device applied it. Only the HULIN
        // and MEISF path can return false.
        return true
    }

    /**
     * Throttled to one accepted call per more than 3000 ms, measured from the last accepted call.
     * With lastPulseTime at 10000, a call at 12500 (diff 2500) or at 13000 (diff 3000) posts
     * R.string.tip_retry and returns false. A call at 13001 passes. lastPulseTime starts at 0, so
     * the first call passes.
     */
    fun setPulseHulin(isOpen: Boolean, duration: Int, level: Int): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        LogUtil.d("lastPulseTime$lastPulseTime")
        LogUtil.d("System.currentTimeMillis()${System.currentTimeMillis()}")
        LogUtil.d("操作时间${currentTimeMillis - lastPulseTime}")
        //两次操作至少间隔3秒
        if (System.currentTimeMillis() - this.lastPulseTime <= 3000) {
            toastMsg.value = R.string.tip_retry
            return false
        }
        // The time is recorded before dispatch. A HULIN call made while disconnected still starts
        // a new 3-second window even though no packet is sent.
        this.lastPulseTime = System.currentTimeMillis()
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                if (isConnect()) {
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeviceBaseViewModelSetPulseHulinClosure(isOpen, duration, level)
                    )
                }
            }

            OemCode.EVMERO -> {

            }

            OemCode.MEISF -> {
                CommonBleManager.setPulse(isOpen)
            }

            else -> {}
        }
        return true
    }

    /**
     * Epoch milliseconds of the last accepted setPulseHulin call. It is shared by the HULIN and
     * MEISF paths, so a call on either one blocks the other for 3 seconds.
     */
    private var lastPulseTime = 0L

    /**
     * Returns when not connected. HULIN sends the notification from an IO coroutine, and EVMERO
     * forwards the same type and content to VPManager.sendSocial.
     */
    fun sendOtherNotifyInfo(notifyType: NotifyType?, content: String?) {
        if (!isConnect()) {
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSendOtherNotifyInfoClosure(notifyType, content)
                )
            }

            OemCode.EVMERO -> {
                VPManager.sendSocial(notifyType, content)
            }

            else -> {}
        }
    }

    fun readNotify() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelReadNotifyClosure()
                )
            }

            OemCode.EVMERO -> {
                VPManager.readNotify()
            }

            else -> {}
        }
    }

    /**
     * No OEM check here: this overload always calls WristbandManager on the calling thread, even
     * when another SDK is active.
     */
    fun setNotifySwitch(type: NotifyType?, isOpen: Boolean) {
        WristbandManager.getInstance(MyApplication.getInstance()).setNotifyMode(type, isOpen)
    }

    /**
     * Global notification switch. HULIN sends it from an IO coroutine and EVMERO calls
     * VPManager.setNotify. Other codes do nothing.
     */
    fun setNotifySwitch(isOpen: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetNotifySwitchClosure(isOpen)
                )
            }

            OemCode.EVMERO -> {
                VPManager.setNotify(isOpen)
            }

            else -> {}
        }
    }

    fun resetDevice() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // resetValue is posted before the reset request and the disconnect, so
                    // observers learn about the reset before the connection drops.
                    resetValue.postValue(true)
                    WristbandManager.getInstance(MyApplication.getInstance()).sendResetRequest()
                    disConnect()
                }
            }

            OemCode.EVMERO -> {
                VPManager.resetDevice()
            }

            else -> {}
        }
    }

    /**
     * Starts continuous blood pressure reading only on HULIN; other codes send nothing.
     * readBloodSugar below follows the same pattern for glucose.
     */
    fun readBp() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                WristbandManager.getInstance(MyApplication.getInstance()).getBp3Continuous()
            }

            OemCode.EVMERO -> {
            }

            else -> {}
        }
    }

    fun readBloodSugar() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                WristbandManager.getInstance(MyApplication.getInstance()).getGluContinuous()
            }

            OemCode.EVMERO -> {
            }

            else -> {}
        }
    }

    /**
     * The HULIN branch reads the private BP packet on the calling thread and posts it to
     * privateBpLiveData. postValue is used, so this also works off the main thread. EVMERO only
     * issues a read through VPManager.
     */
    fun readPrivateBp() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                val packet =
                    WristbandManager.getInstance(MyApplication.getInstance()).readPrivateBp()
                LogUtil.d("readPrivateBp = ${packet.isOpen}")
                LogUtil.d("readPrivateBp = ${packet.highValue}")
                LogUtil.d("readPrivateBp = ${packet.lowValue}")
                privateBpLiveData.postValue(packet)
            }

            OemCode.EVMERO -> {
                VPManager.readPrivateBp()
            }

            else -> {}
        }
    }

    /**
     * For EVMERO the stored multi-calibration flag is posted to isSupportPrivateGlu first. The
     * calibrated values are read only when that flag is true, so observers can tell "unsupported"
     * apart from "no data".
     */
    fun readPrivateGlu() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                WristbandManager.getInstance(MyApplication.getInstance()).privateGlu
            }

            OemCode.EVMERO -> {
                val supportBloodGlucoseMultipleAdjusting = VpSpGetUtil
                    .getVpSpVariInstance(MyApplication.getInstance()).isSupportBloodGlucoseMultipleAdjusting
                LogUtil.d("血糖多校准$supportBloodGlucoseMultipleAdjusting")
                isSupportPrivateGlu.postValue(supportBloodGlucoseMultipleAdjusting)
                if (supportBloodGlucoseMultipleAdjusting)
                VPManager.readMultipleCalibrationBGValue()
            }

            else -> {}
        }
    }

    /**
     * Like setGluContinuous, setTemper, setPpgSwitch, setHrDetect and setBloodComponentDetect, the
     * EVMERO path calls an update...Setting method and then VPManager.changeCustomSetting. New
     * toggles of this kind follow the same two-step order.
     */
    fun setBpStatus(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetBpStatusClosure(openFlag)
                )
            }

            OemCode.EVMERO -> {
                VPManager.updateBpSetting(openFlag)
                VPManager.changeCustomSetting()
            }

            else -> {}
        }
    }

    fun readOxygen() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                WristbandManager.getInstance(MyApplication.getInstance()).requestSpo2Continuous()
            }

            OemCode.EVMERO -> {
                VPManager.readOxygenSetting()
            }

            else -> {}
        }
    }

    /**
     * HULIN sends the SpO2 switch from an IO coroutine, while EVMERO writes it with a single
     * VPManager call and no changeCustomSetting step.
     */
    fun setSpo2Status(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetSpo2StatusClosure(openFlag)
                )
            }

            OemCode.EVMERO -> {
                VPManager.setOxygenSetting(openFlag)
            }

            else -> {}
        }
    }

    /**
     * The arguments are ints in tenths. For EVMERO they become floats, e.g. highV 75 and lowV 42
     * become 7.5f and 4.2f. A highV of 0 is sent as the "off" flag, whatever lowV is.
     */
    fun setPrivateGlu(highV: Int, lowV: Int) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetPrivateGluClosure(highV, lowV)
                )

            }
            OemCode.EVMERO -> {
                VPManager.settingMultipleCalibrationBGValue(highV != 0, highV / 10f, lowV / 10f)
            }
            else -> {}
        }
    }

    /**
     * The same openFlag, high and low values go to either SDK; there is no scaling here, unlike
     * setPrivateGlu.
     */
    fun setPrivateBp(openFlag:Boolean, highV: Int, lowV: Int) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetPrivateBpClosure(openFlag, highV, lowV)
                )
            }
            OemCode.EVMERO -> {
                VPManager.setPrivateBpDetect(openFlag, highV, lowV)
            }
            else -> {}
        }
    }

    /**
     * Posts to isSupportPrivateBp. HULIN answers from the cached WristbandManager function packet,
     * and EVMERO answers from the SDK's stored isSupportBp flag.
     */
    fun getPrivateBpSupport() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val packet = WristbandManager.getInstance().functionPacket
                    // When no function packet is cached yet, the HULIN branch only requests one
                    // and posts nothing. A caller that needs the answer must call again after the
                    // function reply has arrived.
                    if (packet == null) {
                        WristbandManager.getInstance().sendFunctionReq()
                    } else {
                        val support =
                            packet.privateBloodPressure == DeviceFunctionStatus.SUPPORT
                        isSupportPrivateBp.postValue(support)
                    }
                }
            }
            OemCode.EVMERO -> {
                val supportBp = VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance()).isSupportBp
                isSupportPrivateBp.postValue(supportBp)
            }
            else -> {}
        }
    }

    /**
     * HULIN writes the screen-on duration from an IO coroutine and EVMERO writes it through
     * VPManager. The value is passed unchanged to either SDK.
     */
    fun setScreenLightDuration(duration: Int) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetScreenLightDurationClosure(duration)
                )
            }
            OemCode.EVMERO -> {
                VPManager.settingScreenLightDuration(duration)
            }
            else -> {}
        }
    }

    fun getScreenLightDuration() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelGetScreenLightDurationClosure()
                )
            }
            OemCode.EVMERO -> {
                VPManager.readScreenLightDuration()
            }
            else -> {}
        }
    }

    /**
     * Only issues the read; no result is posted here.
     */
    fun getTurnOverWrist() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelGetTurnOverWristClosure()
                )
            }
            OemCode.EVMERO -> {
                VPManager.readTurnWriste()
            }
            else -> {}
        }
    }

    fun setGluContinuous(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetGluContinuousClosure(openFlag)
                )
            }
            OemCode.EVMERO -> {
                VPManager.updateGluSetting(openFlag)
                VPManager.changeCustomSetting()
            }
            else -> {}
        }
    }

    /**
     * Returns when not connected. For EVMERO nothing is sent to the device; the stored
     * read-temperature support flag is only posted to isSupportReadTemper.
     */
    fun readTemper() {
        if (!isConnect()) {
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelReadTemperClosure()
                )
            }
            OemCode.EVMERO -> {
                val toBoolean = VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance()).isSupportReadTempture
                isSupportReadTemper.postValue(toBoolean)
            }
            else -> {}
        }
    }

    //设置心率预警
    fun setHeartWarning(heartHigh: Int, heartLow: Int, toggle: Boolean) {
        if (!isConnect()){
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.setHeartWarning(heartHigh, heartLow, toggle)
            }
            else -> {}
        }
    }

    fun setTemper(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetTemperClosure(openFlag)
                )
            }
            OemCode.EVMERO -> {
                VPManager.updateTemperatureSetting(openFlag)
                VPManager.changeCustomSetting()
            }
            else -> {}
        }
    }

    /**
     * Only EVMERO has a PPG switch. HULIN and other codes fall through to the empty else.
     */
    fun setPpgSwitch(openFlag: Boolean) {
        when (oemCodeLiveData.value) {

            OemCode.EVMERO -> {
                VPManager.updatePpgSetting(openFlag)
                VPManager.changeCustomSetting()
            }

            else -> {}
        }
    }

    fun readSedentary() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelReadSedentaryClosure()
                )
            }
            OemCode.EVMERO -> {
                VPManager.readLongSeat()
            }
            else -> {}
        }

    }

    fun setSedentary(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetSedentaryClosure(openFlag)
                )
            }
            OemCode.EVMERO -> {
                VPManager.settingLongSeat(openFlag)
            }
            else -> {}
        }
    }

    /**
     * Drink-water read and write below exist only for EVMERO; the HULIN branches are empty.
     */
    fun readDrinkWaterStatus() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.readDrinkWaterStatus()
            }
            else -> {}
        }
    }

    fun setDrinkWaterStatus(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.setDrinkWaterStatus(openFlag)
            }
            else -> {}
        }
    }

    fun readHrDetect() {
        if (!isConnect()) {
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelReadHrDetectClosure()
                )
            }
            OemCode.EVMERO -> {
            }
            else -> {}
        }
    }

    /**
     * For EVMERO only the flag is written. The interval is used only by the HULIN closure.
     */
    fun setHrDetect(flag: Boolean, interval: Int) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetHrDetectClosure(flag, interval)
                )
            }
            OemCode.EVMERO -> {
                VPManager.updateHrpSetting(flag)
                VPManager.changeCustomSetting()
            }
            else -> {}
        }
    }

    fun setBloodComponentDetect(isOpen: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.updateBloodComponentSetting(isOpen)
                VPManager.changeCustomSetting()
            }
            else -> {}
        }
    }
    /**
     * With no bloodComponent argument, the default BloodComponent values are sent as they are.
     * Only EVMERO acts on this call.
     */
    fun setPrivateBloodComponentDetect(isOpen: Boolean, bloodComponent: BloodComponent = BloodComponent(90f, 12f, 1f, 1f,1f)) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.settingBloodComponentCalibration(isOpen, bloodComponent)
            }
            else -> {}
        }
    }

    fun readPrivateBloodComponentDetect() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.readBloodComponentCalibration()
            }
            else -> {}
        }
    }

    /**
     * HULIN runs settingLanguage on an Rx IO thread and delivers its Boolean result on the main
     * thread to the two subscribe closures.
     */
    fun setLanguage(language: DeviceLanguage?) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                val disposable =
                    Observable.create { emitter: ObservableEmitter<Boolean> ->
                        emitter.onNext(
                            WristbandManager.getInstance(
                                MyApplication.getInstance()
                            ).settingLanguage(language)
                        )
                    }!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!
                        .subscribe(
                            DeviceBaseViewModelSetLanguageSubscribeClosure2,
                            DeviceBaseViewModelSetLanguageSubscribeClosure3
                        )
                // The subscription is handed to register so it can be disposed with the view
                // model.
                register(disposable)
            }
            OemCode.EVMERO -> {
                // A new listener replaces any earlier one on each call. It toasts success only
                // when the SDK reports OPRATE_SUCCESS, and a null result counts as failure.
                VPManager.setILanguageDataListener { iLanuageData ->
                    if (iLanuageData?.stauts == EOprateStauts.OPRATE_SUCCESS) {
                        ToastUtils.show("设置成功")
                    } else {
                        ToastUtils.show("设置失败")
                    }
                }
                // Only simplified Chinese and English map to an ELanguage. For any other language
                // the listener is set but no change request is sent.
                when (language) {
                    DeviceLanguage.LANGUAGE_SAMPLE_CHINESE ->  VPManager.changeLanguage(ELanguage.CHINA)
                    DeviceLanguage.LANGUAGE_ENGLISH ->  VPManager.changeLanguage(ELanguage.ENGLISH)
                    else -> {}
                }
            }
            OemCode.MEISF -> {

            }
            else -> {}
        }

    }

    /**
     * HULIN and EVMERO each issue an alarm-list read to their own SDK; nothing is returned here.
     */
    fun requestAlarms() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                WristbandManager.getInstance(MyApplication.getInstance()).requestAlarm2()
            }
            OemCode.EVMERO -> {
                VPManager.readAlarmList()
            }
            else -> {}
        }
    }

    /**
     * The HULIN branch assigns alarmListHulinRemote with .value, which LiveData only accepts on
     * the main thread. It then reads the device alarms and writes the given list, in that order.
     */
    fun setAlarm(beans: List<GetAlarmListResult.DataDTO>?) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                alarmListHulinRemote.value = beans
                requestAlarms()
                setAlarmListToDevice(beans)
            }
            OemCode.EVMERO -> {
                VPManager.setAlarm(beans)
            }
            else -> {}
        }
    }

    /**
     * Only EVMERO supports modifying alarms. The HULIN branch is empty, so a HULIN caller would
     * need setAlarm instead.
     */
    fun modifyAlarm(beans: List<GetAlarmListResult.DataDTO>?) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
            }
            OemCode.EVMERO -> {
                VPManager.modifyAlarm(beans)
            }
            else -> {}
        }
    }

    /**
     * Writes each server alarm as one ApplicationLayerAlarm2Packet, using the list index as the
     * alarm id. A null or empty list writes nothing. Each alarm is dated today, except an enabled
     * one-shot alarm whose time has already passed, which is moved to tomorrow.
     */
    fun setAlarmListToDevice(beans: List<GetAlarmListResult.DataDTO>?) {
        if (beans == null || beans.isEmpty()) {
            return
        }
        val date = Date()
        val calendar = Calendar.getInstance()
        for (i in beans.indices) {
            val data = beans[i]
            // The calendar is reset to the same captured date on each pass, because the one-shot
            // branch below may have moved it forward a day for an earlier alarm.
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, 0)
            val dayStr = SimpleDateFormat("dd").format(calendar.time)
            calendar.add(Calendar.MONTH, 0)
            val monthStr = SimpleDateFormat("MM").format(calendar.time)
            calendar.add(Calendar.YEAR, 0)
            val yearStr = SimpleDateFormat("yyyy").format(calendar.time)
            // data.time must have the hour at positions 0–1 and the minute at 3–4, e.g. "07:30"
            // gives 7 and 30. Shorter text makes substring throw.
            val hourStr = data.time.substring(0, 2)
            val minuteStr = data.time.substring(3, 5)

            // The order is Sunday first and Monday last. parseRepeat gives position 0 the highest
            // bit, so Sunday is 64 and Monday is 1.
            val repeatDays =
                listOf(
                    data.repeatSunday,
                    data.repeatSaturday,
                    data.repeatFriday,
                    data.repeatThursday,
                    data.repeatWednesday,
                    data.repeatTuesday,
                    data.repeatMonday
                )
            // Builds the seven-character mask text, e.g. Monday and Friday only give "0010001".
            // Any value other than 1 counts as off.
            val repeat =
                repeatDays.fold("") {
                    acc, intValue ->
                    acc + (if (intValue == 1) "1" else "0")
                }

            val alarm = ApplicationLayerAlarm2Packet().apply {
                enable = data.toggle == 1
                // The id is the position in this list, not data.id. Reordering the list therefore
                // changes which device slot each alarm is written to; setAlarmListToDeviceId uses
                // data.id instead.
                mId = i
                mYear = yearStr.toInt()
                mMonth = monthStr.toInt()
                mDay = dayStr.toInt()
                mHour = hourStr.toInt()
                mMinute = minuteStr.toInt()
                mDayFlags = parseRepeat(repeat)
                content = data.label
            }
            //不重复的闹钟
            if (alarm.enable && repeatDays.all { it == 0 }) {
                // 检查设置的时间是否早于当前时间
                if (isTimeEarlier(calendar, hourStr.toInt(), minuteStr.toInt())) {
                    LogUtil.d("设置的时间早于当前时间，则将日期加一天")
                    // For example, at 14:20 an enabled, non-repeating "09:00" alarm is earlier, so
                    // the date moves forward one day. Calendar handles the roll-over, so on 31
                    // December the new day, month and year become 1, 1 and the next year. All
                    // three are formatted again from the calendar for that reason.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val newDayStr = SimpleDateFormat("dd").format(calendar.time)
                    val newMonthStr = SimpleDateFormat("MM").format(calendar.time)
                    val newYearStr = SimpleDateFormat("yyyy").format(calendar.time)
                    alarm.mYear = newYearStr.toInt()
                    alarm.mMonth = newMonthStr.toInt()
                    alarm.mDay = newDayStr.toInt()
                    LogUtil.d("设置的时间早于当前时间，则将日期加一天" + alarm)
                }
            }
            setClock(alarm)

        }
    }
    /**
     * 检查设置的时间是否早于当前时间
     *
     * @param currentTime 当前时间的Calendar对象
     * @param hour 要检查的小时
     * @param minute 要检查的分钟
     * @return 如果设置的时间早于当前时间则返回true，否则返回false
     */
    fun isTimeEarlier(currentTime: Calendar, hour: Int, minute: Int): Boolean {
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentTime.get(Calendar.MINUTE)

        // Only hour and minute are compared. An equal time is not earlier: with the current time
        // at 14:20, an alarm at 14:20 returns false and one at 14:19 returns true.
        return when {
            hour < currentHour -> true // 设置的小时早于当前小时
            hour == currentHour && minute < currentMinute -> true // 设置的小时与当前小时相同，但分钟早于当前分钟
            else -> false // 否则，返回false
        }
    }

    /**
     * Same conversion as setAlarmListToDevice, with two differences: the device id comes from
     * data.id.toInt(), and there is no moving of past one-shot alarms to tomorrow, so every alarm
     * is dated today.
     */
    fun setAlarmListToDeviceId(beans: List<GetAlarmListResult.DataDTO>?) {
        if (beans == null || beans.isEmpty()) {
            return
        }
        val date = Date()
        val calendar = Calendar.getInstance()
        for (i in beans.indices) {
            val data = beans[i]
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, 0)
            val dayStr = SimpleDateFormat("dd").format(calendar.time)
            calendar.add(Calendar.MONTH, 0)
            val monthStr = SimpleDateFormat("MM").format(calendar.time)
            calendar.add(Calendar.YEAR, 0)
            val yearStr = SimpleDateFormat("yyyy").format(calendar.time)
            val hourStr = data.time.substring(0, 2)
            val minuteStr = data.time.substring(3, 5)

            val mon = if (data.repeatMonday == 1) 1 else 0
            val tue = if (data.repeatTuesday == 1) 1 else 0
            val wed = if (data.repeatWednesday == 1) 1 else 0
            val thu = if (data.repeatThursday == 1) 1 else 0
            val fri = if (data.repeatFriday == 1) 1 else 0
            val sat = if (data.repeatSaturday == 1) 1 else 0
            val sun = if (data.repeatSunday == 1) 1 else 0

            val year = yearStr.toInt()
            val month = monthStr.toInt()
            val day = dayStr.toInt()
            val hour = hourStr.toInt()
            val minute = minuteStr.toInt()

            // Built in the same Sunday-to-Monday order as the fold in setAlarmListToDevice, so
            // both methods produce the same mask for the same days.
            var str = ""
            str += if (sun != 0) "1" else "0"
            str += if (sat != 0) "1" else "0"
            str += if (fri != 0) "1" else "0"
            str += if (thu != 0) "1" else "0"
            str += if (wed != 0) "1" else "0"
            str += if (tue != 0) "1" else "0"
            str += if (mon != 0) "1" else "0"

            val alarm = ApplicationLayerAlarm2Packet()
            alarm.enable = if (data.toggle == 1) true else false
            alarm.mId = data.id.toInt()
            alarm.mYear = year
            alarm.mMonth = month
            alarm.mDay = day
            alarm.mHour = hour
            alarm.mMinute = minute
            alarm.mDayFlags = parseRepeat(str)
            alarm.content = data.label
            setClock(alarm)
        }
    }

    /**
     * 解析重复
     */
    private fun parseRepeat(repeat: String?): Byte {
        // All seven days are sent as 0xFF rather than 0x7F, which the bit sum below would give, so
        // the "every day" case is handled before the loop.
        if ("1".repeat(7) == repeat) {
            return 0xFF.toByte()
        }
        // Null text, or text whose length is not 7, leaves n at 0, so the alarm has no repeat
        // days.
        var n = 0
        if (repeat != null && repeat.length == 7) {
            for (i in 0..6) {
                val str = repeat.substring(i, i + 1)
                if (str.toInt() == 1) {
                    // Character i sets bit 6 − i. For example, "0010001" sets bit 4 (16) for
                    // Friday and bit 0 (1) for Monday, so n is 17, sent as byte 0x11.
                    n += Math.pow(2.0, (6 - i).toDouble()).toInt()
                }
            }
        }
        return (n and 0xFF).toByte()
    }

    /**
     * Each packet is written from its own IO coroutine. When a list is written, the order in which
     * these packets reach the device is therefore not set by this loop.
     */
    private fun setClock(clockData: ApplicationLayerAlarm2Packet) {
        LogUtil.d("$tag setClock:$clockData")
        viewModelScope.launch(
            Dispatchers.IO,
            block = DeviceBaseViewModelSetClockClosure(clockData, this@DeviceBaseViewModel)
        )
    }

    /**
     * HULIN sends the raise-wrist switch from an IO coroutine and EVMERO through VPManager.
     * getTurnOverWrist reads the same setting back.
     */
    fun setTurnWrist(openFlag: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelSetTurnWristClosure(openFlag)
                )
            }
            OemCode.EVMERO -> {
                VPManager.settingTurnWriste(openFlag)
            }
            else -> {}
        }
    }

    /**
     * Find-device is available for HULIN and EVMERO. Stopping the phone search below exists only
     * for EVMERO.
     */
    fun findDevice() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeviceBaseViewModelFindDeviceClosure()
                )
            }
            OemCode.EVMERO -> {
                VPManager.findDevice()
            }
            else -> {}
        }
    }

    fun stopFindPhone() {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.stopFindPhone()
            }
            else -> {}
        }
    }

    /**
     * The extension depends on the OEM code: "bin" for HULIN, "zip" for every other code. The
     * folder is <external cache dir>/bin or /zip. File.mkdir creates only that last folder and
     * needs the cache dir to exist.
     */
    fun downLoadUpdateFile(otaInfoResult: GetOTAInfoResult) {
        val mode = if (oemCodeLiveData.value == OemCode.HULIN) {
            "bin"
        } else {
            "zip"
        }
        // For example, deviceName "W1" and versionName "1.0.2" on a HULIN device give
        // "W1-1.0.2.bin". getOTAFileName returns the same text for the same result.
        downUpdateFileName =
            otaInfoResult.deviceName + "-" + otaInfoResult.otaPkg.versionName + "." + mode
        LogUtil.d("downLoadUpdateFile $downUpdateFileName")
        val externalStorageDirectory =
            File(
                StorageUtil.getExternalCacheDir().toString() + "/$mode"
            )
        if (!externalStorageDirectory.exists()) {
            externalStorageDirectory.mkdir()
            LogUtil.d("downLoadUpdateFile mkdir")
        }
        val binFile = File(externalStorageDirectory, downUpdateFileName)
        LogUtil.d("downLoadUpdateFile startDownload")
        LogUtil.d("downLoadDialFile absolutePath = ${binFile.absolutePath}")
        LogUtil.d("downloadUrl = ${otaInfoResult.otaPkg.downloadUrl}")
        RetrofitRequest.fileDownload(
            otaInfoResult.otaPkg.downloadUrl,
            object : RetrofitRequest.DownloadHandler {
                override fun onBody(responseBody: ResponseBody) {
                    // The response body is written to binFile by an Observable on an Rx IO thread.
                    // Its results go to the two closures on the main thread, and the subscription
                    // is registered so it is disposed with the view model.
                    register(
                        Observable.create(
                            DeviceBaseViewModelDownLoadUpdateFileOnBodySubscribeClosure1x1(
                                binFile,
                                responseBody
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                DeviceBaseViewModelDownLoadUpdateFileOnBodySubscribeClosure1x2(this@DeviceBaseViewModel),
                                DeviceBaseViewModelDownLoadUpdateFileOnBodySubscribeClosure1x3(this@DeviceBaseViewModel)
                            )
                    )
                }

                // A failed download resets the firmware progress to 0.
                override fun onError() {
                    downUpdateFileProgress.postValue(0)
                }
            })
    }

    /**
     * The file name comes from the URL, so two dial URLs with the same last path part share one
     * cached file.
     */
    fun downLoadDialFile(url: String) {
        LogUtil.d("url = $url")
        val DialName = TextUtil.getFileNameFromUrl(url)
        downUpdateDialFileName = DialName

        LogUtil.d("downUpdateDialFileName $DialName")
        val externalStorageDirectory =
            File(
                StorageUtil.getExternalCacheDir().toString() + "/dial"
            )
        if (!externalStorageDirectory.exists()) {
            externalStorageDirectory.mkdir()
            LogUtil.d("downUpdateDialFile mkdir")
        }
        val binFile = File(externalStorageDirectory, downUpdateDialFileName)
        LogUtil.d("downLoadDialFile startDownload")
        LogUtil.d("downLoadDialFile absolutePath = ${binFile.absolutePath}")
        // Any earlier file with this name is deleted before the download, so the new body is not
        // written over old content.
        if (binFile.exists()) {
            binFile.delete()
        }
        RetrofitRequest.fileDownload(url, object : RetrofitRequest.DownloadHandler {
            override fun onBody(responseBody: ResponseBody) {
                register(
                    Observable.create(
                        DeviceBaseViewModelDownLoadDialFileOnBodySubscribeClosure1x1(
                            binFile,
                            responseBody
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            DeviceBaseViewModelDownLoadDialFileOnBodySubscribeClosure1x2(this@DeviceBaseViewModel),
                            DeviceBaseViewModelDownLoadDialFileOnBodySubscribeClosure1x3(this@DeviceBaseViewModel)
                        )
                )
            }

            override fun onError() {
                // Progress is reset to 0 on failure so the UI leaves its downloading state.
                // Firmware download errors are reported the same way.
                downUpdateDialFileProgress.postValue(0)
            }
        })
    }

    /**
     * Must stay in step with the name built in downLoadUpdateFile:
     * "<deviceName>-<versionName>.bin" for HULIN, ".zip" for every other code.
     */
    fun getOTAFileName(getOTAInfoResult: GetOTAInfoResult): String {
        return if (oemCodeLiveData.value == OemCode.HULIN) {
            getOTAInfoResult.deviceName + "-" + getOTAInfoResult.otaPkg.versionName + ".bin"
        } else {
            getOTAInfoResult.deviceName + "-" + getOTAInfoResult.otaPkg.versionName + ".zip"
        }
    }

    /**
     * setIsUpgrading(true) runs before any check. The matching setIsUpgrading(false) is in
     * onOtaUpdateState. HULIN passes the connected device address to UKManager. EVMERO needs an
     * address too, but sends only the file name.
     */
    fun otaUpdate(fileName: String, isOta: Boolean) {
        setIsUpgrading(true)
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                val address = connectedDeviceMutableLiveData.value?.address
                if (address == null) {

                } else {
                    UKManager.oatUpdate(fileName, address, isOta)
                }
                return

            }
            OemCode.EVMERO -> {
                // For EVMERO isOta picks firmware (startOta) or dial (updateDial). With no
                // connected device address, no update call is made on either path.
                if (isOta) {
                    val address = connectedDeviceMutableLiveData.value?.address
                    if (address == null) {

                    } else {
                        VPManager.startOta(fileName)

                    }
                } else {
                    val address = connectedDeviceMutableLiveData.value?.address
                    if (address == null) {

                    } else {
                        VPManager.updateDial(fileName)

                    }
                }

                return
            }
            else -> {}
        }


    }

    /**
     * Only sends when connected. For EVMERO an empty phone string is replaced by a fixed caller
     * label before it goes to VPManager.sendSocial as a CALL notification.
     */
    fun callPhoneNotice(phone: String) {
        LogUtil.d("callPhoneNotice>>$phone")
        if (isConnect()) {
            when (oemCodeLiveData.value) {
                OemCode.HULIN -> {
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeviceBaseViewModelCallPhoneNoticeClosure(phone)
                    )
                }
                OemCode.EVMERO -> {
                    VPManager.sendSocial(
                        NotifyType.CALL,
                        if (TextUtils.isEmpty(phone)) "来电" else phone
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * setEmp and setMusic set UKManager flags directly, without an OEM or connection check.
     */
    fun setEmp(emp: Boolean) {
        UKManager.isEmp = emp
    }

    fun setMusic(music: Boolean) {
        UKManager.isMusic = music
    }

    /**
     * Sends nothing unless the user's weather push switch is on. EVMERO weather work runs in an IO
     * coroutine, while HULIN passes notCheckTime on to UKManager.syncWeather.
     */
    fun syncWeather(notCheckTime : Boolean = false) {
        if (DidoUserManager.getInstance().getWeatherPushSwitch()
        ) {
            // The area code is read from UKManager's device view model, not from this instance. An
            // empty string stops the sync. A null value makes the check false, so the sync goes
            // on. The field starts as "", so nothing is sent until a code has been set.
            if (UKManager.deviceViewModel.adCodeLiveData.value?.isEmpty() == true) {
                return
            }
            LogUtil.d("syncWeather>>>")
            when (oemCodeLiveData.value) {
                OemCode.HULIN -> {
                    UKManager.syncWeather(notCheckTime)
                }
                OemCode.EVMERO -> {
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeviceBaseViewModelSyncWeatherClosure(notCheckTime)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Weather switch and weather data below exist only for EVMERO; the HULIN branches are empty.
     */
    fun synVpWeatherSwitch(isOpen: Boolean, isDegree: Boolean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.settingWeather(isOpen, isDegree)
            }
            else -> {}
        }
    }

    fun syncVpWeather(pushWeatherBean: PushWeatherBean) {
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {

            }
            OemCode.EVMERO -> {
                VPManager.settingWeatherData(pushWeatherBean)
            }
            else -> {}
        }
    }

    /**
     * Runs in a network scope on IO. The version text is built per OEM code. A request is built
     * only when that text is not null. The report is sent and its awaited result is posted to
     * otaLiveData only when connectState is 1; other states build the request but send nothing.
     */
    override fun deviceInfoUpload(
        packet: DeviceInfo, connectState: Int,
        deviceNumber: Int
    ) {
        scopeNetLife(Dispatchers.IO) {
            val versionCode = when (oemCodeLiveData.value) {
                OemCode.HULIN -> getHulinVersionCode(packet)
                // EVMERO removes the dots, so "1.2.3" becomes "123". Other non-HULIN codes send
                // versionName unchanged, which may be null and then skips the upload.
                OemCode.EVMERO -> packet?.versionName?.replace(".", "")
                else -> packet?.versionName
            }
            LogUtil.d("versionCode》》》$versionCode")
            if (versionCode != null) {
                // The name is "0" when no device is connected, and also when the last scanned bean
                // has no device name. The address falls back to "".
                val name =
                    if (connectedDeviceMutableLiveData.value == null) "0" else lastConnectScanDeviceBean?.deviceListDTO?.deviceName
                        ?: "0"
                val address = connectedDeviceMutableLiveData.value?.address ?: ""
                val getOTAInfoRequest = GetOTAInfoRequest(
                    name, address, deviceNumber.toString(), connectState,
                    GetOTAInfoRequest.OtaPkg(versionCode)
                )
                println("getOTAInfoRequest = " + Gson().toJson(getOTAInfoRequest))
                if (connectState == 1) {
                    otaLiveData.postValue(
                        NetDeferred(
                            async(
                                Dispatchers.IO + SupervisorJob(),
                                block = DeviceBaseViewModelDeviceInfoUploadInvokeSuspendLambdaInlinedPostDefaultClosure1x0x1(
                                    "userDevice/report",
                                    null,
                                    DeviceBaseViewModelDeviceInfoUploadClosure1x1x1(getOTAInfoRequest)
                                )
                            )
                        ).await()
                    )
                }
            }
        }

    }

    private fun getHulinVersionCode(packet: DeviceInfo?): String {
        var versionCode1 = 0
        var x = 0
        val str: String = packet?.versionName.toString()
        for (st in str.split(".")) {
            when (x) {
                0 -> versionCode1 += Integer.parseInt(st) * 1000000
                1 -> versionCode1 += Integer.parseInt(st) * 10000
                2 -> versionCode1 += Integer.parseInt(st) * 100
                3 -> versionCode1 += Integer.parseInt(st)
            }
            x++
        }
        return versionCode1.toString()
    }

    /**
     * Only when connected. For EVMERO isAccept is not used: offHookOrIdlePhone is called either
     * way.
     */
    fun callAcceptNotifyInfo(isAccept: Boolean) {
        if (isConnect()) {
            when (oemCodeLiveData.value) {
                OemCode.HULIN -> {
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeviceBaseViewModelCallAcceptNotifyInfoClosure(isAccept)
                    )
                }
                OemCode.EVMERO -> {
                    VPManager.offHookOrIdlePhone()
                }
                else -> {}
            }
        }
    }

    /**
     * Any final state, success or failure, clears the upgrading flag that otaUpdate set. The
     * result then goes to the firmware or dial stream according to isOta.
     */
    override fun onOtaUpdateState(updateState: Boolean, isOta: Boolean) {
        setIsUpgrading(false)
        if (isOta) {
            otaUpdateState.postValue(updateState)
        } else {
            otaUpdateDialState.postValue(updateState)
        }
    }

    /**
     * postValue is used, so progress can arrive from any thread. Rapid posts may be merged, and
     * observers see only the latest value.
     */
    override fun onOtaUpdateProgress(updateProgress: Int, isOta: Boolean) {
        if (isOta) {
            println("otaUpdateProgress = $isOta updateProgress = $updateProgress")
            otaUpdateProgress.postValue(updateProgress)
        } else {
            println("otaUpdateDialProgress = $isOta updateProgress = $updateProgress")
            otaUpdateDialProgress.postValue(updateProgress)
        }
    }

    /**
     * Errors are only shown as a toast with the code; this callback does not clear the upgrading
     * flag or post a state.
     */
    override fun onOtaUpdateError(code: Int, isOta: Boolean) {
        if (isOta) {
            ToastUtils.show("ota固件更新错误 $code")
        } else {
            ToastUtils.show("ota表盘更新错误 $code")
        }
    }


    /**
     * 首个参数表示电量是否足以升级
     * 第二参数表示安全电量值
     */
    fun checkOTALowBattery(): Pair<Boolean, Int> {
        // Every OEM branch uses the same 50 threshold, and a missing battery value counts as 0.
        // For example, a battery of 49 gives (false, 50), and 50 gives (true, 50).
        return when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                //防止电量为空,默认为0
                val our = (batteryValueDate.value ?: 0) >= 50
                our to 50
            }

            OemCode.EVMERO -> {
                ((batteryValueDate.value ?: 0) >= 50) to 50
            }

            else -> {
                ((batteryValueDate.value ?: 0) >= 50) to 50
            }
        }
    }

    /**
     * The Bluetooth, contact, camera, text-alarm and SOS methods below call VPManager directly,
     * with no OEM or connection check.
     */
    fun setBtStatus(isBTOpen: Boolean) {
            VPManager.setBTSwitchStatus(isBTOpen)
    }

    fun readBTInfo() {
            VPManager.readBTInfo()
    }

    fun getContactList() {
        VPManager.getContactList()

    }

    fun addContact(
        name: String,
        number: String, isSOS: Boolean
    ) {
        VPManager.addContact(name, number, isSOS)
    }

    fun deleteContact(contact: Contact) {
        VPManager.deleteContact(contact)
    }

    fun setContactSOSState(state: Boolean, contact: Contact) {
        VPManager.setContactSOSState(state, contact)
    }

    fun moveContact(from: Contact, to: Contact) {
        VPManager.moveContact(from, to)
    }

    fun startCamera() {
        VPManager.startCamera()
    }

    fun stopCamera() {
        VPManager.stopCamera()
    }

    /**
     * A null alarm is ignored; only a non-null setting reaches VPManager. The add and delete
     * methods below follow the same rule.
     */
    fun modifyTextAlarm(data: TextAlarm2Setting?) {
        data?.let {
            VPManager.modifyTextAlarm(it)
        }
    }



    fun addTextAlarm(data: TextAlarm2Setting?) {
        data?.let {
            VPManager.addTextAlarm(data)
        }
    }

    fun deleteTextAlarm(data: TextAlarm2Setting?) {
        data?.let {
            VPManager.deleteTextAlarm(data)
        }
    }

    fun setSOSCallTimes(times: Int) {
        VPManager.setSOSCallTimes(times)
    }

    fun readSOSCallTimes(isSet: Boolean) {
        VPManager.readSOSCallTimes(isSet)
    }

    /**
     * Returns when not connected. Both HULIN and EVMERO accept a step goal, while setTargetCalc
     * below sends only for HULIN.
     */
    fun setTargetStep(targetStep: Int) {
        if (!isConnect()) {
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                UKManager.setTargetStep(targetStep)
            }
            OemCode.EVMERO -> {
                VPManager.setTargetStep(targetStep)
            }
            else -> {}
        }
    }

    fun setTargetCalc(targetCalc: Int) {
        if (!isConnect()) {
            return
        }
        when (oemCodeLiveData.value) {
            OemCode.HULIN -> {
                UKManager.setTargetCalc(targetCalc)
            }
            OemCode.EVMERO -> {

            }
            else -> {}
        }
    }

}
