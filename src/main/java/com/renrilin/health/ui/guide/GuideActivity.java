/*
 * Decides on launch whether login is needed and, if so, hosts the login choices. A stored token
 * sends the user to the main screen and finishes before any view, view model or bus registration
 * exists, which is why loadData returns early. Otherwise the SMS, WeChat and one-key buttons start
 * their flows; the WeChat authorization code comes back as an EventBus message for the view model,
 * whose login and openId LiveData choose the next screen. The privacy dialog stays up until
 * answered, and declining closes this screen.
 */
package com.renrilin.health.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityGuideBinding;
import com.renrilin.health.databinding.DialogPrivacyAgreementBinding;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.WeChatManager;
import com.renrilin.health.ui.assessment.HealthAssessmentActivity;
import com.renrilin.health.ui.login.LoginDidoActivity;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.ui.login.OneKeyLoginActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.span.MyClickableSpan;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. A user with a stored token goes straight on to the main screen; anyone else picks
 * a login way here: SMS (LoginDidoActivity), WeChat (its answer comes back through
 * WXEntryActivity) or one-key carrier login. On a first start the privacy terms are asked for.
 */
public class GuideActivity extends BaseActivity implements MyClickableSpan.OnClick {
    private ActivityGuideBinding binding;
    private LoginDidoViewModel viewModel;
    /**
     * Created on the first WeChat tap and reused after that.
     */
    private IWXAPI wxApi;

    @Override
    protected void loadView() {
        super.loadView();
        // Only a non-empty token is required here to skip the login choices.
        if (!TextUtils.isEmpty((String) SharePreferenceUtils.get(this, "token", ""))) {
            startActivity(new Intent(this, MainFragmentActivity.class));
            finish();
            return;
        }
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(LoginDidoViewModel.class);
        viewModel.isRequestLogin.set(true);
        // Registered only on this path, so bus messages are handled only when viewModel exists.
        EventBusUtil.register(this);
        binding.tvLoginByPhone.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(android.view.View v) {
                LoginDidoActivity.enterLogin(GuideActivity.this, true, null);
            }
        });
        binding.llLoginByWechat.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(android.view.View v) {
                loginByWechat();
            }
        });
        binding.llLoginByOneKey.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(android.view.View v) {
                startActivity(new Intent(GuideActivity.this, OneKeyLoginActivity.class));
            }
        });
        // is_agree is stored only by the agree button, so the dialog comes back on every launch
        // until it is accepted.
        if (!(Boolean) SharePreferenceUtils.get(this, "is_agree", false)) {
            showPrivacyDialog();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (viewModel == null) {
            return;
        }
        viewModel.getUserLoginResultMutableLiveData().observe(this, result -> {
            // Objects.equals tolerates a null code, which is treated as a failure and shows the
            // server's message.
            if (Objects.equals(result.getCode(), Constant.NETWORK_RESULT_OK)) {
                ToastUtils.show("登录成功");
                // Comparing in this order also handles a null flag, which goes to the main screen;
                // only an explicit 0 opens the health assessment.
                if (Integer.valueOf(0).equals(result.getData().getIsHealthAssessment())) {
                    startActivity(new Intent(this, HealthAssessmentActivity.class));
                } else {
                    startActivity(new Intent(this, MainFragmentActivity.class));
                }
                // The launcher finishes in both cases, so back does not return to the login
                // choices.
                finish();
            } else {
                ToastUtils.show(result.getMsg());
            }
        });
        // A WeChat account without a phone: the phone is bound on the SMS screen.
        viewModel.getOpenIdMutableLiveData().observe(this, openId -> LoginDidoActivity.enterLogin(this, false, openId));
    }

    private void loginByWechat() {
        // registerApp runs once, together with the first creation.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WeChatManager.APP_ID, false);
            wxApi.registerApp(WeChatManager.APP_ID);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dido_login";
        // A false return from sendReq only shows a toast; the request is not retried.
        if (!wxApi.sendReq(req)) {
            ToastUtils.show("微信登录失败");
        }
    }

    private void showPrivacyDialog() {
        DialogPrivacyAgreementBinding dialogBinding = DialogPrivacyAgreementBinding.inflate(getLayoutInflater());
        CommonDialog dialog = new CommonDialog(this, dialogBinding.getRoot());
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercentDefault();
        // Not cancelable: back and outside touches cannot dismiss it, so one of the two buttons
        // must be chosen.
        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText("用户协议与隐私政策");
        String lead = "欢迎使用！请阅读并同意";
        String agreement = getString(R.string.login_agreement);
        String and = getString(R.string.login_and);
        String privacy = getString(R.string.login_privacy_policy);
        SpannableStringBuilder text = new SpannableStringBuilder(lead + agreement + and + privacy + "后开始使用。");
        // Span offsets follow the concatenation order. lead is 11 characters, so with a
        // 6-character agreement the first span covers 11 to 17, and the privacy span starts at 17
        // plus the length of and.
        text.setSpan(new MyClickableSpan("service_agreement", this), lead.length(), lead.length() + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = lead.length() + agreement.length() + and.length();
        text.setSpan(new MyClickableSpan("privacy_policy", this), privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the clickable spans to onClick; without it the text is
        // shown but does not respond.
        dialogBinding.tvReadText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.tvReadText.setText(text);
        dialogBinding.tvAgree.setText("同意");
        dialogBinding.tvUnAgree.setText("不同意");
        dialogBinding.tvAgree.setOnClickListener(v -> {
            SharePreferenceUtils.put(this, "is_agree", true);
            // Analytics are initialised only after consent, right after the grant result is
            // submitted.
            UMConfigure.submitPolicyGrantResult(MyApplication.getInstance(), true);
            UMConfigure.init(MyApplication.getInstance(), "YOUR_UMENG_APP_KEY", AppUtil.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "");
            dialog.dismissDialog();
        });
        dialogBinding.tvUnAgree.setOnClickListener(v -> {
            dialog.dismissDialog();
            // Declining finishes the launcher.
            finish();
        });
        dialog.showDialog();
    }

    @Override
    public void onClick(String tag) {
        Bundle bundle = new Bundle();
        // Any tag other than service_agreement opens the privacy page.
        if ("service_agreement".equals(tag)) {
            bundle.putString("URL", "https://app.vendor.example/user_agreement.html");
            bundle.putString("title", getString(R.string.web_user_agreement));
        } else {
            bundle.putString("URL", "https://app.vendor.example/privacy_policy.html");
            bundle.putString("title", getString(R.string.web_privacy_policy));
        }
        toClass(this, WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        if (message.getAction_code() == MessageWrap.ACTION_WECHAT_AUTH_CODE) {
            // The view model exchanges the auth code, and its result arrives through the LiveData
            // observed in loadData.
            viewModel.userWechatLogin((String) message.getObject());
        } else if (message.getAction_code() == MessageWrap.ACTION_LOGIN_SUCCESS) {
            // Logged in on another screen (SMS or one-key): the launcher is done.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
