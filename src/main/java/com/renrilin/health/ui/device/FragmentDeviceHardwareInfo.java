/*
 * Displays the connected device's name, Bluetooth address, device number and version name on a
 * read-only info page. The fields are refreshed each time the shared DeviceViewModel publishes
 * device info, combined with whatever device is recorded as connected at that moment.
 */
package com.renrilin.health.ui.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.databinding.FragmentDeviceHardwareInfoBinding;

/**
 * 硬件信息
 */

public class FragmentDeviceHardwareInfo extends BaseFragment {
    private FragmentDeviceHardwareInfoBinding binding;
    private DeviceViewModel deviceViewModel;


    @Override
    protected View getLayout() {
        binding = FragmentDeviceHardwareInfoBinding.inflate(getLayoutInflater());
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("设备信息");
        iv_title_right_1.setVisibility(View.GONE);
        iv_title_right_2.setVisibility(View.GONE);


    }

    @Override
    protected void initData(Context context) {
        deviceViewModel.getDeviceInfoMutableLiveData().observe(getViewLifecycleOwner(), deviceInfo -> {
            // The connected device is read once per update, not observed. With no device, the
            // stored target name is shown and the address field is left empty. Otherwise
            // nameOrAddress holds the device name and deviceName holds its address, which updateUI
            // puts in the name and MAC fields.
            BluetoothDevice bluetoothDevice = deviceViewModel.getConnectedDeviceMutableLiveData().getValue();
            String nameOrAddress = "", deviceName = "";
            if (bluetoothDevice == null) {
                nameOrAddress = deviceViewModel.getTargetConnectDeviceNameMutableLiveData();
                deviceName = "";
            } else {
                nameOrAddress = bluetoothDevice.getName();
                deviceName = bluetoothDevice.getAddress();
            }
            // The device number is turned into text by string concatenation, so 0 shows as "0".
            // The version name fills the type field.
            updateUI(nameOrAddress, deviceName, "" + deviceInfo.getDeviceNumber(), deviceInfo.getVersionName());
        });

    }

    private void updateUI(String deviceName, String deviceMac, String sn, String deviceType) {
        binding.tvDeviceName.setText(deviceName);
        binding.tvMac.setText(deviceMac);
        binding.tvSn.setText(sn);
        binding.tvType.setText(deviceType);
    }


}
