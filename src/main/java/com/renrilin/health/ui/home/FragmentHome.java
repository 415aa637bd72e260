/*
 * Drives the home screen: a step, distance and calorie ring, a grid of health module cards and a
 * short list of article tips. initData starts loads on HomeViewModel and the application-wide
 * DeviceViewModel and observes their LiveData; results replace the card and article lists and the
 * step fields, which updateStepUI renders. Screen changes are mostly requested by setting values
 * on the activity-scoped MainViewModel, with a few activities started directly. A card click asks
 * which module ids the current device supports and maps the model id to a destination in
 * toTargetFragment. Pull-to-refresh, sync completion and four EventBus actions all reload the
 * module list.
 */
package com.renrilin.health.ui.home;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.ArticleListAdapter;
import com.renrilin.health.adapter.HomeHealthModelAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.BaseMainActivity;
import com.renrilin.health.base.ExpandStaggeredManager;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.TodayStepBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentHomeBinding;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.network.result.GetDeviceListResult;
import com.renrilin.health.network.result.GetModelSupportListResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetUserHealthModelListResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.blood_comp.BloodComponentHomeActivity;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.exercise.ExerciseActivity;
import com.renrilin.health.ui.heart.HealthAlertServiceVM;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding and the view models are set in getLayout; initView and initData read all of them, so
 * they depend on getLayout having run first.
 */
public class FragmentHome extends BaseFragment {
    private HomeViewModel homeViewModel;
    private MainViewModel mainViewModel;
    /**
     * Articles are requested once as page 1 with 3 items per page; nothing here advances the page.
     */
    private int pageCurrent = 1;
    private int pageSize = 3;
    /**
     * A module whose code equals this value marks the user as able to use sleep help.
     */
    private final String SLEEP_ASSIST = "sleep_assist";
    /**
     * Replaced by each article result; the article click handler indexes into this list, so it
     * must stay the same list the adapter was given.
     */
    private List<GetArticleListResult.DataDTO> articleListResultBeans = new ArrayList<>();
    private List<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> userHealthModelLists = new ArrayList<>();
    private LocationManager mLocationManager;

    private FragmentHomeBinding binding;
    private HomeHealthModelAdapter homeHealthModelAdapter;
    private ArticleListAdapter articleListAdapter;
    private DeviceViewModel deviceViewModel;
    private HealthAlertServiceVM mHealthAlertServiceVM;

    private String mSurveyDateTime;

    /**
     * The mMax fields hold the current targets used as ring denominators, and the upper-case
     * fields are fallbacks used when the server sends a target of zero or less, so a denominator
     * is never zero.
     */
    private int mMaxStep = 10000;
    private int MAX_STEP = 10000;

    /**
     * 400 * 1000 below equals this 400000, so both calorie fields start equal.
     */
    private int mMaxCalorie = 400000;
    private int MAX_CALORIE = 400 * 1000;

    private int mMaxDistance = 6 * 1000;
    private int MAX_DISTANCE = 6 * 1000;

    /**
     * Last values shown on the ring, filled from the device's today-step bean when connected,
     * otherwise from the server's step data.
     */
    private int distance = 0;
    private int calory = 0;
    private int stepCount = 0;

