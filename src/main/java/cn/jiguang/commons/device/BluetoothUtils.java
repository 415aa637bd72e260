/*
 * Runs a one-shot, blocking Bluetooth LE scan and reports the gathered device data through a
 * BluetoothCallback. A single lazily created instance holds the system BluetoothManager, a profile
 * manager, a device collector built on that same profile manager, and a scanner. startScan checks
 * BLE support, adapter state and permissions, requests profile proxies and loads bonded devices.
 * It then starts the scan, waits for it, feeds each result to the collector and passes the built
 * BleInfo to the callback. Scanner and proxies are released after every attempt that gets past the
 * prerequisite check.
 */
package cn.jiguang.commons.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.jiguang.commons.bean.BleInfo;
import cn.jiguang.commons.bluetooth.BluetoothCallback;
import cn.jiguang.commons.bluetooth.BluetoothDeviceManager;
import cn.jiguang.commons.bluetooth.BluetoothProfileManager;
import cn.jiguang.commons.bluetooth.BluetoothScanner;
import cn.jiguang.commons.log.Logger;

public class BluetoothUtils {

    private final BluetoothManager bluetoothManager;
    private final BluetoothProfileManager profileManager;
    private final BluetoothDeviceManager bleInfoCollector;
    private final BluetoothScanner scanController;
    /**
     * Becomes true only after requestProxies returns without throwing. It is volatile, so a value
     * written on one scanning thread is visible to the next caller.
     */
    private volatile boolean profileInitialized = false;

    /**
     * The context is read only once here. If it is null at first use, bluetoothManager stays null
     * for the life of the instance and getAdapter always returns null.
     */
    private BluetoothUtils() {
        Context context = ContextHolder.getContext();
        this.bluetoothManager = context != null
                ? (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)
                : null;
        this.profileManager = new BluetoothProfileManager();
        this.bleInfoCollector = new BluetoothDeviceManager(profileManager);
        this.scanController = new BluetoothScanner();
    }

    /**
     * Construction is deferred until the first getInstance call, and JVM class initialization runs
     * it once even when callers arrive concurrently.
     */
    private abstract static class InstanceHolder {
        private static final BluetoothUtils instance = new BluetoothUtils();
    }

    public static BluetoothUtils getInstance() {
        return InstanceHolder.instance;
    }

    private void initProfiles(BluetoothAdapter adapter) {
        if (profileInitialized) {
            return;
        }
        try {
            Context context = ContextHolder.getContext();
            // The flag is not set when the adapter or context is missing or when requestProxies
            // throws, so a failed attempt is retried on the next scan.
            if (adapter != null && context != null) {
                profileManager.requestProxies(context, adapter);
                profileInitialized = true;
                Logger.debug("BluetoothUtils", "profile manager initialized");
            }
        } catch (SecurityException e) {
            Logger.warn("BluetoothUtils", "init profile failed:perm:" + e.getMessage());
        } catch (Exception e) {
            Logger.warn("BluetoothUtils", "init profile failed:" + e.getMessage());
        }
    }

    private boolean isBleSupported() {
        Context context = ContextHolder.getContext();
        if (context == null) return false;
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which logs its own reason.
     * startScan passes only a generic message to the callback.
     */
    private boolean checkPrerequisites() {
        if (!isBleSupported()) {
            Logger.warn("BluetoothUtils", "device does not support BLE");
            return false;
        }
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            Logger.warn("BluetoothUtils", "bluetooth adapter is null");
            return false;
        }
        if (!adapter.isEnabled()) {
            Logger.warn("BluetoothUtils", "bluetooth is not enabled");
            return false;
        }
        if (!PermissionUtils.hasBluetoothPermissions()) {
            Logger.warn("BluetoothUtils", "bluetooth permissions not granted");
            return false;
        }
        return true;
    }

    /**
     * Runs synchronously, because the calling thread waits in awaitResult. The callback may be
     * null; otherwise it gets onMessage on each failure path and onBleInfo on success.
     */
    public void startScan(BluetoothCallback callback) {
        Logger.debug("BluetoothUtils", "============= START BLUETOOTH SCAN =============");

        if (!checkPrerequisites()) {
            Logger.debug("BluetoothUtils", "prerequisites check failed");
            if (callback != null) {
                callback.onMessage("prerequisites check failed");
            }
            return;
        }

        try {
            BluetoothAdapter adapter = getAdapter();
            if (adapter == null) {
                Logger.warn("BluetoothUtils", "bluetooth adapter is null");
                if (callback != null) {
                    callback.onMessage("bluetooth adapter is null");
                }
                return;
            }

            initProfiles(adapter);

            // The collector is emptied before bonded devices are loaded, so entries from a
            // previous scan do not end up in this result.
            bleInfoCollector.clear();
            bleInfoCollector.loadBondedDevices(adapter);

            boolean isStartSuccess = scanController.startScan(adapter, 30000L);
            if (!isStartSuccess) {
                Logger.warn("BluetoothUtils", "start scan failed");
                if (callback != null) {
                    callback.onMessage("start scan failed");
                }
                return;
            }

            // A timeout is only logged: whatever results the scanner holds are still processed and
            // reported as a normal BleInfo.
            boolean ok = scanController.awaitResult(30000L);
            if (!ok) {
                Logger.warn("BluetoothUtils", "scan timeout");
            }
            for (Object r : scanController.getResults()) {
                bleInfoCollector.onScanResult(r);
            }

            BleInfo bleInfo = bleInfoCollector.buildBleInfo(adapter);
            Logger.debug("BluetoothUtils", bleInfoCollector.getStatistics());

            if (callback != null) {
                callback.onBleInfo(bleInfo);
            }
        } catch (Exception e) {
            Logger.warn("BluetoothUtils", "scan task failed: " + e.getMessage());
            if (callback != null) {
                // The exception message may be null, and it is passed on unchanged.
                callback.onMessage(e.getMessage());
            }
        } finally {
            // Runs on every return inside the try, including the adapter-null and start-failure
            // paths. It does not run after a failed prerequisite check, because that returns
            // before the try.
            releaseResources();
        }
    }

    /**
     * Closes the profile proxies on every scan and clears profileInitialized, so initProfiles
     * requests them again on the next scan.
     */
    private void releaseResources() {
        try {
            BluetoothAdapter adapter = getAdapter();
            // Without an adapter nothing is stopped or closed, and profileInitialized keeps its
            // current value.
            if (adapter != null) {
                scanController.stopScan(adapter);
                profileManager.closeProxies(adapter);
                profileInitialized = false;
            }
            Logger.debug("BluetoothUtils", "all resources cleaned up");
        } catch (Exception e) {
            Logger.warn("BluetoothUtils", "cleanup failed: " + e.getMessage());
        }
    }

    private BluetoothAdapter getAdapter() {
        return bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }
}
