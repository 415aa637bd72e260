/*
 * Lets the user set their current weight and, optionally, their body fat as step two of four in
 * building a weight plan, then passes the plan on. initView fills the view model's display strings
 * from the plan saved in DidoUserManager, falling back to the user profile. The pickers and
 * goNextPage parse those strings back into numbers, so the text format (a number followed by "kg"
 * or "%") is what links them. Picked values are written into the weightScheme field and saved at
 * once. goNextPage also posts the plan on MainViewModel's shared LiveData and switches the main
 * screen to the edit-weight fragment. The weightScheme field is assigned only by the observer set
 * up in observe(), from a communication that carries ACTION_START_WEIGHT_GENERATION.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerStringListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentUpdateWeightBinding;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.UpdateWeightViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.ToastUtils;

public class FragmentUpdateWeight extends BaseFragment {


    private FragmentUpdateWeightBinding binding;

    private MyOnClickEvent myOnClickEvent;

    private UpdateWeightViewModel viewModel;


    /**
     * Scoped to the activity, so it is shared with the other fragments of the flow; the fragment's
     * own viewModel only holds the display strings and selection flags.
     */
    private MainViewModel mainViewModel;

    /**
     * 体重生成的方案
     */
    private GenerationWeightSchemeRequestBody weightScheme;

    /**
     * Both pickers are built lazily on first use and reused afterwards, so their preselection is
     * computed only once, from the text shown at that moment.
     */
    private OptionsPickerView weightPicker;

    private OptionsPickerView bodyFatPicker;


    @Override
    protected View getLayout() {
        binding = FragmentUpdateWeightBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(UpdateWeightViewModel.class);
        myOnClickEvent = new MyOnClickEvent();
        // Hands the click handler and the view model to the layout through its binding variables.
        binding.setVariable(35, myOnClickEvent);
        binding.setVariable(48, viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(View view) {
        // This local plan is read only here, to prefill the view; later writes go to the
        // weightScheme field instead.
        GenerationWeightSchemeRequestBody weightScheme = DidoUserManager.getInstance().getWeightScheme();
        Float weight = weightScheme.getWeight();
        // With no weight in the saved plan, the profile weight is shown instead; in both branches
        // weightSelect ends up true, so weight always starts as a chosen value.
        if (weight == null) {
            String value_1 = "0.0";
            double weightValue = DidoUserManager.getInstance().getUser().getWeight();
            String weightFormat = AppUtil.format(value_1, weightValue);
            String weightStr = weightFormat + "kg";
            viewModel.weight.set(weightStr);
            viewModel.weightSelect.set(true);
        } else {
            String value_1 = "0.0";
            String weightFormat = AppUtil.format(value_1, weight);
            String weightStr = weightFormat + "kg";
            viewModel.weight.set(weightStr);
            viewModel.weightSelect.set(true);
        }
        Float bodyFatRatio = weightScheme.getBodyFatRatio();
        // Body fat is optional: the profile value is used only if it is positive, otherwise the
        // placeholder text is shown and bodySelect is false, which later keeps showBodyFatPicker
        // from parsing it.
        if (bodyFatRatio == null) {
            //预设了 且值 > 0
            Double value = DidoUserManager.getInstance().getUser().getBodyFatRatio();
            if (value > 0) {
                String value_1 = "0.0";
                String bodyFatFormat = AppUtil.format(value_1, value);
                String bodyFatStr = bodyFatFormat + "%";
                viewModel.bodyFat.set(bodyFatStr);
                viewModel.bodySelect.set(true);
            } else {
                viewModel.bodyFat.set("点击选择");
                viewModel.bodySelect.set(false);
            }
        } else {
            String value_1 = "0.0";
            String bodyFatFormat = AppUtil.format(value_1, bodyFatRatio);
            String bodyFatStr = bodyFatFormat + "%";
            viewModel.bodyFat.set(bodyFatStr);
            viewModel.bodySelect.set(true);
        }
        setProgress();
        // The observer is registered after the prefill; it is what assigns the weightScheme field
        // used by goNextPage and the picker callbacks.
        observe();
    }

    private void observe() {
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication communication) {
                // Only this action carries a plan, and other actions on the shared LiveData are
                // ignored; goNextPage posts this same action, so the observer also receives the
                // fragment's own post.
                if (communication.getAction() == Constant.ACTION_START_WEIGHT_GENERATION) {
                    weightScheme = (GenerationWeightSchemeRequestBody) communication.getObject();
                }
            }
        });
    }


    private void setProgress() {
        SpannableString spanStr = new SpannableString("2/4");//创建对象
        // Colours only the first character, the current step number, out of "2/4".
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3ec5d5)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//创建颜色对象
        binding.txtProgress.setText(spanStr);
    }


    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            // Dispatches by view id; any other id is ignored.
            switch (v.getId()) {
                case R.id.txt_previous_step:
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                    break;
                case R.id.txt_next_step:
                    goNextPage();
                    break;
                case R.id.constraint_weight:
                    showWeightPicker();
                    break;
                case R.id.constraint_body_fat_rate:
                    showBodyFatPicker();
                    break;
            }
        }
    }


    private void goNextPage() {

        // The placeholder check guards the parse below, which expects weight text ending in the
        // two characters "kg" and cuts them off, e.g. "65.5kg" becomes "65.5".
        if (TextUtils.equals(viewModel.weight.get(), "点击选择")) {
            ToastUtils.show("请选择您的体重");
            return;
        }
        String weightText = viewModel.weight.get();
        String substring = weightText.substring(0, weightText.length() - 2);
        try {
            float weight = Float.parseFloat(substring);
            weightScheme.setWeight(weight);
            String bodyFatText = viewModel.bodyFat.get();
            // Body fat is written only if one was chosen; its single "%" suffix is cut off, e.g.
            // "22.5%" gives 22.5.
            if (!TextUtils.equals(bodyFatText, "点击选择")) {
                String bfText = bodyFatText.substring(0, bodyFatText.length() - 1);
                float bodyFat = Float.parseFloat(bfText);
                weightScheme.setBodyFatRatio(bodyFat);
            }
            // The plan is published on the shared LiveData and saved before the main screen is
            // switched to the edit-weight fragment.
            MainViewModelDataCommunication communication = new MainViewModelDataCommunication(Constant.ACTION_START_WEIGHT_GENERATION, weightScheme);
            mainViewModel.getDataCommunicationMutableLiveData().setValue(communication);
            KLog.d(weightScheme.toString());
            DidoUserManager.getInstance().saveWeightScheme(weightScheme);
            mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_EDIT_WEIGHT);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.show("数据异常，请退出重试");
        }
    }

    /**
     * 显示体重选择弹窗
     */
    private void showWeightPicker() {
        if (weightPicker != null) {
            weightPicker.show();
            return;
        }
        weightPicker = PickerUtil.initWeightPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                // returnData makes the picker report its current selection, and the picker is
                // dismissed afterwards.
                weightPicker.returnData();
                weightPicker.dismiss();
            }

            @Override
            public void onCancel() {
                weightPicker.dismiss();
            }

            @Override
            public void onStringSelect(String selectTime) {
                // The picked text replaces the display value and is parsed straight back, without
                // "kg", into the plan, which is saved at once rather than waiting for the
                // next-step button.
                viewModel.weight.set(selectTime);
                viewModel.weightSelect.set(true);

                String weightText = viewModel.weight.get();
                String substring = weightText.substring(0, weightText.length() - 2);
                weightScheme.setWeight(Float.parseFloat(substring));
                DidoUserManager.getInstance().saveWeightScheme(weightScheme);
            }
        });

        // Preselects the picker from the current text, assuming a whole part, one decimal digit
        // and "kg": for "65.5kg" the first column gets 65 - 1 = 64 (so index 0 means 1) and the
        // second gets 5.
        String weightText = viewModel.weight.get();
        String substring = weightText.substring(0, weightText.length() - 4);
        Integer oneIndex = Integer.parseInt(substring) - 1;
        Integer twoIndex = Integer.parseInt(weightText.substring(weightText.length() - 3, weightText.length() - 2));
        weightPicker.setSelectOptions(oneIndex, twoIndex, 0);


    }

    /**
     * 显示体脂肪选择器
     */
    private void showBodyFatPicker() {
        if (bodyFatPicker != null) {
            bodyFatPicker.show();
            return;
        }
        bodyFatPicker = PickerUtil.initBodyFatPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                bodyFatPicker.returnData();
                bodyFatPicker.dismiss();
            }

            @Override
            public void onCancel() {
                bodyFatPicker.dismiss();
            }

            @Override
            public void onStringSelect(String selectTime) {
                // Same flow as the weight picker, but with the one-character "%" suffix stripped
                // before parsing.
                viewModel.bodyFat.set(selectTime);
                viewModel.bodySelect.set(true);
                String bodyFatText = viewModel.bodyFat.get();
                String substring = bodyFatText.substring(0, bodyFatText.length() - 1);
                weightScheme.setBodyFatRatio(Float.parseFloat(substring));
                DidoUserManager.getInstance().saveWeightScheme(weightScheme);
            }
        });
        // Only a chosen value is parsed for preselection; while the placeholder is shown, the
        // picker keeps its default position.
        Boolean aBoolean = viewModel.bodySelect.get();
        if (aBoolean) {
            String bodyFatText = viewModel.bodyFat.get();
            // Assumes a whole part, one decimal digit and "%": for "22.5%" the first column gets
            // 22 - 5 = 17 (so index 0 means 5) and the second gets 5.
            String substring = bodyFatText.substring(0, bodyFatText.length() - 3);
            Integer oneIndex = Integer.parseInt(substring) - 5;
            KLog.d("oneIndex = " + oneIndex);
            Integer twoIndex = Integer.parseInt(bodyFatText.substring(bodyFatText.length() - 2, bodyFatText.length() - 1));
            KLog.d("twoIndex = " + twoIndex);
            bodyFatPicker.setSelectOptions(oneIndex, twoIndex, 0);
        }
    }
}