    /**
     * Delivered on the main thread; any of the four listed actions reloads the module list, which
     * refreshes the cards and the step ring through the observer in initData, and other actions
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        switch (message.getAction_code()) {
            case MessageWrap.ACTION_UPDATE_HOME_HEALTH_MODEL:
            case MessageWrap.ACTION_REFRESH_INSERT_SPORT_SUCCESS:
            case MessageWrap.ACTION_DEVICE_CHANGE:
            case MessageWrap.ACTION_NEW_BODY_COMPONENT:
                homeViewModel.getUserHealthModelList();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is tied to the view's lifetime and undone in onDestroyView; EventBus throws
        // if the same subscriber is registered twice, so the two calls must stay paired when the
        // view is recreated.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getLayout() {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        // mainViewModel and the alert view model are scoped to the activity, so their values are
        // shared with other fragments; homeViewModel lives only as long as this fragment, and the
        // device view model is the single one held by the application.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mHealthAlertServiceVM = new ViewModelProvider(requireActivity()).get(HealthAlertServiceVM.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        SwipeRefreshLayout srl_my_refresh = binding.refresh;  //下拉刷新
        srl_my_refresh.setColorSchemeColors(Color.parseColor("#00ff00"), Color.parseColor("#00ff00"));
        srl_my_refresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#ffffff"));
        srl_my_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh syncs the device only when connected but always reloads the module
                // list; after a fixed 3000 ms the spinner is stopped whatever the loads did, and
                // if still disconnected the connect prompt is shown.
                if (deviceViewModel.isConnect()) {
                    deviceViewModel.syncData();
                }
                homeViewModel.getUserHealthModelList();
                srl_my_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_my_refresh.setRefreshing(false);
                        if (!deviceViewModel.isConnect()){
                            showTipsDialog();
                        }
                    }
                }, 3000);

            }
        });

        mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // Shows the default target of 10000 steps until the module list result brings the real
        // target.
        binding.includeStep.tvTargetStep.setText("/" + mMaxStep + "步");
        updateStepUI();

        //设置健康菜单网格
        ExpandStaggeredManager staggeredGridLayoutManager = new ExpandStaggeredManager(2, 1);
        binding.recyHealth.setLayoutManager(staggeredGridLayoutManager);
        //设置健康菜单适配器
        homeHealthModelAdapter = new HomeHealthModelAdapter(requireActivity(), userHealthModelLists, R.layout.item_health_menu, deviceViewModel.checkShowBloodSugarLevel());
        binding.recyHealth.setAdapter(homeHealthModelAdapter);
        binding.recyHealth.setNestedScrollingEnabled(false);
        homeHealthModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BluetoothDevice d = deviceViewModel.getConnectedDeviceMutableLiveData().getValue();
                // Reads the clicked bean from the adapter; when it carries a survey date, the year
                // and date are joined as year-date and pushed to MainViewModel before any
                // navigation.
                GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO bean = homeHealthModelAdapter.getBeans().get(position);
                if (bean.getSurveyDate() != null) {
                    MainViewModelDataCommunication mainViewModelDataCommunication = new MainViewModelDataCommunication(Constant.ACTION_PUSH_DATE.intValue(), bean.getSurveyYear() + "-" + bean.getSurveyDate());
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(mainViewModelDataCommunication);
                }
                // Stored for toTargetFragment, where indexes 13 and 14 pass it on.
                mSurveyDateTime = bean.getSurveyDateTime();
                // Clicks count only while the main fragment is current, so a tap arriving after
                // another screen has been requested does nothing.
                if (((MainFragmentActivity) requireActivity()).getCurrentFragment().equals(FragmentMainType.FRAGMENT_MAIN)) {
                    // With no connected device the name sent is empty; a null device name is also
                    // turned into an empty string.
                    String blueName = d == null ? "" : deviceViewModel.getLastConnectScanDeviceBean().getDeviceListDTO().getDeviceName();
                    blueName = blueName == null ? "" : blueName;
                    homeViewModel.getDeviceModelSupportList(blueName, AppUtil.getVerName(getContext()), null, null, new RetrofitRequest.ResultHandler<GetModelSupportListResult>() {
                        @Override
                        public void onResult(GetModelSupportListResult result) {
                            if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                                List<Integer> deviceModel = result.getData();
                                int clickBeanModelId = userHealthModelLists.get(position).getModelId();
                                KLog.d("模块id = " + clickBeanModelId);
                                // The destination index is model id minus one, e.g. model id 3
                                // gives index 2, the heart rate screen; ids the device does not
                                // support, or a null list, show a toast, and a non-OK code does
                                // nothing.
                                if (deviceModel != null && deviceModel.contains(clickBeanModelId)) {
                                    int index = clickBeanModelId - 1;
                                    toTargetFragment(index);
                                } else {
                                    ToastUtils.show(getContext(), "设备暂未支持此功能");
                                }
                            }
                        }

                        @Override
                        public void onBeforeResult() {

                        }

                        @Override
                        public void onAfterFailure() {

                        }
                    });
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //设置动态
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider_article));
        binding.recyHealthTips.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyHealthTips.setLayoutManager(linearLayoutManager);
        articleListAdapter = new ArticleListAdapter(articleListResultBeans, R.layout.item_health_tip);
        binding.recyHealthTips.setAdapter(articleListAdapter);
        binding.recyHealthTips.setNestedScrollingEnabled(false);
        articleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Posts the clicked article to MainViewModel first, then switches the main
                // fragment type to the content display.
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_CONTENT_DISPLAY.intValue(), articleListResultBeans.get(position)));
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_CONTENT_DISPLAY);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // All of these share one handler, which also checks that the main fragment is current.
        binding.includeStep.viewClick.setOnClickListener(onClickEvent);
        binding.includeStep.ivEdit.setOnClickListener(onClickEvent);
        binding.llToFamily.setOnClickListener(onClickEvent);
        binding.tvEditCard.setOnClickListener(onClickEvent);
        binding.ivScanDevice.setOnClickListener(onClickEvent);
        binding.tvMoreTips.setOnClickListener(onClickEvent);
        binding.llMeAndTa.setOnClickListener(onClickEvent);
        binding.llWarnning.setOnClickListener(onClickEvent);
        binding.llSleep.setOnClickListener(onClickEvent);
        binding.llReport.setOnClickListener(onClickEvent);
    }

    /**
     * Created lazily and reused by showTipsOnly, unlike the connect prompt, which builds a new
     * dialog on every call.
     */
    CommonDialog tipsOnlyDialog;

