/*
 * Runs Bluetooth LE discovery and the link to X20 devices through a bound BleService binder, and
 * turns the service's status and data events into DeviceViewModel updates and X20CallBack calls.
 * One ScanCallback works in two modes chosen by isScanAndConnect: it either lists X20 devices it
 * finds, or reconnects to one stored address. initStatusCallback registers a status listener with
 * BleDataManager, and registers a data listener once. Incoming packets are decoded by X20Request
 * only while the OEM code is MEISF. Outgoing commands take a request array from X20Request, append
 * a one-byte additive checksum and go out through the binder. application, deviceViewModel and
 * mBinder must be set before scanning or listener setup, because the lateinit fields throw when
 * read unset.
 */
package com.renrilin.health.util.deviceManager

import android.app.Application
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager

import com.blankj.utilcode.util.ThreadUtils
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.BleConnectStatus
import com.renrilin.health.extend.b
import com.renrilin.health.extend.i
import com.renrilin.health.service.BleService
import com.renrilin.health.service.manager.BleDataManager
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.deviceManager.x20.X20CallBack
import com.renrilin.health.util.deviceManager.x20.X20Request

import java.util.concurrent.TimeUnit

object CommonBleManager {
    private val tag = javaClass.simpleName

    /**
     * 蓝牙服务
     */
    var mBinder: BleService.BleBinder? = null

    /**
     * Read by the scan callback and by both event listeners, so it must be assigned before any of
     * them can fire.
     */
    lateinit var deviceViewModel: DeviceViewModel

    /**
     * Read only by startScan, to reach the PackageManager.
     */
    lateinit var application: Application

    /**
     * While this is null, decoded packets are logged and then dropped, because every dispatch uses
     * a safe call.
     */
    private var x20CallBack: X20CallBack? = null

    /**
     * Chooses the scan callback's branch. startScan clears it and startScanAndConnect sets it
     * again afterwards.
     */
    var isScanAndConnect = false

    /**
     * Compared with the scanned device address by exact string equality, so its letter case must
     * match what the scanner reports.
     */
    var prepareConnectMac: String = ""

    /**
     * Replaced on each initStatusCallback call. releaseListener removes whichever lambda is stored
     * at that moment.
     */
    var statusCallback: ((Int) -> Unit)? = null

    /**
     * Non-null means the data listener is already registered. initDataChangedCallback relies on
     * this to register only once.
     */
    private var dataChangedCallback: ((ByteArray) -> Unit)? = null

    /**
     * True from a ConnectSuccess or ReConnectSuccess event until a Disconnected event or
     * disConnect.
     */
    private var connectStatus = false

    fun isConnect(): Boolean = connectStatus


