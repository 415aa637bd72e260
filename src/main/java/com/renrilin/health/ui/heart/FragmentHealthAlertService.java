/*
 * Shows a health-alert service screen whose header button opens an options menu for VIP users and
 * otherwise sends them to the VIP purchase page. Both view models are scoped to the host activity,
 * so navigation works by writing a fragment type into MainViewModel rather than starting
 * transactions here. getLayout must run before initView and initData, because both use the binding
 * and view models it creates. The service switch state in HealthAlertServiceVM decides which label
 * the menu's third item shows and what picking it does. Turning the service off needs a dialog
 * confirmation; turning it on does not.
 */
package com.renrilin.health.ui.heart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnConfirmOrCancelListener;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.databinding.FragmentHealthAlertServiceBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.widget.dialog.DidoCommonDialog;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import java.util.ArrayList;
import java.util.Random;

public class FragmentHealthAlertService extends BaseFragment implements OnItemClickListener {
    private FragmentHealthAlertServiceBinding binding;
    private DidoMorePopupWindow didoMorePopupWindow;
    private HealthAlertServiceVM vm;
    private MainViewModel mainViewModel;
    private DidoCommonDialog didoCommonDialog;

    Random random = new Random();

    @Override
    protected View getLayout() {
        binding = FragmentHealthAlertServiceBinding.inflate(getLayoutInflater());
        // Activity scope lets this fragment share VIP status and navigation state with the other
        // fragments of the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        vm = new ViewModelProvider(requireActivity()).get(HealthAlertServiceVM.class);
        binding.setOnClick(new MyOnClickEvent());
        binding.setVm(vm);
        return binding.getRoot();
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View view) {
            final int id = view.getId();
            if (id == R.id.iv_heart_vip) {
                enterVipPage();
            } else if (id == R.id.tv_set) {
                // Setting this value makes the activity's observer swap in the heart-warning
                // screen.
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEART_WARNING);
            }
        }
    }

    private void enterVipPage() {
        VipActivity.startVipActivity(requireContext(), false,3);
    }

    private void showDidoMorePopupWindow(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add("设置预警人");
        list.add("操作指南");
        // A null switch value counts as off, so the menu then offers to turn the service on.
        if (vm.switchLiveData.getValue() != null && vm.switchLiveData.getValue()) {
            list.add("关闭该服务");
        } else {
            list.add("开启该服务");
        }
        // The last two arguments are presumably the popup's offset from the anchor view.
        didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), view, list, -68, 0);
        didoMorePopupWindow.setOnItemClickListener(this);
        didoMorePopupWindow.showPopupWindow();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        didoMorePopupWindow.dismissPopupWindow();
        // Positions follow the order in which showDidoMorePopupWindow filled the list, so
        // reordering those adds changes what each click does.
        switch (position) {
            case 0:
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
                break;
            case 1:
                enterWeb();
                break;
            case 2:
                // The switch is read again at click time rather than trusted from the label shown
                // when the menu opened.
                if (vm.switchLiveData.getValue() != null && vm.switchLiveData.getValue()) {
                    showCloseDialog();
                } else {
                    vm.switchService(true, true);
                }
                break;
        }
    }

    private void enterWeb() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", "https://app.vendor.example/health_warning_guide/index.html");
        bundle.putString("title", "操作指南");
        toClass(requireActivity(), WebViewActivity.class, bundle);
    }

    private void showCloseDialog() {
        if (!isAdded()) return;
        // One dialog is kept and reused; the listener is replaced on each call so it always
        // targets the current view model.
        if (didoCommonDialog == null) {
            didoCommonDialog = new DidoCommonDialog(requireContext());
        }
        didoCommonDialog.setOnConfirmListener(new OnConfirmOrCancelListener() {
            @Override
            public void onCancel() {
                didoCommonDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                vm.switchService(false, true);
            }
        });
        didoCommonDialog.showDialog();
        didoCommonDialog.setMessage("确定关闭健康预警服务吗", false);
        didoCommonDialog.setConfirmTxt("确定");
        didoCommonDialog.setCancelTxt("取消");
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("健康预警服务");
        iv_title_right_1.setVisibility(View.GONE);
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_alert_add);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Boolean.TRUE.equals treats a VIP status that is still null as non-VIP, so
                // unknown status leads to the purchase page.
                if (Boolean.TRUE.equals(mainViewModel.isVipLD.getValue())) {
                    showDidoMorePopupWindow(view);
                } else {
                    enterVipPage();
                }
            }
        });
        initObserver();
    }

    private void initObserver() {
        vm.getStatus().observe(getViewLifecycleOwner(), pair -> {
            // The pair's first flag controls the settings link and the second controls the VIP
            // badge.
            binding.tvSet.setVisibility(pair.first ? View.VISIBLE : View.GONE);
            binding.ivHeartVip.setVisibility(pair.second ? View.VISIBLE : View.GONE);
        });
        vm.number1.observe(getViewLifecycleOwner(), integer -> {
            binding.tv3.setText(String.valueOf(integer));
        });

        vm.number2.observe(getViewLifecycleOwner(), integer -> {
            binding.tv4.setText(String.valueOf(integer));
        });

        mainViewModel.isVipLD.observe(getViewLifecycleOwner(), aBoolean -> {
            // The activity-wide VIP flag is copied into this screen's view model, presumably for
            // use by bindings.
            vm.isVip.setValue(aBoolean);
        });
    }

    @Override
    protected void initData(Context context) {
        // Only requests the switch state; the result arrives later through the observers set up in
        // initView.
        vm.getServiceSwitchStatus();
        long f = getRandom();
        binding.tvF.setText(String.valueOf(f));
        // The total is derived from the counter, e.g. f = 510 gives 2 * 510 + 2323 = 3343.
        binding.tvCount.setText(String.valueOf(2 * f + 2323));
    }

    // Raises the stored display counter by a random step and persists the new value
    private long getRandom() {
        long base = DidoUserManager.getInstance().getFakeData();
        // The width reduces to 11, so the truncated offset is 0 to 10; e.g. base 500 and
        // nextDouble 0.95 give 10.45, so 10, and the result is 510.
        long offset = (long) (random.nextDouble() * (base + 10 - base + 1));
        long result = base + offset;
        // Saving the result makes the next initData start from it, so the shown numbers never go
        // down across visits.
        DidoUserManager.getInstance().saveFakeData(result);
        return result;
    }
}
