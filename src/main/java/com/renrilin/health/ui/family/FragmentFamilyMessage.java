/*
 * Shows the user's family members and pending friend requests from FamilyMessageModel in two
 * data-bound RecyclerView adapters. User actions go to other screens by writing a screen type and
 * then a MainViewModelDataCommunication into the activity-scoped MainViewModel. getLayout inflates
 * the binding and creates both view models and adapters, so it must run before initView starts the
 * LiveData observers and EventBus, and before initData calls loadData for the first time. EventBus
 * messages and the refresh action from MainViewModel reload the list or the page. A friend-request
 * result removes the handled row and shows the handled state once no requests remain.
 */
package com.renrilin.health.ui.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.FamilyFriendRequestAdapter;
import com.renrilin.health.adapter.FamilyMemberListAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.UpdateFriendBean;
import com.renrilin.health.bean.UpdateFriendRequest;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentFamilyMessageBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.GetFriendRequestResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.family.view_model.FamilyMessageModel;
import com.renrilin.health.util.EventBusUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the child-click listener of the friend-request adapter, so its agree and refuse
 * buttons lead to onItemChildClick.
 */
public class FragmentFamilyMessage extends BaseFragment implements OnItemChildClickListener {
    private FragmentFamilyMessageBinding binding;
    private FamilyMemberListAdapter memberListAdapter;
    private FamilyFriendRequestAdapter requestAdapter;
    private FamilyMessageModel viewModel;
    private View footView;
    private MainViewModel mainViewModel;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * date is set once, when the fragment is constructed, and every member tap formats it, so
     * surveyDate is that day in yyyy-MM-dd form, not the day of the tap.
     */
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();

    @Override
    protected View getLayout() {
        binding = FragmentFamilyMessageBinding.inflate(getLayoutInflater());
        setVariable();
        return binding.getRoot();
    }