    /**
     * stopScan must receive this same instance that startScan was given, so reassigning it between
     * the two calls leaves the earlier scan running.
     */
    var callback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            if (result != null) {
                val device = result.device
                if (device != null) {
                    // Devices that advertise no name are skipped in both modes, including a
                    // reconnect target.
                    if (device.name.isNullOrEmpty()) return
                    if (isScanAndConnect) {
                        // Nothing in this branch clears isScanAndConnect, so each further result
                        // from the same address calls reConnect again.
                        if (device.address == prepareConnectMac) {
                            deviceViewModel.reConnect(device)
                        }
                    } else {
                        // contains is case-sensitive. Only a non-null result from inDidoProduct is
                        // posted, and postValue is used because scan results need not arrive on
                        // the main thread.
                        if (device.name.contains("X20")) {
                            val scanDeviceBean = deviceViewModel.inDidoProduct(device)
                            if (scanDeviceBean != null) {
                                LogUtil.d("deviceName:" + device.name)
                                deviceViewModel.scanBluetoothDeviceMutableLiveData.postValue(scanDeviceBean)
                            }

                        }
                    }
                }
            }
        }
    }

    //扫描设备
    fun startScan() {
        // Clears reconnect mode before any scan is scheduled. startScanAndConnect sets it back
        // afterwards.
        isScanAndConnect = false
        val packageManager = application.packageManager
        if (packageManager != null) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
                val bleAdapter = mBinder?.bleAdapter
                if (bleAdapter != null) {
                    // The scan tasks are scheduled only when enable() returns true. When the
                    // binder has no adapter, nothing is scheduled and nothing is logged.
                    if (bleAdapter.enable()) {
                        // 延迟2秒开始扫描
                        val startScanTask: ThreadUtils.Task<Any?> = object : ThreadUtils.Task<Any?>() {
                            override fun doInBackground(): Any? {
                                // Runs on a cached pool thread 2000 ms after startScan. The binder
                                // is read again here, so a binder cleared during the delay means
                                // no scan starts.
                                mBinder?.bleAdapter?.bluetoothLeScanner?.startScan(callback)
                                return null
                            }

                            override fun onSuccess(result: Any?) {

                            }

                            override fun onCancel() {
                            }

                            override fun onFail(t: Throwable?) {
                            }
                        }

                        // 在线程池里，指定时间后执行
                        ThreadUtils.executeByCachedWithDelay(
                            startScanTask,
                            2000,
                            TimeUnit.MILLISECONDS
                        )
                        // This second task runs 12000 ms after the call, which is 10000 ms after
                        // scanning begins.
                        val stopScanTask = CommonBleManagerStartScanClosure1x2()
                        // 在线程池里，指定时间后执行
                        ThreadUtils.executeByCachedWithDelay(
                            stopScanTask,
                            12000,
                            TimeUnit.MILLISECONDS
                        )
                    } else {
                        LogUtil.d("BluetoothAdapter为null")
                    }
                }
            } else {
                LogUtil.d("当前设备不支持蓝牙功能")
            }
        }
    }

    //开始扫描并且自动连接
    fun startScanAndConnect(mac: String) {
        // Must come first because startScan resets isScanAndConnect. Results arrive at least 2000
        // ms later, so both fields are set before the callback reads them.
        startScan()
        isScanAndConnect = true
        prepareConnectMac = mac

    }


    private var lastMac = ""
    fun initStatusCallback(){
        // Registers the data listener at most once, even though this method registers a fresh
        // status lambda on every call.
        initDataChangedCallback()
        statusCallback = { status ->
            if (status == BleConnectStatus.ConnectSuccess.status) {
                LogUtil.d("ConnectSuccess")
                // Takes the name from UKManager's view model, not from this object's
                // deviceViewModel. A null name is stored when no target is set.
                SharePreferenceUtils.put(MyApplication.getInstance(), "last_device_name", UKManager.deviceViewModel.targetConnectDeviceMutableLiveData.value?.name)
                deviceViewModel.connectSuccess()
                deviceViewModel.connected()
                connectStatus = true
                deviceViewModel.isSyncDataEndLiveData.postValue(true) // the X20 keeps no history to sync
                deviceViewModel.connectStateMutableLiveData.postValue(ConnectState.CONNECTED)
            } else if (status == BleConnectStatus.Disconnected.status) {
                //断开连接
                if (connectStatus){
                    // A failure is reported only when a link was up. A Disconnected event after
                    // disConnect, or before any success, stays silent.
                    deviceViewModel.connectFailed()
                }
                connectStatus = false // the link is down until a reconnect succeeds

            } else if (status == BleConnectStatus.ReConnectSuccess.status) {
                // Same handling as ConnectSuccess, except the device name is not saved again.
                LogUtil.d("ReConnectSuccess")
                deviceViewModel.connectSuccess()
                deviceViewModel.connected()
                connectStatus = true
                deviceViewModel.isSyncDataEndLiveData.postValue(true) // the X20 keeps no history to sync
                deviceViewModel.connectStateMutableLiveData.postValue(ConnectState.CONNECTED)
            }
        }
        BleDataManager.getInstance().addStatusChangedListener(statusCallback!!)
    }

    fun setX20CallBack(x20CallBack: X20CallBack) {
        this.x20CallBack = x20CallBack
    }

    private fun initDataChangedCallback() {
        // Guard that stops a second call from adding a duplicate listener.
        if (dataChangedCallback != null) return
        dataChangedCallback = {
            if (deviceViewModel.oemCodeLiveData.value == OemCode.MEISF) {
                // Called before every transformData, so each packet is decoded on its own.
                X20Request.initResultList()
                val messageType = X20Request.transformData(it)
                when (messageType) {
                    X20Request.MessageType.DisConnect -> {
                        LogUtil.d("X20Request.MessageType.DisConnect")
                        x20CallBack?.onDisconnect()
                    }
                    X20Request.MessageType.Connect -> {
                    }

                    X20Request.MessageType.CurrentPower -> {
                        LogUtil.d("X20Request.MessageType.CurrentPower")
                        // Only this branch reads the decoded messageType.data, falling back to 0
                        // when it is null. The other branches index the raw packet, and an empty
                        // packet throws there.
                        x20CallBack?.onCurrentPower(messageType.data?.let { data -> data[0].i } ?: 0)
                    }
                    X20Request.MessageType.ShutDown -> {
                        LogUtil.d("X20Request.MessageType.ShutDown")
                        // A first byte with .i equal to 0 reports true here. The mapping differs
                        // between branches, so check each one.
                        if (it[0].i == 0){
                            x20CallBack?.onShutDown(true)
                        }else{
                            x20CallBack?.onShutDown(false)
                        }
                    }
                    X20Request.MessageType.CurrentModel -> {

                    }

                    X20Request.MessageType.LedStatus -> {
                        LogUtil.d("X20Request.MessageType.LedStatus")
                        x20CallBack?.onLedStatus(it[0].i)
                    }
                    X20Request.MessageType.SleepHelpSwitch -> {
                        LogUtil.d("X20Request.MessageType.SleepHelpSwitch")
                        // This mapping is reversed: 0 reports false, and any other value reports
                        // true.
                        if (it[0].i == 0){
                            x20CallBack?.onIsOpenHelpSleep(false)
                        }else{
                            x20CallBack?.onIsOpenHelpSleep(true)
                        }

                    }
                    X20Request.MessageType.HelpSleepStatus -> {
                        LogUtil.d("X20Request.MessageType.HelpSleepStatus")
                        x20CallBack?.onHelpSleepStatusChange(it[0].i)
                    }
                    X20Request.MessageType.Version -> {
                        LogUtil.d("X20Request.MessageType.Version")
                        // Needs at least two bytes in the raw packet.
                        x20CallBack?.onVersion(convertByteArrayToVersion(it))
                    }
                    X20Request.MessageType.Unrecognizable -> {
                        LogUtil.d("X20Request.MessageType.Unrecognizable")

                    }
                    X20Request.MessageType.CheckModel -> {

                    }
                    X20Request.MessageType.VolumeDown -> {
                        LogUtil.d("X20Request.MessageType.VolumeDown")

                        // VolumeDown and VolumeUp both report false for 0. MusicPre, MusicNext,
                        // MusicStatus and both Tf branches report true for 0.
                        if (it[0].i == 0){
                            x20CallBack?.onVolumeDown(false)
                        }else{
                            x20CallBack?.onVolumeDown(true)
                        }


                    }
                    X20Request.MessageType.VolumeUp -> {
                        LogUtil.d("X20Request.MessageType.VolumeUp")
                        if (it[0].i == 0){
                            x20CallBack?.onVolumeUp(false)
                        }else{
                            x20CallBack?.onVolumeUp(true)
                        }

                    }
                    X20Request.MessageType.MusicPre -> {
                        LogUtil.d("X20Request.MessageType.MusicPre")
                        if (it[0].i == 0){
                            x20CallBack?.onMusicPre(true)
                        }else{
                            x20CallBack?.onMusicPre(false)
                        }

                    }
                    X20Request.MessageType.MusicNext -> {
                        LogUtil.d("X20Request.MessageType.MusicNext")
                        if (it[0].i == 0){
                            x20CallBack?.onMusicNext(true)
                        }else{
                            x20CallBack?.onMusicNext(false)
                        }

                    }
                    X20Request.MessageType.MusicStatus -> {
                        LogUtil.d("X20Request.MessageType.MusicStatus")
                        if (it[0].i == 0){
                            x20CallBack?.onMusicStatus(true)
                        }else{
                            x20CallBack?.onMusicStatus(false)
                        }

                    }
                    X20Request.MessageType.TfChangeStatus -> {
                        LogUtil.d("X20Request.MessageType.TfChangeStatus")
                        if (it[0].i == 0){
                            x20CallBack?.onChangeTfStatus(true)
                        }else{
                            x20CallBack?.onChangeTfStatus(false)
                        }
                    }
                    X20Request.MessageType.TfFunctionStatus -> {
                        LogUtil.d("X20Request.MessageType.TfFunctionStatus")
                        if (it[0].i == 0){
                            x20CallBack?.onTfFunctionStatus(true)
                        }else{
                            x20CallBack?.onTfFunctionStatus(false)
                        }
                    }
                }
            }

        }
        BleDataManager.getInstance().addDataChangedListener(dataChangedCallback!!)
    }

    //连接蓝牙
    fun connect(address: String) {
        lastMac = address
        // CONNECTING is posted before the binder call. Success arrives later as a status event
        // through statusCallback.
        deviceViewModel.connectStateMutableLiveData.postValue(ConnectState.CONNECTING)
        mBinder?.connectAddress(address, false)
    }

    private fun sendMessage(request: ByteArray) {
        // Does nothing when no binder is bound.
        mBinder?.sendMessage(request)
    }

    fun stopScanDevice() {
        mBinder?.bleAdapter?.bluetoothLeScanner?.stopScan(callback)
    }

    fun releaseListener() {
        // Throws if initStatusCallback never ran. The data listener stays registered, and its
        // guard keeps it from being added again.
        BleDataManager.getInstance().removeStatueChangedListener(statusCallback!!)
    }

    fun disConnect() {
        // The X20 callback stays: only the main screen's service connection sets it, and the next
        // link's answers (its battery) go to it. connectStatus is reset so a later Disconnected
        // event does not report a failure.
        connectStatus = false
        mBinder?.closeBle()
    }

    fun queryBattery() {
        val currentPowerRequest = X20Request.currentPowerRequest
        // size + 1 leaves room for the checksum byte that sumCheck appends.
        sendMessage(sumCheck(currentPowerRequest, currentPowerRequest.size + 1))
    }

    // 切换助眠状态
    fun setPulse(isOpen: Boolean) {
        val helpSleepStatusChangeRequest = X20Request.helpSleepStatusChangeRequest
        // Opening writes 0 and closing writes 1. The checksum is computed after this write, so it
        // covers the new value.
        helpSleepStatusChangeRequest[3] = (if (isOpen) 0 else 1).b
        sendMessage(sumCheck(helpSleepStatusChangeRequest, helpSleepStatusChangeRequest.size + 1))
    }

    // 蓝牙已连接
    fun connectBle() {
        val blueConnectRequest = X20Request.blueConnectRequest
        sendMessage(sumCheck(blueConnectRequest, blueConnectRequest.size + 1))
    }

    /**
     * The high and low nibbles of byte 0 give the first two parts, and byte 1 read unsigned gives
     * the third. For example, 0x12 and 0x05 give "1.2.5", and 0x23 and 0xFF give "2.3.255".
     */
    private fun convertByteArrayToVersion(byteArray: ByteArray): String {
        val firstByte = byteArray[0]
        val firstDigit = (firstByte.toInt() and 0xF0) shr 4
        val secondDigit = firstByte.toInt() and 0x0F
        val thirdDigit = byteArray[1].toInt() and 0xFF
        return "$firstDigit.$secondDigit.$thirdDigit"
    }

    /**
     * Sums the bytes as unsigned values into a Long. For example, 0xAA, 0x01, 0x02 sum to 173 =
     * 0xAD, and with length 4 the result is AA 01 02 AD.
     */
    private fun sumCheck(msg: ByteArray, length: Int): ByteArray {
        val cmd = ByteArray(length)
        var checkSum: Long = 0
        for (i in msg) {
            var mBuffer = i.toLong()
            if (mBuffer < 0) {
                mBuffer += 256
            }
            checkSum += mBuffer
        }
        // Writes the sum big-endian from the end, but the copy below overwrites every position
        // except the last. What is kept is the sum modulo 256, so 0xFF + 0x02 leaves 0x01.
        for (k in 0 until length) {
            cmd[length - k - 1] = (checkSum shr (k shl 3) and 0xFF).toByte()
        }
        // Callers pass msg.size + 1. A larger length makes arraycopy throw, and a smaller one
        // drops bytes from the message.
        if (length - 1 >= 0) System.arraycopy(msg, 0, cmd, 0, length - 1)
        return cmd
    }

}
