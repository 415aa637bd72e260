/*
 * Hosts the app's single fragment container and couples the UI to the devices. loadView builds the
 * view, adds or recovers FragmentMain, binds BleService, and hooks the band's music keys and
 * phone-call broadcasts. loadData then wires LiveData observers on MainViewModel and the shared
 * DeviceViewModel and starts the first server calls, and onDestroy undoes each hook. Pages are
 * created by newFragment and stacked by openFragment. A back press goes first to the interception
 * flag, then to the selected page, then to the back stack. EventBus MessageWraps arrive in
 * onGetMessage.
 */
package com.renrilin.health.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.amap.api.location.AMapLocationClient;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.BaseMainActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityMainFragemntBinding;
import com.renrilin.health.network.result.GetOTAInfoResult;
import com.renrilin.health.broadcast.PhoneStateReceiver;
import com.renrilin.health.service.BleService;
import com.renrilin.health.ui.blood_sugar.FragmentBloodSugar;
import com.renrilin.health.ui.body_comp.FragmentBodyComponent;
import com.renrilin.health.ui.bp.FragmentBp;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.FragmentAlarm;
import com.renrilin.health.ui.device.FragmentBluetoothScan;
import com.renrilin.health.ui.device.FragmentConnectDevice;
import com.renrilin.health.ui.device.FragmentConnectGuide;
import com.renrilin.health.ui.device.FragmentDeviceHardwareInfo;
import com.renrilin.health.ui.device.FragmentDeviceInfo;
import com.renrilin.health.ui.device.FragmentDeviceSetting;
import com.renrilin.health.ui.device.FragmentHardwareUpdate;
import com.renrilin.health.ui.device.FragmentHealthMonitoring;
import com.renrilin.health.ui.device.FragmentNotification;
import com.renrilin.health.ui.device.FragmentOpenBT;
import com.renrilin.health.ui.device.FragmentPrivateBloodComponentSetting;
import com.renrilin.health.ui.device.FragmentPrivateBloodSugurSetting;
import com.renrilin.health.ui.device.FragmentPrivateBpSetting;
import com.renrilin.health.ui.device.FragmentScreenLightDurationSetting;
import com.renrilin.health.ui.device.FragmentShowProductDevice;
import com.renrilin.health.ui.device.FragmentWeatherPush;
import com.renrilin.health.ui.emp.FragmentEMP;
import com.renrilin.health.ui.exercise.FragmentAllSports;
import com.renrilin.health.ui.exercise.FragmentExerciseStatistics;
import com.renrilin.health.ui.family.FragmentFamilyAddCall;
import com.renrilin.health.ui.family.FragmentFamilyAddInput;
import com.renrilin.health.ui.family.FragmentFamilyMemberList;
import com.renrilin.health.ui.family.FragmentFamilyMessage;
import com.renrilin.health.ui.family.FragmentHealthRecord;
import com.renrilin.health.ui.family.FragmentMap;
import com.renrilin.health.ui.family.FragmentMemberMessage;
import com.renrilin.health.ui.guide.GuideActivity;
import com.renrilin.health.ui.heart.FragmentHealthAlertService;
import com.renrilin.health.ui.heart.FragmentHeartHealth;
import com.renrilin.health.ui.heart.FragmentHeartRate;
import com.renrilin.health.ui.heart.FragmentHeartWarning;
import com.renrilin.health.ui.heart.FragmentHrvDetails;
import com.renrilin.health.ui.heart.FragmentHrvDetailsLandscape;
import com.renrilin.health.ui.heart.FragmentHrvList;
import com.renrilin.health.ui.home.FragmentCardEdit;
import com.renrilin.health.ui.home.FragmentContentDisplay;
import com.renrilin.health.ui.home.FragmentMoreHealthArticle;
import com.renrilin.health.ui.market.FragmentCustomDial;
import com.renrilin.health.ui.market.FragmentDialMarket;
import com.renrilin.health.ui.me.FragmentAbout;
import com.renrilin.health.ui.me.FragmentHealthReport;
import com.renrilin.health.ui.me.FragmentHelp;
import com.renrilin.health.ui.me.FragmentHelpAndFeedback;
import com.renrilin.health.ui.me.FragmentMessage;
import com.renrilin.health.ui.me.FragmentPersonalData;
import com.renrilin.health.ui.me.FragmentReBinding;
import com.renrilin.health.ui.me.FragmentSettingTips;
import com.renrilin.health.ui.me.FragmentSysMessageDisplay;
import com.renrilin.health.ui.me.step.FragmentSetStepTarget;
import com.renrilin.health.ui.me.step.FragmentStep;
import com.renrilin.health.ui.oxygen.FragmentOxygen;
import com.renrilin.health.ui.recorded_data.FragmentRecordedData;
import com.renrilin.health.ui.sleep.FragmentSleep;
import com.renrilin.health.ui.sleep.FragmentSleepDownTimeStatistics;
import com.renrilin.health.ui.sleep.FragmentSleepQualityStatistics;
import com.renrilin.health.ui.sleep.FragmentSleepStatistics;
import com.renrilin.health.ui.sleep.FragmentSleepTimeStatistics;
import com.renrilin.health.ui.sleephelp.FragmentMusicCollect;
import com.renrilin.health.ui.sleephelp.FragmentSleepDeviceSetting;
import com.renrilin.health.ui.sleephelp.FragmentSleepHome;
import com.renrilin.health.ui.sleephelp.FragmentSleepMusic;
import com.renrilin.health.ui.sleephelp.FragmentSleepMusicHaveDevicePlay;
import com.renrilin.health.ui.sleephelp.FragmentSleepMusicNoDevicePlay;
import com.renrilin.health.ui.sleephelp.FragmentSleepMusicShare;
import com.renrilin.health.ui.sleephelp.FragmentSleepMusicShareXin;
import com.renrilin.health.ui.sleephelp.FragmentSleepPlan;
import com.renrilin.health.ui.sleephelp.FragmentSleepPlanNew;
import com.renrilin.health.ui.sleephelp.FragmentSleepSelectDevice;
import com.renrilin.health.ui.sleephelp.FragmentSleepTab;
import com.renrilin.health.ui.sleephelp.FragmentWhiteNoiseMore;
import com.renrilin.health.ui.temperature.FragmentSenseSwitch;
import com.renrilin.health.ui.temperature.FragmentTemperature;
import com.renrilin.health.ui.ultraviolet.FragmentULtraviolet;
import com.renrilin.health.ui.weight.FragmentAddWeight;
import com.renrilin.health.ui.weight.FragmentBasicInformationConfirm;
import com.renrilin.health.ui.weight.FragmentDietClassicBalanced;
import com.renrilin.health.ui.weight.FragmentDietManagement;
import com.renrilin.health.ui.weight.FragmentEditWeight;
import com.renrilin.health.ui.weight.FragmentUpdateWeight;
import com.renrilin.health.ui.weight.FragmentWeightBreathingTraining;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.util.deviceManager.CommonBleManager;
import com.renrilin.health.util.deviceManager.UKManager;
import com.renrilin.health.util.deviceManager.x20.X20CallBack;
import com.renrilin.health.widget.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The main screen: FragmentMain with the five tabs, and above it the full-screen pages. A page
 * opens when MainViewModel.fragmentMainTypeData gets its FragmentMainType; each opened page is a
 * back-stack entry named after its type, its fragment tagged with its class name in lower camel
 * case (as MessageWrap.FRAGMENT_BLUETOOTH_SCAN). ACTION_REMOVE_BACKSTACK pops the top page,
 * ACTION_MODE_SINGLE_TASK and the tab events return to the tabs, ACTION_LOGOUT (session over)
 * returns to the launcher.
 * The sleep-aid device's BleService is bound here for CommonBleManager.
 */
