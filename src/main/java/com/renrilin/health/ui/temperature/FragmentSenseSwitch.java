/*
 * Shows one on/off switch that turns continuous temperature or continuous heart-rate monitoring on
 * the connected device on or off. The mode comes from an action posted to the activity-scoped
 * MainViewModel's LiveData. updateUI sets the texts, the image and fragmentType, then asks
 * DeviceViewModel to read the device's current state. That state comes back through the two
 * observers registered in initData, which store the flag and redraw the switch. Taps flip the flag
 * for the current mode and send it to the device. The fragment registers itself as the activity's
 * selected fragment from getLayout until onDestroy.
 */
package com.renrilin.health.ui.temperature;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickLongTimeEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentSenseSwitchBinding;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.util.ToastUtils;

public class FragmentSenseSwitch extends BaseFragment{

    // 0: continuous temperature measurement, 1: continuous heart rate measurement
    private int fragmentType = 0;
    /**
     * Local copies of the device state. They are set when read results arrive and flipped on each
     * connected tap.
     */
    private boolean heartDetectionIsOpen = false;
    private boolean temperIsOpen = false;
    private MainViewModel mainViewModel;
    private DeviceViewModel deviceViewModel;
    private FragmentSenseSwitchBinding binding;

    @Override
    protected View getLayout() {
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(this);
        // The binding and both view models are assigned here, and the click listener and observers
        // below dereference all of them.
        binding = FragmentSenseSwitchBinding.inflate(getLayoutInflater());
        // Scoping to the activity makes this the same MainViewModel instance that other fragments
        // of the activity get.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        binding.includeSwitch.ivSwitch.setOnClickListener(new OnClickLongTimeEvent() {
            @Override
            public void singleClick(View v) {
                // With no connection a toast is shown and neither the flag nor the switch image
                // changes.
                if (!deviceViewModel.isConnect()){
                    ToastUtils.show("设备未连接");
                    return;
                }
                if (fragmentType == 0) {
                    // The flag is flipped and the image redrawn right after the command is sent,
                    // without waiting for the device to confirm.
                    temperIsOpen = !temperIsOpen;
                    deviceViewModel.setTemper(temperIsOpen);
                    updateSwitchUI(temperIsOpen, binding.includeSwitch.ivSwitch);
                } else {
                    heartDetectionIsOpen = !heartDetectionIsOpen;
                    deviceViewModel.setHrDetect(heartDetectionIsOpen, 10);
                    updateSwitchUI(heartDetectionIsOpen, binding.includeSwitch.ivSwitch);
                }
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // Observers are bound to this fragment's lifecycle and stop delivering once it is
        // destroyed.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, this::updateUI);
        deviceViewModel.getReadHrDetectLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean openOrClose) {
                // Both read observers redraw the same switch image.
                heartDetectionIsOpen = openOrClose;
                updateSwitchUI(heartDetectionIsOpen, binding.includeSwitch.ivSwitch);
            }
        });
        deviceViewModel.getReadTemperLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean openOrClose) {
                temperIsOpen = openOrClose;
                updateSwitchUI(temperIsOpen, binding.includeSwitch.ivSwitch);
            }
        });
    }

    private void updateUI(MainViewModelDataCommunication dataCommunication){
        // Any action other than these two is ignored, so fragmentType and the texts keep their
        // previous values.
        if (dataCommunication.getAction()== Constant.ACTION_START_FRAGMENT_SENSE_SWITCH_TEMP){
            tvTitle.setText("连续测量体温");
            binding.ivPicShow.setImageResource(R.drawable.ic_temp_switch_explain);
            binding.includeSwitch.tvTitle.setText("连续测量体温");
            binding.includeSwitch.tvTips.setText("24小时智能监测您的体温");
            fragmentType = 0;
            // The result of this read comes back through the temperature LiveData observed in
            // initData.
            deviceViewModel.readTemper();
        }else if (dataCommunication.getAction()==Constant.ACTION_START_FRAGMENT_SENSE_SWITCH_HEART){
            tvTitle.setText("连续测量心率");
            binding.ivPicShow.setImageResource(R.drawable.ic_heart_switch_explain);
            binding.includeSwitch.tvTitle.setText("连续测量心率");
            binding.includeSwitch.tvTips.setText("根据运动状态动态调整监测频率，24小时智能监测您的心率");
            fragmentType = 1;
            deviceViewModel.readHrDetect();
        }
    }

    /**
     * ic_switch_1 marks the on state and ic_switch_2 the off state.
     */
    private void updateSwitchUI(boolean isOpen,ImageView imageView){
        if (isOpen){
            imageView.setImageResource(R.drawable.ic_switch_1);
        }else {
            imageView.setImageResource(R.drawable.ic_switch_2);
        }
    }

    @Override
    public boolean onBackPressed() {
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null);
        ((MainFragmentActivity)requireActivity()).hideMainFragment();
        // Returning true after publishing the remove message and hiding the main fragment reports
        // the back press as handled here.
        return true;
    }

    @Override
    public void onDestroy() {
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(null);
        super.onDestroy();
    }
}
