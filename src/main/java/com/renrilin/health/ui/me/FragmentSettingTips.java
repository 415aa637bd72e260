/*
 * Builds a settings screen with a vertical list of five fixed labels and a separate logout button.
 * A row click does one of three things: it switches the activity's main fragment through the
 * shared MainViewModel, opens WebViewActivity with a URL and title, or opens a confirmation dialog
 * in its server-side mode. The dialog's confirm button has two paths. The local path clears stored
 * preferences and restarts at GuideActivity at once. The server path calls userLogout, and its
 * outcome comes back through getLogoutLiveData, which initData observes before dealWithLogout runs
 * the same clean-up.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrilin.health.R;
import com.renrilin.health.adapter.SettingTipsAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnClickLongTimeEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentSettingTipsBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.guide.GuideActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentSettingTips extends BaseFragment {

    private FragmentSettingTipsBinding binding;
    private SettingTipsAdapter adapter;
    /**
     * Row labels in display order. Their index is the position that onItemClick switches on, so
     * reordering them changes which action each row runs.
     */
    private List<String> beans = new ArrayList<>();
    private MainViewModel mainViewModel;

    @Override
    protected View getLayout() {
        // initView and initData both use binding and mainViewModel, so they depend on this having
        // run first.
        binding = FragmentSettingTipsBinding.inflate(getLayoutInflater());
        // The view model is scoped to the activity, so values set on it here are seen by anything
        // in that activity that observes the same instance.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("设置");
        beans.add("账号与安全");
        beans.add("关于我们");
        beans.add("用户协议");
        beans.add("隐私政策");
        beans.add("用户注销");
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recySettingTips.setLayoutManager(manager);
        adapter = new SettingTipsAdapter(beans, R.layout.item_setting_tips);
        binding.recySettingTips.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 4 match the order of beans. Any other position falls through with
                // no action.
                switch (position) {
                    case 0:
                        // Rows 0 and 1 don't navigate themselves. They publish a FragmentMainType
                        // value for an observer of the shared view model to act on.
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_RE_BINDING);
                        break;
                    case 1:
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_ABOUT);
                        break;
                    case 2:
                        // Rows 2 and 3 open the same web activity. They differ only in the URL and
                        // the title string resource passed under the keys URL and title.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("URL", "https://app.watchvendor.example/user_agreement.html");
                        bundle2.putString("title", getString(R.string.web_user_agreement));
                        toClass(requireActivity(), WebViewActivity.class, bundle2);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("URL", "https://app.watchvendor.example/privacy_policy.html");
                        bundle3.putString("title", getString(R.string.web_privacy_policy));
                        toClass(requireActivity(), WebViewActivity.class, bundle3);
                        break;
                    case 4:
                        // Passing false selects the dialog's server-side branch, whose result
                        // arrives later through the logout LiveData.
                        showLogoutDialog("确定注销您的账号？", false);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        binding.btnLogout.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Passing true selects the local sign-out branch, which needs no server response.
                showLogoutDialog("确定退出账号？", true);
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // The observer is bound to the view's lifecycle. Only a true value triggers the clean-up;
        // a false value is ignored.
        mainViewModel.getLogoutLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    dealWithLogout();
                }
            }
        });
    }

    /**
     * Runs after the logout LiveData delivers true. It removes the alias, wipes the app's shared
     * preferences and starts GuideActivity. The host activity is finished last because toClass
     * still needs it to start the guide screen.
     */
    private void dealWithLogout() {
        mainViewModel.deleteAlias();
        SharePreferenceUtils.clear(MyApplication.getInstance());
        toClass(requireActivity(), GuideActivity.class);
        ToastUtils.show("账号已注销");
        requireActivity().finish();
    }

    /**
     * Shows a centered dialog built from dialog_logout with the given prompt. Close and cancel
     * only dismiss it. isLogout decides what confirm does: true signs out locally at once, false
     * asks the server through userLogout and leaves the rest to the logout observer.
     */
    private void showLogoutDialog(String tips, boolean isLogout) {
        View contentView = View.inflate(requireActivity(), R.layout.dialog_logout, null);
        CommonDialog dialog = new CommonDialog(requireActivity(), contentView);
        dialog.setGravity(Gravity.CENTER);
        // The dialog is shown before its views are looked up. The listeners are attached to the
        // inflated contentView that the dialog displays.
        dialog.showDialog();
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.iv_close);
        imgClose.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dialog.dismissDialog();
            }
        });
        AppCompatButton btnCancel = (AppCompatButton) contentView.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = (AppCompatButton) contentView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickLongTimeEvent() {
            @Override
            public void singleClick(View view) {
                if (isLogout) {
                    // The local sign-out first publishes ACTION_REQUEST_TURN_ON_MESSAGE_LISTENING
                    // with false. It then repeats the steps of dealWithLogout, except that the
                    // dialog is dismissed before the activity finishes.
                    publishMessage(MessageWrap.ACTION_REQUEST_TURN_ON_MESSAGE_LISTENING, false);
                    mainViewModel.deleteAlias();
                    SharePreferenceUtils.clear(MyApplication.getInstance());
                    toClass(requireActivity(), GuideActivity.class);
                    ToastUtils.show("退出成功");
                    dialog.dismissDialog();
                    requireActivity().finish();
                } else {
                    // The dialog closes right away. Nothing more happens here until the logout
                    // LiveData delivers true.
                    mainViewModel.userLogout();
                    dialog.dismissDialog();
                }
            }
        });

        btnCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dialog.dismissDialog();
            }
        });
    }

}
