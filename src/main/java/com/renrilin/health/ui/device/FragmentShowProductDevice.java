/*
 * Shows the device catalog as two vertical lists: categories, and the devices of the checked
 * category. The catalog comes from deviceViewModel.deviceListResultMutableLiveData; initData
 * requests it only when that LiveData holds nothing, and the observer rebuilds the category beans
 * with the first one checked and loads the first category's devices. Tapping a category moves the
 * check mark and swaps in the device list at the same index of dataDTOList. Tapping a device sends
 * its image and name to MainViewModel and switches to the connect guide. Index i in dataDTOList,
 * deviceTypeBeans and the category rows all refer to the same category, and the click handler
 * relies on this.
 */
package com.renrilin.health.ui.device;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.DeviceTypeAdapter;
import com.renrilin.health.adapter.ProductDeviceAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.DeviceTypeBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentProductDeviceListBinding;
import com.renrilin.health.network.result.GetDeviceListResult;
import com.renrilin.health.ui.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentShowProductDevice extends BaseFragment {

    private FragmentProductDeviceListBinding binding;

    private MainViewModel mainViewModel;

    private DeviceViewModel deviceViewModel;

    private ProductDeviceAdapter productDeviceAdapter;

    private DeviceTypeAdapter typeAdapter;

    /**
     * Handed to typeAdapter here and again through setBeans; the observer clears and refills it.
     */
    private List<DeviceTypeBean> deviceTypeBeans = new ArrayList<>();

    private List<GetDeviceListResult.DataDTO.DeviceListDTO> deviceListDTOList = new ArrayList<>();

    /**
     * Index of the checked category row; it starts at 0 to match the observer, which checks the
     * first row.
     */
    private int clickTypeItemPosition = 0;


    @Override
    protected View getLayout() {
        binding = FragmentProductDeviceListBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("添加设备");
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyDeviceType.setLayoutManager(layoutManager);
        typeAdapter = new DeviceTypeAdapter(deviceTypeBeans, R.layout.item_device_type);
        binding.recyDeviceType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions past the last bean are ignored; with 3 beans, position 3 returns here.
                if (position > typeAdapter.getBeans().size() - 1) {
                    return;
                }
                DeviceTypeBean currentItemBean = typeAdapter.getBeans().get(position);
                currentItemBean.setChecked(true);
                DeviceTypeBean lastItemBean = typeAdapter.getBeans().get(clickTypeItemPosition);
                lastItemBean.setChecked(false);
                // The payload overload refreshes only the new and the old row instead of rebinding
                // the whole list.
                typeAdapter.notifyItemChanged(position, currentItemBean);
                typeAdapter.notifyItemChanged(clickTypeItemPosition, lastItemBean);
                // The tapped row's index selects the category in dataDTOList, which the observer
                // filled in the same order as the beans.
                productDeviceAdapter.setBeans(dataDTOList.get(position).getDeviceList());
                clickTypeItemPosition = position;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyDevices.setLayoutManager(layoutManager);
        productDeviceAdapter = new ProductDeviceAdapter(deviceListDTOList, R.layout.item_devices_show);
        binding.recyDevices.setAdapter(productDeviceAdapter);
        productDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //进入扫描
                Map<String, String> sendMessage = new HashMap<>();
                // The device is taken from the adapter's current list, the category shown, and
                // passed under "deviceImg" and "deviceName" with
                // ACTION_START_FRAGMENT_SCAN_DEVICE.
                sendMessage.put("deviceImg", productDeviceAdapter.getBeans().get(position).getDeviceImg());
                sendMessage.put("deviceName", productDeviceAdapter.getBeans().get(position).getDeviceName());
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SCAN_DEVICE, sendMessage));
                // ACTION_REMOVE_BACKSTACK is published before the switch to the connect guide.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_CONNECT_GUIDE);

            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    protected void initData(Context context) {
        // Any running scan stops when the catalog opens.
        deviceViewModel.stopScan();
        //初始化获得设备分类的数据
        List<GetDeviceListResult.DataDTO> value = deviceViewModel.deviceListResultMutableLiveData.getValue();
        // The list is requested only when the LiveData is null or empty; otherwise the observer
        // below receives the held value once it is active.
        if (value == null || value.isEmpty()) {
            deviceViewModel.getDeviceList();
        }
        // This observer uses the fragment's lifecycle as owner, not the view's.
        deviceViewModel.deviceListResultMutableLiveData.observe(this, new Observer<List<GetDeviceListResult.DataDTO>>() {
            @Override
            public void onChanged(List<GetDeviceListResult.DataDTO> dataDTOList) {
                // Clears the fragment's own copy and keeps a fresh copy, so the shared LiveData
                // list is never modified.
                FragmentShowProductDevice.this.dataDTOList.clear();
                FragmentShowProductDevice.this.dataDTOList = dataDTOList == null ? new ArrayList<>() : new ArrayList<>(dataDTOList);
                deviceTypeBeans.clear();
                // On a null or empty result both adapters are refreshed with empty lists.
                if (dataDTOList == null || dataDTOList.isEmpty()) {
                    typeAdapter.setBeans(deviceTypeBeans);
                    productDeviceAdapter.setBeans(new ArrayList<>());
                    return;
                }
                // The first category starts checked and the rest unchecked; 3 categories give
                // [true, false, false].
                for (int index = 0; index < dataDTOList.size(); index++) {
                    GetDeviceListResult.DataDTO dataDTO = dataDTOList.get(index);
                    if (index == 0) {
                        deviceTypeBeans.add(new DeviceTypeBean(dataDTO.getClassifyName(), true));
                    } else {
                        deviceTypeBeans.add(new DeviceTypeBean(dataDTO.getClassifyName(), false));
                    }
                }
                typeAdapter.setBeans(deviceTypeBeans);
                // The first category's devices are shown to match the row checked above.
                productDeviceAdapter.setBeans(dataDTOList.get(0).getDeviceList());
            }
        });
    }

    /**
     * The observer replaces this with its copy of each result, and the category click handler
     * reads it by position.
     */
    List<GetDeviceListResult.DataDTO> dataDTOList = new ArrayList<>();

}
