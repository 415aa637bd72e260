/*
 * The "me" tab shows the user's avatar, nickname and phone-based ID, an unread system-message
 * badge and a VIP mark, and turns taps on its rows into navigation. Most taps set a
 * FragmentMainType on the activity-scoped MainViewModel so the host can switch fragments. The
 * wallet and order rows start activities directly, and the service row opens a bottom dial dialog.
 * Profile fields are first filled from SharedPreferences and the logged-in user, then refreshed
 * from MeViewModel LiveData. The unread count is refetched on every onResume and on four EventBus
 * actions, with registration in initView paired with removal in onDestroy.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentMeTabBinding;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.pay.OrderListActivity;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMeTab extends BaseFragment {
    private FragmentMeTabBinding binding;
    private MainViewModel mainViewModel;
    private MeViewModel meViewModel;

    /**
     * One listener instance is shared by every clickable view and dispatches on the view id. An id
     * without a case does nothing.
     */
    private OnClickEvent clickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_setting: // 设置
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SETTING_TIPS);
                    break;
                case R.id.iv_photo:
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_PERSONAL_DATA);
                    break;
                case R.id.iv_message:   // 消息
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MESSAGE);
                    break;
                case R.id.ll_wallet:    //钱包
                    startActivity(new Intent(requireContext(), VipActivity.class));
                    break;
                case R.id.ll_order:
                    startActivity(new Intent(requireContext(), OrderListActivity.class));
                    break;
                case R.id.ll_family:    //亲友
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
                    break;
                case R.id.ll_health_report: // 健康报告
                    // Health report has no destination yet and only shows a "coming soon" toast.
                    ToastUtils.show("敬请期待");
                    break;
                case R.id.ll_help: // 帮助与反馈
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HELP_AND_FEEDBACK);
                    break;
                case R.id.ll_service://客服
                    showCallDialog();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the unread count every time the tab returns to the foreground, so the badge
        // catches messages read on other screens. The result arrives through the LiveData observed
        // in initData. This relies on meViewModel having been set in getLayout.
        meViewModel.getSysMessageCount();
    }

    @Override
    protected View getLayout() {
        binding = FragmentMeTabBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Both view models are scoped to the activity, so this tab and FragmentMessage share one
        // MeViewModel and its message data.
        meViewModel = new ViewModelProvider(requireActivity()).get(MeViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        EventBusUtil.register(this);
        binding.ivPhoto.setOnClickListener(clickEvent);
        binding.ivMessage.setOnClickListener(clickEvent);
        binding.llFamily.setOnClickListener(clickEvent);
        binding.llHealthReport.setOnClickListener(clickEvent);
        binding.llHelp.setOnClickListener(clickEvent);
        binding.ivSetting.setOnClickListener(clickEvent);
        binding.llService.setOnClickListener(clickEvent);
        binding.llWallet.setOnClickListener(clickEvent);
        binding.llOrder.setOnClickListener(clickEvent);
    }

    @Override
    protected void initData(Context context) {
        // The cached phone and nickname are shown at once. The second argument is the value
        // returned when the key was never saved. The avatar still comes from the in-memory user
        // object.
        String userPhone = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "userPhone", "1600000000");
        String nickName = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "nickName", "不良人");
        // With no logged-in user, it posts ACTION_LOGOUT and returns before attaching any observer.
        // The count, profile and VIP views then stay unupdated for this view.
        if (DidoUserManager.getInstance().getUser()==null){
            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_LOGOUT));
            return;
        }
        updateUserUI(userPhone,nickName, DidoUserManager.getInstance().getUser().getAvatarUrl());
        // Badge rule: a count of 0 hides the view entirely, and any other value, such as 5, is
        // shown as the text "5".
        meViewModel.getGetSysMessageCountResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData() != 0) {
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(result.getData() + "");
            } else {
                binding.tvNum.setVisibility(View.GONE);
            }
        });
        // On each new profile, this first posts an ACTION_REFRESH_TARGET_WEIGHT message with no
        // payload to the main view model, then redraws the nickname, ID and avatar from the server
        // data.
        meViewModel.getUserInfoResultDate().observe(getViewLifecycleOwner(), new Observer<UserLoginResult.DataDTO>() {
            @Override
            public void onChanged(UserLoginResult.DataDTO dataDTO) {
                // 刷新目标体重
                MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(
                        Constant.ACTION_REFRESH_TARGET_WEIGHT,null);
                mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);

                updateUserUI(dataDTO.getPhone(), dataDTO.getNickName(), dataDTO.getAvatarUrl());
            }
        });
        // A successful rebinding on FragmentReBinding updates the ID label here at once. A pair
        // whose first value is false leaves the label unchanged.
        mainViewModel.getChangeBindingPhoneLiveData().observe(getViewLifecycleOwner(),pair ->{
            if (pair.first){
                binding.tvUserId.setText("ID:"+pair.second);
            }
        });
        // True shows the VIP icon. False uses GONE, so the icon also takes no space.
        mainViewModel.isVipLD.observe(getViewLifecycleOwner(),b -> binding.ivVip.setVisibility(b?View.VISIBLE:View.GONE));
    }

    /**
     * Shared by the cached path and the server-profile path so both render the same way. The ID
     * label is the phone number prefixed with "ID:".
     */
    private void updateUserUI(String userPhone,String nickName, String url) {
        GlideUtil.loadRoundedImg(this,url,binding.ivPhoto,200);
        binding.tvUserName.setText(nickName);
        binding.tvUserId.setText("ID:"+userPhone);
    }

    private void showCallDialog() {
        View view = View.inflate(requireActivity(), R.layout.dialog_call, null);
        CommonDialog dialog = new CommonDialog(requireActivity(),view );
        dialog.setGravity(Gravity.BOTTOM);
        dialog.showDialog();
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT. The width is set after the
        // dialog is shown.
        dialog.setWidth(-1);
        TextView tvPhoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        try {
            // If formatting the number throws, the raw Constant.SERVICE_TEL is shown instead, so
            // the label always carries a number.
            String authCode = AppUtil.replaceString334(Constant.SERVICE_TEL);
            tvPhoneNumber.setText("呼叫 "+authCode);
        }catch (Exception e){
            tvPhoneNumber.setText("呼叫 "+Constant.SERVICE_TEL);
        }
        view.findViewById(R.id.ll_call).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call. It always uses the raw constant, not the formatted label.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Constant.SERVICE_TEL));
                startActivity(dialIntent);
                dialog.dismissDialog();
            }
        });
        view.findViewById(R.id.ll_cancel).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // Four actions trigger a reload of the unread count, and any other action is ignored.
        // ThreadMode.MAIN delivers on the main thread, so the view-model call runs there.
        int action = messageWrap.getAction_code();
        switch (action){
            case MessageWrap.ACTION_UPDATE_FRIEND_REQUEST:
            case MessageWrap.ACTION_REFRESH_FAMILY_MESSAGE:
            case MessageWrap.ACTION_REFRESH_MESSAGE:
            case MessageWrap.ACTION_REFRESH_FRAGMENT_MEMBER_MESSAGE:
                meViewModel.getSysMessageCount();
                break;
        }

    }
}
