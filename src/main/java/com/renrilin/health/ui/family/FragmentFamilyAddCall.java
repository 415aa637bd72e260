/*
 * Second step of adding a relative, and also the screen for changing a relative's remark. The user
 * picks a suggested form of address from a four-column grid or types one, then submits it. The
 * mode comes from the activity-scoped MainViewModel data-communication LiveData, which carries an
 * InsertFriendBean for adding or an UpdateFriendBean for a remark. Adding goes through
 * FamilyAddCallModel and, once isAddMember turns true, publishes back-stack pops. A remark update
 * goes through FamilyMessageModel behind a progress dialog that resultStatus dismisses, and an
 * EventBus subscription pops the screen when a friend-request update arrives.
 */
package com.renrilin.health.ui.family;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.adapter.FamilyCallAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.InsertFriendBean;
import com.renrilin.health.bean.UpdateFriendBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentFamilyAddCallBinding;
import com.renrilin.health.network.result.GetCallListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.family.view_model.FamilyAddCallModel;
import com.renrilin.health.ui.family.view_model.FamilyMessageModel;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加亲友->输入称呼
 */
public class FragmentFamilyAddCall extends BaseFragment implements OnItemClickListener {

    private FragmentFamilyAddCallBinding binding;
    private MainViewModel mainViewModel;
    private FamilyMessageModel familyMessageModel;
    private FamilyAddCallModel viewModel;
    private FamilyCallAdapter mAdapter;

    /**
     * true:来自添加亲友
     * false:来自设置备注
     */
    private boolean comeFromAddInput = true;

    /**
     * 添加亲友数据
     */
    private InsertFriendBean insertFriendBean;

    /**
     * 备注数据
     */
    private UpdateFriendBean updateFriendBean;

    /**
     * 获取当前选中item的index
     */
    private int lastIndex = -1;

    /**
     * Together with lastIndex this keeps a single selection in the grid; lastIndex stays -1 until
     * the first tap.
     */
    private int currentIndex = 0;

    @Override
    protected View getLayout() {
        binding = FragmentFamilyAddCallBinding.inflate(getLayoutInflater());
        setVariable();
        return binding.getRoot();
    }

    private void setVariable() {
        // Activity scope shares this model with the screen that opens this one; the other two
        // models belong to this fragment alone.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        familyMessageModel = new ViewModelProvider(this).get(FamilyMessageModel.class);
        viewModel = new ViewModelProvider(this).get(FamilyAddCallModel.class);
        // Gives isAddMember a false starting value, so the observer added in initData sees false
        // first and publishes nothing until an add succeeds.
        viewModel.isAddMember.setValue(false);
        mAdapter = new FamilyCallAdapter();
        onItemClickListener();
        mBinding = binding;
        binding.setLifecycleOwner(this);
        binding.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.setAdapter(mAdapter);
        binding.setVm(viewModel);
    }

    private void onItemClickListener() {
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("添加亲友");
        viewModel.getCallList();
        // LiveData hands a new observer its latest value, so the bean posted just before this
        // screen opened arrives here at once; any other action leaves the mode and both beans as
        // they were.
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), dataCommunication -> {
            if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_FAMILY_ADD_INPUT) {
                comeFromAddInput = true;
                insertFriendBean = (InsertFriendBean) dataCommunication.getObject();
            } else if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_FAMILY_SET_REMARK) {
                comeFromAddInput = false;
                updateFriendBean = (UpdateFriendBean) dataCommunication.getObject();
            }
        });
        EventBusUtil.register(this);
    }

    @Override
    protected void initData(Context context) {
        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The text is used as typed; only an empty field is rejected.
                String callName = binding.etInputPhone.getText().toString();
                if (TextUtils.isEmpty(callName)) {
                    ToastUtils.show("请输入称呼");
                    return;
                }
                // Adding writes the form of address into the bean as its remark and submits it;
                // the remark path sends the friend's uid, callName and list position instead.
                if (comeFromAddInput) {
                    //来自添加亲友
                    insertFriendBean.setRemark(callName);
                    viewModel.addMember(insertFriendBean);
                } else {
                    //设置备注
                    showProgress();
                    familyMessageModel.updateFriendRequest(String.valueOf(updateFriendBean.getUid()),
                            "2", callName, updateFriendBean.getPosition());
                }
            }
        });
        viewModel.isAddMember.observe(this, aBoolean -> {
            if (aBoolean) {
                // The pop is published twice after a successful add; the second message matches the
                // two screens that lead here.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
            }
        });
        observer();
    }

    private void observer() {
        // Every status, whatever its value, closes the progress dialog shown by the remark path.
        familyMessageModel.resultStatus.observe(this, status -> {
            dismissProgress();
        });
    }


    /**
     * Tapping a new item selects it, clears the old one and redraws only those two rows. Example:
     * with lastIndex -1, tapping 2 selects row 2; tapping 5 then selects 5, clears 2 and sets
     * lastIndex to 5. Tapping the selected item again only refills the text.
     */
    @Override
    public void onItemClick(BaseQuickAdapter firCateAdapter, View view, int position) {
        GetCallListResult.DataDTO dataBean = (GetCallListResult.DataDTO) firCateAdapter.getData().get(position);
        currentIndex = position;
        if (currentIndex != lastIndex) {
            dataBean.setSelected(true);
            if (lastIndex != -1) {
                ((GetCallListResult.DataDTO) firCateAdapter.getData().get(lastIndex)).setSelected(false);
                mAdapter.notifyItemChanged(lastIndex);
            }
            mAdapter.notifyItemChanged(currentIndex);
            lastIndex = currentIndex;
        }
        // Always overwrites whatever the user typed with the chosen suggestion.
        binding.etInputPhone.setText(dataBean.getCall());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // A friend-request update from elsewhere makes this screen pop as well.
        if (messageWrap.getAction_code() == MessageWrap.ACTION_UPDATE_FRIEND_REQUEST) {
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBusUtil.unRegister(this);
    }
}
