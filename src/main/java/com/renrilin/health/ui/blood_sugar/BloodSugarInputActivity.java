/*
 * Lets the user record one blood glucose reading by hand: a date from a calendar dialog, a time
 * from a bottom picker, a value from a ruler widget and a time slot from a horizontal list filled
 * by the view model. All entered values live in observable fields of the view model that the
 * layout reads through data binding, and each input control writes its result into one of those
 * fields. On confirm, the fields are combined into a one-item batch request and handed back to the
 * view model to send.
 */
package com.renrilin.health.ui.blood_sugar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.BloodSugarInputTimeAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.ActivityBloodSugarInputBinding;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.result.GetGluTimeSlotListResult;
import com.renrilin.health.ui.blood_sugar.view_model.BloodSugarInputViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.util.VibatorUtils;
import com.renrilin.health.widget.RulerView;
import com.renrilin.health.widget.dialog.DialogCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodSugarInputActivity extends BaseActivity implements DialogCalendar.OnCalendarSelectListener, OnItemClickListener {
    private ActivityBloodSugarInputBinding binding;
    private BloodSugarInputViewModel viewModel;

    private BloodSugarInputTimeAdapter mAdapter;
    DialogCalendar dialogCalendar;
    /**
     * Index of the row currently flagged as selected; starting at 0 means the first click on any
     * other row clears the flag on row 0.
     */
    int lastSelectedIndex = 0;
    int selectedIndex = 0;//选中的时间下标
    /**
     * Parts of the last date picked in the calendar; they stay 0 until a selection is made and are
     * passed back to the dialog each time it opens.
     */
    private int year, month, day;

    private MyOnClickEvent myOnClickEvent;

    private void initBinding() {
        binding = ActivityBloodSugarInputBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        mBinding = binding;
        myOnClickEvent = new MyOnClickEvent();
        // 数据绑定变量 id：点击事件、viewModel、adapter
        binding.setVariable(35, myOnClickEvent);
        viewModel = new ViewModelProvider(this).get(BloodSugarInputViewModel.class);
        binding.setVariable(48, viewModel);
        mAdapter = new BloodSugarInputTimeAdapter(this);
        binding.setVariable(1, mAdapter);
        // Horizontal layout for the time slot list bound through the layout.
        binding.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBinding must run first because setContentView, initView and initData all use the
        // binding, the adapter or the view model it creates.
        initBinding();
        setContentView(binding.getRoot());
        initImmersionBar();
        initView();
        initData();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("手动输入");
        // One timestamp feeds both the date and the time fields so they describe the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // The birthday field holds the measurement date in yyyy/MM/dd form; insertBloodSugarData
        // later turns its slashes into dashes.
        String birthday = DateUtil.getDateToString(currentTimeMillis, "yyyy/MM/dd");
        viewModel.birthday.set(birthday);
        String date = DateUtil.getDateToString(currentTimeMillis, "HH:mm");
        viewModel.date.set(date);
        // Starting text matches the ruler's starting value of 4.4 set in initRule.
        viewModel.txtBloodSugar.set("4.4");
        initRule();
        // -1 marks that no time slot is chosen yet; insertBloodSugarData refuses to build a
        // request while the id is below zero.
        viewModel.timeSlotId.set(-1);
        mAdapter.setOnItemClickListener(this);
    }

    private void initData() {
        viewModel.getGluTimeSlotList();
    }

    private void initRule() {
        binding.rulerBloodSugar.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float v) {
                // Vibrates only when the value actually changed and more than VIBRATE_TIME
                // milliseconds have passed since the last vibration, so fast scrolling gives
                // spaced feedback rather than one buzz per tick.
                if (bloodSugar != v) {
                    if (System.currentTimeMillis() - highTime > Constant.VIBRATE_TIME) {
                        highTime = System.currentTimeMillis();
                        VibatorUtils.Vibrate(BloodSugarInputActivity.this, Constant.VIBRATE_TIME);
                    }
                }
                bloodSugar = v;
                // The float is turned into text such as "5.6", which insertBloodSugarData parses
                // back with Double.valueOf.
                viewModel.txtBloodSugar.set(String.valueOf(bloodSugar));
            }
        });
        binding.rulerBloodSugar.setValue(4.4f, 1, 30, 0.1f);
        binding.rulerBloodSugar.setUnit("");
    }

    /**
     * Starts at 0, so the first ruler callback with any non-zero value counts as a change.
     */
    private float bloodSugar;
    /**
     * Time of the last vibration; starting at 0 lets the first change vibrate.
     */
    private long highTime;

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

    /**
     * Click handler bound to the layout; it dispatches on view id to the date dialog, the time
     * picker or the submit action.
     */
    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View view) {
            switch (view.getId()) {
                case R.id.constraint_measuring_date:
                    showDialogDietDelete();
                    break;
                case R.id.constraint_measuring_time:
                    showHourMinutes();
                    break;
                case R.id.btn_confirm:
                    insertBloodSugarData();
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

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Keeps a single selected row: clicking the row already selected does nothing; otherwise
        // the old row is unflagged, the new one flagged, its id stored as the time slot, and both
        // rows redrawn.
        GetGluTimeSlotListResult.DataDTO select = mAdapter.getData().get(position);
        selectedIndex = position;
        if (lastSelectedIndex != selectedIndex) {
            mAdapter.getData().get(lastSelectedIndex).setSelected(false);
            select.setSelected(true);
            viewModel.timeSlotId.set(select.getId());
            adapter.notifyItemChanged(lastSelectedIndex);//刷新上一个选中试图的颜色
            adapter.notifyItemChanged(selectedIndex);//刷新选中试图的颜色
            lastSelectedIndex = selectedIndex;
        }
    }

    private void insertBloodSugarData() {
        // Blocks submission while no slot has been chosen, for example when the slot list never
        // loaded.
        if (viewModel.timeSlotId.get() < 0) {
            ToastUtils.show(getString(R.string.please_check_your_internet_connection));
            return;
        }
        List<InsertGLUDataBatchRequest.GluDataListDTO> gluDataListDTOList = new ArrayList<>();
        // Builds "yyyy-MM-dd HH:mm:ss" from the two fields; a date of yyyy/MM/dd and a time of
        // 08:30 become "yyyy-MM-dd 08:30:00".
        String measuringDate = viewModel.birthday.get().replace("/", "-");
        String measuredTime = measuringDate + " " + viewModel.date.get() + ":00";
        InsertGLUDataBatchRequest.GluDataListDTO gluDataListDTO = new InsertGLUDataBatchRequest.GluDataListDTO(measuredTime, Double.valueOf(viewModel.txtBloodSugar.get()), 0, viewModel.timeSlotId.get());
        gluDataListDTOList.add(gluDataListDTO);
        viewModel.insertGluDataBatch(new InsertGLUDataBatchRequest(gluDataListDTOList));
    }

    /**
     * 选择日期 dialog
     */
    public void showDialogDietDelete() {
        // The dialog is created once and reused; its vertical offset is the title bar's bottom
        // edge minus the status bar height.
        if (dialogCalendar == null) {
            dialogCalendar = new DialogCalendar(this, Gravity.TOP, binding.commonTitle.getRoot().getBottom() - AppUtil.getStatusBarHeight(this));
            dialogCalendar.setOnCalendarSelectListener(this);
        }
        dialogCalendar.setDate(year, month, day);
        dialogCalendar.showDialog();
    }

    private TimePickerView datePicker;

    /**
     * 底部时分选择
     */
    private void showHourMinutes() {
        // The picker is built lazily on first use; later calls only show the existing instance.
        if (datePicker != null) {
            datePicker.show();
            return;
        }
        datePicker = PickerUtil.initMonthAndMinute(this, new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                // Confirm pushes the picked value out before dismissing; cancel dismisses without
                // doing so.
                datePicker.returnData();
                datePicker.dismiss();
            }

            @Override
            public void onCancel() {
                datePicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                // Only hours and minutes are kept; the date part comes from the calendar field.
                String selectDate = DateUtil.getDateToString(date.getTime(), "HH:mm");
                viewModel.date.set(selectDate);
            }
        });
    }

}
