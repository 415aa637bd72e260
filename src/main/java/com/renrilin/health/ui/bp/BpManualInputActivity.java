/*
 * Runs the manual blood pressure form. onCreate binds the screen to BpManualInputViewModel and a
 * click handler, and initView seeds the fields with the current date and time and 120/80. The
 * rulers write rounded values back into the view model. The calendar dialog sets the date text and
 * remembers the picked day, the time picker sets the HH:mm text, and confirm joins both into one
 * timestamp for the upload.
 */
package com.renrilin.health.ui.bp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renrilin.health.BR;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.ActivityBpManualInputBinding;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.VibatorUtils;
import com.renrilin.health.widget.dialog.DialogCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Manual blood pressure entry: date, time, systolic and diastolic rulers; one record sent as a single-item batch.
 */
public class BpManualInputActivity extends BaseActivity implements DialogCalendar.OnCalendarSelectListener {
    private ActivityBpManualInputBinding binding;
    private BpManualInputViewModel viewModel;
    private DialogCalendar dialogCalendar;
    private TimePickerView datePicker;
    /**
     * The last picked calendar day, 0 until the first pick. It is fed back to the dialog so the
     * dialog reopens on that day.
     */
    private int year, month, day;
    /**
     * Clock time of the last vibration, used to space out ruler feedback.
     */
    private long vibrateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBpManualInputBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        mBinding = binding;
        viewModel = new ViewModelProvider(this).get(BpManualInputViewModel.class);
        // Layout click bindings go through MyOnClickEvent, which dispatches by view id.
        binding.setVariable(BR.onClick, new MyOnClickEvent());
        binding.setVariable(BR.vm, viewModel);
        setContentView(binding.getRoot());
        // Runs after setContentView, because the override looks up the back button by id.
        initImmersionBar();
        initView();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("手动输入");
        long now = System.currentTimeMillis();
        viewModel.birthday.set(DateUtil.getDateToString(now, "yyyy/MM/dd"));
        viewModel.date.set(DateUtil.getDateToString(now, "HH:mm"));
        // The texts start at the rulers' own start values below, so the fields match the rulers
        // before any drag.
        viewModel.txtHighPressure.set("120");
        viewModel.txtLowPressure.set("80");
        binding.rulerHighPressure.setOnValueChangeListener(value -> onRulerValue(viewModel.txtHighPressure.get(), value, true));
        // Starts at 120, with a range of 60 to 250 in steps of 1. The low ruler uses 80 within 30
        // to 150.
        binding.rulerHighPressure.setValue(120f, 60f, 250f, 1f);
        binding.rulerHighPressure.setUnit("");
        binding.rulerLowPressure.setOnValueChangeListener(value -> onRulerValue(viewModel.txtLowPressure.get(), value, false));
        binding.rulerLowPressure.setValue(80f, 30f, 150f, 1f);
        binding.rulerLowPressure.setUnit("");
    }

    private void onRulerValue(String old, float value, boolean high) {
        // Rounds to whole units, e.g. 119.6 gives "120". The phone vibrates only when that text
        // differs from the stored one and more than Constant.VIBRATE_TIME ms have passed since the
        // last vibration, so a fast drag gives spaced pulses.
        String text = String.valueOf(Math.round(value));
        if (!text.equals(old) && System.currentTimeMillis() - vibrateTime > Constant.VIBRATE_TIME) {
            vibrateTime = System.currentTimeMillis();
            VibatorUtils.Vibrate(this, Constant.VIBRATE_TIME);
        }
        (high ? viewModel.txtHighPressure : viewModel.txtLowPressure).set(text);
    }

    @Override
    protected void initImmersionBar() {
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg));
        findViewById(R.id.iv_back).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.constraint_measuring_date:
                    showDialogCalendar();
                    break;
                case R.id.constraint_measuring_time:
                    showHourMinutes();
                    break;
                case R.id.btn_confirm:
                    insertBpData();
                    break;
            }
        }
    }

    @Override
    public void onCalendarSelect(String date, int year, int month, int day) {
        viewModel.birthday.set(date);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private void insertBpData() {
        // Turns "yyyy/MM/dd" and "HH:mm" into "yyyy-MM-dd HH:mm:ss", with the seconds always 00.
        String time = viewModel.birthday.get().replace("/", "-") + " " + viewModel.date.get() + ":00";
        List<InsertBpDataBatchRequest.BpDataListDTO> list = new ArrayList<>();
        // The record takes the low (diastolic) value before the high one. Integer.valueOf can
        // parse both because the ruler texts are always whole numbers.
        list.add(new InsertBpDataBatchRequest.BpDataListDTO(time, 0,
                Integer.valueOf(viewModel.txtLowPressure.get()), Integer.valueOf(viewModel.txtHighPressure.get())));
        viewModel.insertBpDataBatch(new InsertBpDataBatchRequest(list));
    }

    private void showDialogCalendar() {
        if (dialogCalendar == null) {
            // Built once. Its top offset is the title bar's bottom minus the status bar height, so
            // the dialog opens just under the title.
            dialogCalendar = new DialogCalendar(this, Gravity.TOP, binding.commonTitle.getRoot().getBottom() - AppUtil.getStatusBarHeight(this));
            dialogCalendar.setOnCalendarSelectListener(this);
        }
        // Restores the last picked day each time the dialog opens.
        dialogCalendar.setDate(year, month, day);
        dialogCalendar.showDialog();
    }

    private void showHourMinutes() {
        // The picker is built on first use and reused after that.
        if (datePicker != null) {
            datePicker.show();
            return;
        }
        datePicker = PickerUtil.initMonthAndMinute(this, new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                // returnData passes the wheel's time to onTimeSelect before the picker closes.
                datePicker.returnData();
                datePicker.dismiss();
            }

            @Override
            public void onCancel() {
                datePicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                // Only hours and minutes are kept; the date comes from the calendar.
                viewModel.date.set(DateUtil.getDateToString(date.getTime(), "HH:mm"));
            }
        });
    }
}
