/*
 * Runs VPOperateManager against a VirtualWatch over shadowed BLE classes, one protocol area per
 * test. connect() runs before every test: it starts the watch with password 0000, initializes the
 * shared manager and waits for exactly one connected callback. Most tests then call login() before
 * sending other commands. Replies come back on the main looper, so waitFor alternates advancing it
 * with short real sleeps until a condition holds. Callbacks are collected into plain lists and
 * compared in order, which also fixes the order of replies.
 */
package com.evmero.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.CustomSettingData;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.datas.SleepPrecisionData;
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WeatherStatusData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.model.enums.EContactOpt;
import com.evmero.protocol.model.enums.EHeartStatus;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.ESocialMsg;
import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.DateCheckUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ble.ShadowBleDevice;
import standin.ble.ShadowBleGatt;
import standin.ble.ShadowBleScanner;
import standin.watch.VirtualWatch;

/** VPOperateManager against the watch stand-in, over BluetoothClient and the virtual BLE host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBleDevice.class, ShadowBleGatt.class, ShadowBleScanner.class})
public class VPOperateManagerTest {
    // Used both to start the VirtualWatch and in connectDevice, so the manager connects to the
    // watch this class starts.
    static final String MAC = "C4:7C:8D:6A:12:01";
    // The VirtualWatch exposes what the device stored, so tests can check writes directly on it as
    // well as through read-back callbacks.
    VirtualWatch watch;
    VPOperateManager manager;

    // Polls at most 500 rounds, each advancing main-looper time by 10 ms and then sleeping 2 ms of
    // real time, about 5 s of looper time in all. The condition is tested once more after the
    // loop, so a timeout fails with "timed out". An interrupt becomes an AssertionError that ends
    // the test.
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Before
    public void connect() {
        // The last argument is the password the watch accepts; login() sends the same 0000, and
        // the test with 1234 relies on it being different.
        watch = VirtualWatch.start("EVMERO W1", MAC, 42, "0000");
        manager = VPOperateManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        List<Boolean> states = new ArrayList<>();
        manager.connectDevice(MAC, (mac, connected) -> states.add(connected));
        waitFor(() -> !states.isEmpty());
        // Exactly one callback, and it must report connected.
        assertEquals(Collections.singletonList(true), states);
    }

    // Sends the correct password and waits until both the password reply and the function reply
    // arrive, which makes two entries in done.
    private void login() {
        List<Object> done = new ArrayList<>();
        // Only the first of the three function values is stored; what matters here is that the
        // callback fired.
        manager.confirmDevicePwd(null, done::add, (p3, p4, p5) -> done.add(p3), "0000");
        waitFor(() -> done.size() == 2);
    }

    @Test
    public void loginChecksPasswordThenStoresFunctions() {
        List<PwdData> pwd = new ArrayList<>();
        List<Object> functions = new ArrayList<>();
        // With the wrong password only the password listener fires, so only pwd is awaited; the
        // status is CHECK_FAIL and the static isPasswordConfirmBack stays false.
        manager.confirmDevicePwd(null, pwd::add, (p3, p4, p5) -> functions.add(p4), "1234");
        waitFor(() -> !pwd.isEmpty());
        assertEquals(EPwdStatus.CHECK_FAIL, pwd.get(0).getmStatus());
        assertFalse(VPOperateManager.isPasswordConfirmBack);

        // The correct password gives CHECK_AND_TIME_SUCCESS with the watch's version string
        // 01.02.03, followed by the function reply, whose flags get saved.
        manager.confirmDevicePwd(null, pwd::add, (p3, p4, p5) -> functions.add(p4), "0000");
        waitFor(() -> !functions.isEmpty());
        assertEquals(EPwdStatus.CHECK_AND_TIME_SUCCESS, pwd.get(1).getmStatus());
        assertEquals("01.02.03", pwd.get(1).getDeviceVersion());
        assertTrue(VPOperateManager.isPasswordConfirmBack);
        // These flags are read back from VpSpGetUtil rather than from the callback, so they prove
        // the function reply was persisted.
        VpSpGetUtil flags = VpSpGetUtil.getVpSpVariInstance(RuntimeEnvironment.getApplication());
        assertTrue(flags.isSupportReadTempture());
        assertTrue(flags.isSupportContactFunction());
        assertTrue(flags.isSupportEcgMultiDiagnoses());
        assertTrue(flags.isSupportBodyComponent());
    }

    @Test
    public void readsBatteryAndSyncsPersonInfo() {
        login();
        List<Object> got = new ArrayList<>();
        manager.readBattery(null, data -> got.add(data.getBatteryPercent()));
        // Two profile writes: the first is accepted, and the second, with height 300, ends in
        // OPRATE_FAIL.
        manager.syncPersonInfo(null, got::add, new PersonInfoData(ESex.WOMEN, 165, 55, 30, 9000));
        manager.syncPersonInfo(null, got::add, new PersonInfoData(ESex.MAN, 300, 60, 20, 8000));
        waitFor(() -> got.size() == 3);
        // The three results arrive in request order: the battery percent, then each profile write.
        assertEquals(Arrays.asList(watch.getBattery(), EOprateStauts.OPRATE_SUCCESS, EOprateStauts.OPRATE_FAIL), got);
        // Byte 0 of the stored profile is the height 165; bytes 4 and 5 hold 9000 big-endian, 0x23
        // then 0x28, which is 35 × 256 + 40.
        assertEquals(165, watch.getSetting("person")[0] & 0xFF);
        assertEquals(9000, (watch.getSetting("person")[4] & 0xFF) << 8 | (watch.getSetting("person")[5] & 0xFF));
    }

    @Test
    public void heartReadStreamsUntilStopped() {
        login();
        List<HeartData> beats = new ArrayList<>();
        // One start call produces readings again and again until stopDetectHeart.
        manager.startDetectHeart(null, beats::add);
        waitFor(() -> beats.size() >= 3);
        assertEquals(EHeartStatus.STATE_HEART_NORMAL, beats.get(0).getHeartStatus());
        assertTrue(beats.get(0).getData() >= 40 && beats.get(0).getData() <= 120);
        manager.stopDetectHeart(null);
        // One second of looper time lets replies already in flight land before the count is taken;
        // five more seconds must add none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int count = beats.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(count, beats.size());
    }

    @Test
    public void historySyncReadsEachKindToCompletion() {
        login();
        List<String> steps = new ArrayList<>();
        List<TemptureData> temperatures = new ArrayList<>();
        List<OriginData> records = new ArrayList<>();
        List<OriginHalfHourData> halfHours = new ArrayList<>();
        List<EcgDetectResult> ecg = new ArrayList<>();
        List<SportModelOriginHeadData> workouts = new ArrayList<>();
        List<String> sleepDays = new ArrayList<>();
        // Each history read is awaited before the next starts, so steps lists the completions in
        // call order, with progress 1.0 recorded just before the origin completion.
        manager.readTemptureData(null, new ITemptureDataListener() {
            @Override public void onTemptureDataListDataChange(List<TemptureData> datas) { temperatures.addAll(datas); }
            @Override public void onReadOriginProgress(float progress) { }
            @Override public void onReadOriginProgressDetail(int day, String date, int all, int current) { }
            @Override public void onReadOriginComplete() { steps.add("temperature"); }
        }, VPOperateManager.WATCH_DAYS);
        waitFor(() -> steps.contains("temperature"));
        manager.readOriginData(null, new IOriginDataListener() {
            @Override public void onOringinFiveMinuteDataChange(OriginData data) { records.add(data); }
            @Override public void onOringinHalfHourDataChange(OriginHalfHourData data) { halfHours.add(data); }
            @Override public void onReadOriginProgress(float progress) { if (progress == 1f) steps.add("progress"); }
            @Override public void onReadOriginProgressDetail(int day, String date, int all, int current) { }
            @Override public void onReadOriginComplete() { steps.add("origin"); }
        }, VPOperateManager.WATCH_DAYS);
        waitFor(() -> steps.contains("origin"));
        manager.readECGData(null, new IECGReadDataListener() {
            @Override public void readDataFinish(List<EcgDetectResult> results) { ecg.addAll(results); steps.add("ecg"); }
            @Override public void readDiagnosisDataFinish(List<EcgDiagnosis> diagnoses) { steps.add("ecg"); }
        });
        waitFor(() -> steps.contains("ecg"));
        manager.readSportModelOrigin(null, new ISportModelOriginListener() {
            @Override public void onGPSWatchSportModeHeadChange(SportModelGPSWatchOriginHeadData data) { }
            @Override public void onHeadChangeListListener(SportModelOriginHeadData data) { workouts.add(data); }
            @Override public void onItemChangeListListener(List<SportModelOriginItemData> items) { }
            @Override public void onReadOriginProgress(float progress) { }
            @Override public void onReadOriginProgressDetail(int day, String date, int all, int current) { }
            @Override public void onReadOriginComplete() { steps.add("sport"); }
        });
        waitFor(() -> steps.contains("sport"));
        manager.readSleepData(null, new ISleepDataListener() {
            @Override public void onSleepDataChange(String day, SleepPrecisionData data) { sleepDays.add(day + ":" + data.getAllSleepTime()); }
            @Override public void onReadSleepComplete() { steps.add("sleep"); }
        }, VPOperateManager.WATCH_DAYS);
        waitFor(() -> steps.contains("sleep"));

        assertEquals(Arrays.asList("temperature", "progress", "origin", "ecg", "sport", "sleep"), steps);
        // The last five-minute record is dated the day before yesterday, so that day is delivered
        // last.
        assertEquals(DateCheckUtil.getDayBeforeYesterday(), records.get(records.size() - 1).getDate());
        // Yesterday has 288 five-minute records, 24 hours × 12 per hour, which is a full day.
        assertEquals(288, records.stream().filter(r -> r.getDate().equals(DateCheckUtil.getYesterday())).count());
        // There is one half-hour summary per day read. Entry 1 is yesterday with 48 half-hours,
        // and its steps must equal the sum over yesterday's 288 records.
        assertEquals(3, halfHours.size());
        assertEquals(48, halfHours.get(1).getHalfHourCount());
        int yesterdaySteps = records.stream().filter(r -> r.getDate().equals(DateCheckUtil.getYesterday())).mapToInt(OriginData::getStepValue).sum();
        assertTrue(yesterdaySteps > 0);
        assertEquals(yesterdaySteps, halfHours.get(1).getHalfHourSportDatas().stream().mapToInt(h -> h.getStepValue()).sum());
        assertTrue(temperatures.stream().allMatch(t -> t.getTempture() >= 36.2f && t.getTempture() <= 37f));
        // No ECG was measured in this test, so the result list is empty, yet the read still
        // completes.
        assertTrue(ecg.isEmpty());
        assertTrue(workouts.size() >= 2 && workouts.get(0).getKcals() > 0);
        // Sleep arrives per numeric day index; days 1 and 2 must each have a nonzero total sleep
        // time.
        assertTrue(sleepDays.toString(), sleepDays.stream().anyMatch(d -> d.startsWith("1:") && !d.equals("1:0")));
        assertTrue(sleepDays.toString(), sleepDays.stream().anyMatch(d -> d.startsWith("2:") && !d.equals("2:0")));
    }

    @Test
    public void weatherStatusAndForecastReachTheWatch() {
        login();
        List<WeatherStatusData> replies = new ArrayList<>();
        // The reply echoes the stored state: open, unit F and status SETTING_STATUS_SUCCESS.
        manager.settingWeatherStatusInfo(null, new WeatherStatusSetting(true, EWeatherType.F), replies::add);
        waitFor(() -> replies.size() == 1);
        assertEquals(EWeatherOprateStatus.SETTING_STATUS_SUCCESS, replies.get(0).getOprate());
        assertTrue(replies.get(0).isOpen());
        assertEquals(EWeatherType.F, replies.get(0).getWeatherType());

        TimeData today = DateCheckUtil.parseDate(DateCheckUtil.getToday());
        // One daily row and one 3-hour row at 12:00 today; the watch keeps the city name plus one
        // entry per row, three entries in all.
        WeatherData forecast = new WeatherData("Hangzhou", today,
                Arrays.asList(new WeatherEveryDay(today, 30, 21, 86, 70, 1, 5)),
                Arrays.asList(new WeatherEvery3Hour(new TimeData(today.getYear(), today.getMonth(), today.getDay(), 12, 0), -3, 27, 2, 1)));
        manager.settingWeatherData(null, forecast, replies::add);
        waitFor(() -> replies.size() == 2);
        assertEquals(EWeatherOprateStatus.SETTING_CONTENT_SUCCESS, replies.get(1).getOprate());
        List<String> entries = watch.getWeatherEntries();
        assertEquals("Hangzhou", entries.get(0));
        assertEquals(3, entries.size());
        // The 3-hour row is stored as hour 12 and minute 0, then -3 as 3 followed by 1, then 27, 2
        // and 1, padded with zeros to ten values.
        assertTrue(entries.get(2), entries.get(2).contains("[12, 0, 3, 1, 27, 2, 1, 0, 0, 0]"));
    }

    @Test
    public void contactsAddReadDeleteWithCrc() {
        login();
        List<Object> events = new ArrayList<>();
        // A one-element array, so the anonymous listener can keep the CRC value from the latest
        // success.
        int[] crc = new int[1];
        IContactOptListener listener = new IContactOptListener() {
            @Override public void onContactOptSuccess(EContactOpt opt, int value) { events.add(opt); crc[0] = value; }
            @Override public void onContactOptFailed(EContactOpt opt) { events.add("failed " + opt); }
            @Override public void onContactReadSuccess(List<Contact> contacts) { events.add(new ArrayList<>(contacts)); }
            @Override public void onContactReadFailed() { events.add("read failed"); }
            @Override public void onContactReadASSameCRC() { events.add("same"); }
        };
        manager.addContact(null, listener, new Contact(1, "Mum", "13800000001", true, false));
        waitFor(() -> events.size() == 1);
        manager.addContact(null, listener, new Contact(2, "Dr. Li Wei", "+86 571 8888 6666", true, true));
        waitFor(() -> events.size() == 2);
        // Adding a second contact with id 2 fails and is reported through onContactOptFailed as
        // SETTING.
        manager.addContact(null, listener, new Contact(2, "Again", "1", false, false));
        waitFor(() -> events.size() == 3);
        assertEquals(Arrays.asList(EContactOpt.SETTING, EContactOpt.SETTING, "failed SETTING"), events);

        // CRC 0 forces a full read of both contacts in id order. Repeating the read with the CRC
        // from the last success yields onContactReadASSameCRC instead of a list.
        manager.readContact(null, listener, 0);
        waitFor(() -> events.size() == 4);
        @SuppressWarnings("unchecked") List<Contact> read = (List<Contact>) events.get(3);
        assertEquals(2, read.size());
        assertEquals("Dr. Li Wei", read.get(1).getName());
        // Spaces, a dot and a leading plus sign in the name and number survive the round trip.
        assertEquals("+86 571 8888 6666", read.get(1).getPhoneNumber());
        assertEquals(1, read.get(0).getContactID());
        manager.readContact(null, listener, crc[0]);
        waitFor(() -> events.size() == 5);
        assertEquals("same", events.get(4));

        int before = crc[0];
        // Deleting reports a new CRC, so a read with the old CRC returns the list again, now
        // holding only contact 2.
        manager.deleteContact(null, listener, read.get(0));
        waitFor(() -> events.size() == 6);
        assertTrue(crc[0] != before);
        manager.readContact(null, listener, before);
        waitFor(() -> events.size() == 7);
        @SuppressWarnings("unchecked") List<Contact> left = (List<Contact>) events.get(6);
        assertEquals(1, left.size());
        assertEquals("Dr. Li Wei", left.get(0).getName());
    }

    @Test
    public void ecgDetectReportsInfoStateWaveAndDiagnosisThenKeepsTheRecord() {
        login();
        List<Object> events = new ArrayList<>();
        EcgDiagnosis[] diagnosis = new EcgDiagnosis[1];
        manager.startDetectECG(null, false, new IECGDetectListener() {
            @Override public void onEcgADCChange(int[] adc, int[] filtered) { events.add("adc" + adc.length); }
            @Override public void onEcgDetectInfoChange(EcgDetectInfo info) { events.add("info" + info.getFrequency() + "/" + info.getDrawFrequency()); }
            @Override public void onEcgDetectStateChange(EcgDetectState state) { events.add("state" + state.getProgress()); }
            @Override public void onEcgDetectResultChange(EcgDetectResult result) { events.add("result" + result.getAveHeart()); }
            @Override public void onEcgDetectDiagnosisChange(EcgDiagnosis d) { diagnosis[0] = d; events.add("diagnosis"); }
        });
        // Expected order: info with frequency 30 and draw frequency 250, progress states 30, 60
        // and 90, two ADC batches of 8 samples, the result, then the diagnosis.
        waitFor(() -> diagnosis[0] != null);
        assertEquals(Arrays.asList("info30/250", "state30", "state60", "state90", "adc8", "adc8"), events.subList(0, 6));
        assertTrue(events.get(6).toString().startsWith("result"));
        assertEquals("diagnosis", events.get(7));
        assertTrue(diagnosis[0].isSuccess());
        // The result entry is the word result followed by the average heart rate, so substring(6)
        // extracts the rate for comparison with the diagnosis heart rate.
        assertEquals(Integer.parseInt(events.get(6).toString().substring(6)), diagnosis[0].getHeartRate());
        assertNotNull(diagnosis[0].getTimeBean());

        List<EcgDiagnosis> kept = new ArrayList<>();
        // After detection the diagnosis is kept on the watch, and readECGData returns it with 8
        // heart values and 8 QT values.
        manager.readECGData(null, new IECGReadDataListener() {
            @Override public void readDataFinish(List<EcgDetectResult> results) { }
            @Override public void readDiagnosisDataFinish(List<EcgDiagnosis> diagnoses) { kept.addAll(diagnoses); }
        });
        waitFor(() -> !kept.isEmpty());
        assertEquals(diagnosis[0].getHeartRate(), kept.get(0).getHeartRate());
        assertEquals(8, kept.get(0).getDetectHeart().length);
        assertEquals(8, kept.get(0).getDetectQT().length);
    }

    @Test
    public void settingsAreWrittenAndReadBackAndWatchControlsReachThePhone() {
        login();
        List<Object> got = new ArrayList<>();
        CustomSettingData custom = new CustomSettingData();
        custom.setAutoHeartDetect(true);
        custom.setAutoTemperatureDetect(true);
        // All requests are sent back to back without waiting between them. The replies must still
        // come back in request order, six of them before the shutter press.
        manager.changeCustomSetting(null, got::add, custom);
        manager.readCustomSetting(null, got::add);
        TextAlarm2Setting alarm = new TextAlarm2Setting();
        alarm.setAlarmId(5);
        alarm.setAlarmHour(6);
        alarm.setAlarmMinute(45);
        alarm.setRepeatStatus("0111110");
        alarm.setOpen(true);
        alarm.setContent("起床啦起床");
        ITextAlarmDataListener alarms = new ITextAlarmDataListener() {
            @Override public void onAlarmOptResult(int alarmId, boolean success) { got.add(alarmId + " " + success); }
            @Override public void onAlarmListRead(List<TextAlarm2Setting> list) { got.add(list); }
        };
        manager.addAlarm2(null, alarms, alarm);
        manager.addAlarm2(null, alarms, alarm);
        manager.readAlarm2(null, alarms);
        manager.startCamera(null, state -> got.add("camera " + state));
        manager.sendSocialMsgContent(null, ESocialMsg.WECHAT, "Li", "see you at 8");
        // startCamera replies once with state 1; pressing the shutter on the watch then sends
        // state 2 as the seventh entry.
        waitFor(() -> got.size() == 6);
        watch.pressShutter();
        waitFor(() -> got.size() == 7);

        CustomSettingData read = (CustomSettingData) got.get(1);
        // Only heart and temperature detection were switched on, so BP and PPG read back false.
        assertEquals(Arrays.asList(true, false, true, false), Arrays.asList(read.isAutoHeartDetect(), read.isAutoBpDetect(),
                read.isAutoTemperatureDetect(), read.isPpg()));
        // Adding alarm id 5 a second time fails.
        assertEquals(Arrays.asList("5 true", "5 false"), got.subList(2, 4));
        @SuppressWarnings("unchecked") TextAlarm2Setting back = ((List<TextAlarm2Setting>) got.get(4)).get(0);
        // The content comes back as only its first two characters, and the unset one-off date
        // comes back as 0000-00-00.
        assertEquals("6:45 0111110 0000-00-00 true 起床", back.getAlarmHour() + ":" + back.getAlarmMinute() + " " + back.repeatStatus
                + " " + back.unRepeatDate + " " + back.isOpen + " " + back.getContent());
        assertEquals(Arrays.asList("camera 1", "camera 2"), got.subList(5, 7));
        // The message reaches the watch as the number 3 for WECHAT, followed by the sender and the
        // text.
        assertEquals(Collections.singletonList("3 Li: see you at 8"), watch.getMessages());
    }
}
