/*
 * Shows one family member's health record for a single day and lets the user step through days,
 * manage the member, or open a map. Entry data (uid, survey date, profile fields) arrives on
 * MainViewModel's shared data-communication LiveData. getIntent stores it and requests the record
 * from FamilyViewModel, and the record LiveData then drives updateUI. The arrow buttons shift
 * queryDate by one day and request again. The title-bar popup removes the member or toggles the
 * warning flag through confirm dialogs. The detail area runs a storage-then-location permission
 * chain and, with GPS on, hands the record to the map fragment through MainViewModel.
 */
package com.renrilin.health.ui.family;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDialogClickListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentHealthRecordBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.UserHealthRecordResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.family.dialog.DialogDeleteFamilyMemberView;
import com.renrilin.health.ui.family.view_model.FamilyViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates FragmentHealthRecordPermissionsDispatcher from this annotation
 * and the location-annotated methods below, and requiresStoragePermission and
 * onRequestPermissionsResult call into it.
 */
@RuntimePermissions
public class FragmentHealthRecord extends BaseFragment {
    private FragmentHealthRecordBinding binding;
    /**
     * Day currently displayed, in yyyy-MM-dd. It stays null until getIntent runs, and the arrow
     * handler does nothing while it is null.
     */
    private String queryDate;
    private MyClickEvent myClickEvent;
    private MainViewModel mainViewModel;
    /**
     * Last record received from the view model. It is null until the first emission, and the
     * detail click refuses to open the map while it is null.
     */
    private UserHealthRecordResult.DataDTO dataDTO;
    private DeviceViewModel mDeviceViewModel;
    /**
     * Day the screen was opened for. The forward arrow is disabled whenever queryDate equals it,
     * so the user cannot step past this day.
     */
    private String startDate;
    private FamilyViewModel familyViewModel;
    private PopupDismemberment popupDismemberment;
    DialogDeleteFamilyMemberView dialogDeleteFamilyMember;
    DialogDeleteFamilyMemberView dialogDialogSetWarning;
    /**
     * Member whose records are fetched and who is removed when a delete is confirmed.
     */
    private int uid;
    private List<FamilySpaceListResult.DataDTO> array;
    private LocationManager mLocationManager;
    private TextView mTextView;
    /**
     * Sent with guardian to setWarningFamilySpace. It keeps its previous value when the entry map
     * has no "id".
     */
    private int id;
    /**
     * The value 1 means the member is a warning contact and shows the warning icon. It is -1 until
     * the entry map supplies a value.
     */
    private int guardian = -1;
    private String selfUid;

    /**
     * Parses and formats queryDate, working with the shared calendar field in
     * getDateUserHealthRecord.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();
    /**
     * Alpha of the disabled forward arrow. getDateUserHealthRecord compares the arrow's alpha to
     * this exact value to tell whether the arrow is disabled.
     */
    private float unClickAlpha = 0.2f;

    @Override
    protected View getLayout() {
        binding = FragmentHealthRecordBinding.inflate(getLayoutInflater());
        // The two ViewModels are scoped to the activity, so this screen shares their LiveData with
        // the other fragments of the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        familyViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);
        // DeviceViewModel is scoped to the application, so its blood-sugar display setting is
        // shared app-wide.
        mDeviceViewModel = new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(View view) {
        mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        tvTitle.setText("成员健康档案");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_family_setting);
        setOnClickListener();
        // Own uid from preferences, defaulting to "". initIntentData compares it with the viewed
        // uid to hide the settings icon.
        selfUid = (String) SharePreferenceUtils.get(requireContext(), "uid", "");
        // Observers are bound to getViewLifecycleOwner, so this must run once the view exists, as
        // it does here in initView.
        observe();
    }

    private void setOnClickListener() {
        myClickEvent = new MyClickEvent();
        iv_title_right_2.setOnClickListener(myClickEvent);
        binding.ivLeft.setOnClickListener(myClickEvent);
        binding.ivRight.setOnClickListener(myClickEvent);
        binding.llDetail.setOnClickListener(myClickEvent);
    }

