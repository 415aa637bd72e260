/*
 * Everything here is static and tied to one DeviceViewModel, which setDeviceViewModel must set
 * before any other call, since the SDK callbacks post their results straight to its LiveData. The
 * connection runs connectEvmeRo, then loginDevice from the view model, then onPwd with the
 * password answer. It ends in loginSucceed on the main thread, which resets the cached settings,
 * registers watch listeners and writes the wearer's profile; the answer to that write launches the
 * sync closures. Setting writes reuse the watch's last answers, kept in static caches, so a write
 * changes only its own switch. Background work runs in the view model's scope through launch.
 */
package com.renrilin.health.util.deviceManager;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.IHealthRemindListener;
import com.evmero.protocol.listener.data.IBloodComponentOptListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceBTInfoListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ISOSCallTimesListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.BTInfo;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.CustomSettingData;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.datas.SleepPrecisionData;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.model.enums.EAllSetType;
import com.evmero.protocol.model.enums.EContactOpt;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.ESocialMsg;
import com.evmero.protocol.model.enums.EWeatherType;
import com.evmero.protocol.model.enums.HealthRemindType;
import com.evmero.protocol.model.enums.MagneticTherapyType;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.WatchManager;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.DeviceInfo;
import com.renrilin.health.bean.PushWeatherBean;
import com.renrilin.health.bean.TodayStepBean;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.request.InsertBloodDataRequest;
import com.renrilin.health.network.request.InsertBodyDataRequest;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.request.InsertHrpDataBatchRequest;
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest;
import com.renrilin.health.network.request.InsertSleepDataBatchRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.network.result.Daily;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.network.result.Hourly;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.StorageUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.util.WeatherUtil;
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerPrivateBpPacket;
import com.renrilin.ukprotocollibary.model.enums.NotifyType;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * The EVMERO (VP) watch behind the app's DeviceViewModel, over VPOperateManager, as UKManager is
 * for the band: connect and login, the sync chain (battery, steps, body components, temperature,
 * five-minute history, ECG, workouts, sleep; the VPManager*Closure classes carry the steps), and
 * one method per setting, each answer posted to the matching DeviceViewModel LiveData.
 */
public class VPManager {
    private static final String TAG = "VPManager:";
    /** The watch's login password (the SDK's default). */
    private static final String PASSWORD = "0000";
    /**
     * Main-thread handler: SDK callbacks that call view model methods or setValue, rather than
     * only postValue, are moved here first.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Set by setDeviceViewModel. Nearly every method and listener below dereferences it, so it
     * must be set before the first call.
     */
    public static DeviceViewModel deviceViewModel;
    /**
     * One write callback shared by every command. It only logs a non-zero code, while each
     * command's result arrives through its own listener.
     */
    public static BleWriteResponse writeResponse = code -> {
        if (code != 0) LogUtil.e(TAG + "write failed " + code);
    };

    /**
     * The callback of the running scan, or null when no scan runs. onScanResult compares itself
     * with it to drop results that arrive after a stop.
     */
    private static ScanCallback scanCallback;
    /**
     * Set through setILanguageDataListener and handed to changeLanguage as it is, so it is null
     * until set.
     */
    private static ILanguageDataListener languageListener;
    /**
     * These caches hold the watch's last answers. The setting writes use them to keep the fields
     * the user does not change, and loginSucceed clears all of them together with contacts.
     */
    private static CustomSettingData customSetting;
    private static LongSeatSetting longSeatSetting;
    private static HealthRemind drinkRemind;
    private static TimeData[] turnWristTime;
    /**
     * The contact list last read. addContact derives a new id from it, and an unchanged-CRC answer
     * reposts it.
     */
    private static final List<Contact> contacts = new ArrayList<>();

    public static DeviceViewModel getDeviceViewModel() {
        return deviceViewModel;
    }

    public static void setDeviceViewModel(DeviceViewModel viewModel) {
        deviceViewModel = viewModel;
    }

    private static VPOperateManager vp() {
        return VPOperateManager.getInstance();
    }

