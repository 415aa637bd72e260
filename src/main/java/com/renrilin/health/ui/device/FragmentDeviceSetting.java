/*
 * Builds the watch settings screen, sending commands through the application-wide DeviceViewModel
 * and saving some choices in shared preferences. initView wires the rows: find the watch, toggle
 * raise-to-wake, disconnect and return to the Bluetooth scan page, switch the watch language, and
 * open the screen-light duration page through MainViewModel's fragment-type LiveData. initData
 * first draws the stored wristband config, then asks the watch for its current values and redraws
 * from the replies. The click handlers flip isOpen and isZh, the local copies of that state.
 */
package com.renrilin.health.ui.device;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.databinding.FragmentDeviceSettingBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage;
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo;

public class FragmentDeviceSetting extends BaseFragment {

    private FragmentDeviceSettingBinding binding;

    private MainViewModel mainViewModel;
    private DeviceViewModel deviceViewModel;

    /**
     * Local toggle state; it follows the stored value and the device reply, so it matches the
     * switch image.
     */
    private boolean isOpen = true;// 拿起亮屏默认打开
    private boolean isZh = true;

    @Override
    protected View getLayout() {
        // The binding and both view models are set here, and every handler and observer below
        // dereferences them, so getLayout must run before initView and initData.
        binding = FragmentDeviceSettingBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Fetched from MyApplication rather than the activity's ViewModelProvider, unlike
        // mainViewModel.
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("设备设置");
        // "save_language" defaults to true, so an unset value counts as Chinese; the label names
        // the action the next tap performs, which is the other language.
        isZh = (boolean) SharePreferenceUtils.get(MyApplication.getInstance(), "save_language", true);
        if (isZh) {
            binding.tvLanguage.setText("点击设置成英文");
        } else {
            binding.tvLanguage.setText("点击设置成中文");
        }
        // 查找手表
        binding.llFindDevice.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                deviceViewModel.findDevice();
            }
        });
        // 拿起亮屏
        binding.ivSwitchHandle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // The flag flips first so the command, the icon and the saved "openFlag" value all
                // carry the new state.
                isOpen = !isOpen;
                deviceViewModel.setTurnWrist(isOpen);
                setSwitchUI(binding.ivSwitchHandle, isOpen);
                SharePreferenceUtils.put(MyApplication.getInstance(), "openFlag", isOpen);
            }
        });

        binding.llBleNotify.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // 断开设备
                deviceViewModel.disConnect(false);
                // After disconnecting, setting the fragment type switches the main screen to the
                // Bluetooth scan page.
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BLUETOOTH_SCAN);
            }
        });

        binding.llMusicControl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                ToastUtils.show("暂无此功能");
            }
        });

        binding.llLanguage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // isZh still holds the current language here and only flips at the end. Example:
                // isZh true sends English, stores false, relabels to "set to Chinese", then isZh
                // becomes false.
                if (isZh) {
                    binding.tvLanguage.setText("点击设置成中文");
                    deviceViewModel.setLanguage(DeviceLanguage.LANGUAGE_ENGLISH);
                    SharePreferenceUtils.put(MyApplication.getInstance(), "save_language", false);
                } else {
                    binding.tvLanguage.setText("点击设置成英文");
                    deviceViewModel.setLanguage(DeviceLanguage.LANGUAGE_SAMPLE_CHINESE);
                    SharePreferenceUtils.put(MyApplication.getInstance(), "save_language", true);
                }
                isZh = !isZh;
            }
        });
        // 亮屏时长
        binding.llLightDuration.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SCREEN_LIGHT_DURATION_SETTING);
            }
        });
    }

    /**
     * ic_switch_1 is drawn for on and ic_switch_2 for off, the same pair the weather push screen
     * uses.
     */
    private void setSwitchUI(ImageView imageView, boolean isOpen) {
        if (isOpen) {
            imageView.setImageResource(R.drawable.ic_switch_1);
        } else {
            imageView.setImageResource(R.drawable.ic_switch_2);
        }
    }

    @Override
    protected void initData(Context context) {
        // 亮屏时长
        int lightDuration = SPWristbandConfigInfo.getLightDuration(getContext());
        LogUtil.d("lightDuration1 = " + lightDuration);
        // A stored 0 counts as unset and shows as "5秒" until the watch replies; a stored 8 shows
        // "8秒".
        if (lightDuration == 0) {
            lightDuration = 5;
        }
        binding.tvDuration.setText(lightDuration + "秒");
        // The reply arrives through getLightDurationLiveData, observed below, whose first pair
        // value is the seconds shown.
        deviceViewModel.getScreenLightDuration();
        // 拿起手腕亮屏
        boolean controlSwitchTurnOverWrist = SPWristbandConfigInfo.getControlSwitchTurnOverWrist(getContext());
        LogUtil.d("turnOverWristSwitch = " + controlSwitchTurnOverWrist);
        isOpen = controlSwitchTurnOverWrist;
        setSwitchUI(binding.ivSwitchHandle, controlSwitchTurnOverWrist);
        // The wrist query runs 300 ms later on the main thread, posted through tvDuration, rather
        // than right after the duration request.
        binding.tvDuration.postDelayed(() -> deviceViewModel.getTurnOverWrist(), 300);

        // Both observers use the view lifecycle owner, so they stop when the view is destroyed.
        deviceViewModel.getLightDurationLiveData().observe(getViewLifecycleOwner(), pair -> {
            binding.tvDuration.setText(pair.getFirst() + "秒");
        });

        // Device reply redraws the switch icon and updates isOpen.
        deviceViewModel.getTurnOverWristSwitchLiveData().observe(getViewLifecycleOwner(), turnOverWristSwitch -> {
            isOpen = turnOverWristSwitch;
            setSwitchUI(binding.ivSwitchHandle, turnOverWristSwitch);
        });
    }
}
