/*
 * Builds the request frames for the watch's simple settings and parses their replies into data
 * objects for the matching listener. Every write goes through frame(), which pads to 20 bytes,
 * while most reads use a fixed command from ProfileConstants, chosen when a parameter is null or
 * 0. handleWithListener dispatches on the reply's first byte and calls the listener only when it
 * has the right type and the frame is long enough. Text alarms are the one stateful exchange:
 * their list arrives one frame per alarm and is collected in a field until the last frame.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBloodGlucoseAdjustListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IFindPhonelistener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.IMagneticTherapyListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IScreenLightTimeListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.model.datas.BloodGlucoseAdjustData;
import com.evmero.protocol.model.datas.BpSettingData;
import com.evmero.protocol.model.datas.CustomSettingData;
import com.evmero.protocol.model.datas.LongSeatData;
import com.evmero.protocol.model.datas.NightTurnWristeData;
import com.evmero.protocol.model.datas.ScreenLightTimeData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.ESocialMsg;
import com.evmero.protocol.model.enums.MagneticTherapyType;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.profile.ProfileConstants;
import com.evmero.protocol.util.ByteReader;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The watch's plain settings and controls, one opcode each; a switch byte is 1 on, 0 off, and a
 * reply carries the request's operation byte and a result byte (1 done):
 * <ul>
 * <li>0xB8 automatic measurements: read [B8, 02], write [B8, 01, heart, bp, temperature, glucose, ppg,
 * blood component]; reply [B8, op, ok, the six switches].</li>
 * <li>0xE1 sedentary reminder: [E1, start h, m, end h, m, minutes, op (0 off, 1 on, 2 read)]; reply
 * [E1, the same five, op, ok, on].</li>
 * <li>0xAA raise-to-wake: [AA, op (0 off, 1 on, 2 read), start h, m, end h, m]; reply [AA, op, ok,
 * on, start h, m, end h, m].</li>
 * <li>0xB4 screen-on time: [B4, op (1 write, 2 read), seconds]; reply [B4, op, ok, seconds,
 * recommended seconds (0 for none)].</li>
 * <li>0x91 private blood pressure: [91, op (1 write, 2 read), on, systolic, diastolic]; reply [91,
 * op, ok, on, systolic, diastolic].</li>
 * <li>0x89 glucose calibration: [89, op (4 write, 5 read), on, high, low (hundredths of mmol/L,
 * 16-bit low byte first)]; reply [89, op, ok, on, high, low].</li>
 * <li>0xC1 message push switch: read [C1, 00, 00, 00], write [C1, 01, 00, on]; reply [C1, op, ok, on].
 * 0xC2 message: [C2, kind, index (from 1), count, 16 bytes of UTF-8 text]; [C2, 01, 0, 0] ends
 * the ringing of a call.</li>
 * <li>0xAE find the watch [AE, 01 | 00]; 0xB6 shutter [B6, 01 | 00], the watch reports [B6, state];
 * 0xB5 the watch asks the phone to ring [B5, 1 | 0], the phone stops it with [B5, 00].</li>
 * <li>0x94 therapy: [94, type, on, minutes, level]; reply and end report [94, type, ok, running,
 * minutes].</li>
 * <li>0xB9 text alarms: [B9, op (1 add, 2 modify, 3 delete), 0, 0, id, hour, minute, repeat (bit 0
 * Sunday), on, scene, year - 2000, month, day (one-off date, zeros when repeating), 7 bytes of UTF-8
 * text]; reply [B9, op, ok, id]. Read [B9, 04]; reply one alarm a frame [B9, 04, index (from 1),
 * count, then the alarm as written], or [B9, 04, 0, 0] with none.</li>
 * </ul>
 */
public class DeviceSettingOperate extends BaseOperate {
    /**
     * Gathers the frames of one alarm-list read; it is cleared when a read starts and copied out
     * when the read completes.
     */
    private final List<TextAlarm2Setting> alarms = new ArrayList<>();

