/*
 * Bridges a BLE GATT connection that the app already holds into the JL OTA library, as a lazily
 * created singleton subclass of BluetoothOTAManager. The host forwards connection changes,
 * received bytes and MTU changes through the handler methods: Android profile states are turned
 * into the library's status codes, and incoming data goes to RcspAuthManager until authentication
 * passes, then to the library. Outgoing library data is written through JLBleDataManager. When the
 * library reports status 1, the class marks init as done, tells the listener on the main thread,
 * and asks the device about mandatory upgrades to refresh the DFU flag. For initSDK, the listener
 * is stored before the connection is reported.
 */
package com.inuker.bluetooth.library.jieli.ota;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.AppUtil;
import com.inuker.bluetooth.library.jieli.dial.WatchManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.tool.DeviceReConnectManager;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.util.CHexConver;

import java.io.File;
import java.util.Locale;

/**
 * 杰理OTA SDK管理类
 */
public class JLOTAManager extends BluetoothOTAManager {
    private static final String TAG = "JLOTAManager-杰理-";
    /**
     * Set true when the library reports status 1 and false on status 0. The public setter can also
     * overwrite it from outside.
     */
    private boolean isJLOTAInitSuccess = false;
    /**
     * Read once before posting and read again inside each posted Runnable. If removeInitListener
     * runs in between, the callback is dropped instead of reaching a stale listener.
     */
    OnOTASDKInitListener listener;
    /**
     * Assigned in the constructor only after configureOTA returns, so it is still null while
     * configureOTA runs.
     */
    DeviceReConnectManager reConnectManager = null;
    /*OTA相关属性*/
    //OTA文件后缀
    public static final String OTA_FILE_SUFFIX = ".ufw";
    public static final String OTA_ZIP_SUFFIX = ".zip";
    //默认的OTA文件名称
    public static final String OTA_FILE_NAME = "update" + OTA_FILE_SUFFIX;
    /**
     * Set true when the post-connection queryMandatoryUpdate succeeds and false when it errors.
     * checkDeviceIsInMandatoryUpdate never changes it.
     */
    public boolean isDeviceInMandatoryUpdate = false; // 设备是否需要强制升级
    /*OTA连接保存相关属性*/
    private BluetoothDevice mTargetDevice; // 设备对象
    /**
     * Returned to the library by getConnectedBluetoothGatt. Unlike mTargetDevice, it is not
     * cleared when a disconnect is handled.
     */
    private BluetoothGatt mConnectGatt; // 连接对象
    /**
     * Set true by the watch callbacks for an unfinished resource update or a mandatory upgrade. It
     * is recomputed after each connection's mandatory-upgrade query.
     */
    private boolean isJlDeviceDfuModel = false; // 设备是否是杰理的升级模式

    public boolean isJlDeviceDfuModel() {
        return isJlDeviceDfuModel;
    }

    public void setJlDeviceDfuModel(boolean jlDeviceDfuModel) {
        isJlDeviceDfuModel = jlDeviceDfuModel;
    }

    /**
     * Holder idiom: the JVM builds the instance once, on the first getInstance call, so
     * BluetoothContext.get() must already return a usable context at that point.
     */
    private static final class InstanceHolder {
        static final JLOTAManager instance = new JLOTAManager(BluetoothContext.get());
    }

