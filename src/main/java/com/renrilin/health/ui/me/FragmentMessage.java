/*
 * Shows the system-message list through data binding. The adapter, a layout manager and
 * MeViewModel are set as layout variables, and MeViewModel does the loading with a page size of
 * 20. The list loads in initData and reloads when an ACTION_REFRESH_MESSAGE event arrives. A tap
 * sets the item's state to 1 locally. Type 3 items also send a state update and open VipActivity,
 * while other types are handed to the main view model and shown in the system-message display
 * fragment.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.SystemMessageAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentMessageBinding;
import com.renrilin.health.network.request.UpdateSysMessageStateRequest;
import com.renrilin.health.network.result.GetSysMessageListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMessage extends BaseFragment implements OnItemClickListener {
    private FragmentMessageBinding binding;
    private MainViewModel mainViewModel;
    private MeViewModel meViewModel;
    private SystemMessageAdapter mAdapter;
    private int pageCurrent = 1;
    private int pageSize = 20;

    @Override
    protected View getLayout() {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        meViewModel = new ViewModelProvider(requireActivity()).get(MeViewModel.class);
        // Page size and both background colours are set on the shared MeViewModel before it is
        // bound, so the layout picks them up. Because the view model is activity-scoped, these
        // settings stay on it after this fragment is gone.
        meViewModel.setPageSize(20);
        meViewModel.loadingBgColor.set(ContextCompat.getColor(getContext(), R.color.colorWhite));
        meViewModel.noNetworkBgColor.set(ContextCompat.getColor(getContext(), R.color.colorWhite));
        mBinding = binding;
        mBinding.setLifecycleOwner(this);
        mAdapter = new SystemMessageAdapter();
        // data binding variable ids
        binding.setVariable(1, mAdapter);
        // These hard-coded ints must match the binding's generated variable ids. Adding or
        // renaming a layout variable can shift those ids. The same MeViewModel is bound under two
        // of them.
        binding.setVariable(27, new LinearLayoutManager(getContext()));
        binding.setVariable(36, meViewModel);
        binding.setVariable(48, meViewModel);
        mAdapter.setOnItemClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        EventBusUtil.register(this);
        tvTitle.setText("消息");
    }

    @Override
    protected void initData(Context context) {
        getSysMessageList();
    }

    private void getSysMessageList() {
        // Loading is delegated entirely. Results reach the list through the bound view model, not
        // through this class.
        meViewModel.loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // Only this action reloads the list from the first load state (loadData(false)).
        if (messageWrap.getAction_code() == MessageWrap.ACTION_REFRESH_MESSAGE) {
            getSysMessageList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GetSysMessageListResult.DataDTO item = mAdapter.getItem(position);
        // State is changed on the local item, and the row is redrawn before any request is sent.
        // The change therefore shows regardless of the request's outcome.
        item.setState(1);
        adapter.notifyItemChanged(position);
        // Only type 3 sends an UpdateSysMessageStateRequest from here. For other types, the state
        // change in this method is local only.
        if (item.getType() == 3) {
            List<UpdateSysMessageStateRequest> updateSysMessageStateRequests = new ArrayList<>();
            updateSysMessageStateRequests.add(new UpdateSysMessageStateRequest(item.getSysMessageId()));
            meViewModel.updateSysMessageState(updateSysMessageStateRequests);
            Intent intent = new Intent(requireActivity(), VipActivity.class);
            startActivity(intent);
        } else {
            // Order matters: the item is placed on the shared data-communication LiveData before
            // the fragment type changes, so it is already there when the display screen is
            // selected.
            mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SYS_MESSAGE_DISPLAY, item));
            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SYS_MESSAGE_DISPLAY);
        }
    }
}
