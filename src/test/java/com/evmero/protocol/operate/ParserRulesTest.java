/*
 * Feeds byte frames built in the test straight into the watch protocol parsers and checks what
 * they report, with no device involved. frame pads values into a 20-byte packet and field writes
 * tag, length, value entries. contactRecord and sleepFrames assemble whole records, which the
 * tests then cut into numbered packets the way a device sends them. The contact and mini check-up
 * parsers are reached through shared singletons whose listener each test replaces, while the sleep
 * and ECG parsers are created fresh. Results land in a list, through a listener or a return value,
 * before the asserts run.
 */
package com.evmero.protocol.operate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evmero.protocol.listener.IMiniCheckupOptListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.MiniCheckupDetailData;
import com.evmero.protocol.model.datas.MiniCheckupResultData;
import com.evmero.protocol.model.datas.SleepPrecisionData;
import com.evmero.protocol.model.enums.EContactOpt;
import com.evmero.protocol.model.enums.EMiniCheckupTestErrorCode;
import com.evmero.protocol.operate.parse.sleep.SleepDataParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The parsers' rules on frames made here. */
@RunWith(RobolectricTestRunner.class)
public class ParserRulesTest {

    /**
     * Every packet is 20 bytes, and values past those given stay 0. Each int is cut to its low
     * byte, so 145 is stored as -111 and 0xE4 keeps its bit pattern.
     */
    private static byte[] frame(int... values) {
        byte[] frame = new byte[20];
        for (int i = 0; i < values.length; i++) frame[i] = (byte) values[i];
        return frame;
    }

    /**
     * Writes one entry as the tag, one length byte, then the value. The length byte wraps above
     * 255, so values are kept short.
     */
    private static void field(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Builds one A0 contact record. A1 holds the id as four bytes with the id in the first. A2
     * holds the UTF-8 name padded or cut to 20 bytes, and A3 the phone padded or cut to 22. The
     * body is 6 + 22 + 24 = 52 bytes, so the A0 length byte says 55, counting its own three header
     * bytes, and the record is 55 bytes long.
     */
    private static byte[] contactRecord(int id, String name, String phone) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        field(body, 0xA1, new byte[]{(byte) id, 0, 0, 0});
        field(body, 0xA2, Arrays.copyOf(name.getBytes(StandardCharsets.UTF_8), 20));
        field(body, 0xA3, Arrays.copyOf(phone.getBytes(StandardCharsets.UTF_8), 22));
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(0xA0);
        record.write(body.size() + 3);
        record.write(0);
        record.write(body.toByteArray(), 0, body.size());
        return record.toByteArray();
    }

