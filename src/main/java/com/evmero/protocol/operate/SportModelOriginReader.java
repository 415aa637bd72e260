/*
 * readSportModelOrigin keeps the listener and sends the request. handler turns each workout frame
 * into a SportModelOriginHeadData for the listener and reports progress. The frame whose index
 * reaches its count ends the read. The listener field also marks a read in progress and is null
 * once the read is complete.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.TimeData;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Workouts kept on the watch. Request [D4, 00]; the watch answers one workout a frame: [D4, index
 * (from 1), count, year - 2000, month, day, hour, minute, sport type, seconds (16-bit), steps
 * (16-bit), metres (16-bit), kcal (16-bit), average heart rate, pause count, pause minutes], 16-bit
 * values low byte first; [D4, 0, 0] when it has none. The read is complete after the last workout.
 */
public class SportModelOriginReader extends BaseOperate {
    private ISportModelOriginListener listener;

    public void readSportModelOrigin(BluetoothClient client, String mac, BleWriteResponse response, ISportModelOriginListener listener) {
        this.listener = listener;
        send(new byte[]{(byte) 0xD4, 0}, client, mac, response);
    }

    private static int u16(byte[] d, int at) {
        return (d[at] & 0xFF) | (d[at + 1] & 0xFF) << 8;
    }

    @Override
    public void handler(byte[] d) {
        // Three bytes are enough for the empty reply, whose count is 0; any workout frame needs
        // all 20.
        if (listener == null || d.length < 3 || (d[2] != 0 && d.length < 20)) return;
        int index = d[1] & 0xFF, count = d[2] & 0xFF;
        if (count > 0) {
            SportModelOriginHeadData head = new SportModelOriginHeadData();
            head.setStartTime(new TimeData(2000 + d[3], d[4], d[5], d[6], d[7]));
            head.setSportType(d[8] & 0xFF);
            head.setSportTime(u16(d, 9));
            head.setStepCount(u16(d, 11));
            // Metres are divided by 1000, so 2500 becomes 2.5.
            head.setDistance(u16(d, 13) / 1000.0);
            head.setKcals(u16(d, 15));
            head.setAverRate(d[17] & 0xFF);
            head.setPauseCount(d[18] & 0xFF);
            // Pause minutes are stored as seconds, e.g. 3 gives 180.
            head.setPauseTime((d[19] & 0xFF) * 60);
            listener.onHeadChangeListListener(head);
            listener.onReadOriginProgressDetail(0, head.getStartTime().toDatabaseDateString(), count, index);
        }
        // Progress is index over count, e.g. workout 2 of 4 gives 0.5. The empty reply has index 0
        // and count 0, so it goes straight to completion.
        if (index < count) {
            listener.onReadOriginProgress((float) index / count);
        } else {
            // Cleared before the callbacks, so a frame arriving afterwards is ignored.
            ISportModelOriginListener done = listener;
            listener = null;
            done.onReadOriginProgress(1f);
            done.onReadOriginComplete();
        }
    }
}
