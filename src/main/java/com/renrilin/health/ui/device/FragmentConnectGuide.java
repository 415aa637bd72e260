/*
 * Shows a pairing guide for one device and then sends the user on to the Bluetooth scan screen.
 * Both the device details and the navigation pass through the activity-scoped MainViewModel. A
 * message carrying a map with the device image and name fills the header. The pair button pops
 * this page from the back stack and then selects the scan fragment.
 */
package com.renrilin.health.ui.device;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentConnectGuideBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.GlideUtil;

import java.util.Map;

/**
 * 配置向导
 */

public class FragmentConnectGuide extends BaseFragment {
    private FragmentConnectGuideBinding binding;
    private MainViewModel mainViewModel;
    private boolean isCheck = false;

    @Override
    protected View getLayout() {
        binding = FragmentConnectGuideBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so this fragment shares its LiveData with every other fragment
        // that gets MainViewModel from the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("配置向导");
        binding.btnPair.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The navigation change is posted after the message, so the scan screen is
                // selected once this guide has reacted to the back-stack pop.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null);
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_BLUETOOTH_SCAN);
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // Observed with the fragment as owner. LiveData hands over its current value when the
        // observer becomes active, so details posted before this page opened are still shown.
        // Messages with any other action are ignored.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>(){
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_SCAN_DEVICE){
                    // The object is cast without a check and must be a Map of strings, and a
                    // missing "deviceImg" or "deviceName" key yields null for that value.
                    Map<String,String> data = (Map<String, String>) mainViewModelDataCommunication.getObject();
                    String deviceImg = data.get("deviceImg");
                    String deviceName = data.get("deviceName");
                    binding.tvDeviceName.setText(deviceName);
                    GlideUtil.loadImg(requireActivity(),deviceImg,binding.ivDevice);
                }
            }
        });

    }
}
