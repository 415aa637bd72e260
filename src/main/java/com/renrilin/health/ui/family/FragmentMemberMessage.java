/*
 * Runs the family space screen. It shows a horizontal list of family members, a health overview
 * list and a badge with the pending request count, all fed by FamilyViewModel LiveData that
 * observe() watches. To move between pages it writes a page type and a
 * MainViewModelDataCommunication payload into the activity-scoped MainViewModel. Tapping an
 * overview item loads a health record, and when that arrives a chain runs: storage permission
 * through XXPermissions, then location permissions through
 * FragmentMemberMessagePermissionsDispatcher, then a GPS check before map data is posted. The
 * static FRAGMENT_TAG records which list started that chain, and EventBus messages trigger
 * reloads.
 */
package com.renrilin.health.ui.family;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.FamilySpaceBaseAdapter;
import com.renrilin.health.adapter.HealthOverviewBaseAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentFamilySpaceBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.HealthOverviewListResult;
import com.renrilin.health.network.result.UserHealthRecordResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.family.view_model.FamilyViewModel;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class FragmentMemberMessage extends BaseFragment {

    private FragmentFamilySpaceBinding binding;
    private List<FamilySpaceListResult.DataDTO> familySpaceList = new ArrayList<>();
    private FamilySpaceBaseAdapter familySpaceBaseAdapter;
    private HealthOverviewBaseAdapter healthOverviewBaseAdapter;
    /**
     * Static, so every instance shares it and it outlives this fragment. Each tap handler sets it
     * before navigating or loading, and openGpsOrWork reads it and then resets it.
     */
    public static int FRAGMENT_TAG;//1-家庭成员列表进入 2-健康概览进入 0-已重置
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once when the fragment object is created. goToHealthRecord formats this instant as
     * surveyDate, not the moment of the tap.
     */
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();
    /**
     * Set only in getUserHealthRecord and sent as query_date by openGpsOrWork. On the member-list
     * path it keeps whatever an earlier overview tap left, or null.
     */
    private String mSurveyDate;
    /**
     * Latest record delivered by the view model, forwarded as "data" in the map payload.
     */
    private UserHealthRecordResult.DataDTO dataDTO;
    private LocationManager mLocationManager;
    private MainViewModel mainViewModel;
    private FamilyViewModel familyViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentFamilySpaceBinding.inflate(getLayoutInflater());
        // Both view models come from the activity's provider, so other fragments of the same
        // activity get these same instances and see the page types and payloads written here.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        familyViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);
        binding.setVariable(48, familyViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setVariable(36, familyViewModel);
        healthOverviewBaseAdapter = new HealthOverviewBaseAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.setVariable(23, healthOverviewBaseAdapter);
        binding.setVariable(27, linearLayoutManager);
        familyViewModel.loadingBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        familyViewModel.noNetworkBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        mBinding = binding;
        return binding.getRoot();

    }

    @Override
    protected void initView(View rootView) {
        // Paired with the unregister in onDestroy. It covers the fragment's life rather than its
        // view's.
        EventBusUtil.register(this);
        // Kept for openGpsOrWork, which asks whether the GPS provider is enabled.
        mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        tvTitle.setText("家庭空间");
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                if (checkVip()) return;
                // Sets only the page type; no payload is posted for this page.
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_MESSAGE);
            }
        });
        // initRv must run before setOnClickListener, because the latter attaches an item listener
        // to the adapter that initRv creates; in the other order that field would still be null.
        initRv();
        setOnClickListener();
        observe();
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyFamilyMember.setLayoutManager(linearLayoutManager);
        familySpaceBaseAdapter = new FamilySpaceBaseAdapter();
        binding.recyFamilyMember.setAdapter(familySpaceBaseAdapter);
    }

    private void setOnClickListener() {
        binding.llAddMember.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                if (checkVip()) return;
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_ADD_INPUT);
            }
        });

        // A member tap navigates straight to the health record page with that member's details.
        familySpaceBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (checkVip()) return;
            goToHealthRecord(position);
        });

        // An overview tap only starts a record load; the result comes back through the record
        // LiveData observed in observe().
        healthOverviewBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (checkVip()) return;
            getUserHealthRecord(position);
        });
    }

    private void getUserHealthRecord(int position) {
        // Marks the overview path, so openGpsOrWork later opens the map page.
        FRAGMENT_TAG = 2;
        // The adapter's data is untyped, hence the cast; position is the tapped row.
        HealthOverviewListResult.DataDTO item = (HealthOverviewListResult.DataDTO) healthOverviewBaseAdapter.getData().get(position);
        mSurveyDate = item.getSurveyDate();
        familyViewModel.getUserHealthRecord(item.getSurveyDate(), item.getUid());
    }

    private void goToHealthRecord(int position) {
        // Marks the member path; if a record result later reaches openGpsOrWork with this value,
        // the record page type is set again.
        FRAGMENT_TAG = 1;
        FamilySpaceListResult.DataDTO item = (FamilySpaceListResult.DataDTO) familySpaceBaseAdapter.getData().get(position);
        Map<Object, Object> hashMap = new HashMap<>();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        hashMap.put("surveyDate", dateFormat.format(calendar.getTime()));
        hashMap.put("uid", item.getUid());
        hashMap.put("id", item.getId());
        hashMap.put("avatar", item.getAvatarUrl());
        hashMap.put("nickName", item.getNickName());
        hashMap.put("remark", item.getRemark());
        hashMap.put("phone", item.getPhone());
        // Passes the adapter's current member list along with the tapped member's fields.
        hashMap.put("array", familySpaceBaseAdapter.getData());
        hashMap.put("guardian", item.getGuardian());
        // The page type is set first, then the payload carrying the health-record action.
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_RECORD);
        mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HEALTH_RECORD, hashMap));
    }

    private void observe() {
        KLog.d("observe");
        // Runs before the observer is added, because LiveData hands its current value to a new
        // observer at once and refreshData would act on it.
        mainViewModel.setDataCommunicationMutableLiveDataActionNull();
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), dataCommunication -> refreshData(dataCommunication));

        familyViewModel.newsNum.observe(getViewLifecycleOwner(), s -> setNewsNum(s));

        // The lambda parameter shadows the field, hence the qualified this; the field and adapter
        // both get the new list.
        familyViewModel.getFamilySpaceListMutableLiveData().observe(getViewLifecycleOwner(), familySpaceList -> {
            FragmentMemberMessage.this.familySpaceList = familySpaceList;
            familySpaceBaseAdapter.setList(familySpaceList);
        });

        familyViewModel.getUserHealthRecordMutableLiveData().observe(getViewLifecycleOwner(), dataDTO -> {
            FragmentMemberMessage.this.dataDTO = dataDTO;
            // A null record is treated as a network failure: a toast is shown and the permission
            // chain does not start.
            if (dataDTO == null) {
                ToastUtils.show(getString(R.string.please_check_your_internet_connection));
                return;
            }
            // The result can arrive after detach, and XXPermissions.with(this) needs an attached
            // fragment; while hidden under the record page, the record page's own loads are not ours.
            if (isAdded() && !isHidden()) {
                requiresStoragePermission();//存储权限
            }
        });
    }

    private void refreshData(MainViewModelDataCommunication dataCommunication) {
        KLog.d("action = " + dataCommunication.getAction());
        // Two actions reload the family list and one refreshes the request count; any other action
        // is ignored.
        if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_FAMILY_ADD_SUCCESS) {
            getPageData();///刷新列表
        } else if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_FAMILY_REQUEST_DEAL) {
            familyViewModel.getFriendRequestCount();
        } else if (dataCommunication.getAction() == Constant.ACTION_REFRESH_FRAGMENT_DISMEMBERMENT) {
            getPageData();
        }
    }

    private void setNewsNum(String num) {
        // Empty or "0" hides the badge but keeps its space, because it uses INVISIBLE, not GONE.
        if (TextUtils.isEmpty(num)) {
            binding.txtNewsNum.setVisibility(View.INVISIBLE);
        } else {
            if (TextUtils.equals("0", num)) {
                binding.txtNewsNum.setVisibility(View.INVISIBLE);
            } else {
                // Any other value must parse as a long, otherwise parseLong throws
                // NumberFormatException.
                long count = Long.parseLong(num);
                binding.txtNewsNum.setVisibility(View.VISIBLE);
                // For example, "150" shows as "...", while "42" is shown as is.
                if (count > 99) {
                    binding.txtNewsNum.setText("...");
                } else {
                    binding.txtNewsNum.setText(num);
                }
            }
        }
    }

    @Override
    protected void initData(Context context) {
        // Both answers arrive through the LiveData observed in observe().
        familyViewModel.getFriendRequestCount();
        getPageData();//家庭空间列表
    }

    private void getPageData() {
        familyViewModel.loadData(false);
    }

    private void requiresStoragePermission() {//获取读写权限
        // First step of the map chain. Only when every requested permission is granted does it go
        // on to the location check. A permanent denial opens the permission settings screen, and
        // any other denial only shows a toast.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            FragmentMemberMessagePermissionsDispatcher.showMapWithPermissionCheck(FragmentMemberMessage.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        } else {
                            ToastUtils.show("户外运动功能暂时无法使用");
                        }
                    }
                });
    }

    public void showMap() {
        // Reached from the dispatcher once all location and phone-state permissions are held.
        openGpsOrWork();
    }

    public void showMapWhy(PermissionRequest request) {
        // Rationale case: the dialog explains the need, and its button lets the pending request go
        // ahead.
        showWhyOutdoorSports(request, "地图查看功能需要读写存储、定位权限", "知道了");
    }

    public void onMapDenied() {
        // Called by the dispatcher on a plain denial, or when the pending request is cancelled.
        Toast.makeText(requireActivity(), "地图查看功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    public void onMapNeverAskAgain() {
        // Called when a denial comes back with no rationale to show, so asking again would show
        // nothing.
        showMissingPermissionDialog();
    }

    private void showWhyOutdoorSports(PermissionRequest request, String message, String confirm) {
        // requireActivity throws when the fragment is not attached, so the dialog is skipped then.
        if (isAdded()) {
            new android.app.AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(confirm, (dialog, which) -> {
                        request.proceed(); //请求权限
                    }).show();
        }
    }

    /**
     * 显示缺失权限提示框
     */
    private void showMissingPermissionDialog() {
        // Not cancelable, so the user must pick one of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示");
        builder.setMessage(getString(R.string.notifyMsg));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the whole host activity, not just this page.
                requireActivity().finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's package name opens this app's own details page.
        Uri uri = Uri.parse("package:" + requireActivity().getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    private void openGpsOrWork() {
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//判断GPS是否开启
            // The payload holds the latest record, the current member list and the overview survey
            // date.
            Map<Object, Object> hashMap = new HashMap<>();
            hashMap.put("data", dataDTO);
            hashMap.put("array", familySpaceBaseAdapter.getData());
            hashMap.put("query_date", mSurveyDate);
            mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HEALTH_MAP, hashMap));
            // A value of 1 reopens the health record page and 2 opens the map page. Any other
            // value, such as 0 after an earlier reset, posts the payload without changing the
            // page.
            if (FRAGMENT_TAG == 1) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_RECORD);
            } else if (FRAGMENT_TAG == 2) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MAP);
            }
            // Reset so that a later record result without a fresh tap does not navigate again.
            FRAGMENT_TAG = 0;
        } else {
            // The dialog needs an attached activity.
            if (!isAdded()) return;
            new AlertDialog.Builder(requireActivity())
                    .setMessage("运动功能需要你打开GPS定位权限")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings screen is started from the host activity with this flag
                        // added.
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        requireActivity().startActivity(settingsIntent);
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the dispatcher, which reacts only to its own request code.
        FragmentMemberMessagePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    /**
     * MAIN thread mode delivers on the main thread whatever thread posted the event, so view and
     * view-model calls here are on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        switch (message.getAction_code()) {
            // A family message refresh only updates the request count, while a member message
            // refresh also reloads the list.
            case MessageWrap.ACTION_REFRESH_FAMILY_MESSAGE:
                familyViewModel.getFriendRequestCount();
                break;
            case MessageWrap.ACTION_REFRESH_FRAGMENT_MEMBER_MESSAGE:
                familyViewModel.getFriendRequestCount();
                getPageData();//家庭空间列表
                break;
        }
    }

    /**
     * Always returns false, so every guarded click handler goes on to its action.
     */
    private boolean checkVip() {
        return false;
    }
}
