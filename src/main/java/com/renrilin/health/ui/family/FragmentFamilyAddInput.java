/*
 * First step of adding a relative: it checks the typed phone number and verification message,
 * packs them into an InsertFriendBean and hands it to the add-call screen through the
 * activity-scoped MainViewModel.
 */
package com.renrilin.health.ui.family;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.InsertFriendBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentFamilyAddInputBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.ToastUtils;

/**
 * 添加家人界面,添加界面输入信息
 */
public class FragmentFamilyAddInput extends BaseFragment {

    private FragmentFamilyAddInputBinding binding;
    private MainViewModel mainViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentFamilyAddInputBinding.inflate(getLayoutInflater());
        // Activity scope makes this the same model that FragmentFamilyAddCall reads the bean from.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("添加亲友");
    }

    @Override
    protected void initData(Context context) {
        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                goToAddCall();
            }
        });
    }

    //添加界面输入信息
    private void goToAddCall() {
        // Checks run in order (empty phone, phone format, empty message); the first failure shows
        // a toast and stops, and neither field is trimmed.
        String insertPhone = binding.etInputPhone.getText().toString();
        String message = binding.etInputAuthCode.getText().toString();
        if (TextUtils.isEmpty(insertPhone)) {
            ToastUtils.show("请输入已注册的亲友手机号");
            return;
        }
        if (!AppUtil.isValidPhoneNumber(insertPhone)) {
            ToastUtils.show("手机号码格式有误");
            return;
        }
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show("请输入验证消息");
            return;
        }
        InsertFriendBean insertFriendBean = new InsertFriendBean();
        insertFriendBean.setPhone(insertPhone);
        insertFriendBean.setMessage(message);
        // The screen switch comes first and the bean after it; the add-call screen still receives
        // the bean, since LiveData gives a newly attached observer its latest value.
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL);
        MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(
                Constant.ACTION_START_FRAGMENT_FAMILY_ADD_INPUT, insertFriendBean);
        mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);
    }
}
