package com.renrilin.health.ui.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.app.updater.AppUpdater;
import com.renrilin.health.R;
import com.renrilin.health.adapter.SettingTipsAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.FragmentAboutBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.NetworkUtil;
import com.renrilin.health.widget.CommonDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentAbout extends BaseFragment {
    private FragmentAboutBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Titles shown by the adapter; the click handler maps a row position back to its title, so the
     * order here must match the switch cases.
     */
    private List<String> beans = new ArrayList<>();
    private SettingTipsAdapter adapter;

    @Override
    protected View getLayout() {
        binding = FragmentAboutBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so this fragment shares the same MainViewModel instance and its
        // mUpdateResult with other screens of that activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("关于");
        beans.add("个人信息收集清单");
        beans.add("第三方信息共享清单");
        beans.add("用户协议");
        beans.add("隐私政策");
        LinearLayoutManager lm = new LinearLayoutManager(requireActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recySettingTips.setLayoutManager(lm);
        adapter = new SettingTipsAdapter(beans, R.layout.item_abouts_us_tips);
        binding.recySettingTips.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String title = beans.get(position);
                // Positions 0 to 3 follow the order in which the titles were added; any other
                // position falls through and opens nothing.
                switch (position) {
                    case 0:
                        enterWebView(title, "https://app.vendor.example/personal-data-collection.html");
                        break;
                    case 1:
                        enterWebView(title, "https://app.vendor.example/third-party-sdk-info.html");
                        break;
                    case 2:
                        enterWebView(title, "https://app.vendor.example/user_agreement.html");
                        break;
                    case 3:
                        enterWebView(title, "https://app.vendor.example/privacy_policy.html");
                        break;
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // If formatting the number with replaceString334 throws, the raw constant is shown
        // instead.
        try {
            binding.tvPhoneNumber.setText(AppUtil.replaceString334(Constant.SERVICE_TEL));
        } catch (Exception e) {
            binding.tvPhoneNumber.setText(Constant.SERVICE_TEL);
        }
        binding.tvPhoneNumber.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Constant.SERVICE_TEL);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // The end year comes from the device clock when the view is built, so the range grows with
        // each calendar year.
        String hint ="Copyright  2022-"+ Calendar.getInstance().get(Calendar.YEAR)+"\n示例公司   版权所有";
        binding.tvHint.setText(hint);
    }

    /**
     * WebViewActivity receives the page address under the key "URL" and the screen title under
     * "title".
     */
    private void enterWebView(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("title", title);
        toClass(requireActivity(), WebViewActivity.class, bundle);
    }

    @Override
    protected void initData(Context context) {
        binding.tvVersion.setText("v" + AppUtil.getVerName(requireActivity()));
        mainViewModel.checkAppUpgrade();
        // Observed with the view lifecycle so updates stop once the view is destroyed; a null
        // result or an empty download URL shows no dialog.
        mainViewModel.mUpdateResult.observe(getViewLifecycleOwner(), dao -> {
            if (dao != null && !TextUtils.isEmpty(dao.getDownloadUrl())) {
                showAppUpgradeDialog("v" + dao.getLastAppVersion(), dao.getVersionDesc(), dao.getDownloadUrl(), dao.getMd5());
            }
        });
    }

    private void showAppUpgradeDialog(String versionName, String updateMsg, String url, String md5) {
        View contentView = View.inflate(requireActivity(), R.layout.dialog_app_update, null);
        final CommonDialog dialog = new CommonDialog(requireActivity(), contentView);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercent(0.775f);
        dialog.showDialog();
        TextView tv_version_name = contentView.findViewById(R.id.tv_version_name);
        TextView tv_update_msg = contentView.findViewById(R.id.tv_update_msg);
        tv_version_name.setText(versionName);
        tv_update_msg.setText(updateMsg);
        TextView tv_update = contentView.findViewById(R.id.tv_update);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_update.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // With no network the tap is ignored and the dialog stays open, so the user can
                // try again.
                if (NetworkUtil.isNetDisconnected(MyApplication.getInstance())) {
                    return;
                }
                // The MD5 is handed to AppUpdater together with the URL of the package to
                // download.
                new AppUpdater.Builder(requireActivity()).setUrl(url).setApkMD5(md5).build().start();
                dialog.dismissDialog();
            }
        });
        tv_cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        // Touching outside does not close the dialog, but cancelable stays true, so the back key
        // still does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }
}
