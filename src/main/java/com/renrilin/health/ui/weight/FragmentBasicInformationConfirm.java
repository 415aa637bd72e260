/*
 * Collects the user's sex, birthday, height and diabetes answer before a weight scheme is
 * generated. initView fills the view model's observable display strings either from the stored
 * user profile, with defaults, or from a previously saved scheme. Each row's click opens a picker
 * that is built once and whose callbacks write the chosen string back into the view model.
 * goNextPage rejects any field still showing the placeholder, turns the strings back into numeric
 * codes on a scheme, posts it to the activity-scoped MainViewModel, saves it and switches the main
 * fragment type.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.base.OnPickerStringListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentBasicInformationConfirmBinding;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.BasicInformationConfirmViewModel;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 体重计算-确认基本信息
 */
public class FragmentBasicInformationConfirm extends BaseFragment {
    private FragmentBasicInformationConfirmBinding binding;
    private BasicInformationConfirmViewModel viewModel;
    private MyOnClickEvent myOnClickEvent;
    private MainViewModel mainViewModel;
    /**
     * Pickers are built on the first click and kept, so later clicks only show them again and
     * their default rows are set only once.
     */
    private TimePickerView birthdayPicker;
    private OptionsPickerView sexPicker;
    private OptionsPickerView heightPicker;
    private OptionsPickerView isDiabetesPicker;

    /**
     * These hold the values loaded in initView and supply the pickers' default rows; picker
     * selections update only the view model strings, never these fields.
     */
    int sex;
    int height;
    int isDiabetesMellitu;
    String birthday;

    /**
     * Scheme from DidoUserManager; null means none was saved, which selects the profile-based path
     * in initView.
     */
    GenerationWeightSchemeRequestBody weightScheme;

