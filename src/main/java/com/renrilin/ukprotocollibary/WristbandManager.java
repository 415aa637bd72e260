/*
 * Links the app to the band. It runs the BLE scan, drives the link through GlobalGatt2, encodes
 * requests and settings as TransportManager commands with byte payloads, and turns answers into
 * WristbandManagerCallback events. Incoming bytes pass from link.onReceive to transport.receive,
 * then to onPacket, syncData, functionData or a per-request SendPacketCallback. History records
 * are saved through JWHealthDataManager before callbacks hear of them. Events are posted to the
 * main looper, while shared fields are volatile because more than one thread writes them. initSDK
 * must run before connect or any send, because it installs the listeners through which replies
 * arrive.
 */
package com.renrilin.ukprotocollibary;

import static com.renrilin.ukprotocollibary.v2.layer.TransportManager.*;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renrilin.ukprotocollibary.applicationlayer.*;
import com.renrilin.ukprotocollibary.gattlayer.GlobalGatt2;
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;
import com.renrilin.ukprotocollibary.model.db.JWHealthDataManager;
import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus;
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage;
import com.renrilin.ukprotocollibary.model.enums.NotifyType;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo;
import com.renrilin.ukprotocollibary.v2.JWCallback;
import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.*;
import com.renrilin.ukprotocollibary.v2.entity.function.*;
import com.renrilin.ukprotocollibary.v2.layer.FunctionDataListener;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.SyncDataListener;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The band SDK's façade: scan, connect and log in, ask and set, sync the history into
 * GlobalGreenDAO. Commands go out through TransportManager (see there for the frames); what the
 * band answers reaches the registered callbacks on the main thread.
 */
@SuppressLint("MissingPermission")
public class WristbandManager {
    /**
     * Created eagerly, so both getInstance overloads return the same object from the first call.
     */
    private static final WristbandManager instance = new WristbandManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * CopyOnWriteArrayList lets callbacks register or unregister on any thread, even while post's
     * loop on the main thread is walking the list.
     */
    private final List<WristbandManagerCallback> callbacks = new CopyOnWriteArrayList<>();
    private final TransportManager transport = TransportManager.getInstance();
    private final JWHealthDataManager store = JWHealthDataManager.getInstance();
    private Context context;
    private String mac;
    private ScanCallback leScanCallback;
    private WristbandScanCallback scanCallback;
    /**
     * Written only by link events and linkDown; isConnect reads it from any thread.
     */
    private volatile boolean connected;
    /**
     * The last completed function packet; linkDown clears it whenever the link drops.
     */
    private volatile ApplicationLayerFunctionPacket functionPacket;
    /**
     * The packet being filled while sendFunctionReq waits. Pulse and private blood pressure
     * announcements only mark a packet while this is non-null.
     */
    private volatile ApplicationLayerFunctionPacket collectingFunctions;
    /**
     * Starts as a default packet and is replaced by the band's announcement or by setPrivateBp.
     */
    private volatile ApplicationLayerPrivateBpPacket privateBp = new ApplicationLayerPrivateBpPacket();
    /**
     * The caller waiting for the PULSE ACK; onAck hands it over once and clears it.
     */
    private volatile JWCallback pulseCallback;
    /**
     * The values last sent for the light duration and the turn-over-wrist switch. onAck stores
     * them in SPWristbandConfigInfo only once the band accepts them.
     */
    private volatile int lightDuration;
    private volatile boolean turnOverWrist;

    public static WristbandManager getInstance() {
        return instance;
    }

    public static WristbandManager getInstance(Context context) {
        // Only the first non-null context is kept, and it is kept as the application context.
        if (instance.context == null && context != null) instance.context = context.getApplicationContext();
        return instance;
    }

    /** Opens the SDK's database and Bluetooth link; call once before anything else. */
    public void initSDK(Context context) {
        // The listeners installed here are the only routes by which link state and band packets
        // reach this class.
        this.context = context.getApplicationContext();
        GlobalGreenDAO.init(this.context);
        GlobalGatt2.init(this.context).setListener(link);
        transport.setPacketListener(this::onPacket);
        transport.setSyncDataListener(syncData);
        transport.setFunctionListener(functionData);
    }

