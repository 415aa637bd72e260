// Stand-in for JieLi's RCSP watch operations (com.jieli.jl_rcsp, vendor AAR, not served) with the watch file system behind them: dials kept in memory, file transfers read the local file; the RCSP wire protocol is not reproduced.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WatchOpImpl {
    /** Free space of the watch's dial storage. */
    private static final long CAPACITY = 4L << 20;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();
    /** FAT path -> dial info; a fresh watch holds a system, a photo and a server dial. */
    private final Map<String, String> dials = new LinkedHashMap<>();
    private final Map<String, Long> sizes = new LinkedHashMap<>();
    private DeviceInfo deviceInfo;
    private String currentDial, customBackground;

    protected WatchOpImpl() {
        dials.put("/WATCH1", "{\"uuid\":\"00000000-0000-0000-0000-000000000000\"}");
        dials.put("/WATCH2", "{\"uuid\":\"11111111-1111-1111-1111-111111111111\"}");
        dials.put("/WATCH3", "{\"uuid\":\"22222222-2222-2222-2222-222222222222\"}");
        currentDial = "/WATCH1";
    }

    public abstract BluetoothDevice getConnectedDevice();

    public void registerOnWatchCallback(OnWatchCallback callback) {
        callbacks.add(callback);
    }

    /** status 1: the watch is linked and its file system is mounted (onWatchSystemInit 0), else it is not (-1). */
    protected void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        deviceInfo = device != null && status == 1 ? new DeviceInfo(0) : null;
        int state = deviceInfo != null ? 0 : -1;
        main.post(() -> {
            for (OnWatchCallback callback : callbacks) callback.onWatchSystemInit(state);
        });
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return device != null && device.equals(getConnectedDevice()) ? deviceInfo : null;
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        main.post(() -> {
            if (deviceInfo == null) {
                callback.onFailed(new BaseError(1, "watch file system not mounted"));
                return;
            }
            ArrayList<FatFile> files = new ArrayList<>();
            for (String path : dials.keySet()) files.add(new FatFile(path));
            callback.onSuccess(files);
        });
    }

    public void getWatchMessage(String path, OnWatchOpCallback<String> callback) {
        main.post(() -> {
            String info = deviceInfo == null ? null : dials.get(path);
            if (info == null) callback.onFailed(new BaseError(4, "no such dial: " + path));
            else callback.onSuccess(info);
        });
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        main.post(() -> {
            boolean found = deviceInfo != null && dials.containsKey(path);
            if (found) currentDial = path;
            if (callback == null) return;
            if (found) callback.onSuccess(new FatFile(path));
            else callback.onFailed(new BaseError(4, "no such dial: " + path));
        });
    }

    public void enableWatchCustomBg(String path, OnWatchOpCallback<FatFile> callback) {
        main.post(() -> {
            if (deviceInfo == null || !dials.containsKey(path)) {
                callback.onFailed(new BaseError(4, "no such file: " + path));
                return;
            }
            customBackground = path;
            callback.onSuccess(new FatFile(path));
        });
    }

    /** Copies the local file to the watch as FatUtil.getFatFilePath(filePath), replacing a file of that name. */
    public void createWatchFile(String filePath, boolean noNeedCheck, OnFatFileProgressListener listener) {
        main.post(() -> {
            File file = new File(filePath);
            String fatPath = FatUtil.getFatFilePath(filePath);
            if (deviceInfo == null) {
                listener.onStop(1);
                return;
            }
            if (!file.isFile()) {
                listener.onStop(4);
                return;
            }
            long used = 0;
            for (Map.Entry<String, Long> entry : sizes.entrySet()) if (!entry.getKey().equals(fatPath)) used += entry.getValue();
            if (used + file.length() > CAPACITY) {
                listener.onStop(20);
                return;
            }
            listener.onStart(filePath);
            for (int percent = 25; percent <= 100; percent += 25) listener.onProgress(percent);
            dials.put(fatPath, "{\"size\":" + file.length() + "}");
            sizes.put(fatPath, file.length());
            listener.onStop(0);
        });
    }

    public void release() {
        callbacks.clear();
        deviceInfo = null;
    }
}