@RuntimePermissions
public class MainFragmentActivity extends BaseMainActivity {
    /**
     * FragmentMain's tag: after a recreation, loadView finds the restored instance by this tag
     * instead of adding a second one.
     */
    private static final String TAG_MAIN = "fragmentMain";
    private ActivityMainFragemntBinding binding;
    private MainViewModel mainViewModel;
    /**
     * The tabs' fragment, which stays in the container beneath any pages; openFragment and
     * hideMainFragment hide it.
     */
    private FragmentMain fragmentMain;
    /**
     * Set by pages through setSelectedFragment and asked first in onBackPressed; null means no
     * page handles the back key.
     */
    private BaseFragment selectedFragment;
    private CommonDialog updateProgressDialog;
    /**
     * Kept as a field so the download observer, which is created only once, uses the info from the
     * latest initUpdateProgressDialog call.
     */
    private GetOTAInfoResult updateOtaInfo;
    public CommonDialog connectDialog;
    /**
     * Built lazily by initBlueDialog.
     */
    public CommonDialog blueDialog;
    /**
     * Created by the first insertUserCoordinate and reused afterwards; onDestroy destroys it.
     */
    private AMapLocationClient locationClient;
    public WeChatManager weChatManager;

    /**
     * Registered in loadView with a listener and unregistered in onDestroy.
     */
    private final PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver();

