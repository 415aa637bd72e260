/*
 * readTemptureData keeps the connection and the listener and starts at day 0. readDay clears the
 * collected readings, re-arms the single 35 s timer and sends the request. handler turns each
 * frame into a TemptureData and reports progress. finishDay, reached from the last frame or the
 * timer, moves to the next day or ends the read. A null listener means no read is running.
 */
package com.evmero.protocol.operate;

import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.DateCheckUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Temperature history. Request [88, day]; the watch answers one reading a frame: [88, day, index,
 * count (both 16-bit, low byte first, index from 1), hour, minute, tenths of a degree (16-bit, low
 * byte first)], or [88, day, 0, 0, 0, 0] when the day has none. A day's readings are handed over
 * together after its last frame; days 0 to watchDays - 1 are read in turn. A day whose frames stop
 * for 35 s is passed over.
 */
public class TemptureDataReader extends BaseOperate {
    private final Handler timeout = new Handler(Looper.getMainLooper());
    private final List<TemptureData> readings = new ArrayList<>();
    private BluetoothClient client;
    private String mac;
    private BleWriteResponse response;
    private ITemptureDataListener listener;
    private int watchDays;
    private int day;

    public void readTemptureData(BluetoothClient client, String mac, BleWriteResponse response, ITemptureDataListener listener,
                                 int watchDays) {
        this.client = client;
        this.mac = mac;
        this.response = response;
        this.listener = listener;
        this.watchDays = watchDays;
        readDay(0);
    }

    private void readDay(int day) {
        this.day = day;
        readings.clear();
        // Only one timer is pending at a time, so the previous day's timer is dropped before
        // arming a new one.
        timeout.removeCallbacksAndMessages(null);
        timeout.postDelayed(this::finishDay, 35000);
        send(new byte[]{(byte) 0x88, (byte) day}, client, mac, response);
    }

    @Override
    public void handler(byte[] d) {
        // Six bytes pass only for the empty reply, whose count bytes are 0; a reading needs ten.
        // Frames for a day other than the current one are dropped.
        if (listener == null || d.length < 6 || d[1] != day || (d.length < 10 && (d[4] != 0 || d[5] != 0))) return;
        int index = (d[2] & 0xFF) | (d[3] & 0xFF) << 8, count = (d[4] & 0xFF) | (d[5] & 0xFF) << 8;
        // Day 1 gives yesterday's date, taken from the phone's calendar.
        String date = DateCheckUtil.getDateStringByOffset(-day);
        if (count > 0) {
            TimeData time = DateCheckUtil.parseDate(date);
            time.setHour(d[6]);
            time.setMinute(d[7]);
            // Tenths of a degree, e.g. 365 gives 36.5.
            readings.add(new TemptureData(time, ((d[8] & 0xFF) | (d[9] & 0xFF) << 8) / 10f));
        }
        // Sent for the empty reply too, with count and index 0.
        listener.onReadOriginProgressDetail(day, date, count, index);
        if (index < count) {
            // Overall progress, e.g. day 1, reading 3 of 6 and watchDays 3 give (1 + 0.5) / 3 =
            // 0.5.
            listener.onReadOriginProgress((day + (float) index / count) / watchDays);
        } else {
            // A copy goes out, because readDay clears the list for the next day.
            if (!readings.isEmpty()) listener.onTemptureDataListDataChange(new ArrayList<>(readings));
            finishDay();
        }
    }

    private void finishDay() {
        timeout.removeCallbacksAndMessages(null);
        if (listener == null) return;
        if (day + 1 < watchDays) {
            // Progress on moving to the next day, e.g. after day 0 of 3 it reports 1 / 3.
            listener.onReadOriginProgress((float) (day + 1) / watchDays);
            readDay(day + 1);
        } else {
            // Cleared before the callbacks, so later frames or the timer are ignored.
            ITemptureDataListener done = listener;
            listener = null;
            done.onReadOriginProgress(1f);
            done.onReadOriginComplete();
        }
    }
}
