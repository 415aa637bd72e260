/*
 * Builds the main page for a connected watch: step, calorie and distance totals, battery level,
 * Bluetooth status, recent dial themes, a grid of feature shortcuts, and entries for settings,
 * hardware info, firmware update and reset. Moving to another page means setting a
 * FragmentMainType on the activity-scoped MainViewModel. Device state arrives from the shared
 * DeviceViewModel through LiveData observers registered in initData. initView needs a connected
 * device, or it leaves the page before the recent-dial adapter and handlers exist. onResume asks
 * for fresh battery and, where supported, Bluetooth info, and the answers come back through those
 * observers.
 */
package com.renrilin.health.ui.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.renrilin.health.R;
import com.renrilin.health.adapter.DeviceDialRecentAdapter;
import com.renrilin.health.adapter.DeviceFunctionAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.FunctionBean;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentDeviceInfoBinding;
import com.renrilin.health.network.result.GetDeviceDialThemeItem;
import com.renrilin.health.network.result.GetDeviceListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.market.DialDetailsActivity;
import com.renrilin.health.ui.market.DialMarketActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情
 */

public class FragmentDeviceInfo extends BaseFragment {
    private FragmentDeviceInfoBinding binding;
    private MainViewModel mainViewModel;
    private DeviceViewModel deviceViewModel;
    private DeviceDialRecentAdapter deviceDialRecentAdapter;

