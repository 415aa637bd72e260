/*
 * Rebinds the account to a new phone number in two steps: request a verification code for the
 * phone, then submit the phone and code through MainViewModel.changeBindingPhone. Each button
 * validates its input and shows a toast when it is bad. Results come back through MainViewModel
 * LiveData observed in initData. A shared text watcher enables the submit button only when the
 * fields are 11 and 6 characters long. After a successful send, a 60-second countdown blocks new
 * code requests, and a successful rebinding navigates back.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.FragmentReBindingBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.ToastUtils;

public class FragmentReBinding extends BaseFragment {
    private FragmentReBindingBinding binding;
    private MainViewModel mainViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentReBindingBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("账号与安全");
        binding.btnBinding.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String authCode = binding.etInputAuthCode.getText().toString().trim();
                // 手机号码验证
                String phone = binding.etInputPhone.getText().toString().trim();
                // The code is checked first and && short-circuits, so when both fields are bad
                // only the code toast appears.
                if (checkAuthCodeWell(authCode) && checkPhoneWell(phone)) {
                    mainViewModel.changeBindingPhone(phone, authCode);
                }
            }
        });
        binding.btnGetAuth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String phone = binding.etInputPhone.getText().toString().trim();
                if (checkPhoneWell(phone)) {
                    // Clicks are blocked at once so repeated taps cannot send more codes while a
                    // request is pending. The failure branch or the countdown's finish turns them
                    // back on.
                    binding.btnGetAuth.setClickable(false);
                    mainViewModel.sendBindingCode(phone);
                }
            }
        });
        binding.etInputAuthCode.addTextChangedListener(textWatcher);
        binding.etInputPhone.addTextChangedListener(textWatcher);
        // The submit button starts disabled with the light background. checkInput switches both
        // state and colour as the text changes.
        binding.btnBinding.setEnabled(false);
        binding.btnBinding.setBackgroundDrawable(getResources().getDrawable(R.drawable.ll_radius_bg_light_blue_shape));
    }

    @Override
    protected void initData(Context context) {
        mainViewModel.getSendBindingCodeLiveData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                if (baseCommonResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // Success starts the countdown and moves focus to the code field. Any other
                    // code shows the server message.
                    getAuthCountDownTimer();
                    ToastUtils.show("验证码已发送");
                    binding.etInputAuthCode.requestFocus();
                } else {
                    ToastUtils.show(baseCommonResult.getMsg());
                    // 发送失败时允许重新获取
                    binding.btnGetAuth.setClickable(true);
                }
            }
        });
        // On success, this shows a toast and goes back; FragmentMeTab observes the same LiveData
        // to update its ID label. On failure, pair.second is shown as the toast text.
        mainViewModel.getChangeBindingPhoneLiveData().observe(getViewLifecycleOwner(),pair ->{
            if (pair.first){
                ToastUtils.show("换绑成功");
                requireActivity().onBackPressed();
            }else{
                ToastUtils.show(pair.second);
            }
        });
    }

    private void checkInput() {
        // Unlike the click handlers, this does not trim. An 11-digit number with a trailing space
        // has length 12 and keeps the button disabled. Only lengths are checked here; the phone
        // format is checked on click.
        String phone = binding.etInputPhone.getText().toString();
        String authCode = binding.etInputAuthCode.getText().toString();
        if (phone.length() == 11 && authCode.length() == 6) {
            binding.btnBinding.setEnabled(true);
            binding.btnBinding.setBackgroundDrawable(getResources().getDrawable(R.drawable.ll_radius_bg_blue_shape));
        } else {
            binding.btnBinding.setEnabled(false);
            binding.btnBinding.setBackgroundDrawable(getResources().getDrawable(R.drawable.ll_radius_bg_light_blue_shape));
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // One watcher serves both fields, so every edit in either field rechecks both.
            checkInput();
        }
    };

    private boolean checkAuthCodeWell(String authCode) {
        if (authCode.isEmpty()) {
            ToastUtils.show("验证码为空");
            return false;
        } else if (authCode.length() != 6) {
            ToastUtils.show("验证码输入有误");
            return false;
        }
        return true;
    }

    private boolean checkPhoneWell(String phone) {
        if (phone.isEmpty()) {
            ToastUtils.show("手机号为空");
            return false;
        } else if (!AppUtil.isValidPhoneNumber(phone)) {
            ToastUtils.show("手机号码格式有误");
            return false;
        } else {
            return true;
        }
    }

    private void getAuthCountDownTimer() {
        binding.btnGetAuth.setClickable(false);
        // Runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds left, for example
        // 59500 ms / 1000 gives "59s后重新获取".
        CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnGetAuth.setText(millisUntilFinished / 1000 + "s" + "后重新获取");
            }

            @Override
            public void onFinish() {
                // At the end the label resets and clicks are re-enabled. The timer is held only in
                // a local variable, so nothing else in this class can cancel it.
                binding.btnGetAuth.setText("重新获取");
                binding.btnGetAuth.setClickable(true);
                cancel();
            }
        };
        mCountDownTimer.start();
    }

}