    /**
     * 1 means done and 0 failed; any other byte, such as 2 or 0xFF, gives UNKNOW.
     */
    private static EOprateStauts status(byte ok) {
        return ok == 1 ? EOprateStauts.OPRATE_SUCCESS : ok == 0 ? EOprateStauts.OPRATE_FAIL : EOprateStauts.UNKNOW;
    }

    /**
     * The wire code starts at 1, the inverse of ordinal() + 1 in settingMagneticTherapy; codes are
     * clamped, so 0 or a negative byte such as 0x80 (-128) gives the first type, and a code past
     * the end gives the last.
     */
    private static MagneticTherapyType therapy(byte code) {
        MagneticTherapyType[] types = MagneticTherapyType.values();
        return types[Math.max(0, Math.min(code - 1, types.length - 1))];
    }

    /**
     * Always 20 bytes with zeros after the given values; each value keeps only its low 8 bits, so
     * 300 becomes 44, and callers must pass at most 20 values, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[] frame(int... values) {
        byte[] frame = new byte[20];
        for (int i = 0; i < values.length; i++) frame[i] = (byte) values[i];
        return frame;
    }

    private static int flag(boolean on) {
        return on ? 1 : 0;
    }

    public void readCustomSetting(BluetoothClient client, String mac, BleWriteResponse response) {
        send(ProfileConstants.CUSTOM_SETTING_CMD, client, mac, response);
    }

    public void settingCustomSetting(BluetoothClient client, String mac, BleWriteResponse response, CustomSettingData s) {
        // The six switches are sent in the order the reply is read back at bytes 3 to 8.
        send(frame(0xB8, 1, flag(s.isAutoHeartDetect()), flag(s.isAutoBpDetect()), flag(s.isAutoTemperatureDetect()),
                flag(s.isAutoBloodGlucoseDetect()), flag(s.isPpg()), flag(s.isAutoBloodComponentDetect())), client, mac, response);
    }

    /** Writes the reminder, or reads it when setting is null. */
    public void settingLongSeat(BluetoothClient client, String mac, BleWriteResponse response, LongSeatSetting s) {
        // A null setting sends the fixed read command; otherwise the last byte is 0 or 1, never
        // the read op 2.
        send(s == null ? ProfileConstants.LONG_SEAT_CMD : frame(0xE1, s.getStartHour(), s.getStartMinute(), s.getEndHour(),
                s.getEndMinute(), s.getThreshold(), flag(s.isOpen())), client, mac, response);
    }

    public void settingNightTurnWriste(BluetoothClient client, String mac, BleWriteResponse response, boolean open,
                                       TimeData start, TimeData end) {
        // Both TimeData arguments must be non-null, since their hours and minutes are read
        // unconditionally.
        send(frame(0xAA, flag(open), start.getHour(), start.getMinute(), end.getHour(), end.getMinute()), client, mac, response);
    }

    public void readNightTurnWriste(BluetoothClient client, String mac, BleWriteResponse response) {
        send(ProfileConstants.NIGHT_TURN_QUERY_CMD, client, mac, response);
    }

    /** Writes the screen-on time, or reads it when seconds is 0. */
    public void settingScreenLightTime(BluetoothClient client, String mac, BleWriteResponse response, int seconds) {
        // Seconds 0 turns the op byte into 2 (read); a write of 30 seconds sends [B4, 01, 1E], and
        // values over 255 keep only their low byte.
        send(frame(0xB4, seconds == 0 ? 2 : 1, seconds), client, mac, response);
    }

    /** Writes the private blood pressure, or reads it when high is 0. */
    public void settingBpSetting(BluetoothClient client, String mac, BleWriteResponse response, boolean open, int high, int low) {
        // When high is 0, the fixed read command is sent, and open and low are ignored.
        send(high == 0 ? ProfileConstants.BP_MODEL_SETTING_CMD : frame(0x91, 1, flag(open), high, low), client, mac, response);
    }

