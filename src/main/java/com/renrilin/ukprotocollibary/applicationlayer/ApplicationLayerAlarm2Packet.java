/*
 * Converts one alarm slot to and from bytes: getData writes the 8-byte head plus the label, and
 * parse reads that layout back. Year 0 and year 2000 both go out as byte 0, which parse reads back
 * as year 0.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An alarm slot: [id, enable, year - 2000, month, day, hour, minute, day flags, label (UTF-8)...].
 * Day flags: bit 6 Sunday down to bit 0 Monday, 0xFF every day.
 */
public class ApplicationLayerAlarm2Packet {
    public boolean enable;
    public int mId, mYear, mMonth, mDay, mHour, mMinute;
    public byte mDayFlags;
    public String content;

    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public int getmId() { return mId; }
    public void setmId(int mId) { this.mId = mId; }
    public int getmYear() { return mYear; }
    public void setmYear(int mYear) { this.mYear = mYear; }
    public int getmMonth() { return mMonth; }
    public void setmMonth(int mMonth) { this.mMonth = mMonth; }
    public int getmDay() { return mDay; }
    public void setmDay(int mDay) { this.mDay = mDay; }
    public int getmHour() { return mHour; }
    public int getmMinute() { return mMinute; }
    public void setmMinute(int mMinute) { this.mMinute = mMinute; }
    public byte getmDayFlags() { return mDayFlags; }
    public void setmDayFlags(byte mDayFlags) { this.mDayFlags = mDayFlags; }
    public void setContent(String content) { this.content = content; }

    public byte[] getData() {
        // A null label gives an empty array, so the packet is then exactly the 8-byte head.
        byte[] label = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
        // Each field keeps only its low 8 bits, so year 2024 goes out as 24.
        byte[] head = {(byte) mId, (byte) (enable ? 1 : 0), (byte) (mYear == 0 ? 0 : mYear - 2000), (byte) mMonth,
                (byte) mDay, (byte) mHour, (byte) mMinute, mDayFlags};
        // copyOf zero-pads the head to full length, and arraycopy then fills in the label; a
        // 3-byte label makes 11 bytes.
        byte[] data = Arrays.copyOf(head, head.length + label.length);
        System.arraycopy(label, 0, data, head.length, label.length);
        return data;
    }

    public static ApplicationLayerAlarm2Packet parse(byte[] d) {
        ApplicationLayerAlarm2Packet p = new ApplicationLayerAlarm2Packet();
        // Under 8 bytes this returns defaults: id 0, disabled, null content.
        if (d.length < 8) return p;
        p.mId = d[0] & 0xFF;
        p.enable = d[1] == 1;
        p.mYear = (d[2] & 0xFF) == 0 ? 0 : 2000 + (d[2] & 0xFF);
        // Unlike id and year, these are read as signed bytes, so a byte over 0x7F comes out
        // negative.
        p.mMonth = d[3];
        p.mDay = d[4];
        p.mHour = d[5];
        p.mMinute = d[6];
        p.mDayFlags = d[7];
        // The label is everything after byte 7; exactly 8 bytes gives an empty string, not null.
        p.content = new String(d, 8, d.length - 8, StandardCharsets.UTF_8);
        return p;
    }

    @Override
    public String toString() {
        // mDayFlags prints as a signed byte, so 0xFF shows as -1.
        return "Alarm2{" + mId + (enable ? " on " : " off ") + mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":"
                + mMinute + " flags " + mDayFlags + " " + content + "}";
    }
}