    @Override
    protected View getLayout() {
        binding = FragmentBasicInformationConfirmBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so the values goNextPage sets are seen by observers outside this
        // fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Scoped to this fragment; it holds the display strings and selected flags that the layout
        // binds to.
        viewModel = new ViewModelProvider(this).get(BasicInformationConfirmViewModel.class);
        binding.setLifecycleOwner(this);
        mBinding = binding;
        myOnClickEvent = new MyOnClickEvent();

        // 数据绑定变量：点击事件、视图模型
        binding.setVariable(35, myOnClickEvent);
        binding.setVariable(48, viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        setProgress();

        weightScheme = DidoUserManager.getInstance().getWeightScheme();

        if (weightScheme == null) {
            /*
             * 第一次进入页面时，从本地个人信息中获取基本信息，并填充到布局中，供用户选择确认。
             * */
            UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
            // With no user or no recorded sex, the code defaults to 1, which is shown as male.
            sex = 1;
            if (user != null && user.getSex() != null) {
                sex = user.getSex();
            }
            // A stored code other than 0 or 1 matches neither branch, leaving the sex fields as
            // the view model started them.
            if (sex == 0) {
                viewModel.sex.set("女");
                viewModel.sexSelected.set(true);
            } else if (sex == 1) {
                viewModel.sex.set("男");
                viewModel.sexSelected.set(true);
            }

            if (user != null) {
                height = user.getHeight();
                birthday = user.getBirthday();
            } else {
                // With no user, birthday stays null here and is replaced by the default date
                // below.
                height = 160;
            }

            // A missing or empty birthday falls back to a fixed date, so the birthday row is
            // always shown as chosen.
            if (birthday == null || TextUtils.isEmpty(birthday)) {
                birthday = "1999-01-01";
            }

            // The "cm" suffix matters: goNextPage drops the last two characters to parse the
            // number back, e.g. 160 becomes "160cm" and then 160.
            viewModel.height.set(height + "cm");
            viewModel.heightSelected.set(true);

            // The diabetes answer is not taken from the profile, so on a first visit goNextPage
            // blocks until the user picks it.
            viewModel.isDiabetes.set("点击选择");
            viewModel.isDiabetesSelected.set(false);

            viewModel.birthday.set(birthday);
            viewModel.birthdaySelected.set(true);

        } else {
            /*
             * 已保存过体重方案时，从已保存的方案中获取基本信息，填充到布局中。
             * */
            initWeightScheme();
        }

        setOnClickListener();
    }

    /**
     * Reverses goNextPage's encoding: a sex code other than 0 shows as male, and a diabetes code
     * other than 0 shows as yes.
     */
    private void initWeightScheme() {
        sex = weightScheme.getSex();
        height = weightScheme.getHeight();
        isDiabetesMellitu = weightScheme.getIsDiabetesMellitu();
        birthday = weightScheme.getBirthday();

        if (sex == 0) {
            viewModel.sex.set("女");
        } else {
            viewModel.sex.set("男");
        }
        viewModel.sexSelected.set(true);

        viewModel.height.set(height + "cm");
        viewModel.heightSelected.set(true);

        if (isDiabetesMellitu == 0) {
            viewModel.isDiabetes.set("否");
        } else {
            viewModel.isDiabetes.set("是");
        }
        viewModel.isDiabetesSelected.set(true);

        viewModel.birthday.set(birthday);
        viewModel.birthdaySelected.set(true);

    }

    /**
     * All five views share one handler, which dispatches on the view id.
     */
    private void setOnClickListener() {
        binding.constraintSex.setOnClickListener(myOnClickEvent);
        binding.constraintBirthday.setOnClickListener(myOnClickEvent);
        binding.constraintHeight.setOnClickListener(myOnClickEvent);
        binding.constraintBiabetes.setOnClickListener(myOnClickEvent);
        binding.txtNextStep.setOnClickListener(myOnClickEvent);
    }

    private void setProgress() {
        // Step indicator: the span covers only index 0 to 1, coloring the leading "1" and leaving
        // "/4" unstyled.
        SpannableString ss = new SpannableString("1/4");
        ForegroundColorSpan redColor = new ForegroundColorSpan(getResources().getColor(R.color.color_3ec5d5));
        ss.setSpan(redColor, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtProgress.setText(ss);
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    protected void initData(Context context) {

    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            // Ids not listed fall through and nothing happens.
            switch (v.getId()) {
                case R.id.constraint_sex:
                    // 选择性别
                    showChooseSex();
                    break;
                case R.id.constraint_birthday:
                    // 选择生日
                    showChooseBirthday();
                    break;
                case R.id.constraint_height:
                    // 选择身高
                    showHeight();
                    break;
                case R.id.constraint_biabetes:
                    // 选择是否患有糖尿病
                    showDiabetesPicker();
                    break;
                case R.id.txt_next_step:
                    // 进入下一步
                    goNextPage();
                    break;
            }
        }
    }

    private void goNextPage() {
        // Checks run in the order sex, birthday, height, diabetes; the first field still showing
        // the placeholder triggers a toast and stops the step.
        if (TextUtils.equals(viewModel.sex.get(), "点击选择")) {
            // 如果性别为点击选择
            ToastUtils.show("请选择您的性别");
            return;
        }
        if (TextUtils.equals(viewModel.birthday.get(), "点击选择")) {
            ToastUtils.show("请选择您的生日");
            return;
        }
        if (TextUtils.equals(viewModel.height.get(), "点击选择")) {
            ToastUtils.show("请选择您的身高");
            return;
        }
        if (TextUtils.equals(viewModel.isDiabetes.get(), "点击选择")) {
            ToastUtils.show("请选择您是否患有糖尿病");
            return;
        }

        // Starts from the saved scheme when there is one, so the update is built on the stored
        // values rather than a blank object.
        GenerationWeightSchemeRequestBody scheme = DidoUserManager.getInstance().getWeightScheme();
        if (scheme == null) {
            scheme = new GenerationWeightSchemeRequestBody();
        }

        // Any value other than "女" is encoded as 1.
        if (TextUtils.equals(viewModel.sex.get(), "女")) {
            scheme.setSex(0);
        } else {
            scheme.setSex(1);
        }

        // Any value other than "否" is encoded as 1.
        if (TextUtils.equals(viewModel.isDiabetes.get(), "否")) {
            scheme.setIsDiabetesMellitu(0);
        } else {
            scheme.setIsDiabetesMellitu(1);
        }

        scheme.setBirthday(viewModel.birthday.get());

        String heightStr = viewModel.height.get();
        // Requires the height string to end in a two-character unit, e.g. "172cm" becomes "172"
        // and then 172.
        scheme.setHeight(Integer.parseInt(heightStr.substring(0, heightStr.length() - 2)));

        // The scheme is posted first, then saved, and the fragment switch comes last.
        MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(Constant.ACTION_START_WEIGHT_GENERATION, scheme);
        mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);

        DidoUserManager.getInstance().saveWeightScheme(scheme);

        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_UPDATE_WEIGHT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showChooseBirthday() {
        // 选择生日
        if (birthdayPicker != null) {
            birthdayPicker.show();
            return;
        }
        // onConfirm calls returnData to push the current wheel value out before dismissing; the
        // result comes back through onTimeSelect.
        birthdayPicker = PickerUtil.initBirthdayPicker(getContext(), new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                birthdayPicker.returnData();
                birthdayPicker.dismiss();
            }

            @Override
            public void onCancel() {
                birthdayPicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                // Stored as yyyy-MM-dd, the same pattern used below to parse the default date.
                String str_date = DateUtil.getDateToString(date.getTime(), "yyyy-MM-dd");
                viewModel.birthday.set(str_date);
                viewModel.birthdaySelected.set(true);
            }
        });

        // 根据已选的值设置为默认值
        if (viewModel.birthdaySelected.get()) {
            try {
                Date date = DateUtil.getStringToDate(birthday, "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthdayPicker.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showChooseSex() {
        // 选择性别
        if (sexPicker != null) {
            sexPicker.show();
            return;
        }
        sexPicker = PickerUtil.initSexPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                sexPicker.returnData();
                sexPicker.dismiss();
            }

            @Override
            public void onCancel() {
                sexPicker.dismiss();
            }

            @Override
            public void onStringSelect(String value) {
                viewModel.sex.set(value);
                viewModel.sexSelected.set(true);
            }
        });

        // 根据已选的值设置为默认值
        if (viewModel.sexSelected.get()) {
            // Sex code 0 preselects row 1, and any other code preselects row 0.
            if (sex == 0) {
                sexPicker.setSelectOptions(1, 0, 0);
            } else {
                sexPicker.setSelectOptions(0, 0, 0);
            }
        }
    }

