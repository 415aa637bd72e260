/*
 * Connects the wristband protocol library to the app's DeviceViewModel. One callback object turns
 * device events into LiveData updates, EventBus messages, stored preferences and server uploads:
 * connection, login, battery, settings, measurements, call and music keys, and upgrade status. The
 * public methods send commands through the WristbandManager singleton, most of them inside IO
 * coroutines in the view model's scope. Shared state includes the measurement buffers (cleared
 * when a sync begins and filled until it ends), the per-type upload timestamps, and the upgrade
 * fields fileName, mac and dfuHelper. A session runs in order: BLE connect, then login state 3,
 * then data sync and the heartbeat. An upgrade goes oatUpdate → prepareOtaFile → initUkOta, with
 * connectDevice, checkOTAFile and startUkOta handling the DFU connection, image check and
 * transfer.
 */
package com.renrilin.health.util.deviceManager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.util.Log

import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.realsil.sdk.dfu.image.BinFactory
import com.realsil.sdk.dfu.image.LoadParams
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.DeviceInfo
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest
import com.renrilin.health.network.result.GetAlarmListResult
import com.renrilin.health.network.result.WeatherResult
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.device.seal.ScanState
import com.renrilin.health.ui.me.notify.NotifyService
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.PhoneCallUtils
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.StorageUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.util.UmengUtil
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarm2Packet
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarmsPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBeginPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBp2ControlPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBp3ContinuousPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBpItemPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBpListPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBpPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerDataCountItem
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerDeviceInfoPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerECGPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerEcgToDevicePacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerFunctionPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerGLUPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerHrpPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerHrpParamsPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerNotifyPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerRateItemPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerRateListPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerReadHealthPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerScreenStylePacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSitPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSleepPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSpo2Packet
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSportPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerStepPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerTemperatureControlPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerTodaySumSportPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerUserPacket
import com.renrilin.ukprotocollibary.model.enums.DeviceDataType
import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import com.renrilin.ukprotocollibary.v2.entity.JWPulseInfo

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single process-wide instance. deviceViewModel is lateinit, so it must be assigned before any
 * callback or method here that reads it runs; otherwise the access throws.
 */
@SuppressLint("StaticFieldLeak")
object UKManager {
    /**
     * Log prefix built from the class name with a trailing colon, prepended to most messages
     * below.
     */
    internal val tag = UKManager::class.java.simpleName + ":"

    /**
     * Receives the wristband's music keys (previous/next, volume, play toggle). While it is null,
     * those keys only change the stored play state or do nothing.
     */
    var musicControlListener: MusicControlListener? = null

