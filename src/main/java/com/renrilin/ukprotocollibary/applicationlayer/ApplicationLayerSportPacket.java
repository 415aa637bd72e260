/*
 * Parses one day's workouts into JWSportInfo records: a three-byte date, then fixed twenty-byte
 * records. Each record gets an absolute start time and is tagged with the current user and band
 * from BaseManager.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWSportInfo;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Workouts of one day: [year - 2000, month, day], then per workout [start minute hi, lo, model,
 * minutes hi, lo, seconds, pauses, pause minutes, pause seconds, steps hi, lo, metres hi, lo,
 * calories hi, lo, respiration rate, its minutes, heart rate high, average, low].
 */
public class ApplicationLayerSportPacket {
    public int year, month, day;
    public final List<JWSportInfo> items = new ArrayList<>();

    public static ApplicationLayerSportPacket parse(byte[] d) {
        ApplicationLayerSportPacket p = new ApplicationLayerSportPacket();
        // Fewer than three bytes leaves the date at 0 and the list empty, and JWBridge is never
        // called.
        if (d.length < 3) return p;
        p.year = d[0] & 0xFF;
        p.month = d[1];
        p.day = d[2];
        long midnight = JWBridge.getTime(p.year, p.month, p.day);
        // A trailing record shorter than twenty bytes is skipped, so 3 + 45 bytes give two
        // workouts.
        for (int i = 3; i + 20 <= d.length; i += 20) {
            JWSportInfo r = new JWSportInfo();
            // A start minute of 0x02, 0x58 is 600, so the time is 36,000,000 ms after
            // JWBridge.getTime's value for the date.
            r.time = midnight + ((d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF)) * 60_000L;
            r.userID = BaseManager.getInstance().getUserID();
            r.deviceMac = BaseManager.getInstance().getMacAddress();
            r.sportModel = d[i + 2] & 0xFF;
            // Offsets count from the record start. The 16-bit fields go through u16, and single
            // bytes are masked to 0..255.
            r.sportMinute = u16(d, i + 3);
            r.sportSecond = d[i + 5] & 0xFF;
            r.pauseCount = d[i + 6] & 0xFF;
            r.pauseMinute = d[i + 7] & 0xFF;
            r.pauseSecond = d[i + 8] & 0xFF;
            r.steps = u16(d, i + 9);
            r.distance = u16(d, i + 11);
            r.calories = u16(d, i + 13);
            r.respirationRate = d[i + 15] & 0xFF;
            r.respirationRateMinute = d[i + 16] & 0xFF;
            r.rateHigh = d[i + 17] & 0xFF;
            r.rateAvg = d[i + 18] & 0xFF;
            r.rateLow = d[i + 19] & 0xFF;
            p.items.add(r);
        }
        return p;
    }

    /**
     * Reads two bytes big-endian as 0..65535; the loop bound keeps i + 1 inside the array.
     */
    private static int u16(byte[] d, int i) {
        return (d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF);
    }
}
