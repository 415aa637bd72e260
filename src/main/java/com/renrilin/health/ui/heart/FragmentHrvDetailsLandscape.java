/*
 * Shows one HRV record on a landscape screen. It forces landscape when its layout is built and
 * asks for portrait again in onDestroy. The record arrives through the activity-scoped
 * MainViewModel's communication LiveData, and only the ACTION_START_FRAGMENT_HRV_DETAILS action is
 * acted on. From that record's HRV sample list it fills the time label, an averaged bpm figure and
 * the ECG view. The back icon hands control to the activity's back handling.
 */
package com.renrilin.health.ui.heart;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.EcgDataBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentHrvDetailsLandscapeBinding;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentHrvDetailsLandscape extends BaseFragment {
    private FragmentHrvDetailsLandscapeBinding binding;
    private MainViewModel mainViewModel;

    /**
     * Raw survey time of the record last shown, in the "yyyy-MM-dd HH:mm" form that updateUI
     * converts. It stays empty until a record has been received.
     */
    private String detailsDate = "";

    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            if (v.getId() == R.id.iv_back_hrv) {
                requireActivity().onBackPressed();
            }
        }
    };

    @Override
    protected View getLayout() {
        // Requested as the layout is built, and undone in onDestroy with a portrait request, so
        // the two calls have to stay paired.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = FragmentHrvDetailsLandscapeBinding.inflate(getLayoutInflater());
        // Activity scope gives this fragment the same MainViewModel instance that FragmentHrvList
        // writes the tapped record into.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initView(View baseRootView) {
        binding.ivBackHrv.setOnClickListener(onClickEvent);
    }

    @Override
    protected void initData(Context context) {
        // LiveData hands its latest value to an observer once it becomes active, so a record
        // published before this fragment opened still reaches updateUI. Other actions on the
        // shared channel are ignored.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_HRV_DETAILS) {
                    // The cast depends on the sender pairing this action with a
                    // GetHrvDataListResult.DataDTO, which is what FragmentHrvList sends.
                    GetHrvDataListResult.DataDTO dataDto = (GetHrvDataListResult.DataDTO) mainViewModelDataCommunication.getObject();
                    updateUI(dataDto);
                }
            }
        });
    }

    private void updateUI(GetHrvDataListResult.DataDTO dataDto) {
        detailsDate = dataDto.getSurveyDateTime();
        // Turns the minute-precision survey time into the Chinese year/month/day display pattern,
        // which starts with a space.
        String time = DateUtil.formatConversion("yyyy-MM-dd HH:mm", " yyyy年MM月dd日 HH:mm", detailsDate);
        binding.tvTime.setText(time);
        int sum = 0;
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO hrvDataListDTO : dataDto.getHrvDataList()) {
            sum += hrvDataListDTO.getBpmNumber();
        }
        // Integer average of the bpm values, truncated: 70, 71 and 71 give 212 / 3 = 70. An empty
        // list gives 0.
        int pbm = dataDto.getHrvDataList().isEmpty() ? 0 : sum / dataDto.getHrvDataList().size();
        // Concatenating with "" hands setText a String; passing the int alone would select
        // TextView's resource-id overload.
        binding.tvBmp.setText(pbm + "");

        List<GetHrvDataListResult.DataDTO.HrvDataListDTO> hrvDataListDTOS = dataDto.getHrvDataList();
        List<EcgDataBean> ecgDataBeans = new ArrayList<>();
        // Each sample becomes one EcgDataBean in list order, and the plotted value is hrvNumber,
        // not the bpm averaged above.
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO hrvDataListDTO : hrvDataListDTOS) {
            ecgDataBeans.add(new EcgDataBean(hrvDataListDTO.getHrvNumber()));
        }
        binding.ecgView.setEcgDataBeans(ecgDataBeans);
    }
}
