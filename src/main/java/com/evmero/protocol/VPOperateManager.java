/*
 * Connects a phone to one watch over BLE through the BluetoothClient, sends every request through
 * a per-feature operate object, and routes the watch's notifications back to the caller's
 * listener. Most request methods first store their listener in a map keyed by the opcode the reply
 * will carry, then have the operate write the command. onNotify reads byte 0 of each incoming
 * frame, looks up that key and hands the bytes and the listener to the same operate. Some features
 * keep their listener inside the operate or a shared singleton instead of the map. init must run
 * first because it creates the client and every operate. Each request goes to whatever address mac
 * holds, which is null until connectDevice succeeds and again after the link drops.
 */
package com.evmero.protocol;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.evmero.protocol.listener.IHealthRemindListener;
import com.evmero.protocol.listener.IMiniCheckupOptListener;
import com.evmero.protocol.listener.base.IConnectStatusListener;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IBPFunctionListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IBloodComponentDetectListener;
import com.evmero.protocol.listener.data.IBloodComponentOptListener;
import com.evmero.protocol.listener.data.IBloodGlucoseAdjustListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;
import com.evmero.protocol.listener.data.IDeviceBTInfoListener;
import com.evmero.protocol.listener.data.IDeviceFunctionDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IFindPhonelistener;
import com.evmero.protocol.listener.data.IG15QRCodeSendListener;
import com.evmero.protocol.listener.data.IGsrDetectListener;
import com.evmero.protocol.listener.data.IHRVOriginDataListener;
import com.evmero.protocol.listener.data.IHealthAlarmIntervalListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.listener.data.IHeartWaringDataListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.IMagneticTherapyListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.IOriginProgressListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.IRRIntervalProgressListener;
import com.evmero.protocol.listener.data.ISOSCallTimesListener;
import com.evmero.protocol.listener.data.IScreenLightListener;
import com.evmero.protocol.listener.data.IScreenLightTimeListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.ITextImageTransferListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.DayState;
import com.evmero.protocol.model.G15QRCode;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.CustomSettingData;
import com.evmero.protocol.model.datas.HealthAlarmInterval;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EHealthAlarmType;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.enums.ESocialMsg;
import com.evmero.protocol.model.enums.HealthRemindType;
import com.evmero.protocol.model.enums.MagneticTherapyType;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.model.settings.ScreenSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.operate.AllSetOperate;
import com.evmero.protocol.operate.BTInfoOperate;
import com.evmero.protocol.operate.BatteryOperate;
import com.evmero.protocol.operate.BloodComponentOperate;
import com.evmero.protocol.operate.BodyComponentOperate;
import com.evmero.protocol.operate.BpFunctionOperate;
import com.evmero.protocol.operate.ContactOperate;
import com.evmero.protocol.operate.DeviceFunctionOperate;
import com.evmero.protocol.operate.DeviceSettingOperate;
import com.evmero.protocol.operate.EcgDataReader;
import com.evmero.protocol.operate.EcgDetectOperation;
import com.evmero.protocol.operate.G15QRCodeSender;
import com.evmero.protocol.operate.GsrDetectOperate;
import com.evmero.protocol.operate.HealthAlarmOperate;
import com.evmero.protocol.operate.HealthRemindOperate;
import com.evmero.protocol.operate.HeartDataOperate;
import com.evmero.protocol.operate.HrvOriginOperate;
import com.evmero.protocol.operate.LanguageOperate;
import com.evmero.protocol.operate.MiniCheckupOperate;
import com.evmero.protocol.operate.OriginDataReader;
import com.evmero.protocol.operate.PersonInfoOperate;
import com.evmero.protocol.operate.PwdOperate;
import com.evmero.protocol.operate.RRIntervalOperate;
import com.evmero.protocol.operate.ScreenLightOperate;
import com.evmero.protocol.operate.SleepDataReader;
import com.evmero.protocol.operate.SportDataOperate;
import com.evmero.protocol.operate.SportModelOriginReader;
import com.evmero.protocol.operate.TemptureDataReader;
import com.evmero.protocol.operate.TextImageTransfer;
import com.evmero.protocol.operate.WeatherOperate;
import com.evmero.protocol.operate.WomenOperate;
import com.evmero.protocol.profile.ProfileConstants;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.LogUtil2;
import com.evmero.protocol.util.VpBleByteUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the watch SDK. It owns the BluetoothClient and the connected watch's address,
 * sends each feature's request through the feature's operate, keeps the listener given with the
 * request, and hands each notification of the watch to the operate of its opcode (byte 0) with that
 * listener. After connecting, confirmDevicePwd logs in with the password (0xA1) and then reads
 * what the watch can do (0xA7), which the operates and the app read back through VpSpGetUtil.
 * Commands go to characteristic WATCH_CONTROL_UUID_2 of service WATCH_SERVICE_UUID_2; the watch
 * answers on WATCH_CONTROL_UUID_3 of service WATCH_SERVICE_UUID_3.
 */
public class VPOperateManager {
    private static final String TAG = "VPOperateManager";
    public static final UUID WRITE_SERVICE = ProfileConstants.WATCH_SERVICE_UUID_2;
    public static final UUID WRITE_CHARACTERISTIC = ProfileConstants.WATCH_CONTROL_UUID_2;
    /**
     * connectDevice subscribes to this service and characteristic pair, so every frame that
     * onNotify sees arrives through it.
     */
    public static final UUID NOTIFY_SERVICE = ProfileConstants.WATCH_SERVICE_UUID_3;
    public static final UUID NOTIFY_CHARACTERISTIC = ProfileConstants.WATCH_CONTROL_UUID_3;
    /** Days of history the watch keeps (today and the two days before). */
    public static final int WATCH_DAYS = 3;
    /**
     * Both keys are above the one-byte opcode range 0x00–0xFF, so they can never clash with opcode
     * keys in the listeners map. Both stand for 0x8A replies, which are told apart by byte 1: a
     * frame 8A 01 … uses 0x8A01, and 8A 02 … uses 0x8A02.
     */
    private static final int KEY_BLOOD_DETECT = 0x8A01, KEY_BLOOD_OPT = 0x8A02;