    /** Writes the glucose calibration, or reads it when high is 0. */
    public void settingBloodGlucoseAdjust(BluetoothClient client, String mac, BleWriteResponse response, boolean open, float high,
                                          float low) {
        // Rounds to hundredths: 7.5 gives 750 (0x2EE), sent as the bytes EE, 02 through frame()'s
        // byte cast.
        int h = Math.round(high * 100), l = Math.round(low * 100);
        // The read case is chosen by comparing the float high with 0, so a high of 0.004, which
        // rounds to 0, still writes.
        send(high == 0 ? frame(0x89, 5) : frame(0x89, 4, flag(open), h, h >> 8, l, l >> 8), client, mac, response);
    }

    /** Writes the message push switch, or reads it when open is null. */
    public void settingSocialMsg(BluetoothClient client, String mac, BleWriteResponse response, Boolean open) {
        // A null Boolean selects the fixed read command, and true or false writes the switch.
        send(open == null ? ProfileConstants.PHONE_MESSAGE_QUERY_CMD : frame(0xC1, 1, 0, flag(open)), client, mac, response);
    }

    /** Sends a message ("title: content") in 16-byte pieces of its UTF-8 text. */
    public void sendSocialMsgContent(BluetoothClient client, String mac, BleWriteResponse response, ESocialMsg kind, String title,
                                     String content) {
        // A null or empty title sends the content alone; a null content becomes the text null,
        // through String.valueOf or string concatenation.
        String text = title == null || title.isEmpty() ? String.valueOf(content) : title + ": " + content;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // A ceiling division with a minimum of 1: 40 bytes give 3 frames of 16, 16 and 8 text
        // bytes, and empty text still sends one frame with no text.
        int count = Math.max(1, (bytes.length + 15) / 16);
        for (int i = 0; i < count; i++) {
            byte[] frame = frame(0xC2, kind.code, i + 1, count);
            // The last piece copies only the remainder and leaves the rest zero; pieces are cut at
            // byte offsets, so a multi-byte character can straddle two frames.
            System.arraycopy(bytes, i * 16, frame, 4, Math.max(0, Math.min(16, bytes.length - i * 16)));
            // Each piece is its own send with the same response callback, issued in index order.
            send(frame, client, mac, response);
        }
    }

    public void offhookOrIdlePhone(BluetoothClient client, String mac, BleWriteResponse response) {
        // Index and count 0 mark this frame apart from content frames, whose index starts at 1.
        send(frame(0xC2, ESocialMsg.PHONE.code, 0, 0), client, mac, response);
    }

    public void findDevice(BluetoothClient client, String mac, BleWriteResponse response, boolean start) {
        send(start ? ProfileConstants.FIND_WATCH_CMD_1 : ProfileConstants.FIND_WATCH_CMD_0, client, mac, response);
    }

    public void stopFindPhone(BluetoothClient client, String mac, BleWriteResponse response) {
        send(frame(0xB5, 0), client, mac, response);
    }

    public void camera(BluetoothClient client, String mac, BleWriteResponse response, boolean open) {
        send(open ? ProfileConstants.TAKE_PHOTO_ON_CMD : ProfileConstants.TAKE_PHOTO_OFF_CMD, client, mac, response);
    }

    public void settingMagneticTherapy(BluetoothClient client, String mac, BleWriteResponse response, MagneticTherapyType type,
                                       boolean open, int minutes, int level) {
        // The wire code depends on the enum's order, so reordering MagneticTherapyType changes
        // what is sent and what therapy() decodes.
        send(frame(0x94, type.ordinal() + 1, flag(open), minutes, level), client, mac, response);
    }