    /**
     * Library callbacks. Each handler calls the base implementation first and then forwards the
     * decoded value into deviceViewModel. Handlers that use setValue notify observers at once and,
     * under LiveData rules, must run on the main thread; handlers that use postValue may run on
     * any thread.
     */
    val wristbandManagerCallback = object : WristbandManagerCallback() {

        override fun onConnectionStateChange(isConnect: Boolean) {
            super.onConnectionStateChange(isConnect)
            try {
                // A BLE link alone is not a logged-in device. The login flag is reset and the
                // state only moves to CONNECTING; CONNECTED is set only when onLoginStateChange
                // reports state 3.
                if (isConnect) {
                    deviceViewModel.connectSuccess()
                    LogUtil.d(tag + "connect_succeed，BLE连接成功，正在登录设备")
                    deviceViewModel.isLoginDeviceSucceed = false
                    deviceViewModel.startDownTimer()
                    deviceViewModel.connectStateMutableLiveData.postValue(ConnectState.CONNECTING)
                } else {
                    println("connectFailed")
                    // Closing the manager has its own try/catch, so a failing close is logged and
                    // connectFailed still runs.
                    try {
                        WristbandManager.getInstance().close()
                    } catch (e: Exception) {
                        LogUtil.e(tag + "close WristbandManager failed: " + e.message)
                        e.printStackTrace()
                    }
                    deviceViewModel.connectFailed()
                }
            } catch (e: Exception) {
                // Any exception thrown by this handler ends here. It is reported as an analytics
                // event and logged, not rethrown to the library.
                UmengUtil.sendEvent(
                    MyApplication.getInstance(),
                    "onConnectionStateChange",
                    "onConnectionStateChange状态error"
                )
                LogUtil.e(tag + "onConnectionStateChange error: " + e.message)
                e.printStackTrace()
            }

        }

        override fun onBondReqChipType(type: Int) {
            super.onBondReqChipType(type)

        }

        override fun onError(error: Int) {
            super.onError(error)
            LogUtil.e(tag + "ConnectState.onError:" + error)
        }

        override fun onTurnOverWristSettingReceive(enable: Boolean) {
            LogUtil.d("onTurnOverWristSettingReceive $enable")
            super.onTurnOverWristSettingReceive(enable)
            deviceViewModel.turnOverWristSwitchLiveData.postValue(enable)

        }

        override fun onLoginStateChange(state: Int) {
            super.onLoginStateChange(state)
            // 3：设备登录成功
            if (state == 3) {
                // Order after login: mark CONNECTED and the login flag, request the device
                // function list, run connected(), remember the device name, start the data sync,
                // start the heartbeat, and finally enable continuous glucose.
                deviceViewModel.connectStateMutableLiveData.setValue(ConnectState.CONNECTED)
                deviceViewModel.isLoginDeviceSucceed = true
                deviceViewModel.sendFunctionReq()
                println("onLoginStateChange = connected==========")
                deviceViewModel.connected()
                // Stores the name of the device the user chose to connect to; if no target is set,
                // the stored value is null.
                SharePreferenceUtils.put(
                    MyApplication.getInstance(),
                    "last_device_name",
                    deviceViewModel.targetConnectDeviceMutableLiveData.value?.name
                )
                LogUtil.i(tag + " 设备登录成功,开始同步数据")
                deviceViewModel.syncData()
                deviceViewModel.startHeartbeatTimer()
                deviceViewModel.setGluContinuous(true)

            }
        }

        override fun onFindPhone(status: Int) {
            super.onFindPhone(status)
            LogUtil.d("onFindPhone>>> $status")
            // Any non-zero status means find-phone is active; 0 stops it.
            deviceViewModel.noisyState.setValue(status != 0)
            if (status != 0) {
                EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_FIND_DEVICE))
            } else {
                EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_FINISH_FIND_DEVICE))
            }
        }

        /**
         * 获取设备电量状态
         */
        override fun onBatteryRead(value: Int) {
            super.onBatteryRead(value)
            // Both the one-off battery read and the change notification post to the same LiveData,
            // so observers cannot tell them apart.
            deviceViewModel.batteryValueDate.postValue(value)
            LogUtil.i(tag + "battery : " + value)
        }

        override fun onBatteryChange(value: Int) {
            super.onBatteryChange(value)
            deviceViewModel.batteryValueDate.postValue(value)
            LogUtil.i(tag + "battery : " + value)
        }


        override fun onFacCmdHistoryIndex(data: ByteArray) {
            super.onFacCmdHistoryIndex(data)
        }

        override fun onHrpContinueParamRsp(isOn: Boolean, interval: Int) {
            super.onHrpContinueParamRsp(isOn, interval)
            // Only the on/off flag is forwarded; the interval the device reports is dropped here.
            deviceViewModel.readHrDetectLiveData.setValue(isOn)
            LogUtil.i(tag + " onHrpContinueParamRsp: enable $isOn")
        }
        /**
         * 久坐
         */
        override fun onLongSitSettingReceive(packet: ApplicationLayerSitPacket?) {
            super.onLongSitSettingReceive(packet)
            // A null packet posts null to the sedentary LiveData rather than false.
            deviceViewModel.readSedentaryLiveData.setValue(packet?.getmEnable())
            LogUtil.i(tag + " onLongSitSettingReceive:" + packet)
        }
        /**
         * 开始同步健康数据
         */
        override fun onSyncDataBegin(packet: ApplicationLayerBeginPacket?) {
            super.onSyncDataBegin(packet)
//获取各类型健康数据总数
            if (packet != null) {
                // Clears the per-type packet buffers before recording the counts, so packets that
                // arrive after this begin marker fill fresh lists for this sync round.
                getDataTypeCount(packet.dataCountItemList)
                LogUtil.i(tag + "sync begin:" + packet)
                deviceViewModel.isSyncDataEndLiveData.setValue(false)
            } else {
                LogUtil.i(tag + "sync begin:packet=null")
            }

        }
        /**
         * 结束同步数据
         */
        override fun onSyncDataEnd(packet: ApplicationLayerTodaySumSportPacket?) {
            super.onSyncDataEnd(packet)
            if (packet != null) {
                Log.d(tag, "mTotalCalory:" + packet.totalCalory)
                LogUtil.i(tag + "sync end:" + packet)
            } else {
                LogUtil.i(tag + "sync end:packet=null")
            }
            // The IO work runs in the view model's scope, so it is cancelled along with that
            // scope.
            deviceViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = UKManagerWristbandManagerCallbackOnSyncDataEndClosure1x1()
            )

            //同步天气位置信息
            val adCode = deviceViewModel.adCodeLiveData.value
            // The checks tell empty from null. An empty adCode asks the UI for a location. A null
            // adCode fails the isEmpty check, falls to the else branch and still syncs weather
            // when the weather push switch is on.
            if (adCode?.isEmpty() == true) {
                deviceViewModel.adLocationRequestLiveData.postValue(true)
            } else {
                if (DidoUserManager.getInstance().weatherPushSwitch) {
                    syncWeather()
                }

            }


        }
        /**
         * 接收睡眠数据
         */
        override fun onSleepDataReceiveIndication(packet: ApplicationLayerSleepPacket?) {
            super.onSleepDataReceiveIndication(packet)
        }
        /**
         * 接收各时间段计步
         */
        override fun onStepDataReceiveIndication(packet: ApplicationLayerStepPacket?) {
            super.onStepDataReceiveIndication(packet)
            LogUtil.i("calories onStepDataReceiveIndication:" + packet)
        }
        /**
         * 接收心率或体温同步数据
         */
        override fun onRateList(packet: ApplicationLayerRateListPacket?) {
            super.onRateList(packet)
        }

        override fun onPrivateGlu(height: Int, low: Int) {
            super.onPrivateGlu(height, low)
            LogUtil.i("Glu = height = $height")
            LogUtil.i("Glu = low = $low")
            deviceViewModel.privateBloodSugarLiveData.postValue(Pair(height, low))
        }

        override fun onScreenLightDuration(duration: Int) {
            super.onScreenLightDuration(duration)
            LogUtil.i("duration = $duration")
        }

        override fun onScreenLightDuration(currentDuration: Int, defaultDuration: Int) {
            super.onScreenLightDuration(currentDuration, defaultDuration)
            LogUtil.i("duration = $currentDuration , defaultDuration = $defaultDuration")
            // A current duration of 0 is replaced by the default. For example, (0, 5) is posted as
            // (5, 5), while (8, 5) stays (8, 5).
            deviceViewModel.lightDurationLiveData.postValue(
                Pair(
                    if (currentDuration == 0) defaultDuration else currentDuration,
                    defaultDuration
                )
            )

        }

        override fun onScreenLight(lightPercent: Int) {
            super.onScreenLight(lightPercent)
            LogUtil.i("lightPercent = $lightPercent")
        }

        override fun onSpo2DataReceive(spo2Packet: ApplicationLayerSpo2Packet?) {
            super.onSpo2DataReceive(spo2Packet)
            if (spo2Packet != null) {
                // Oxygen packets pile up here during a sync until syncSpo2 reads them; null
                // packets are skipped.
                spo2PacketList.add(spo2Packet)
            }
        }

        override fun onBpDataReceiveIndication(bpPacket: ApplicationLayerBpPacket?) {
            super.onBpDataReceiveIndication(bpPacket)
            // Blood pressure packets pile up here until syncBp reads them; null packets are
            // skipped.
            bpPacket?.run { bpPacketList.add(this) }
        }

        override fun onGluDataRes(gluPacket: ApplicationLayerGLUPacket?) {
            super.onGluDataRes(gluPacket)
        }


        override fun onSportDataReceiveIndication(packet: ApplicationLayerSportPacket?) {
            super.onSportDataReceiveIndication(packet)
        }


        override fun onReadHealthDataPacket(readHealthPacket: ApplicationLayerReadHealthPacket?) {
            super.onReadHealthDataPacket(readHealthPacket)
        }

        override fun onHrpParams(paramsPacket: ApplicationLayerHrpParamsPacket?) {
            super.onHrpParams(paramsPacket)
        }

        override fun onDeviceInfo(packet: ApplicationLayerDeviceInfoPacket?) {
            super.onDeviceInfo(packet)
            // A missing packet gives an empty version name and device number -1. The connected
            // device is cast to a nullable BluetoothDevice, so an absent device passes through as
            // null.
            val deviceInfo = DeviceInfo(
                packet?.versionName ?: "",
                packet?.deviceNumber ?: -1,
                deviceViewModel.connectedDeviceMutableLiveData.value as BluetoothDevice?
            )
            deviceViewModel.deviceInfoMutableLiveData.postValue(deviceInfo)
            // The same DeviceInfo is then posted, uploaded, written to preferences under two keys,
            // and saved through the view model.
            deviceViewModel.deviceInfoUpload(deviceInfo, 1, deviceInfo.deviceNumber)
            LogUtil.i(tag + "onDeviceInfo:" + packet)
            SharePreferenceUtils.put(
                MyApplication.getInstance(),
                "sp_device_Number", deviceInfo.deviceNumber
            )
            SharePreferenceUtils.put(
                MyApplication.getInstance(),
                "sp_device_version", deviceInfo.versionName
            )
            deviceViewModel.saveUserDeviceInfo(deviceInfo.bluetoothDevice)
        }

        override fun onEcgToDeviceRsp(packet: ApplicationLayerEcgToDevicePacket?) {
            super.onEcgToDeviceRsp(packet)
            LogUtil.i(tag + "onEcgToDeviceRsp:" + packet)
            // ECG transfer protocol: dataType 1 starts a new batch by clearing the buffer, and
            // dataType 2 adds a packet. A progress value of 99 uploads whatever has been
            // collected. A null packet matches none of these.
            if (packet?.dataType == 1) {
                ecgPacketList.clear()
            }
            if (packet?.dataType == 2) {
                ecgPacketList.add(packet)
            }
            if (packet?.progress == 99) {
                deviceViewModel.insertHrvDataBatch(ecgPacketList)
            }
        }

        override fun onEcgTestDataPacket(ecgPacket: ApplicationLayerECGPacket?) {
            super.onEcgTestDataPacket(ecgPacket)
            LogUtil.i(tag + "onEcgTestDataPacket:" + ecgPacket)
        }

        override fun onHrpDataReceiveIndication(packet: ApplicationLayerHrpPacket?) {
            super.onHrpDataReceiveIndication(packet)
        }

        override fun onTemperatureData(packet: ApplicationLayerHrpPacket?) {
            super.onTemperatureData(packet)
        }

        override fun onTemperatureMeasureSetting(packet: ApplicationLayerTemperatureControlPacket?) {
            super.onTemperatureMeasureSetting(packet)
            LogUtil.i(tag + " onTemperatureMeasureSetting:" + packet)
            // A null packet sets null, not false.
            deviceViewModel.readTemperLiveData.setValue(packet?.isShow)
        }

        override fun requestSpo2Continuous(
            isEnable: Boolean,
            interval: Int
        ) {
            super.requestSpo2Continuous(isEnable, interval)
            LogUtil.i("$tag requestSpo2Continuous enable :$isEnable")
            // Only the enable flag reaches the LiveData; the interval is ignored.
            deviceViewModel.readOxygenLiveData.setValue(isEnable)
        }

        override fun onSpo2MeasureStatus(status: Int) {
            super.onSpo2MeasureStatus(status)
            LogUtil.i("$tag onSpo2MeasureStatus:$status")
        }

        override fun onBp3Continuous(bp3ContinuousPacket: ApplicationLayerBp3ContinuousPacket?) {
            super.onBp3Continuous(bp3ContinuousPacket)

            LogUtil.i("$tag onBp3Continuous $bp3ContinuousPacket")
            // True only when switchIsOpen equals 1. Any other value, or a null packet, gives
            // false.
            deviceViewModel.readBpLiveData.setValue(
                bp3ContinuousPacket?.run { switchIsOpen == 1 } == true
            )
        }

        override fun onGluContinuous(isOn: Boolean, interval: Int) {
            super.onGluContinuous(isOn, interval)
            deviceViewModel.bloodSugarLiveData.setValue(isOn)
        }

        override fun onBp2Control(packet: ApplicationLayerBp2ControlPacket?) {
            super.onBp2Control(packet)

            LogUtil.i("$tag onBp2Control:$packet")
        }

        override fun onTemperatureList(packet: ApplicationLayerRateListPacket?) {
            super.onTemperatureList(packet)

        }

        override fun onBpList(packet: ApplicationLayerBpListPacket?) {
            super.onBpList(packet)

        }

        override fun onAlarmsDataReceive(data: ApplicationLayerAlarmsPacket?) {
            super.onAlarmsDataReceive(data)

            LogUtil.i(tag + "onAlarmsDataReceive:" + data)
        }

        override fun onAlarm2(alarm2: ApplicationLayerAlarm2Packet?) {
            super.onAlarm2(alarm2)
            LogUtil.i(tag + "onAlarm2:" + alarm2)
            if (alarm2 != null) {
                dealWithAlarm(alarm2)
            }
        }

        override fun onNotifyModeSettingReceive(applicationLayerNotifyPacket: ApplicationLayerNotifyPacket?) {
            super.onNotifyModeSettingReceive(applicationLayerNotifyPacket)

            LogUtil.i(tag + "onNotifyModeSettingReceive :" + applicationLayerNotifyPacket)
            deviceViewModel.readNotifyLiveData.setValue(applicationLayerNotifyPacket)
            // The notification switch shows as on when any one of WeChat, call, SMS or QQ is
            // SUPPORT_OPEN. Messenger is not part of this check, and a null packet gives false.
            deviceViewModel.notifyLiveData.setValue(
                (applicationLayerNotifyPacket?.run { weChat == DeviceFunctionStatus.SUPPORT_OPEN || call == DeviceFunctionStatus.SUPPORT_OPEN || sms == DeviceFunctionStatus.SUPPORT_OPEN || qq == DeviceFunctionStatus.SUPPORT_OPEN })
                    ?: false
            )

        }

        override fun onDeviceFunction(functionPacket: ApplicationLayerFunctionPacket?) {
            super.onDeviceFunction(functionPacket)

            // Each flag is true only for exactly SUPPORT; any other status, or a null packet,
            // gives false.
            deviceViewModel.isSupportPulse.setValue(functionPacket?.pulse == DeviceFunctionStatus.SUPPORT)
            deviceViewModel.isSupportPrivateBp.setValue(functionPacket?.privateBloodPressure == DeviceFunctionStatus.SUPPORT)
        }

        override fun onSyncPulseDataStart(totalCount: Int) {
            super.onSyncPulseDataStart(totalCount)
            LogUtil.i(tag + "onSyncPulseDataStart")

        }

        override fun onSyncPulseDataReceived(pulseInfoList: List<JWPulseInfo>?) {
            super.onSyncPulseDataReceived(pulseInfoList)
        }

        override fun onPulseFinished(duration: Int) {
            super.onPulseFinished(duration)
            deviceViewModel.onPulseFinishedWithDuration.setValue(duration)
            deviceViewModel.onMagneticTherapyCloseLD.setValue(Pair(true,""))
            // The finish event goes out only when neither the EMP nor the music mode is active and
            // sleep-help support is explicitly false. A null support value suppresses the event.
            if (!isEmp && !isMusic && deviceViewModel.isSupportSleepHelp.value == false)
                EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_PULSE_FINISHED, null))
            LogUtil.e(tag + "onPulseFinished, duration = $duration")
        }

        //接通电话
        override fun onAcceptCall() {
            super.onAcceptCall()
            // The device's answer key accepts the ringing call through the phone helper, naming
            // NotifyService as the component.
            PhoneCallUtils.acceptCall(
                MyApplication.getInstance(),
                ComponentName(
                    MyApplication.getInstance(),
                    NotifyService::class.java
                )
            )
        }


        override fun onEndCall() {
            super.onEndCall()
            PhoneCallUtils.reject(MyApplication.getInstance())
        }

        /**
         * 音乐播放
         */
        override fun onMusicPlay() {
            super.onMusicPlay()
            deviceViewModel.musicPlayOrPause = true
        }

        /**
         * 音乐暂停
         *
         */
        override fun onMusicPause() {
            super.onMusicPlay()
            deviceViewModel.musicPlayOrPause = false
        }

        /**
         * 音乐播放/暂停
         *
         */
        override fun onMusicToggle() {
            super.onMusicToggle()
            // The stored play state is flipped and the new value is passed on. Starting from
            // false, one toggle reports true.
            deviceViewModel.musicPlayOrPause = !deviceViewModel.musicPlayOrPause
            musicControlListener?.onMusicSwitch(deviceViewModel.musicPlayOrPause)
        }

        /**
         * 上一首
         *
         */
        override fun onMusicPre() {
            super.onMusicPre()
            // Previous track is reported as false and next track as true, matching onMusicNext
            // below.
            musicControlListener?.onMusicOrderChange(false)
        }

        /**
         * 下一首
         *
         */
        override fun onMusicNext() {
            super.onMusicNext()
            musicControlListener?.onMusicOrderChange(true)
        }

        /**
         * 音量增大
         */
        override fun onMusicVolumeUp() {
            super.onMusicVolumeUp()
            musicControlListener?.onMusicVolume(true)
        }

        /**
         * 音量变小
         *
         */
        override fun onMusicVolumeDown() {
            super.onMusicVolumeDown()
            musicControlListener?.onMusicVolume(false)
        }

        override fun onHomePager(packet: ApplicationLayerScreenStylePacket) {
            super.onHomePager(packet)
            // Remembers how many home-screen styles the device reports; faceCount is kept in this
            // object for other code to read.
            faceCount = packet.total
        }

        override fun onSilenceOtaStatus(status: Int) {
            super.onSilenceOtaStatus(status)
            // Any non-zero status means the device refused to enter upgrade mode. The upgrade flag
            // and canOtaUpdate are both reset, and nothing is launched.
            if (status != 0) {
                ToastUtils.show("设备正忙，当前无法升级")
                deviceViewModel.setIsUpgrading(false)
                deviceViewModel.canOtaUpdate.setValue(false)
                return
            }
            // Status 0 allows the upgrade: canOtaUpdate becomes true and the follow-up work runs
            // on IO.
            deviceViewModel.canOtaUpdate.setValue(true)
            deviceViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = UKManagerWristbandManagerCallbackOnSilenceOtaStatusClosure1x1()
            )
        }

        override fun onSilenceUpgradeModel(model: Int) {
            super.onSilenceUpgradeModel(model)
            LogUtil.d("onSilenceUpgradeModel")
            // Uses the mac saved by prepareOtaFile on the dial path, and always starts in
            // non-firmware (dial) mode.
            initUkOta(mac, false)
        }
    }

    lateinit var deviceViewModel: DeviceViewModel
    /**
     * Default user id held in this object; loginDevice does not read it in the code here.
     */
    internal var uid: String = "123456789"


    /**
     * Collects ECG packets between a dataType 1 and a progress 99 response; it is cleared only by
     * the dataType 1 case.
     */
    private val ecgPacketList = mutableListOf<ApplicationLayerEcgToDevicePacket>()
    /**
     * These buffers are cleared at every sync begin by getDataTypeCount.
     */
    private val sleepPacketList = mutableListOf<ApplicationLayerSleepPacket>()
    private val stepPacketList = mutableListOf<ApplicationLayerStepPacket>()
    private val rateItemPacketList = mutableListOf<ApplicationLayerRateItemPacket>()//心率数据包列表
    private val temperatureRateItemPacketList = mutableListOf<ApplicationLayerRateItemPacket>()//体温数据包列表
    /**
     * Filled by onBpDataReceiveIndication and copied, not drained, by syncBp.
     */
    private val bpPacketList = mutableListOf<ApplicationLayerBpPacket>()
    /**
     * Filled by onSpo2DataReceive and copied, not drained, by syncSpo2.
     */
    private val spo2PacketList = mutableListOf<ApplicationLayerSpo2Packet>()
    private val gluPacketList = mutableListOf<ApplicationLayerGLUPacket>()
    private val sportPacketList = mutableListOf<ApplicationLayerSportPacket>()


    var allStepCount = 0
    var allCalories = 0.0
    var sporCalories = 0.0
    var allDistance = 0
    /**
     * Updated from onHomePager with the total the device reports.
     */
    var faceCount = 0
    /**
     * These two flags decide, in onPulseFinished, whether the pulse-finished event is broadcast.
     */
    @JvmField
    var isMusic = false
    @JvmField
    var isEmp = false

    /**
     * A null mac means a plain scan with no connection target.
     */
    fun startScan() {
        initScanCallback(null)
    }

    fun startScanAndConnect(mac: String) {
        // Passes the mac so the scan callback can pick out that device.
        initScanCallback(mac)

    }

    private fun initScanCallback(mac: String?) {
        try {
            // Scanning goes through the library singleton created with the application context.
            // The callback object receives the optional target mac.
            WristbandManager.getInstance(MyApplication.getInstance()).startScan(
                true,
                UKManagerInitScanCallbackClosure(mac)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("扫描失败" + e.message)
            // If starting the scan throws, the UI is told scanning stopped, so it does not wait
            // for results that will never come.
            deviceViewModel.scanState.postValue(ScanState.STOP_SCAN)
        }
    }


    fun loginDevice(mUid: String?) {
        // The login request itself runs on IO; the mUid argument is not passed to it.
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerLoginDeviceClosure())

    }


    fun queryBattery() {
        // The query is skipped when the view model reports no connection; otherwise it runs on IO.
        if (deviceViewModel.isConnect()) {
            deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerQueryBatteryClosure())
        }
    }

    /**
     * 判断设备是否连接
     *
     * @return
     */
    fun isConnect(): Boolean {
        // Reads the link state straight from the library singleton, unlike queryBattery, which
        // asks the view model.
        return WristbandManager.getInstance(MyApplication.getInstance()).isConnect
    }




    /**
     * Called from onSyncDataBegin. A null list returns before anything is cleared, so the buffers
     * from the last round are kept.
     */
    private fun getDataTypeCount(dataCountItems: List<ApplicationLayerDataCountItem>?) {
        if (dataCountItems == null) {
            return
        }
        sleepPacketList.clear()
        stepPacketList.clear()
        rateItemPacketList.clear()
        temperatureRateItemPacketList.clear()
        bpPacketList.clear()
        spo2PacketList.clear()
        gluPacketList.clear()
        sportPacketList.clear()
        // Each known data type stores its advertised count in the matching field. Unknown types
        // are ignored, and a repeated type keeps the last count.
        for (dataCountItem in dataCountItems) {

            when (dataCountItem.dataType) {
                DeviceDataType.STEP -> {
                    STEP_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.SLEEP -> {
                    SLEEP_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.HEART_RATE -> {
                    HEART_RATE_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.BLOOD_PRESSURE -> {
                    BLOOD_PRESSURE_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.EXERCISE -> {
                    EXERCISE_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.BO -> {
                    BO_DATA_COUNT = dataCountItem.dataCount
                }

                DeviceDataType.GLU -> {
                    GLU_DATA_COUNT = dataCountItem.dataCount
                }

                else -> {

                }
            }
        }
    }

    /**
     * Counts of records the device said it would send in the current sync round, overwritten at
     * each sync begin.
     */
    private var SLEEP_DATA_COUNT = 0
    private var STEP_DATA_COUNT = 0
    private var HEART_RATE_DATA_COUNT = 0
    private var BO_DATA_COUNT = 0
    private var EXERCISE_DATA_COUNT = 0
    private var BLOOD_PRESSURE_DATA_COUNT = 0
    private var GLU_DATA_COUNT = 0


    fun syncPersonInfo() {
        try {
            // Without a stored user nothing is sent. Any exception, including one from the age
            // calculation, is printed and swallowed.
            val user = DidoUserManager.getInstance().user
            user?.run {
                setUserProfile(
                    sex = sex ?: 1 == 1,
                    age = VPManager.getAge(birthday) ?: 25,
                    height = height?.toDouble() ?: 160.0,
                    weight = weight ?: 50.0,
                    targetStep = targetStep ?: 10000
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setUserProfile(
        sex: Boolean,
        age: Int,
        height: Double,
        weight: Double,
        targetStep: Int
    ) {
        // Sex, age, height and weight go into the user packet; the step target travels separately
        // to the IO job.
        val userPacket = ApplicationLayerUserPacket(sex, age, height, weight)

        deviceViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = UKManagerSetUserProfileClosure(userPacket, targetStep)
        )
    }

    //设置目标步数
    fun setTargetStep(targetStep: Int) {
        // The goal setters only launch their IO job. None of them checks the connection first.
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSetTargetStepClosure(targetStep))

    }

    //设置目标卡路里
    fun setTargetCalc(targetCal: Int) {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSetTargetCalcClosure(targetCal))

    }

    //设置目标睡眠分钟
    fun setTargetSleep(targetSleepMins: Int) {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSetTargetSleepClosure(targetSleepMins))

    }


    //同步本地睡眠
    internal fun syncLocalSleep() {
        // The local sync methods each launch one IO job in the view model's scope; several can run
        // at the same time.
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalSleepClosure())

    }

    //同步本地计步
    fun syncLocalStep() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalStepClosure())

    }


    //同步本地心率
    internal fun syncLocalRate() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalRateClosure())

    }

    fun syncSpo2() {
        // Works on a snapshot, so packets that callbacks append during the loop do not disturb the
        // iteration.
        val temporyBpDataList = ArrayList(spo2PacketList)
        val list = mutableListOf<InsertOxygenDataBatchRequest.Spo2DataListDTO>()
        temporyBpDataList.forEach {
            // A new formatter is built for each packet.
            val simpleDateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            // The device sends a two-digit year, a 1-based month and minutes since midnight.
            // Stored year n becomes 2000+n, the month is made zero-based for Calendar, and minutes
            // 605 become 10:05. Seconds are not set, so they are taken from the current time.
            calendar.set(
                it.getmYear() + 2000,
                it.getmMonth() - 1,
                it.getmDay(),
                it.getmMinutes() / 60,
                it.getmMinutes() % 60
            )
            val collectTime: String = simpleDateformat.format(calendar.time)
            // Readings timestamped after now are left out of the upload.
            val afterNow = TimeUtil.isDateAfterNow(collectTime)
            if (!afterNow) {
                LogUtil.d("血氧数据日期：$it")
                list.add(
                    InsertOxygenDataBatchRequest.Spo2DataListDTO(
                        collectTime,
                        it.getmSequenceNum(),
                        it.getmCurValue(),
                        it.getmLowValue(),
                        it.getmHighValue()
                    )
                )
            }

        }
        // Throttle: a call within 8000 ms of the last real upload builds the list and then drops
        // it. With an upload at t=0, a call at t=5000 is skipped and a call at t=9000 uploads. The
        // timestamp moves only when an upload happens.
        if (System.currentTimeMillis() - lastUploadSpoTime < 8000) {
            LogUtil.d(tag + "血氧第二次上传")
            return
        }
        deviceViewModel.insertSpo2DataBatch(list)
        lastUploadSpoTime = System.currentTimeMillis()
    }

    public fun syncBp() {
        // Snapshot copy, for the same reason as in syncSpo2.
        val temporyBpDataList = ArrayList(bpPacketList)
        val list = mutableListOf<InsertBpDataBatchRequest.BpDataListDTO>()
        temporyBpDataList.forEach {
            // Only the first item of each blood pressure packet is read; its minutes-of-day give
            // the hour and minute.
            val itemPacket = it.bpItems[0] as ApplicationLayerBpItemPacket
            val simpleDateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            // Same date conversion as syncSpo2: year offset by 2000, month made zero-based,
            // minutes split into hour and minute.
            calendar.set(
                it.year + 2000,
                it.month - 1,
                it.day,
                itemPacket.getmMinutes() / 60,
                itemPacket.getmMinutes() % 60
            )
            val collectTime: String = simpleDateformat.format(calendar.time)
            val afterNow = TimeUtil.isDateAfterNow(collectTime)
            if (!afterNow) {
                LogUtil.d("血压数据日期：$collectTime")
                list.add(
                    InsertBpDataBatchRequest.BpDataListDTO(
                        collectTime,
                        itemPacket.getmSequenceNum(),
                        itemPacket.getmLowValue(),
                        itemPacket.getmHighValue()
                    )
                )
            }

        }
        // Same 8-second throttle as oxygen, with its own timestamp.
        if (System.currentTimeMillis() - lastUploadBpTime < 8000) {
            LogUtil.d(tag + "Bp第二次上传")
            return
        }
        deviceViewModel.insertBpDataBatch(list)
        lastUploadBpTime = System.currentTimeMillis()
    }

    /**
     * Wall-clock milliseconds of the last upload per data type; 0 means never, so the first call
     * always passes the 8-second check.
     */
    private var lastUploadBpTime = 0L
    private var lastUploadSpoTime = 0L
    /**
     * The internal timestamps are exposed to the sync jobs outside this object.
     */
    internal var lastUploadSportTime = 0L
    internal var lastUploadHrpTime = 0L
    internal var lastUploadTempTime = 0L
    internal var lastUploadGluTime = 0L
    internal var lastUploadSleepTime = 0L
    internal var lastUploadStepTime = 0L

    //同步本地血压
    fun syncLocalBp() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalBpClosure())

    }

    //同步本地体温
    fun syncLocalTemperature() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalTemperatureClosure())
    }

    //同步本地血氧
    fun syncLocalSpo2() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalSpo2Closure())

    }

    //同步本地GLU
    fun syncLocalGlu() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalGluClosure())
    }

    fun syncLocalSport() {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSyncLocalSportClosure())
    }

    //同步天气信息
    fun syncWeather(notCheckTime: Boolean = false) {
        // Weather is fetched when forced or when more than 6 × 60 × 60 × 1000 = 21,600,000 ms (six
        // hours) have passed since the stored push time.
        if (notCheckTime ||//强制同步天气
            (System.currentTimeMillis() - DidoUserManager.getInstance().pushTime > 6 * 60 * 60 * 1000)
        ) {
            val locationId = Constant.locationId
            // Without a location id the request is abandoned and only logged, even when forced.
            if (locationId.isNullOrEmpty()) {
                LogUtil.e("获取地址locationId为空")
                return
            }
            // The request is keyed by the adCode in the view model; the result goes to a callback
            // holding the application context.
            val adCode = deviceViewModel.adCodeLiveData.value
            RetrofitRequest.getWeather(
                Constant.URL_AMAP + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY",
                adCode,
                "all",
                WeatherResult::class.java,
                UKManagerSyncWeatherClosure(MyApplication.getInstance())
            )
        } else {
            //上次推送小于六小时不重新推送
            LogUtil.d(tag + " 距离上次推送时间：" + (System.currentTimeMillis() - DidoUserManager.getInstance().pushTime) / 1000 / 60 + " 分钟")
        }

    }

    fun synWeatherHF() {
        // Runs the alternate weather sync through the view model's network scope on IO.
        deviceViewModel.scopeNetLife(Dispatchers.IO, UKManagerSynWeatherHFClosure())

    }

    fun setNotifySwitch(type: NotifyType?, isOpen: Boolean) {
        // Sends one notification type's switch at once, without checking the connection.
        WristbandManager.getInstance(MyApplication.getInstance())
            .setNotifyMode(type, isOpen)
    }

    fun setAllNotifySwitch(isOpen: Boolean) {
        val packet = ApplicationLayerNotifyPacket()
        // A single status is applied to call, SMS, WeChat, QQ and messenger, and sent as one
        // packet.
        val status = if (isOpen) DeviceFunctionStatus.SUPPORT_OPEN else DeviceFunctionStatus.SUPPORT_CLOSE
        packet.call = status
        packet.sms = status
        packet.weChat = status
        packet.qq = status
        packet.messenger = status
        WristbandManager.getInstance(MyApplication.getInstance())
            .setAllNotify(packet)
    }

    internal fun sendOtherNotifyInfo(notifyType: NotifyType?, str: String?) {
        // When the device is not connected, the notice is dropped without any message.
        if (!isConnect()) return
        WristbandManager.getInstance(MyApplication.getInstance())
            .sendOtherNotifyInfo(notifyType, str)
    }


    fun settingLongSeat(openFlag: Boolean) {
        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerSettingLongSeatClosure(openFlag))


    }

    fun setMode(mode: Int): Boolean {
        // Returns the library's result for the mode request.
        return WristbandManager.getInstance(MyApplication.getInstance())
            .sendEnterSilenceModel(mode)
    }

    /**
     * Absolute path of the prepared bin file and the target device address, shared with the later
     * upgrade steps.
     */
    var fileName = ""
    var mac = ""

    fun oatUpdate(fileName: String, mac: String, isOta: Boolean) {
        // Bluetooth must be on and the wristband connected; otherwise the user is told and the
        // upgrade flag is cleared.
        if (WristbandManager.getInstance().isOpenBt && WristbandManager.getInstance().isConnect) {
            prepareOtaFile(fileName, mac, isOta)

        } else {
            ToastUtils.show("设备未连接")
            deviceViewModel.setIsUpgrading(false)
        }
    }

    private fun prepareOtaFile(fileName: String, mac: String, isOta: Boolean) {
        // Remembered so later steps know whether this run is firmware or dial.
        this.isOta = isOta
        val binDir =
            if (isOta) File(StorageUtil.getExternalCacheDir() + "/bin") else File(StorageUtil.getExternalCacheDir() + "/dial")
        if (isOta) {
            println("UKManager 固件升级")
        } else {
            if (deviceViewModel.downUpdateDialFileName.isNotEmpty()) {
                println("UKManager 更换表盘市场表盘")
            } else {
                println("UKManager 更换自定义表盘")
            }
        }
        // 检查目录是否存在，如果不存在创建目录
        if (!binDir.exists()) {
            // mkdir creates only the last folder level, so the cache directory itself must already
            // exist.
            binDir.mkdir()
        }
        val binFile = File(binDir, fileName)
        LogUtil.d("UKManager binFile = ${binFile.absolutePath} mac = $mac isOta = $isOta")
        //判断固件包是否存在
        if (binFile.exists()) {
            val str = binFile.absolutePath
            // The field gets the absolute path. The fileName in the log line below still refers to
            // the parameter, the bare name.
            this.fileName = str
            println("prepareOtaFile fileName = $fileName")
            if (isOta)
                // Firmware goes straight to DFU initialisation in firmware mode.
                initUkOta(mac, true)
            else {
                // On the dial path the mac is saved for onSilenceUpgradeModel, which starts DFU
                // once the device reports its upgrade mode.
                UKManager.mac = mac
                deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerPrepareOtaFileClosure())
            }
        } else {
            // A missing file ends the attempt and clears the upgrade flag.
            ToastUtils.show("未找到bin文件")
            deviceViewModel.setIsUpgrading(false)
        }
    }

    private var isOta = false
    internal var dfuHelper: GattDfuAdapter? = null
    private var dfuHelperCallback: DfuAdapter.DfuHelperCallback? = null
    private var dfuConfig: DfuConfig? = null
    private fun initUkOta(mac: String, isOta: Boolean) {
        if (dfuHelper == null) {
            // The adapter singleton is fetched once and reused by later upgrades.
            dfuHelper = GattDfuAdapter.getInstance(MyApplication.getInstance())
        }
        // The previous callback is removed before the new one is registered, so the adapter holds
        // only the callback for the current attempt.
        dfuHelper?.removeDfuHelperCallback(dfuHelperCallback)
        dfuHelperCallback = UKManagerInitUkOtaClosure(isOta, mac)
        dfuHelper?.initialize(dfuHelperCallback)
    }

    fun otaCustomDialSuccess(isOta: Boolean) {

        deviceViewModel.viewModelScope.launch(Dispatchers.IO, block = UKManagerOtaCustomDialSuccessClosure(isOta))
    }

    var userID: String = ""

    /**
     * ukOTA 连接设备方法
     *
     * @param address
     */
    internal fun connectDevice(address: String?) {

        // Builds connect parameters with up to 3 reconnect attempts. If no adapter was created
        // yet, the call does nothing.
        val params =
            ConnectParams.Builder().address(address).reconnectTimes(3).build()
        dfuHelper?.connectDevice(params)
    }

    /**
     * ukOTA 检查bin文件可用性
     *
     * @param address
     * @param oldOtaDeviceInfo
     * @param filePath
     */
    internal fun checkOTAFile(address: String, oldOtaDeviceInfo: OtaDeviceInfo?, filePath: String?, isOta: Boolean) {
        try {
            // The image is checked against the device info with IC, section-size and version
            // checks all enabled.
            val binInfo =
                BinFactory.loadImageBinInfo(
                    LoadParams.Builder()
                        .setPrimaryIcType(3)
                        .setFilePath(filePath)
                        .setFileSuffix("bin")
                        .setOtaDeviceInfo(oldOtaDeviceInfo)
                        .setIcCheckEnabled(true)
                        .setSectionSizeCheckEnabled(true)
                        .setVersionCheckEnabled(true)
                        .build()
                )
            // Only a non-null, empty stream list counts as a bad file. A null list or a non-empty
            // one goes on to the transfer.
            if (binInfo.supportBinInputStreams != null && binInfo.supportBinInputStreams.size <= 0) {
                ToastUtils.show("bin文件错误")
                deviceViewModel.setIsUpgrading(false)
            } else {
                startUkOta(address, filePath, isOta)
            }
        } catch (e: Exception) {
            // A load failure is only printed; the upgrade flag is left as it was.
            e.printStackTrace()
        }
    }

    /**
     * ukota 开始升级方法
     *
     * @param address
     */
    internal fun startUkOta(address: String, filePath: String?, isOta: Boolean) {
        // Each call builds a fresh config, replacing the one from any earlier run.
        dfuConfig = DfuConfig()
        dfuConfig?.setFilePath(filePath)
        dfuConfig?.setAddress(address)
        if (isOta) {
            // Firmware runs skip the section-size and version checks that checkOTAFile applied.
            dfuConfig?.setSectionSizeCheckEnabled(false)
            dfuConfig?.setVersionCheckEnabled(false)
        } else {
            // Dial runs set their own work mode, automatic activation and file indicator.
            dfuConfig?.setOtaWorkMode(16)
            dfuConfig?.setAutomaticActiveEnabled(true)
            dfuConfig?.setFileIndicator(-1)
        }
        dfuHelper?.startOtaProcess(dfuConfig)
    }

    private fun dealWithAlarm(alarm: ApplicationLayerAlarm2Packet) {
        val alarmList = deviceViewModel.alarmListHulinRemote.value
        // Without server alarms there is nothing to compare against, and the device alarm is
        // ignored.
        if (alarmList.isNullOrEmpty()) {

        } else {
            // The server list is copied, so the IO job compares against a fixed snapshot.
            val temporyAlarmList = ArrayList(alarmList)
            deviceViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = UKManagerDealWithAlarmClosure(temporyAlarmList, alarm)
            )
        }
    }

    /**
     * Returns whether the device alarm a1 matches the server record in every field the server keeps
     * (enable, hour, minute, weekdays, label; its time is "HH:mm:ss", as the alarm page posts it),
     * paired with a1 on success.
     */
    internal fun checkAlarmExist(
        a1: ApplicationLayerAlarm2Packet,//设备端的数据
        dataDTO: GetAlarmListResult.DataDTO//服务器的数据
    ): Pair<Boolean, ApplicationLayerAlarm2Packet> {
        try {
            val isOnOkEvery = a1.isEnable == (dataDTO.toggle == 1)
            // Only the hour and minute of the parsed time are compared below.
            val alarmTime = DateUtil.getStringToDate(dataDTO.time, "HH:mm:ss")
            val calendar = Calendar.getInstance().apply { time = alarmTime }
            val isHourOk = a1.getmHour().toInt() == calendar.get(Calendar.HOUR_OF_DAY)
            val isMinuteOk = a1.getmMinute().toInt() == calendar.get(Calendar.MINUTE)
            var weekSelect = ""
            // The flags are built with Sunday first and Monday last; parseRepeat turns that order
            // into bit weights.
            listOf(
                dataDTO.repeatSunday,
                dataDTO.repeatSaturday,
                dataDTO.repeatFriday,
                dataDTO.repeatThursday,
                dataDTO.repeatWednesday,
                dataDTO.repeatTuesday,
                dataDTO.repeatMonday
            ).forEach {
                weekSelect = weekSelect.plus(if (it == 1) "1" else "0")
            }
            val isDayFlagsOk = a1.getmDayFlags() == parseRepeat(weekSelect)
            // The label must match exactly, including case and null.
            val isContentOk = a1.content == dataDTO.label
            val exist = isOnOkEvery && isHourOk && isMinuteOk && isDayFlagsOk && isContentOk
            return Pair(exist, a1)
        } catch (e: Exception) {
            // A parse failure reports no match and pairs it with a blank packet instead of a1.
            return Pair(false, ApplicationLayerAlarm2Packet())
        }

    }


    /**
     * Turns a seven-character 0/1 string into the device's day byte: position i weighs 2^(6-i), so
     * Sunday is 64 and Monday is 1. Monday plus Wednesday, "0000101", gives 4+1=5. All seven days
     * give -1 (every bit set) rather than 127, and any other length gives 0.
     */
    private fun parseRepeat(str: String): Byte {
        return if (("1".repeat(7) == str)) -1
        else if ((str.length == 7)) {
            val weeks = mutableListOf<Int>()
            repeat(7) {
                weeks.add(str.substring(it, it + 1).toInt())
            }
            var week1 = 0
            weeks.forEachIndexed { i, i1 ->
                if (i1 == 1) week1 += 2.0.pow((6 - i).toDouble()).toInt()
            }
            (week1).toByte()
        } else 0.toByte()
    }

    internal fun deleteAlarm2(alarmId: Int) {
        // Ids of 0 or below are ignored.
        if (alarmId <= 0) return
        val alarm = ApplicationLayerAlarm2Packet()
        alarm.setmId(alarmId)
        // Deletion is sent as a disabled alarm with the same id, with date, minute, label and day
        // flags cleared.
        alarm.isEnable = false
        alarm.setmYear(0)
        alarm.setmMonth(0)
        alarm.setmDay(0)
        alarm.setmMinute(0)
        alarm.setContent(null)
        alarm.setmDayFlags(0.toByte())
        WristbandManager.getInstance().setAlarm2(alarm)
        LogUtil.d("删除闹钟》》》$alarm")
    }

    internal fun addOrModifyAlarm2(alarm: ApplicationLayerAlarm2Packet?) {
        // One call serves both adding and changing an alarm, since the packet's own id selects the
        // slot.
        WristbandManager.getInstance().setAlarm2(alarm)
        LogUtil.d("addOrModifyAlarm2闹钟》》》$alarm")
    }

    /**
     * Implemented by the music player side. isNext and isUp are true for next track and volume up,
     * and false for previous track and volume down.
     */
    interface MusicControlListener {
        fun onMusicSwitch(switch: Boolean)
        fun onMusicOrderChange(isNext: Boolean)
        fun onMusicVolume(isUp: Boolean)
    }
}