    /**
     * Watch capability values read through VpSpGetUtil with the application context;
     * readsTemperature and addContact consult them.
     */
    private static VpSpGetUtil flags() {
        return VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance());
    }

    /**
     * Starts the block in the view model's scope on the IO dispatcher, so it is cancelled when the
     * view model is cleared. An uncaught exception is logged by the handler instead of crashing
     * the app.
     */
    private static void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), Dispatchers.getIO().plus(
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
                    LogUtil.e(TAG + e);
                    return Unit.INSTANCE;
                })), CoroutineStart.DEFAULT, block);
    }

    // ---------------------------------------------------------------- connection

    public static boolean isVPConnect() {
        return vp().isConnected();
    }

    /** Links to the watch; once it answers the login timer of the view model logs in (loginDevice). */
    public static void connectEvmeRo(BluetoothDevice device) {
        // The SDK answers off the main thread, so the whole reaction is posted to main. On a link
        // the login flag is cleared before the view model's timer starts, and the state stays
        // CONNECTING until loginSucceed sets CONNECTED.
        vp().connectDevice(device.getAddress(), (mac, connected) -> main.post(() -> {
            if (connected) {
                deviceViewModel.connectSuccess();
                LogUtil.d(TAG + "BLE连接成功，正在登录设备");
                deviceViewModel.setLoginDeviceSucceed(false);
                deviceViewModel.startDownTimer();
                deviceViewModel.getConnectStateMutableLiveData().postValue(ConnectState.CONNECTING.INSTANCE);
            } else {
                // Without a link, the view model's connectFailed takes over.
                deviceViewModel.connectFailed();
            }
        }));
    }

    /** Scans for the watch with this address and reconnects it when seen. */
    public static void startScanAndConnect(String mac) {
        // Ends any earlier scan, so only one callback is registered at a time.
        stopScan();
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                // Results can still come in after stopScan, and the identity check drops them. The
                // MAC address is compared without regard to case.
                if (scanCallback == this && device.getAddress().equalsIgnoreCase(mac)) {
                    // The scan is stopped before reconnecting so it does not run during the
                    // connection, and reConnect runs on main.
                    stopScan();
                    main.post(() -> deviceViewModel.reConnect(device));
                }
            }
        };
        scanCallback = callback;
        try {
            // With no filters, every advertiser is reported and matched by address in
            // onScanResult. Low latency mode finds the watch sooner at a higher power cost.
            BluetoothLeScannerCompat.getScanner().startScan(null,
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback);
        } catch (Exception e) {
            LogUtil.e(TAG + "扫描失败" + e.getMessage());
            // Cleared so that stopScan does not try to stop a scan that never started.
            scanCallback = null;
        }
    }

    public static void stopScan() {
        if (scanCallback == null) return;
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        } catch (Exception e) {
            LogUtil.e(TAG + "stopScan " + e.getMessage());
        }
        // Cleared even when stopping threw, so the next start begins without an old callback.
        scanCallback = null;
    }

    /** Password login (0xA1, also sets the clock); the function read (0xA7) that follows completes it. */
    public static void loginDevice() {
        // Returns without any callback when no link exists.
        if (!isVPConnect()) return;
        // onPwd handles the password answer. The third callback ignores its three values and runs
        // loginSucceed on main, so the login completes from that callback rather than from onPwd.
        vp().confirmDevicePwd(writeResponse, VPManager::onPwd, (p3, p4, p5) -> main.post(VPManager::loginSucceed), PASSWORD);
    }

    private static void onPwd(PwdData data) {
        LogUtil.i(TAG + "login " + data.getmStatus());
        // Only the two check-success statuses go on; any other status is only logged.
        if (data.getmStatus() != EPwdStatus.CHECK_SUCCESS && data.getmStatus() != EPwdStatus.CHECK_AND_TIME_SUCCESS) return;
        // A null version becomes an empty text, and the Bluetooth device comes from the
        // connected-device LiveData, where it may be null.
        DeviceInfo info = new DeviceInfo(data.getDeviceVersion() == null ? "" : data.getDeviceVersion(), data.getDeviceNumber(),
                deviceViewModel.getConnectedDeviceMutableLiveData().getValue());
        deviceViewModel.getDeviceInfoMutableLiveData().postValue(info);
        deviceViewModel.deviceInfoUpload(info, 1, info.getDeviceNumber());
        // The number and version are also kept in the share_data preferences under these two keys.
        SharePreferenceUtils.put(MyApplication.getInstance(), "sp_device_Number", info.getDeviceNumber());
        SharePreferenceUtils.put(MyApplication.getInstance(), "sp_device_version", info.getVersionName());
        deviceViewModel.saveUserDeviceInfo(info.getBluetoothDevice());
    }

    private static void loginSucceed() {
        // A new login drops the previous watch's answers. Setting writes therefore fall back to
        // defaults or LiveData until this watch's values are read.
        customSetting = null;
        longSeatSetting = null;
        drinkRemind = null;
        turnWristTime = null;
        contacts.clear();
        // setValue is allowed here because loginSucceed is only ever run through the main handler.
        deviceViewModel.getConnectStateMutableLiveData().setValue(ConnectState.CONNECTED.INSTANCE);
        deviceViewModel.setLoginDeviceSucceed(true);
        // When the watch starts or stops searching for the phone, noisyState is updated and other
        // screens are told over EventBus.
        vp().setFindPhoneListener(start -> {
            deviceViewModel.getNoisyState().postValue(start);
            EventBusUtil.postMessage(new MessageWrap(start ? MessageWrap.ACTION_FIND_DEVICE : MessageWrap.ACTION_FINISH_FIND_DEVICE));
        });
        // A body measurement finished on the watch triggers a read with isNew set to true.
        vp().setNewBodyComponentReportListener(() -> readBodyComponent(true));
        deviceViewModel.connected();
        BluetoothDevice target = deviceViewModel.getTargetConnectDeviceMutableLiveData().getValue();
        // syncVPSleepDataNew reads this name back for the sleep upload.
        SharePreferenceUtils.put(MyApplication.getInstance(), "last_device_name", target == null ? null : target.getName());
        LogUtil.i(TAG + "设备登录成功,开始同步数据");
        // the sync starts once the wearer's data is on the watch (VPManagerSyncPersonInfoClosure2x1)
        syncPersonInfo(true);
        // The heartbeat timer starts as soon as the profile write is sent, without waiting for the
        // sync.
        deviceViewModel.startHeartbeatTimer();
    }

    // ---------------------------------------------------------------- sync chain

    /** true while a sync runs: isSyncDataEndLiveData is its opposite. */
    public static void setSyncState(boolean syncing) {
        // postValue lets any thread call this, and the LiveData holds whether the sync has ended.
        deviceViewModel.isSyncDataEndLiveData().postValue(!syncing);
    }

    public static void syncData() {
        // Starts the sync chain again without rewriting the profile.
        launch(new VPManagerSyncDataClosure());
    }

    public static void syncPersonInfo(boolean thenSync) {
        // The syncing state is shown before the profile write, so the UI covers that write too.
        if (thenSync) setSyncState(true);
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        // Without a logged-in user no profile is sent, but the chain still starts when asked.
        if (user == null) {
            if (thenSync) launch(new VPManagerSyncPersonInfoClosure2x1());
            return;
        }
        // A user without a step goal gets 10000.
        sendPersonInfo(user, user.getTargetStep() == null ? 10000 : user.getTargetStep(), thenSync);
    }

    /** Missing profile fields are sent as UKManager sends them: male, 25 years, 160 cm, 50 kg. */
    private static void sendPersonInfo(UserLoginResult.DataDTO user, int targetStep, boolean thenSync) {
        Integer sex = user == null ? null : user.getSex(), height = user == null ? null : user.getHeight();
        Double weight = user == null ? null : user.getWeight();
        Integer age = user == null ? null : getAge(user.getBirthday());
        // Each field falls back on its own. A sex of null or 1 is male and any other value female.
        // The weight is cut to whole kilograms, so 62.8 gives 62. A missing or unreadable birthday
        // gives the default age.
        PersonInfoData info = new PersonInfoData(sex == null || sex == 1 ? ESex.MAN : ESex.WOMEN, height == null ? 160 : height,
                weight == null ? 50 : weight.intValue(), age == null ? 25 : age, targetStep);
        // The chain is launched from the write's answer, whatever status it reports, so the sync
        // follows the profile write.
        vp().syncPersonInfo(writeResponse, status -> {
            LogUtil.d(TAG + "同步个人信息 " + status);
            if (thenSync) launch(new VPManagerSyncPersonInfoClosure2x1());
        }, info);
    }

    public static void setTargetStep(int targetStep) {
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        // Resends the whole profile with the new goal and no sync; with no user the defaults are
        // sent.
        sendPersonInfo(user, targetStep, false);
    }

    public static void queryBattery() {
        if (!isVPConnect()) return;
        // Returns with nothing posted when no link exists.
        vp().readBattery(writeResponse, data -> deviceViewModel.getBatteryValueDate().postValue(data.getBatteryPercent()));
    }

    /** Today's steps so far, for the home page. */
    public static void synStep() {
        vp().readSportStep(writeResponse, data -> {
            Calendar c = Calendar.getInstance();
            // The date is the phone's current date when the answer arrives. Calories and distance
            // are scaled by 1000 and rounded, so 0.0567 gives 57.
            deviceViewModel.todayStepBeanLiveData.postValue(new TodayStepBean(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), data.getStep(), (int) Math.round(data.getKcal() * 1000), (int) Math.round(data.getDis() * 1000), ""));
        });
    }

    public static void readBodyComponent() {
        readBodyComponent(false);
    }

    /**
     * isNew is true for a report the watch started and false for a read the app asked for; it is
     * passed on to insertBodyDataBatch.
     */
    private static void readBodyComponent(boolean isNew) {
        vp().readBodyComponentData(writeResponse, components -> {
            List<InsertBodyDataRequest> list = new ArrayList<>();
            for (BodyComponent b : components) {
                // A record without a time is skipped, since the detection time comes from it.
                if (b.getTimeBean() == null) continue;
                InsertBodyDataRequest r = new InsertBodyDataRequest();
                r.setDetectionTime(parseTimeData(b.getTimeBean()));
                // These values arrive in tenths, so 235 gives a BMI of 23.5. The basal rate is
                // taken as it is.
                r.setBmi(b.getBmi() / 10f);
                r.setBodyFatRate(b.getFat() / 10f);
                r.setWaterContent(b.getMoisture() / 10f);
                r.setBoneMass(b.getBone() / 10f);
                r.setMuscleRate(b.getMuscle() / 10f);
                r.setProteinProportion(b.getProtein() / 10f);
                r.setSkeletalMuscleRate(b.getSkeletal() / 10f);
                r.setBasalMetabolicRate(b.getBmr());
                list.add(r);
            }
            // An answer that yields no record makes no call.
            if (!list.isEmpty()) deviceViewModel.insertBodyDataBatch(list, isNew);
        });
    }

    public static void syncVPTemperatureData() {
        // The closure gathers the records into the new list over WATCH_DAYS days.
        vp().readTemptureData(writeResponse, new VPManagerSyncVPTemperatureDataClosure(new ArrayList<>()), VPOperateManager.WATCH_DAYS);
    }

    /** The whole history the watch keeps, every kind of record. */
    public static void syncVPOriginData() {
        // Seven fresh lists, one for each kind of record the closure gathers, plus the temperature
        // route decided now.
        vp().readOriginData(writeResponse, new VPManagerSyncVPOriginDataClosure(readsTemperature(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                VPOperateManager.WATCH_DAYS);
    }

    /** The heartbeat's short sync: steps, blood pressure and temperature of the last days. */
    public static void syncVPOriginData(int days) {
        // Three lists for steps, blood pressure and temperature, over the given number of days.
        vp().readOriginData(writeResponse, new VPManagerSyncVPOriginDataClosure2(readsTemperature(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>()), days);
    }

    /** Whether temperature comes from its own read (0x88) rather than from the five-minute records. */
    private static boolean readsTemperature() {
        // Both conditions must hold. Without read support, or with a temperature type of 5,
        // temperature is taken from the five-minute records.
        return flags().isSupportReadTempture() && flags().getTemperatureType() != 5;
    }

    public static void synEcgData(boolean onlyEcg) {
        // onlyEcg is passed through to the closure.
        vp().readECGData(writeResponse, new VPManagerSynEcgDataClosure(onlyEcg, new ArrayList<>()));
    }

    public static void synSportData() {
        vp().readSportModelOrigin(writeResponse, new VPManagerSynSportDataClosure(new ArrayList<>(), false));
    }

    /** Last step of the chain: the nights as sleep phases, one upload per night; then the sync has ended. */
    public static void syncVPSleepDataNew() {
        // One list per night, filled across the SDK's per-day callbacks and handed to the upload
        // closure when reading completes.
        List<List<InsertSleepDataBatchRequest.SleepDataListDTO>> nights = new ArrayList<>();
        vp().readSleepData(writeResponse, new ISleepDataListener() {
            @Override
            public void onSleepDataChange(String day, SleepPrecisionData data) {
                List<InsertSleepDataBatchRequest.SleepDataListDTO> phases = dealSleepData(data);
                // A night without a start time or a sleep line gives no phases and is left out.
                if (!phases.isEmpty()) nights.add(phases);
            }

            @Override
            public void onReadSleepComplete() {
                // The name saved by loginSucceed, or an empty text when none was saved.
                String name = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_device_name", "");
                launch(new VPManagerSyncVPSleepDataNewOnReadSleepCompleteClosure1x1(nights, name));
                // The sync is marked as ended as soon as the upload is launched, without waiting
                // for it.
                setSyncState(false);
                // as for the band: an unknown location is asked for first, else the weather is pushed
                String adCode = deviceViewModel.getAdCodeLiveData().getValue();
                // Only an empty ad code asks for the location. A null code, like a known one, goes
                // straight to the weather sync.
                if (adCode != null && adCode.isEmpty()) deviceViewModel.getAdLocationRequestLiveData().postValue(true);
                else main.post(() -> deviceViewModel.syncWeather(false));
            }
        }, VPOperateManager.WATCH_DAYS);
    }

    /**
     * A night's sleep line (one digit a point: 2 deep, 1 light, others awake) as the phases the
     * server keeps: a record where a phase starts (mode 1 deep, 2 light, 3 awake) and an awake one
     * at getting up.
     */
    private static List<InsertSleepDataBatchRequest.SleepDataListDTO> dealSleepData(SleepPrecisionData data) {
        List<InsertSleepDataBatchRequest.SleepDataListDTO> phases = new ArrayList<>();
        TimeData down = data.getSleepDown();
        String line = data.getSleepLine();
        if (down == null || TextUtils.isEmpty(line)) return phases;
        // Seconds per point; a value of zero or less falls back to 60.
        int seconds = data.getOnePointDuration() > 0 ? data.getOnePointDuration() : 60;
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the minus one. The start is the whole minute of
        // falling asleep.
        c.set(down.getYear(), down.getMonth() - 1, down.getDay(), down.getHour(), down.getMinute(), 0);
        int last = 0;
        // The loop runs one step past the line and reads a virtual '0', which counts as awake, so
        // the get-up record is added unless the line already ended awake. For example, "1122" at
        // 60 s a point from 23:00 gives light at 1380, deep at 1382 and awake at 1384.
        for (int i = 0; i <= line.length(); i++) {
            char point = i < line.length() ? line.charAt(i) : '0';
            // Any character other than 1 or 2 counts as awake.
            int mode = point == '2' ? 1 : point == '1' ? 2 : 3;
            // A record is made only when the mode changes. The first point always makes one,
            // because last starts at 0, which no mode equals.
            if (mode != last) {
                // The date comes from the moving calendar, so phases after midnight carry the next
                // day. The time is given in minutes since midnight.
                phases.add(new InsertSleepDataBatchRequest.SleepDataListDTO(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE), mode));
                last = mode;
            }
            // Each point moves the clock forward by one point's duration.
            c.add(Calendar.SECOND, seconds);
        }
        return phases;
    }

    // ---------------------------------------------------------------- converters

    public static String parseTimeData(TimeData time) {
        return time == null ? null : time.toFullDateTimeString();
    }

    public static InsertStepDataBatchRequestBody.StepDataListDTO dealStepData(String date, OriginData data) {
        // A null date, or a record without steps, gives null instead of a row.
        if (date == null || data.getStepValue() <= 0) return null;
        // Each record gets mode 0 and an active time of 5. Calories and distance are scaled by
        // 1000 and rounded.
        return new InsertStepDataBatchRequestBody.StepDataListDTO(date, data.getStepValue(), (int) Math.round(data.getCalValue() * 1000),
                (int) Math.round(data.getDisValue() * 1000), 0, 5);
    }

    /** Steps per hour: the five-minute records of an hour summed under its first minute. */
    public static List<InsertStepDataBatchRequestBody.StepDataListDTO> mergeStepDataList(
            List<InsertStepDataBatchRequestBody.StepDataListDTO> list) {
        // Insertion order keeps the hours in the order they were first met.
        Map<String, InsertStepDataBatchRequestBody.StepDataListDTO> hours = new LinkedHashMap<>();
        for (InsertStepDataBatchRequestBody.StepDataListDTO s : list) {
            // The first 13 characters are the date and hour, so "…08:35:00" and "…08:40:00" share
            // the key "…08:00:00". surveyDate must have at least 13 characters.
            String hour = s.getSurveyDate().substring(0, 13) + ":00:00";
            InsertStepDataBatchRequestBody.StepDataListDTO h = hours.get(hour);
            // A later record of an hour replaces the row with one that adds its steps, calories,
            // distance and active time, so twelve records of 5 give 60. The mode stays that of the
            // hour's first record.
            hours.put(hour, h == null ? new InsertStepDataBatchRequestBody.StepDataListDTO(hour, s.getStepCount(), s.getCalory(),
                    s.getDistance(), s.getMode(), s.getActiveTime())
                    : new InsertStepDataBatchRequestBody.StepDataListDTO(hour, h.getStepCount() + s.getStepCount(),
                    h.getCalory() + s.getCalory(), h.getDistance() + s.getDistance(), h.getMode(), h.getActiveTime() + s.getActiveTime()));
        }
        return new ArrayList<>(hours.values());
    }

    public static InsertHrpDataBatchRequest.HrpDataListDTO dealHrpData(String date, OriginData3 data) {
        if (date == null || data.getRateValue() <= 0) return null;
        // Only the heart rate is filled in, and the other fields are 0.
        return new InsertHrpDataBatchRequest.HrpDataListDTO(date, 0, data.getRateValue(), 0.0, 0, 0, 0.0);
    }

    public static InsertBpDataBatchRequest.BpDataListDTO dealBpData(String date, OriginData data) {
        // Both pressures must be positive, and the constructor takes the low value before the high
        // one.
        if (date == null || data.getHighValue() <= 0 || data.getLowValue() <= 0) return null;
        return new InsertBpDataBatchRequest.BpDataListDTO(date, 0, data.getLowValue(), data.getHighValue());
    }

    /** The watch's five-minute records (OriginData3) carry no glucose value, so there is none to upload. */
    public static InsertGLUDataBatchRequest.GluDataListDTO dealGluData(String date, OriginData3 data) {
        return null;
    }

    /** Nor do they carry blood components. */
    public static InsertBloodDataRequest dealBloodComponent(String date, OriginData3 data) {
        return null;
    }

    public static InsertTemperatureDataBatchRequest.TemperatureDataListDTO dealTemperatureData(String date, float temperature) {
        if (date == null || temperature <= 0) return null;
        // Rounded to one decimal: 36.46 becomes 364.6, rounds to 365 and gives 36.5.
        return new InsertTemperatureDataBatchRequest.TemperatureDataListDTO(date, Math.round(temperature * 10) / 10.0);
    }

    public static InsertOxygenDataBatchRequest.Spo2DataListDTO dealSpo2Data(String date, Spo2hOriginData data) {
        if (date == null || data.getOxygenValue() <= 0) return null;
        // The one oxygen value is passed for all three fields.
        return new InsertOxygenDataBatchRequest.Spo2DataListDTO(date, 0, data.getOxygenValue(), data.getOxygenValue(), data.getOxygenValue());
    }

    /** Age in whole years from a "yyyy-MM-dd" birthday; null when there is none. */
    public static Integer getAge(String birthday) {
        // A null or empty birthday gives null, so sendPersonInfo applies its default age.
        if (TextUtils.isEmpty(birthday)) return null;
        try {
            // Any failure in parsing or computing also gives null.
            return DateUtil.getAgeByBirth(DateUtil.getStringToDate(birthday, "yyyy-MM-dd"));
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- automatic measurements (0xB8)

    private static final ICustomSettingDataListener customListener = data -> {
        // The same listener answers reads and writes, so a successful write also refreshes the
        // cache and the switches shown. Failed answers change nothing.
        if (data.getStatus() != EOprateStauts.OPRATE_SUCCESS) return;
        // Cached so that the update calls edit the watch's own values.
        customSetting = data;
        deviceViewModel.getReadHrDetectLiveData().postValue(data.isAutoHeartDetect());
        deviceViewModel.getReadBpLiveData().postValue(data.isAutoBpDetect());
        deviceViewModel.getReadTemperLiveData().postValue(data.isAutoTemperatureDetect());
        deviceViewModel.getBloodSugarLiveData().postValue(data.isAutoBloodGlucoseDetect());
        deviceViewModel.getPpgSwitchLiveData().postValue(data.isPpg());
        deviceViewModel.getBloodComponentSwitchLiveData().postValue(data.isAutoBloodComponentDetect());
    };

    public static void readCustomSetting() {
        vp().readCustomSetting(writeResponse, customListener);
    }

    /** Writes the switches as the update*Setting calls left them. */
    public static void changeCustomSetting() {
        vp().changeCustomSetting(writeResponse, customListener, custom());
    }

    /** The switches last read, or those the LiveData show when none was read. */
    private static CustomSettingData custom() {
        // Built from LiveData only when nothing has been cached since login, and on treats a null
        // value as off.
        if (customSetting == null) {
            customSetting = new CustomSettingData();
            customSetting.setAutoHeartDetect(on(deviceViewModel.getReadHrDetectLiveData()));
            customSetting.setAutoBpDetect(on(deviceViewModel.getReadBpLiveData()));
            customSetting.setAutoTemperatureDetect(on(deviceViewModel.getReadTemperLiveData()));
            customSetting.setAutoBloodGlucoseDetect(on(deviceViewModel.getBloodSugarLiveData()));
            customSetting.setPpg(on(deviceViewModel.getPpgSwitchLiveData()));
            customSetting.setAutoBloodComponentDetect(on(deviceViewModel.getBloodComponentSwitchLiveData()));
        }
        return customSetting;
    }

    private static boolean on(MutableLiveData<Boolean> liveData) {
        return Boolean.TRUE.equals(liveData.getValue());
    }

    /**
     * The update calls only edit the cached object, and nothing reaches the watch until
     * changeCustomSetting runs.
     */
    public static void updateBpSetting(boolean open) {
        custom().setAutoBpDetect(open);
    }

    public static void updateGluSetting(boolean open) {
        custom().setAutoBloodGlucoseDetect(open);
    }

    public static void updateTemperatureSetting(boolean open) {
        custom().setAutoTemperatureDetect(open);
    }

    public static void updatePpgSetting(boolean open) {
        custom().setPpg(open);
    }

    public static void updateHrpSetting(boolean open) {
        custom().setAutoHeartDetect(open);
    }

    public static void updateBloodComponentSetting(boolean open) {
        custom().setAutoBloodComponentDetect(open);
    }

    // ---------------------------------------------------------------- other settings

    /** Night SpO2 auto detection (0xB3, operation 1 reads). */
    public static void readOxygenSetting() {
        // An isOpen of 1 in the answer is posted as the switch being on.
        vp().settingAllSet(writeResponse, data -> deviceViewModel.getReadOxygenLiveData().postValue(data.getIsOpen() == 1),
                new AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, 1, 0, 0, 0, 0, 0));
    }

    public static void setOxygenSetting(boolean open) {
        // The same setting type with operation 0 writes, with the switch in the last field as 1 or
        // 0. The answer refreshes the same LiveData as a read.
        vp().settingAllSet(writeResponse, data -> deviceViewModel.getReadOxygenLiveData().postValue(data.getIsOpen() == 1),
                new AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, 0, 0, 0, 7, 0, open ? 1 : 0));
    }

    public static void readLongSeat() {
        vp().readLongSeat(writeResponse, data -> {
            // A failed read counts as no sedentary support, and the switch LiveData is then left
            // as it was.
            boolean supported = data.getStatus() == EOprateStauts.OPRATE_SUCCESS;
            deviceViewModel.isSupportSedentaryLiveData().postValue(supported);
            if (!supported) return;
            longSeatSetting = data.getSetting();
            deviceViewModel.getReadSedentaryLiveData().postValue(longSeatSetting.isOpen());
        });
    }

    public static void settingLongSeat(boolean open) {
        // Without a read, a default window of 9:00 to 18:00 with 60 is used. A cached setting is
        // changed in place, so the cache follows the write.
        LongSeatSetting s = longSeatSetting != null ? longSeatSetting : new LongSeatSetting(9, 0, 18, 0, 60, open);
        s.setOpen(open);
        vp().settingLongSeat(writeResponse, data -> {
            // Only a successful answer updates the switch.
            if (data.getStatus() == EOprateStauts.OPRATE_SUCCESS) deviceViewModel.getReadSedentaryLiveData().postValue(data.getSetting().isOpen());
        }, s);
    }

    /**
     * Shared by the read and the write. Only drink-water answers are used, and failures are
     * ignored.
     */
    private static final IHealthRemindListener drinkListener = new IHealthRemindListener() {
        @Override
        public void functionNotSupport() {
        }

        @Override
        public void onHealthRemindSettingFailed(HealthRemindType type) {
        }

        @Override
        public void onHealthRemindSettingSuccess(HealthRemind remind) {
            // A successful write is handled like a read, as are the reports the watch sends on its
            // own.
            onHealthRemindRead(remind);
        }

        @Override
        public void onHealthRemindReadFailed() {
        }

        @Override
        public void onHealthRemindRead(HealthRemind remind) {
            if (remind.getRemindType() != HealthRemindType.DRINK_WATER) return;
            // The cached reminder keeps the watch's window for later writes.
            drinkRemind = remind;
            deviceViewModel.getDrinkWaterLiveData().postValue(remind.getStatus());
        }

        @Override
        public void onHealthRemindReadingComplete() {
        }

        @Override
        public void onHealthRemindReportFailed() {
        }

        @Override
        public void onHealthRemindReport(HealthRemind remind) {
            onHealthRemindRead(remind);
        }
    };

    public static void readDrinkWaterStatus() {
        vp().readHealthRemind(writeResponse, drinkListener, HealthRemindType.DRINK_WATER);
    }

    public static void setDrinkWaterStatus(boolean open) {
        // Without a read, 8:00 to 22:00 with 60 is used. As with the sedentary setting, setStatus
        // changes the cached object itself.
        HealthRemind r = drinkRemind != null ? drinkRemind
                : new HealthRemind(HealthRemindType.DRINK_WATER, new TimeData(8, 0), new TimeData(22, 0), 60, open);
        r.setStatus(open);
        vp().settingHealthRemind(writeResponse, drinkListener, r);
    }

    public static void readPrivateBp() {
        vp().readBpSetting(writeResponse, VPManager::onPrivateBp);
    }

    public static void setPrivateBpDetect(boolean open, int high, int low) {
        vp().settingBpSetting(writeResponse, VPManager::onPrivateBp, open, high, low);
    }

    private static void onPrivateBp(com.evmero.protocol.model.datas.BpSettingData data) {
        if (data.getStatus() == EOprateStauts.OPRATE_SUCCESS) {
            // The answer is wrapped in the band's packet type, so one LiveData type serves both
            // devices.
            deviceViewModel.getPrivateBpLiveData().postValue(new ApplicationLayerPrivateBpPacket(data.isOpen(), data.getHigh(), data.getLow()));
        }
    }

    /** The glucose calibration in tenths of mmol/L, (0, 0) when it is off. */
    public static void readMultipleCalibrationBGValue() {
        vp().readBloodGlucoseAdjust(writeResponse, VPManager::onGlucoseAdjust);
    }

    public static void settingMultipleCalibrationBGValue(boolean open, float high, float low) {
        vp().settingBloodGlucoseAdjust(writeResponse, VPManager::onGlucoseAdjust, open, high, low);
    }

    private static void onGlucoseAdjust(com.evmero.protocol.model.datas.BloodGlucoseAdjustData data) {
        if (data.getStatus() != EOprateStauts.OPRATE_SUCCESS) return;
        // For example, an open calibration of 7.8 and 4.4 posts (78, 44).
        deviceViewModel.getPrivateBloodSugarLiveData().postValue(data.isOpen()
                ? new Pair<>(Math.round(data.getHigh() * 10), Math.round(data.getLow() * 10)) : new Pair<>(0, 0));
    }

    private static final IBloodComponentOptListener bloodComponentListener = new IBloodComponentOptListener() {
        @Override
        public void onBloodCompositionReadSuccess(boolean isCalibMode, BloodComponent bloodComponent) {
            // The calibration flag and the values go to separate LiveData, and a write's success
            // is posted the same way.
            deviceViewModel.getPrivateBloodComponentSwitchLiveData().postValue(isCalibMode);
            deviceViewModel.getPrivateBloodComponentDataLiveData().postValue(bloodComponent);
        }

        @Override
        public void onBloodCompositionReadFailed() {
        }

        @Override
        public void onBloodCompositionSettingSuccess(boolean isCalibMode, BloodComponent bloodComponent) {
            onBloodCompositionReadSuccess(isCalibMode, bloodComponent);
        }

        @Override
        public void onBloodCompositionSettingFailed() {
            // A failed write only shows a toast, and failed reads post nothing.
            ToastUtils.show("设置失败");
        }
    };

    public static void readBloodComponentCalibration() {
        vp().readBloodComponent(writeResponse, bloodComponentListener);
    }

    public static void settingBloodComponentCalibration(boolean open, BloodComponent bloodComponent) {
        vp().settingBloodComponent(writeResponse, bloodComponentListener, open, bloodComponent);
    }

    /** (seconds, recommended seconds); a watch without a setting shows the recommended one. */
    public static void readScreenLightDuration() {
        vp().readScreenLightTime(writeResponse, VPManager::onScreenLightTime);
    }

    public static void settingScreenLightDuration(int seconds) {
        vp().settingScreenLightTime(writeResponse, VPManager::onScreenLightTime, seconds);
    }

    private static void onScreenLightTime(com.evmero.protocol.model.datas.ScreenLightTimeData data) {
        if (data.getStatus() != EOprateStauts.OPRATE_SUCCESS) return;
        // A zero means the watch has no setting, so the recommended time is shown: (0, 6) posts
        // (6, 6).
        int seconds = data.getSeconds() == 0 ? data.getRecommendSeconds() : data.getSeconds();
        deviceViewModel.getLightDurationLiveData().postValue(new Pair<>(seconds, data.getRecommendSeconds()));
    }

    public static void readTurnWriste() {
        vp().readNightTurnWriste(writeResponse, VPManager::onTurnWrist);
    }

    public static void settingTurnWriste(boolean open) {
        // Without a read the window is the whole day, 0:00 to 23:59. Otherwise the window last
        // read is kept and only the switch changes.
        TimeData[] t = turnWristTime != null ? turnWristTime : new TimeData[]{new TimeData(0, 0), new TimeData(23, 59)};
        vp().settingNightTurnWriste(writeResponse, VPManager::onTurnWrist, open, t[0], t[1]);
    }

    private static void onTurnWrist(com.evmero.protocol.model.datas.NightTurnWristeData data) {
        if (data.getStatus() != EOprateStauts.OPRATE_SUCCESS) return;
        // Every successful answer refreshes the cached window.
        turnWristTime = new TimeData[]{data.getStartTime(), data.getEndTime()};
        deviceViewModel.getTurnOverWristSwitchLiveData().postValue(data.isOpen());
    }

    public static void setHeartWarning(int high, int low, boolean open) {
        // The answer is only logged, and nothing is posted.
        vp().settingHeartWarning(writeResponse, data -> LogUtil.d(TAG + "心率预警 " + data.getStatus()),
                new HeartWaringSetting(high, low, open));
    }

    // ---------------------------------------------------------------- messages, calls, music

    public static void readNotify() {
        // The status is not checked, and the open flag is posted as it comes.
        vp().readSocialMsg(writeResponse, (status, open) -> deviceViewModel.getNotifyLiveData().postValue(open));
    }

    /** As the band's: only a read answers notifyLiveData (the notification page writes back what it reads). */
    public static void setNotify(boolean open) {
        vp().settingSocialMsg(writeResponse, (status, isOpen) -> LogUtil.d(TAG + "message push " + status + " " + isOpen), open);
    }

    /** A message (or, for CALL, a ringing call) shown on the watch. */
    public static void sendSocial(NotifyType type, String content) {
        // Call, SMS, WeChat, QQ and Messenger have their own kinds, and every other type is sent
        // as OTHER.
        ESocialMsg kind = type == NotifyType.CALL ? ESocialMsg.PHONE : type == NotifyType.SMS ? ESocialMsg.SMS
                : type == NotifyType.WECHAT ? ESocialMsg.WECHAT : type == NotifyType.QQ ? ESocialMsg.QQ
                : type == NotifyType.MESSENGER ? ESocialMsg.MESSENGER : ESocialMsg.OTHER;
        vp().sendSocialMsgContent(writeResponse, kind, null, content);
    }

    public static void offHookOrIdlePhone() {
        vp().offhookOrIdlePhone(writeResponse);
    }

    /** The watch protocol in this tree has no music command (no opcode in OperationNames/ProfileConstants). */
    public static void controlMusic(boolean playing, int volumePercent) {
        LogUtil.d(TAG + "music control not in the watch protocol: " + playing + " " + volumePercent);
    }

    /** No volume command either. */
    public static void settingVolume(int volumePercent) {
        LogUtil.d(TAG + "volume not in the watch protocol: " + volumePercent);
    }

    /** Magnetic therapy; its end (the watch reports it after the minutes) is posted like the band's pulse end. */
    public static void setPulse(MagneticTherapyType type, boolean open, int minutes, int level) {
        vp().settingMagneticTherapy(writeResponse, (t, running, m) -> {
            // Answers while the therapy runs are skipped. Its end posts the minutes the watch
            // reports, followed by a closed state.
            if (running) return;
            deviceViewModel.getOnPulseFinishedWithDuration().postValue(m);
            deviceViewModel.getOnMagneticTherapyCloseLD().postValue(new Pair<>(true, ""));
        }, type, open, minutes, level);
    }

    public static void setILanguageDataListener(ILanguageDataListener listener) {
        languageListener = listener;
    }

    public static void changeLanguage(ELanguage language) {
        // The listener set earlier is passed as it is, and it is null if none was set.
        vp().settingDeviceLanguage(writeResponse, languageListener, language);
    }

    /** The watch has no reset command in this protocol. */
    public static void resetDevice() {
        LogUtil.d(TAG + "reset not in the watch protocol");
    }

    public static void findDevice() {
        vp().startFindDevice(writeResponse);
    }

    public static void stopFindPhone() {
        vp().stopFindPhone(writeResponse);
        // The noisy state is cleared at once rather than on the watch's answer.
        deviceViewModel.getNoisyState().postValue(false);
    }

    /** The watch's shutter: a press takes the photo (ACTION_START_CAMERA), closing it ends the camera. */
    public static void startCamera() {
        vp().startCamera(writeResponse, state -> {
            // Other camera states post nothing.
            if (state == com.evmero.protocol.listener.data.ICameraDataListener.TAKE_PHOTO) {
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_START_CAMERA));
            } else if (state == com.evmero.protocol.listener.data.ICameraDataListener.CAMERA_CLOSED) {
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_FINISH_CAMERA));
            }
        });
    }

    public static void stopCamera() {
        vp().stopCamera(writeResponse);
    }

    // ---------------------------------------------------------------- alarms

    public static void readAlarmList() {
        vp().readAlarm2(writeResponse, new ITextAlarmDataListener() {
            @Override
            public void onAlarmOptResult(int alarmId, boolean success) {
            }

            @Override
            public void onAlarmListRead(List<TextAlarm2Setting> alarms) {
                // The list is posted exactly as the watch sent it.
                deviceViewModel.getAlarmList().postValue(alarms);
            }
        });
    }

    /**
     * Builds a listener that posts each operation's success to the given LiveData and ignores list
     * answers.
     */
    private static ITextAlarmDataListener result(MutableLiveData<Boolean> state) {
        return new ITextAlarmDataListener() {
            @Override
            public void onAlarmOptResult(int alarmId, boolean success) {
                state.postValue(success);
            }

            @Override
            public void onAlarmListRead(List<TextAlarm2Setting> alarms) {
            }
        };
    }

    public static void addTextAlarm(TextAlarm2Setting alarm) {
        vp().addAlarm2(writeResponse, result(deviceViewModel.getAddAlarmState()), alarm);
    }

    public static void modifyTextAlarm(TextAlarm2Setting alarm) {
        vp().modifyAlarm2(writeResponse, result(deviceViewModel.getUpdateAlarmState()), alarm);
    }

    public static void deleteTextAlarm(TextAlarm2Setting alarm) {
        vp().deleteAlarm2(writeResponse, result(deviceViewModel.getDeleteAlarmState()), alarm);
    }

    public static void setAlarm(List<GetAlarmListResult.DataDTO> beans) {
        // Each alarm is sent as its own command, one after another, without waiting for answers. A
        // null list sends nothing.
        if (beans != null) for (GetAlarmListResult.DataDTO b : beans) addTextAlarm(toTextAlarm(b));
    }

    public static void modifyAlarm(List<GetAlarmListResult.DataDTO> beans) {
        if (beans != null) for (GetAlarmListResult.DataDTO b : beans) modifyTextAlarm(toTextAlarm(b));
    }

    /** A server alarm ("HH:mm[:ss]", weekday flags) as a watch alarm; without weekdays it rings once, on its next time. */
    private static TextAlarm2Setting toTextAlarm(GetAlarmListResult.DataDTO b) {
        TextAlarm2Setting a = new TextAlarm2Setting();
        // The time must start as "HH:mm", with characters 0 and 1 as the hour and 3 and 4 as the
        // minute, so "07:30:00" gives 7 and 30.
        int hour = Integer.parseInt(b.getTime().substring(0, 2)), minute = Integer.parseInt(b.getTime().substring(3, 5));
        Integer[] days = {b.getRepeatSunday(), b.getRepeatMonday(), b.getRepeatTuesday(), b.getRepeatWednesday(),
                b.getRepeatThursday(), b.getRepeatFriday(), b.getRepeatSaturday()};
        StringBuilder repeat = new StringBuilder();
        // Sunday comes first, so Monday and Friday alone give "0100010", and a null flag counts as
        // off.
        for (Integer d : days) repeat.append(d != null && d == 1 ? '1' : '0');
        // A null id becomes 0.
        a.setAlarmId(b.getId() == null ? 0 : b.getId());
        a.setAlarmHour(hour);
        a.setAlarmMinute(minute);
        a.setRepeatStatus(repeat.toString());
        // Only a toggle of 1 turns the alarm on.
        a.setOpen(b.getToggle() != null && b.getToggle() == 1);
        a.setContent(b.getLabel());
        if (!repeat.toString().contains("1")) {
            Calendar c = Calendar.getInstance();
            // The alarm rings today unless its minute has passed. At 09:00 an 08:30 alarm moves to
            // tomorrow, while a 09:00 alarm stays today.
            if (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) > hour * 60 + minute) c.add(Calendar.DAY_OF_MONTH, 1);
            a.setUnRepeatDate(DateUtil.dateToString(c.getTime(), "yyyy-MM-dd"));
        }
        return a;
    }

    // ---------------------------------------------------------------- weather

    /** The switch and unit LiveData hold the user's choice, which the weather page sends on each change: the answer is not fed back. */
    private static final IWeatherStatusDataListener weatherListener = data ->
            LogUtil.d(TAG + "weather push " + data.isOpen() + " " + data.getWeatherType());

    public static void settingWeather(boolean isOpen, boolean isDegree) {
        vp().settingWeatherStatusInfo(writeResponse, new WeatherStatusSetting(isOpen, isDegree ? EWeatherType.C : EWeatherType.F),
                weatherListener);
    }

    /** Fetches the forecasts at most every 6 hours (unless notCheckTime) and pushes them to the watch. */
    public static void syncWeatherNew(boolean notCheckTime) {
        // 6 × 60 × 60 × 1000 is 21,600,000 ms. A push within that time ends the call unless
        // notCheckTime skips the check.
        if (!notCheckTime && System.currentTimeMillis() - DidoUserManager.getInstance().getPushTime() <= 6 * 60 * 60 * 1000) return;
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), Dispatchers.getIO().plus(
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
                    LogUtil.e(TAG + "weather " + e);
                    return Unit.INSTANCE;
                })), CoroutineStart.DEFAULT, new VPManagerSyncWeatherNewClosure());
        // After the closure ends normally, the forecasts in pushWeatherBeanLD are pushed if they
        // hold daily data. After a failure or a cancel, e is not null and nothing is sent.
        job.invokeOnCompletion(e -> {
            PushWeatherBean bean = deviceViewModel.getPushWeatherBeanLD().getValue();
            if (e == null && bean != null && bean.getMy7dWeather() != null) settingWeatherData(bean);
            return Unit.INSTANCE;
        });
    }

    /** The daily forecast and every third hour of the hourly one. */
    public static void settingWeatherData(PushWeatherBean bean) {
        List<WeatherEveryDay> days = new ArrayList<>();
        List<WeatherEvery3Hour> hours = new ArrayList<>();
        if (bean.getMy7dWeather() != null) for (Daily d : bean.getMy7dWeather()) {
            // Fahrenheit is computed in integers: 25 gives 77, while -3 gives -27 / 5 = -5, plus
            // 32 = 27.
            int max = toInt(d.getTempMax()), min = toInt(d.getTempMin());
            days.add(new WeatherEveryDay(date(d.getFxDate()), max, min, max * 9 / 5 + 32, min * 9 / 5 + 32,
                    WeatherUtil.Companion.mapWeatherToNumber(d.getTextDay()), toInt(d.getUvIndex())));
        }
        List<Hourly> hourly = bean.getMy24hWeather();
        // Every third entry is taken, so of 24 hourly entries, indices 0, 3, … 21 give 8.
        if (hourly != null) for (int i = 0; i < hourly.size(); i += 3) {
            Hourly h = hourly.get(i);
            int t = toInt(h.getTemp());
            hours.add(new WeatherEvery3Hour(date(h.getFxTime()), t, t * 9 / 5 + 32, WeatherUtil.Companion.mapWeatherToNumber(h.getText()), 0));
        }
        // Without daily data nothing is sent and the push time is not saved, so the next call
        // tries again.
        if (days.isEmpty()) return;
        TimeData now = new TimeData();
        now.setCurrentTime();
        vp().settingWeatherData(writeResponse, new WeatherData("", now, days, hours), weatherListener);
        // The push time is saved once the write is sent, before the watch answers.
        DidoUserManager.getInstance().savePushTime(System.currentTimeMillis());
    }

    /** "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm+08:00". */
    private static TimeData date(String s) {
        // Fixed positions: the year is at 0-3, the month at 5-6, the day at 8-9 and, with at least
        // 16 characters, the hour at 11-12. The minute is always 0, and text shorter than 10
        // characters fails.
        return new TimeData(toInt(s.substring(0, 4)), toInt(s.substring(5, 7)), toInt(s.substring(8, 10)),
                s.length() >= 16 ? toInt(s.substring(11, 13)) : 0, 0);
    }

    private static int toInt(String s) {
        try {
            // The text is trimmed first. Null or non-numeric text gives 0, while "-3" parses as
            // -3.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- classic BT, contacts, SOS

    private static final IDeviceBTInfoListener btListener = new IDeviceBTInfoListener() {
        @Override
        public void onDeviceBTFunctionNotSupport() {
            // A watch without classic Bluetooth shows it as off.
            deviceViewModel.isBTOpen().postValue(false);
        }

        @Override
        public void onDeviceBTInfoSettingSuccess(BTInfo info) {
            // Setting, reading and reports all post the watch's switch the same way.
            deviceViewModel.isBTOpen().postValue(info.isBtOpen());
        }

        @Override
        public void onDeviceBTInfoSettingFailed() {
        }

        @Override
        public void onDeviceBTInfoReadSuccess(BTInfo info) {
            onDeviceBTInfoSettingSuccess(info);
        }

        @Override
        public void onDeviceBTInfoReadFailed() {
        }

        @Override
        public void onDeviceBTInfoReport(BTInfo info) {
            onDeviceBTInfoSettingSuccess(info);
        }
    };

    public static void setBTSwitchStatus(boolean open) {
        // The switch goes into both middle arguments.
        vp().settingBTInfo(writeResponse, btListener, true, open, open, false);
    }

    public static void readBTInfo() {
        vp().readBTInfo(writeResponse, btListener);
    }

    private static final IContactOptListener contactListener = new IContactOptListener() {
        @Override
        public void onContactOptSuccess(EContactOpt opt, int crc) {
            // Every successful add, delete, move or SOS change rereads the list, so the LiveData
            // follows the watch.
            getContactList();
        }

        @Override
        public void onContactOptFailed(EContactOpt opt) {
            // A failed operation only shows a toast.
            ToastUtils.show("操作失败");
        }

        @Override
        public void onContactReadSuccess(List<Contact> list) {
            // The cache is replaced and a copy is posted, so later changes to the cache do not
            // alter the posted list.
            contacts.clear();
            contacts.addAll(list);
            deviceViewModel.getBtContactList().postValue(new ArrayList<>(list));
        }

        @Override
        public void onContactReadFailed() {
        }

        @Override
        public void onContactReadASSameCRC() {
            // An answer whose CRC is unchanged reposts the cache without new data.
            deviceViewModel.getBtContactList().postValue(new ArrayList<>(contacts));
        }
    };

    public static void getContactList() {
        vp().readContact(writeResponse, contactListener, 0);
    }

    /** The new contact takes the next free id after those read. */
    public static void addContact(String name, String number, boolean isSOS) {
        int id = 1;
        // Ids 1, 2 and 5 give 6, and an empty cache gives 1. The result depends on a list read
        // earlier.
        for (Contact c : contacts) id = Math.max(id, c.getContactID() + 1);
        // The watch's SOS-contact support flag is passed along with isSOS.
        vp().addContact(writeResponse, contactListener, new Contact(id, name, number, flags().isSupportSOSContactFunction(), isSOS));
    }

    public static void deleteContact(Contact contact) {
        vp().deleteContact(writeResponse, contactListener, contact);
    }

    public static void setContactSOSState(boolean isSOS, Contact contact) {
        vp().setSOSContact(writeResponse, contactListener, contact, isSOS);
    }

    public static void moveContact(Contact from, Contact to) {
        vp().moveContact(writeResponse, contactListener, from, to);
    }

    private static final ISOSCallTimesListener sosListener = new ISOSCallTimesListener() {
        @Override
        public void onSOSCallTimesSettingSuccess(byte times) {
            // Answers are only logged, while a failed write shows a toast.
            LogUtil.d(TAG + "SOS " + times);
        }

        @Override
        public void onSOSCallTimesSettingFailed() {
            ToastUtils.show("设置失败");
        }

        @Override
        public void onSOSCallTimesReadSuccess(byte times, byte minTimes, byte maxTimes) {
            LogUtil.d(TAG + "SOS " + times + " (" + minTimes + ".." + maxTimes + ")");
        }

        @Override
        public void onSOSCallTimesReadFailed() {
        }
    };

    public static void setSOSCallTimes(int times) {
        vp().settingSOSCallTimes(writeResponse, sosListener, times);
    }

    public static void readSOSCallTimes(boolean isSet) {
        vp().readSOSCallTimes(writeResponse, sosListener);
    }

    // ---------------------------------------------------------------- firmware and dials (JieLi watches)

    /**
     * Firmware files are kept in <cache>/zip. The JieLi OTA manager in this tree has no firmware
     * transfer call, so an update can't be carried out: it is reported as failed.
     */
    public static void startOta(String fileName) {
        // Only whether the file exists is checked, and a missing file gets a toast.
        boolean found = new File(StorageUtil.getExternalCacheDir() + "/zip", fileName).exists();
        if (!found) ToastUtils.show("未找到固件文件");
        LogUtil.e(TAG + "firmware transfer not available, file found: " + found);
        // Every call ends as failed with code -1; the true argument here is false on the dial
        // path.
        deviceViewModel.onOtaUpdateError(-1, true);
        deviceViewModel.onOtaUpdateState(false, true);
    }

    /**
     * Sends a dial file of <cache>/dial to a JieLi watch: a market dial is copied to the watch's
     * file system and selected, a custom (photo) dial goes through the photo-dial transfer.
     */
    public static void updateDial(String fileName) {
        File file = new File(StorageUtil.getExternalCacheDir() + "/dial", fileName);
        // Stops when the file is missing or the RCSP authentication has not passed, and the toast
        // says which.
        if (!file.exists() || !RcspAuthManager.getInstance().isAuthPass()) {
            ToastUtils.show(file.exists() ? "设备不支持表盘传输" : "未找到表盘文件");
            deviceViewModel.onOtaUpdateError(-1, false);
            deviceViewModel.onOtaUpdateState(false, false);
            return;
        }
        String path = file.getAbsolutePath();
        // A non-empty market file name in the view model picks the market path; otherwise the file
        // is treated as a custom photo dial.
        boolean market = !TextUtils.isEmpty(deviceViewModel.getDownUpdateDialFileName());
        // The watch SDK is set up and the dial info is read first, and a transfer starts only on
        // success.
        JLWatchFaceManager.getInstance().checkJLSDKAndInit(new JLWatchFaceManager.OnWatchDialInfoGetListener() {
            @Override
            public void onWatchDialInfoGetStart() {
            }

            @Override
            public void onWatchDialInfoGetFailed(BaseError error) {
                deviceViewModel.onOtaUpdateError(error.getCode(), false);
                deviceViewModel.onOtaUpdateState(false, false);
            }

            @Override
            public void onWatchDialInfoGetComplete() {
            }

            @Override
            public void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile) {
                if (market) sendMarketDial(path);
                else JLWatchFaceManager.getInstance().startTransferPicDial(path, path, picDialListener);
            }

            @Override
            public void onGettingWatchDialInfo() {
            }
        });
    }

    private static void sendMarketDial(String path) {
        WatchManager.getInstance().createWatchFile(path, false, new OnFatFileProgressListener() {
            @Override
            public void onStart(String s) {
            }

            @Override
            public void onProgress(float progress) {
                // The progress value is cut to a whole number.
                deviceViewModel.onOtaUpdateProgress((int) progress, false);
            }

            @Override
            public void onStop(int code) {
                // Code 0 selects the new dial by its path on the watch's file system and reports
                // success. Any other code reports the error and then failure.
                if (code == 0) JLWatchFaceManager.getInstance().setDial(FatUtil.getFatFilePath(path));
                else deviceViewModel.onOtaUpdateError(code, false);
                deviceViewModel.onOtaUpdateState(code == 0, false);
            }
        });
    }

    private static final JLWatchFaceManager.JLTransferPicDialListener picDialListener = new JLWatchFaceManager.JLTransferPicDialListener() {
        @Override
        public void onJLTransferPicDialStart() {
        }

        @Override
        public void onBigBGPFileTransferComplete() {
        }

        @Override
        public void onScaleBGPFileTransferComplete() {
        }

        @Override
        public void onTransferPicDialProgress(int progress) {
            deviceViewModel.onOtaUpdateProgress(progress, false);
        }

        @Override
        public void onTransferComplete() {
            // Only completion reports success, while an error reports its code and then failure.
            deviceViewModel.onOtaUpdateState(true, false);
        }

        @Override
        public void onTransferError(int errorCode, String message) {
            deviceViewModel.onOtaUpdateError(errorCode, false);
            deviceViewModel.onOtaUpdateState(false, false);
        }
    };
}