    public void setVariable() {
        // MainViewModel is taken from the activity, so screen switches and actions reach the host,
        // while FamilyMessageModel belongs to this fragment alone.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(FamilyMessageModel.class);
        // isMember starts at 0, which is not View.GONE, so upFooterView adds no footer until the
        // model sets isMember to GONE.
        viewModel.isMember.setValue(0);
        viewModel.isDealWith.setValue(View.GONE);

        memberListAdapter = new FamilyMemberListAdapter();
        onItemClickListener();
        mBinding = binding;
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        binding.setMemberListAdapter(memberListAdapter);
        binding.setMemberLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.setVariable(36, viewModel);

        requestAdapter = new FamilyFriendRequestAdapter();
        requestAdapter.setOnItemChildClickListener(this);
        binding.setFriendRequestAdapter(requestAdapter);
        binding.setFriendLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void onItemClickListener() {
        // A member tap builds the argument map for the health record screen, including the whole
        // current family list under array. It sets the screen type first and only then posts the
        // start action that carries the map.
        memberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            FamilySpaceListResult.DataDTO dataDTO = memberListAdapter.getData().get(position);
            Map<String, Object> map = new HashMap<>();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 0);
            map.put("surveyDate", dateFormat.format(calendar.getTime()));
            map.put("uid", dataDTO.getUid());
            map.put("id", dataDTO.getId());
            map.put("avatar", dataDTO.getAvatarUrl());
            map.put("nickName", dataDTO.getNickName());
            map.put("remark", dataDTO.getRemark());
            map.put("phone", dataDTO.getPhone());
            map.put("array", viewModel.mFamilySpaceList.getValue());
            map.put("guardian", dataDTO.getGuardian());
            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEALTH_RECORD);
            mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_HEALTH_RECORD, map));
        });
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("消息");
        iv_title_right_2.setVisibility(View.GONE);
        binding.llAddMember.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_MEMBER_LIST);
            }
        });
        // Observers are attached here, after getLayout has created viewModel and mainViewModel,
        // and they use the view lifecycle so they stop with the view.
        observer();
        EventBusUtil.register(this);
        viewModel.loadingBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        viewModel.noNetworkBgColor.set(ContextCompat.getColor(getContext(), R.color.app_bg));
        viewModel.isNoEmptyData.set(true);
        viewModel.enableLoadMore.set(false);
    }

    private void observer() {
        viewModel.isMember.observe(getViewLifecycleOwner(), isMember -> {
            upFooterView(isMember);
        });

        viewModel.isRequestSuccess.observe(getViewLifecycleOwner(), isRequestSuccess -> {
            // The scroller is only ever made visible here, never hidden again, so it stays shown
            // after the first successful request.
            if (isRequestSuccess) {
                binding.scrollerLayout.setVisibility(View.VISIBLE);
            }
        });

        viewModel.resultStatus.observe(getViewLifecycleOwner(), resultStatus -> {
            // Any new status dismisses the progress, including the one shown when a request is
            // refused.
            dismissProgress();
        });

        // Clears the pending action before observing, because LiveData hands its current value to
        // a new observer and an old action would otherwise run again here.
        mainViewModel.setDataCommunicationMutableLiveDataActionNull();
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data.getAction() == Constant.ACTION_REFRESH_FRAGMENT_DISMEMBERMENT) {
                viewModel.getFamilySpaceList();
            }
        });
    }


    /**
     * Removes one handled request row and reports it to the host, then shows the handled view once
     * the list is empty. For example, with one request at position 0 the row is removed, the size
     * becomes 0 and isDealWith turns VISIBLE. With an empty list, only isDealWith is set.
     */
    private void upRequestData(Integer position) {
        if (requestAdapter.getData().size() > 0) {
            requestAdapter.notifyItemRemoved(position);
            // intValue makes this call List.remove(int), which removes by index, rather than
            // remove(Object), which would search for an equal Integer.
            requestAdapter.getData().remove(position.intValue());
            mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_FAMILY_REQUEST_DEAL, null));
        }

        if (requestAdapter.getData().size() == 0) {
            viewModel.isDealWith.setValue(View.VISIBLE);
        }
    }


    private void upFooterView(Integer isMember) {
        // The footer is inflated and attached only once. Later GONE values find footView already
        // set and skip this, so no second footer is added.
        if (isMember == View.GONE && footView == null) {
            footView = LayoutInflater.from(getContext()).inflate(R.layout.item_family_member_footer, null, false);
            onFootClickListener();
            memberListAdapter.addFooterView(footView);
        }
    }

    private void onFootClickListener() {
        footView.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_MEMBER_LIST);
            }
        });
    }


    @Override
    protected void initData(Context context) {
        // Reuses the same loadData call that the EventBus refreshes use.
        getPageData();
    }


    /**
     * 获取页面数据
     */
    private void getPageData() {
        viewModel.loadData(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this listener is set only on requestAdapter, whose rows are
        // friend-request items.
        GetFriendRequestResult.DataDTO dataDTO = (GetFriendRequestResult.DataDTO) adapter.getData().get(position);
        int viewId = view.getId();
        if (viewId == R.id.btn_agree) {//同意
            // Agreeing does not update the request here. It opens the add-call screen and passes
            // the sender's uid and the row position, so that screen can finish the request and the
            // row can be removed later.
            UpdateFriendBean bean = new UpdateFriendBean(String.valueOf(dataDTO.getUid()), position);
            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL);
            MainViewModelDataCommunication communication = new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_FAMILY_SET_REMARK, bean);
            mainViewModel.getDataCommunicationMutableLiveData().setValue(communication);
        } else if (viewId == R.id.btn_refuse) {//拒绝
            // Refusing sends status 3 for the sender's uid together with the row position. The
            // progress shown here is dismissed by the resultStatus observer.
            showProgress();
            viewModel.updateFriendRequest(String.valueOf(dataDTO.getUid()), "3", "", position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        switch (messageWrap.getAction_code()) {
            // The family and member refreshes both only reload the page data.
            case MessageWrap.ACTION_REFRESH_FAMILY_MESSAGE:
                getPageData();
                break;
            case MessageWrap.ACTION_UPDATE_FRIEND_REQUEST:
                // Here the event object must be an UpdateFriendRequest. Agree value 2
                // means accepted, which refreshes the family list and posts the add-success
                // action.
                UpdateFriendRequest friendRequest = (UpdateFriendRequest) messageWrap.getObject();
                if (friendRequest.getAgree() == 2) {//同意
                    viewModel.getFamilySpaceList();
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_FAMILY_ADD_SUCCESS, null));
                }
                // Runs for both accepted and refused results and removes the row at the returned
                // position before the whole page reloads.
                upRequestData(friendRequest.getPosition());
                getPageData();
                break;
            case MessageWrap.ACTION_REFRESH_FRAGMENT_MEMBER_MESSAGE:
                getPageData();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so this fragment receives EventBus messages
        // until the fragment itself is destroyed.
        EventBusUtil.unRegister(this);
    }
}