    protected void showTipsDialog() {
        // Returns without a dialog when the fragment has no activity or is detached, since
        // building the dialog needs requireActivity.
        if (getActivity() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        View view = View.inflate(requireActivity(), R.layout.dialog_tips_show, null);
        CommonDialog dialog = new CommonDialog(requireActivity(), view);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercentDefault();
        dialog.showDialog();
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Agree asks MainViewModel to check permissions when scan and connect permissions
                // are missing, otherwise it opens the device tab; the dialog is closed only while
                // the fragment is still added.
                if (isAdded() && getActivity() != null) {
                    if (!checkDeviceScanConnectPermissions()) {
                        mainViewModel.checkBLEConnedPermission.setValue(Constant.ACTION_CHECK_PERMISSION_FOR_SCAN_BLE);
                    } else {
                        MainViewModelDataCommunication message = new MainViewModelDataCommunication(Constant.ACTION_START_DEVICE_TAB.intValue(), null);
                        mainViewModel.getDataCommunicationMutableLiveData().setValue(message);
                    }
                    dialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Opens the VIP screen with the given code and returns true only when the VIP LiveData holds
     * false; a null value counts as not blocked and returns false.
     */
    private boolean checkIsVip(int code) {
        if (Boolean.FALSE.equals(mainViewModel.isVipLD.getValue())) {
            VipActivity.startVipActivity(requireContext(), code);
            return true;
        }
        return false;
    }

    /**
     * Every button on the page maps to a MainViewModel fragment type, except the sleep entry,
     * which goes through enterSleep, and the report entry, which only shows a toast.
     */
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            if (((MainFragmentActivity) requireActivity()).getCurrentFragment().equals(FragmentMainType.FRAGMENT_MAIN)) {
                switch (v.getId()) {
                    case R.id.view_click:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_STEP);
                        break;
                    case R.id.iv_edit:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SET_STEP_TARGET);
                        break;
                    case R.id.tv_edit_card:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_CARD_EDIT);
                        break;
                    case R.id.iv_scan_device:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BLUETOOTH_SCAN);

                        break;
                    case R.id.tv_more_tips:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MORE_HEALTH_ARTICLE_DISPLAY);
                        break;
                    case R.id.ll_me_and_ta:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
                        break;
                    case R.id.ll_to_family:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
                        break;
                    case R.id.ll_warnning:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_WANING_SERVICE);
                        break;
                    case R.id.ll_sleep:
                        enterSleep();
                        break;
                    case R.id.ll_report:
                        ToastUtils.show(getContext(), "暂未开放");
                        break;
                }
            }
        }
    };

    /**
     * A field rather than a local so the forEach lambda in the module observer can set it.
     */
    boolean isCanHelpSleep = false;

    @Override
    protected void initData(Context context) {
        // Starts the device list, the first article page and the module list loads; the observers
        // below receive their results.
        deviceViewModel.getDeviceList();
        homeViewModel.getArticleList(pageCurrent, pageSize);
        homeViewModel.getUserHealthModelList();
        homeViewModel.getUserHealthModelListResultMutableLiveData().observe(getViewLifecycleOwner(), result -> {
            // A result without data leaves the current cards, targets and step values as they
            // were.
            if (result.getData() == null) return;
            userHealthModelLists = result.getData().getUserHealthModelList();
            // The sleep-help flag is reset, then set true if any module's code matches
            // SLEEP_ASSIST, so removing that module on a later load turns sleep help off again.
            deviceViewModel.isSupportSleepHelp().setValue(false);
            isCanHelpSleep = false;
            userHealthModelLists.forEach(t -> {
                if (t.getModelCode() != null
                        && t.getModelCode().equals(SLEEP_ASSIST)) {
                    isCanHelpSleep = true;
                }
            });
            if (isCanHelpSleep) {
                deviceViewModel.isSupportSleepHelp().setValue(true);
            } else {
                deviceViewModel.isSupportSleepHelp().setValue(false);
            }
            homeHealthModelAdapter.setBeans(userHealthModelLists, deviceViewModel.checkShowBloodSugarLevel());

            GetUserHealthModelListResult.DataDTO.StepDataDTO stepData = result.getData().getStepData();
            // Each target uses the server value when positive, else the default, e.g. a target
            // step of 0 gives 10000; the results are shared through MainViewModel.
            mMaxStep = stepData.getTargetStep() > 0 ? stepData.getTargetStep() : MAX_STEP;
            mMaxCalorie = stepData.getTargetCalorie() > 0 ? stepData.getTargetCalorie() : MAX_CALORIE;
            mMaxDistance = stepData.getTargetDistance() > 0 ? stepData.getTargetDistance() : MAX_DISTANCE;
            mainViewModel.targetStepNum.setValue(mMaxStep);
            mainViewModel.targetDistanceNum.setValue(mMaxDistance);
            mainViewModel.targetCalNum.setValue(mMaxCalorie);
            // Step values come from the device's today bean when it exists and the device is
            // connected; otherwise the server's step data fills the fields.
            TodayStepBean stepBean = deviceViewModel.todayStepBeanLiveData.getValue();
            if (stepBean != null && deviceViewModel.isConnect()) {
                setTodayStepData(stepBean);
            } else {
                distance = stepData.getDistance();
                calory = stepData.getCalory();
                stepCount = stepData.getStepCount();
                updateStepUI();
            }
        });

        homeViewModel.getArticleListResultMutableLiveData().observe(getViewLifecycleOwner(), result -> {
            articleListResultBeans = result.getData();
            articleListAdapter.setBeans(articleListResultBeans);
        });

        deviceViewModel.todayStepBeanLiveData.observe(getViewLifecycleOwner(), this::setTodayStepData);
        // Fires after toTargetFragment index 0 requests all sport data: without any recorded sport
        // data the exercise activity opens, otherwise the statistics screen is shown.
        homeViewModel.getSportDataLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData().getSportDataAll() == null) {
                goExercise();
            } else {
                KLog.d("goToExerciseStatistics");
                goToExerciseStatistics(result);
            }
        });
        // When disconnected the sync icon is always stopped and hidden; when connected, true waits
        // 5 seconds on a worker thread, then posts back to the UI thread to reload modules and
        // hide the icon, and false shows the spinning icon.
        deviceViewModel.isSyncDataEndLiveData().observe(getViewLifecycleOwner(), syncing -> {
            if (!deviceViewModel.isConnect()) {
                binding.ivSyncData.clearAnimation();
                binding.ivSyncData.setVisibility(View.GONE);
                return;
            }
            if (syncing) {
                new Thread(() -> {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    binding.getRoot().post(() -> {
                        homeViewModel.getUserHealthModelList();
                        binding.ivSyncData.clearAnimation();
                        binding.ivSyncData.setVisibility(View.GONE);
                    });
                }).start();
            } else {
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
                binding.ivSyncData.startAnimation(rotateAnimation);
                binding.ivSyncData.setVisibility(View.VISIBLE);
            }
        });
        deviceViewModel.getConnectStateMutableLiveData().observe(getViewLifecycleOwner(), this::updateConnectUI);
        // On becoming VIP, the first time pushes the stored heart warning switch to the alert
        // service and clears the first-time flag; later times call getAlarmSwitchToUser instead.
        mainViewModel.isVipLD.observe(getViewLifecycleOwner(), isVip -> {
            if (isVip) {
                if (DidoUserManager.getInstance().getWarningHeartStateIsFirst()) {
                    boolean waringOpen = DidoUserManager.getInstance().getWarningHeartState();
                    mHealthAlertServiceVM.switchService(waringOpen, false);
                    DidoUserManager.getInstance().savaWarningHeartStateIsFirst(false);
                } else {
                    mHealthAlertServiceVM.getAlarmSwitchToUser();
                }
            }
        });
    }

    /**
     * Used both for device LiveData updates and for the module observer when a device is
     * connected, so the ring shows the device totals.
     */
    private void setTodayStepData(TodayStepBean stepBean) {
        distance = stepBean.getAllDistance();
        calory = stepBean.getAllCalory();
        stepCount = stepBean.getAllStepCount();
        updateStepUI();
    }

    //需要申请扫描权限
    private void requiresPermissionToScan(String mac) {
        // Stops with a toast when GPS or Bluetooth is off, before any permission is requested.
        if (!checkGPSIsOpen()) {
            ToastUtils.show("请前往设置打开GPS");
            return;
        }
        if (!checkIsOpenBluetooth()) {
            ToastUtils.show("请前往设置打开蓝牙");
            return;
        }

        XXPermissions.with(this)
                .permission(Permission.BLUETOOTH_CONNECT)
                .permission(Permission.BLUETOOTH_ADVERTISE)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.BLUETOOTH_SCAN)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Scanning and connecting to the given address starts only when all five
                        // permissions are granted; a partial grant is logged and a denial does
                        // nothing.
                        if (!all) {
                            Log.d("test", "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        Log.d("test", "获取权限成功");
                        deviceViewModel.startScanAndConnect(mac);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                    }
                });
    }

    private void updateConnectUI(ConnectState state) {
        // Only CONNECTED shows the connected icon; the four listed failure or pending states show
        // the not-connected icon, and any other state leaves the icon unchanged.
        if (state instanceof ConnectState.CONNECTED) {
            binding.ivScanDevice.setImageResource(R.mipmap.ic_home_device_connected);
        } else if (state instanceof ConnectState.DISCONNECTED || state instanceof ConnectState.TIMEOUT || state instanceof ConnectState.CONNECTING || state instanceof ConnectState.CONNECTING_ERROR) {
            binding.ivScanDevice.setImageResource(R.mipmap.ic_home_device_not_connect);
        }
    }

    //跳转到运动页面
    private void goExercise() {
        // Compares the simple class name of each open activity, and an open exercise activity
        // anywhere in the list stops a second one from being started.
        List<Activity> acts = ActivityUtils.getActivityList();
        boolean isExercise = false;
        for (int i = 0; i < acts.size(); i++) {
            //判断当前activity栈中是否有运动相关的页面，有的话直接不跳转
            if (acts.get(i).getClass().getSimpleName().equals("ExerciseActivity")) {
                isExercise = true;
            }
        }
        if (isExercise) return;
        startActivity(new Intent(getContext(), ExerciseActivity.class).putExtra("isHome", true));
    }

    private void goToExerciseStatistics(GetSportDataAllListResult result) {
        MainViewModelDataCommunication message = new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_EXERCISE_STATISTICS.intValue(), result.getData());
        mainViewModel.getDataCommunicationMutableLiveData().setValue(message);
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_EXERCISE_STATISTICS);
    }

    private void updateStepUI() {
        binding.includeStep.tvTargetStep.setText("/" + mMaxStep + "步");
        binding.includeStep.tvStep.setText(String.valueOf(stepCount));
        // Distance is divided by 1000 and formatted with the 0.00 pattern, e.g. 3456 becomes 3.456
        // and shows about 3.46.
        String mileage = AppUtil.format("0.00", Double.parseDouble("" + distance / (float) 1000));
        binding.includeStep.tvDistanceV.setText(mileage);
        // Calories are divided by 1000 and truncated to an int before formatting, e.g. 123456
        // gives 123 and the decimals are always zero.
        String cal = AppUtil.format("0.00", Double.parseDouble("" + (int) (calory / (float) 1000)));
        binding.includeStep.tvHeat.setText(cal);
        // Each ring value is a ratio of current to target, e.g. 200000 calories against 400000
        // gives 0.5; the denominators stay positive because only positive targets replace the
        // defaults.
        binding.includeStep.progressRing.setProgress(calory / (float) mMaxCalorie,
                distance / (float) mMaxDistance, stepCount / (float) mMaxStep);
    }

    private void toTargetFragment(int index) {
        // The click is recorded before the switch, so toast-only and unsupported indexes are
        // handled the same way as navigating ones.
        setPageClickRecord(index);
        switch (index) {
            case 0:
                homeViewModel.getSportDataAllList();
                break;
            case 1:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SLEEP);
                break;
            case 2:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEART_RATE);
                break;
            case 3:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BP);
                break;
            case 4:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_OXYGEN);
                break;
            case 5:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEART_HEALTH);
                break;
            case 6:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_TEMPERA_TURE);
                break;
            case 7:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BLOOD_SUGAR);
                break;
            case 8:
                ToastUtils.show("敬请期待");
                break;
            case 9:
                ToastUtils.show("敬请期待");
                break;
            case 10:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_EMP);
                break;
            case 11:
                enterSleep();
                break;
            case 12:
                // Index 12 is model id 13, the id checkIsFirstEnterPeriod searches for, so the
                // first-entry flag is set before the period screen opens.
                mainViewModel.isFirstEnterPeriod.setValue(checkIsFirstEnterPeriod());
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_PERIOD);
                break;
            case 13:
                mainViewModel.surveyDateTime.setValue(mSurveyDateTime);
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BODY_COMPONENT);
                break;
            case 14:
                // Index 14 opens an activity rather than a fragment type, passing the survey date
                // time stored by the card click under the key date.
                Intent intent = new Intent(requireContext(), BloodComponentHomeActivity.class);
                intent.putExtra("date",mSurveyDateTime);
                startActivity(intent);
                break;
        }
    }

    private boolean checkIsFirstEnterPeriod() {
        // Returns true when the user has no model with id 13 or that model has no survey date.
        Optional<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> model = userHealthModelLists.stream().filter(it -> it.getModelId() == 13).findFirst();
        return !model.isPresent() || model.get().getSurveyDate() == null;
    }

    private void enterSleep(){
        // The preference defaults to "0"; a value of "0" or the literal text "null" sends the user
        // to the first survey with sleep enter type 1, and any other value asks MainViewModel to
        // start sleep directly.
        String str = (String) SharePreferenceUtils.get(requireContext(), "is_first_sleep_music", "0");
        if (str.equals("null") || str.equals("0")) {
            ((BaseMainActivity) requireActivity()).setSleepEnterType(1);
            startActivity(new Intent(getContext(), SurveyOneActivity.class));
        } else {
            MainViewModelDataCommunication message = new MainViewModelDataCommunication(Constant.ACTION_START_SLEEP.intValue(), null);
            mainViewModel.getDataCommunicationMutableLiveData().setValue(message);
        }
    }

    /**
     * Indexes 2 and 5 both record the heart rate page id; the record carries the current time as a
     * date-time string.
     */
    private void setPageClickRecord(int index) {
        // The home page id stands for "no page"; indexes without a mapping are not recorded.
        int pageId = PageClickTrackingRequestBody.HOME_PAGE_PAGE_ID;
        switch (index) {
            case 0:
                pageId = PageClickTrackingRequestBody.SPORT_CARD_PAGE_ID;
                break;
            case 1:
                pageId = PageClickTrackingRequestBody.SLEEP_CARD_PAGE_ID;
                break;
            case 3:
                pageId = PageClickTrackingRequestBody.BP_CARD_PAGE_ID;
                break;
            case 4:
                pageId = PageClickTrackingRequestBody.BLOOD_OXYGEN_PAGE_ID;
                break;
            case 10:
                pageId = PageClickTrackingRequestBody.EMP_PAGE_ID;
                break;
            case 6:
                pageId = PageClickTrackingRequestBody.TEMPERA_TURE_PAGE_ID;
                break;
            case 2:
            case 5:
                pageId = PageClickTrackingRequestBody.HEART_RATE_PAGE_ID;
                break;
            // Case 7 has no break, but the fall-through into default does nothing, so the page id
            // stays BG_CARD_PAGE_ID.
            case 7:
                pageId = PageClickTrackingRequestBody.BG_CARD_PAGE_ID;
            default:
                break;
        }
        if (pageId != PageClickTrackingRequestBody.HOME_PAGE_PAGE_ID) {
            mainViewModel.setPageClickRecord(pageId, TimeUtil.getDateTimeFromTimestampStr(System.currentTimeMillis()));
        }
    }

    private boolean isSleepTypeDevice() {
        // Returns true only when a connected device has a name whose product lookup gives biz type
        // 1 or 3; no connection, no name or no product shows the connect prompt, and any other biz
        // type shows the tips-only dialog.
        if (deviceViewModel.isConnect()) {
            if (deviceViewModel.getConnectedDeviceMutableLiveData().getValue() != null && !TextUtils.isEmpty(deviceViewModel.getConnectedDeviceMutableLiveData().getValue().getName())) {
                @Nullable GetDeviceListResult.DataDTO.DeviceListDTO deviceListDTO = deviceViewModel.getDidoProduceByDeviceName(deviceViewModel.getConnectedDeviceMutableLiveData().getValue().getName());
                if (deviceListDTO == null) {
                    showTipsDialog();
                    return false;
                } else {
                    if (deviceListDTO.getBizType() == 1 || deviceListDTO.getBizType() == 3) {
                        return true;
                    } else {
                        showTipsOnly();
                        return false;
                    }
                }
            } else {
                showTipsDialog();
                return false;
            }
        } else {
            showTipsDialog();
            return false;
        }
    }

    protected void showTipsOnly() {
        // Skips showing when the fragment is not added or has no activity, since the dialog needs
        // requireActivity.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // The dialog is built only on the first call and the same instance is shown again
        // afterward.
        if (tipsOnlyDialog == null) {
            View view = View.inflate(requireActivity(), R.layout.dialog_show_tips_only, null);
            tipsOnlyDialog = new CommonDialog(requireActivity(), view);
            tipsOnlyDialog.setGravity(Gravity.CENTER);
        }
        tipsOnlyDialog.showDialog();
    }
}