    /**
     * Starting totals shown before any step data arrives. The step observer passes its values
     * straight to updateUI and never writes these fields.
     */
    int distance = 0;
    int calory = 0;
    int stepCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Queries are sent only while connected, and every return to this page triggers a new
        // battery read, which is shown through the getBatteryValueDate observer.
        if (deviceViewModel.isConnect()) {
            deviceViewModel.queryBattery();
            boolean isSupportBT = VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance()).isSupportBTFunction();
            if (isSupportBT) {
                deviceViewModel.readBTInfo();
            }
        }
    }

    @Override
    protected View getLayout() {
        binding = FragmentDeviceInfoBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // Recent dials are requested for the last connected device's id whenever that id is
        // non-empty. The result arrives in the getLastThemeLast observer.
        ScanDeviceBean scanDeviceBean = deviceViewModel.getLastConnectScanDeviceBean();
        if (scanDeviceBean != null && !scanDeviceBean.getDeviceListDTO().getDeviceId().isEmpty()) {
            deviceViewModel.getLastDialTheme(deviceViewModel.getLastConnectScanDeviceBean().getDeviceListDTO().getDeviceId());
        }
        BluetoothDevice bluetoothDevice = deviceViewModel.getConnectDevice();
        // Without a connected device the fragment shows a toast, pops the page and returns, so
        // none of the lists or click handlers below are set up.
        if (bluetoothDevice == null) {
            ToastUtils.show("设备未连接");
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
            return;
        }
        binding.tvName.setText(deviceViewModel.getConnectDevice().getName());
        // Fills the total fields with the zero starting values so they show numbers before step
        // data comes in.
        updateUI(stepCount, calory, distance);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyWatchWindows.setLayoutManager(layoutManager);
        deviceDialRecentAdapter = new DeviceDialRecentAdapter();
        binding.recyWatchWindows.setAdapter(deviceDialRecentAdapter);
        // Opens the detail screen for the tapped theme, found by position in the adapter's current
        // data.
        deviceDialRecentAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GetDeviceDialThemeItem.ThemeVO themeVO = deviceDialRecentAdapter.getData().get(position);
            DialDetailsActivity.startDialDetailActivity(requireContext(), themeVO.getId());
        });

        //所有设备都有的功能列表
        List<FunctionBean> listAdd = new ArrayList<>();
        // Each type number here matches a case in onListenDeviceFunction, so a new entry needs a
        // matching case or tapping it does nothing.
        listAdd.add(new FunctionBean("健康监测", 0));
        listAdd.add(new FunctionBean("闹钟", 1));
        listAdd.add(new FunctionBean("天气推送", 2));
        listAdd.add(new FunctionBean("使用指南", 3));
        listAdd.add(new FunctionBean("消息通知", 4));


        //Evmero 设备按支持情况追加的功能
        if (deviceViewModel.isVeeppoDevice()) {
            // Types 5 and 6 are added only for Evmero devices whose stored capability flags report
            // contact and camera support, so the grid holds five to seven items.
            VpSpGetUtil vpSpGetUtil = VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance());
            if (vpSpGetUtil.isSupportContactFunction()) {//检测是否支持通讯录功能
                listAdd.add(new FunctionBean("常用联系人", 5));
            }
            if (VpSpGetUtil.getVpSpVariInstance(requireContext()).isSupportCamera()) {//检测是否支持远程拍照功能
                listAdd.add(new FunctionBean("遥控拍照", 6));
            }
        }
        // Two-column vertical grid, with nested scrolling turned off for this list.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyFunction.setLayoutManager(layoutManager2);
        DeviceFunctionAdapter deviceFunctionAdapter = new DeviceFunctionAdapter(listAdd, R.layout.item_device_function);
        binding.recyFunction.setAdapter(deviceFunctionAdapter);
        binding.recyFunction.setNestedScrollingEnabled(false);
        deviceFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean's own type is used rather than the position, so the mapping still holds
                // when optional entries are left out.
                FunctionBean bean = deviceFunctionAdapter.getBeans().get(position);
                onListenDeviceFunction(bean.getType());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.ivGetDevice.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
            }
        });
        binding.llAddDevice.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
            }
        });
        binding.llReset.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showResetDialog();
            }
        });
        // Each of these entries only sets a FragmentMainType value on the shared MainViewModel,
        // and the page change follows from whatever observes that value.
        binding.llDeviceSetting.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_DEVICE_SETTING);
            }
        });
        binding.llDeviceMessage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_DEVICE_HARDWARE_INFO);
            }
        });

        binding.llHardwareUpdate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HARDWARE_UPDATE);
            }
        });
        binding.tvMoreWatchWindows.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                DialMarketActivity.startDialMarketActivity(requireContext());
            }
        });

        binding.tvBtStatus.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_OPEN_BT);
            }
        });

    }

    @Override
    protected void initData(Context context) {
        // The Bluetooth-off banner is visible exactly when the observed value is false. Tapping
        // its status text selects the FRAGMENT_OPEN_BT page.
        deviceViewModel.isBTOpen().observe(getViewLifecycleOwner(), isBTOpen -> {
            if (isBTOpen) {
                binding.llBtStatus.setVisibility(View.GONE);
            } else {
                binding.llBtStatus.setVisibility(View.VISIBLE);
            }
        });
        // When a device connects, its product image is looked up in the downloaded device list.
        // With no match, the current image stays.
        deviceViewModel.getConnectedDeviceMutableLiveData().observe(getViewLifecycleOwner(), bluetoothDevice -> {
            if (bluetoothDevice != null && (getDidoProduce(bluetoothDevice) != null)) {
                GlideUtil.loadImg(requireActivity(), getDidoProduce(bluetoothDevice).getDeviceImg(), binding.ivProduce);
            }
        });
        deviceViewModel.getBatteryValueDate().observe(getViewLifecycleOwner(), value -> {
            updateQuantityUI(value);
        });
        // Step data replaces the zero starting totals and is passed in step, calorie, distance
        // order.
        deviceViewModel.todayStepBeanLiveData.observe(getViewLifecycleOwner(), todayStepBean -> {
            updateUI(todayStepBean.getAllStepCount(), todayStepBean.getAllCalory(), todayStepBean.getAllDistance());
        });
        // The flag is set back to false before leaving the page. LiveData hands its latest value
        // to each new observer, so a leftover true would close this page again as soon as it next
        // opened.
        deviceViewModel.getResetValue().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                deviceViewModel.getResetValue().setValue(false);
                requireActivity().onBackPressed();
            }
        });
        // An empty list hides the whole dial section. A non-empty list is dropped when initView
        // returned early and no adapter was created.
        deviceViewModel.getLastThemeLast().observe(getViewLifecycleOwner(), getDeviceDialThemeItems -> {
            if (getDeviceDialThemeItems.isEmpty()) {
                binding.llMarketDial.setVisibility(View.GONE);
            } else if (deviceDialRecentAdapter != null) {
                deviceDialRecentAdapter.setList(getDeviceDialThemeItems);
            }
        });
    }

    private void updateUI(int stepCount, int calory, int distance) {

        String stepKm = "" + stepCount;
        binding.tvAllStep.setText(stepKm);
        binding.tvAllStepUnit.setText("步");

        String timeSecond = "";
        String timeSecondUnit = "";
        // Under 1000 the value is shown as is, with 卡. From 1000 up it is divided by 1000 and
        // truncated, so 2999 shows as 2 千卡.
        if (calory < 1000) {
            timeSecond = "" + calory;
            timeSecondUnit = "卡";
        } else {
            timeSecond = "" + (int) (calory / (float) 1000);
            timeSecondUnit = "千卡";
        }
        binding.tvAllCalory.setText(timeSecond);
        binding.tvAllCaloryUnit.setText(timeSecondUnit);

        String calory1 = "";
        String caloryText = "";
        // Under 100 the value is shown in metres. From 100 up it is converted to kilometres, so
        // 1234 becomes "1.234" before formatting.
        if (distance < 100) {
            calory1 = "" + distance;
            caloryText = "米";
        } else {
            String km1 = "" + (distance / (float) 1000);
            // Evmero devices keep one decimal without rounding, so 0.25 becomes "0.2"; other
            // devices go through AppUtil.format with the "0.00" pattern.
            calory1 = deviceViewModel.isVeeppoDevice() ?
                    formatWithoutRounding(km1)
                    : AppUtil.format("0.00", Double.parseDouble(km1));
            caloryText = "公里";
        }
        binding.tvAllDistance.setText(calory1);
        binding.tvAllDistanceUnit.setText(caloryText);
    }

    /**
     * Keeps one digit after the decimal point by cutting the float's string form instead of
     * rounding: "1.234" parses to 1.234f, prints as "1.234" and returns "1.2". The input must
     * parse as a float or NumberFormatException is thrown. Java's float text always has a digit
     * after the point, so the substring end is in range.
     */
    public static String formatWithoutRounding(String input) {
        float inputValue = Float.parseFloat(input);
        String value = String.valueOf(inputValue);
        int pointIndex = value.indexOf('.');
        return pointIndex == -1 ? value : value.substring(0, pointIndex) + "." + value.substring(pointIndex + 1, pointIndex + 2);
    }

    private void showResetDialog() {
        // Bottom-aligned dialog with a y offset of 30. The inflated layout must contain tv_cancel
        // and tv_confirm.
        final View view = View.inflate(requireActivity(), R.layout.dialog_reset_device, null);
        final CommonDialog dialog = new CommonDialog(requireActivity(), view);
        dialog.getLayoutParams().y = 30;
        dialog.setGravity(Gravity.BOTTOM);
        dialog.showDialog();
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        tvConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Confirm sends the reset, closes the dialog and stores 0 as the push time.
                // Leaving the page waits for getResetValue to become true.
                deviceViewModel.resetDevice();
                dialog.dismissDialog();
                DidoUserManager.getInstance().savePushTime(0);
            }
        });
    }

    private void onListenDeviceFunction(int type) {
        // Types match the FunctionBean list built in initView. The alarm, contact and photo pages
        // are refused with a toast while a device sync is running.
        switch (type) {
            case 0:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_MONITORING);
                break;
            case 1:
                if (checkSync()) return;
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_ALARM);
                // Stores 1 in FragmentAlarm's static type field after selecting the alarm page.
                FragmentAlarm.type = 1;
                break;
            case 2:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_WEATHER_PUSH);
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("URL", "https://app.portal.example/portal/#/guide");
                bundle.putString("title", "用户指南");
                toClass(requireActivity(), WebViewActivity.class, bundle);
                break;
            case 4:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_NOTIFICATION);
                break;
            case 5:
                if (checkSync()) return;
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_CONTACT);
                break;
            case 6:
                if (checkSync()) return;
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_TAKE_PHOTO);
                break;
        }
    }

    private boolean checkSync() {
        // Blocks only when the sync flag is exactly false. A null value, before any sync state is
        // posted, lets the action go ahead.
        if (Boolean.FALSE.equals(deviceViewModel.isSyncDataEndLiveData().getValue())) {
            ToastUtils.show("同步设备数据中");
            return true;
        }
        return false;
    }

    /**
     * Scans every group's device list and returns the first entry whose name equals the Bluetooth
     * name, or whose aliases contain it. When the device reports no name, the stored target name
     * is used instead. Returns null if the list is not loaded, is empty or has no match.
     */
    private GetDeviceListResult.DataDTO.DeviceListDTO getDidoProduce(BluetoothDevice bluetoothDevice) {
        List<GetDeviceListResult.DataDTO> dataDTOList = deviceViewModel.deviceListResultMutableLiveData.getValue();
        if (dataDTOList == null || dataDTOList.isEmpty()) {
            return null;
        }
        for (GetDeviceListResult.DataDTO dataDTO : dataDTOList) {
            for (GetDeviceListResult.DataDTO.DeviceListDTO deviceListDTO : dataDTO.getDeviceList()) {
                String deviceAddress = bluetoothDevice.getName();
                if (deviceAddress == null) {
                    deviceAddress = deviceViewModel.getTargetConnectDeviceNameMutableLiveData();
                }
                if (deviceListDTO.getDeviceName().equals(deviceAddress)) {
                    return deviceListDTO;
                } else {
                    if (deviceListDTO.getDeviceAliases().contains(deviceAddress)) {
                        return deviceListDTO;
                    }
                }
            }
        }
        return null;
    }

    private void updateQuantityUI(Integer integer) {
        // Text is dark above 10 and red at 10 or below. The icons step at 10, 20, 50 and 80, so 10
        // shows red text with the 20 icon, and 15 shows dark text with the same icon.
        if (integer > 10) {
            binding.tvQuantity.setTextColor(getResources().getColor(R.color.text_colors_ff333333));
        } else {
            binding.tvQuantity.setTextColor(getResources().getColor(R.color.text_colors_red_fffb2331));
        }
        binding.tvQuantity.setText(integer + "%");
        if (integer < 10) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_10);
        } else if (integer >= 10 && integer < 20) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_20);
        } else if (integer >= 20 && integer < 50) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_50);
        } else if (integer >= 50 && integer < 80) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_80);
        } else if (integer >= 80) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_100);
        } else {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity);
        }
    }

}
