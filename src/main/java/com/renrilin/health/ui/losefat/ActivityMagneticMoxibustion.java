/*
 * Shows the daily items of a user's magnetic moxibustion plan one day at a time, with left and
 * right arrows to step a day and a calendar dialog to jump to a date. The view model loads the
 * plan's day list, and the first successful result fixes the earliest and latest plan dates that
 * bound the arrows. Each date change updates the shared `sportDate` and `queryDate` strings, the
 * date label and the arrow state, then asks the view model for that day's items. A refresh event
 * resets the screen to today and reloads the list.
 */
package com.renrilin.health.ui.losefat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.MagneticMoxibustionAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityMagneticMoxibustionBinding;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.ui.losefat.viewmodel.MagneticMoxibustionViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.widget.dialog.DialogLoseFatCalendar;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityMagneticMoxibustion extends BaseActivity implements DialogLoseFatCalendar.OnCalendarSelectListener {

    private ActivityMagneticMoxibustionBinding binding;
    private MagneticMoxibustionViewModel viewModel;
    private MagneticMoxibustionAdapter mAdapter;

    DialogLoseFatCalendar dialogCalendar;
    Calendar calendar = Calendar.getInstance();

    private List<UserPlanListResult.DataDTO> userPlanList;

    private float unClickAlpha = 0.2f;


    private String startDate;//开始时间
    private String queryDate;//查询时间
    private String minSportDate;//开始日期
    private String maxSportDate;//结束日期
    private int year;
    private int month;
    private int day;

    private boolean isInitMaxAndMinTime;//是否获取到了最大时间与最小时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding, adapter, view model and click handler are built before `super.onCreate`, so
        // `mBinding` is already set when the base class's `onCreate` runs.
        initBinding();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        EventBusUtil.register(this);
    }


    private void initBinding() {
        binding = ActivityMagneticMoxibustionBinding.inflate(getLayoutInflater());
        binding.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MagneticMoxibustionAdapter();
        binding.setAdapter(mAdapter);
        binding.setLifecycleOwner(this);
        mBinding = binding;
        viewModel = new ViewModelProvider(this).get(MagneticMoxibustionViewModel.class);
        viewModel.getUserPlanListDate();
        binding.setOnClick(new MyOnClickEvent());
        // The view model's date starts as today in yyyy-MM-dd form. `setClickAlpha` compares it by
        // string equality with the plan's first and last sport dates, and `showLoseFatCalendar`
        // splits it on "-".
        viewModel.sportDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.setVm(viewModel);
    }

    @Override
    public void onCalendarSelect(String date, int year, int month, int day) {
        KLog.d("date = " + date);
        try {
            Date oldDate = DateUtil.getStringToDate(date, "yyyy-MM-dd");
            calendar.setTime(oldDate);
            Date dt2 = calendar.getTime();
            String selectDate = DateUtil.getDateToString(dt2.getTime(), "yyyy-MM-dd");
            if (viewModel.sportDate.equals(selectDate)) {
                return;
            }

            // `queryDate` keeps the date in the Chinese year-month-day form, because
            // `getDateUserHealthRecord` parses that form when stepping a day.
            queryDate = DateUtil.getDateToString(dt2.getTime(), "yyyy年MM月dd日");
            binding.tvDate1.setText(queryDate + " " + DateUtil.getDayOfWeek(dt2));
            viewModel.sportDate = DateUtil.getDateToString(dt2.getTime(), "yyyy-MM-dd");
            setClickAlpha();
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // These fields are set only on a real change, since an unchanged day has already returned
        // above.
        this.year = year;
        this.month = month;
        this.day = day;
        viewModel.getUserPlanItemList(viewModel.planId, viewModel.sportDate);
    }

    /**
     * At the latest plan date the right arrow is dimmed to `unClickAlpha` and made unclickable. At
     * the earliest date the left arrow is. On any other date both arrows are enabled. If the plan
     * has a single day, min equals max and the first branch wins, so only the right arrow is
     * disabled. Before the list arrives both bounds are null, so the last branch runs. Each arrow
     * is checked against its current alpha first, so a view is only changed when its state flips.
     */
    private void setClickAlpha() {
        if (viewModel.sportDate.equals(maxSportDate)) {
            if (binding.ivRight.getAlpha() == 1) {
                binding.ivRight.setAlpha(unClickAlpha);
                binding.ivRight.setClickable(false);
            }
            if (binding.ivLeft.getAlpha() == unClickAlpha) {
                binding.ivLeft.setAlpha(1);
                binding.ivLeft.setClickable(true);
            }
        } else if (viewModel.sportDate.equals(minSportDate)) {
            if (binding.ivLeft.getAlpha() == 1) {
                binding.ivLeft.setAlpha(unClickAlpha);
                binding.ivLeft.setClickable(false);
            }
            if (binding.ivRight.getAlpha() == unClickAlpha) {
                binding.ivRight.setAlpha(1);
                binding.ivRight.setClickable(true);
            }
        } else {
            if (binding.ivRight.getAlpha() == unClickAlpha) {
                binding.ivRight.setAlpha(1);
                binding.ivRight.setClickable(true);
            }
            if (binding.ivLeft.getAlpha() == unClickAlpha) {
                binding.ivLeft.setAlpha(1);
                binding.ivLeft.setClickable(true);
            }
        }
    }


    public void showLoseFatCalendar() {
        // The dialog is created once and reused. It hangs from the top, offset by the title bar's
        // bottom minus the status bar height.
        if (dialogCalendar == null) {
            dialogCalendar = new DialogLoseFatCalendar(this, Gravity.TOP,
                    binding.constraintTitle.getBottom() - AppUtil.getStatusBarHeight(this));
            dialogCalendar.setOnCalendarSelectListener(this);
        }
        String[] mSportDate = viewModel.sportDate.split("-");
        KLog.d(" Integer.parseInt(mSportDate[2] = " + Integer.parseInt(mSportDate[2]));
        // The three parts of `sportDate` become year, month and day. `userPlanList` is null until
        // the first successful list result.
        dialogCalendar.setDate(Integer.parseInt(mSportDate[0]), Integer.parseInt(mSportDate[1]), Integer.parseInt(mSportDate[2]), userPlanList);
        dialogCalendar.showDialog();
    }

    @Override
    protected void loadView() {
        super.loadView();

        // `startDate` and `queryDate` start as today in the Chinese date form that matches the
        // label.
        startDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy年MM月dd日");
        queryDate = startDate;
        binding.tvDate1.setText(startDate + " " + DateUtil.getDayOfWeek(new Date()));
        observe();
    }

    private void observe() {
        // Each successful result replaces `userPlanList`, which the calendar dialog receives. Only
        // the first one after the flag is cleared sets the date bounds, using the first entry as
        // the minimum and the last as the maximum, so it relies on the list's order. An empty list
        // or a failed result closes the screen.
        viewModel.userPlanList.observe(this, result -> {
            if (result.isSuccess()) {
                userPlanList = result.getData();
                if (!isInitMaxAndMinTime) {
                    isInitMaxAndMinTime = true;
                    if (userPlanList.size() > 0) {
                        minSportDate = userPlanList.get(0).getSportDate();
                        maxSportDate = userPlanList.get(userPlanList.size() - 1).getSportDate();
                        KLog.d("maxSportDate = " + maxSportDate);
                        KLog.d("minSportDate = " + minSportDate);
                        setClickAlpha();
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        });
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_left://前一天
                    getDateUserHealthRecord(-1);
                    break;
                case R.id.iv_right://后一天
                    getDateUserHealthRecord(1);
                    break;
                case R.id.iv_calendar:
                    showLoseFatCalendar();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取用户指定时间健康记录
     */
    private void getDateUserHealthRecord(int amount) {
        try {
            Date oldDate = DateUtil.getStringToDate(queryDate, "yyyy年MM月dd日");
            // `calendar` is shared with `onCalendarSelect`, and each use resets it with `setTime`
            // first.
            calendar.setTime(oldDate);
            calendar.add(Calendar.DATE, amount);
            Date date = calendar.getTime();
            queryDate = DateUtil.getDateToString(date.getTime(), "yyyy年MM月dd日");
            viewModel.sportDate = DateUtil.getDateToString(date.getTime(), "yyyy-MM-dd");
            setClickAlpha();

            binding.tvDate1.setText(queryDate + " " + DateUtil.getDayOfWeek(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewModel.getUserPlanItemList(viewModel.planId, viewModel.sportDate);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The list request reloads the plan's dates. Its result reaches the observer registered in
        // `loadView`.
        viewModel.getUserPlanListDate();
    }

    @Override
    protected void onDestroy() {
        // Unregistering from the event bus here stops refresh events from reaching a destroyed
        // screen.
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // It goes back to today and clears the min/max flag, so the next list result sets the
        // arrow range again.
        if (wrap.getAction_code() == MessageWrap.ACTION_REFRESH_ACTIVITY_MAGNETIC_MOXIBUSTION_MESSAGE) {
            viewModel.sportDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
            queryDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy年MM月dd日");
            startDate = queryDate;
            binding.tvDate1.setText(startDate + " " + DateUtil.getDayOfWeek(new Date()));
            isInitMaxAndMinTime = false;
            loadData();
        }
    }
}
