/*
 * Sends the scheme saved in DidoUserManager through WeightGenerationViewModel and animates a
 * counter with a main-thread Handler. tick adds 1 every 30 ms up to 99, which takes about three
 * seconds, and then stops posting. The generationResult observer either cancels the ticks and
 * opens the retry dialog on failure, or restarts tick on success once the count already rests at
 * 99. Reaching 100 posts two messages to the activity-scoped MainViewModel. The progress field is
 * shared by tick, the observer and generate, all on the main thread.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.DialogWeightPlanGenerationBinding;
import com.renrilin.health.databinding.FragmentWeightGenerationProgressBinding;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.widget.CommonDialog;

/**
 * Sends the saved weight scheme and shows its progress: the percentage runs up to 99 % through the
 * three stages and waits there for the server; once the scheme is stored (and the user read again)
 * it reaches 100 % and the weight home opens. A failure offers to send again.
 */
public class FragmentWeightGenerationProgress extends BaseFragment {
    private FragmentWeightGenerationProgressBinding binding;
    private WeightGenerationViewModel viewModel;
    private MainViewModel mainViewModel;
    /**
     * The main looper keeps ticks on the same thread as the LiveData observer, so progress is
     * never touched concurrently.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks(tick) find every pending post; a new method
     * reference each time would not match.
     */
    private final Runnable tick = this::tick;
    private int progress;
    private CommonDialog failDialog;

    @Override
    protected View getLayout() {
        binding = FragmentWeightGenerationProgressBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(WeightGenerationViewModel.class);
        binding.setVariable(48, viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        viewModel.generationResult.observe(getViewLifecycleOwner(), success -> {
            // Null, which generate sets, matches neither branch and is ignored.
            if (Boolean.FALSE.equals(success)) {
                handler.removeCallbacks(tick);
                showFailDialog();
            } else if (Boolean.TRUE.equals(success) && progress >= 99) {
                tick();
            }
        });
        generate();
    }

    @Override
    protected void initData(Context context) {

    }

    private void generate() {
        progress = 0;
        // Clearing the old result stops a TRUE or FALSE from an earlier attempt from deciding this
        // one. The observer receives this null and ignores it.
        viewModel.generationResult.setValue(null);
        viewModel.generationWeightScheme(DidoUserManager.getInstance().getWeightScheme());
        // A retry comes here only after the failure branch removed pending ticks, so only one
        // chain ever runs.
        handler.post(tick);
    }

    private void tick() {
        // At 99 with no success yet, tick returns without posting, so the count waits. With
        // success it jumps to 100.
        if (progress < 99) {
            progress++;
        } else if (Boolean.TRUE.equals(viewModel.generationResult.getValue())) {
            progress = 100;
        } else {
            return;
        }
        viewModel.generationProgress.set(progress + "%");
        binding.circleProgress.setProgress(progress);
        // Stage two shows from 34 %, stage three from 67 %, and both stay visible at 100.
        viewModel.twoVisibility.setValue(progress > 33 ? View.VISIBLE : View.GONE);
        viewModel.threeVisibility.setValue(progress > 66 ? View.VISIBLE : View.GONE);
        if (progress < 100) {
            handler.postDelayed(tick, 30);
        } else {
            // 方案已生成：回到体重首页并刷新用户数据
            mainViewModel.getDataCommunicationMutableLiveData().setValue(
                    new MainViewModelDataCommunication(Constant.ACTION_REFRESH_TARGET_WEIGHT, null));
            // setValue delivers to active observers at once, so both actions are seen in order; an
            // inactive observer would get only this last one.
            mainViewModel.getDataCommunicationMutableLiveData().setValue(
                    new MainViewModelDataCommunication(Constant.ACTION_START_WEIGHT_TAB, null));
        }
    }

    private void showFailDialog() {
        // Built once and reused on later failures. Being not cancelable, it closes only through
        // its buttons.
        if (failDialog == null) {
            DialogWeightPlanGenerationBinding dialogBinding = DialogWeightPlanGenerationBinding.inflate(getLayoutInflater());
            failDialog = new CommonDialog(requireContext(), dialogBinding.getRoot());
            failDialog.setGravity(Gravity.CENTER);
            failDialog.setWidthPercentDefault();
            failDialog.setCancelable(false);
            dialogBinding.txtTip.setText("方案生成失败，请重试");
            dialogBinding.txtConfirm.setOnClickListener(v -> {
                failDialog.dismissDialog();
                // Retrying restarts from 0 % with a fresh request.
                generate();
            });
            View.OnClickListener back = v -> {
                failDialog.dismissDialog();
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
            };
            dialogBinding.txtCancel.setOnClickListener(back);
            dialogBinding.ivDismiss.setOnClickListener(back);
        }
        failDialog.showDialog();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed so none touches the binding after the view is gone.
        handler.removeCallbacks(tick);
        super.onDestroyView();
    }
}