    /**
     * Application context set by init; it is null until init has run, and the shared-preference
     * calls in this class pass it on.
     */
    public static Context mContext;
    /** Set at login; cleared by BTInfoOperate after the first classic-BT report. */
    public static boolean isFirstGetBDReport = true;
    /** Whether the watch has accepted the password on the present link. */
    public static boolean isPasswordConfirmBack;

    /**
     * Created eagerly when the class loads. No constructor is declared, so the client, the address
     * and every operate stay null until init runs.
     */
    private static final VPOperateManager INSTANCE = new VPOperateManager();

    /**
     * Replaced at each init. Operates receive it as an argument on every call, except
     * btInfoOperate, which holds its own reference from setBleClient.
     */
    private BluetoothClient client;
    /**
     * Address of the connected watch; non-null is what isConnected reports. It is set only after
     * connect succeeds and is cleared when enabling notifications fails or the link drops. Every
     * operate call passes it along, so a request made while it is null carries a null address.
     */
    private String mac;
    /**
     * Only stored and returned in this class; it starts as true.
     */
    private boolean autoConnectBTBySdk = true;
    /**
     * Kept from the last connectDevice call so that onLinkLost can later report a drop to the same
     * listener.
     */
    private IConnectStatusListener connectStatusListener;
    private IDeviceFunctionStatusChangeListener functionStatusListener;
    /**
     * One listener per key, so a newer request with the same reply opcode replaces the older
     * listener, and both replies then reach the newer one. ConcurrentHashMap rejects null values,
     * which is why put removes the key instead of storing null.
     */
    private final Map<Integer, IListener> listeners = new ConcurrentHashMap<>();

    private PwdOperate pwdOperate;
    private DeviceFunctionOperate deviceFunctionOperate;
    private BatteryOperate batteryOperate;
    private SportDataOperate sportDataOperate;
    private PersonInfoOperate personInfoOperate;
    private HeartDataOperate heartDataOperate;
    private OriginDataReader originDataReader;
    private HrvOriginOperate hrvOriginOperate;
    private RRIntervalOperate rrIntervalOperate;
    private TemptureDataReader temptureDataReader;
    private SportModelOriginReader sportModelOriginReader;
    private EcgDataReader ecgDataReader;
    private SleepDataReader sleepDataReader;
    private EcgDetectOperation ecgDetectOperation;
    private WeatherOperate weatherOperate;
    private LanguageOperate languageOperate;
    private ScreenLightOperate screenLightOperate;
    private AllSetOperate allSetOperate;
    private BpFunctionOperate bpFunctionOperate;
    private HealthAlarmOperate healthAlarmOperate;
    private HealthRemindOperate healthRemindOperate;
    private WomenOperate womenOperate;
    private BTInfoOperate btInfoOperate;
    private BloodComponentOperate bloodComponentOperate;
    private BodyComponentOperate bodyComponentOperate;
    private GsrDetectOperate gsrDetectOperate;
    private G15QRCodeSender g15QRCodeSender;
    private DeviceSettingOperate deviceSettingOperate;

    /**
     * Always returns the same object; init must still be called on it before use.
     */
    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the application context and makes a new Bluetooth client and operates (no watch
     * connected); the shared operates get the context too.
     */
    public void init(Context context) {
        // Keeping the application context rather than the caller's means the static field never
        // holds an Activity.
        mContext = context.getApplicationContext();
        client = new BluetoothClient(mContext);
        // Calling init again forgets the address, the login flag and every stored listener, and
        // the previous client is simply replaced.
        mac = null;
        isPasswordConfirmBack = false;
        listeners.clear();
        // Each operate is created anew here, so nothing an earlier instance held survives a second
        // init.
        pwdOperate = new PwdOperate();
        deviceFunctionOperate = new DeviceFunctionOperate();
        batteryOperate = new BatteryOperate();
        sportDataOperate = new SportDataOperate();
        personInfoOperate = new PersonInfoOperate();
        heartDataOperate = new HeartDataOperate();
        originDataReader = new OriginDataReader();
        hrvOriginOperate = new HrvOriginOperate();
        rrIntervalOperate = new RRIntervalOperate();
        temptureDataReader = new TemptureDataReader();
        sportModelOriginReader = new SportModelOriginReader();
        ecgDataReader = new EcgDataReader();
        sleepDataReader = new SleepDataReader();
        ecgDetectOperation = new EcgDetectOperation();
        weatherOperate = new WeatherOperate();
        languageOperate = new LanguageOperate();
        screenLightOperate = new ScreenLightOperate();
        allSetOperate = new AllSetOperate();
        bpFunctionOperate = new BpFunctionOperate();
        healthAlarmOperate = new HealthAlarmOperate();
        healthRemindOperate = new HealthRemindOperate();
        womenOperate = new WomenOperate();
        btInfoOperate = new BTInfoOperate();
        // The only operate here that is given the client up front; the others get it with each
        // call.
        btInfoOperate.setBleClient(client);
        bloodComponentOperate = new BloodComponentOperate();
        bodyComponentOperate = new BodyComponentOperate();
        gsrDetectOperate = new GsrDetectOperate();
        g15QRCodeSender = new G15QRCodeSender();
        deviceSettingOperate = new DeviceSettingOperate();
        // These three are shared singletons reached through Companion.getInstance, so init does
        // not re-create them. It only points all three of their context fields at the same
        // application context.
        for (BaseOperate single : new BaseOperate[]{contacts(), MiniCheckupOperate.Companion.getInstance(),
                TextImageTransfer.Companion.getInstance()}) {
            single.mContext = single.sContext = single.context = mContext;
        }
    }

    /**
     * Null before init.
     */
    public BluetoothClient getBluetoothClient() {
        return client;
    }

    // ---- link ----

