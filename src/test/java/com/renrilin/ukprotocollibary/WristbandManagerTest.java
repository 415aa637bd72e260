/*
 * Drives WristbandManager against a UkBand registered with VirtualBleHost, with the BLE device,
 * GATT and scanner classes replaced by Robolectric shadows. Each test connects and logs in, then
 * issues manager calls and runs the main looper so the band's replies come back through one
 * WristbandManagerCallback. That callback records the replies into fields, an event list and
 * per-type sync counts. The sync test reads the stored history back through JWHealthDataManager
 * and compares it with the counts announced at sync start. setUp and tearDown register and release
 * the callback and close the connection around every test.
 */
package com.renrilin.ukprotocollibary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.os.Looper;

import com.renrilin.ukprotocollibary.applicationlayer.*;
import com.renrilin.ukprotocollibary.model.db.JWHealthDataManager;
import com.renrilin.ukprotocollibary.model.enums.DeviceDataType;
import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus;
import com.renrilin.ukprotocollibary.model.enums.NotifyType;
import com.renrilin.ukprotocollibary.model.sleep.filter.SleepFilter;
import com.renrilin.ukprotocollibary.model.sleep.filter.SleepInfo;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo;
import com.renrilin.ukprotocollibary.v2.JWCallback;
import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams;
import com.renrilin.ukprotocollibary.v2.JWValueCallback;
import com.renrilin.ukprotocollibary.v2.entity.JWHealthData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import standin.band.UkBand;
import standin.ble.ShadowBleDevice;
import standin.ble.ShadowBleGatt;
import standin.ble.ShadowBleScanner;
import standin.ble.VirtualBleHost;