    private final ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder and callbacks reach CommonBleManager only here, so CommonBleManager has
            // no binder until binding completes.
            CommonBleManager.INSTANCE.setApplication(getApplication());
            CommonBleManager.INSTANCE.setMBinder((BleService.BleBinder) service);
            CommonBleManager.INSTANCE.initStatusCallback();
            CommonBleManager.INSTANCE.setX20CallBack(x20CallBack);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the bound service is lost unexpectedly, not on unbind; the
            // stale binder is dropped so it is not used again.
            CommonBleManager.INSTANCE.setMBinder(null);
        }
    };

    /** The sleep-aid device's answers: its battery goes where the pages read it. */
    private final X20CallBack x20CallBack = new X20CallBack() {
        // postValue may run on any thread, and observers get the battery level on the main thread.
        @Override public void onCurrentPower(int power) { MyApplication.getDeviceViewModel().getBatteryValueDate().postValue(power); }
        // The remaining answers are received but have no effect in this activity.
        @Override public void onVersion(@NonNull String ver) { }
        @Override public void onMusicStatus(boolean state) { }
        @Override public void onMusicPre(boolean state) { }
        @Override public void onMusicNext(boolean state) { }
        @Override public void onVolumeUp(boolean state) { }
        @Override public void onVolumeDown(boolean state) { }
        @Override public void onShutDown(boolean state) { }
        @Override public void onDisconnect() { }
        @Override public void onTfFunctionStatus(boolean status) { }
        @Override public void onIsOpenHelpSleep(boolean status) { }
        @Override public void onHelpSleepStatusChange(int status) { }
        @Override public void onChangeTfStatus(boolean status) { }
        @Override public void onLedStatus(int status) { }
        @Override public void onPowerStatus(boolean status) { }
    };

    /** The band's music keys reach the phone's player as media keys, its volume keys the music volume. */
    private final UKManager.MusicControlListener musicControl = new UKManager.MusicControlListener() {
        // A play request sends a media play key and anything else sends pause; the next/previous
        // choice works the same way.
        @Override public void onMusicSwitch(boolean play) { mediaKey(play ? KeyEvent.KEYCODE_MEDIA_PLAY : KeyEvent.KEYCODE_MEDIA_PAUSE); }
        @Override public void onMusicOrderChange(boolean isNext) { mediaKey(isNext ? KeyEvent.KEYCODE_MEDIA_NEXT : KeyEvent.KEYCODE_MEDIA_PREVIOUS); }
        // Each key press moves the music volume one step up or down, and FLAG_SHOW_UI shows the
        // system volume bar.
        @Override public void onMusicVolume(boolean isUp) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    isUp ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    };
    /**
     * Built by the first findPhone and kept for the activity's life.
     */
    private CommonDialog findPhoneDialog;

    /**
     * Sends one full press, a down event then an up event with the same code, as a hardware key
     * would.
     */
    private void mediaKey(int code) {
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The device looks for the phone (events 3003/3004): it vibrates under a dialog until found (which tells the device) or the device stops. */
    private void findPhone(boolean start) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (findPhoneDialog == null) {
            findPhoneDialog = tipsDialog("设备正在查找手机", () -> MyApplication.getDeviceViewModel().stopFindPhone());
            // The dismiss listener cancels the vibration whichever way the dialog closes: cancel,
            // agree (which also tells the device through stopFindPhone), or the device's stop
            // event.
            findPhoneDialog.setOnDismissListener(d -> vibrator.cancel());
        }
        if (start) {
            // The pattern {0, 800, 400} with repeat index 0 means no delay, 800 ms on and 400 ms
            // off, repeated from the start until cancel().
            vibrator.vibrate(new long[]{0, 800, 400}, 0);
            findPhoneDialog.showDialog();
        } else {
            // Only the dialog is closed here; its dismiss listener stops the vibrator.
            findPhoneDialog.dismissDialog();
        }
    }

    @Override
    protected void loadView() {
        super.loadView();
        // Registered first: a MainViewModel without a stored user posts ACTION_LOGOUT as it is made.
        EventBusUtil.register(this);
        // The binding is inflated and set as the content view before FragmentMain is added to its
        // fragment_container.
        binding = ActivityMainFragemntBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same MainViewModel survives a recreation.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        weChatManager = new WeChatManager(this);
        // After a recreation, the restored FragmentMain is reused. Otherwise commitNow adds a new
        // one at once, so later code such as hideMainFragment finds it attached.
        fragmentMain = (FragmentMain) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
        if (fragmentMain == null) {
            fragmentMain = new FragmentMain();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragmentMain, TAG_MAIN).commitNow();
        }
        // BIND_AUTO_CREATE creates BleService if needed; the binder arrives later, in
        // bleConnection.onServiceConnected.
        bindService(new Intent(this, BleService.class), bleConnection, BIND_AUTO_CREATE);
        UKManager.INSTANCE.setMusicControlListener(musicControl);
        // Calls are told to the device while the main screen lives (the manifest's receiver has no listener).
        phoneStateReceiver.setListener(new PhoneStateReceiver.PhoneListener() {
            @Override
            public void onCallRing(@NonNull String phone) {
                // The caller's number is passed on in the device notice.
                MyApplication.getDeviceViewModel().callPhoneNotice(phone);
            }

            @Override
            public void onCalling() {
                // true while a call is active, and false once it ends.
                MyApplication.getDeviceViewModel().callAcceptNotifyInfo(true);
            }

            @Override
            public void onCallStop() {
                MyApplication.getDeviceViewModel().callAcceptNotifyInfo(false);
            }
        });
        IntentFilter phoneState = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // The registerReceiver overload with RECEIVER_EXPORTED is used from API 33, where that
        // flag exists; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(phoneStateReceiver, phoneState, RECEIVER_EXPORTED);
        } else {
            registerReceiver(phoneStateReceiver, phoneState);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Pages open through this LiveData, which handleIntent and onGetMessage set to a
        // FragmentMainType; null values are skipped.
        mainViewModel.getFragmentMainTypeData().observe(this, type -> {
            if (type != null) {
                openFragment(type);
            }
        });
        // Only the four tab-switch actions matter here, and each one closes every page so the tabs
        // are visible; other actions are ignored by this observer.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, message -> {
            int action = message.getAction();
            if (action == Constant.ACTION_START_FRAGMENT_MAIN_HOME || action == Constant.ACTION_START_WEIGHT_TAB
                    || action == Constant.ACTION_START_DEVICE_TAB || action == Constant.ACTION_START_SLEEP) {
                outOfAllFragment();
            }
        });
        mainViewModel.checkBLEConnedPermission.observe(this, code -> {
            // Only the scan-permission code triggers the check; any other value is ignored.
            if (Constant.ACTION_CHECK_PERMISSION_FOR_SCAN_BLE.equals(code)) {
                checkConnectPermissions();
            }
        });
        // a device that synced without a known place asks for it (adLocationRequestLiveData)
        MyApplication.getDeviceViewModel().getAdLocationRequestLiveData().observe(this, ask -> {
            // Boolean.TRUE.equals treats null as no request.
            if (Boolean.TRUE.equals(ask)) insertUserCoordinate();
        });
        // the connected product: a sleep device by its bizType (1 or 3), a weight device by its functions' loseWeight;
        // a binding saves it on the server
        DeviceViewModel device = MyApplication.getDeviceViewModel();
        // For example, a CONNECTED state whose product has bizType 3 sets isSleepDevice to true. A
        // later DISCONNECTED state leaves isSleepDevice as it was but, with product null, sets
        // isWeightDevice to false.
        device.getConnectStateMutableLiveData().observe(this, state -> {
            // product is looked up by the connected device's name only when the state is CONNECTED
            // and a device is known; otherwise it is null.
            android.bluetooth.BluetoothDevice connected = device.getConnectedDeviceMutableLiveData().getValue();
            com.renrilin.health.network.result.GetDeviceListResult.DataDTO.DeviceListDTO product = connected == null
                    || state != com.renrilin.health.ui.device.seal.ConnectState.CONNECTED.INSTANCE ? null : device.getDidoProduceByDeviceName(connected.getName());
            // the sleep flag stays with the last connected product while its link is down
            if (state == com.renrilin.health.ui.device.seal.ConnectState.CONNECTED.INSTANCE) mainViewModel.isSleepDevice.setValue(product != null && (product.getBizType() == 1 || product.getBizType() == 3));
            // Any state without a product clears the weight flag; only the getDeviceFunctionResult
            // observer below sets it to true.
            if (product == null) {
                mainViewModel.isWeightDevice.setValue(false);
            } else {
                // Loads this device's functions; the weight flag comes from the
                // getDeviceFunctionResult observer, not from here.
                device.getDeviceFunctionFromLocal(connected);
                if (device.getOemCodeLiveData().getValue() == com.renrilin.health.ui.device.seal.OemCode.MEISF.INSTANCE) device.saveUserDeviceInfo(connected); // the band and the watch save theirs when their info arrives
            }
        });
        // Both conditions must hold, so a result that arrives after the link dropped gives false
        // even when loseWeight is 1.
        device.getDeviceFunctionResult().observe(this, functions -> mainViewModel.isWeightDevice.setValue(device.isConnect() && functions.getLoseWeight() == 1));
        // Startup requests, sent each time loadData runs.
        mainViewModel.getSysConfig();
        mainViewModel.getUseGuideList();
        mainViewModel.saveAppInfo();
        mainViewModel.getRightCardPopWindows();
        mainViewModel.setAlias();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. The generated
            // dispatcher then calls onOpenNotifications, the rationale or the denial handlers
            // below.
            MainFragmentActivityPermissionsDispatcher.onOpenNotificationsWithPermissionCheck(this);
        }
        // The launching intent may carry a page to open or a request to close all pages.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent, whose page extra handleIntent then
        // removes.
        setIntent(intent);
        handleIntent(intent);
    }

    /** A notification's androidSkipUrl (a FragmentMainType name) opens that page. */
    private void handleIntent(Intent intent) {
        // Only the key's presence counts; its value is not read.
        if (intent.hasExtra("ACTION_REMOVE_BACKSTACK")) {
            outOfAllFragment();
        }
        String skip = intent.getStringExtra("androidSkipUrl");
        // Removed once read, so a later handleIntent(getIntent()), as in loadData after a
        // recreation, does not open the same page again.
        intent.removeExtra("androidSkipUrl");
        // Pages open only for a logged-in user. valueOf needs the exact constant name, so
        // "FRAGMENT_SLEEP" opens FragmentSleep, while a lowercase or unknown name throws and is
        // ignored.
        if (skip != null && DidoUserManager.getInstance().isLogin()) {
            try {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.valueOf(skip));
            } catch (IllegalArgumentException ignored) {
                // not a page of this app version
            }
        }
    }

    /** The page of a FragmentMainType; null where this app has none. */
    static Fragment newFragment(FragmentMainType type) {
        // Every call returns a new instance. Switching on a null type would throw
        // NullPointerException, but openFragment only receives non-null types.
        switch (type) {
            case FRAGMENT_STEP: return new FragmentStep();
            case FRAGMENT_SET_STEP_TARGET: return new FragmentSetStepTarget();
            // The period pages run inside a NavHostFragment on their own navigation graph, so
            // openFragment tags this page "navHostFragment".
            case FRAGMENT_PERIOD: return NavHostFragment.create(R.xml.nav_graph_period);
            case FRAGMENT_BODY_COMPONENT: return new FragmentBodyComponent();
            case FRAGMENT_CARD_EDIT: return new FragmentCardEdit();
            case FRAGMENT_EXERCISE_STATISTICS: return new FragmentExerciseStatistics();
            case FRAGMENT_ALL_SPORTS: return new FragmentAllSports();
            case FRAGMENT_HEART_RATE: return new FragmentHeartRate();
            case FRAGMENT_HEART_HEALTH: return new FragmentHeartHealth();
            case FRAGMENT_HRV: return new FragmentHrvList();
            case FRAGMENT_HRV_DETAILS: return new FragmentHrvDetails();
            case FRAGMENT_HRV_DETAILS_LANDSCAPE: return new FragmentHrvDetailsLandscape();
            case FRAGMENT_SLEEP: return new FragmentSleep();
            case FRAGMENT_SLEEP_STATISTICS: return new FragmentSleepStatistics();
            case FRAGMENT_SLEEP_QUALITY_STATISTICS: return new FragmentSleepQualityStatistics();
            case FRAGMENT_SLEEP_TIME_STATISTICS: return new FragmentSleepTimeStatistics();
            case FRAGMENT_SLEEP_DOWNTIME_STATISTICS: return new FragmentSleepDownTimeStatistics();
            case FRAGMENT_SLEEP_HOME:
                FragmentSleepHome sleepHome = new FragmentSleepHome();
                Bundle args = new Bundle();
                // Opened as a page, FragmentSleepHome always gets enterType 1 in its arguments.
                args.putInt("enterType", 1);
                sleepHome.setArguments(args);
                return sleepHome;
            case FRAGMENT_SLEEP_LABEL: return new FragmentSleepTab(0);
            case FRAGMENT_SLEEP_PLAN: return new FragmentSleepPlan();
            case FRAGMENT_SLEEP_PLAN_NEW: return new FragmentSleepPlanNew();
            case FRAGMENT_SLEEP_MUSIC_DEVICE: return new FragmentSleepMusic();
            case FRAGMENT_WHITE_NOISE_MORE: return new FragmentWhiteNoiseMore();
            case FRAGMENT_SLEEP_MUSIC_NO_DEVICE_PLAY: return new FragmentSleepMusicNoDevicePlay();
            case FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY: return new FragmentSleepMusicHaveDevicePlay();
            case FRAGMENT_SLEEP_MUSIC_SELECT_DEVICE: return new FragmentSleepSelectDevice();
            case FRAGMENT_SLEEP_MUSIC_SHARE: return new FragmentSleepMusicShare();
            case FRAGMENT_SLEEP_MUSIC_SHARE_XIN: return new FragmentSleepMusicShareXin();
            case FRAGMENT_SLEEP_MUSIC_COLLECT: return new FragmentMusicCollect();
            case FRAGMENT_SLEEP_MUSIC_DEVICE_SETTING: return new FragmentSleepDeviceSetting();
            case FRAGMENT_BP: return new FragmentBp();
            case FRAGMENT_OXYGEN: return new FragmentOxygen();
            case FRAGMENT_TEMPERA_TURE: return new FragmentTemperature();
            case FRAGMENT_BLOOD_SUGAR: return new FragmentBloodSugar();
            case FRAGMENT_ULTRAVIOLET: return new FragmentULtraviolet();
            case FRAGMENT_MEMBER_MESSAGE: return new FragmentMemberMessage();
            case FRAGMENT_MAP: return new FragmentMap();
            case FRAGMENT_HEALTH_RECORD: return new FragmentHealthRecord();
            case FRAGMENT_FAMILY_MESSAGE: return new FragmentFamilyMessage();
            case FRAGMENT_FAMILY_MEMBER_LIST: return new FragmentFamilyMemberList();
            case FRAGMENT_FAMILY_ADD_INPUT: return new FragmentFamilyAddInput();
            case FRAGMENT_FAMILY_ADD_CALL: return new FragmentFamilyAddCall();
            case FRAGMENT_RE_BINDING: return new FragmentReBinding();
            case FRAGMENT_ABOUT: return new FragmentAbout();
            case FRAGMENT_PERSONAL_DATA: return new FragmentPersonalData();
            case FRAGMENT_SETTING_TIPS: return new FragmentSettingTips();
            case FRAGMENT_MESSAGE: return new FragmentMessage();
            case FRAGMENT_HELP: return new FragmentHelp();
            case FRAGMENT_HELP_AND_FEEDBACK: return new FragmentHelpAndFeedback();
            case FRAGMENT_HEALTH_REPORT: return new FragmentHealthReport();
            case FRAGMENT_BLUETOOTH_SCAN: return new FragmentBluetoothScan();
            case FRAGMENT_DEVICE_INFO: return new FragmentDeviceInfo();
            case FRAGMENT_ALARM: return new FragmentAlarm();
            case FRAGMENT_CONNECT_DEVICE: return new FragmentConnectDevice();
            case FRAGMENT_CONNECT_GUIDE: return new FragmentConnectGuide();
            case FRAGMENT_DEVICE_HARDWARE_INFO: return new FragmentDeviceHardwareInfo();
            case FRAGMENT_HARDWARE_UPDATE: return new FragmentHardwareUpdate();
            case FRAGMENT_DEVICE_SETTING: return new FragmentDeviceSetting();
            case FRAGMENT_HEALTH_MONITORING: return new FragmentHealthMonitoring();
            case FRAGMENT_HEALTH_WANING_SERVICE: return new FragmentHealthAlertService();
            case FRAGMENT_NOTIFICATION: return new FragmentNotification();
            case FRAGMENT_OPEN_BT: return new FragmentOpenBT();
            case FRAGMENT_TAKE_PHOTO: return new com.renrilin.health.ui.device.FragmentTakePhoto();
            case FRAGMENT_CONTACT: return new com.renrilin.health.ui.device.FragmentContact();
            case FRAGMENT_SHOW_PRODUCT_DEVICE: return new FragmentShowProductDevice();
            case FRAGMENT_WATCH_WINDOWS: return new FragmentDialMarket();
            case FRAGMENT_CUSTOM_WATCH: return new FragmentCustomDial();
            case FRAGMENT_WEATHER_PUSH: return new FragmentWeatherPush();
            case FRAGMENT_EDIT_WEIGHT: return new FragmentEditWeight();
            case FRAGMENT_BASIC_INFORMATION_CONFIRM: return new FragmentBasicInformationConfirm();
            case FRAGMENT_UPDATE_WEIGHT: return new FragmentUpdateWeight();
            case FRAGMENT_ADD_WEIGHT: return new FragmentAddWeight();
            case FRAGMENT_DIET_MANAGEMENT: return new FragmentDietManagement();
            case FRAGMENT_DIET_CLASSIC_BALANCED: return new FragmentDietClassicBalanced();
            case FRAGMENT_WEIGHT_BREATHING_TRAINING: return new FragmentWeightBreathingTraining();
            case FRAGMENT_WEIGHT_GENERATION: return new com.renrilin.health.ui.weight.FragmentWeightGeneration();
            case FRAGMENT_WEIGHT_GENERATION_PROGRESS: return new com.renrilin.health.ui.weight.FragmentWeightGenerationProgress();
            case FRAGMENT_WEIGHT_TARGET_SET1: return new com.renrilin.health.ui.plan.targetset.FragmentWeightTargetSet1();
            case FRAGMENT_WEIGHT_TARGET_SET2: return new com.renrilin.health.ui.plan.targetset.FragmentWeightTargetSet2();
            case FRAGMENT_WEIGHT_TARGET_SET3: return new com.renrilin.health.ui.plan.targetset.FragmentWeightTargetSet3();
            case FRAGMENT_WEIGHT_STATISTICS: return new com.renrilin.health.ui.weight.FragmentWeightStatistics();
            case FRAGMENT_CONTENT_DISPLAY: return new FragmentContentDisplay();
            case FRAGMENT_MORE_HEALTH_ARTICLE_DISPLAY: return new FragmentMoreHealthArticle();
            case FRAGMENT_SYS_MESSAGE_DISPLAY: return new FragmentSysMessageDisplay();
            case FRAGMENT_RECORDED_DATA: return new FragmentRecordedData();
            case FRAGMENT_EMP: return new FragmentEMP();
            case FRAGMENT_SENSE_SWITCH: return new FragmentSenseSwitch();
            case FRAGMENT_HEART_WARNING: return new FragmentHeartWarning();
            case FRAGMENT_SCREEN_LIGHT_DURATION_SETTING: return new FragmentScreenLightDurationSetting();
            case FRAGMENT_PRIVATE_BP_SETTING: return new FragmentPrivateBpSetting();
            case FRAGMENT_PRIVATE_BLOOD_SUGAR_SETTING: return new FragmentPrivateBloodSugurSetting();
            case FRAGMENT_PRIVATE_BLOOD_COMPONENT_SETTING: return new FragmentPrivateBloodComponentSetting();
            // Types without a case, FRAGMENT_MAIN among them, give null, which openFragment turns
            // into a toast.
            default: return null;
        }
    }

    private void openFragment(FragmentMainType type) {
        // FRAGMENT_MAIN is not a page; it means closing every page.
        if (type == FragmentMainType.FRAGMENT_MAIN) {
            outOfAllFragment();
            return;
        }
        Fragment fragment = newFragment(type);
        if (fragment == null) {
            // A type with no page shows a toast and changes nothing.
            ToastUtils.show("敬请期待");
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        String name = fragment.getClass().getSimpleName();
        // The tag is the simple class name with a lowercase first letter, so FragmentSleepPlan
        // gives "fragmentSleepPlan".
        String tag = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        FragmentTransaction transaction = fm.beginTransaction();
        // Every visible fragment in the container, FragmentMain included, is hidden in the same
        // transaction. Popping the entry later reverses the hide, so the previous page reappears
        // without an explicit show.
        for (Fragment shown : fm.getFragments()) {
            if (shown.getId() == R.id.fragment_container && !shown.isHidden()) {
                transaction.hide(shown);
            }
        }
        // The entry is named by type.name(), which getCurrentFragment and outOfAllFragment(type)
        // read back. commitAllowingStateLoss commits even after the state was saved instead of
        // throwing, and a change made then may not survive a state restore.
        transaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(type.name())
                .commitAllowingStateLoss();
    }

    /** The page on top, FRAGMENT_MAIN when only the tabs are shown. */
    public FragmentMainType getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Entries opened by openFragment are named by FragmentMainType.name(), so valueOf maps the
        // top entry back to its type.
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return FragmentMainType.FRAGMENT_MAIN;
        }
        return FragmentMainType.valueOf(fm.getBackStackEntryAt(count - 1).getName());
    }

    /** Back to the tabs. */
    public void outOfAllFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            // Popping the first entry inclusive removes every entry at once; for example, with
            // [FRAGMENT_SLEEP, FRAGMENT_SLEEP_PLAN] both go and FragmentMain shows again.
            // popBackStack is asynchronous, so the pages are still there right after this call.
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Back to the latest page of the given type, which stays open. */
    public void outOfAllFragment(FragmentMainType type) {
        FragmentManager fm = getSupportFragmentManager();
        // Searching from the top finds the latest entry of the type, and flag 0 keeps that entry.
        // For example, [FRAGMENT_SLEEP, FRAGMENT_SLEEP_PLAN, FRAGMENT_SLEEP_MUSIC_SHARE] with
        // FRAGMENT_SLEEP pops the other two. With no match, nothing is popped.
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (type.name().equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(fm.getBackStackEntryAt(i).getId(), 0);
                return;
            }
        }
    }

    /** Keeps the tabs hidden while a page is up. */
    public void hideMainFragment() {
        // Acts only while a page is open and the tabs are still visible, so it never hides the
        // tabs with nothing above them.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && !fragmentMain.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(fragmentMain).commitAllowingStateLoss();
        }
    }

    /** The page that gets the back key first (its onBackPressed returns true when it used it). */
    public void setSelectedFragment(BaseFragment fragment) {
        selectedFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // While the interception flag is true, the back key does nothing at all.
        if (Boolean.TRUE.equals(mainViewModel.getIsInterceptKeyLiveData().getValue())) {
            return;
        }
        if (selectedFragment != null && selectedFragment.onBackPressed()) {
            return;
        }
        // Otherwise the top page is popped, or, with no pages, the default handling takes over.
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // Runs on the main thread (ThreadMode.MAIN), so the fragment and LiveData calls here need
        // no posting.
        switch (message.getAction_code()) {
            case MessageWrap.ACTION_LOGOUT:
                if (isFinishing()) break; // the session's end is handled once
                // Clears every stored preference, including the last_connected_device_mac that the
                // reconnect dialog reads.
                SharePreferenceUtils.clear(MyApplication.getInstance());
                // GuideActivity is started before this activity finishes.
                toClass(this, GuideActivity.class);
                finish();
                break;
            case MessageWrap.ACTION_REFRESH_USER_MESSAGE: // the stored user changed (after paying): VIP and trial flags again
                mainViewModel.loadUserInfo();
                break;
            case MessageWrap.ACTION_REMOVE_BACKSTACK:
                // With only the tabs shown there is no entry, and nothing happens.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
                break;
            case MessageWrap.ACTION_START_FRAGMENT_EXERCISE_STATISTICS: // a workout started from home was saved: its statistics
                // Stored before the page opens, so this action is already the LiveData's value
                // when the statistics page is created.
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new com.renrilin.health.common.MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_EXERCISE_STATISTICS, null));
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_EXERCISE_STATISTICS);
                break;
            case MessageWrap.ACTION_REFRESH_INSERT_SPORT_SUCCESS: // an open statistics page reloads
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new com.renrilin.health.common.MainViewModelDataCommunication(Constant.ACTION_REFRESH_INSERT_SPORT_SUCCESS, null));
                break;
            case MessageWrap.ACTION_MODE_SINGLE_TASK:
            case MessageWrap.ACTION_NAVIGATION_DEVICE:
            case MessageWrap.ACTION_NAVIGATION_SLEEP:
                outOfAllFragment();
                break;
            case MessageWrap.ACTION_FIND_DEVICE:
            case MessageWrap.ACTION_FINISH_FIND_DEVICE:
                // ACTION_FIND_DEVICE starts the search alert, and ACTION_FINISH_FIND_DEVICE ends
                // it.
                findPhone(message.getAction_code() == MessageWrap.ACTION_FIND_DEVICE);
                break;
            case MessageWrap.ACTION_REQUEST_TURN_ON_MESSAGE_LISTENING:
                // TRUE asks to open the notification-listener settings; false, null or anything
                // else switches the listener service off.
                if (Boolean.TRUE.equals(message.getObject())) {
                    requestPermissionActionNotificationListenerSettings();
                } else {
                    toggleNotificationListenerService(false);
                }
                break;
            default:
                break;
        }
    }

    /** Offers to reconnect the last device when it dropped (shown by showConnectDialog). */
    public void initConnectDialog() {
        if (connectDialog == null) {
            connectDialog = tipsDialog("设备已断开连接，是否重新连接？", () -> {
                // The MAC comes from preferences; when it is empty, for example after logout
                // cleared them, agree does nothing.
                String mac = (String) SharePreferenceUtils.get(this, "last_connected_device_mac", "");
                if (!mac.isEmpty()) {
                    MyApplication.getDeviceViewModel().startScanAndConnect(mac);
                }
            });
        }
    }

    public void showConnectDialog() {
        initConnectDialog();
        // A dialog that is already showing is not shown a second time.
        if (!connectDialog.isShowing()) {
            connectDialog.showDialog();
        }
    }

    /** Asks to turn Bluetooth on. */
    public void initBlueDialog() {
        if (blueDialog == null) {
            // Agree launches the system prompt for enabling Bluetooth.
            blueDialog = tipsDialog("蓝牙已关闭，是否打开蓝牙？", () -> startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)));
        }
    }

    /**
     * The shared builder for the tip dialogs: cancel only dismisses, while agree dismisses and
     * then runs onAgree.
     */
    private CommonDialog tipsDialog(String tips, Runnable onAgree) {
        View view = View.inflate(this, R.layout.dialog_tips_show, null);
        CommonDialog dialog = new CommonDialog(this, view);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercentDefault();
        ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismissDialog());
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dialog.dismissDialog();
            onAgree.run();
        });
        return dialog;
    }

    /** The OTA progress of a firmware update started on the hardware-update page. */
    public void initUpdateProgressDialog(GetOTAInfoResult otaInfoResult) {
        // The download observer reads this field, not the parameter, so the info from the latest
        // call is used.
        updateOtaInfo = otaInfoResult;
        DeviceViewModel deviceViewModel = MyApplication.getDeviceViewModel();
        // Observers are attached with the first dialog only, so repeated calls do not stack them.
        if (updateProgressDialog == null) {
            View view = View.inflate(this, R.layout.dialog_hardware_update_progress, null);
            TextView tvState = view.findViewById(R.id.tv_state);
            TextView tvTip = view.findViewById(R.id.tv_tip);
            ProgressBar progressBar = view.findViewById(R.id.progress);
            tvState.setText("升级中");
            tvTip.setText("请勿关闭本页面");
            updateProgressDialog = new CommonDialog(this, view);
            // Neither an outside touch nor the back key closes it; only the progress and state
            // observers below do.
            updateProgressDialog.setCanceledOnTouchOutside(false);
            updateProgressDialog.setCancelable(false);
            // As the page's own progress dialog: the downloaded file goes to the device; any state
            // ends the upgrade and schedules a reconnect, a failure closes the dialog.
            deviceViewModel.getDownUpdateFileProgress().observe(this, progress -> {
                // A finished download at 100 starts the device update with the file name from the
                // latest OTA info.
                if (progress == 100) deviceViewModel.otaUpdate(deviceViewModel.getOTAFileName(updateOtaInfo), true);
            });
            deviceViewModel.getOtaUpdateProgress().observe(this, progress -> {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    tvState.setText("升级完成");
                    // At 100 the dialog shows completion for 5000 ms, five seconds, and then
                    // closes.
                    tvState.postDelayed(updateProgressDialog::dismissDialog, 5000);
                }
            });
            deviceViewModel.getOtaUpdateState().observe(this, ok -> {
                deviceViewModel.setIsUpgrading(false);
                // The reconnect timer is set to 60000 ms, one minute, whatever the outcome.
                deviceViewModel.startReConnectTimerDelay(60000);
                if (!Boolean.TRUE.equals(ok)) {
                    updateProgressDialog.dismissDialog();
                    ToastUtils.show("ota固件更新错误");
                }
            });
        }
        // Shown on every call, reusing the one dialog.
        updateProgressDialog.showDialog();
    }

    @Override
    protected void insertUserCoordinate() {
        // The client is built on the first call and reused afterwards.
        if (locationClient == null) {
            try {
                // If the constructor throws, the method returns with the field still null, so the
                // next call tries again.
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                return;
            }
            locationClient.setLocationListener(location -> {
                // Only a fix with error code 0 is used; other reports are ignored.
                if (location != null && location.getErrorCode() == 0) {
                    // locationId puts longitude first, so 116.4 and 39.9 give "116.4,39.9". The
                    // server call below takes latitude first.
                    Constant.locationId = location.getLongitude() + "," + location.getLatitude();
                    Constant.location = location.getCity();
                    mainViewModel.insertUserCoordinate(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                    // Stopped after the first good fix, so each startLocation yields one report.
                    locationClient.stopLocation();
                    // the district's code the devices asked for: with it the weather goes out
                    String adCode = location.getAdCode();
                    // Without an adCode, no weather sync starts.
                    if (adCode != null && !adCode.isEmpty()) {
                        MyApplication.getDeviceViewModel().getAdCodeLiveData().setValue(adCode);
                        MyApplication.getDeviceViewModel().syncWeather(false);
                    }
                }
            });
        }
        // Every call starts locating, also when the client already exists.
        locationClient.startLocation();
    }

    /**
     * Nothing more is needed once the permission is granted.
     */
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    void onOpenNotifications() {
    }

    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    void onOpenNotificationsWhy(PermissionRequest request) {
        // The system request is made at once, without showing a rationale first.
        request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    void onOpenNotificationsDenied() {
        // Denied and never-ask-again both lead to showDialogPushPermission.
        showDialogPushPermission();
    }

    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    void onOpenNotificationsNeverAskAgain() {
        showDialogPushPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls the annotated methods
        // above.
        MainFragmentActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Each hook set in loadView is released here, after super.onDestroy.
        super.onDestroy();
        EventBusUtil.unRegister(this);
        // If no other client is bound and the service was not started, Android destroys
        // BleService, whose onDestroy closes the GATT link.
        unbindService(bleConnection);
        UKManager.INSTANCE.setMusicControlListener(null);
        // An open search alert is closed, which also stops the vibrator through its dismiss
        // listener.
        if (findPhoneDialog != null) findPhone(false);
        unregisterReceiver(phoneStateReceiver);
        // releaseListener runs only when a status callback was set.
        if (CommonBleManager.INSTANCE.getStatusCallback() != null) {
            CommonBleManager.INSTANCE.releaseListener();
        }
        // onServiceDisconnected does not run for an unbind, so the binder is cleared here.
        CommonBleManager.INSTANCE.setMBinder(null);
        if (locationClient != null) {
            // Frees the location client created in insertUserCoordinate.
            locationClient.onDestroy();
        }
    }
}
