/*
 * Sets weather push on or off and chooses Celsius or Fahrenheit for the watch. Each choice is
 * saved in DidoUserManager and also set on a DeviceViewModel LiveData; initUi does this for the
 * saved values when the view is built. initData observes the weather switch mediator LiveData and
 * passes each pair it emits to synVpWeatherSwitch. Turning push on needs GPS enabled and coarse
 * location granted, while turning it off needs neither.
 */
package com.renrilin.health.ui.device;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.FragmentWeatherPushBinding;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.ToastUtils;

import java.util.List;

public class FragmentWeatherPush extends BaseFragment {

    private FragmentWeatherPushBinding binding;

    private DeviceViewModel deviceViewModel;

    /**
     * One listener serves the switch and both unit rows, dispatched by view id.
     */
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_switch) {
                ivSwitchOnClick();
            } else if (id == R.id.ll_degree) {
                // INVISIBLE keeps the hidden check mark's space; saveTempUnit(true) stands for
                // Celsius and false for Fahrenheit, the same meaning the LiveData value carries.
                binding.ivDegree.setVisibility(View.VISIBLE);
                binding.ivFahrenheit.setVisibility(View.INVISIBLE);
                DidoUserManager.getInstance().saveTempUnit(true);
                deviceViewModel.getWeatherIsDegreeLiveData().setValue(true);
            } else if (id == R.id.ll_fahrenheit) {
                binding.ivDegree.setVisibility(View.INVISIBLE);
                binding.ivFahrenheit.setVisibility(View.VISIBLE);
                DidoUserManager.getInstance().saveTempUnit(false);
                deviceViewModel.getWeatherIsDegreeLiveData().setValue(false);
            }
        }
    };

    @Override
    protected View getLayout() {
        binding = FragmentWeatherPushBinding.inflate(getLayoutInflater());
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("天气推送");
        binding.ivSwitch.setOnClickListener(onClickEvent);
        binding.llDegree.setOnClickListener(onClickEvent);
        binding.llFahrenheit.setOnClickListener(onClickEvent);
        // initUi runs here, before initData registers the mediator observer.
        initUi();
    }

    @Override
    protected void initData(Context context) {
        deviceViewModel.getWeatherSwitchMediatorLiveData().observe(getViewLifecycleOwner(), pair -> {
            deviceViewModel.synVpWeatherSwitch(pair.getFirst(), pair.getSecond());
        });
    }

    private void ivSwitchOnClick() {
        // The saved value, not the icon, decides which way the switch goes.
        boolean weatherPushSwitch = DidoUserManager.getInstance().getWeatherPushSwitch();
        if (weatherPushSwitch) {
            DidoUserManager.getInstance().saveWeatherPushSwitch(false);
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_2);
            deviceViewModel.getWeatherSwitchLiveData().setValue(false);
        } else {
            // Turning on goes through the GPS and permission checks; icon, stored value and
            // LiveData change only after a full grant.
            requiresLocationPermission();
        }
    }

    private void requiresLocationPermission() {
        boolean onService = checkGPSIsOpen();
        // With GPS off a toast is shown and no permission request is made.
        if (!onService) {
            ToastUtils.show("请前往设置打开GPS");
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant is only logged, leaving the switch off.
                        if (!allGranted) {
                            Log.d("test", "获取部分权限成功，但部分权限未正常授予");
                        } else {
                            Log.d("test", "获取权限成功");
                            binding.ivSwitch.setImageResource(R.drawable.ic_switch_1);
                            DidoUserManager.getInstance().saveWeatherPushSwitch(true);
                            deviceViewModel.getWeatherSwitchLiveData().setValue(true);
                            // Beyond the LiveData update, enabling also calls syncWeather(true).
                            deviceViewModel.syncWeather(true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                    }
                });
    }

    private void initUi() {
        // Restores the icon and unit check marks from the saved values and sets the same values on
        // the view model LiveData.
        boolean weatherPushSwitch = DidoUserManager.getInstance().getWeatherPushSwitch();
        if (weatherPushSwitch) {
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_1);
            deviceViewModel.getWeatherSwitchLiveData().setValue(true);
        } else {
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_2);
            deviceViewModel.getWeatherSwitchLiveData().setValue(false);
        }

        boolean tempUnit = DidoUserManager.getInstance().getTempUnit();
        if (tempUnit) {
            binding.ivDegree.setVisibility(View.VISIBLE);
            binding.ivFahrenheit.setVisibility(View.INVISIBLE);
            deviceViewModel.getWeatherIsDegreeLiveData().setValue(true);
        } else {
            binding.ivDegree.setVisibility(View.INVISIBLE);
            binding.ivFahrenheit.setVisibility(View.VISIBLE);
            deviceViewModel.getWeatherIsDegreeLiveData().setValue(false);
        }
    }

}
