/*
 * Feeds byte frames straight into TransportManager and checks what its handlers deliver, using
 * payloads built here from the field values they should decode to. Parsed results arrive three
 * ways: through callbacks the tests put into the transport's own pending SparseArray keyed by
 * command, through the sync-data and function listeners installed in setUp, and through
 * BaseManager's temp-function listener. All of them append to got, so each assertion reads got by
 * position in delivery order. setUp resets the transport and sets the user ID and MAC address that
 * decoded records carry.
 */
package com.renrilin.ukprotocollibary.v2.layer;

import static com.renrilin.ukprotocollibary.v2.layer.TransportManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;
import com.renrilin.ukprotocollibary.model.db.JWHealthDataManager;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams;
import com.renrilin.ukprotocollibary.v2.JWValueCallback;
import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.db.dao.BloodSugarCycleInfoDao;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.entity.*;
import com.renrilin.ukprotocollibary.v2.entity.function.*;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The first commit's handlers on payloads made here, reached through the frames they come in. */
@RunWith(RobolectricTestRunner.class)
public class TransportManagerTest {
    private final TransportManager transport = TransportManager.getInstance();
    /**
     * The transport's own callback map, so the tests can put waiting callbacks in and check
     * whether a reply removed them.
     */
    private final SparseArray<SendPacketCallback> pending = transport.getCallbackMap();
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        transport.reset();
        // Decoded records are stamped with this user ID; the heart-rate check expects "u1" back.
        BaseManager.getInstance().setUserID("u1");
        BaseManager.getInstance().setMacAddress("AA:BB:CC:DD:EE:FF");
        transport.setSyncDataListener(new SyncDataListener() {
            @Override public void onBloodPressureDataReceived(List<JWBloodPressureInfo> list) { got.addAll(list); }
            @Override public void onBloodSugarDataReceived(List<JWBloodSugarInfo> list) { got.addAll(list); }
            @Override public void onBloodSugarCycleDataReceived(List<JWBloodSugarCycleInfo> list) { got.addAll(list); }
            @Override public void onBloodFatDataReceived(List<JWBloodFatInfo> list) { got.addAll(list); }
            @Override public void onBloodSugarContinuousMonitoringDataReceived(List<JWBloodFatContinuousMonitoringInfo> list) { got.addAll(list); }
            @Override public void onHeartRateDataReceived(List<JWHeartRateInfo> list) { got.addAll(list); }
            @Override public void onTemperatureDataReceived(List<JWTemperatureInfo> list) { got.addAll(list); }
        });
        transport.setFunctionListener(new FunctionDataListener() {
            @Override public void onBodyFatDataReceived(JWBodyFatInfo info) { got.add(info); }
            @Override public void onDeviceMeasureStatusUpdated(int status) { got.add(status); }
        });
    }

    /**
     * Wraps the payload in a full frame for cmd using frame() and delivers it in one piece; each
     * int is cut to its low byte, so 200 becomes 0xC8.
     */
    private void receive(int cmd, int... payload) {
        byte[] p = new byte[payload.length];
        for (int i = 0; i < p.length; i++) p[i] = (byte) payload[i];
        transport.receive(frame(cmd, p));
    }

    /**
     * Puts a callback that appends the parsed result to got under the command key, the way a
     * request waits for its reply.
     */
    private void await(int key) {
        pending.put(key, got::add);
    }

    private static long seconds2000(long time) {
        // Seconds since midnight of 1 January 2000 by DateUtil's clock, the epoch the four-byte
        // timestamps below count from.
        return (time - DateUtil.getDate(2000, 1, 1)) / 1000;
    }

    @Test
    public void framesComeTogetherFromAnyCutAndReachTheirWaitingCallbackOnce() {
        await(DEVICE_INFO);
        // The frame arrives in reads of three bytes, the last only two, so the transport must
        // reassemble it across reads; 0x01 0x02 give device number 0x0102 = 258, and 1, 2, 3 give
        // version 1.2.3 with code 1×10000 + 2×100 + 3 = 10203.
        byte[] bytes = new byte[]{0x00, 0x7F, (byte) 0xAB, DEVICE_INFO, 0, 5, 0x01, 0x02, 1, 2, 3};
        for (int i = 0; i < bytes.length; i += 3) transport.receive(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 3)));
        JWDeviceInfo info = (JWDeviceInfo) got.get(0);
        assertEquals(258, info.deviceNumber);
        assertEquals("1.2.3", info.versionName);
        assertEquals(10203, info.versionCode);
        // The device-info callback is removed by its reply, so a second reply finds nothing
        // waiting and got stays at one item.
        assertNull(pending.get(DEVICE_INFO));
        receive(DEVICE_INFO, 1, 2, 3, 4, 5);
        assertEquals(1, got.size());

        // 11 to 18 bytes: minor and patch trade places in the code and keep the long form's order
        await(DEVICE_INFO);
        receive(DEVICE_INFO, 0, 7, 0, 0, 0, 0, 0, 0x08, 0x00, 0x30, 0x24);
        assertEquals("4.2.3.1", ((JWDeviceInfo) got.get(1)).versionName);
    }

    @Test
    public void settingRepliesFollowTheirBitsAndKeepOrDropTheirCallback() {
        await(DEVICE_FUNCTION);
        // A two-byte function payload is expected to leave these flags false even with every bit
        // set; the eight-byte payload that follows sets only some of them.
        receive(DEVICE_FUNCTION, 0xFF, 0xFF);
        JWDeviceFunctionInfo none = (JWDeviceFunctionInfo) got.get(0);
        assertFalse(none.earPhone || none.baseSwitch);
        await(DEVICE_FUNCTION);
        receive(DEVICE_FUNCTION, 0x80, 0, 0, 0x01, 0, 0, 0, 0x80);
        JWDeviceFunctionInfo some = (JWDeviceFunctionInfo) got.get(1);
        assertTrue(some.earPhone && some.baseSwitch && some.ecgBelt && !some.rate);
        assertNull(pending.get(DEVICE_FUNCTION));

        await(ALL_NOTIFY_CONFIG);
        receive(ALL_NOTIFY_CONFIG, 0x80, 0x20, 0x01, 0x84);
        JWAllNotifyConfigInfo notify = (JWAllNotifyConfigInfo) got.get(2);
        assertTrue(notify.other && notify.workWeChat && notify.whatsapp && notify.messenger && notify.wechat);
        assertFalse(notify.call || notify.qq);
        // With no callback waiting, a second notify-config reply is dropped and got keeps three
        // items.
        receive(ALL_NOTIFY_CONFIG, 0, 0, 0, 1);
        assertEquals(3, got.size());

        await(MEDICATION_REMINDER);
        // 2024-03-15 08:30, id 5, flags 0x11
        receive(MEDICATION_REMINDER, 24 << 2, (3 & 3) << 6 | 15 << 1 | 0, 8 << 4 | 30 >> 2, (30 & 3) << 6 | 5 << 3, 0x11);
        JWMedicationReminderInfo reminder = (JWMedicationReminderInfo) ((List<?>) got.get(3)).get(0);
        assertEquals(DateUtil.getDate(2024, 3, 15) + 8 * 3600_000L + 30 * 60_000L, reminder.time);
        assertEquals(5, reminder.id);
        assertEquals(0x11, reminder.flags);
        await(MEDICATION_REMINDER);
        // A six-byte payload does not fit the five-byte record above, yet it still answers the
        // waiting callback, with an empty list.
        receive(MEDICATION_REMINDER, 1, 2, 3, 4, 5, 6);
        assertEquals(Collections.emptyList(), got.get(4));

        await(ADDRESS_BOOK);
        receive(ADDRESS_BOOK, 2);
        receive(ADDRESS_BOOK, 1);
        await(DATE_FORMAT);
        receive(DATE_FORMAT, 7);
        await(HIGH_HEART_RATE_REMINDER);
        receive(HIGH_HEART_RATE_REMINDER, 1, 200);
        // got[5..7] must be true, false, 1: the address-book callback answers both replies, 2 and
        // 1, and the date-format reply 7 arrives as 1.
        assertEquals(Arrays.asList(true, false, 1), got.subList(5, 8));
        JWHighHeartRateReminderInfo high = (JWHighHeartRateReminderInfo) got.get(8);
        assertTrue(high.isOpen);
        assertEquals(200, high.value);
        // Unlike device info and functions, these two commands keep their callback after replying.
        assertTrue(pending.get(ADDRESS_BOOK) != null && pending.get(HIGH_HEART_RATE_REMINDER) != null);
    }

    @Test
    public void historyRecordsKeepTheirTimeAndScaleAndDropBadPayloads() {
        int year = 24, month = 3, day = 15, minute = 600;
        // The two date bytes hold the year in the top seven bits, the month split across the byte
        // boundary and the day in the low five bits: for 24-03-15, d0 = 24 << 1 | 3 >> 3 = 48 and
        // d1 = (3 & 7) << 5 | 15 = 111.
        int d0 = year << 1 | month >> 3, d1 = (month & 7) << 5 | day;
        long midnight = JWBridge.getTime(year, month, day);

        // Minute 600 splits into high byte 2 and low byte 88; with second 30 the record falls at
        // midnight plus 10 h 30 s. This frame's rate byte is 0, and nothing reaches got from it.
        receive(HEART_RATE_DATA, d0, d1, 0, 1, minute >> 8, minute & 0xFF, 30, 0);
        // The longer frame carries the raw temperature 328 ahead of the time, so it yields both a
        // heart-rate and a temperature record; the raw value reads back as 32.8, while the
        // reported value must be 36.6.
        receive(HEART_RATE_DATA, d0, d1, 0, 1, 0, 0b011, 328 >> 8, 328 & 0xFF, minute >> 8, minute & 0xFF, 30, 72);
        JWHeartRateInfo rate = (JWHeartRateInfo) got.get(0);
        JWTemperatureInfo temperature = (JWTemperatureInfo) got.get(1);
        assertEquals(2, got.size());
        assertEquals(midnight + minute * 60_000L + 30_000, rate.time);
        assertEquals(72, rate.value);
        assertEquals("u1", rate.userID);
        assertEquals(36.6f, temperature.temperatureValue, 0.001);
        assertEquals(32.8f, temperature.temperatureOriginValue, 0.001);
        assertTrue("worn", temperature.wearStatus);
        assertFalse("not compensated", temperature.compensationStatus);

        receive(BLOOD_PRESSURE_DATA, d0, d1, 0, 0, 0, 0, minute >> 8, minute & 0xFF, 5, 0, 80, 125);
        // The same blood-pressure record with one extra byte is dropped; the size check of 5 after
        // the blood-fat frame confirms that only the first frame counted.
        receive(BLOOD_PRESSURE_DATA, d0, d1, 0, 0, 0, 0, minute >> 8, minute & 0xFF, 5, 0, 80, 125, 0);
        JWBloodPressureInfo pressure = (JWBloodPressureInfo) got.get(2);
        assertEquals(midnight + minute * 60_000L + 5000, pressure.time);
        assertEquals(80, pressure.lowValue);
        assertEquals(125, pressure.highValue);
        receive(BLOOD_SUGAR_DATA, d0, d1, minute >> 8, minute & 0xFF, 0, 56, 0, 0);
        // 56 in tenths gives 5.6.
        assertEquals(5.6f, ((JWBloodSugarInfo) got.get(3)).value, 0.001);

        long s = seconds2000(midnight);
        // The timestamp is sent as four little-endian bytes of seconds since 2000; 523 in
        // hundredths gives 5.23.
        receive(BLOOD_FAT_CONTINUOUS_DATA, (int) s, (int) (s >> 8), (int) (s >> 16), (int) (s >> 24), 523 >> 8, 523 & 0xFF, 0, 0);
        JWBloodFatContinuousMonitoringInfo fat = (JWBloodFatContinuousMonitoringInfo) got.get(4);
        assertEquals(midnight, fat.time);
        assertEquals(5.23f, fat.value, 0.001);
        assertEquals(5, got.size());

        pending.put(BODY_FAT, got::add);
        // The result arrives twice, through the function listener and through the waiting
        // callback, which is then removed; 234 in tenths gives 23.4, and byte 0x35 must give level
        // 3 of maximum level 5.
        receive(BODY_FAT, (int) s, (int) (s >> 8), (int) (s >> 16), (int) (s >> 24), 2, 234 >> 8, 234 & 0xFF, 0x35, 9, 0, 1, 0);
        JWBodyFatInfo body = (JWBodyFatInfo) got.get(5);
        assertEquals(body, got.get(6));
        assertEquals(23.4f, body.bodyFat, 0.001);
        assertEquals(3, body.bodyFatLevel);
        assertEquals(5, body.bodyFatMaxLevel);
        assertNull(pending.get(BODY_FAT));
        // A cancelled measurement reaches the function listener as its status value, 4 here.
        receive(DEVICE_MEASURE_CANCELED, 4);
        assertEquals(4, got.get(7));
    }

    @Test
    public void announcedFunctionsReachTheListenerOnlyWhenWhole() {
        // This listener is set on BaseManager rather than on the transport, so the finally block
        // clears it and later tests don't receive these announcements.
        BaseManager.getInstance().setTempFunctionInfoListener(new TempFunctionInfoListener() {
            @Override public void onSupportBloodFat(JWBloodFatFunctionInfo info) { got.add(info); }
            @Override public void onSupportBloodSugarCycle(JWBloodSugarCycleFunctionInfo info) { got.add(info); }
            @Override public void onSupportDrinkWaterReminder(JWDrinkWaterReminderInfo info) { got.add(info); }
            @Override public void onSupportMedicationReminder() { got.add("medication"); }
            @Override public void onSupportPhysicalExam() { got.add("exam"); }
            @Override public void onSupportPrivateBloodFat(JWPrivateBloodFatFunctionInfo info) { got.add(info); }
            @Override public void onSupportPrivateBloodPressureInfo(JWPrivateBloodPressureInfo info) { got.add(info); }
            @Override public void onSupportPrivateUricAcid(JWPrivateUricAcidFunctionInfo info) { got.add(info); }
            @Override public void onSupportTemperatureReminder(JWTemperatureReminderInfo info) { got.add(info); }
            @Override public void onSupportUricAcid(JWUricAcidFunctionInfo info) { got.add(info); }
            @Override public void onSupportWearingTime() { got.add("wearing"); }
        });
        try {
            // 0x0037 = 55 gives the private value 5.5, and 0x10 gives the RTC time 16.
            receive(SUPPORT_BLOOD_SUGAR_CYCLE, 1, 0x00, 0x37, 0x10, 0, 0, 0);
            // The private blood-pressure announcement carries only two payload bytes and must not
            // reach the listener, which is why the temperature reminder is the second item.
            receive(SUPPORT_PRIVATE_BP, 1, 200);
            receive(SUPPORT_TEMPERATURE_REMINDER, 0, 0);
            // An announcement with no payload at all still reaches the listener.
            receive(SUPPORT_WEARING_TIME);
            JWBloodSugarCycleFunctionInfo cycle = (JWBloodSugarCycleFunctionInfo) got.get(0);
            assertTrue(cycle.enable);
            assertEquals(5.5f, cycle.privateValue, 0.001);
            assertEquals(16, cycle.privateRtcTime);
            assertFalse(((JWTemperatureReminderInfo) got.get(1)).enable);
            assertEquals("wearing", got.get(2));
        } finally {
            BaseManager.getInstance().setTempFunctionInfoListener(null);
        }
    }

    @Test
    public void storedCyclesOnlyGrowAndTemperaturesKeepTenths() {
        // Opens the database that both JWHealthDataManager and the hand-built DAO below read from.
        GlobalGreenDAO.init(RuntimeEnvironment.getApplication());
        long start = DateUtil.getDate(2024, 1, 1);
        long s = seconds2000(System.currentTimeMillis() - 2 * 86400_000L);
        // started two days ago: of status 0xFF only today and the two days before count
        transport.setSyncDataListener(new SyncDataListener() {
            @Override public void onBloodSugarCycleDataReceived(List<JWBloodSugarCycleInfo> list) { got.addAll(list); }
            @Override public void onBloodPressureDataReceived(List<JWBloodPressureInfo> list) { }
            @Override public void onBloodSugarDataReceived(List<JWBloodSugarInfo> list) { }
            @Override public void onBloodFatDataReceived(List<JWBloodFatInfo> list) { }
            @Override public void onBloodSugarContinuousMonitoringDataReceived(List<JWBloodFatContinuousMonitoringInfo> list) { }
            @Override public void onHeartRateDataReceived(List<JWHeartRateInfo> list) { }
            @Override public void onTemperatureDataReceived(List<JWTemperatureInfo> list) { }
        });
        receive(BLOOD_SUGAR_CYCLE_DATA, (int) s, (int) (s >> 8), (int) (s >> 16), (int) (s >> 24), 0xFF, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0);
        JWBloodSugarCycleInfo live = (JWBloodSugarCycleInfo) got.get(0);
        assertEquals(0x07, live.dayStatusList);
        assertEquals(0, live.valueTime);

        JWHealthDataManager store = JWHealthDataManager.getInstance();
        // A DAO built directly on the same SQLite database reads back what saveBloodSugarCycles
        // wrote, without going through the manager's queries.
        BloodSugarCycleInfoDao cycles = new BloodSugarCycleInfoDao(new DaoConfig(
                new StandardDatabase(GlobalGreenDAO.getInstance().getSQLDatabase()), BloodSugarCycleInfoDao.class));
        store.saveBloodSugarCycles(Collections.singletonList(cycle(start, 0x0F)));
        // A save for the same user, device and start with fewer day bits, 0x03, must not replace
        // the stored 0x0F, while the later save of 0x1F does.
        store.saveBloodSugarCycles(Collections.singletonList(cycle(start, 0x03)));
        BloodSugarCycleInfo kept = cycles.queryDataList("u1", "AA:BB:CC:DD:EE:FF", start, 0, 0).get(0);
        assertEquals(0x0F, kept.dayStatusList);
        store.saveBloodSugarCycles(Collections.singletonList(cycle(start, 0x1F)));
        assertEquals(0x1F, cycles.queryDataList("u1", "AA:BB:CC:DD:EE:FF", start, 0, 0).get(0).dayStatusList);

        JWTemperatureInfo t = new JWTemperatureInfo();
        t.time = start;
        t.deviceMac = "AA:BB:CC:DD:EE:FF";
        t.temperatureValue = 36.57f;
        // 36.57 is saved and must read back rounded to one decimal place, 36.6.
        store.saveTemperatures(Collections.singletonList(t));
        JWHealthDataSearchParams params = new JWHealthDataSearchParams();
        params.timeBegin = start;
        params.deviceMac = "AA:BB:CC:DD:EE:FF";
        List<JWTemperatureInfo> read = new ArrayList<>();
        // read is checked right after this call, so the result must be delivered before the call
        // returns.
        store.getHistoryTemperatureList(params, new JWValueCallback<List<JWTemperatureInfo>>() {
            @Override public void onSuccess(List<JWTemperatureInfo> value) { read.addAll(value); }
            @Override public void onError(int code, String desc) { }
        });
        assertEquals(36.6f, read.get(0).temperatureValue, 0.001);
    }

    /**
     * Builds a cycle for the user and MAC that setUp sets, running 14 days from start, with the
     * given day-status bits.
     */
    private static JWBloodSugarCycleInfo cycle(long start, int days) {
        JWBloodSugarCycleInfo c = new JWBloodSugarCycleInfo();
        c.userID = "u1";
        c.deviceMac = "AA:BB:CC:DD:EE:FF";
        c.cycleStartTime = start;
        c.cycleEndTime = start + 14 * 86400_000L;
        c.dayStatusList = days;
        return c;
    }
}
