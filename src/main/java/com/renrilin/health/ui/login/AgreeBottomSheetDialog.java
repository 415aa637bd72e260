/*
 * Shows a bottom sheet asking the user to accept the user agreement and the privacy policy before
 * login goes on. The terms text is built from two string resources, and each part gets a clickable
 * span. Tapping a span sends its key back through onClick, which opens the matching page in
 * WebViewActivity. Tapping the agree button calls the listener set through setOnAgreeListener, if
 * there is one, and then dismisses the sheet, so the caller should set the listener before showing
 * the sheet.
 */
package com.renrilin.health.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.widget.span.MyClickableSpan;

/**
 * Description : 登录协议弹窗
 */
public class AgreeBottomSheetDialog extends BottomSheetDialogFragment implements MyClickableSpan.OnClick {

    /**
     * Holds the joined terms text, rebuilt each time the view is created.
     */
    private String agreement;

    public interface OnAgreeListener {
        void onAgree();
    }

    /**
     * Optional callback; when it is null the agree button only dismisses the sheet.
     */
    private OnAgreeListener agreeListener;
    public void setOnAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's bottom sheet theme; setStyle has to run in onCreate, before the dialog
        // is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agree_bottom_sheet, container, false);

        TextView tvTerms = view.findViewById(R.id.tvTerms);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        String agreementMark = getString(R.string.login_agreement_mark);
        String privacyMark = getString(R.string.login_privacy_policy_mark);

        agreement = agreementMark + privacyMark;
        SpannableStringBuilder spanString = new SpannableStringBuilder(agreement);
        // These key strings must match the case labels in onClick, otherwise a tap on the span
        // does nothing.
        MyClickableSpan clickSpanService = new MyClickableSpan("agreement", this);
        MyClickableSpan clickSpanPrivacy = new MyClickableSpan("privacy_policy", this);
        // The two ranges are end-exclusive and sit back to back: with a 6-character agreement mark
        // and a 4-character privacy mark, the first covers 0 to 6 and the second 6 to 10.
        spanString.setSpan(clickSpanService, 0, agreementMark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickSpanPrivacy, agreementMark.length(), agreementMark.length() + privacyMark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to the clickable spans; without it the
        // spans never receive clicks.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(spanString);
        // A transparent highlight hides the colored flash the link would otherwise show while
        // pressed.
        tvTerms.setHighlightColor(requireContext().getColor(android.R.color.transparent));

        tvAgree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                // The sheet is dismissed after the callback, so the listener runs while the sheet
                // is still attached.
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onClick(String value) {
        Intent intent;
        Bundle bundle;
        // Both cases put a URL and a localized title into a Bundle for WebViewActivity; any other
        // key falls through with no action.
        switch (value) {
            case "agreement":
                intent = new Intent(requireActivity(),
                        WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/user_agreement.html");
                bundle.putString("title", getString(R.string.web_user_agreement));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "privacy_policy":
                intent = new Intent(requireActivity(),
                        WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/privacy_policy.html");
                bundle.putString("title", getString(R.string.web_privacy_policy));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