    /**
     * Connects to the watch and turns its notifications on; the listener hears true then, and
     * false if that fails or the link is later lost.
     */
    public void connectDevice(String mac, IConnectStatusListener listener) {
        // Stored before connecting so that onLinkLost can report drops that happen after this call
        // has finished.
        connectStatusListener = listener;
        client.connect(mac, code -> {
            // On a failed connect the listener hears false, and mac keeps whatever it held before.
            if (code != BluetoothClient.REQUEST_SUCCESS) {
                listener.onConnectStatusChanged(mac, false);
                return;
            }
            // mac is set before notifications are enabled, so isConnected is already true while
            // the subscription is still pending.
            this.mac = mac;
            btInfoOperate.setMacAddress(mac);
            // Unregistering first keeps repeated connects to the same address from stacking
            // registrations of the same listener object.
            client.unregisterConnectStatusListener(mac, linkListener);
            client.registerConnectStatusListener(mac, linkListener);
            // From here on, every frame the watch sends on the notify characteristic is passed to
            // onNotify.
            client.notify(mac, NOTIFY_SERVICE, NOTIFY_CHARACTERISTIC, new BleNotifyResponse() {
                @Override
                public void onNotify(UUID service, UUID character, byte[] value) {
                    VPOperateManager.this.onNotify(value);
                }

                @Override
                public void onResponse(int notifyCode) {
                    // If the subscription fails, mac is cleared so isConnected turns false; the
                    // link opened by connect is left as it is.
                    if (notifyCode != BluetoothClient.REQUEST_SUCCESS) VPOperateManager.this.mac = null;
                    // This is the only place the listener hears true: both the connect and the
                    // subscription must have succeeded.
                    listener.onConnectStatusChanged(mac, notifyCode == BluetoothClient.REQUEST_SUCCESS);
                }
            });
        });
    }

    /**
     * Only the disconnected state acts; other states are ignored. Being one final object is what
     * lets unregisterConnectStatusListener remove the same instance it registered.
     */
    private final BleConnectStatusListener linkListener = (address, status) -> {
        if (status == BluetoothProfile.STATE_DISCONNECTED) onLinkLost(address);
    };

    private void onLinkLost(String address) {
        // Events for any other address are ignored, and the comparison ignores case, so "aa:bb…"
        // matches "AA:BB…". When mac is already null, String.valueOf gives "null", so a later
        // disconnect event finds no match and is not reported twice.
        if (!address.equalsIgnoreCase(String.valueOf(mac))) return;
        mac = null;
        isPasswordConfirmBack = false;
        // Clears the heart-detection flag so that a measurement running when the link dropped is
        // not left marked as active.
        VpSpSaveUtil.getVpSpVariInstance(mContext).saveBoolean(VpSpSaveUtil.DETECTING_HEART, false);
        if (connectStatusListener != null) connectStatusListener.onConnectStatusChanged(address, false);
    }

    /**
     * True from a successful connect until notify setup fails or the link drops; it says nothing
     * about password login, which isPasswordConfirmBack tracks.
     */
    public boolean isConnected() {
        return mac != null;
    }

    public String getConnectedMac() {
        return mac;
    }

    /** Asks the watch to end the link (0xAF), then closes it. */
    public void disconnectWatch(BleWriteResponse response) {
        // The address is copied so that the callback disconnects the watch that was connected when
        // the request was made. Without a connection, the response hears REQUEST_FAILED at once
        // and nothing is written.
        String address = mac;
        if (address == null) {
            if (response != null) response.onResponse(BluetoothClient.REQUEST_FAILED);
            return;
        }
        languageOperate.disconnectWatch(client, address, code -> {
            // The link is closed once the write completes, whatever its code, and the response
            // gets that write's code. mac is cleared later, by onLinkLost, when the disconnect
            // event arrives.
            client.disconnect(address);
            if (response != null) response.onResponse(code);
        });
    }

    public boolean isAutoConnectBTBySdk() {
        return autoConnectBTBySdk;
    }

    /**
     * Only stored here; nothing else in this class reads it.
     */
    public void setAutoConnectBTBySdk(boolean autoConnectBTBySdk) {
        this.autoConnectBTBySdk = autoConnectBTBySdk;
    }

    // ---- login and device functions ----

    /**
     * Logs in with the watch's password (and sets its clock to the phone's). On success the
     * device functions are read: pwdListener hears the 0xA1 reply, functionListener the 0xA7
     * reply once its flags are stored.
     */
    public void confirmDevicePwd(BleWriteResponse response, IPwdDataListener pwdListener, IDeviceFunctionDataListener functionListener,
                                 String pwd) {
        // Both listeners are stored before the write, so replies that arrive at once find them.
        // The 0xA1 reply is not handed to pwdListener directly: onNotify routes it to
        // loginListener, which forwards it. Passing null for either listener clears its slot.
        put(0xA1, pwdListener);
        put(0xA7, functionListener);
        pwdOperate.sendPwd(client, mac, response, pwd, true, null);
    }

    /**
     * Every 0xA1 reply passes through here: it records a successful login, forwards the reply to
     * the app's listener and then starts the function read.
     */
    private final IPwdDataListener loginListener = new IPwdDataListener() {
        @Override
        public void onPwdDataChange(PwdData data) {
            // Success is either CHECK_SUCCESS or CHECK_AND_TIME_SUCCESS. Any other status leaves
            // isPasswordConfirmBack as it was; a failure does not set it back to false.
            boolean ok = data.getmStatus() == EPwdStatus.CHECK_SUCCESS || data.getmStatus() == EPwdStatus.CHECK_AND_TIME_SUCCESS;
            if (ok) {
                isPasswordConfirmBack = true;
                // Reset on each successful login so that BTInfoOperate treats the next classic-BT
                // report as the first one again.
                isFirstGetBDReport = true;
            }
            IListener listener = listeners.get(0xA1);
            // The app hears the login result before the function read is sent, so its 0xA7 reply
            // always comes after it. The instanceof test also skips the call when no listener is
            // stored.
            if (listener instanceof IPwdDataListener) ((IPwdDataListener) listener).onPwdDataChange(data);
            // Sent with no write response; its 0xA7 reply reaches the functionListener stored by
            // confirmDevicePwd, or no listener if that was null.
            if (ok) deviceFunctionOperate.readDeviceFunction(client, mac, null);
        }
    };

