/*
 * readSleepData keeps the connection details and the listener, then starts at day 0. readDay
 * clears the collected frames, re-arms the single 35 s timer and sends the request. handler
 * gathers that day's frames. Both the day's last frame and the timer lead to finishDay, which
 * either asks for the next day or ends the read. A non-null listener marks a read in progress.
 */
package com.evmero.protocol.operate;

import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.operate.parse.sleep.SleepDataParser;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep history. Request [E0, day]; the watch answers with frames [E0, day, index (from 1), count,
 * 16 bytes], or [E0, day, 0, 0] when it has no sleep for that day. A day's frames go to
 * SleepDataParser once the last has come; days 0 to watchDays - 1 are read in turn, then the
 * listener is told the read is complete. A day whose frames stop for 35 s is passed over.
 */
public class SleepDataReader extends BaseOperate {
    private final Handler timeout = new Handler(Looper.getMainLooper());
    private final List<byte[]> frames = new ArrayList<>();
    private BluetoothClient client;
    private String mac;
    private BleWriteResponse response;
    private ISleepDataListener listener;
    private int watchDays;
    private int day;

    public void readSleepData(BluetoothClient client, String mac, BleWriteResponse response, ISleepDataListener listener, int watchDays) {
        this.client = client;
        this.mac = mac;
        this.response = response;
        this.listener = listener;
        this.watchDays = watchDays;
        readDay(0);
    }

    private void readDay(int day) {
        this.day = day;
        frames.clear();
        // Drops the previous day's timer first, so only one timeout is ever pending.
        timeout.removeCallbacksAndMessages(null);
        timeout.postDelayed(this::finishDay, 35000);
        send(new byte[]{(byte) 0xE0, (byte) day}, client, mac, response);
    }

    @Override
    public void handler(byte[] data) {
        // A null listener means no read is running. Frames for another day, such as late ones, are
        // dropped.
        if (listener == null || data.length < 4 || data[1] != day) return;
        int index = data[2] & 0xFF, count = data[3] & 0xFF;
        // The empty reply [E0, day, 0, 0] adds nothing, but it still ends the day below, since its
        // index and count are both 0.
        if (count > 0) frames.add(data);
        if (index == count) {
            // The parser gets a copy, so the clear in the next readDay cannot empty its list.
            if (!frames.isEmpty()) new SleepDataParser(listener).parseSleepData(day, new ArrayList<>(frames));
            finishDay();
        }
    }

    private void finishDay() {
        timeout.removeCallbacksAndMessages(null);
        if (listener == null) return;
        if (day + 1 < watchDays) {
            readDay(day + 1);
        } else {
            // The listener is cleared before the callback, so a late frame or timer finds no read
            // running and is ignored.
            ISleepDataListener done = listener;
            listener = null;
            done.onReadSleepComplete();
        }
    }
}