    @Test
    public void contactReadOrdersPacketsAndTellsSameCrcAndEmpty() {
        // Callbacks are recorded in arrival order, so the asserts check both what was reported and
        // in which order.
        List<Object> events = new ArrayList<>();
        // The operate is a shared singleton, so setting the listener here replaces whatever an
        // earlier test left on it.
        ContactOperate operate = ContactOperate.Companion.getInstance();
        operate.setContactOptListener(new IContactOptListener() {
            @Override public void onContactOptSuccess(EContactOpt opt, int crc) { events.add(opt + " " + crc); }
            @Override public void onContactOptFailed(EContactOpt opt) { events.add("failed " + opt); }
            @Override public void onContactReadSuccess(List<Contact> contacts) { events.add(new ArrayList<>(contacts)); }
            @Override public void onContactReadFailed() { events.add("read failed"); }
            @Override public void onContactReadASSameCRC() { events.add("same crc"); }
        });
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] first = contactRecord(3, "Ann", "555-0101"), second = contactRecord(7, "Bo", "555-0202");
        all.write(first, 0, first.length);
        all.write(second, 0, second.length);
        byte[] bytes = all.toByteArray();
        // Two 55-byte records make 110 bytes. At 15 payload bytes per packet that is (110 + 14) /
        // 15 = 8 packets, and the last one carries 5 bytes plus zero padding.
        int count = (bytes.length + 14) / 15;
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each header is 0x72, 0x02, a status of 1, the 1-based packet number and the packet
            // total, which leaves bytes 5 to 19 for payload.
            byte[] p = frame(0x72, 0x02, 1, i + 1, count);
            System.arraycopy(bytes, i * 15, p, 5, Math.min(15, bytes.length - i * 15));
            packets.add(p);
        }
        // packet 1 opens the read and the last one closes it; the ones between come out of order
        List<byte[]> shuffled = new ArrayList<>(packets.subList(1, count - 1));
        // Packets 2 to 7 go in as 7, 6, down to 2. The contacts only come out right if the parser
        // places each payload by its packet number rather than by arrival.
        java.util.Collections.reverse(shuffled);
        operate.handler(packets.get(0));
        for (byte[] p : shuffled) operate.handler(p);
        operate.handler(packets.get(count - 1));

        // Packet number 0 with a total of 5 and no records is expected to come back as the
        // same-CRC callback rather than a list.
        operate.handler(frame(0x72, 0x02, 1, 0, 5));
        // A total of 0 is expected to report an empty contact list, not a failure.
        operate.handler(frame(0x72, 0x02, 1, 0, 0));
        // A status byte of 0 is expected to report the read as failed.
        operate.handler(frame(0x72, 0x02, 0));
        // Command 0x04 with status 1 reports a delete. The CRC bytes 0x34, 0x12 are read low byte
        // first, giving 0x1234 = 4660.
        operate.handler(frame(0x72, 0x04, 1, 0x34, 0x12));

        // The reordered read is the first event, and the four single-frame cases follow in the
        // order they were sent.
        @SuppressWarnings("unchecked") List<Contact> read = (List<Contact>) events.get(0);
        assertEquals(2, read.size());
        assertEquals(Arrays.asList(3, "Ann", "555-0101", 7, "Bo", "555-0202"), Arrays.asList(read.get(0).getContactID(),
                read.get(0).getName(), read.get(0).getPhoneNumber(), read.get(1).getContactID(), read.get(1).getName(),
                read.get(1).getPhoneNumber()));
        assertEquals(Arrays.asList("same crc", new ArrayList<>(), "read failed", "DELETE 4660"), events.subList(1, 5));
    }

    /** A1 frame (length counts its own three header bytes) with CRC, basics, insomnia, curve and last/next sections. */
    private static List<byte[]> sleepFrames(int accurateType, byte[] curve, int curveLength, int points) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        field(body, 0xA2, new byte[]{0x34, 0x12, 0, 0, 0, 0, 0x78, 0x56});
        byte[] basics = new byte[36];
        // Basics bytes 0 to 7 are the sleep-down and sleep-up month, day, hour and minute: 12-31
        // 23:30 to 01-01 07:05.
        byte[] times = {12, 31, 23, 30, 1, 1, 7, 5};
        System.arraycopy(times, 0, basics, 0, 8);
        // Bytes 19 and 20 are 0x2C, 0x01, read low byte first as 0x012C = 300, the deep-sleep time
        // the test expects.
        basics[19] = (byte) 0x2C;
        basics[20] = 0x01;
        // Byte 25 is the number of curve points and byte 35 the accurate type that picks how the
        // curve is read; byte 33 is set to 60.
        basics[25] = (byte) points;
        basics[33] = 60;
        basics[35] = (byte) accurateType;
        field(body, 0xA3, basics);
        field(body, 0xA4, new byte[44]);
        // Unlike the field entries, A5 has a three-byte header. Its length byte is written as
        // given rather than taken from curve, so it can differ from the bytes written, as in the
        // two-bit case with 4 and a single byte.
        body.write(0xA5);
        body.write(curveLength);
        body.write(0);
        body.write(curve, 0, curve.length);
        field(body, 0xA6, new byte[]{1, 0});
        byte[] content = body.toByteArray();
        // The A1 length byte counts its own three header bytes. With the first curve the content
        // is 10 + 38 + 46 + 13 + 4 = 111 bytes, so data is 114 long and data[2] stays 0.
        byte[] data = new byte[content.length + 3];
        data[0] = (byte) 0xA1;
        data[1] = (byte) data.length;
        System.arraycopy(content, 0, data, 3, content.length);
        List<byte[]> frames = new ArrayList<>();
        // Each frame carries 16 bytes after a four-byte header of 0xE0, 1, the 1-based frame
        // number and the total. 114 bytes make (114 + 15) / 16 = 8 frames, the last holding 2.
        for (int i = 0; i * 16 < data.length; i++) {
            byte[] f = frame(0xE0, 1, i + 1, (data.length + 15) / 16);
            System.arraycopy(data, i * 16, f, 4, Math.min(16, data.length - i * 16));
            frames.add(f);
        }
        return frames;
    }

    @Test
    public void sleepFramesJoinIntoOneNightAndTwoBitStreamsExpand() {
        List<SleepPrecisionData> nights = new ArrayList<>();
        ISleepDataListener listener = new ISleepDataListener() {
            @Override public void onSleepDataChange(String day, SleepPrecisionData data) { nights.add(data); }
            @Override public void onReadSleepComplete() { }
        };
        // two-byte points, state in the top three bits: awake, light, deep, deep, insomnia
        byte[] curve = {0, 0, 0x20, 0, 0x40, 0, 0x40, 0, 0x60, 0};
        new SleepDataParser(listener).parseSleepData(1, sleepFrames(1, curve, curve.length, 5));
        SleepPrecisionData night = nights.get(0);
        assertEquals("12-31 23:30 -> 01-01 07:05", String.format("%02d-%02d %02d:%02d -> %02d-%02d %02d:%02d",
                night.getSleepDown().getMonth(), night.getSleepDown().getDay(), night.getSleepDown().getHour(),
                night.getSleepDown().getMinute(), night.getSleepUp().getMonth(), night.getSleepUp().getDay(),
                night.getSleepUp().getHour(), night.getSleepUp().getMinute()));
        // 300 is the 0x012C placed in basics bytes 19 and 20.
        assertEquals(300, night.getDeepSleepTime());
        assertEquals("01223", night.getSleepLine());
        assertEquals(1, night.getInsomniaDuration());
        assertEquals(1, night.getLaster());

        // expandBits splits 0xE4 = 11 10 01 00 into pairs from the top: 3, 2, 1, 0. Each pair
        // becomes a two-byte point with the value shifted into the top three bits: 3 << 5 = 0x60,
        // 2 << 5 = 0x40, 1 << 5 = 0x20, then 0.
        assertArrayEquals(new byte[]{0x60, 0, 0x40, 0, 0x20, 0, 0, 0}, SleepDataParser.expandBits(new byte[]{(byte) 0xE4}));
        nights.clear();
        new SleepDataParser(listener).parseSleepData(1, sleepFrames(2, new byte[]{(byte) 0xE4}, 4, 4));
        assertEquals("4210", nights.get(0).getSleepLine());
    }

    @Test
    public void ecgResultDecodesDiseaseBitsOnlyWithDiagnosis() {
        // Bytes 5 to 12 are the eight result values, and bytes 13 to 15 the average heart rate,
        // respiration rate and HRV. Bytes 16 and 17, 0x90 and 0x01, are the QT interval read low
        // byte first as 0x0190 = 400.
        byte[] result = frame(0x93, 0x01, 0, 0x02, 1, 0x05, 0x80, 0, 0, 0, 0, 0, 0, 72, 16, 41, 0x90, 0x01, 0, 100);
        EcgDetectOperation operation = new EcgDetectOperation();
        // With diagnosis off, the eight raw values come back but no disease list.
        EcgDetectResult plain = operation.parseDetectResult(result);
        assertArrayEquals(new int[]{5, 0x80, 0, 0, 0, 0, 0, 0}, plain.getResult8());
        assertNull(plain.getDiseaseResult());
        // The same frame is parsed again after the field is switched on directly.
        operation.diagnosisEnabled = true;
        EcgDetectResult diagnosed = operation.parseDetectResult(result);
        // Disease numbers are 1-based bit positions across the eight values, low bit first. 5 sets
        // bits 0 and 2 of the first value, giving 1 and 3. 0x80 is bit 7 of the second value,
        // giving 8 + 7 + 1 = 16.
        assertArrayEquals(new int[]{1, 3, 16}, diagnosed.getDiseaseResult());
        assertEquals(Arrays.asList(72, 16, 41, 400), Arrays.asList(diagnosed.getAveHeart(), diagnosed.getAveResRate(),
                diagnosed.getAveHrv(), diagnosed.getAveQT()));
        // All-zero values give an empty array, not null.
        assertArrayEquals(new int[0], new DiseaseResultParser().parseResult(new int[8]));
    }

    @Test
    public void miniCheckupSummaryKeepsReadingsAbove127() {
        List<MiniCheckupResultData> results = new ArrayList<>();
        // Another shared singleton; only the summary callback is recorded.
        MiniCheckupOperate.Companion.getInstance().setListener(new IMiniCheckupOptListener() {
            @Override public void onMiniCheckupTestProgress(int progress) { }
            @Override public void onMiniCheckupTestFailed(EMiniCheckupTestErrorCode code) { }
            @Override public void onMiniCheckupStopSuccess() { }
            @Override public void onMiniCheckupSuccess(MiniCheckupResultData result) { results.add(result); }
            @Override public void onMiniCheckupDetailTestSuccess(MiniCheckupDetailData detail) { }
        });
        // 145, 95 and 132 are stored as the signed bytes -111, 95 and -124. The test expects 145
        // and 132 back, so these bytes have to be read unsigned.
        MiniCheckupOperate.Companion.getInstance().handler(frame(0x93, 0x09, 0x02, 0x01, 100, 0, 0, 145, 95, 132, 98, 1, 0x2C, 0x01, 0x6B, 0x01, 30, 1, 20));
        MiniCheckupResultData result = results.get(0);
        assertEquals(Arrays.asList(145, 95, 132), Arrays.asList(result.getSystolicBloodPressure(),
                result.getDiastolicBloodPressure(), result.getHeartRate()));
    }
}