    /**
     * A single listener that each call replaces; passing null silences function-status events.
     */
    public void setDeviceFunctionStatusChangeListener(IDeviceFunctionStatusChangeListener listener) {
        functionStatusListener = listener;
    }

    /** Tells the function-status listener that a reply changed a function's state. */
    public void postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
        // Events posted while no listener is set are dropped, not queued.
        if (functionStatusListener != null) functionStatusListener.onFunctionStatusChanged(function, status);
    }

    // ---- reads ----

    public void readBattery(BleWriteResponse response, IBatteryDataListener listener) {
        // The key passed to put is always the opcode the reply arrives with; here a 0xA0 frame in
        // onNotify goes to batteryOperate with this listener.
        put(0xA0, listener);
        batteryOperate.readBattery(client, mac, response);
    }

    /** Today's steps, distance and calories so far. */
    public void readSportStep(BleWriteResponse response, ISportDataListener listener) {
        put(0xA8, listener);
        sportDataOperate.readSportStep(client, mac, response);
    }

    /** Sends the wearer's data and goal; the height is kept for working out distances. */
    public void syncPersonInfo(BleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData personInfoData) {
        put(0xA3, listener);
        // The height is saved before the write, so it is kept even if the write fails.
        VpSpSaveUtil.getVpSpVariInstance(mContext).saveInt(VpSpSaveUtil.PERSON_HEIGHT, personInfoData.getHeight());
        personInfoOperate.settingPersonInfo(client, mac, response, personInfoData);
    }

    public void startDetectHeart(BleWriteResponse response, IHeartDataListener listener) {
        put(0xD0, listener);
        // The flag is set before the write, so it reads true even if the write fails. Only
        // stopDetectHeart and onLinkLost clear it.
        VpSpSaveUtil.getVpSpVariInstance(mContext).saveBoolean(VpSpSaveUtil.DETECTING_HEART, true);
        heartDataOperate.startHeartRead(client, mac, response);
    }

    public void stopDetectHeart(BleWriteResponse response) {
        // The 0xD0 listener stays stored, so replies that arrive after stopping still reach it.
        VpSpSaveUtil.getVpSpVariInstance(mContext).saveBoolean(VpSpSaveUtil.DETECTING_HEART, false);
        heartDataOperate.stopHeartRead(client, mac, response);
    }

    /**
     * Reads the five-minute history of the last watchDays days (0xD1), oldest packets first each
     * day. An IOriginDataListener gets each record; an IOriginData3Listener gets them as
     * OriginData3 lists.
     */
    public void readOriginData(BleWriteResponse response, IOriginProgressListener listener, int watchDays) {
        // An IOriginData3Listener is wrapped so that it receives records as OriginData3 lists. Any
        // other listener is stored as given, and onNotify casts whatever sits under 0xD1 to
        // IOriginProgressListener.
        put(0xD1, listener instanceof IOriginData3Listener ? new OriginData3Adapter((IOriginData3Listener) listener) : listener);
        // watchDays is passed straight into the setting, and the other three arguments are fixed
        // for every call.
        originDataReader.startRead(client, mac, response, new ReadOriginSetting(0, 1, false, watchDays));
    }

    public void readHRVOrigin(BleWriteResponse response, IHRVOriginDataListener listener, int watchDays) {
        put(0xD9, listener);
        hrvOriginOperate.startRead(client, mac, response, new ReadOriginSetting(0, 1, false, watchDays));
    }

    public void readRRInterval(BleWriteResponse response, IRRIntervalProgressListener listener, DayState dayState, int startBlock) {
        put(0x70, listener);
        rrIntervalOperate.readRRInterval(client, mac, response, dayState, startBlock);
    }

    public void readTemptureData(BleWriteResponse response, ITemptureDataListener listener, int watchDays) {
        // These readers are handed the listener directly and nothing goes into the map. Their
        // frames (0x88, 0xD4, 0x96/0x97, 0xE0) reach handler(v) with no listener, so each reader
        // must use the one it was given here.
        temptureDataReader.readTemptureData(client, mac, response, listener, watchDays);
    }

    public void readSportModelOrigin(BleWriteResponse response, ISportModelOriginListener listener) {
        sportModelOriginReader.readSportModelOrigin(client, mac, response, listener);
    }

    public void readECGData(BleWriteResponse response, IECGReadDataListener listener) {
        ecgDataReader.readECGData(client, mac, response, listener);
    }

    public void readSleepData(BleWriteResponse response, ISleepDataListener listener, int watchDays) {
        sleepDataReader.readSleepData(client, mac, response, listener, watchDays);
    }

    public void readBodyComponentData(BleWriteResponse response, IBodyComponentReadDataListener listener) {
        bodyComponentOperate.readBodyComponentData(client, mac, response, listener);
    }

    /**
     * Passed straight to bodyComponentOperate; the map is not used.
     */
    public void setNewBodyComponentReportListener(INewBodyComponentReportListener listener) {
        bodyComponentOperate.setNewBodyComponentReportListener(listener);
    }

    // ---- measurements ----

    /** Starts an ECG measurement; diagnosis values are asked for when the watch has multi-diagnoses. */
    public void startDetectECG(BleWriteResponse response, boolean isT2, IECGDetectListener listener) {
        // The multi-diagnoses flag is read from the store on every start and stop, so it follows
        // the most recent device-function flags saved there.
        ecgDetectOperation.startDetect(client, mac, response, isT2, listener, multiDiagnoses());
    }

    public void stopDetectECG(BleWriteResponse response, boolean isT2, IECGDetectListener listener) {
        ecgDetectOperation.stopDetect(client, mac, response, isT2, listener, multiDiagnoses());
    }

    private boolean multiDiagnoses() {
        return VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses();
    }

    /** Starts a blood-component measurement, in calibration mode if asked. */
    public void startDetectBloodComponent(BleWriteResponse response, IBloodComponentDetectListener listener, boolean calibration) {
        // Start and stop both store the detect listener again; every 0x8A reply whose byte 1 is 1
        // goes to it.
        put(KEY_BLOOD_DETECT, listener);
        bloodComponentOperate.setCalibrationMode(client, mac, response, calibration);
    }

    public void stopDetectBloodComponent(BleWriteResponse response, IBloodComponentDetectListener listener) {
        put(KEY_BLOOD_DETECT, listener);
        bloodComponentOperate.stopDetect(client, mac, response);
    }

    /** Sets the private (calibration) blood-component values and whether they are used. */
    public void settingBloodComponent(BleWriteResponse response, IBloodComponentOptListener listener, boolean isOpen,
                                      BloodComponent bloodComponent) {
        // Setting and reading share the opt key, so any 0x8A reply whose byte 1 is not 1 goes to
        // the listener of the last such call.
        put(KEY_BLOOD_OPT, listener);
        bloodComponentOperate.sendBloodComponentSetting(client, mac, response, isOpen, bloodComponent);
    }

    public void readBloodComponent(BleWriteResponse response, IBloodComponentOptListener listener) {
        put(KEY_BLOOD_OPT, listener);
        bloodComponentOperate.readBloodComponent(client, mac, response);
    }

    public void startMiniCheckup(BleWriteResponse response, IMiniCheckupOptListener listener) {
        // The listener lives in the shared MiniCheckupOperate rather than the map; its frames
        // arrive as 0x93 with byte 1 equal to 0x09.
        MiniCheckupOperate.Companion.getInstance().setListener(listener);
        MiniCheckupOperate.Companion.getInstance().startMiniCheckup(client, mac, response);
    }

    public void stopMiniCheckup(BleWriteResponse response) {
        MiniCheckupOperate.Companion.getInstance().stopMiniCheckup(client, mac, response);
    }

    public void startDetectGSR(BleWriteResponse response, IGsrDetectListener listener) {
        // The listener goes to gsrDetectOperate itself; its frames arrive as 0x93 with byte 1
        // equal to 0x0A.
        gsrDetectOperate.startDetect(client, mac, response, listener);
    }

    public void stopDetectGSR(BleWriteResponse response) {
        gsrDetectOperate.stopDetect(client, mac, response);
    }

    // ---- settings ----

    public void settingWeatherStatusInfo(BleWriteResponse response, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        // All four weather calls share key 0xC8, so any 0xC8 reply reaches only the listener from
        // the latest of them.
        put(0xC8, listener);
        weatherOperate.sendWeatherSetting(client, mac, response, setting);
    }

    public void readWeatherStatusInfo(BleWriteResponse response, IWeatherStatusDataListener listener) {
        put(0xC8, listener);
        weatherOperate.sendWeatherReadRequest(client, mac, response);
    }

    /** Sends a city's forecast (daily and 3-hour entries). */
    public void settingWeatherData(BleWriteResponse response, WeatherData weatherData, IWeatherStatusDataListener listener) {
        put(0xC8, listener);
        weatherOperate.sendWeatherData(client, mac, response, weatherData);
    }

    /** Sends the short forecast list. */
    public void settingWeatherList(BleWriteResponse response, List<WeatherData2> weatherList, IWeatherStatusDataListener listener) {
        put(0xC8, listener);
        weatherOperate.sendWeatherList(client, mac, response, weatherList);
    }

    public void settingDeviceLanguage(BleWriteResponse response, ILanguageDataListener listener, ELanguage language) {
        put(0xF4, listener);
        languageOperate.setLanguage(client, mac, response, language);
    }

    public void settingScreenLight(BleWriteResponse response, IScreenLightListener listener, ScreenSetting setting) {
        put(0xB1, listener);
        screenLightOperate.settingScreenLight(client, mac, response, setting);
    }

    public void readScreenLight(BleWriteResponse response, IScreenLightListener listener) {
        put(0xB1, listener);
        screenLightOperate.readScreenLight(client, mac, response);
    }

    /** Writes (oprate 0) or reads (oprate 1) the night SpO2 auto-detect window. */
    public void settingAllSet(BleWriteResponse response, IAllSetDataListener listener, AllSetSetting setting) {
        // The opcode 0xB3 reply reaches allSetOperate even when no listener is stored.
        put(0xB3, listener);
        allSetOperate.setAllSet(client, mac, response, setting);
    }

    public void settingBpFunction(BleWriteResponse response, IBPFunctionListener listener, boolean isOpen) {
        put(0x92, listener);
        bpFunctionOperate.sendBpSwitch(client, mac, response, isOpen);
    }

    public void readBpFunction(BleWriteResponse response, IBPFunctionListener listener) {
        put(0x92, listener);
        bpFunctionOperate.sendBpQuery(client, mac, response);
    }

    public void settingHeartWarning(BleWriteResponse response, IHeartWaringDataListener listener, HeartWaringSetting setting) {
        // healthAlarmOperate keeps the listener itself; its 0xAC replies reach handler(v) with no
        // listener.
        healthAlarmOperate.setHeartWaringSetting(client, mac, response, setting, listener);
    }

    public void readHeartWarning(BleWriteResponse response, IHeartWaringDataListener listener) {
        healthAlarmOperate.readHeartWaringData(client, mac, response, listener);
    }

    public void settingHealthAlarmInterval(BleWriteResponse response, IHealthAlarmIntervalListener listener, HealthAlarmInterval interval) {
        healthAlarmOperate.setHealthAlarmInterval(interval, client, mac, response, listener);
    }

    public void readHealthAlarmInterval(BleWriteResponse response, IHealthAlarmIntervalListener listener, EHealthAlarmType type) {
        healthAlarmOperate.readHealthAlarmInterval(type, client, mac, response, listener);
    }

    public void settingHealthRemind(BleWriteResponse response, IHealthRemindListener listener, HealthRemind remind) {
        // Setting and reading share key 0xE7, so the latest of the two calls owns the reply.
        put(0xE7, listener);
        healthRemindOperate.setHealthRemind(remind, client, mac, response);
    }

    public void readHealthRemind(BleWriteResponse response, IHealthRemindListener listener, HealthRemindType type) {
        put(0xE7, listener);
        healthRemindOperate.readHealthRemind(type, client, mac, response);
    }

    public void settingWomenState(BleWriteResponse response, IWomenDataListener listener, WomenSetting setting) {
        put(0x85, listener);
        womenOperate.sendWomenSetting(client, mac, response, setting);
    }

    public void readWomenState(BleWriteResponse response, IWomenDataListener listener) {
        put(0x85, listener);
        womenOperate.sendWomenReadRequest(client, mac, response);
    }

    // ---- classic BT, contacts ----

    public void settingBTInfo(BleWriteResponse response, IDeviceBTInfoListener listener, boolean autoConnect, boolean btOpen,
                              boolean audioOpen, boolean clearPair) {
        // The listener is kept by btInfoOperate, and the 0xBD replies reach its handler without
        // one.
        btInfoOperate.setBtInfoListener(listener);
        btInfoOperate.sendBTInfoSetting(autoConnect, btOpen, audioOpen, clearPair, client, mac, response);
    }

    public void readBTInfo(BleWriteResponse response, IDeviceBTInfoListener listener) {
        btInfoOperate.setBtInfoListener(listener);
        btInfoOperate.sendReadBTInfo(client, mac, response);
    }

    public void setDeviceBTConnectionListener(IDeviceBTConnectionListener listener) {
        btInfoOperate.setBtConnectionListener(listener);
    }

    /** Reads the contacts; a crc equal to the watch's gets onContactReadASSameCRC instead. */
    public void readContact(BleWriteResponse response, IContactOptListener listener, int crc) {
        // The listener lives in the shared ContactOperate, and its 0x72 replies reach
        // contacts().handler without one; each contact call replaces it.
        contacts().setContactOptListener(listener);
        contacts().setCRC(crc, client, mac, response);
    }

    public void addContact(BleWriteResponse response, IContactOptListener listener, Contact contact) {
        contacts().setContactOptListener(listener);
        contacts().addContact(contact, client, mac, response);
    }

    public void deleteContact(BleWriteResponse response, IContactOptListener listener, Contact contact) {
        contacts().setContactOptListener(listener);
        contacts().deleteContact(contact, client, mac, response);
    }

    public void moveContact(BleWriteResponse response, IContactOptListener listener, Contact from, Contact to) {
        contacts().setContactOptListener(listener);
        contacts().moveContact(from, to, client, mac, response);
    }

    /** Marks the contact as SOS contact or not (on watches with SOS). */
    public void setSOSContact(BleWriteResponse response, IContactOptListener listener, Contact contact, boolean isSOS) {
        contacts().setContactOptListener(listener);
        // The flag is written onto the caller's Contact object before sending, so that object
        // changes even if the write fails.
        contact.setSettingSOS(isSOS);
        contacts().setSosContact(isSOS, contact, client, mac, response);
    }

    public void settingSOSCallTimes(BleWriteResponse response, ISOSCallTimesListener listener, int times) {
        // SOS call-times replies share the contact singleton but go to a separate listener field.
        contacts().setSosCallTimeListener(listener);
        contacts().setSosCallTimes(times, client, mac, response);
    }

    public void readSOSCallTimes(BleWriteResponse response, ISOSCallTimesListener listener) {
        contacts().setSosCallTimeListener(listener);
        contacts().readSosCallTimes(client, mac, response);
    }

    /**
     * Returns the same shared instance on every call; init refreshes its context but never
     * replaces it.
     */
    private static ContactOperate contacts() {
        return ContactOperate.Companion.getInstance();
    }

    // ---- pushes ----

    public void startTextTransfer(BleWriteResponse response, ITextImageTransferListener listener) {
        // The transfer singleton is given the current client and address before each start;
        // stopTextImageTransfer does not set them again.
        TextImageTransfer.Companion.getInstance().setConnection(client, mac);
        TextImageTransfer.Companion.getInstance().startTextTransfer(client, mac, response, listener);
    }

    public void startImageTransfer(BleWriteResponse response, ITextImageTransferListener listener) {
        TextImageTransfer.Companion.getInstance().setConnection(client, mac);
        TextImageTransfer.Companion.getInstance().startImageTransfer(client, mac, response, listener);
    }

    public void stopTextImageTransfer(BleWriteResponse response, ITextImageTransferListener listener) {
        TextImageTransfer.Companion.getInstance().stopTransfer(client, mac, response, listener);
    }

    public void sendG15QRCode(BleWriteResponse response, IG15QRCodeSendListener listener, G15QRCode qrCode) {
        // The 0xBB reply is handed to handleResult even when no listener is stored.
        put(0xBB, listener);
        g15QRCodeSender.sendQrCode(client, mac, response, qrCode);
    }

    // ---- plain settings and controls (DeviceSettingOperate) ----

    public void readCustomSetting(BleWriteResponse response, ICustomSettingDataListener listener) {
        put(0xB8, listener);
        deviceSettingOperate.readCustomSetting(client, mac, response);
    }

    /** Writes the automatic-measurement switches. */
    public void changeCustomSetting(BleWriteResponse response, ICustomSettingDataListener listener, CustomSettingData setting) {
        put(0xB8, listener);
        deviceSettingOperate.settingCustomSetting(client, mac, response, setting);
    }

    public void readLongSeat(BleWriteResponse response, ILongSeatDataListener listener) {
        put(0xE1, listener);
        // Reading uses the same call as setting, with a null setting.
        deviceSettingOperate.settingLongSeat(client, mac, response, null);
    }

    public void settingLongSeat(BleWriteResponse response, ILongSeatDataListener listener, LongSeatSetting setting) {
        put(0xE1, listener);
        deviceSettingOperate.settingLongSeat(client, mac, response, setting);
    }

    public void readNightTurnWriste(BleWriteResponse response, INightTurnWristeDataListener listener) {
        put(0xAA, listener);
        deviceSettingOperate.readNightTurnWriste(client, mac, response);
    }

    /** Raise-to-wake on or off, working between start and end (hour and minute). */
    public void settingNightTurnWriste(BleWriteResponse response, INightTurnWristeDataListener listener, boolean open, TimeData start,
                                       TimeData end) {
        put(0xAA, listener);
        deviceSettingOperate.settingNightTurnWriste(client, mac, response, open, start, end);
    }

    public void readScreenLightTime(BleWriteResponse response, IScreenLightTimeListener listener) {
        put(0xB4, listener);
        // A read is the same call as a setting of 0 seconds, so settingScreenLightTime(…, 0)
        // behaves exactly like this read.
        deviceSettingOperate.settingScreenLightTime(client, mac, response, 0);
    }

    public void settingScreenLightTime(BleWriteResponse response, IScreenLightTimeListener listener, int seconds) {
        put(0xB4, listener);
        deviceSettingOperate.settingScreenLightTime(client, mac, response, seconds);
    }

    public void readBpSetting(BleWriteResponse response, IBPSettingDataListener listener) {
        put(0x91, listener);
        // A read is the same call as settingBpSetting(false, 0, 0).
        deviceSettingOperate.settingBpSetting(client, mac, response, false, 0, 0);
    }

    /** The private blood-pressure reference (systolic, diastolic) and whether the watch uses it. */
    public void settingBpSetting(BleWriteResponse response, IBPSettingDataListener listener, boolean open, int high, int low) {
        put(0x91, listener);
        deviceSettingOperate.settingBpSetting(client, mac, response, open, high, low);
    }

    public void readBloodGlucoseAdjust(BleWriteResponse response, IBloodGlucoseAdjustListener listener) {
        put(0x89, listener);
        // A read is the same call as settingBloodGlucoseAdjust(false, 0, 0).
        deviceSettingOperate.settingBloodGlucoseAdjust(client, mac, response, false, 0, 0);
    }

    /** Blood-glucose calibration values (mmol/L) and whether the watch uses them. */
    public void settingBloodGlucoseAdjust(BleWriteResponse response, IBloodGlucoseAdjustListener listener, boolean open, float high,
                                          float low) {
        put(0x89, listener);
        deviceSettingOperate.settingBloodGlucoseAdjust(client, mac, response, open, high, low);
    }

    public void readSocialMsg(BleWriteResponse response, ISocialMsgDataListener listener) {
        put(0xC1, listener);
        // Reading passes null where a setting passes the on/off value.
        deviceSettingOperate.settingSocialMsg(client, mac, response, null);
    }

    public void settingSocialMsg(BleWriteResponse response, ISocialMsgDataListener listener, boolean open) {
        put(0xC1, listener);
        deviceSettingOperate.settingSocialMsg(client, mac, response, open);
    }

    /** Shows a message (or, for PHONE, a ringing call) on the watch. */
    public void sendSocialMsgContent(BleWriteResponse response, ESocialMsg kind, String title, String content) {
        // No listener is stored for this push.
        deviceSettingOperate.sendSocialMsgContent(client, mac, response, kind, title, content);
    }

    /** The call was answered or ended: the watch stops ringing. */
    public void offhookOrIdlePhone(BleWriteResponse response) {
        deviceSettingOperate.offhookOrIdlePhone(client, mac, response);
    }

    public void startFindDevice(BleWriteResponse response) {
        deviceSettingOperate.findDevice(client, mac, response, true);
    }

    public void stopFindDevice(BleWriteResponse response) {
        deviceSettingOperate.findDevice(client, mac, response, false);
    }

    /** Hears the watch ask the phone to ring, or stop. */
    public void setFindPhoneListener(IFindPhonelistener listener) {
        // Only stores the listener: 0xB5 frames arrive without a request, and null removes the
        // listener.
        put(0xB5, listener);
    }

    public void stopFindPhone(BleWriteResponse response) {
        deviceSettingOperate.stopFindPhone(client, mac, response);
    }

    /** Opens the watch's shutter screen; the listener hears it open, close and each press. */
    public void startCamera(BleWriteResponse response, ICameraDataListener listener) {
        // The listener stays stored after stopCamera, so the watch's close event still reaches it.
        put(0xB6, listener);
        deviceSettingOperate.camera(client, mac, response, true);
    }

    public void stopCamera(BleWriteResponse response) {
        deviceSettingOperate.camera(client, mac, response, false);
    }

    /** Starts (for minutes at level) or stops a therapy; the listener hears it start and end. */
    public void settingMagneticTherapy(BleWriteResponse response, IMagneticTherapyListener listener, MagneticTherapyType type,
                                       boolean open, int minutes, int level) {
        put(0x94, listener);
        deviceSettingOperate.settingMagneticTherapy(client, mac, response, type, open, minutes, level);
    }

    public void readAlarm2(BleWriteResponse response, ITextAlarmDataListener listener) {
        // Read, add, modify and delete all share key 0xB9; settingAlarm is told the operation by
        // number: 1 for add, 2 for modify, 3 for delete.
        put(0xB9, listener);
        deviceSettingOperate.readAlarm(client, mac, response);
    }

    public void addAlarm2(BleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        put(0xB9, listener);
        deviceSettingOperate.settingAlarm(client, mac, response, 1, alarm);
    }

    public void modifyAlarm2(BleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        put(0xB9, listener);
        deviceSettingOperate.settingAlarm(client, mac, response, 2, alarm);
    }

    public void deleteAlarm2(BleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting alarm) {
        put(0xB9, listener);
        deviceSettingOperate.settingAlarm(client, mac, response, 3, alarm);
    }

    // ---- notifications from the watch ----

    private void put(int key, IListener listener) {
        // Storing null removes the key, so a later reply for it finds no listener. The
        // null-guarded cases in onNotify then drop the reply, and the unguarded cases pass null
        // along.
        if (listener != null) listeners.put(key, listener);
        else listeners.remove(key);
    }

    private void onNotify(byte[] v) {
        // Null or empty frames are dropped before byte 0 is read.
        if (v == null || v.length == 0) return;
        // Every frame is logged as hex before it is dispatched, including frames whose opcode is
        // not handled.
        LogUtil2.log(TAG, "<- " + VpBleByteUtil.byte2HexForShow(v));
        // Masking makes the byte unsigned: 0xA1 is -95 as a Java byte, and & 0xFF turns it into
        // 161, which matches the case labels and map keys.
        int opcode = v[0] & 0xFF;
        // Looked up once for every frame; cases whose operate keeps its own listener simply ignore
        // it.
        IListener listener = listeners.get(opcode);
        switch (opcode) {
            case 0xA1:
                // The stored 0xA1 listener is never used here; loginListener records the login
                // state first and then forwards the reply to it.
                pwdOperate.receiveData(v, loginListener);
                break;
            case 0xA7:
                // Unguarded like the cases at the end: the operate gets the frame even when no
                // listener is stored, for example after a login with a null functionListener.
                deviceFunctionOperate.handleWithListener(v, listener);
                break;
            case 0xA0:
                batteryOperate.handleWithListener(v, listener);
                break;
            case 0xA8:
                sportDataOperate.handleWithListener(v, listener);
                break;
            case 0xA3:
                if (listener != null) personInfoOperate.receiveData(v, listener);
                break;
            case 0xD0:
                if (listener != null) heartDataOperate.handleWithListener(v, listener);
                break;
            case 0xD1:
                // The cast holds because only readOriginData writes key 0xD1, and it stores either
                // an IOriginProgressListener or the adapter.
                if (listener != null) originDataReader.dispatchData(v, (IOriginProgressListener) listener);
                break;
            case 0xD9:
                if (listener != null) hrvOriginOperate.handleWithListener(v, listener);
                break;
            case 0x70:
                if (listener != null) rrIntervalOperate.receiveData(v, listener);
                break;
            case 0x88:
                // These readers receive no listener here; they use the one handed to them when the
                // read was requested.
                temptureDataReader.handler(v);
                break;
            case 0xD4:
                sportModelOriginReader.handler(v);
                break;
            case 0x96:
            case 0x97:
                ecgDataReader.handler(v);
                break;
            case 0xE0:
                sleepDataReader.handler(v);
                break;
            case 0x93:
                // 0x93 frames carry several measurements, so they are split again by byte 1.
                onMeasureFrame(v);
                break;
            case 0x8A:
                // 8A 01 … picks the detect listener, and any other second byte picks the opt
                // listener. A one-byte 0x8A frame gets no listener and is dropped, as is a frame
                // whose key holds no listener.
                IListener blood = v.length > 1 ? listeners.get(v[1] == 1 ? KEY_BLOOD_DETECT : KEY_BLOOD_OPT) : null;
                if (blood != null) bloodComponentOperate.onResponse(v, blood);
                break;
            case 0x72:
                // The contact, BT-info and health-alarm operates keep their own listeners, so only
                // the frame is passed.
                contacts().handler(v);
                break;
            case 0xBD:
                btInfoOperate.handler(v);
                break;
            case 0xAC:
                healthAlarmOperate.handler(v);
                break;
            case 0xE7:
                if (listener != null) healthRemindOperate.handleData(v, listener);
                break;
            case 0xB1:
                if (listener != null) screenLightOperate.receiveData(v, listener);
                break;
            case 0xB3:
                allSetOperate.handleWithListener(v, listener);
                break;
            case 0x92:
                if (listener != null) bpFunctionOperate.onResponse(v, listener);
                break;
            case 0xF4:
                if (listener != null) languageOperate.handleWithListener(v, listener);
                break;
            case 0xC8:
                if (listener != null) weatherOperate.onResponse(v, listener);
                break;
            case 0x85:
                if (listener != null) womenOperate.onResponse(v, listener);
                break;
            case 0x83:
                TextImageTransfer.Companion.getInstance().handler(v);
                break;
            case 0xBB:
                // handleResult receives the stored listener even when it is null.
                g15QRCodeSender.handleResult(v, listener);
                break;
            case 0xB8:
            case 0xE1:
            case 0xAA:
            case 0xB4:
            case 0x91:
            case 0x89:
            case 0xC1:
            case 0xB6:
            case 0xB5:
            case 0x94:
            case 0xB9:
                // All these opcodes share one operate, which gets the frame and whatever listener
                // is stored under that opcode, even null.
                deviceSettingOperate.handleWithListener(v, listener);
                break;
            // Unknown opcodes are only logged.
            default:
                break;
        }
    }

    /** 0x93 frames: byte 1 names the measurement. */
    private void onMeasureFrame(byte[] v) {
        // Frames under four bytes are dropped, so the handlers below only ever receive frames of
        // at least four bytes.
        if (v.length < 4) return;
        // v[1] is a signed byte compared with small positive constants; all the subtypes listed
        // are below 0x80, so the sign does not matter for them.
        switch (v[1]) {
            case 0x01:
                // Subtypes 1 and 2 both belong to the ECG measurement but reach different methods
                // of ecgDetectOperation.
                ecgDetectOperation.dispatchPacket(v);
                break;
            case 0x02:
                ecgDetectOperation.handleAdcData(v);
                break;
            case 0x05:
            case 0x06:
                // Subtypes 5 and 6 both go to the body-component handler.
                bodyComponentOperate.handler(v);
                break;
            case 0x09:
                MiniCheckupOperate.Companion.getInstance().handler(v);
                break;
            case 0x0A:
                gsrDetectOperate.handler(v);
                break;
            default:
                break;
        }
    }

    /** Hands the five-minute records to an IOriginData3Listener, one record a list. */
    private static final class OriginData3Adapter implements IOriginDataListener {
        private final IOriginData3Listener target;

        OriginData3Adapter(IOriginData3Listener target) {
            this.target = target;
        }

        @Override
        public void onOringinFiveMinuteDataChange(OriginData data) {
            // Each record is wrapped alone in a list, so the target always receives one-element
            // lists, never a batch, and Collections.singletonList makes that list unmodifiable.
            target.onOriginFiveMinuteListDataChange(Collections.singletonList(new OriginData3(data)));
        }

        @Override
        public void onOringinHalfHourDataChange(OriginHalfHourData data) {
            target.onOriginHalfHourDataChange(data);
        }

        @Override
        public void onReadOriginProgress(float progress) {
            target.onReadOriginProgress(progress);
        }

        @Override
        public void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage) {
            target.onReadOriginProgressDetail(day, date, allPackage, currentPackage);
        }

        @Override
        public void onReadOriginComplete() {
            target.onReadOriginComplete();
        }
    }
}
