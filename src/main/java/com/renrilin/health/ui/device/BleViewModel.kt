/*
 * Runs Bluetooth LE scanning, connecting, login, reconnecting and disconnecting for watches from
 * three vendor SDKs. The SDK used is picked by oemCodeLiveData: HULIN goes through
 * WristbandManager, EVMERO through VPManager and VPOperateManager, and MEISF through
 * CommonBleManager. State lives in LiveData fields that the timers and callbacks read and write. A
 * connect starts the timeout timer, and connectSuccess stores the MAC and OEM type in preferences.
 * connectFailed then reads that stored MAC to decide whether to reconnect. Subclasses supply the
 * device lookup, network uploads and device reads through the abstract hooks.
 */
package com.renrilin.health.ui.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.utils.withDefault
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.core.RtkCore
import com.realsil.sdk.dfu.RtkDfu
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.util.VPLogger
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.DeviceDialInfo
import com.renrilin.health.bean.DeviceInfo
import com.renrilin.health.bean.PushWeatherBean
import com.renrilin.health.bean.ScanDeviceBean
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.result.CommonAttr
import com.renrilin.health.network.result.GetOTAInfoResult
import com.renrilin.health.ui.device.msg_delay_time.msgDelayTime
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.ui.device.seal.ScanState
import com.renrilin.health.util.AudioUtils
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.util.deviceManager.CommonBleManager
import com.renrilin.health.util.deviceManager.UKManager
import com.renrilin.health.util.deviceManager.VPManager
import com.renrilin.ukprotocollibary.WristbandManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Shared base for device view models. The abstract hooks are called from connected(), reConnect()
 * and disConnect(), some on the IO dispatcher, so implementations must not assume the main thread.
 */
abstract class BleViewModel : BaseViewModel() {
    /**
     * Limit on batch scan callbacks in one scan session. The check uses a pre-increment, so the
     * 31st batch stops the scan. If a batch arrives about every 500 ms, that is roughly 15.5
     * seconds.
     */
    val maxScanCount = 30
    /**
     * Fallback device for connectSuccess when the target LiveData is empty. connect() fills it
     * only when it is null.
     */
    var connectDevice: BluetoothDevice? = null
    private val deviceDialInfo = MutableLiveData<DeviceDialInfo>()
    /**
     * The getter returns a new empty DeviceDialInfo when nothing is set, and that object is not
     * stored. The setter uses setValue, so it must be called on the main thread.
     */
    var deviceDialInfoValue: DeviceDialInfo
        get() = deviceDialInfo.value ?: DeviceDialInfo()
        set(info) {
            // Writing through LiveData.value notifies observers synchronously on the main thread.
            deviceDialInfo.value = info
        }


    /**
     * Runs on every construction of a subclass, so each new view model re-initializes the Realtek
     * OTA/DFU, UK and VP SDKs.
     */
    init {
        // Sets up the OTA SDK with debug output, printed logs, tag "OTA" and global log level 1.
        RtkCore.initialize(
            MyApplication.getInstance(),
            RtkConfigure.Builder()
                .debugEnabled(true)
                .printLog(true)
                .logTag("OTA")
                .globalLogLevel(1)
                .build()
        )
        // The DFU SDK is initialized after the core SDK, using the same application context.
        RtkDfu.initialize(MyApplication.getInstance(), true)

        // UK (WristbandManager) 初始化
        WristbandManager.getInstance().initSDK(MyApplication.getInstance())
        // One shared callback object from UKManager is used by every view model instance.
        val callback = UKManager.wristbandManagerCallback
        // The registration check stops a second view model from adding the same callback again,
        // which would deliver each wristband event twice.
        if (!WristbandManager.getInstance()
                .isCallbackRegistered(callback)
        ) {
            // Registered only when absent, right after initSDK.
            WristbandManager.getInstance().registerCallback(callback)
        }

        // VP 初始化
        VPOperateManager.getInstance().init(MyApplication.getInstance())
        // Turns VP SDK debug logging off after init.
        VPLogger.setDebug(false)

    }

    /**
     * Called with the device code from lastConnectScanDeviceBean when a HULIN or EVMERO device
     * connects.
     */
    abstract fun getDeviceAttrList(bizCode: String)

    /**
     * Called only with a non-empty device name taken from lastConnectScanDeviceBean.
     */
    abstract fun getDeviceInfo(deviceName: String)

    // 批量扫描结果回调次数
    var scanCount: Int = 0

    // 是否正在扫描
    @Volatile
    var isScanning = false