    /** op 1 add, 2 modify, 3 delete. */
    public void settingAlarm(BluetoothClient client, String mac, BleWriteResponse response, int op, TextAlarm2Setting a) {
        int repeat = 0;
        // Character i equal to '1' sets bit i; "1000001" gives bits 0 and 6, that is 0x41, and
        // only the first 7 characters count.
        for (int i = 0; i < 7 && i < a.repeatStatus.length(); i++) if (a.repeatStatus.charAt(i) == '1') repeat |= 1 << i;
        // unRepeatDate must have three dash-separated numbers; fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
        String[] date = a.unRepeatDate.split("-");
        int year = Integer.parseInt(date[0]);
        // A year of 0 is sent as 0 and any other year Y as Y - 2000, so "0000-00-00" sends zeros
        // for year, month and day.
        byte[] frame = frame(0xB9, op, 0, 0, a.alarmId, a.getAlarmHour(), a.getAlarmMinute(), repeat, flag(a.isOpen), a.getScene(),
                year == 0 ? 0 : year - 2000, Integer.parseInt(date[1]), Integer.parseInt(date[2]));
        byte[] text = text7(a.getContent());
        // At most 7 bytes land at offsets 13 to 19, the end of the frame; shorter text leaves the
        // remaining bytes zero.
        System.arraycopy(text, 0, frame, 13, text.length);
        send(frame, client, mac, response);
    }

    public void readAlarm(BluetoothClient client, String mac, BleWriteResponse response) {
        send(frame(0xB9, 4), client, mac, response);
    }

    /** The UTF-8 bytes of the whole characters that fit in 7 bytes. */
    private static byte[] text7(String content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null content gives no bytes, so the text area stays all zero.
        if (content == null) return new byte[0];
        for (int i = 0; i < content.length(); ) {
            // codePointAt and charCount step over surrogate pairs, so a 4-byte character is kept
            // or dropped whole.
            int cp = content.codePointAt(i);
            byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            // Stops at the first character that would overflow: "ab" followed by two 3-byte
            // characters keeps 2 + 3 = 5 bytes, because adding the next would make 8.
            if (out.size() + b.length > 7) break;
            out.write(b, 0, b.length);
            i += Character.charCount(cp);
        }
        return out.toByteArray();
    }

    /**
     * Reads the layout settingAlarm writes, from byte 4 onward; hour, minute and scene are taken
     * as signed bytes.
     */
    private TextAlarm2Setting parseAlarm(byte[] d) {
        TextAlarm2Setting a = new TextAlarm2Setting();
        a.setAlarmId(d[4] & 0xFF);
        a.setAlarmHour(d[5]);
        a.setAlarmMinute(d[6]);
        StringBuilder repeat = new StringBuilder();
        // Bit i becomes character i, so 0x41 gives "1000001", the inverse of the packing in
        // settingAlarm.
        for (int i = 0; i < 7; i++) repeat.append((d[7] >> i & 1) == 1 ? '1' : '0');
        a.setRepeatStatus(repeat.toString());
        a.setOpen(d[8] == 1);
        a.setScene(d[9]);
        // A month byte of 0 marks a repeating alarm; otherwise the year is 2000 plus byte 10, and
        // all three parts are zero-padded to the form yyyy-mm-dd.
        a.setUnRepeatDate(d[11] == 0 ? "0000-00-00" : String.format(Locale.US, "%04d-%02d-%02d", 2000 + d[10], d[11], d[12]));
        // The 7 text bytes at 13 to 19 are handed to ByteReader.bytesToString as they are.
        a.setContent(ByteReader.bytesToString(Arrays.copyOfRange(d, 13, 20)));
        return a;
    }