/** The SDK façade as UKManager drives it, against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBleDevice.class, ShadowBleGatt.class, ShadowBleScanner.class})
public class WristbandManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WristbandManager manager = WristbandManager.getInstance(app);
    private final List<String> events = new ArrayList<>();
    // Filled from a sync's begin packet with how many records of each data type the band
    // announced.
    private final Map<DeviceDataType, Integer> counts = new EnumMap<>(DeviceDataType.class);
    private UkBand band;
    // bpPackets and stepsAtEnd start at -1, so a sync whose begin or end event never arrives fails
    // the equality checks instead of matching zero; login keeps the last state reported.
    private int login, battery, bpPackets = -1, stepsAtEnd = -1;
    private ApplicationLayerDeviceInfoPacket info;
    private ApplicationLayerFunctionPacket functions;
    private ApplicationLayerNotifyPacket notify;

    // Each override only records what it got; the assertions read these fields after idle() has
    // delivered the replies.
    private final WristbandManagerCallback callback = new WristbandManagerCallback() {
        @Override public void onConnectionStateChange(boolean isConnect) { events.add("connected " + isConnect); }
        @Override public void onLoginStateChange(int state) { login = state; }
        @Override public void onBatteryRead(int value) { battery = value; }
        @Override public void onDeviceInfo(ApplicationLayerDeviceInfoPacket packet) { info = packet; }
        @Override public void onDeviceFunction(ApplicationLayerFunctionPacket packet) { functions = packet; }
        @Override public void onNotifyModeSettingReceive(ApplicationLayerNotifyPacket packet) { notify = packet; }
        @Override public void onScreenLightDuration(int duration) { events.add("light " + duration); }
        @Override public void onScreenLightDuration(int current, int standard) { events.add("light " + current + "/" + standard); }
        @Override public void onGluContinuous(boolean isOn, int interval) { events.add("glu " + isOn + " " + interval); }
        @Override public void onPulseFinished(int duration) { events.add("pulse finished"); }

        @Override
        public void onSyncDataBegin(ApplicationLayerBeginPacket packet) {
            // Reset at sync start, so only the blood-pressure packets of this sync are counted.
            bpPackets = 0;
            for (ApplicationLayerDataCountItem item : packet.dataCountItemList) counts.put(item.dataType, item.dataCount);
        }

        @Override public void onBpDataReceiveIndication(ApplicationLayerBpPacket packet) { bpPackets++; }

        @Override
        public void onSyncDataEnd(ApplicationLayerTodaySumSportPacket packet) {
            // Queries the store from inside the end event, so the sync test can show that the step
            // records are already saved when the end is reported.
            stepsAtEnd = query(JWHealthDataManager.getInstance()::getHistoryStepList).size();
        }
    };

    @Before
    public void setUp() {
        // Turns the shadowed default adapter on, so scanning and connecting find Bluetooth
        // enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = new UkBand(42);
        // Registering the band makes it reachable through the shadowed scanner and GATT;
        // unregistering it later ends the link from the band's side.
        VirtualBleHost.register(band);
        manager.initSDK(app);
        manager.registerCallback(callback);
    }

    @After
    public void tearDown() {
        manager.unRegisterCallback(callback);
        // Closing drops the link, so the next test's connectAndLogin starts from a disconnected
        // manager.
        manager.close();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where the band's replies and the
        // callbacks arrive in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connectAndLogin() {
        manager.connect(UkBand.ADDRESS);
        idle();
        manager.startLoginProcess("123456789");
        idle();
        // The connect must have completed, hence the idle() before login; the login state reported
        // last must be 3.
        assertEquals(3, login);
    }

    /** The records of the band over the three days up to today, the way UKDataSearch asks. */
    private <T> List<T> query(BiConsumer<JWHealthDataSearchParams, JWValueCallback<List<T>>> kind) {
        // The window starts at midnight two days back and spans 3 × 86,400,000 = 259,200,000 ms,
        // so it covers the day before yesterday, yesterday and today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -2);
        JWHealthDataSearchParams params = new JWHealthDataSearchParams();
        // Calendar months count from 0, while DateUtil.getDate takes 1 to 12, hence the + 1.
        params.timeBegin = DateUtil.getDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        params.timePeriod = 3 * 86400000L;
        params.deviceMac = UkBand.ADDRESS;
        // dataType is Step for every kind of query; only the BiConsumer decides which history list
        // is read.
        params.dataType = JWHealthData.DateType.Step;
        List<T> found = new ArrayList<>();
        // found is returned as soon as accept returns, so only results delivered during the call
        // are counted; any error fails the test through the AssertionError.
        kind.accept(params, new JWValueCallback<List<T>>() {
            @Override public void onSuccess(List<T> value) { found.addAll(value); }
            @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
        });
        return found;
    }

    @Test
    public void scanConnectLoginDeviceInfoFunctionsAndDisconnect() {
        List<String> found = new ArrayList<>();
        manager.startScan(true, new WristbandScanCallback() {
            @Override
            public void onWristbandDeviceFind(BluetoothDevice device, int rssi, ScanRecord scanRecord) {
                found.add(device.getName() + " " + device.getAddress());
            }
        });
        // Advances the main looper by one second of virtual time so scan results can be delivered
        // before the scan stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        manager.stopScan();
        assertTrue(found.contains(UkBand.NAME + " " + UkBand.ADDRESS));

        connectAndLogin();
        assertTrue(manager.isConnect());
        // The connection event must be the first one recorded; login state goes to a field, not to
        // the list.
        assertEquals("connected true", events.get(0));
        manager.readBatteryLevel();
        manager.requestDeviceInfo();
        // sendFunctionReq reports whether the request went out; the replies to all three requests
        // arrive only after idle().
        assertTrue(manager.sendFunctionReq());
        idle();
        assertEquals(band.getBattery(), battery);
        assertEquals("0.2.3.1", info.versionName);
        assertEquals(0x1031, info.deviceNumber);
        assertEquals(DeviceFunctionStatus.SUPPORT, functions.pulse);
        assertEquals(DeviceFunctionStatus.SUPPORT, functions.privateBloodPressure);
        assertEquals(functions, manager.getFunctionPacket());
        // The private blood pressure is checked straight from the return value, with no looper
        // turn or callback.
        assertEquals(140, manager.readPrivateBp().getHighValue());

        // After the band is unregistered and the looper runs, the last event must report the
        // disconnect, and battery reads must then return false.
        VirtualBleHost.unregister(band);
        idle();
        assertEquals("connected false", events.get(events.size() - 1));
        assertFalse(manager.isConnect());
        assertFalse(manager.readBatteryLevel());
    }

    @Test
    public void syncStoresTheHistoryBeforeItsEndAndReadsItBack() {
        connectAndLogin();
        // A full sync is requested so all history on the band comes over; the same request is
        // repeated at the end of the test.
        manager.setFullSync();
        manager.sendDataRequest();
        idle();
        List<?> steps = query(JWHealthDataManager.getInstance()::getHistoryStepList);
        assertTrue(steps.size() > 0);
        // Each data type's stored count must equal the count announced in the begin packet; one
        // heart-rate count serves for both the heart-rate and the temperature list, so each
        // heart-rate record must also yield one temperature record.
        assertEquals((int) counts.get(DeviceDataType.STEP), steps.size());
        assertEquals(steps.size(), stepsAtEnd);
        assertEquals((int) counts.get(DeviceDataType.SLEEP), query(JWHealthDataManager.getInstance()::getHistorySleepList).size());
        int heartRates = counts.get(DeviceDataType.HEART_RATE);
        assertEquals(heartRates, query(JWHealthDataManager.getInstance()::getHistoryHeartRateList).size());
        assertEquals(heartRates, query(JWHealthDataManager.getInstance()::getHistoryTemperatureList).size());
        int bp = counts.get(DeviceDataType.BLOOD_PRESSURE);
        assertEquals(bp, query(JWHealthDataManager.getInstance()::getHistoryBloodPressureList).size());
        // Each stored blood-pressure record must also have come with its own indication packet.
        assertEquals(bp, bpPackets);
        assertEquals((int) counts.get(DeviceDataType.BO), query(JWHealthDataManager.getInstance()::getHistorySpO2List).size());
        assertEquals((int) counts.get(DeviceDataType.GLU), query(JWHealthDataManager.getInstance()::getHistoryBloodSugarList).size());
        assertEquals((int) counts.get(DeviceDataType.EXERCISE), query(JWHealthDataManager.getInstance()::getHistorySportList).size());

        Calendar today = Calendar.getInstance();
        SleepInfo night = null;
        // Tries tomorrow, today and yesterday in that order and stops at the first night whose
        // deep and light sleep are both non-zero; if none qualifies, night holds yesterday's
        // result and the assertion below fails.
        for (int day = 1; day >= -1 && (night == null || night.deepSleepTime == 0 || night.lowSleepTime == 0); day--) {
            night = SleepFilter.filterByData(UkBand.ADDRESS, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                    today.get(Calendar.DATE) + day);
        }
        assertTrue(night.deepSleepTime > 0 && night.lowSleepTime > 0);

        // A second full sync over the same history must leave the step count unchanged, so records
        // already stored are not saved twice.
        manager.setFullSync();
        manager.sendDataRequest();
        idle();
        assertEquals(steps.size(), query(JWHealthDataManager.getInstance()::getHistoryStepList).size());
    }

    @Test
    public void settingsAreWrittenAndReadBack() {
        connectAndLogin();
        // 12000 is 0x2EE0, which the band must hold as the four big-endian bytes 00 00 2E E0.
        manager.setTargetStep(12000);
        manager.settingScreenLightDuration(8);
        manager.setNotifyMode(NotifyType.CALL, false);
        manager.setGluContinuous(true, 15);
        idle();
        assertArrayEquals(new byte[]{0, 0, 0x2E, (byte) 0xE0}, band.setting(UkBand.TARGET_STEP));
        assertTrue(events.contains("light 8"));
        // The light duration is also kept on the app side through SPWristbandConfigInfo.
        assertEquals(8, SPWristbandConfigInfo.getLightDuration(app));
        assertTrue(events.contains("glu true 15"));

        manager.sendScreenLightDurationReq();
        manager.sendNotifyModeRequest();
        idle();
        // Reading the duration back goes to the two-argument callback, with the current value 8
        // and 5 as the second value.
        assertTrue(events.contains("light 8/5"));
        // Call notifications were switched off above and must read SUPPORT_CLOSE; messenger was
        // never touched and reads SUPPORT_OPEN as the band reports it.
        assertEquals(DeviceFunctionStatus.SUPPORT_CLOSE, notify.call);
        assertEquals(DeviceFunctionStatus.SUPPORT_OPEN, notify.messenger);

        List<String> pulse = new ArrayList<>();
        // Starting and then stopping the pulse must each report success through its own
        // JWCallback, in that order, and the stop must also raise onPulseFinished.
        manager.setPulse(true, 600, 3, new JWCallback() {
            @Override public void onSuccess() { pulse.add("ok"); }
            @Override public void onError(int code, String desc) { pulse.add("error " + code); }
        });
        idle();
        manager.setPulse(false, 600, 3, new JWCallback() {
            @Override public void onSuccess() { pulse.add("stopped"); }
            @Override public void onError(int code, String desc) { pulse.add("error " + code); }
        });
        idle();
        assertEquals(List.of("ok", "stopped"), pulse);
        assertTrue(events.contains("pulse finished"));
    }
}