    // 扫描回调
    @Volatile
    private var scanCallback: ScanCallback? = null

    // 扫描状态互斥锁，用于保证扫描状态的原子操作
    private val scanMutex = kotlinx.coroutines.sync.Mutex()

    // 扫描状态
    var scanState = MutableLiveData<ScanState>(ScanState.valueOf("CANCEL_SCAN"))

    // 是否正在升级
    @Volatile
    internal var isUpgrading = false
    /**
     * isUpgrading is read by startReConnectTimer. While it is true, no reconnect timer starts, and
     * any pending connect timer is cancelled.
     */
    fun setIsUpgrading(value: Boolean) {
        LogUtil.e("setIsUpgrading = $value")
        isUpgrading = value
    }

    // 获取扫描结果
    var scanBluetoothDeviceMutableLiveData = MutableLiveData<ScanDeviceBean?>()

    // 制造商
    var oemCodeLiveData = MutableLiveData<OemCode>(OemCode.valueOf("NONE"))
    /**
     * A plain String despite its name. reConnect sets it, and it is cleared when the reconnect
     * timer finishes without a connection.
     */
    var targetConnectDeviceNameMutableLiveData = ""

    // 已连接设备
    var connectedDeviceMutableLiveData = MutableLiveData<BluetoothDevice?>()

    // 目标连接设备
    var targetConnectDeviceMutableLiveData = MutableLiveData<BluetoothDevice?>()

    // 设备连接状态
    var connectStateMutableLiveData = MutableLiveData<ConnectState>(ConnectState.valueOf("DISCONNECTED"))

    // 检查来电权限
    var checkCallPermission = MutableLiveData<Boolean>()

    /************************ 设备信息相关参数 ************************/
    // 设备信息
    var deviceInfoMutableLiveData = MutableLiveData<DeviceInfo>()

    // 设备电量
    var batteryValueDate = MutableLiveData<Int>(0)

    // ota-liveData
    var otaLiveData = MutableLiveData<GetOTAInfoResult>()

    // 设备属性数据
    var deviceAttrList: MutableList<CommonAttr> = mutableListOf()

    // 上一次连接设备的信息
    var lastConnectScanDeviceBean: ScanDeviceBean? = null

    // 是否在登录设备中
    var loginDownTimerIsRunning = false

    // 是否已经登录设备
    var isLoginDeviceSucceed = false

    // 登录设备倒计时
    private var loginDownTimer: CountDownTimer? = null

    // 连接设备倒计时
    private var countDownTimer: CountDownTimer? = null

    // 心跳定时器
    internal var heartbeatStartTime: Long = 0
    /**
     * Cancelled by startHeartbeatTimer before a new one is made, and also by stopCountDownTimer
     * and disConnect.
     */
    private var heartbeatTimer: CountDownTimer? = null

    // 重连定时器
    private var reConnectCDT: CountDownTimer? = null

    /*************************** 同步日期管理 ***********************************/
    var syncDateTimeTag = 0L

    // OTA是否能升级
    var canOtaUpdate = MutableLiveData(false)

    //推送天气信息
    val pushWeatherBeanLD = MutableLiveData(PushWeatherBean())


