/*
 * Decodes one SpO2 reading into private fields that are read back through getters. Unlike the day
 * packets, it holds a single reading and no absolute time.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** One SpO2 reading: [year - 2000, month, day, minutes hi, minutes lo, sequence, current, low, high]. */
public class ApplicationLayerSpo2Packet {
    private int mYear, mMonth, mDay, mMinutes, mSequenceNum, mCurValue, mLowValue, mHighValue;

    public static ApplicationLayerSpo2Packet parse(byte[] d) {
        ApplicationLayerSpo2Packet p = new ApplicationLayerSpo2Packet();
        // Short data yields null here, not an empty object, so callers must check for it.
        if (d.length < 9) return null;
        p.mYear = d[0] & 0xFF;
        // Month and day are taken as signed bytes, without the mask used for the year.
        p.mMonth = d[1];
        p.mDay = d[2];
        // Minutes are big-endian: 0x02, 0x1C give 540.
        p.mMinutes = (d[3] & 0xFF) << 8 | (d[4] & 0xFF);
        p.mSequenceNum = d[5] & 0xFF;
        p.mCurValue = d[6] & 0xFF;
        p.mLowValue = d[7] & 0xFF;
        p.mHighValue = d[8] & 0xFF;
        return p;
    }

    /** Years since 2000. */
    public int getmYear() { return mYear; }
    public int getmMonth() { return mMonth; }
    public int getmDay() { return mDay; }
    public int getmMinutes() { return mMinutes; }
    public int getmSequenceNum() { return mSequenceNum; }
    public int getmCurValue() { return mCurValue; }
    public int getmLowValue() { return mLowValue; }
    public int getmHighValue() { return mHighValue; }
}
