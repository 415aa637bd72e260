/*
 * Carries the long-sit reminder both ways. Setters fill it and getData packs seven bytes for the
 * band, while parse reads the band's seven bytes back in the same order.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/**
 * Long-sit reminder: [enable, step threshold hi, lo, minutes sitting before the reminder, start
 * hour, stop hour, day flags].
 */
public class ApplicationLayerSitPacket {
    private boolean mEnable;
    private int mThreshold, mNotifyTime, mStartNotifyTime, mStopNotifyTime;
    private byte mDayFlags;

    public boolean getmEnable() { return mEnable; }
    public void setmEnable(boolean enable) { mEnable = enable; }
    public void setmThreshold(int threshold) { mThreshold = threshold; }
    public void setmNotifyTime(int minutes) { mNotifyTime = minutes; }
    public void setmStartNotifyTime(int hour) { mStartNotifyTime = hour; }
    public void setmStopNotifyTime(int hour) { mStopNotifyTime = hour; }
    public void setmDayFlags(byte flags) { mDayFlags = flags; }

    public byte[] getData() {
        // The threshold goes out big-endian, so 1000 steps becomes 0x03, 0xE8; the other numbers
        // keep only their low byte.
        return new byte[]{(byte) (mEnable ? 1 : 0), (byte) (mThreshold >> 8), (byte) mThreshold, (byte) mNotifyTime,
                (byte) mStartNotifyTime, (byte) mStopNotifyTime, mDayFlags};
    }

    public static ApplicationLayerSitPacket parse(byte[] d) {
        ApplicationLayerSitPacket p = new ApplicationLayerSitPacket();
        // Fewer than seven bytes gives a default object: disabled, with all values 0.
        if (d.length < 7) return p;
        // Only the value 1 means enabled; any other byte reads as off.
        p.mEnable = d[0] == 1;
        p.mThreshold = (d[1] & 0xFF) << 8 | (d[2] & 0xFF);
        p.mNotifyTime = d[3] & 0xFF;
        // The hours are taken as signed bytes, without the mask used for the minutes above.
        p.mStartNotifyTime = d[4];
        p.mStopNotifyTime = d[5];
        p.mDayFlags = d[6];
        return p;
    }

    @Override
    public String toString() {
        return "Sit{" + mEnable + ", " + mThreshold + ", " + mNotifyTime + "min, " + mStartNotifyTime + "-" + mStopNotifyTime + "}";
    }
}