    private void showDiabetesPicker() {
        // 选择是否患了糖尿病
        if (isDiabetesPicker != null) {
            isDiabetesPicker.show();
            return;
        }
        isDiabetesPicker = PickerUtil.initIsDiabetesPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                isDiabetesPicker.returnData();
                isDiabetesPicker.dismiss();
            }

            @Override
            public void onCancel() {
                isDiabetesPicker.dismiss();
            }

            @Override
            public void onStringSelect(String value) {
                viewModel.isDiabetes.set(value);
                viewModel.isDiabetesSelected.set(true);
            }
        });

        // 根据已选的值设置为默认值
        if (viewModel.isDiabetesSelected.get()) {
            // The default row is chosen from the diabetes answer, so the preselected row follows
            // isDiabetesMellitu: 0 gives row 1, anything else row 0.
            if (isDiabetesMellitu == 0) {
                isDiabetesPicker.setSelectOptions(1, 0, 0);
            } else {
                isDiabetesPicker.setSelectOptions(0, 0, 0);
            }
        }
    }

    private void showHeight() {
        // 选择身高
        if (heightPicker != null) {
            heightPicker.show();
            return;
        }
        heightPicker = PickerUtil.initHeightPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                heightPicker.returnData();
                heightPicker.dismiss();
            }

            @Override
            public void onCancel() {
                heightPicker.dismiss();
            }

            @Override
            public void onStringSelect(String value) {
                viewModel.height.set(value);
                viewModel.heightSelected.set(true);
            }
        });

        // 根据已选的值设置为默认值
        if (viewModel.heightSelected.get()) {
            // Rows are offset by 50 from the height, e.g. height 160 preselects row 110.
            heightPicker.setSelectOptions(height - 50, 0, 0);
        }
    }
}
