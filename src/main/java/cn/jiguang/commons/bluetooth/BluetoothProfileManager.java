/*
 * Holds the A2DP and headset profile proxies that the adapter delivers asynchronously, and answers
 * per-device connection-state queries through them. requestProxies asks for both profiles. The
 * shared listener stores each proxy when its service connects and clears it on disconnect, and
 * closeProxies hands the proxies back. Until a proxy arrives, and after it is closed or
 * disconnected, both state getters return STATE_DISCONNECTED rather than failing.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import cn.jiguang.commons.log.Logger;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 蓝牙配置文件管理器类
 * 处理蓝牙配置文件代理，特别是A2DP和HEADSET服务
 */
public class BluetoothProfileManager {

    /**
     * Written from the listener callbacks and read by state queries on other threads, hence atomic
     * references; null means no proxy is held.
     */
    private final AtomicReference<BluetoothA2dp> a2dpProxy = new AtomicReference<>();
    private final AtomicReference<BluetoothHeadset> headsetProxy = new AtomicReference<>();

    // 服务监听器实现
    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Only A2DP and headset ids are matched; any other profile id has no effect.
            switch (profile) {
                case BluetoothProfile.A2DP:
                    a2dpProxy.set((BluetoothA2dp) proxy);
                    Logger.info("BluetoothProfileManager", "A2DP profile connected");
                    break;
                case BluetoothProfile.HEADSET:
                    headsetProxy.set((BluetoothHeadset) proxy);
                    Logger.info("BluetoothProfileManager", "headset profile connected");
                    break;
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            switch (profile) {
                case BluetoothProfile.A2DP:
                    // Clearing the reference makes later state queries report disconnected instead
                    // of calling a proxy whose service is gone.
                    a2dpProxy.set(null);
                    Logger.info("BluetoothProfileManager", "A2DP profile disconnected");
                    break;
                case BluetoothProfile.HEADSET:
                    headsetProxy.set(null);
                    Logger.info("BluetoothProfileManager", "headset profile disconnected");
                    break;
            }
        }
    };

    /**
     * 获取设备的A2DP连接状态
     */
    public int getA2dpConnectionState(BluetoothDevice device) {
        BluetoothA2dp a2dp = a2dpProxy.get();
        // A missing proxy or a null device reads as disconnected rather than as an error.
        if (a2dp == null || device == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }

        try {
            return a2dp.getConnectionState(device);
        } catch (Exception e) {
            // Any exception from the proxy call is logged and also reported as disconnected.
            Logger.error("BluetoothProfileManager", "get A2DP state failed: " + e.getMessage());
            return BluetoothProfile.STATE_DISCONNECTED;
        }
    }

    /**
     * 关闭所有配置文件代理
     */
    public void closeProxies(BluetoothAdapter bluetoothAdapter) {
        // With no adapter the proxies stay held, because closing them needs the adapter.
        if (bluetoothAdapter == null) {
            return;
        }

        // getAndSet(null) detaches the proxy before closing it, so repeated or concurrent calls
        // close each proxy at most once and state queries stop using it at once.
        BluetoothA2dp currentA2dp = a2dpProxy.getAndSet(null);
        if (currentA2dp != null) {
            try {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, currentA2dp);
            } catch (Exception e) {
                Logger.error("BluetoothProfileManager", "close A2DP proxy failed: " + e.getMessage());
            }
        }

        BluetoothHeadset currentHeadset = headsetProxy.getAndSet(null);
        if (currentHeadset != null) {
            try {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, currentHeadset);
            } catch (Exception e) {
                Logger.error("BluetoothProfileManager", "close headset proxy failed: " + e.getMessage());
            }
        }

        Logger.info("BluetoothProfileManager", "profile proxies closed");
    }

    /**
     * 请求配置文件代理
     */
    public void requestProxies(Context context, BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter == null || context == null) {
            return;
        }

        // 请求A2DP和HEADSET配置文件
        bluetoothAdapter.getProfileProxy(context, serviceListener, BluetoothProfile.A2DP);
        // Both requests return before any proxy is delivered; the listener fills the references
        // later, so state queries made right after this still return disconnected.
        bluetoothAdapter.getProfileProxy(context, serviceListener, BluetoothProfile.HEADSET);

        Logger.info("BluetoothProfileManager", "profile proxies requested");
    }

    /**
     * 获取设备的Headset连接状态
     */
    public int getHeadsetConnectionState(BluetoothDevice device) {
        BluetoothHeadset headset = headsetProxy.get();
        // Same fallback as for A2DP: no headset proxy yet, or no device, reads as disconnected.
        if (headset == null || device == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }

        try {
            return headset.getConnectionState(device);
        } catch (Exception e) {
            // A failing headset query is logged and reported as disconnected, so createPeripheral
            // keeps going.
            Logger.error("BluetoothProfileManager", "get headset state failed: " + e.getMessage());
            return BluetoothProfile.STATE_DISCONNECTED;
        }
    }
}
