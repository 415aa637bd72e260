// Stand-in for the Realtek SDK's GattDfuAdapter (com.realsil.sdk.dfu.utils), device host not served: a DFU link that accepts any well-formed address, reads the whole image file as the band would and hands it to the device on the air.
package com.realsil.sdk.dfu.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ble.VirtualBleHost;

public final class GattDfuAdapter extends DfuAdapter {
    private static final int ERROR_INVALID_ADDRESS = 0x0101;
    private static final int ERROR_NOT_CONNECTED = 0x0102;
    private static final int ERROR_FILE = 0x0103;
    private static final int PACKET_SIZE = 4096;
    private static GattDfuAdapter instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DfuHelperCallback> callbacks = new CopyOnWriteArrayList<>();
    private OtaDeviceInfo otaDeviceInfo;

    private GattDfuAdapter() {
    }

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (instance == null) instance = new GattDfuAdapter();
        return instance;
    }

    public void initialize(DfuHelperCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
        if (callback != null) main.post(() -> callback.onStateChanged(STATE_INIT_OK));
    }

    public void removeDfuHelperCallback(DfuHelperCallback callback) {
        callbacks.remove(callback);
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return otaDeviceInfo;
    }

    public void connectDevice(ConnectParams params) {
        RtkCore.log("connect " + params.address);
        main.post(() -> {
            if (params.address == null || !BluetoothAdapter.checkBluetoothAddress(params.address)) {
                for (DfuHelperCallback cb : callbacks) cb.onError(ERROR_TYPE_CONNECT, ERROR_INVALID_ADDRESS);
                return;
            }
            otaDeviceInfo = new OtaDeviceInfo(params.address);
            for (DfuHelperCallback cb : callbacks) cb.onTargetInfoChanged(otaDeviceInfo);
            for (DfuHelperCallback cb : callbacks) cb.onStateChanged(STATE_PREPARED);
        });
    }

    public boolean startOtaProcess(DfuConfig config) {
        if (config == null || config.getAddress() == null || !BluetoothAdapter.checkBluetoothAddress(config.getAddress())) {
            main.post(() -> {
                for (DfuHelperCallback cb : callbacks) cb.onError(ERROR_TYPE_OTA, ERROR_NOT_CONNECTED);
            });
            return false;
        }
        new Thread(() -> send(config.getAddress(), new File(String.valueOf(config.getFilePath()))), "RtkDfu").start();
        return true;
    }

    private void send(String address, File file) {
        long start = SystemClock.elapsedRealtime(), total = file.length(), sent = 0;
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(file)) {
            byte[] packet = new byte[PACKET_SIZE];
            for (int n; (n = in.read(packet)) > 0; ) {
                sent += n;
                image.write(packet, 0, n);
                DfuProgressInfo info = new DfuProgressInfo(sent, total);
                if (info.getProgress() != lastPercent) {
                    lastPercent = info.getProgress();
                    main.post(() -> {
                        for (DfuHelperCallback cb : callbacks) cb.onProgressChanged(info);
                    });
                }
            }
        } catch (IOException e) {
            RtkCore.log("OTA failed: " + e);
            main.post(() -> {
                for (DfuHelperCallback cb : callbacks) cb.onError(ERROR_TYPE_OTA, ERROR_FILE);
            });
            return;
        }
        Throughput throughput = new Throughput(sent, SystemClock.elapsedRealtime() - start);
        main.post(() -> {
            for (DfuHelperCallback cb : callbacks) cb.onProcessStateChanged(PROGRESS_IMAGE_ACTIVE_SUCCESS, throughput);
            VirtualBleHost.flash(address, image.toByteArray());
        });
    }
}
