/*
 * Base for the app's activities. onCreate locks portrait, colors the navigation bar white, gets
 * the Bluetooth adapter, then runs the subclass hooks loadView and loadData before registering the
 * activity with ActivityCollector; onDestroy clears the handler, Rx subscriptions and binding, and
 * removes it again. A Bluetooth-scan setup chain links location permission, GPS settings, the
 * Bluetooth connect permission and the enable prompt through onActivityResult request codes,
 * ending in the requestPushPermission and insertUserCoordinate hooks. Further helpers pin font
 * scale to 1, show a progress dialog, start activities and switch the NotifyService component on
 * or off.
 */
package com.renrilin.health.base;

import static android.location.LocationManager.GPS_PROVIDER;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.ui.me.notify.NotifyService;
import com.renrilin.health.util.ActivityCollector;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.dialog.DidoCommonDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.AutoSizeCompat;

public class BaseActivity extends AppCompatActivity {
    /**
     * Left for subclasses to assign; onDestroy unbinds it and drops the reference when it is
     * non-null.
     */
    protected ViewDataBinding mBinding;
    /**
     * handleMessage only defers to Handler, so this handler is useful for posting work; onDestroy
     * removes everything still pending on it.
     */
    protected MyHandler myHandler;
    /**
     * getClass() resolves on the running instance, so TAG is the subclass name rather than
     * BaseActivity.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Codes 1 and 3 are told apart in onActivityResult; code 2 tags the location permission
     * request in checkLocationPermissions.
     */
    public static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private static final int REQUEST_ENABLE_BT = 3;
    /**
     * Built on the first showProgress call and reused afterwards.
     */
    private Dialog progress;
    /**
     * Created lazily in showDialogPushPermission and reused, so repeated calls act on one dialog.
     */
    DidoCommonDialog didoCommonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHandler = new MyHandler();
        // Subclasses return false to allow rotation.
        if (isSetRequestedOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //判断当前Activity是否使用沉浸式，如果使用，则为Activity首先设置沉浸式状态栏和底部导航栏颜色
        if (userWhiteNavigationBar()){
            initWhiteNavigationBar();
        }
        // 获取蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // getSystemService can return null on devices without Bluetooth support; the adapter then
        // stays null.
        mBluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        //加载布局文件，完成事件
        loadView();
        // The layout hook runs before the data hook, and both run after the bars and the adapter
        // are set up, so subclass code can rely on them.
        loadData();
        //将Activity添加到Application数组中
        ActivityCollector.addActivity(this);
        // The log shows the subclass name, because TAG comes from getClass().
        LogUtil.d("当前Activity："+TAG);
    }

    /**
     * 此方法是让外部调用设置状态栏
     */
    protected void initImmersionBar() {
        // 所有子类都将继承这些相同的属性
        if (isUserDefaultImmersionBar()){
            // The three checks are independent: if several hooks return true, each init runs in
            // turn and the later one's settings are applied last.
            initWhiteNavigationBar();
        }

        if (isUserTransparentImmersionBar()){
            initTransparentBar();
        }

        if (isUserGrayImmersionBar()){
            initGrayNavigationBar();
        }
    }

    public void initTransparentBar(){
        // Dark status bar font keeps icons visible over light content behind the transparent bar.
        initTransparentBar(true);
    }

    public void initTransparentBar(boolean dark){
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(dark)
                .init();
    }

    public void initWhiteNavigationBar(){
        // Through the one-argument overload, white ends up as the navigation bar color while the
        // status bar gets 0.
        initImmersionBar(Color.WHITE);
    }

    public void initGrayNavigationBar(){
        // Same route as the white variant, so the app_bg color becomes the navigation bar color.
        initImmersionBar(androidx.core.content.ContextCompat.getColor(this, R.color.app_bg));
    }


    public void initImmersionBar(@ColorInt int statusBarColor){
        // The single color lands in the second parameter, so it colors the navigation bar and the
        // status bar gets 0, a fully transparent ARGB value.
        initImmersionBar( 0, statusBarColor);
    }


    /**
     * Dark status bar font is fixed here, which suits light status bar colors.
     */
    public void initImmersionBar(@ColorInt int statusBarColor,@ColorInt int navigationBarColor){
            // 初始化沉浸式
        ImmersionBar.with(this)
                .statusBarColorInt(statusBarColor)
                .navigationBarColorInt(navigationBarColor)
                .statusBarDarkFont(true)
                .init();
    }

