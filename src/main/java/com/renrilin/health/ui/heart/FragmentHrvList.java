/*
 * Lists the user's HRV/ECG records and opens the detail screen for the one tapped. On start it
 * asks the activity-scoped HrpViewModel for the list with an empty date, and its observer hands
 * each non-empty result to the adapter. A tap publishes the tapped record on MainViewModel's
 * communication LiveData under ACTION_START_FRAGMENT_HRV_DETAILS, then sets the main fragment type
 * to FRAGMENT_HRV_DETAILS. The record is set before the screen switch, and LiveData keeps it for
 * the detail fragment's observer.
 */
package com.renrilin.health.ui.heart;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.HrvListAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentHrvListBinding;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentHrvList extends BaseFragment {
    private FragmentHrvListBinding binding;
    private MainViewModel mainViewModel;
    private HrpViewModel hrpViewModel;

    /**
     * Starts empty for the adapter's first bind. Each non-empty server result then replaces the
     * whole list.
     */
    private List<GetHrvDataListResult.DataDTO> beans = new ArrayList<>();
    private HrvListAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View getLayout() {
        binding = FragmentHrvListBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Activity scope means a list fetched earlier in the same activity is delivered again as
        // soon as the observer below attaches.
        hrpViewModel = new ViewModelProvider(requireActivity()).get(HrpViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View baseRootView) {
        tvTitle.setText("心电图");
        iv_title_right_2.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyView.setLayoutManager(layoutManager);
        adapter = new HrvListAdapter(beans, R.layout.item_hrv);
        binding.recyView.setAdapter(adapter);
        binding.recyView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Indexes adapter.getBeans() rather than the field, so position always refers to
                // the list the adapter is currently showing.
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HRV_DETAILS, adapter.getBeans().get(position)));
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HRV_DETAILS);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initData(Context context) {
        // The request goes out before the observer is registered. The result is still seen,
        // because LiveData delivers its latest value to an observer that attaches later.
        getHrvDataList();

        hrpViewModel.getGetHrvDataListResultLiveData().observe(this, new Observer<GetHrvDataListResult>() {
            @Override
            public void onChanged(GetHrvDataListResult getHrvDataListResult) {
                // Only a non-empty list replaces what is shown. An empty response keeps the
                // previously displayed records.
                if (getHrvDataListResult.getData().size() > 0) {
                    beans = getHrvDataListResult.getData();
                    adapter.setBeans(beans);
                }
            }
        });
    }


    private void getHrvDataList() {
        hrpViewModel.getHrvDataList("");
    }
}
