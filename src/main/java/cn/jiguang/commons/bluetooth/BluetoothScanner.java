/*
 * Runs one LE scan at a time. startScan clears old results, arms a fresh one-count latch and
 * starts the framework scanner, or the legacy API when there is no scanner; a scheduled task
 * releases the latch after the duration. A failure callback or stopScan releases it sooner.
 * Callers wait in awaitResult, read getResults, then call stopScan. Releasing the latch does not
 * stop the radio; only stopScan does.
 */
package cn.jiguang.commons.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import cn.jiguang.commons.executor.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One LE scan that ends by itself after its duration or on failure. Results are framework
 * ScanResults, or DeviceScanResults when only the legacy scan is available.
 */
@SuppressLint("MissingPermission")
public class BluetoothScanner {
    /**
     * Copy-on-write so getResults can be iterated while callbacks are still adding results from
     * another thread.
     */
    private final List<Object> results = new CopyOnWriteArrayList<>();
    /**
     * Starts at zero, so awaitResult before any startScan returns true at once. It is volatile
     * because startScan replaces it while other threads wait on it.
     */
    private volatile CountDownLatch finished = new CountDownLatch(0);

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            results.add(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> batch) {
            results.addAll(batch);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Ends the wait early, with whatever results were gathered so far.
            finished.countDown();
        }
    };

    private final BluetoothAdapter.LeScanCallback legacyCallback =
            (device, rssi, scanRecord) -> results.add(new DeviceScanResult(device, rssi, scanRecord));

    public boolean startScan(final BluetoothAdapter adapter, long durationMs) {
        results.clear();
        finished = new CountDownLatch(1);
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.startScan(scanCallback);
            } else if (!adapter.startLeScan(legacyCallback)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        // Captures this scan's latch, so a timer from an earlier scan can only release its own
        // latch, never one armed by a later startScan.
        final CountDownLatch latch = finished;
        TaskExecutor.getInstance().schedule(latch::countDown, durationMs, TimeUnit.MILLISECONDS);
        return true;
    }

    /** True when the scan ended within the wait. */
    public boolean awaitResult(long timeoutMs) throws InterruptedException {
        return finished.await(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public Iterable<Object> getResults() {
        return results;
    }

    public void stopScan(BluetoothAdapter adapter) {
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) scanner.stopScan(scanCallback);
            adapter.stopLeScan(legacyCallback);
        } catch (Exception ignored) {
        }
        // Runs even if stopping threw, so any waiter is always released.
        finished.countDown();
    }
}