    /**
     * Called from the constructor, so both callbacks are registered exactly once for the
     * singleton's lifetime.
     */
    private void configureOTA() {
        BluetoothOTAConfigure bluetoothOTAConfigure = BluetoothOTAConfigure.createDefault();
        bluetoothOTAConfigure
                //回连设备的优先级
                .setPriority(0)
                //MTU的长度改变
                .setNeedChangeMtu(true)
                //默认的MTU长度
                .setMtu(20)
                //是否使用认证设备
                .setUseAuthDevice(false)
                //是否使用回连
                .setUseReconnect(true);

        //配置文件路径，仅在文件夹存在或创建成功时设置
        String otaFilePath = AppUtil.createFilePath(BluetoothContext.get(), "hband", "jlOta");
        File imagePathFile = new File(otaFilePath);
        // mkdir creates only the last path segment. If the parent folder is missing, the check
        // fails and no firmware path is set, which leaves the library default in place.
        if (imagePathFile.exists() || imagePathFile.mkdir()) {
            //在配置的文件夹内寻找特定后缀文件作为配置OTA升级文件的路径
            String fileName = AppUtil.obtainUpdateFilePath(otaFilePath, OTA_FILE_SUFFIX);
            // When the folder holds no file ending in .ufw, the path falls back to the folder plus
            // "/update.ufw", even if that file does not exist yet.
            if (fileName == null) {
                fileName = otaFilePath + "/" + OTA_FILE_NAME;
            }
            BluetoothLog.e(TAG + "otaFilePath = " + fileName);
            bluetoothOTAConfigure.setFirmwareFilePath(fileName);
        }

        //配置ota参数
        this.configure(bluetoothOTAConfigure);

        // 监听设备是否处在强制升级状态
        WatchManager.getInstance().registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onResourceUpdateUnfinished(BluetoothDevice bluetoothDevice) {
                super.onResourceUpdateUnfinished(bluetoothDevice);
                isJlDeviceDfuModel = true;
            }

            @Override
            public void onMandatoryUpgrade(BluetoothDevice bluetoothDevice) {
                super.onMandatoryUpgrade(bluetoothDevice);
                isJlDeviceDfuModel = true;
            }
        });

        this.registerBluetoothCallback(new BtEventCallback() {
            // Listener callbacks come from library threads, so every listener notification is
            // posted through this main-looper handler.
            final Handler uiHandler = new Handler(Looper.getMainLooper());
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                super.onConnection(device, status);
                BluetoothLog.e(TAG + "onConnection->device:" + device.toString() + " , status = " + status);
                // 连接成功 (JL-CONNECTION_OK)
                if (status == 1) {
                    isJLOTAInitSuccess = true;
                    if (listener != null) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                OnOTASDKInitListener current = listener;
                                if (current != null) {
                                    current.onInitSuccess();
                                }
                            }
                        });
                    }
                    BluetoothLog.e(TAG + "-onConnection- -> device:" + device.toString() + " , status = " + status + "=>" + jlStatus2Str(status));
                    // Runs on every status-1 event, so reconnecting repeats the query and
                    // overwrites both upgrade flags.
                    queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {
                        @Override
                        public void onSuccess(TargetInfoResponse targetInfoResponse) {
                            int versionCode = targetInfoResponse.getVersionCode();
                            String versionName = targetInfoResponse.getVersionName();
                            String projectCode = targetInfoResponse.getProjectCode();
                            isDeviceInMandatoryUpdate = true;
                            BluetoothLog.e(TAG + "需要强制升级->" + "设备版本号:" + versionCode + " , 设备版本名 = " + versionName + " , 设备产品ID = " + projectCode);

                            // For example, isMandatoryUpgrade false with expand mode 1 still
                            // yields true. Only false with any other mode yields false.
                            isJlDeviceDfuModel = (targetInfoResponse.isMandatoryUpgrade() || targetInfoResponse.getExpandMode() == 1); // 强制升级标志
                            if (listener != null) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        OnOTASDKInitListener current = listener;
                                        if (current != null) {
                                            current.queryMandatoryUpdateFinish();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(BaseError baseError) {
                            isDeviceInMandatoryUpdate = false;
                            BluetoothLog.e(TAG + "-onError- " + "不需要强制升级:" + baseError);
                            // Code 0 with sub-code 0 is treated as "no upgrade needed, device info
                            // available", so the DFU flag is recomputed from getDeviceInfo. Other
                            // errors leave the flag unchanged but still notify the listener.
                            if (baseError.getCode() == 0 && baseError.getSubCode() == 0) {
                                TargetInfoResponse targetInfoResponse = getDeviceInfo();
                                int versionCode = targetInfoResponse.getVersionCode();
                                String versionName = targetInfoResponse.getVersionName();
                                String projectCode = targetInfoResponse.getProjectCode();
                                BluetoothLog.e(TAG + "不需要强制升级->" + "设备版本号:" + versionCode + " , 设备版本名 = " + versionName + " , 设备产品ID = " + projectCode);
                                isJlDeviceDfuModel = (targetInfoResponse.isMandatoryUpgrade() || targetInfoResponse.getExpandMode() == 1);
                            }
                            if (listener != null) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        OnOTASDKInitListener current = listener;
                                        if (current != null) {
                                            current.queryMandatoryUpdateFinish();
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else if (status == 0) { // JL-CONNECTION_DISCONNECT
                    isJLOTAInitSuccess = false;
                    if (listener != null) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                OnOTASDKInitListener current = listener;
                                if (current != null) {
                                    current.onInitFailed();
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    public boolean isJLOTAInitSuccess() {
        return isJLOTAInitSuccess;
    }

    /*OTA相关方法*/
    public static JLOTAManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setJLOTAInitSuccess(boolean JLOTAInitSuccess) {
        isJLOTAInitSuccess = JLOTAInitSuccess;
    }

    private JLOTAManager(Context context) {
        super(context);
        this.isJLOTAInitSuccess = false;
        // 配置杰理OTA参数
        configureOTA();
        reConnectManager = new DeviceReConnectManager(context, this);
    }

    /**
     * If authentication already passed, the library is told directly that the connection is up.
     * Otherwise authentication starts, and data arriving in handlerReceiveDeviceData is routed to
     * it.
     */
    public void init(BluetoothGatt gatt) {
        this.mTargetDevice = gatt.getDevice();
        this.mConnectGatt = gatt;
        if (RcspAuthManager.getInstance().isAuthPass()) {
            BluetoothLog.e(TAG + "-init- " + "初始化杰理OTA库 （已通过设备认证）更新连接状态");
            onBtDeviceConnection(mTargetDevice, 1); // JL-CONNECTION_OK
        } else {
            RcspAuthManager.getInstance().startDevAuthByOTAManager(mTargetDevice);
        }
    }

    /**
     * Only logs the result. Unlike the connection-time query, it changes neither
     * isDeviceInMandatoryUpdate nor isJlDeviceDfuModel.
     */
    public void checkDeviceIsInMandatoryUpdate() {
        queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {
            @Override
            public void onSuccess(TargetInfoResponse targetInfoResponse) {
                int versionCode = targetInfoResponse.getVersionCode();
                String versionName = targetInfoResponse.getVersionName();
                String projectCode = targetInfoResponse.getProjectCode();
                BluetoothLog.e(TAG + "需要强制升级->" + "设备版本号:" + versionCode + " , 设备版本名 = " + versionName + " , 设备产品ID = " + projectCode);
            }

            @Override
            public void onError(BaseError baseError) {
                BluetoothLog.e(TAG + "-onError- " + "不需要强制升级:" + baseError);
                if (baseError.getCode() == 0 && baseError.getSubCode() == 0) {
                    TargetInfoResponse targetInfoResponse = getDeviceInfo();
                    int versionCode = targetInfoResponse.getVersionCode();
                    String versionName = targetInfoResponse.getVersionName();
                    String projectCode = targetInfoResponse.getProjectCode();
                    BluetoothLog.e(TAG + "不需要强制升级->" + "设备版本号:" + versionCode + " , 设备版本名 = " + versionName + " , 设备产品ID = " + projectCode);
                }
            }
        });
    }

    public void initConnection(BluetoothDevice device,BluetoothGatt gatt) {
        BluetoothLog.e(TAG + "JL-OTA 更新连接状态");
        // A null device is ignored entirely, so a null-device call leaves neither field changed
        // and forwards nothing.
        if (device != null) {
            this.mTargetDevice = device;
            this.mConnectGatt = gatt;
            handlerBtDeviceConnection(device, BluetoothProfile.STATE_CONNECTED);
        }
    }

    /**
     * Expects a non-null gatt, because the device is read from it. It reports status 1 without
     * checking authentication, unlike init.
     */
    private void initByConnect(BluetoothGatt bluetoothGatt) {
        this.mConnectGatt = bluetoothGatt;
        this.mTargetDevice = this.mConnectGatt.getDevice();
        this.onBtDeviceConnection(this.mTargetDevice, 1); // JL-CONNECTION_OK
    }

    /**
     * mTargetDevice is updated before the library is notified, so getConnectedDevice already shows
     * the new state when the library reacts. Connecting and disconnecting states leave it
     * unchanged.
     */
    public void handlerBtDeviceConnection(BluetoothDevice device, int status) {
        // 断开时清空连接设备
        if (status == BluetoothProfile.STATE_DISCONNECTED) {
            mTargetDevice = null;
        }
        // 连接时记录连接设备
        if (status == BluetoothProfile.STATE_CONNECTED) {
            mTargetDevice = device;
        }
        // Android's constants map as follows: STATE_CONNECTED (2) becomes 1, STATE_CONNECTING (1)
        // becomes 3, and STATE_DISCONNECTED (0), STATE_DISCONNECTING (3) and any unknown value
        // become 0.
        int otaStatus = changeConnectStatus(status);
        BluetoothLog.d(TAG + String.format(Locale.CHINA, "JL-OTA 原连接状态: %d ==> 转换后连接状态: %d%n",status, otaStatus));
        BluetoothLog.d(TAG + "JL-OTA 传递连接状态 " + newStatus2Str(status) + "->" + jlStatus2Str(otaStatus));
        // Also prints the same line to standard output, using the default locale instead of
        // Locale.CHINA.
        System.out.printf(Locale.getDefault(), "JL-OTA 原连接状态: %d ==> 转换后连接状态: %d%n",status, otaStatus);
        this.onBtDeviceConnection(device, otaStatus);
    }

    public void handlerReceiveDeviceData(BluetoothDevice device, byte[] data) {
        BluetoothLog.d(TAG + String.format(Locale.CHINA, "HBand-JLFace 是否通过设备认证[%s] 接收到设备[%s]的数据[%s]", RcspAuthManager.getInstance().isAuthPass() ? "是" : "否", device, CHexConver.byte2HexStr(data)));
        // 未通过设备认证时数据交给认证处理
        if (!RcspAuthManager.getInstance().isAuthPass()) {
            RcspAuthManager.getInstance().handleAuthData(device, data);
        } else {
            this.onReceiveDeviceData(device, data);
        }
    }

    public void handlerMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BluetoothLog.d(TAG + "HBand-JL-OTA handlerMtuChanged mtu = " + mtu);
        // Passed through unchanged, so the library learns the negotiated MTU, which the
        // configuration asks to change from its default of 20.
        this.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return this.mTargetDevice;
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return this.mConnectGatt;
    }

    /**
     * Only logs. The host owns the GATT link, so the library's connect requests open nothing here.
     */
    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        Log.e(TAG, "=======连接蓝牙:" + device.getName() + "|" + device.getAddress() + "=======");
    }

    /**
     * Only logs. Disconnecting stays the host's job.
     */
    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        Log.e(TAG, "=======断开蓝牙:" + device.getName() + "|" + device.getAddress() + "=======");
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // The device argument is ignored and the write is queued asynchronously. True is returned
        // at once, whether or not the write later succeeds.
        JLBleDataManager.getInstance().writeDataByBleAsync(data);
        return true;
    }

    public void removeInitListener() {
        // After this, already posted Runnables find null and skip their callback.
        this.listener = null;
    }

    // 初始化杰理SDK
    public void initSDK(OnOTASDKInitListener listener) {
        // The listener is stored first because initByConnect reports status 1 straight away, and
        // the resulting callback reads this field. It uses the gatt that RcspAuthManager holds.
        this.listener = listener;
        initByConnect(RcspAuthManager.getInstance().gatt);
    }

    @Override
    public void release() {
        // Only delegates to the library. The watch and Bluetooth callbacks registered in
        // configureOTA are not removed here.
        super.release();
    }

    // 转换设备原始连接状态
    private int changeConnectStatus(int oldStatus) {
        // Starting at 0 makes disconnecting and any unrecognised state count as disconnected.
        int otaStatus = 0; // JL-CONNECTION_DISCONNECT
        switch (oldStatus) {
            case BluetoothProfile.STATE_CONNECTED:
                otaStatus = 1; // JL-CONNECTION_OK
                break;

            case BluetoothProfile.STATE_CONNECTING:
                otaStatus = 3; // JL-CONNECTION_CONNECTING
                break;

            case BluetoothProfile.STATE_DISCONNECTED:
            case BluetoothProfile.STATE_DISCONNECTING:
            default:
                break;
        }
        return otaStatus;
    }

    // 将杰理连接状态转成字符串
    public static String jlStatus2Str(int status) {
        // Maps the library status codes for logging. Code 2 (failed) and code 4 (connected) are
        // never produced by changeConnectStatus. Any other code returns "JL-Status-unknown".
        switch (status) {
            case 3:
                return "JL-CONNECTION_CONNECTING";
            case 0:
                return "JL-CONNECTION_DISCONNECT";
            case 2:
                return "JL-CONNECTION_FAILED";
            case 1:
                return "JL-CONNECTION_OK";
            case 4:
                return "JL-CONNECTION_CONNECTED";
            default:
                break;
        }
        return "JL-Status-unknown";
    }
    // 将设备原始连接状态转成字符串
    public static String newStatus2Str(int status) {
        // Names Android profile states for logging. Values outside the four constants return
        // "BLE-Status-unknown".
        switch (status) {
            case BluetoothProfile.STATE_CONNECTING:
                return "STATE_CONNECTING";
            case BluetoothProfile.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "STATE_DISCONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "STATE_CONNECTED";
            default:
                break;
        }
        return "BLE-Status-unknown";
    }

    // 设置回连设备地址，地址无效时忽略
    public void setReconnectAddr(String address) {
        // Android accepts only uppercase colon-separated addresses such as "00:11:22:AA:BB:CC".
        // Lowercase or malformed input is dropped silently, and the previous reconnect address
        // stays.
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            reConnectManager.setReconnectAddress(address);
        }
    }

    /**
     * All three methods run on the main thread. queryMandatoryUpdateFinish follows onInitSuccess
     * after every status-1 connection, whether the query succeeds or fails.
     */
    public interface OnOTASDKInitListener {
        void onInitSuccess();

        void onInitFailed();

        void queryMandatoryUpdateFinish();
    }
}