    public void registerCallback(WristbandManagerCallback callback) {
        // A callback registered twice is kept once, so it receives each event once.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unRegisterCallback(WristbandManagerCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isCallbackRegistered(WristbandManagerCallback callback) {
        return callbacks.contains(callback);
    }

    private void post(Consumer<WristbandManagerCallback> event) {
        // The list is read when the post runs on the main thread, so a callback registered in
        // between also gets the event.
        main.post(() -> {
            for (WristbandManagerCallback c : callbacks) event.accept(c);
        });
    }

    // ---- scan and link

    private BluetoothAdapter adapter() {
        GlobalGatt2 gatt = GlobalGatt2.getInstance();
        return gatt == null ? null : gatt.getAdapter();
    }

    public boolean isOpenBt() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** enable false stops the scan running. */
    public synchronized void startScan(boolean enable, WristbandScanCallback callback) {
        // Any running scan is stopped first, so at most one ScanCallback is live. The previous
        // callback then receives onLeScanEnable(false) and onStopLeScan.
        stopScan();
        if (!enable) return;
        // adapter() is called again only after isOpenBt has found it non-null and enabled.
        BluetoothLeScanner scanner = isOpenBt() ? adapter().getBluetoothLeScanner() : null;
        // With Bluetooth off or no LE scanner, the callback hears the scan is not enabled, and
        // nothing starts.
        if (scanner == null) {
            callback.onLeScanEnable(false);
            return;
        }
        scanCallback = callback;
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Scan results go straight to the WristbandScanCallback, not through post.
                callback.onWristbandDeviceFind(result.getDevice(), result.getRssi(), result.getScanRecord());
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onLeScanEnable(false);
            }
        };
        scanner.startScan(leScanCallback);
        callback.onLeScanEnable(true);
        callback.onStartLeScan();
    }

    public synchronized void stopScan() {
        // Does nothing when no scan was started, so stopping twice reports once.
        if (leScanCallback == null) return;
        BluetoothLeScanner scanner = isOpenBt() ? adapter().getBluetoothLeScanner() : null;
        // If Bluetooth has been turned off, the scanner may be gone; the scan callback is still
        // dropped and the stop still reported.
        if (scanner != null) scanner.stopScan(leScanCallback);
        leScanCallback = null;
        scanCallback.onLeScanEnable(false);
        scanCallback.onStopLeScan();
    }

    /** The answer comes as onConnectionStateChange. */
    public boolean connect(String mac) {
        // mac is kept so the link listener can hand it to BaseManager once the link comes up.
        this.mac = mac;
        GlobalGatt2 gatt = GlobalGatt2.getInstance();
        // true only means the attempt started; the outcome arrives later through the link
        // listener.
        return gatt != null && gatt.connect(mac);
    }

    public void close() {
        GlobalGatt2 gatt = GlobalGatt2.getInstance();
        if (gatt != null) gatt.close();
        // linkDown also runs here; the connected flag makes a later call from the link listener
        // report nothing.
        linkDown();
    }

    private void linkDown() {
        transport.reset();
        functionPacket = null;
        // The callback fires only on a change from connected to not connected, so repeated
        // link-down events report once.
        if (connected) {
            connected = false;
            post(c -> c.onConnectionStateChange(false));
        }
    }

    public boolean isConnect() {
        return connected;
    }

    private final GlobalGatt2.Listener link = new GlobalGatt2.Listener() {
        @Override
        public void onConnectionStateChange(boolean up) {
            if (!up) {
                linkDown();
                return;
            }
            // BaseManager receives the mac before records arrive, because SPO2 records take their
            // deviceMac from it.
            BaseManager.getInstance().setMacAddress(mac);
            connected = true;
            post(c -> c.onConnectionStateChange(true));
        }

        @Override
        public void onReceive(byte[] value) {
            transport.receive(value);
        }
    };

    /** Logs uid in on the band and sets its clock; the answer comes as onLoginStateChange (3 = in). */
    public boolean startLoginProcess(String uid) {
        // The user id is kept in BaseManager so that stored SPO2 records carry it.
        BaseManager.getInstance().setUserID(uid);
        byte[] id = uid.getBytes(StandardCharsets.UTF_8);
        // The payload is 4 big-endian bytes of the seconds count, then the uid's UTF-8 bytes; uid
        // "ab" gives 6 bytes.
        byte[] payload = new byte[4 + id.length];
        System.arraycopy(int4(secondsSince2000()), 0, payload, 0, 4);
        System.arraycopy(id, 0, payload, 4, id.length);
        return transport.send(LOGIN, payload);
    }

    private static long secondsSince2000() {
        // Milliseconds since the value DateUtil.getDate returns for 2000, 1, 1, cut down to whole
        // seconds.
        return (System.currentTimeMillis() - DateUtil.getDate(2000, 1, 1)) / 1000;
    }

    private static byte[] int4(long v) {
        // High byte first, so 0x01020304 gives 01 02 03 04; only the low 32 bits are kept.
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte bool(boolean b) {
        return (byte) (b ? 1 : 0);
    }

    // ---- reads

    public boolean readBatteryLevel() {
        return transport.send(BATTERY);
    }

    /**
     * Asks which functions the band has: it announces its extra functions, then answers with its
     * function bitmap; the packet made of both comes as onDeviceFunction.
     */
    public boolean sendFunctionReq() {
        // A new packet on each call. Announcements that arrive before the bitmap answer fill it
        // through announced and through onPacket's SUPPORT_PULSE case.
        ApplicationLayerFunctionPacket packet = new ApplicationLayerFunctionPacket();
        collectingFunctions = packet;
        BaseManager.getInstance().setTempFunctionInfoListener(announced);
        // When the answer comes, the announcement listener is detached, collection ends, and the
        // packet is published and posted.
        return transport.send(DEVICE_FUNCTION, response -> {
            BaseManager.getInstance().setTempFunctionInfoListener(null);
            collectingFunctions = null;
            functionPacket = packet;
            post(c -> c.onDeviceFunction(packet));
        });
    }

    /** The band's functions as last announced; null before sendFunctionReq is answered. */
    public ApplicationLayerFunctionPacket getFunctionPacket() {
        return functionPacket;
    }

    /** The private blood pressure limits as the band last announced or was given them. */
    public ApplicationLayerPrivateBpPacket readPrivateBp() {
        return privateBp;
    }

    public boolean requestDeviceInfo() {
        return transport.send(DEVICE_INFO, response -> {
            // The cast expects the transport to hand a JWDeviceInfo to a DEVICE_INFO callback.
            JWDeviceInfo info = (JWDeviceInfo) response;
            ApplicationLayerDeviceInfoPacket packet = new ApplicationLayerDeviceInfoPacket();
            packet.versionName = info.versionName;
            packet.deviceNumber = info.deviceNumber;
            post(c -> c.onDeviceInfo(packet));
        });
    }

    /** Starts a sync: begin, the records (stored as they come), end. */
    public boolean sendDataRequest() {
        return transport.send(SYNC);
    }

    /** The next sync brings the band's whole history, not only what is new since the last one. */
    public boolean setFullSync() {
        return transport.send(FULL_SYNC, (byte) 1);
    }

    /**
     * Reads with no payload; each answer reaches onPacket under the same command and becomes the
     * matching callback.
     */
    public boolean requestHomePager() { return transport.send(HOME_PAGER); }
    public boolean requestHrParams() { return transport.send(HRP_PARAMS); }
    public boolean readHealth() { return transport.send(READ_HEALTH); }
    public boolean requestAlarm2() { return transport.send(ALARM2); }
    public boolean requestSpo2Continuous() { return transport.send(SPO2_CONTINUOUS); }
    public boolean requestTemperatureSetting() { return transport.send(TEMPERATURE_SETTING); }
    public boolean sendLongSitRequest() { return transport.send(LONG_SIT); }
    public boolean sendContinueHrpParamRequest() { return transport.send(HRP_CONTINUOUS); }
    public boolean sendScreenLightDurationReq() { return transport.send(LIGHT_DURATION); }
    public boolean sendTurnOverWristRequest() { return transport.send(TURN_OVER_WRIST); }
    public boolean getBp3Continuous() { return transport.send(BP3_CONTINUOUS); }
    public boolean getPrivateGlu() { return transport.send(PRIVATE_GLU); }
    public boolean sendRequestSilenceOtaStatus() { return transport.send(SILENCE_OTA_STATUS); }
    public boolean sendRequestSilenceModel() { return transport.send(SILENCE_MODEL); }

    public boolean getGluContinuous() {
        // The same gluContinuous handler answers both this read and setGluContinuous.
        return transport.send(BLOOD_SUGAR_CONTINUOUS, gluContinuous);
    }

    public boolean sendNotifyModeRequest() {
        return transport.send(ALL_NOTIFY_CONFIG, response -> {
            JWAllNotifyConfigInfo info = (JWAllNotifyConfigInfo) response;
            ApplicationLayerNotifyPacket packet = new ApplicationLayerNotifyPacket();
            packet.call = open(info.call);
            packet.sms = open(info.sms);
            packet.weChat = open(info.wechat);
            packet.qq = open(info.qq);
            packet.messenger = open(info.messenger);
            post(c -> c.onNotifyModeSettingReceive(packet));
        });
    }

    private static DeviceFunctionStatus open(boolean on) {
        // A reported flag always means the function is supported; the boolean only chooses open or
        // closed.
        return on ? DeviceFunctionStatus.SUPPORT_OPEN : DeviceFunctionStatus.SUPPORT_CLOSE;
    }

    // ---- settings, each answered with an ACK

    public boolean setUserProfile(ApplicationLayerUserPacket user) { return transport.send(USER, user.getData()); }
    public boolean setCustomExerciseLack() { return transport.send(EXERCISE_LACK, (byte) 1); }
    /**
     * Targets go as 4-byte big-endian ints, so 8000 steps is sent as 00 00 1F 40.
     */
    public boolean setTargetStep(int steps) { return transport.send(TARGET_STEP, int4(steps)); }
    public boolean setTargetCalc(int calories) { return transport.send(TARGET_CALORIE, int4(calories)); }
    public boolean setTargetSleep(int minutes) { return transport.send(TARGET_SLEEP, int4(minutes)); }
    public boolean setLongSit(ApplicationLayerSitPacket sit) { return transport.send(LONG_SIT, sit.getData()); }
    public boolean setAlarm2(ApplicationLayerAlarm2Packet alarm) { return transport.send(ALARM2, alarm.getData()); }
    public boolean setAllNotify(ApplicationLayerNotifyPacket notify) { return transport.send(ALL_NOTIFY_CONFIG, notify.getData()); }
    public boolean setMusicStatus(ApplicationLayerMusicPlayerPacket player) { return transport.send(MUSIC, player.getData()); }
    public boolean enableImmediateAlert(boolean on) { return transport.send(FIND_DEVICE, bool(on)); }
    /** Waits (off the main thread) for the band's ACK, so that a disconnect right after does not cut the reset off. */
    public boolean sendResetRequest() {
        // The latch is published before the send, so an ACK that arrives quickly still finds it;
        // onAck counts it down.
        CountDownLatch ack = resetAck = new CountDownLatch(1);
        try {
            // Returns false when the send fails, which skips the wait, or when no ACK comes within
            // 3 s.
            return transport.send(RESET, (byte) 1) && ack.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread can still see the interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }
    /**
     * The language is sent as its enum ordinal, so the order of DeviceLanguage constants is part
     * of what the band receives.
     */
    public boolean settingLanguage(DeviceLanguage language) { return transport.send(LANGUAGE, (byte) language.ordinal()); }
    /**
     * interval is sent as one byte, so only its low 8 bits reach the band.
     */
    public boolean setContinueHrp(boolean on, int interval) { return transport.send(HRP_CONTINUOUS, bool(on), (byte) interval); }
    public boolean setBp3Continuous(boolean on, int interval) { return transport.send(BP3_CONTINUOUS, bool(on), (byte) interval); }
    public boolean setSpo2Continuous(boolean on, int interval) { return transport.send(SPO2_CONTINUOUS, bool(on), (byte) interval); }
    public boolean setPrivateGlu(int high, int low) { return transport.send(PRIVATE_GLU, (byte) high, (byte) low); }
    public boolean setTemperatureControl(ApplicationLayerTemperatureControlPacket t) { return transport.send(TEMPERATURE_SETTING, t.getData()); }
    public boolean setAppSportRateDetect(boolean on) { return transport.send(SPORT_RATE, bool(on)); }
    public boolean setEcgCharacteristic(boolean on) { return transport.send(ECG_CHARACTERISTIC, bool(on)); }
    public boolean setEcgTestNotify(boolean on) { return transport.send(ECG_TEST_NOTIFY, bool(on)); }
    public boolean settingHomePager(int index) { return transport.send(HOME_PAGER, (byte) index); }
    public boolean setCustomUi(ApplicationLayerCustomUiPacket ui) { return transport.send(CUSTOM_UI, ui.getData()); }
    /** 3 = custom dial resources, 4 = dial market resources follow. */
    public boolean sendEnterSilenceModel(int mode) { return transport.send(SILENCE_MODEL, (byte) mode); }
    public boolean sendCallAcceptNotifyInfo() { return transport.send(CALL_STATE, (byte) 1); }
    public boolean sendCallRejectNotifyInfo() { return transport.send(CALL_STATE, (byte) 2); }

    public boolean setNotifyMode(NotifyType type, boolean on) {
        return transport.send(NOTIFY_ONE, (byte) type.bit, bool(on));
    }

    /** Shows text on the band as a message of the kind. */
    public boolean sendOtherNotifyInfo(NotifyType type, String text) {
        // null text sends only the kind byte.
        byte[] t = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[1 + t.length];
        payload[0] = (byte) type.bit;
        System.arraycopy(t, 0, payload, 1, t.length);
        return transport.send(NOTIFY_MESSAGE, payload);
    }

    public boolean sendCallNotifyInfo(String caller) {
        return sendOtherNotifyInfo(NotifyType.CALL, caller);
    }

    public boolean settingScreenLightDuration(int seconds) {
        // Remembered for onAck, which persists it only when the band's ACK reports 0.
        lightDuration = seconds;
        return transport.send(LIGHT_DURATION, (byte) seconds);
    }

    public boolean setTurnOverWrist(boolean on) {
        turnOverWrist = on;
        return transport.send(TURN_OVER_WRIST, bool(on));
    }

    public boolean setPrivateBp(ApplicationLayerPrivateBpPacket limits) {
        // Stored at once, so readPrivateBp returns these limits even before the band answers.
        privateBp = limits;
        return transport.send(PRIVATE_BP, limits.getData());
    }

    public boolean setGluContinuous(boolean on, int interval) {
        return transport.send(BLOOD_SUGAR_CONTINUOUS, gluContinuous, bool(on), (byte) interval);
    }

    /** Starts (open) or stops the pulse for duration seconds at level; the band's ACK answers callback. */
    public boolean setPulse(boolean open, int duration, int level, JWCallback callback) {
        // The callback is set before the send, so an ACK that arrives quickly finds it.
        pulseCallback = callback;
        // duration goes as two bytes, high first, so 300 s is sent as 01 2C.
        if (transport.send(PULSE, bool(open), (byte) (duration >> 8), (byte) duration, (byte) level)) return true;
        pulseCallback = null;
        // A failed send is reported to the callback at once, on the caller's thread.
        callback.onError(-1, "band not connected");
        return false;
    }

    // ---- what the band sends

    private final SendPacketCallback gluContinuous = response -> {
        JWBloodSugarContinuousMonitoringFunctionInfo info = (JWBloodSugarContinuousMonitoringFunctionInfo) response;
        // Posted to the main thread like the other events.
        post(c -> c.onGluContinuous(info.enable, info.interval));
    };

    private static int u8(byte[] p, int i) {
        // A missing byte reads as 0, so a short payload cannot throw, and bytes are read unsigned,
        // so 0xFF gives 255.
        return i < p.length ? p[i] & 0xFF : 0;
    }

    private void onPacket(int cmd, byte[] p) {
        switch (cmd) {
            case LOGIN: post(c -> c.onLoginStateChange(u8(p, 0))); break;
            case BATTERY: post(c -> c.onBatteryRead(u8(p, 0))); break;
            case BATTERY_CHANGE: post(c -> c.onBatteryChange(u8(p, 0))); break;
            case SUPPORT_PULSE: {
                ApplicationLayerFunctionPacket packet = collectingFunctions;
                // Pulse support is recorded only while a function request is in progress.
                if (packet != null) packet.pulse = DeviceFunctionStatus.SUPPORT;
                break;
            }
            // The ACK payload holds the acknowledged command in byte 0 and its result in byte 1.
            case ACK: onAck(u8(p, 0), u8(p, 1)); break;
            case SYNC_BEGIN: {
                ApplicationLayerBeginPacket packet = ApplicationLayerBeginPacket.parse(p);
                post(c -> c.onSyncDataBegin(packet));
                break;
            }
            case STEP_DATA: {
                ApplicationLayerStepPacket packet = ApplicationLayerStepPacket.parse(p);
                // Each record kind is saved before the callbacks hear of it, so a listener that
                // reads the store already sees the new records.
                store.saveSteps(packet.items);
                post(c -> c.onStepDataReceiveIndication(packet));
                break;
            }
            case SLEEP_DATA: {
                ApplicationLayerSleepPacket packet = ApplicationLayerSleepPacket.parse(p);
                store.saveSleeps(packet.items);
                post(c -> c.onSleepDataReceiveIndication(packet));
                break;
            }
            case SPORT_DATA: {
                ApplicationLayerSportPacket packet = ApplicationLayerSportPacket.parse(p);
                store.saveSports(packet.items);
                post(c -> c.onSportDataReceiveIndication(packet));
                break;
            }
            case SPO2_DATA: {
                ApplicationLayerSpo2Packet packet = ApplicationLayerSpo2Packet.parse(p);
                if (packet == null) break;
                JWSpO2Info info = new JWSpO2Info();
                // The time is the day's start from JWBridge plus the minutes of the day, so minute
                // 90 adds 5,400,000 ms.
                info.time = JWBridge.getTime(packet.getmYear(), packet.getmMonth(), packet.getmDay()) + packet.getmMinutes() * 60_000L;
                info.userID = BaseManager.getInstance().getUserID();
                info.deviceMac = BaseManager.getInstance().getMacAddress();
                info.curValue = packet.getmCurValue();
                info.lowValue = packet.getmLowValue();
                info.highValue = packet.getmHighValue();
                store.saveSpo2s(Collections.singletonList(info));
                post(c -> c.onSpo2DataReceive(packet));
                break;
            }
            case SYNC_END: {
                ApplicationLayerTodaySumSportPacket packet = ApplicationLayerTodaySumSportPacket.parse(p);
                post(c -> c.onSyncDataEnd(packet));
                break;
            }
            case HOME_PAGER: {
                ApplicationLayerScreenStylePacket packet = new ApplicationLayerScreenStylePacket();
                packet.total = u8(p, 0);
                post(c -> c.onHomePager(packet));
                break;
            }
            // The payload is not read; listeners get a new params packet.
            case HRP_PARAMS: post(c -> c.onHrpParams(new ApplicationLayerHrpParamsPacket())); break;
            case READ_HEALTH: {
                ApplicationLayerReadHealthPacket packet = ApplicationLayerReadHealthPacket.parse(p);
                post(c -> c.onReadHealthDataPacket(packet));
                break;
            }
            case ALARM2: {
                ApplicationLayerAlarm2Packet packet = ApplicationLayerAlarm2Packet.parse(p);
                post(c -> c.onAlarm2(packet));
                break;
            }
            case SPO2_CONTINUOUS: post(c -> c.requestSpo2Continuous(u8(p, 0) == 1, u8(p, 1))); break;
            case TEMPERATURE_SETTING: {
                ApplicationLayerTemperatureControlPacket packet = ApplicationLayerTemperatureControlPacket.parse(p);
                post(c -> c.onTemperatureMeasureSetting(packet));
                break;
            }
            case LONG_SIT: {
                ApplicationLayerSitPacket packet = ApplicationLayerSitPacket.parse(p);
                post(c -> c.onLongSitSettingReceive(packet));
                break;
            }
            case HRP_CONTINUOUS: post(c -> c.onHrpContinueParamRsp(u8(p, 0) == 1, u8(p, 1))); break;
            case LIGHT_DURATION:
                // The reported duration is persisted before the callback; byte 1 is passed on as
                // read.
                SPWristbandConfigInfo.setLightDuration(context, u8(p, 0));
                post(c -> c.onScreenLightDuration(u8(p, 0), u8(p, 1)));
                break;
            case TURN_OVER_WRIST:
                // The reported switch is persisted before listeners are told.
                SPWristbandConfigInfo.setControlSwitchTurnOverWrist(context, u8(p, 0) == 1);
                post(c -> c.onTurnOverWristSettingReceive(u8(p, 0) == 1));
                break;
            case BP3_CONTINUOUS: {
                ApplicationLayerBp3ContinuousPacket packet = new ApplicationLayerBp3ContinuousPacket();
                packet.switchIsOpen = u8(p, 0);
                packet.interval = u8(p, 1);
                post(c -> c.onBp3Continuous(packet));
                break;
            }
            case PRIVATE_GLU: post(c -> c.onPrivateGlu(u8(p, 0), u8(p, 1))); break;
            case SILENCE_OTA_STATUS: post(c -> c.onSilenceOtaStatus(u8(p, 0))); break;
            case SILENCE_MODEL: post(c -> c.onSilenceUpgradeModel(u8(p, 0))); break;
            // Two bytes, high first, so 01 2C gives 300.
            case PULSE_FINISHED: post(c -> c.onPulseFinished(u8(p, 0) << 8 | u8(p, 1))); break;
            case SPORT_RATE: post(c -> c.onSportRateStatus(u8(p, 0))); break;
            case HRP_VALUE: {
                ApplicationLayerHrpPacket packet = ApplicationLayerHrpPacket.parse(p);
                post(c -> c.onHrpDataReceiveIndication(packet));
                break;
            }
            case ECG_DATA: {
                ApplicationLayerEcgToDevicePacket packet = ApplicationLayerEcgToDevicePacket.parse(p);
                post(c -> c.onEcgToDeviceRsp(packet));
                break;
            }
            case FIND_PHONE: post(c -> c.onFindPhone(u8(p, 0))); break;
            // The code is mapped to one music callback per listener on the main thread; unknown
            // codes call nothing.
            case MUSIC_CONTROL: post(c -> onMusicControl(c, u8(p, 0))); break;
            case CALL_CONTROL:
                // 1 accepts the call; any other value ends it.
                if (u8(p, 0) == 1) post(WristbandManagerCallback::onAcceptCall);
                else post(WristbandManagerCallback::onEndCall);
                break;
            default:
        }
    }

    /** 1 play, 2 pause, 3 toggle, 4 previous, 5 next, 6 volume up, 7 volume down. */
    private static void onMusicControl(WristbandManagerCallback c, int code) {
        switch (code) {
            case 1: c.onMusicPlay(); break;
            case 2: c.onMusicPause(); break;
            case 3: c.onMusicToggle(); break;
            case 4: c.onMusicPre(); break;
            case 5: c.onMusicNext(); break;
            case 6: c.onMusicVolumeUp(); break;
            case 7: c.onMusicVolumeDown(); break;
            default:
        }
    }

    /** result 0 = done. */
    private volatile CountDownLatch resetAck;

    private void onAck(int cmd, int result) {
        // A reset ACK releases sendResetRequest whatever its result.
        if (cmd == RESET && resetAck != null) {
            resetAck.countDown();
        } else if (cmd == PULSE) {
            JWCallback callback = pulseCallback;
            // Taken and cleared together, so a repeated ACK is not delivered twice.
            pulseCallback = null;
            if (callback == null) return;
            main.post(() -> {
                if (result == 0) callback.onSuccess();
                else callback.onError(result, "pulse refused");
            });
        } else if (result == 0 && cmd == LIGHT_DURATION) {
            int seconds = lightDuration;
            SPWristbandConfigInfo.setLightDuration(context, seconds);
            post(c -> c.onScreenLightDuration(seconds));
        } else if (result == 0 && cmd == TURN_OVER_WRIST) {
            // A confirmed turn-over-wrist switch is persisted but not reported to callbacks.
            SPWristbandConfigInfo.setControlSwitchTurnOverWrist(context, turnOverWrist);
        }
    }

    /** The extra functions the band announces while sendFunctionReq waits for its bitmap. */
    private final TempFunctionInfoListener announced = new TempFunctionInfoListener() {
        @Override
        public void onSupportPrivateBloodPressureInfo(JWPrivateBloodPressureInfo info) {
            ApplicationLayerFunctionPacket packet = collectingFunctions;
            if (packet != null) packet.privateBloodPressure = DeviceFunctionStatus.SUPPORT;
            // privateBp is replaced whenever the band announces its limits, even when no function
            // request is waiting.
            privateBp = new ApplicationLayerPrivateBpPacket(info.enable, info.highValue, info.lowValue);
        }

        // the function packet of this SDK carries pulse and private blood pressure only
        @Override public void onSupportBloodFat(JWBloodFatFunctionInfo info) { }
        @Override public void onSupportBloodSugarCycle(JWBloodSugarCycleFunctionInfo info) { }
        @Override public void onSupportDrinkWaterReminder(JWDrinkWaterReminderInfo info) { }
        @Override public void onSupportMedicationReminder() { }
        @Override public void onSupportPhysicalExam() { }
        @Override public void onSupportPrivateBloodFat(JWPrivateBloodFatFunctionInfo info) { }
        @Override public void onSupportPrivateUricAcid(JWPrivateUricAcidFunctionInfo info) { }
        @Override public void onSupportTemperatureReminder(JWTemperatureReminderInfo info) { }
        @Override public void onSupportUricAcid(JWUricAcidFunctionInfo info) { }
        @Override public void onSupportWearingTime() { }
    };

    /** History the v2 handlers parse: stored, blood pressure also handed on as v1 packets. */
    private final SyncDataListener syncData = new SyncDataListener() {
        @Override
        public void onBloodPressureDataReceived(List<JWBloodPressureInfo> list) {
            // Each reading becomes its own one-item v1 packet: the year counted from 2000, the
            // month from 1 to 12, and minutes of the day in the default time zone, so 14:30 gives
            // 870.
            store.saveBloodPressures(list);
            for (JWBloodPressureInfo info : list) {
                ApplicationLayerBpPacket packet = new ApplicationLayerBpPacket();
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(info.time);
                packet.year = day.get(Calendar.YEAR) - 2000;
                packet.month = day.get(Calendar.MONTH) + 1;
                packet.day = day.get(Calendar.DAY_OF_MONTH);
                int minutes = day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE);
                // The item takes the minutes, then 0, then the low value, then the high value.
                packet.bpItems.add(new ApplicationLayerBpItemPacket(minutes, 0, info.lowValue, info.highValue));
                post(c -> c.onBpDataReceiveIndication(packet));
            }
        }

        @Override
        public void onBloodSugarDataReceived(List<JWBloodSugarInfo> list) {
            store.saveBloodSugars(list);
        }

        @Override
        public void onBloodSugarCycleDataReceived(List<JWBloodSugarCycleInfo> list) {
            store.saveBloodSugarCycles(list);
        }

        @Override
        public void onHeartRateDataReceived(List<JWHeartRateInfo> list) {
            store.saveHeartRates(list);
        }

        @Override
        public void onTemperatureDataReceived(List<JWTemperatureInfo> list) {
            store.saveTemperatures(list);
        }

        // no table keeps blood fat and no callback of this SDK carries it
        @Override public void onBloodFatDataReceived(List<JWBloodFatInfo> list) { }
        @Override public void onBloodSugarContinuousMonitoringDataReceived(List<JWBloodFatContinuousMonitoringInfo> list) { }
    };

    private final FunctionDataListener functionData = new FunctionDataListener() {
        // no callback of this SDK carries body fat
        @Override public void onBodyFatDataReceived(JWBodyFatInfo info) { }

        @Override
        public void onDeviceMeasureStatusUpdated(int status) {
            // Each measure-status update reaches listeners twice, as an SpO2 measure status and as
            // a cancelled single heart-rate read.
            post(c -> {
                c.onSpo2MeasureStatus(status);
                c.onDeviceCancelSingleHrpRead();
            });
        }
    };
}
