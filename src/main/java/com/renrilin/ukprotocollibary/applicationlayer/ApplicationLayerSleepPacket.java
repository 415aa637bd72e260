/*
 * Parses one day's sleep phases into JWSleepInfo records with absolute times, each tagged with the
 * current user and band from BaseManager.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep phases of one day: [year - 2000, month, day], then per phase [minute of day hi, lo, mode
 * (1 deep, 2 light, 3 awake)].
 */
public class ApplicationLayerSleepPacket {
    public int year, month, day;
    public final List<JWSleepInfo> items = new ArrayList<>();

    public static ApplicationLayerSleepPacket parse(byte[] d) {
        ApplicationLayerSleepPacket p = new ApplicationLayerSleepPacket();
        // Under three bytes, the packet keeps date 0 and no items, and JWBridge is never called.
        if (d.length < 3) return p;
        p.year = d[0] & 0xFF;
        p.month = d[1];
        p.day = d[2];
        long midnight = JWBridge.getTime(p.year, p.month, p.day);
        // Phases come in three-byte groups; a trailing partial group is dropped.
        for (int i = 3; i + 3 <= d.length; i += 3) {
            JWSleepInfo r = new JWSleepInfo();
            // The minute of day becomes milliseconds added to JWBridge.getTime's value for the
            // date: bytes 0x01, 0xE0 are 480 minutes, which adds 28,800,000 ms.
            r.time = midnight + ((d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF)) * 60_000L;
            r.userID = BaseManager.getInstance().getUserID();
            r.deviceMac = BaseManager.getInstance().getMacAddress();
            r.mode = d[i + 2] & 0xFF;
            p.items.add(r);
        }
        return p;
    }
}
