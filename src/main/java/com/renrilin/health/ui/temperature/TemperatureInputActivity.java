/*
 * Lets the user record one body-temperature reading by hand and sends it to the server. onCreate
 * builds the binding first, with the click handler and view model bound into the layout. It then
 * wires the title bar and back button, and seeds the date, time and temperature fields with the
 * current date, current time and 36.5. The ruler, the calendar dialog and the time picker each
 * write into the view model's observable fields. The confirm button reads those three fields back,
 * builds a single-entry batch request and hands it to the view model.
 */
package com.renrilin.health.ui.temperature;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.ActivityTemperatureInputBinding;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.VibatorUtils;
import com.renrilin.health.widget.RulerView;
import com.renrilin.health.widget.dialog.DialogCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TemperatureInputActivity extends BaseActivity implements DialogCalendar.OnCalendarSelectListener {

    /**
     * Also handed to the base class as mBinding in initBinding.
     */
    private ActivityTemperatureInputBinding binding;
    TemperatureInputViewModel viewModel;
    MyOnClickEvent myOnClickEvent;
    DialogCalendar dialogCalendar;
    /**
     * year, month and day hold the last calendar selection so the dialog reopens on it; they stay
     * 0 until the first selection.
     */
    private int month;
    private int day;
    private int year;
    private TimePickerView datePicker;
    /**
     * Last value reported by the ruler, used to tell a real change from a repeated report.
     */
    private float temperature;
    /**
     * Time in milliseconds of the last vibration, used to throttle feedback while the ruler is
     * dragged.
     */
    private long highTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: setContentView needs binding.getRoot() and initView writes into
        // viewModel.
        initBinding();
        setContentView(binding.getRoot());
        // Runs after setContentView so that findViewById can find the back button.
        initImmersionBar();
        initView();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("手动输入");
        // One timestamp feeds both the date and the time text so that the two always agree.
        long nowTime = System.currentTimeMillis();
        String dateToString = DateUtil.getDateToString(nowTime, "yyyy/MM/dd");
        // Stored as yyyy/MM/dd; insertTemperatureData swaps the slashes for dashes.
        viewModel.birthday.set(dateToString);
        String date = DateUtil.getDateToString(nowTime, "HH:mm");
        viewModel.date.set(date);
        // Matches the ruler's starting value set in initRule, so text and ruler agree before any
        // drag.
        viewModel.txtTemperature.set("36.5");
        initRule();
    }

    private void initRule() {
        binding.rulerTemperaturePressure.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Vibrates only when the value actually changes, and at most once per
                // Constant.VIBRATE_TIME milliseconds, so a fast drag across many marks gives
                // sparse pulses rather than one per mark.
                if (temperature != value) {
                    if (System.currentTimeMillis() - highTime > Constant.VIBRATE_TIME) {
                        highTime = System.currentTimeMillis();
                        VibatorUtils.Vibrate(TemperatureInputActivity.this, Constant.VIBRATE_TIME);
                    }
                }
                temperature = value;
                viewModel.txtTemperature.set(String.valueOf(temperature));
            }
        });
        binding.rulerTemperaturePressure.setValue(36.5f, 30f, 45f, 0.1f);
        binding.rulerTemperaturePressure.setUnit("");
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

    private void initBinding() {
        binding = ActivityTemperatureInputBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        mBinding = binding;

        // data binding variable ids for the click handler and the view model
        myOnClickEvent = new MyOnClickEvent();
        binding.setVariable(35, myOnClickEvent);
        // Scoped to this activity, so it survives recreation, though initView re-seeds its fields
        // on every onCreate.
        viewModel = new ViewModelProvider(this).get(TemperatureInputViewModel.class);
        binding.setVariable(48, viewModel);
    }

    @Override
    public void onCalendarSelect(String date, int year, int month, int day) {
        // The display string goes to the bound field, and the numeric parts are kept for reopening
        // the dialog.
        viewModel.birthday.set(date);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            // Ids other than the three listed are ignored.
            switch (v.getId()) {
                case R.id.constraint_measuring_date:
                    showDialogDietDelete();
                    break;
                case R.id.constraint_measuring_time:
                    showHourMinutes();
                    break;
                case R.id.btn_confirm:
                    insertTemperatureData();
                    break;
            }
        }
    }

    private void insertTemperatureData() {
        List<InsertTemperatureDataBatchRequest.TemperatureDataListDTO> temperatureDataListDTOList = new ArrayList<>();
        // Joins the fields into the server's timestamp form, for example "yyyy/MM/dd" plus "HH:mm"
        // becomes "yyyy-MM-dd HH:mm:00".
        String time = viewModel.birthday.get().replace("/", "-") + " " + viewModel.date.get() + ":00";
        temperatureDataListDTOList.add(new InsertTemperatureDataBatchRequest.TemperatureDataListDTO(
                time,
                Double.parseDouble(viewModel.txtTemperature.get())
        ));
        InsertTemperatureDataBatchRequest request = new InsertTemperatureDataBatchRequest(temperatureDataListDTOList);
        viewModel.insertTemperatureDataBatch(request);
    }

    public void showDialogDietDelete() {
        // Built once, on the first tap; its top offset is the title bar's bottom minus the status
        // bar height, measured at that moment.
        if (dialogCalendar == null) {
            dialogCalendar = new DialogCalendar(this, Gravity.TOP, binding.commonTitle.getRoot().getBottom() - AppUtil.getStatusBarHeight(this));
            dialogCalendar.setOnCalendarSelectListener(this);
        }
        // Reapplied on every show so the dialog opens on the last chosen date.
        dialogCalendar.setDate(year, month, day);
        dialogCalendar.showDialog();
    }

    private void showHourMinutes() {
        if (datePicker != null) {
            // Reuses the picker built on an earlier click; PickerUtil.initMonthAndMinute shows the
            // picker it builds, so the first click shows it too.
            datePicker.show();
        } else {
            datePicker = PickerUtil.initMonthAndMinute(this, new OnPickerDateListener() {
                @Override
                public void onConfirm() {
                    // Asks the picker for its current selection, which is reported through
                    // onTimeSelect, then closes it.
                    datePicker.returnData();
                    datePicker.dismiss();
                }

                @Override
                public void onCancel() {
                    datePicker.dismiss();
                }

                @Override
                public void onTimeSelect(Date date) {
                    // Only hour and minute are kept; the date part of the picked Date is
                    // discarded.
                    String timeString = DateUtil.getDateToString(date.getTime(), "HH:mm");
                    viewModel.date.set(timeString);
                }
            });
        }
    }
}