    public class MyClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left:
                    getDateUserHealthRecord(-1);
                    break;
                case R.id.iv_right:
                    getDateUserHealthRecord(1);
                    break;
                case R.id.iv_title_right_2:
                    showDismemberment(view);
                    break;
                case R.id.ll_detail:
                    // No record means the fetch failed or has not returned yet, and the map screen
                    // needs the record.
                    if (dataDTO == null) {
                        ToastUtils.show(getString(R.string.please_check_your_internet_connection));
                        return;
                    }
                    requiresStoragePermission();
                    break;
            }
        }
    }

    /**
     * Moves queryDate by num days (-1 or 1) with Calendar, so month and year rollovers come out
     * right. It then refreshes the forward arrow's state and requests that day's record.
     */
    private void getDateUserHealthRecord(int num) {
        try {
            String nextDate;
            if (queryDate != null) {
                Date date = dateFormat.parse(queryDate);
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, num);
                nextDate = dateFormat.format(calendar.getTime());
                queryDate = nextDate;
            } else {
                Log.e("FragmentHealthRecord", "queryDate is null");
                return;
            }

            // Reaching startDate disables the forward arrow, and any other day re-enables it. The
            // alpha checks keep each switch from repeating.
            if (nextDate.equals(startDate)) {
                if (binding.ivRight.getAlpha() == 1F) {
                    binding.ivRight.setAlpha(unClickAlpha);
                    binding.ivRight.setClickable(false);
                }
            } else {
                if (binding.ivRight.getAlpha() == unClickAlpha) {
                    binding.ivRight.setAlpha(1F);
                    binding.ivRight.setClickable(true);
                }
            }
            // The result comes back through the record observer registered in observe, which calls
            // updateUI.
            familyViewModel.getUserHealthRecord(queryDate, uid);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup is built once and reused. mTextView is kept so that later openings can relabel the
     * warning item to match the current guardian value.
     */
    private void showDismemberment(View view) {
        String warningStr = "解除预警";
        if (popupDismemberment != null) {
            // Dismissing before showing again ensures a reopened popup is shown afresh at its
            // anchor.
            popupDismemberment.dismissPopupWindow();
            popupDismemberment.showPopupWindow();
            mTextView.setText(guardian != 1 ? "预警设置" : warningStr);
        } else {
            View contentView = View.inflate(requireActivity(), R.layout.popup_dismemberment, null);
            popupDismemberment = new PopupDismemberment(requireActivity(), contentView, view, -60, -10);
            String str = guardian != 1 ? "预警设置" : warningStr;
            mTextView = contentView.findViewById(R.id.tv_add_warning);
            mTextView.setText(str);
            // The warning item is shown only when isVipLD holds TRUE. A null value counts as not
            // VIP.
            mTextView.setVisibility(Boolean.TRUE.equals(mainViewModel.isVipLD.getValue()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.tv_del_member).setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showDialogDietDelete();
                    popupDismemberment.dismissPopupWindow();
                }
            });
            contentView.findViewById(R.id.tv_add_warning).setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showDialogSetWarning();
                    popupDismemberment.dismissPopupWindow();
                }
            });
        }
    }

    /**
     * The dialog and its listener are created once. Confirming sends uid as a string to
     * removeFamilySpace, and the outcome arrives through the isRefresh observer.
     */
    public void showDialogDietDelete() {
        if (dialogDeleteFamilyMember == null) {
            dialogDeleteFamilyMember = new DialogDeleteFamilyMemberView(getContext());
            dialogDeleteFamilyMember.setOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    familyViewModel.removeFamilySpace(String.valueOf(uid));
                }

                @Override
                public void onCancel() {
                }
            });
        }
        dialogDeleteFamilyMember.setmText("是否删除该成员");
        dialogDeleteFamilyMember.showDialog();
    }

    /**
     * Confirming sends the current id and guardian. The prompt is chosen on every showing, so it
     * reflects any toggle made since the dialog was created.
     */
    public void showDialogSetWarning() {
        if (dialogDialogSetWarning == null) {
            dialogDialogSetWarning = new DialogDeleteFamilyMemberView(getContext());
            dialogDialogSetWarning.setOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    familyViewModel.setWarningFamilySpace(id, guardian);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        String str = guardian == 1 ? "是否解除预警人设置" : "是否添加该成员为预警人";
        dialogDialogSetWarning.setmText(str);
        dialogDialogSetWarning.showDialog();
    }

    public void observe() {
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), mainViewModelDataCommunication -> getIntent(mainViewModelDataCommunication));
        familyViewModel.getUserHealthRecordMutableLiveData().observe(getViewLifecycleOwner(), dataDTO -> updateUI(dataDTO));
        // A true value pops this screen off the back stack and posts
        // ACTION_REFRESH_FRAGMENT_DISMEMBERMENT on the shared LiveData.
        familyViewModel.isRefresh.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_REFRESH_FRAGMENT_DISMEMBERMENT));
            }
        });
        // Any non-null result flips guardian locally (1 becomes 0, 0 becomes 1) and updates the
        // icon. The response content itself is not inspected.
        familyViewModel.setWarningFamilySpaceResultLiveDate.observe(getViewLifecycleOwner(), setWarningFamilySpaceResult -> {
            if (setWarningFamilySpaceResult != null) {
                guardian = Math.abs(guardian - 1);
                setGuardianUI();
            }
        });
    }

    /**
     * Only ACTION_START_FRAGMENT_HEALTH_RECORD is handled, and every other action, including the
     * refresh this screen posts, is ignored. The "uid" entry must be present, because casting a
     * missing value to int throws.
     */
    private void getIntent(MainViewModelDataCommunication mainViewModelDataCommunication) {
        if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_HEALTH_RECORD) {
            Map<String, Object> map = (Map<String, Object>) mainViewModelDataCommunication.getObject();
            // Both dates start at the survey date, which is why initIntentData disables the
            // forward arrow.
            startDate = queryDate = (String) map.get("surveyDate");
            uid = (int) map.get("uid");
            // "id" and "guardian" are optional. When an entry is absent the field keeps its
            // earlier value.
            if (map.get("id") != null) {
                id = (int) map.get("id");
            }
            if (map.get("guardian") != null) {
                guardian = (int) map.get("guardian");
            }
            String remark = (String) map.get("remark");
            String avatar = (String) map.get("avatar");
            String mobile = (String) map.get("phone");
            array = (List<FamilySpaceListResult.DataDTO>) map.get("array");
            initIntentData(queryDate, remark, avatar, mobile);
        }
    }

    private void setGuardianUI() {
        if (guardian == 1) binding.ivWarning.setVisibility(View.VISIBLE);
        else binding.ivWarning.setVisibility(View.GONE);
    }

    private void initIntentData(String queryDate, String remark, String avatar, String mobile) {
        // Viewing one's own record hides the settings icon, so the delete and warning options
        // cannot target oneself.
        if (selfUid.equals(String.valueOf(uid))) iv_title_right_2.setVisibility(View.GONE);
        setGuardianUI();
        GlideUtil.loadImg(getContext(), avatar, binding.ivPhoto);
        // Masks all but the first 3 and last 2 characters, e.g. "13812345678" becomes
        // "138******78". A null number, or one shorter than 3 characters, is shown as it is.
        String phone = mobile == null || mobile.length() < 3 ? mobile : mobile.substring(0, 3) + "******" + mobile.substring(mobile.length() - 2);
        // The first day shown is startDate, so stepping forward starts out disabled.
        binding.ivRight.setAlpha(unClickAlpha);
        binding.ivRight.setClickable(false);
        binding.tvPhoneNumber.setText(remark);
        binding.tvUserId.setText(phone);
        // Initial fetch. Later fetches come from the arrow buttons.
        familyViewModel.getUserHealthRecord(queryDate, uid);
    }

    /**
     * Fills every metric view from one record. Null numbers display as 0. Today shows single
     * latest-style values, while other days show min-max ranges.
     */
    private void updateUI(UserHealthRecordResult.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
        binding.tvDate.setText(dataDTO.getSurveyDate());
        binding.tvDate1.setText(dataDTO.getSurveyDate());
        int stepNumber = (dataDTO.getStepCount() == null ? 0 : dataDTO.getStepCount());
        // Distance is divided by 1000 and formatted with "0.00". For example, 2300 becomes 2.3 and
        // is shown as "2.30".
        String distance = (dataDTO.getDistance() == null ? "0" : AppUtil.format("0.00", dataDTO.getDistance().intValue() / 1000.0));
        String time = (dataDTO.getStrengthTime() == null ? "0" : String.valueOf(dataDTO.getStrengthTime()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
        setMovementData("" + stepNumber, "步", colorSpan, binding.tvStepNumber);
        setMovementData("" + distance, "公里", colorSpan, binding.tvDistance);
        setMovementData(time, "分钟", colorSpan, binding.tvMinute);
        setHealthData(dataDTO);
        // Blood pressure is printed as min/max, and a missing side shows 0, for example "0/0mmHg".
        binding.tvBpV.setText(getValue(dataDTO.getMinBpDataValue()) + "/" + getValue(dataDTO.getMaxBpDataValue()) + "mmHg");
        if (DateUtil.isToday(queryDate, "yyyy-MM-dd")) {
            binding.tvOxgenV.setText(getValue(dataDTO.getMaxSpo2DataValue()) + "%");
            // The glucose row appears only when the value is non-null and non-zero. For other days
            // both min and max must satisfy this.
            if (dataDTO.getMaxGluDataValue() != null && dataDTO.getMaxGluDataValue() != 0) {
                binding.constraintBg.setVisibility(View.VISIBLE);
                // When the device setting asks for levels, glucose is shown as the word from
                // getGluStr instead of the mmol/L number.
                if (mDeviceViewModel.checkShowBloodSugarLevel()) {
                    binding.tvBgV.setText(getGluStr(dataDTO.getMaxGluDataValue()));
                } else {
                    binding.tvBgV.setText(dataDTO.getMaxGluDataValue() + "mmol/L");
                }
            } else {
                binding.constraintBg.setVisibility(View.GONE);
            }
            binding.tvTempV.setText(getValue(dataDTO.getMaxTempDataValue()) + "℃");
        } else {
            binding.tvOxgenV.setText(getValue(dataDTO.getMinSpo2DataValue()) + "%-" + getValue(dataDTO.getMaxSpo2DataValue()) + "%");
            if (dataDTO.getMinGluDataValue() != null && dataDTO.getMinGluDataValue() != 0 && dataDTO.getMaxGluDataValue() != null && dataDTO.getMaxGluDataValue() != 0) {
                binding.constraintBg.setVisibility(View.VISIBLE);
                if (mDeviceViewModel.checkShowBloodSugarLevel()) {
                    binding.tvBgV.setText(getGluStr(dataDTO.getMinGluDataValue()) + "-" + getGluStr(dataDTO.getMaxGluDataValue()));
                } else {
                    binding.tvBgV.setText(dataDTO.getMinGluDataValue() + "mmol/L" + "-" + dataDTO.getMaxGluDataValue() + "mmol/L");
                }
            } else {
                binding.constraintBg.setVisibility(View.GONE);
            }
            binding.tvTempV.setText(getValue(dataDTO.getMinTempDataValue()) + "℃-" + getValue(dataDTO.getMaxTempDataValue()) + "℃");
        }
    }

    /**
     * Maps a glucose value to a level word. 0 stays at the default "正常", below 4.4 gives "偏低" (for
     * example 3.9), 4.4 through 10 gives "正常", and above 10 gives "偏高" (for example 12.0). The
     * final branch is reached only by NaN, because all of NaN's comparisons are false.
     */
    public static String getGluStr(float gluValue) {
        String str = "正常";
        if (gluValue != 0) {
            if ((double) gluValue < 4.4) {
                str = "偏低";
            } else if (gluValue >= 4.4 && gluValue <= 10) {
                str = "正常";
            } else if (gluValue > 10) {
                str = "偏高";
            } else {
                str = "";
            }
        }
        return str;
    }

    /**
     * Null becomes "0" and anything else uses its toString, so missing readings render as zero.
     */
    private String getValue(Object minBpDataValue) {
        if (minBpDataValue == null) return "0";
        return minBpDataValue.toString();
    }

    /**
     * Shrinks the unit suffix to 59% of the text size. For "1200步" the span covers index 4 to the
     * end, so only "步" is reduced.
     */
    private void setMovementData(String value, String unit, ForegroundColorSpan colorSpan, TextView targetTextView) {
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(value + unit);
        RelativeSizeSpan span_2 = new RelativeSizeSpan(0.59f);
        spBuilder.setSpan(span_2, value.length(), spBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        targetTextView.setText(spBuilder);
    }

    /**
     * Heart rate with both ends missing or zero shows a single "0次/分钟". Otherwise today shows only
     * the maximum and other days show min-max.
     */
    private void setHealthData(UserHealthRecordResult.DataDTO dataDTO) {
        if (dataDTO.getTimeSleep() == null) {
            binding.tvSleepTime.setText("0小时0分钟");
        } else {
            binding.tvSleepTime.setText(DateUtil.turnDayHourMinuteString(dataDTO.getTimeSleep()));
        }
        String heatData;
        Integer max = dataDTO.getMaxHrpDataValue() == null ? 0 : dataDTO.getMaxHrpDataValue();
        Integer min = dataDTO.getMinHrpDataValue() == null ? 0 : dataDTO.getMinHrpDataValue();
        heatData = min + "-" + max + "次/分钟";
        if (TextUtils.equals(heatData, "0-0次/分钟")) {
            binding.tvHeatTime.setText("0次/分钟");
        } else {
            if (DateUtil.isToday(queryDate, "yyyy-MM-dd")) {
                binding.tvHeatTime.setText(max + "次/分钟");
            } else {
                binding.tvHeatTime.setText(min + "-" + max + "次/分钟");
            }
        }
        setSleepTime(dataDTO);
    }

    /**
     * Reduces the "yyyy-MM-dd HH:mm" fall-asleep and wake times to HH:mm. A missing or unparsable
     * time stays "00:00".
     */
    private void setSleepTime(UserHealthRecordResult.DataDTO dataDTO) {
        String startStr = "00:00";
        String endStr = "00:00";
        if (dataDTO.getDownSleep() != null) {
            try {
                Date downSleep = DateUtil.getStringToDate(dataDTO.getDownSleep(), "yyyy-MM-dd HH:mm");
                startStr = DateUtil.getDateToString(downSleep.getTime(), "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (dataDTO.getUpSleep() != null) {
            try {
                Date upSleep = DateUtil.getStringToDate(dataDTO.getUpSleep(), "yyyy-MM-dd HH:mm");
                endStr = DateUtil.getDateToString(upSleep.getTime(), "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String sleepTime = startStr + "-" + endStr;
        // When both ends are "00:00" the sleep span shows "无", and a real midnight-to-midnight
        // span displays the same way.
        if (TextUtils.equals(sleepTime, "00:00-00:00")) {
            binding.tvSleepTotalTime.setText("无");
        } else {
            binding.tvSleepTotalTime.setText(sleepTime);
        }
    }

    /**
     * Asks XXPermissions for MANAGE_EXTERNAL_STORAGE first. Only a full grant continues into the
     * generated location-permission check, which reaches showMap when it is granted.
     */
    private void requiresStoragePermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Log.d("test", "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        FragmentHealthRecordPermissionsDispatcher.showMapWithPermissionCheck(FragmentHealthRecord.this);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial the settings page for those permissions is
                        // opened through XXPermissions; otherwise the user only sees a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        } else {
                            ToastUtils.show("户外运动功能暂时无法使用");
                        }
                    }
                });
    }

    /**
     * The generated dispatcher calls this only once ACCESS_COARSE_LOCATION is granted.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void showMap() {
        openGpsOrWork();
    }

    /**
     * The rationale dialog has only a positive button, and pressing it resumes the pending
     * location request through request.proceed().
     */
    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void showMapWhy(PermissionRequest request) {
        showWhyOutdoorSports(request, "地图查看功能需要读写存储、定位权限", "知道了");
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void onMapDenied() {
        Toast.makeText(requireActivity(), "地图查看功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * On a permanent location denial the user is sent to the dialog that offers the app settings
     * page.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void onMapNeverAskAgain() {
        showMissingPermissionDialog();
    }

    private void showWhyOutdoorSports(PermissionRequest request, String Message, String text) {
        new AlertDialog.Builder(requireActivity()).setMessage(Message)
                .setPositiveButton(text, (di, i) -> {
                    request.proceed();
                })
                .show();
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. "取消" finishes the host activity and
     * "设置" opens this app's system details page.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示");
        builder.setMessage(getString(R.string.notifyMsg));
        // 拒绝, 退出应用
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI makes the settings screen open this app's own details page.
        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Requires the GPS provider, not just the permission. When it is on, the record, member list
     * and day are packed under "data", "array" and "query_date" for the map fragment.
     */
    private void openGpsOrWork() {
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Map<String, Object> map = new HashMap<>();
            map.put("data", dataDTO);
            map.put("array", array);
            map.put("query_date", queryDate);
            // The payload is posted before the fragment type switches to FRAGMENT_MAP, so it is
            // already on the shared LiveData when the switch happens.
            mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HEALTH_MAP, map));
            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MAP);
        } else {
            // With GPS off, the dialog only opens the location settings, and the user must tap the
            // detail area again afterwards.
            new AlertDialog.Builder(requireActivity()).setMessage("运动功能需要你打开GPS定位权限").setPositiveButton("知道了", (dialog, which) -> {
                        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        requireActivity().startActivity(gpsIntent);
                    })
                    .show();
        }
    }

    /**
     * The results must be forwarded so the generated dispatcher can route them to showMap,
     * onMapDenied or onMapNeverAskAgain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FragmentHealthRecordPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
