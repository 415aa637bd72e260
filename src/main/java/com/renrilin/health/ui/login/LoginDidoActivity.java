/*
 * Handles phone login with an SMS code, and also binding a new phone to an account identified by
 * an open id, depending on the flag passed to enterLogin. loadView wires the buttons and builds
 * the agreement line. The leading clickable part of that line toggles a checkbox image, and its
 * two colored parts open web pages. Button taps validate input and call LoginDidoViewModel, while
 * loadData observes its LiveData to start the code countdown or to route after login. The
 * agreement state lives in the view model's ivAgreement and in the spannable kept in fields, so
 * initSpan must run before initAgreement.
 */
package com.renrilin.health.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnClickLongTimeEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityLoginDidoBinding;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.assessment.HealthAssessmentActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.span.MyClickableSpan;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LoginDidoActivity extends BaseActivity implements MyClickableSpan.OnClick {
    private ActivityLoginDidoBinding binding;
    /**
     * Extra keys shared by enterLogin and loadView; both sides must use the same names.
     */
    private static final String OPEN_ID = "open_id";
    private static final String IS_LOGIN = "is_login";
    /**
     * True for a normal login, false for phone binding; loadView defaults it to true when the
     * extra is missing.
     */
    private boolean mIsLogin = true;
    private String mOpenId;

    private LoginDidoViewModel viewModel;
    Intent intent;
    Bundle bundle;

    /**
     * Checkbox images shown inside the agreement text; a new span is created from the cached
     * bitmaps each time the state flips.
     */
    ImageSpan unAgreementSpan;
    ImageSpan agreementSpan;

    /**
     * Decoded once in loadView, before initSpan needs the unchecked one.
     */
    Bitmap unAgreementBitmap;
    Bitmap agreementBitmap;

    TextView tv_read_text;

    String agreement;
    /**
     * Kept as a field so initAgreement can lay a new checkbox span on the same text and set it
     * again.
     */
    SpannableStringBuilder spannableString;

    /**
     * Static entry point; isLogin false switches the screen into bind mode, where openId is later
     * sent with the bind request.
     */
    public static void enterLogin(Context context, boolean isLogin, String openId) {
        Intent intent = new Intent(context, LoginDidoActivity.class);
        intent.putExtra(IS_LOGIN, isLogin);
        intent.putExtra(OPEN_ID, openId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadView and loadData both read binding and viewModel, so these fields are assigned
        // first.
        binding = ActivityLoginDidoBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(LoginDidoViewModel.class);
        // Opens the guard that userLogin checks; the guard stays closed while a login request is
        // in flight.
        viewModel.isRequestLogin.set(true);
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadView() {
        super.loadView();
        mIsLogin = getIntent().getBooleanExtra(IS_LOGIN, true);
        mOpenId = getIntent().getStringExtra(OPEN_ID);


        binding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        binding.btnLogin.setOnClickListener(new OnClickLongTimeEvent() {
            @Override
            public void singleClick(View v) {
                AppUtil.hideKeyboard(v);
                String authCode = binding.etInputAuthCode.getText().toString().trim();
                String phone = binding.etInputPhone.getText().toString().trim();
                // Validation stops at the first failure, and each check shows its own toast; the
                // phone is checked first, so a bad phone hides any code error.
                if (!checkPhoneWell(phone) || !checkAuthCodeWell(authCode)) {
                   return;
                }

                // Boolean.FALSE.equals treats a null flag as not unchecked, so only an explicit
                // false brings up the agreement sheet.
                if (Boolean.FALSE.equals(viewModel.ivAgreement.get())) {
                    AgreeBottomSheetDialog agreeDialog = new AgreeBottomSheetDialog();
                    // On agree, the checkbox is ticked through initAgreement before the request is
                    // sent, using the phone and code captured at this tap.
                    agreeDialog.setOnAgreeListener(() -> {
                        initAgreement();
                        enterLogin(authCode, phone);
                    });
                    agreeDialog.show(getSupportFragmentManager(), "AgreeBottomSheetDialog");
                    return;
                }

                enterLogin(authCode, phone);
            }
        });

        binding.btnGetAuth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                AppUtil.hideKeyboard(v);
                String phone = binding.etInputPhone.getText().toString().trim();
                boolean isPass = checkPhoneWell(phone);
                if (isPass) {
                    // The button stays disabled until the request answers: loadData re-enables it
                    // on failure, and on success the countdown keeps it disabled.
                    binding.btnGetAuth.setClickable(false);
                    viewModel.sendAuthCode(phone);
                }
            }
        });

        // Every screen starts unticked; initSpan below draws the matching unchecked image.
        viewModel.ivAgreement.set(false);

        unAgreementBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_login_agreement_un_selected);
        agreementBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_login_agreement_white_selected);
        initSpan();

        // Bind mode swaps the title and button text and hides the phone-login label; the agreement
        // row is made visible only in login mode.
        if (!mIsLogin) {
            binding.tvTitle.setText("新手机号绑定");
            binding.btnLogin.setText("确定");
            binding.tvLoginByPhone.setVisibility(View.GONE);
        } else {
            binding.llAgree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the request by mode; only the plain login path is guarded by isRequestLogin.
     */
    private void enterLogin(String authCode, String phone) {
        if (mIsLogin) {
            viewModel.userLogin(phone, authCode);
        } else {
            viewModel.userWechatBindPhone(phone, authCode, mOpenId);
        }
    }

    private void initSpan() {
        tv_read_text = binding.tvReadText;
        String prefix = getString(R.string.span_three);
        String readAgree = getString(R.string.login_read_agree);
        String leading = prefix + readAgree;
        String agreementText = getString(R.string.login_agreement);
        String andText = getString(R.string.login_and);
        String privacyText = getString(R.string.login_privacy_policy);
        // The full line is the leading text, the agreement name, a connector and the privacy name;
        // the offsets below are computed from these pieces.
        agreement = (leading + agreementText + andText + privacyText).trim();

        spannableString = new SpannableStringBuilder(agreement);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#2BA9F6"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#2BA9F6"));

        unAgreementSpan = new ImageSpan(this, unAgreementBitmap);
        // The image takes the place of the character at index 1, inside the prefix, so it shows as
        // a checkbox at the start of the line.
        spannableString.setSpan(unAgreementSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Example: leading text of 8, agreement of 6 and connector of 1 characters gives blue
        // spans from 8 to 14 and from 15 to the end.
        spannableString.setSpan(colorSpan1, leading.length(), leading.length() + agreementText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, leading.length() + agreementText.length() + andText.length(), agreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        MyClickableSpan clickSpanService = new MyClickableSpan("service_agreement", this);
        MyClickableSpan clickSpanPrivacy = new MyClickableSpan("privacy_policy", this);
        MyClickableSpan clickSpanAgreement = new MyClickableSpan("agreement", this);
        spannableString.setSpan(clickSpanService, leading.length(), leading.length() + agreementText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpanPrivacy, leading.length() + agreementText.length() + andText.length(), agreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The whole prefix, checkbox image included, is the tap target that toggles agreement.
        spannableString.setSpan(clickSpanAgreement, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_read_text.setMovementMethod(LinkMovementMethod.getInstance());
        tv_read_text.setText(spannableString);
        // A transparent highlight hides the pressed-link flash.
        tv_read_text.setHighlightColor(tv_read_text.getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.getSendAuthCodeResultMutableLiveData().observe(this, result -> {
            // On success the countdown starts and focus moves to the code field; on failure the
            // server message is shown and the button becomes tappable again.
            if (result.getCode().equals(Constant.NETWORK_RESULT_OK))  {
                getAuthCountDownTimer();
                ToastUtils.show(result.getData());
                binding.etInputAuthCode.requestFocus();
            } else {
                ToastUtils.show(result.getMsg());
                binding.btnGetAuth.setClickable(true);
            }
        });

        // This observer also receives bind results, because the bind request reports through the
        // same LiveData.
        viewModel.getUserLoginResultMutableLiveData().observe(this, result -> {
            if (Objects.equals(result.getCode(), Constant.NETWORK_RESULT_OK)) {
                // A value of 0 sends the user to the assessment screen first; any other value goes
                // to the main screen.
                Integer isHealthAssessment = result.getData().getIsHealthAssessment();
                LogUtil.d("登录成功 isHealthAssessment:" + isHealthAssessment);
                ToastUtils.show("登录成功");
                // Broadcasts login success on the default EventBus before navigating.
                EventBus.getDefault().post(new MessageWrap(MessageWrap.ACTION_LOGIN_SUCCESS));
                if (isHealthAssessment.equals(0)) {
                    toClass(this, HealthAssessmentActivity.class);
                } else {
                    Intent intent = new Intent(this, MainFragmentActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a running main screen and removes the
                    // activities above it instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                // The login screen closes on both routes.
                finish();
            } else {
                ToastUtils.show(result.getMsg());
            }
        });
    }

    private boolean checkAuthCodeWell(String value) {
        boolean isCheckWell;
        // Only the length is checked: any 6-character code such as 123456 passes here, while 12345
        // fails.
        if (value.isEmpty()) {
            ToastUtils.show("验证码为空");
            isCheckWell = false;
        } else if (value.length() != 6) {
            ToastUtils.show("验证码输入有误");
            isCheckWell = false;
        } else {
            isCheckWell = true;
        }
        return isCheckWell;
    }

    private boolean checkPhoneWell(String value) {
        boolean isCheckWell;
        if (value.isEmpty()) {
            ToastUtils.show("请输入手机号码");
            isCheckWell = false;
        } else if (!AppUtil.isValidPhoneNumber(value)) {
            ToastUtils.show("手机号码格式有误");
            isCheckWell = false;
        } else {
            isCheckWell = true;
        }
        return isCheckWell;
    }

    private void getAuthCountDownTimer() {
        binding.btnGetAuth.setClickable(false);
        // Runs 60 s with 1 s ticks; onTick gets the remaining milliseconds, so 59000 shows 59
        // through integer division.
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.btnGetAuth.setText((l/1000) + "s后重新获取");
            }

            @Override
           public void onFinish() {
                binding.btnGetAuth.setText("重新获取");
                binding.btnGetAuth.setClickable(true);
                this.cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(String value) {
        // The keys come from the spans built in initSpan: agreement toggles the checkbox, and the
        // other two open WebViewActivity with a URL and a title.
        switch (value) {
            case "agreement":
                initAgreement();
                break;
            case "service_agreement":
                intent = new Intent(this,
                        WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/user_agreement.html");
                bundle.putString("title", getString(R.string.web_user_agreement));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "privacy_policy":
                intent = new Intent(this,
                        WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/privacy_policy.html");
                bundle.putString("title", getString(R.string.web_privacy_policy));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void initAgreement() {
        // Flips ivAgreement and lays a new image span over index 1; the text is set again so the
        // TextView redraws with the new image.
        if (Boolean.TRUE.equals(viewModel.ivAgreement.get())) {
            viewModel.ivAgreement.set(false);
            unAgreementSpan = new ImageSpan(this, unAgreementBitmap);
            spannableString.setSpan(unAgreementSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_read_text.setText(spannableString);
            tv_read_text.invalidate();
        } else {
            viewModel.ivAgreement.set(true);
            agreementSpan = new ImageSpan(this, agreementBitmap);
            spannableString.setSpan(agreementSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_read_text.setText(spannableString);
            tv_read_text.invalidate();
        }
    }
}
