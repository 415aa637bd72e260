/*
 * Form for recording one weight measurement: date, time, weight and body fat rate. initView
 * prefills every field from the current clock and the logged-in user's stored weight and body fat.
 * Taps go through MyOnClickEvent, which opens pickers that write formatted strings back into
 * AddWeightViewModel. Confirming strips the unit suffixes, parses floats and calls
 * insertUserWeight. When updateTargetWeight later turns true, the shared MainViewModel is told to
 * refresh the target weight and the back stack is popped.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.base.OnPickerStringListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentAddWeightBinding;
import com.renrilin.health.network.request.InsertUserWeightRequestBody;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.AddWeightViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.ToastUtils;

import java.util.Date;

public class FragmentAddWeight extends BaseFragment {
    private FragmentAddWeightBinding binding;
    private OptionsPickerView weightPicker;
    private OptionsPickerView bodyFatPicker;
    private TimePickerView birthdayPicker;
    private TimePickerView datePicker;
    private MainViewModel mainViewModel;
    private AddWeightViewModel viewModel;
    private MyOnClickEvent myOnClickEvent;

    @Override
    protected View getLayout() {
        binding = FragmentAddWeightBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        // Both view models are scoped to the activity, so their state outlives this fragment and
        // is shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AddWeightViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mBinding = binding;
        myOnClickEvent = new MyOnClickEvent();
        // data binding variable ids: click event and view model
        binding.setVariable(35, myOnClickEvent);
        binding.setVariable(48, viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(View view) {
        // One timestamp feeds both the date and the time strings, so the two prefilled values
        // refer to the same instant.
        long currentTime = System.currentTimeMillis();
        String str_currentTime_yyyy_MM_dd = DateUtil.getDateToString(currentTime, "yyyy-MM-dd");
        viewModel.birthday.set(str_currentTime_yyyy_MM_dd);
        viewModel.birthdaySelected.set(true);
        String str_currentTime_HH_mm_ss = DateUtil.getDateToString(currentTime, "HH:mm:ss");
        viewModel.date.set(str_currentTime_HH_mm_ss);
        viewModel.dateSelected.set(true);
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        // The "kg" suffix is exactly two characters and later code strips it by length, e.g.
        // stored weight 65 becomes "65.0kg" here and "65.0" on submit.
        viewModel.weight.set(AppUtil.format("0.0", user.getWeight()) + "kg");
        viewModel.weightSelect.set(true);
        // The "%" suffix is one character, stripped by length on submit and when presetting the
        // picker.
        viewModel.bodyFat.set(AppUtil.format("0.0", user.getBodyFatRatio()) + "%");
        viewModel.bodySelect.set(true);
        // Resetting to false matters because the view model is activity-scoped and LiveData
        // replays its last value to a new observer, so a true left from an earlier insert would
        // otherwise pop the back stack immediately.
        viewModel.getUpdateTargetWeight().setValue(false);
        observe();
    }

    private void observe() {
        // When a weight insert reports true, the main view model is told to refresh the target
        // weight and ACTION_REMOVE_BACKSTACK is published.
        viewModel.getUpdateTargetWeight().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                MainViewModelDataCommunication dataCommunication = new
                        MainViewModelDataCommunication(Constant.ACTION_REFRESH_TARGET_WEIGHT, null);
                mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
            }
        });
    }

    private void addWeight() {
        // Each field is checked in order against the placeholder text; the first one still showing
        // it raises a toast and aborts the submit.
        if (TextUtils.equals(viewModel.birthday.get(), "点击选择")) {
            ToastUtils.show("请选择您的测量日期");
            return;
        }
        if (TextUtils.equals(viewModel.date.get(), "点击选择")) {
            ToastUtils.show("请选择您的测量时间");
            return;
        }
        if (TextUtils.equals(viewModel.weight.get(), "点击选择")) {
            ToastUtils.show("请选择您的体重");
            return;
        }
        if (TextUtils.equals(viewModel.bodyFat.get(), "点击选择")) {
            ToastUtils.show("请选择您的体脂率");
            return;
        }
        // Date and time are joined with a space, giving "yyyy-MM-dd HH:mm:ss" from the formats
        // used by the pickers and initView.
        String dateTime = viewModel.birthday.get() + " " + viewModel.date.get();
        String weightString0 = viewModel.weight.get();
        // Removing the last two characters drops "kg"; parseFloat throws NumberFormatException if
        // the remaining text is not numeric.
        String weightString1 = weightString0.substring(0, weightString0.length() - 2);
        String str_bodyFat0 = viewModel.bodyFat.get();
        // Removing the last character drops "%", e.g. "20.5%" becomes "20.5" and then 20.5f.
        String str_bodyFat1 = str_bodyFat0.substring(0, str_bodyFat0.length() - 1);
        InsertUserWeightRequestBody requestBody = new InsertUserWeightRequestBody(dateTime, Float.parseFloat(weightString1),
                Float.parseFloat(str_bodyFat1));
        KLog.d(requestBody.toString());
        viewModel.insertUserWeight(requestBody);
    }

    /**
     * Dispatches taps by view id; ids not listed are ignored, and the weigh icon only shows a
     * toast.
     */
    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.constraint_date_of_measure:
                    showChooseBirthday();
                    break;
                case R.id.constraint_measuring_time:
                    showHourMinutes();
                    break;
                case R.id.constraint_weight:
                    showWeightPicker();
                    break;
                case R.id.constraint_body_fat_rate:
                    showBodyFatPicker();
                    break;
                case R.id.txt_confirm_add:
                    addWeight();
                    break;

                case R.id.iv_weigh:
                    ToastUtils.show("开发中");
                    break;
            }
        }
    }

    /**
     * The picker is built once and kept; later taps reuse it and keep its last wheel position.
     * onConfirm calls returnData before dismiss so the selected date reaches onTimeSelect, which
     * stores it as yyyy-MM-dd.
     */
    private void showChooseBirthday() {
        if (birthdayPicker != null) {
            birthdayPicker.show();
            return;
        }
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
                String str = DateUtil.getDateToString(date.getTime(), "yyyy-MM-dd");
                viewModel.birthday.set(str);
                viewModel.birthdaySelected.set(true);
            }
        });
    }

    /**
     * Same lazy, reuse-once pattern as the date picker, but the selection is stored as HH:mm:ss.
     */
    private void showHourMinutes() {
        if (datePicker != null) {
            datePicker.show();
            return;
        }
        datePicker = PickerUtil.initDate(getContext(), new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                datePicker.returnData();
                datePicker.dismiss();
            }

            @Override
            public void onCancel() {
                datePicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                String str = DateUtil.getDateToString(date.getTime(), "HH:mm:ss");
                viewModel.date.set(str);
                viewModel.dateSelected.set(true);
            }
        });
    }

    private void showWeightPicker() {
        if (weightPicker != null) {
            weightPicker.show();
            return;
        }
        weightPicker = PickerUtil.initWeightPicker(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                weightPicker.returnData();
                weightPicker.dismiss();
            }

            @Override
            public void onCancel() {
                weightPicker.dismiss();
            }

            @Override
            public void onStringSelect(String str) {
                viewModel.weight.set(str);
                viewModel.weightSelect.set(true);
            }
        });
        // The wheel is preset from the prefilled weight only when the picker is first built. For
        // "65.0kg": stripping "kg" gives "65.0", the integer part "65" and the decimal digit "0",
        // so the options become (64, 0, 0). This makes wheel index 0 correspond to 1 kg and
        // assumes exactly one decimal digit.
        String weight = viewModel.weight.get();
        weight = weight.substring(0, weight.length() - 2);
        Integer integer = Integer.parseInt(weight.substring(0, weight.length() - 2));
        Integer integer2 = Integer.parseInt(weight.substring(weight.length() - 1));
        weightPicker.setSelectOptions(integer - 1, integer2, 0);
    }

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
            public void onStringSelect(String str) {
                viewModel.bodyFat.set(str);
                viewModel.bodySelect.set(true);
            }
        });
        // The body fat preset follows the same scheme with a one-character suffix and an offset of
        // 5. For "20.5%": stripping gives "20.5", i1 = 20 and i2 = 5, so the options become (15,
        // 5, 0), making index 0 correspond to 5 percent.
        String fat = viewModel.bodyFat.get();
        fat = fat.substring(0, fat.length() - 1);
        Integer i1 = Integer.parseInt(fat.substring(0, fat.length() - 2));
        Integer i2 = Integer.parseInt(fat.substring(fat.length() - 1));
        bodyFatPicker.setSelectOptions(i1 - 5, i2, 0);
    }
}
