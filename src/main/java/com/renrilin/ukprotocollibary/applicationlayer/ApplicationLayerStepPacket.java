/*
 * Parses one day's step intervals into JWStepInfo records from a three-byte date and ten-byte
 * groups. Each group gets an absolute time and is tagged with the current user and band from
 * BaseManager.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWStepInfo;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of one day: [year - 2000, month, day], then per interval [minute of day hi, lo, steps hi, lo,
 * calories hi, lo, metres hi, lo, active minutes, mode].
 */
public class ApplicationLayerStepPacket {
    public int year, month, day;
    public final List<JWStepInfo> items = new ArrayList<>();

    public static ApplicationLayerStepPacket parse(byte[] d) {
        ApplicationLayerStepPacket p = new ApplicationLayerStepPacket();
        // Shorter data keeps date 0 and an empty list.
        if (d.length < 3) return p;
        p.year = d[0] & 0xFF;
        p.month = d[1];
        p.day = d[2];
        long midnight = JWBridge.getTime(p.year, p.month, p.day);
        // Groups are ten bytes, so 3 + 25 bytes give two intervals, and the last five bytes are
        // dropped.
        for (int i = 3; i + 10 <= d.length; i += 10) {
            JWStepInfo r = new JWStepInfo();
            // Minute 0x00, 0x3C is 60, which places the record one hour (3,600,000 ms) past the
            // date's base time.
            r.time = midnight + ((d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF)) * 60_000L;
            r.userID = BaseManager.getInstance().getUserID();
            r.deviceMac = BaseManager.getInstance().getMacAddress();
            r.stepCount = u16(d, i + 2);
            r.calorie = u16(d, i + 4);
            r.distance = u16(d, i + 6);
            r.activeTime = d[i + 8] & 0xFF;
            r.mode = d[i + 9] & 0xFF;
            p.items.add(r);
        }
        return p;
    }

    /**
     * Reads two bytes big-endian as 0..65535, the same read the sport parser uses.
     */
    private static int u16(byte[] d, int i) {
        return (d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF);
    }
}
