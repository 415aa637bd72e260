/*
 * Lists the relatives in the family space and routes from it. The add button opens the add-input
 * screen, and tapping a relative opens the health-record screen with that relative's details in a
 * map. The list loads in initData and reloads whenever the shared MainViewModel LiveData carries
 * ACTION_REFRESH_FRAGMENT_DISMEMBERMENT. Both routes switch screens by setting values on
 * MainViewModel rather than by fragment transactions here.
 */
package com.renrilin.health.ui.family;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.socks.library.KLog;
import com.renrilin.health.adapter.FamilyAddMemberListAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentFamilyAddMemberListBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.family.view_model.FamilyMemberListModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加亲友->亲友选择列表
 */
public class FragmentFamilyMemberList extends BaseFragment implements OnItemClickListener {

    private FragmentFamilyAddMemberListBinding binding;
    private MainViewModel mainViewModel;
    private FamilyAddMemberListAdapter mAdapter;
    private FamilyMemberListModel viewModel;
    /**
     * The surveyDate sent on a tap is built from date, which is set once when the fragment is
     * created.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();

    @Override
    protected View getLayout() {
        binding = FragmentFamilyAddMemberListBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        setVariable();
        return binding.getRoot();
    }

    private void setVariable() {
        viewModel = new ViewModelProvider(this).get(FamilyMemberListModel.class);
        mAdapter = new FamilyAddMemberListAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding = binding;
        binding.setLifecycleOwner(this);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(mAdapter);
        binding.setVm(viewModel);
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("添加亲友");
        iv_title_right_2.setVisibility(View.GONE);
        observe();
    }

    public void observe() {
        // Runs before the observer attaches, because LiveData replays the current value to a new
        // observer at once; only the refresh action then reloads the list.
        mainViewModel.setDataCommunicationMutableLiveDataActionNull();
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), communication -> {
            KLog.d("action = " + communication.getAction());
            if (communication.getAction() == Constant.ACTION_REFRESH_FRAGMENT_DISMEMBERMENT) {
                // Reloads through the same call as initData, so the list refreshes in place after
                // the action is posted.
                viewModel.getFamilySpaceList();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        viewModel.getFamilySpaceList();
        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only switches screens and posts no data.
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_ADD_INPUT);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Reads the row from this fragment's adapter; position indexes its current data list.
        FamilySpaceListResult.DataDTO dataBean = (FamilySpaceListResult.DataDTO) mAdapter.getData().get(position);
        Map<String, Object> with = new HashMap<>();
        calendar.setTime(date);
        // Adding zero days leaves the calendar on date, so dayDateString is that date formatted as
        // yyyy-MM-dd.
        calendar.add(Calendar.DATE, 0);
        String dayDateString = dateFormat.format(calendar.getTime());
        KLog.d("dayDateString", dayDateString);
        with.put("surveyDate", dayDateString);
        with.put("uid", dataBean.getUid());
        with.put("id", dataBean.getId());
        with.put("avatar", dataBean.getAvatarUrl());
        with.put("nickName", dataBean.getNickName());
        with.put("remark", dataBean.getRemark());
        with.put("phone", dataBean.getPhone());
        // Passes the whole current list from the view model, not only the tapped relative.
        with.put("array", viewModel.mFamilySpaceList.getValue());
        with.put("guardian", dataBean.getGuardian());
        // As in the add flow, the screen switch comes first and the map is posted after it with
        // ACTION_START_FRAGMENT_HEALTH_RECORD.
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_RECORD);
        mainViewModel.getDataCommunicationMutableLiveData().setValue(new
                MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HEALTH_RECORD, with));
    }
}