    public void initImmersionBar(@ColorInt int statusBarColor,@ColorInt int navigationBarColor,boolean isDarkFont){
        // Delegates with full screen off.
        initImmersionBar(statusBarColor, navigationBarColor, isDarkFont, false);
    }

    public void initImmersionBar(@ColorInt int statusBarColor,@ColorInt int navigationBarColor,boolean isDarkFont,boolean isFullScreen){
        // 初始化沉浸式
        ImmersionBar.with(this)
                .fullScreen(isFullScreen)
                .statusBarColorInt(statusBarColor)
                .navigationBarColorInt(navigationBarColor)
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    /**
     * Same settings as the four-argument overload, but bound to the given dialog's window with
     * this activity as host.
     */
    public void initDialogImmersionBar( Dialog dialog,int  statusBarColor, int navigationBarColor, boolean isDarkFont, boolean isFullScreen){
        ImmersionBar.with(this,dialog)
                .statusBarColorInt(statusBarColor)
                .navigationBarColorInt(navigationBarColor)
                .statusBarDarkFont(isDarkFont)
                .fullScreen(isFullScreen)
                .init();
    }

    /**
     * 是否使用白色导航栏背景
     */
    protected boolean userWhiteNavigationBar() {
        // Defaults to true, so any subclass that does not override this gets the white navigation
        // bar in onCreate.
        return true;
    }

    /**
     * 用户设置沉浸式
     */
    protected boolean isUserDefaultImmersionBar() {
        // These three hooks default to false, so initImmersionBar() does nothing until a subclass
        // opts in.
        return false;
    }

    protected boolean isUserTransparentImmersionBar() {
        return false;
    }

    protected boolean isUserGrayImmersionBar() {
        return false;
    }

    /**
     * 加载布局文件
     */
    protected void loadView() {
    }

    /**
     * 加载数据，处理事件
     */
    protected void loadData() {
    }

    /**
     * 是否固定为竖屏，默认是true
     */
    protected boolean isSetRequestedOrientation() {
        // Defaults to true, so activities are portrait-only unless a subclass overrides this.
        return true;
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted runs after
        // destruction.
        myHandler.removeCallbacksAndMessages(null);
        // Disposes every Disposable passed to register.
        unSubscribe();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        //移出应用管理集合中 Activity
        ActivityCollector.removeActivity(this);
    }

    /**
     * 显示toast消息
     */
    protected void showToast(String msg) {
        // Short duration is the default.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast消息
     */
    protected void showToast(String msg, int duration) {
        Toast.makeText(this, msg, duration).show();
    }

    protected void showProgress() {
        // Built once: the back key can cancel it, but a touch outside cannot.
        if (progress == null) {
            progress = new Dialog(this, R.style.centerDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.view_progress, null);
            progress.setContentView(view);
            progress.setCanceledOnTouchOutside(false);
            progress.setCancelable(true);
        }
        progress.show();
    }

    protected void dismissProgress() {
        // Dismisses only when the dialog exists and is visible, so calling it before showProgress
        // is harmless.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }


    protected void toClass(Context context, Class<? extends BaseActivity> desActivity) {
        // Starts the activity without extras.
        toClass(context,desActivity,null);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> desActivity, Bundle bundle) {
        Intent intent = new Intent(context, desActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> desActivity, Bundle bundle, int enterAnim,int exitAnim) {
        Intent intent = new Intent(context, desActivity);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The resultCode argument is passed as the request code, so the result comes back in
     * onActivityResult under that value.
     */
    protected void toClass(Context context,Class<? extends BaseActivity> desActivity,Bundle bundle,int resultCode){
        Intent intent=new Intent(context,desActivity);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void checkConnectPermissions() {
        // Starts the scan setup by explaining the need for permissions first, rather than
        // requesting them at once.
        showPermissionDialog();
    }

    protected void showPermissionDialog() {
        // No dialog is attached to a destroyed activity, where showing a window would fail.
        if (isDestroyed()) {
            return;
        }
        View view = View.inflate(this, R.layout.dialog_tips_show, null);
        CommonDialog tipsDialog = new CommonDialog(this, view);
        tipsDialog.setGravity(Gravity.CENTER);
        tipsDialog.setWidthPercentDefault();
        tipsDialog.showDialog();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText("扫描设备需获取位置及附近设备权限");
        View view_cancel = view.findViewById(R.id.tv_cancel);
        view_cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                tipsDialog.dismissDialog();
            }
        });
        View tvAgree = view.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //申请定位权限
                requiresPermissionToScan();
                // Agreeing starts the GPS, Bluetooth and permission checks, then closes the
                // dialog.
                tipsDialog.dismissDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from location settings, the chain continues to Bluetooth only if GPS is now on;
        // otherwise it stops without a message.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()){
                checkBluetoothConnect();
            }
        } else if (requestCode == REQUEST_ENABLE_BT){
            // After the Bluetooth enable prompt, the permission request runs whatever resultCode
            // the prompt returned.
            requiresPermission();
        }
    }

    //检测定位权限
    public void checkLocationPermissions() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> applyList = new ArrayList<>();
        for (String permission : permissions) {
            // Granted permissions go straight to onPermissionGranted, and missing ones collect
            // into one request. With the single entry here, exactly one of these paths runs.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                applyList.add(permission);
            }
        }
        if (!applyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, applyList.toArray(new String[applyList.size()]), REQUEST_CODE_PERMISSION_LOCATION);
        }
    }


    private void requiresPermissionToScan() {
        // Stops at the first missing prerequisite with a toast, and GPS is checked before
        // Bluetooth.
        if (!checkGPSIsOpen()) {
            ToastUtils.show("请前往设置打开GPS");
            return;
        }
        if (!checkIsOpenBluetooth()) {
            ToastUtils.show("请前往设置打开蓝牙");
            return;
        }
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN
                ).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // On denial the user sees a toast and then lands on this app's settings
                        // page to grant the permissions by hand.
                        ToastUtils.show(getString(R.string.translate_denied_permissions));
                        startAppSettings();
                    }
                });
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        // NEW_TASK lets the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                //检测是否开启定位
                if (!checkGPSIsOpen()) {
                    // With GPS off, a dialog the user cannot dismiss offers two choices. Cancel
                    // finishes the activity; confirm opens location settings with code 1, which
                    // onActivityResult picks up.
                    new AlertDialog.Builder(this)
                            .setTitle("位置权限获取")
                            .setMessage("我们需要位置权限扫描蓝牙设备")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    //检查蓝牙连接权限
                    checkBluetoothConnect();
                }
                break;
            default:
                break;
        }
    }

    private void checkBluetoothConnect() {
        //如果没有开启使用蓝牙的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){//判断是否是Android 12
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31), so older
            // versions go straight to openBluetooth.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requiresPermission();
            }else {
               openBluetooth();
            }
        }else {
            openBluetooth();
        }
    }

    /**
     * 判断是否可用GPS定位功能
     */
    protected boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(GPS_PROVIDER);
    }


    /**
     * 判断是否可用蓝牙功能
     */
    protected boolean checkIsOpenBluetooth() {
        // Reads the static default adapter rather than the mBluetoothAdapter field.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Set in onCreate; null when the device reports no Bluetooth service.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires. The callback ignores the result code and sets NotifyService's component state to
     * match whether this app is now an enabled notification listener.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        Log.d("test", "code:" + result.getResultCode());
        if (isNLServiceEnabled()) {
            LogUtil.d("通知服务已开启");
            toggleNotificationListenerService(true);
        }else {
            LogUtil.d("通知服务未开启");
            toggleNotificationListenerService(false);
        }
    });

    protected boolean openBluetooth() {
        // Returns false after prompting, and the result then arrives as code 3 and leads to
        // requiresPermission. Returns true when Bluetooth is already on, after running the push
        // hook.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            //未打开蓝牙即想要打开蓝牙，如果打开直接申请权限
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }
        //已打开不需要蓝牙 开启并且已许可
        requestPushPermission();
        return true;
    }

    protected void requestPushPermission() {
        // Only logs by default; subclasses override it to ask for push permission.
        KLog.d("requestPushPermission");
    }

    public void showDialogPushPermission() {
        // 判断是否已经拒绝获取通知权限了
        boolean use =  XXPermissions.isDoNotAskAgainPermissions(this, Manifest.permission.POST_NOTIFICATIONS);
        // If the user chose don't-ask-again for POST_NOTIFICATIONS, no dialog is shown.
        if (use){
            LogUtil.i("test==>用户已经拒绝获取通知权限，isDoNotAskAgain="+use);
            return;
        }
        if (didoCommonDialog ==null){
            didoCommonDialog = new DidoCommonDialog(this);
        }
        // The listener is replaced on each call, so reusing the dialog keeps the callbacks
        // current. Cancel records the refusal; confirm opens notification settings through JPush.
        didoCommonDialog.setOnConfirmListener(new OnConfirmOrCancelListener() {
            @Override
            public void onCancel() {
                DidoUserManager.getInstance().setUserUnAgreeNotify();
            }
            @Override
            public void onConfirm() {
                JPushInterface.goToAppNotificationSettings(BaseActivity.this);
            }
        });
        // Skips show when the dialog is already visible, so repeated calls don't stack it; the
        // texts are set either way.
        if (!didoCommonDialog.isShowing()){
            didoCommonDialog.showDialog();
        }
        didoCommonDialog.setTitle("是否允许\"Dido\"发送通知");
        didoCommonDialog.setMessage("包括消息推送、桌面图标角标、声音和震动提醒等，可在\"设置\"中修改",true);
        didoCommonDialog.setConfirmTxt("确定");
        didoCommonDialog.setCancelTxt("取消");
    }


    public void requiresPermission() {
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN
                ).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With a partial grant, insertUserCoordinate runs only if both location
                        // permissions are among the granted ones. For example, if BLUETOOTH_SCAN
                        // is denied but both location permissions are granted, it still runs.
                        if (!all){
                            LogUtil.d("获取部分权限成功，但部分权限未正常授予");
                            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                insertUserCoordinate();
                            }
                            return;
                        }
                        LogUtil.d("获取权限成功");
                        insertUserCoordinate();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    /**
     * Hook run once location access is granted; empty by default.
     */
    protected void insertUserCoordinate() {
    }

    public void setPaddingBottom(Activity activity, View mBinding) {
        if (AppUtil.checkDeviceHasNavigationBar(activity)) {
            int height=ImmersionBar.getNavigationBarHeight(activity);
            // Only the bottom padding changes, to the navigation bar height; the other three sides
            // are kept.
            mBinding.setPadding(mBinding.getPaddingLeft(), mBinding.getPaddingTop(), mBinding.getPaddingRight(), height);
        }
    }

    public boolean isNLServiceEnabled() {
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        // True when this package appears among the enabled notification listener packages.
        return packageNames.contains(getPackageName());
    }

    public void toggleNotificationListenerService(boolean enable) {
        PackageManager pm = getPackageManager();
        if(enable) {
            // DONT_KILL_APP switches the NotifyService component without stopping the app's
            // process.
            pm.setComponentEnabledSetting(new ComponentName(getApplicationContext(), NotifyService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP); }
        else {
           pm.setComponentEnabledSetting(new ComponentName(getApplicationContext(), NotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP); }

    }

    public void requestPermissionActionNotificationListenerSettings(){
        // When the listener is not enabled, the component is enabled first and then listener
        // settings open through the launcher, whose callback syncs the state again. Otherwise the
        // component is simply kept enabled.
        if(!isNLServiceEnabled()){
            toggleNotificationListenerService(true);
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intentActivityResultLauncher.launch(intent);
        }else{
            Log.d("mainAty:","通知服务已开启");
            toggleNotificationListenerService(true);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Log.i(TAG, "attachBaseContext");
        Configuration configuration = newBase.getResources().getConfiguration();
        // A font scale fixed at 1 stops the system font size setting from changing text size;
        // other configuration fields pass through unchanged.
        configuration.fontScale = 1; //0.85 小, 1标准大小, 1.15大了一号，1.3超大,可固定字体大小
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (null!=res) {
            Configuration config = res.getConfiguration();
            // Catches a font scale other than 1 on resources fetched later, and rewrites the
            // configuration only in that case.
            if (config!=null && config.fontScale != 1) {
                config.fontScale = 1;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
            // Resets AutoSize's density on the UI thread each time resources are requested.
            runOnUiThread(() -> AutoSizeCompat.autoConvertDensityOfGlobal(res));
        }
        return res;
    }

    /**
     * Shared by register and unSubscribe; onDestroy disposes it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void register(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        mCompositeDisposable.dispose();
    }


    public float dpToPx(float dp) {
        // Multiplies by screen density, e.g. 16dp at density 3.0 gives 48px.
        return dp * getResources().getDisplayMetrics().density;
    }
}