    @Override
    public void handleWithListener(byte[] d, IListener listener) {
        // Frames under 2 bytes are dropped; each case below adds its own length check, and the
        // switch uses the unsigned first byte so that opcodes above 0x7F, such as 0xB8, match.
        if (d.length < 2) return;
        switch (d[0] & 0xFF) {
            case 0xB8:
                if (!(listener instanceof ICustomSettingDataListener) || d.length < 9) return;
                CustomSettingData custom = new CustomSettingData();
                custom.setStatus(status(d[2]));
                custom.setAutoHeartDetect(d[3] == 1);
                custom.setAutoBpDetect(d[4] == 1);
                custom.setAutoTemperatureDetect(d[5] == 1);
                custom.setAutoBloodGlucoseDetect(d[6] == 1);
                custom.setPpg(d[7] == 1);
                custom.setAutoBloodComponentDetect(d[8] == 1);
                ((ICustomSettingDataListener) listener).onCustomSettingDataChange(custom);
                break;
            case 0xE1:
                if (!(listener instanceof ILongSeatDataListener) || d.length < 9) return;
                ((ILongSeatDataListener) listener).onLongSeatDataChange(new LongSeatData(status(d[7]),
                        new LongSeatSetting(d[1], d[2], d[3], d[4], d[5] & 0xFF, d[8] == 1)));
                break;
            case 0xAA:
                if (!(listener instanceof INightTurnWristeDataListener) || d.length < 8) return;
                ((INightTurnWristeDataListener) listener).onNightTurnWristeDataChange(new NightTurnWristeData(status(d[2]), d[3] == 1,
                        new TimeData(d[4], d[5]), new TimeData(d[6], d[7])));
                break;
            case 0xB4:
                if (!(listener instanceof IScreenLightTimeListener) || d.length < 5) return;
                ((IScreenLightTimeListener) listener).onScreenLightTimeDataChange(new ScreenLightTimeData(status(d[2]), d[3] & 0xFF,
                        d[4] & 0xFF));
                break;
            case 0x91:
                if (!(listener instanceof IBPSettingDataListener) || d.length < 6) return;
                ((IBPSettingDataListener) listener).onDataChange(new BpSettingData(status(d[2]), d[3] == 1, d[4] & 0xFF, d[5] & 0xFF));
                break;
            case 0x89:
                if (!(listener instanceof IBloodGlucoseAdjustListener) || d.length < 8) return;
                ((IBloodGlucoseAdjustListener) listener).onBloodGlucoseAdjustDataChange(new BloodGlucoseAdjustData(status(d[2]),
                        d[3] == 1, ByteReader.bytePairToInt(d[4], d[5]) / 100f, ByteReader.bytePairToInt(d[6], d[7]) / 100f));
                break;
            case 0xC1:
                if (listener instanceof ISocialMsgDataListener && d.length >= 4) {
                    ((ISocialMsgDataListener) listener).onSocialMsgSwitchChange(status(d[2]), d[3] == 1);
                }
                break;
            case 0xB6:
                // Passes the raw state byte at index 1 with no further check beyond the 2-byte
                // minimum.
                if (listener instanceof ICameraDataListener) ((ICameraDataListener) listener).onCameraDataChange(d[1]);
                break;
            case 0xB5:
                if (listener instanceof IFindPhonelistener) ((IFindPhonelistener) listener).onFindPhone(d[1] == 1);
                break;
            case 0x94:
                if (listener instanceof IMagneticTherapyListener && d.length >= 5) {
                    ((IMagneticTherapyListener) listener).onMagneticTherapyChange(therapy(d[1]), d[3] == 1, d[4] & 0xFF);
                }
                break;
            case 0xB9:
                // Every alarm frame must be a full 20 bytes, including the empty-list reply.
                if (!(listener instanceof ITextAlarmDataListener) || d.length < 20) return;
                ITextAlarmDataListener alarmListener = (ITextAlarmDataListener) listener;
                if (d[1] != 4) {
                    // Replies to add, modify or delete report the alarm id from byte 3 and success
                    // from byte 2.
                    alarmListener.onAlarmOptResult(d[3] & 0xFF, d[2] == 1);
                    return;
                }
                // Index 1 (the first frame) or 0 (no alarms) starts a fresh list, dropping
                // anything left from an earlier read.
                if (d[2] <= 1) alarms.clear();
                // A count of 0 means the frame carries no alarm, so nothing is parsed.
                if (d[3] > 0) alarms.add(parseAlarm(d));
                // Index equal to count marks the last frame, and the empty reply [B9, 04, 0, 0]
                // also meets it and delivers an empty list; the copy keeps later clears from
                // reaching the listener's list.
                if (d[2] == d[3]) alarmListener.onAlarmListRead(new ArrayList<>(alarms));
                break;
            default:
                break;
        }
    }
}