    /*****************************  扫描设备回调 *************************************/
    internal fun startNordicSemiconductorScan() {
        // Resets the batch counter so the maxScanCount limit applies per scan session.
        scanCount = 0

        // A report delay of 500 ms makes the scanner send results in batches through
        // onBatchScanResults instead of one at a time. Hardware batching is turned off, so
        // batching is done by the library.
        val scanSettings = ScanSettings.Builder()
            .setLegacy(false) // 确保使用蓝牙5扫描模式
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(500)
            .setUseHardwareBatchingIfSupported(false)
            .build()
        // The list stays empty, so no ScanFilter is applied and every advertising device is
        // reported.
        val filters: MutableList<ScanFilter> = ArrayList()
        // 确保 scanCallback 不为 null
        if (scanCallback == null) {
            // The callback is created once and reused until stopNordicSemiconductorScan sets it to
            // null. This null check runs outside scanMutex.
            scanCallback = object : ScanCallback() {
                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    super.onBatchScanResults(results)
                    // Each batch is handed to a coroutine on the IO dispatcher. The count and stop
                    // check below run at once on the callback thread and do not wait for that
                    // work.
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = BleViewModelStartNordicSemiconductorScanOnBatchScanResultsClosure1x1(
                            results,
                            this@BleViewModel
                        )
                    )
                    // Example: when scanCount goes from 30 to 31, stopScan is queued and STOP_SCAN
                    // is posted.
                    if (++scanCount > maxScanCount) {
                        // stopScan only launches a coroutine, so more batches can still arrive
                        // before the scanner really stops.
                        stopScan()
                        scanState.postValue(ScanState.STOP_SCAN)
                    }
                }

                // A failed scan posts STOP_SCAN.
                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    scanState.postValue(ScanState.STOP_SCAN)
                }
            }
        }

        // The mutex makes this start section and the body of stopScan run one at a time, so a
        // start and a stop cannot interleave their state changes.
        viewModelScope.launch(Dispatchers.Main) {
            scanMutex.withLock {
                try {
                    Log.d("BaseViewModel", ">>isScanning:$isScanning")
                    // If a scan is already running, a second start only logs and leaves the
                    // current session and callback as they are.
                    if (!isScanning) {
                        // The Nordic compat scanner picks the platform scanner implementation for
                        // the running Android version.
                        val scanner = BluetoothLeScannerCompat.getScanner()
                        if (scanner == null) {
                            LogUtil.e("BaseViewModel: BluetoothLeScannerCompat.getScanner() returned null")
                            scanState.postValue(ScanState.STOP_SCAN)
                            isScanning = false
                            return@withLock
                        }
                        
                        // 二次检查 scanCallback
                        if (scanCallback == null) {
                            LogUtil.e("BaseViewModel: scanCallback is null")
                            scanState.postValue(ScanState.STOP_SCAN)
                            isScanning = false
                            return@withLock
                        }
                        
                        // Set before startScan so that both catch blocks can reset it if starting
                        // throws.
                        isScanning = true
                        scanner.startScan(
                            filters,
                            scanSettings,
                            scanCallback!!
                        )
                        // postValue is used even on Main, so observers see START_SCAN on a later
                        // main-loop pass.
                        scanState.postValue(ScanState.START_SCAN)
                    } else LogUtil.d("BluetoothScan扫描已经在运行中")
                } catch (e: NullPointerException) {
                    // Any failure while starting ends in STOP_SCAN with isScanning false, so a
                    // later start can try again.
                    e.printStackTrace()
                    LogUtil.e("BaseViewModel: startScan NullPointerException - ${e.message}")
                    scanState.postValue(ScanState.STOP_SCAN)
                    isScanning = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", ">>startScan出错了:" + e.message)
                    scanState.postValue(ScanState.STOP_SCAN)
                    isScanning = false
                }
            }
        }
    }

    /**
     * Takes no mutex of its own. stopScan calls it inside scanMutex, and onCleared calls it
     * directly. On every path it ends with the callback null and isScanning false, so the next
     * start builds a new callback.
     */
    fun stopNordicSemiconductorScan() {
        try {
            // The scanner is fetched again here instead of being cached.
            val scanner = BluetoothLeScannerCompat.getScanner()
            if (scanCallback != null) {
                // The scanner can only stop a scan for the same callback instance that started it.
                scanner.stopScan(scanCallback!!)
                scanCallback = null
                isScanning = false
            } else {
                scanCallback = null
                isScanning = false
            }
        } catch (e: NullPointerException) {
            LogUtil.e("BaseViewModel: stopNordicSemiconductorScan NullPointerException - ${e.message}")
            scanCallback = null
            isScanning = false
        } catch (e: Exception) {
            LogUtil.e("BaseViewModel: stopNordicSemiconductorScan failed - ${e.message}")
            scanCallback = null
            isScanning = false
        }
    }


    /**
     * Clears the last scan result, then queues a full stop before the new scan. The stop coroutine
     * ends as soon as stopScan has queued its own coroutine, not when the vendor scans have really
     * stopped.
     */
    fun startScan() {
        Log.d("BaseViewModel", ">>startScan")
        // Uses setValue, so this must be called on the main thread.
        scanBluetoothDeviceMutableLiveData.value = null
        val stopJob = viewModelScope.launch {
            Log.d("BaseViewModel", ">>stopScan start")
            stopScan()
            Log.d("BaseViewModel", ">>stopScan end")
        }
        // The stop job is passed to the IO scan closure along with this view model.
        viewModelScope.launch(Dispatchers.IO, block = BleViewModelStartScanClosure(stopJob, this@BleViewModel))
    }


    /**
     * Stops all three vendor scans and the Nordic scan, then posts STOP_SCAN. It returns before
     * that work runs.
     */
    fun stopScan() {
        Log.d("BaseViewModel", ">>stopScan start")
        viewModelScope.launch(Dispatchers.Main) {
            // If one vendor stop throws, the later stops, the isScanning reset and STOP_SCAN are
            // skipped, and the exception is only printed.
            scanMutex.withLock {
                try {
                    WristbandManager.getInstance(MyApplication.getInstance()).stopScan()
                    CommonBleManager.stopScanDevice()
                    VPManager.stopScan()
                    stopNordicSemiconductorScan()
                    isScanning = false
                    scanState.postValue(ScanState.STOP_SCAN)
                    Log.d("BaseViewModel", ">>stopScan end")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /************************ 设备连接相关方法 ***************************************************/

    // 手动连接
    fun connect() {
        // Needs a target device. Without one it shows a toast and nothing changes, including the
        // connect state.
        if (targetConnectDeviceMutableLiveData.value == null) {
            LogUtil.e("targetConnectDevice为空")
            ToastUtils.show("蓝牙设备消失了，请重试")
            return
        }
        // Only filled when empty. A later connect with a different target leaves connectDevice
        // unchanged.
        if (connectDevice == null) {
            connectDevice = targetConnectDeviceMutableLiveData.value
        }
        LogUtil.e("targetConnectDevice:" + connectDevice?.name)
        // The 64-second timeout timer starts before any SDK call. If the OEM is NONE, no SDK call
        // is made, but the state still turns CONNECTING and ends as TIMEOUT.
        startConnectTimeoutTimer()
        // Cleared so that the login timer keeps retrying until the new connection reports a login.
        isLoginDeviceSucceed = false
        val macAddress: String? = targetConnectDeviceMutableLiveData.value?.address
        connectStateMutableLiveData.postValue(ConnectState.CONNECTING)
        LogUtil.d("ConnectState.CONNECTING_BLE")
        // The SDK is picked by oemCodeLiveData, which must already hold the type of the target
        // device. HULIN connects by MAC, EVMERO by device object, and MEISF by address.
        if (oemCodeLiveData.value == OemCode.HULIN) {
            println("HULIN")
            WristbandManager.getInstance(MyApplication.getInstance()).connect(macAddress)
        } else if (oemCodeLiveData.value == OemCode.EVMERO) {
            println("EVMERO")
            targetConnectDeviceMutableLiveData.value?.let { VPManager.connectEvmeRo(it) }
        } else if (oemCodeLiveData.value == OemCode.MEISF) {
            println("MEISF")
            targetConnectDeviceMutableLiveData.value?.let {
                CommonBleManager.connect(
                    it.address
                )
            }
        }
    }

    //  开始扫瞄任务 然后连接设备
    fun startScanAndConnect(mac: String) {
        // Clears the previous result first. The scan-and-connect work for this MAC then runs in a
        // closure on the default dispatcher, started from an IO coroutine.
        scanBluetoothDeviceMutableLiveData.value = null
        viewModelScope.launch(Dispatchers.IO) {
            withDefault(BleViewModelStartScanAndConnectClosure1x1(this@BleViewModel, mac))
        }
    }

    // 连接成功更新
    fun connectSuccess() {
        // If the target was lost, connectDevice takes its place. If both are null, the link is
        // closed and the state is set to DISCONNECTED.
        if (targetConnectDeviceMutableLiveData.value == null) {
            if (connectDevice == null) {
                disConnect()
                connectStateMutableLiveData.value = ConnectState.DISCONNECTED
                ToastUtils.show("连接异常，请重试")
                return
            } else {
                targetConnectDeviceMutableLiveData.value = connectDevice
                LogUtil.e("onConnectionStateChange:连接异常，connectDevice赋值给==>targetConnectDeviceMutableLiveData")
            }
        }
        // An empty string is stored if the target has no address. connectFailed treats that the
        // same as having nothing stored.
        val macAddress: String =
            targetConnectDeviceMutableLiveData.value?.address ?: ""
        // 设置最新连接过的设备mac
        SharePreferenceUtils.put(MyApplication.getInstance(), "last_connected_device_mac", macAddress)
        // 设置最新连接过的设备类型
        val oemCodeName = oemCodeLiveData.value?.name ?: "NONE"
        // The OEM name is stored next to the MAC, with "NONE" when no OEM is set.
        SharePreferenceUtils.put(
            MyApplication.getInstance(),
            "last_connected_device_type",
            oemCodeName
        )
        // connectFailed compares this with the target to tell a dropped link from a failed
        // attempt. This line uses setValue, so it needs the main thread.
        connectedDeviceMutableLiveData.value = targetConnectDeviceMutableLiveData.value

    }

    // 连接失败
    fun connectFailed() {
        // An empty stored MAC means no device has connected yet or the user disconnected manually,
        // and in those cases no reconnect starts.
        val mac =
            SharePreferenceUtils.get(
                MyApplication.getInstance(),
                "last_connected_device_mac",
                ""
            ) as String
        // TextUtils.isEmpty also treats a stored empty MAC as nothing stored.
        if (TextUtils.isEmpty(mac)) {
            LogUtil.d("不需要自动重连》》")
            return
        }
        // With no target, for example after the reconnect timer gave up and cleared it, the
        // failure is only logged.
        if (targetConnectDeviceMutableLiveData.value == null) {
            LogUtil.d("重连失败：reConnect failed")
        } else if (connectedDeviceMutableLiveData.value == targetConnectDeviceMutableLiveData.value) {
            //断连
            LogUtil.e("断连尝试重连：connect_disconnect: Disconnected")
            // Connected device equal to target means an established link dropped, so the state
            // goes back to CONNECTING while reconnecting.
            connectStateMutableLiveData.postValue(ConnectState.CONNECTING)
            LogUtil.e(">>1111startReConnectTimer》》）")
            startReConnectTimer()
        } else {
            //连接失败
            LogUtil.e("连接失败重连：connect_disconnect: ConnectFailed")
            // A failed first attempt only retries when the state is not CONNECTED. The state is
            // left as it is.
            if (connectStateMutableLiveData.value != ConnectState.CONNECTED) {
                LogUtil.e(">>2222startReConnectTimer》》）")
                startReConnectTimer()
            }
        }

    }

    /*****************************  设备登录相关方法 ***************************************************/

    // ###### 启动登录倒计时
    fun startDownTimer() {
        // Cancels any running login timer so that only one timer sends logins.
        if (loginDownTimer != null) {
            loginDownTimer!!.cancel()
            loginDownTimer = null
        }
        // Runs for 40 s with a tick about every 8 s, starting right away. That gives up to about
        // five login attempts.
        loginDownTimer = object : CountDownTimer(40000, 8000) {
            // Reached only when no tick cancelled the timer, which means login never succeeded
            // within 40 s. The state then becomes DISCONNECTED.
            override fun onFinish() {
                connectStateMutableLiveData.value = ConnectState.DISCONNECTED
                loginDownTimerIsRunning = false
                this.cancel()
            }

            // Runs on the thread whose Looper created the timer, since CountDownTimer posts
            // through a Handler.
            override fun onTick(l: Long) {
                loginDownTimerIsRunning = true
                LogUtil.d("登录倒计时==〉startDownTimer 进行中..")
                if (!isLoginDeviceSucceed) {
                    //如果没有登录成功,持续登录
                    if (oemCodeLiveData.value == OemCode.HULIN) {
                        // HULIN logs in with a fixed argument and EVMERO with none. MEISF and
                        // other OEMs send nothing, but the timer still runs out.
                        UKManager.loginDevice("123456789")
                    } else if (oemCodeLiveData.value == OemCode.EVMERO) {
                        VPManager.loginDevice()
                    }
                } else {
                    // Once login has succeeded, the next tick cancels the timer, and cancelling
                    // stops onFinish from running.
                    this.cancel()
                }
            }
        }.start()
    }

    // ###### 停止登录倒计时
    fun stopCountDownTimer() {
        // Despite the name, this cancels all four timers: login, connect timeout, heartbeat and
        // reconnect.
        if (loginDownTimer != null) {
            loginDownTimer!!.cancel()
            loginDownTimer = null
            loginDownTimerIsRunning = false
        }
        // countDownTimer is shared by the connect timeout and the reconnect countdown.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (heartbeatTimer != null) {
            heartbeatTimer?.cancel()
            heartbeatTimer = null
        }
        if (reConnectCDT != null) {
            reConnectCDT!!.cancel()
            reConnectCDT = null
        }
    }

    /*****************************  设备连接相关方法 ***************************************************/
    // 连接超时计算
    private fun startConnectTimeoutTimer() {
        // Replaces any connect-timeout or reconnect countdown that is running, because both use
        // this field.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // Runs for 64 s with ticks every 8 s. It only logs until the state is CONNECTED, and then
        // it cancels itself.
        countDownTimer = object : CountDownTimer(64000, 8000) {
            override fun onFinish() {
                // TIMEOUT is set only from CONNECTING. If the state became DISCONNECTED or
                // anything else, the timer ends without changing it.
                if (connectStateMutableLiveData.value == ConnectState.CONNECTING) {
                    connectStateMutableLiveData.value = ConnectState.TIMEOUT
                }
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                when (connectStateMutableLiveData.value) {
                    ConnectState.CONNECTED -> {
                        this.cancel()
                    }
                    else -> {
                        LogUtil.d(LogUtil.tag + "设备连接超时计算===》连接中...")
                    }
                }
            }
        }.start()
    }

    /**
     * Returns true only when a process with this app's package name reports IMPORTANCE_FOREGROUND.
     * A null or empty process list gives false.
     */
    fun isAppInForeground(): Boolean {
        val context = MyApplication.getInstance()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        if (!appProcesses.isNullOrEmpty()) {
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    // 启动心跳定时器
    fun startHeartbeatTimer() {
        // Runs on Main because a CountDownTimer binds to the Looper of the thread that creates it.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (heartbeatTimer != null) {
                    heartbeatTimer?.cancel()
                    heartbeatTimer = null
                }
                // Both stamps get the current time, and the heartbeat start time resets on every
                // restart.
                heartbeatStartTime = System.currentTimeMillis()
                syncDateTimeTag = System.currentTimeMillis()
                // The timer is built by the heartbeat closure and started right away. Any error
                // while starting it is only logged.
                heartbeatTimer = BleViewModelStartHeartbeatTimerClosure1x1(this@BleViewModel).start()
            } catch (e: Exception) {
                LogUtil.e("startHeartbeatTimer>>Error starting timer: ${e.message}")
            }
        }
    }

    /**
     * Asks the SDK of the current OEM. With no OEM set, the answer is false.
     */
    fun isConnect(): Boolean {
        return when (oemCodeLiveData.value) {
            OemCode.EVMERO -> VPManager.isVPConnect()
            OemCode.HULIN -> WristbandManager.getInstance().isConnect()
            OemCode.MEISF -> CommonBleManager.isConnect()
            else -> false
        }
    }

    /**
     * Waits for delayMillis on an Rx timer, then runs startReConnectTimer on the main thread so
     * its CountDownTimer gets the main Looper.
     */
    fun startReConnectTimerDelay(delayMillis: Long) {
        val disposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtil.d("开始重连")
                LogUtil.e(">>3333startReConnectTimer》》）")
                startReConnectTimer()
            }
        // The disposable is passed to register.
        register(disposable)
    }

    // 启动重连
    private fun startReConnectTimer() {
        // Reconnect is skipped when an upgrade is running, and when it starts it replaces the
        // shared countDownTimer.
        LogUtil.e(">>startReConnectTimer》》isUpgrading = $isUpgrading")
        if (reConnectCDT != null) {
            reConnectCDT?.cancel()
            reConnectCDT = null
        }
        // While an upgrade runs, any pending connect or reconnect countdown is cancelled and no
        // new one is made.
        if (isUpgrading) {
            LogUtil.d("正在OTA或表盘升级，不需要重连")
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            return
        }

        // Starting a reconnect cancels a connect timeout that is still running, because both use
        // the same field.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Tries for 300 s with a tick every 15 s, starting right away. That is about 20 connect
        // attempts with the current target MAC.
        countDownTimer = object : CountDownTimer(300000, 15000) {
            // Counts attempts for this timer only and is used for logging.
            var time = 0
            // After 5 minutes without CONNECTED, it clears the target, the connected device and
            // the name, then closes the link. Because the target is cleared, the next
            // connectFailed only logs. The stored MAC is kept, since disConnect runs with its
            // default.
            override fun onFinish() {
                if (connectStateMutableLiveData.value != ConnectState.CONNECTED) {
                    LogUtil.d("重连失败")
                    targetConnectDeviceMutableLiveData.value = null
                    connectedDeviceMutableLiveData.value = null
                    targetConnectDeviceNameMutableLiveData = ""
                    disConnect()
                    this.cancel()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // The timer stops as soon as any path reports CONNECTED.
                if (connectStateMutableLiveData.value == ConnectState.CONNECTED) {
                        LogUtil.d("设备已连接，无需重连")
                        this.cancel()
                        return
                    }
                LogUtil.d("ReConnect重连次数:" + ++time)
                val macAddress: String? =
                    targetConnectDeviceMutableLiveData.value?.address
                LogUtil.d("重连mac:$macAddress")
                // Nothing is sent if the target was cleared.
                if (macAddress != null) {
                    if (oemCodeLiveData.value == OemCode.HULIN) {
                        LogUtil.d("重连ReConnect:$$macAddress")
                        try {
                            WristbandManager.getInstance(MyApplication.getInstance())
                                .connect(macAddress)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtil.e("连接异常>>" + e.message)
                        }
                    } else if (oemCodeLiveData.value == OemCode.EVMERO) {
                        // EVMERO reconnects through a scan for the MAC. HULIN and MEISF connect to
                        // the address directly.
                        VPManager.startScanAndConnect(macAddress)
                    } else if (oemCodeLiveData.value == OemCode.MEISF) {
                        CommonBleManager.connect(macAddress)
                    }
                }
            }
        }.start()
    }

    /**
     * Sets checkCallPermission with setValue, so it must be called on the main thread.
     */
    fun connected() {
        val audioManager =
            MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volume is read on the calling thread before the coroutines start. The current volume
        // goes to controlMusic (HULIN) or the closure (EVMERO). The maximum is used only on the
        // EVMERO path.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Read in every case, but used only on the EVMERO path.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (oemCodeLiveData.value == OemCode.HULIN) {
            println("connected==========")
            checkCallPermission.value = true
            // A name with "P1S Pro" also contains "P1S", so either match sets the same flag to
            // true.
            if (lastConnectScanDeviceBean?.bluetoothDevice?.name?.contains("P1S Pro") == true) {
                SharePreferenceUtils.put(
                    MyApplication.getInstance(),
                    "sleep_device_have_connected",
                    true
                )
            } else if (lastConnectScanDeviceBean?.bluetoothDevice?.name?.contains("P1S") == true) {
                SharePreferenceUtils.put(
                    MyApplication.getInstance(),
                    "sleep_device_have_connected",
                    true
                )
            }
            // The subclass hooks run on IO. Device reads wait for msgDelayTime after the connect
            // before they start.
            viewModelScope.launch(Dispatchers.IO) {
                lastConnectScanDeviceBean?.deviceListDTO?.deviceCode?.let {
                    getDeviceAttrList(
                        it
                    )
                }
                lastConnectScanDeviceBean?.deviceListDTO?.deviceName?.let {
                    if (it.isNotEmpty()) {
                        getDeviceInfo(it)
                    }
                }
                delay(msgDelayTime)
                readDeviceInfo()
                // The playing state comes from the phone's audio state when the connect is
                // handled, and the toggle argument is true.
                controlMusic(true, AudioUtils.isMusicPlaying(MyApplication.getInstance()), currentVolume)
                initNoticeMessageSwitch()
                // Requests the home page after the notification switches are set up.
                WristbandManager.getInstance(MyApplication.getInstance()).requestHomePager()
            }
        } else if (oemCodeLiveData.value == OemCode.EVMERO) {
            checkCallPermission.value = true
            viewModelScope.launch(Dispatchers.IO) {
                lastConnectScanDeviceBean?.deviceListDTO?.deviceCode?.let {
                    getDeviceAttrList(
                        it
                    )
                }
                lastConnectScanDeviceBean?.deviceListDTO?.deviceName?.let {
                    if (it.isNotEmpty()) {
                        getDeviceInfo(it)
                    }
                }
                // After the custom settings and long-sit reads, the coroutine switches to Main and
                // runs the closure with both volume values.
                VPManager.readCustomSetting()
                // The short delays space out consecutive EVMERO reads sent over the link.
                delay(300)
                VPManager.readLongSeat()
                delay(100)
                withContext(
                    Dispatchers.Main,
                    BleViewModelConnectedClosure2x3(this@BleViewModel, currentVolume, maxVolume)
                )
            }
        }else if (oemCodeLiveData.value == OemCode.MEISF) {
            // MEISF sets no call permission flag. It waits 2 s, queries the battery, then runs
            // connectBle.
            viewModelScope.launch(Dispatchers.IO) {
                delay(2000)
                //获取电量
                queryBattery()
                connectBle()
            }
        }
    }


    /**
     * The device must pass inDidoProduct before it is used for reconnect.
     */
    @SuppressLint("MissingPermission")
    fun reConnect(device: BluetoothDevice) {
        // Returns null when the device is not a product this subclass recognizes.
        val scanDeviceBean: ScanDeviceBean? = inDidoProduct(device)
        if (scanDeviceBean != null) {
            // The bean is stored for connected(), which reads the device code and name from it
            // after the link is up.
            lastConnectScanDeviceBean = scanDeviceBean
            targetConnectDeviceMutableLiveData.value = device
            targetConnectDeviceNameMutableLiveData =
                scanDeviceBean.deviceListDTO.deviceName
            // Scanning is stopped before the connect. stopScan is asynchronous, so the connect can
            // start while the scans are still stopping.
            stopScan()
            LogUtil.d("开始重连上一次的设备")
            ToastUtils.show("已为您重连上一次的设备,请稍等")
            //需要进行重连等操作
            DidoUserManager.getInstance().savePushTime(0)
            // connect keeps using the current oemCodeLiveData, which reConnect does not change.
            connect()
        } else {
            BleViewModelReConnectClosure2
        }
    }

    /************************ 扫描结果相关方法 ***************************************************/
    // 处理扫描到的设备
    abstract fun inDidoProduct(device: BluetoothDevice): ScanDeviceBean?




    /************************ 读取设备相关方法 ***************************************************/
    // 初始化消息通知开关

    abstract fun initNoticeMessageSwitch()

    // 同步设备时间
    abstract fun syncInfo()

    // 读取设备信息
    abstract fun readDeviceInfo()

    // 查询电量
    abstract fun queryBattery()

    // 控制音乐播放
    abstract fun controlMusic(isPlayerToggle:Boolean, isPlayStatus: Boolean, volumePercent: Int)




    /**
     * Only MEISF runs a step here, and that step follows the battery query in connected().
     */
    private fun connectBle() {
        if (oemCodeLiveData.value == OemCode.HULIN) {
        } else if (oemCodeLiveData.value == OemCode.EVMERO) {
        } else if (oemCodeLiveData.value == OemCode.MEISF) {
            CommonBleManager.connectBle()
        }
    }


    /**
     * auto = false is a manual disconnect. It forgets the last MAC so connectFailed won't
     * reconnect, and for EVMERO it also turns off SDK auto-connect.
     */
    fun disConnect(auto: Boolean = true) {
        // 设置断开连接
        if (!auto) {
            // Forgetting the MAC is what stops connectFailed from starting reconnect timers later.
            SharePreferenceUtils.remove(MyApplication.getInstance(), "last_connected_device_mac")
        }
        if (oemCodeLiveData.value == OemCode.HULIN) {
            try {
                WristbandManager.getInstance(MyApplication.getInstance()).close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (oemCodeLiveData.value == OemCode.EVMERO) {
            // The auto flag is passed straight to the SDK before the watch is disconnected.
            VPOperateManager.getInstance().setAutoConnectBTBySdk(auto)
            VPOperateManager.getInstance()
                .disconnectWatch(VPManager.writeResponse)
        } else if (oemCodeLiveData.value == OemCode.MEISF) {
            CommonBleManager.disConnect()
        } else {
            LogUtil.d("未知设备")
        }
        // If device info is known, it is reported with connect state 0 and its device number.
        deviceInfoMutableLiveData.value?.let {
            deviceInfoUpload(
                it,
                0,
                it.deviceNumber
            )
        }
        // postValue lets this be called from any thread, but observers see DISCONNECTED on a later
        // main-loop pass.
        connectStateMutableLiveData.postValue(ConnectState.DISCONNECTED)
        connectedDeviceMutableLiveData.postValue(null)
        // Only the heartbeat timer is cancelled here. The login, connect and reconnect countdowns
        // keep running.
        if (heartbeatTimer != null) {
            heartbeatTimer?.cancel()
            heartbeatTimer = null
        }
    }

    /***************************** 生命周期相关方法  *****************************/


    // 设备信息上传
    abstract fun deviceInfoUpload(
        packet: DeviceInfo,
        connectState: Int,
        deviceNumber: Int
    )// 1.连接，0.断开连接



    /**
     * Posts the reset event, stops timers and then stops the Nordic scan, before the base cleanup
     * runs.
     */
    override fun onCleared() {
        LogUtil.d("DeviceBaseViewModel销毁,需要重新设置")
        // ACTION_RESET_DEVICE_VIEWMODEL is posted before the timers are stopped.
        EventBusUtil.postMessage(
            MessageWrap(
                MessageWrap.ACTION_RESET_DEVICE_VIEWMODEL,
                null
            )
        )
        // deviceBaseViewModel 紧急释放 释放
        UKManager.deviceViewModel.stopCountDownTimer()
        // Stops the timers of the view models that VPManager and UKManager hold, which are not
        // necessarily this instance.
        VPManager.deviceViewModel.stopCountDownTimer()
        // Called directly and not through stopScan, because stopScan launches in viewModelScope,
        // which is cancelled when the model is cleared.
        stopNordicSemiconductorScan()
        super.onCleared()
    }
}
