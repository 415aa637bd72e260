/*
 * Shows the user's step data as a chart plus totals for one day, week, month or year, and starts
 * the outdoor workout flow. Each tab keeps its own yyyy-MM-dd anchor string. Tab changes, arrow
 * taps, calendar picks and event-bus refreshes all go through getStepDataList, which sends the
 * selected tab's anchor and queryType to StepViewModel. The result observer then redraws the chart
 * with setStepViewDate and the text panels with updateUIFromGetStepDataListResul. The Go button
 * runs a chain of storage, location, background-location and step permission checks plus a GPS
 * check. That chain ends by fetching sport data, whose observer opens either ExerciseActivity or
 * the exercise statistics screen.
 */
package com.renrilin.health.ui.me.step;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentStepBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetStepDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.exercise.ExerciseActivity;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * Implements the calendar dialog's listener so the day picked in CalendarStepDialog comes back
 * through onCalendarSelect. The fragment passes itself as that listener each time the dialog is
 * built.
 */
public class FragmentStep extends BaseFragment implements CalendarStepDialog.OnCalendarSelectListener {

    /**
     * Assigned in getLayout. initView, initData and every later UI update read it, so none of them
     * may run before getLayout.
     */
    private FragmentStepBinding binding;
    private MainViewModel mainViewModel;
    private StepViewModel stepViewModel;
    private CalendarStepDialog dialogCalendar;

    /**
     * Selected tab index: 0 day, 1 week, 2 month, 3 year. Request catalogs and queryType are
     * always mTag + 1.
     */
    private int mTag = 0;
    /**
     * Parses and formats all four anchor strings and the day tab's calendar, so every anchor stays
     * in yyyy-MM-dd form.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured when the fragment object is created, and used by initData as the starting day for
     * all four tabs.
     */
    Date date = new Date();//当前时间
    /**
     * Holds the day tab's selected date. onCalendarSelect and the day branch of changeTime keep it
     * in step with dayDateString. showCalendarDialog uses it to preselect a day, and
     * getStepDataList uses it to decide whether the edit icon shows.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * One anchor per tab, each moved on its own by the arrows. Changing one tab's date leaves the
     * other three where they were.
     */
    private String dayDateString;
    private String weekDateString;
    private String monthDateString;
    private String yearDateString;

    /**
     * Sent to the view model with the anchor date. It changes only when a tab is selected; its
     * starting value 1 matches the starting day tab.
     */
    private int queryType = 1;
    /**
     * Built on the first tap of the more icon and reused for later taps.
     */
    private DidoMorePopupWindow didoMorePopupWindow;
    /**
     * Pattern for the week tab's head label and the month tab's x-axis labels.
     */
    private String dataFormat = "MM/dd";

    /**
     * Replaced with a fresh Bundle on each popup item click before it is handed to toClass.
     */
    Bundle bundle;
    /**
     * Fetched in initView; openGpsOrWork reads it to check whether the GPS provider is on.
     */
    LocationManager mLocationManager;

    @Override
    protected View getLayout() {
        // MainViewModel comes from the activity's store, so it is shared with the host and other
        // fragments and carries screen switches. StepViewModel is scoped to this fragment alone.
        binding = FragmentStepBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        stepViewModel = new ViewModelProvider(this).get(StepViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("步数");
        // Kept for the GPS check that gates the workout permission chain.
        mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        // The calendar icon starts visible because the day tab is selected first. The tab listener
        // hides it for the other tabs.
        iv_title_right_1.setVisibility(View.VISIBLE);
        iv_title_right_1.setImageResource(R.drawable.ic_calendar);


        iv_title_right_1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showCalendarDialog();
            }
        });

        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDidoMorePopupWindow(v);
            }
        });


        // Tabs are added in day, week, month, year order, so their positions line up with the
        // meaning of mTag.
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        // The tab is selected before the listener is attached, so this first selection sends no
        // request. initData does the first load instead.
        tabLayout.getTabAt(mTag).select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mTag = position;

                // Only the day tab can jump to a date through the calendar dialog; other tabs move
                // only with the arrows.
                if (mTag == 0) {
                    iv_title_right_1.setVisibility(View.VISIBLE);
                } else {
                    iv_title_right_1.setVisibility(View.GONE);
                }

                // For example, the week tab at position 1 gives queryType 2, which getStepDataList
                // maps to weekDateString.
                queryType = mTag + 1;
                getStepDataList(queryType);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        // A full bar means 10000. Returning true from the touch listener consumes every touch, so
        // the bar only displays a value and cannot be dragged.
        binding.seekbar.setMax(10000);
        binding.seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Called when the chart reports a chosen bar or point. A step count of 0 or less shows
        // "--". The date label uses the first non-null of three fields. surveyDate in MM-dd
        // becomes MM/dd, so "03-15" shows "03/15". surveyMonth gets a 月 suffix. surveyTime is
        // shown as is, which is the only field set on the day tab's hourly rows.
        binding.stepView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object value) {
                // 设置选中item的数据
                GetStepDataListResult.DataDTO.StepDataListDTO stepDataListDTO = (GetStepDataListResult.DataDTO.StepDataListDTO) value;
                binding.tvStepNumber.setText(stepDataListDTO.getStepCount() > 0 ? stepDataListDTO.getStepCount() + "" : "--");
                if (stepDataListDTO.getSurveyDate() != null) {
                    String date = (String) stepDataListDTO.getSurveyDate();
                    binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", date));
                } else if (stepDataListDTO.getSurveyMonth() != null) {
                    binding.includeDate.tvDate2.setText(stepDataListDTO.getSurveyMonth() + "月");
                } else if (stepDataListDTO.getSurveyTime() != null) {
                    String time = stepDataListDTO.getSurveyTime();
                    binding.includeDate.tvDate2.setText(time);
                }
            }
        });

        // Left moves the current tab's anchor back one step and right moves it forward; see
        // changeTime.
        binding.includeDate.ivLeft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeTime(true);
            }
        });

        binding.includeDate.ivRight.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeTime(false);
            }
        });

        // Entry point of the workout flow. It starts with the storage permission and only fetches
        // sport data once every later check passes.
        binding.tvGo.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                requiresStoragePermission();
            }
        });

        // Both edit icons switch the host to the step target screen through the shared
        // MainViewModel. getStepDataList shows this one only when the day tab is on today.
        binding.ivEdit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SET_STEP_TARGET);
            }
        });

        binding.includeStepView.ivEdit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SET_STEP_TARGET);
            }
        });

        // Registered once per view. It reacts only when showOutdoorStepSports triggers a
        // sport-data fetch.
        observe();
    }

    /**
     * Observes with the view's lifecycle owner, so callbacks stop when the view is destroyed. A
     * result whose sport data list is null opens the workout; any other result opens the
     * statistics screen with that data.
     */
    private void observe() {
        LogUtil.d("stepViewModel1" + stepViewModel);
        stepViewModel.getSportDataLiveData().observe(getViewLifecycleOwner(), result -> {
            // 没有运动数据就开启运动页面，有数据就开启运动统计页面
            if (result.getData().getSportDataAll() == null) {
                goExercise();
            } else {
                goToExerciseStatistics(result);
            }
        });
    }


    private void goToExerciseStatistics(GetSportDataAllListResult result) {
        // The payload is posted before the screen type is switched, so whatever reacts to the type
        // change can already read the data.
        MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_EXERCISE_STATISTICS, result.getData());
        mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_EXERCISE_STATISTICS);
    }

    //显示日期对话框
    public void showCalendarDialog() {

        // A new dialog is built on each tap. Its vertical offset is the title bar's bottom edge
        // minus the status bar height, which places it just under the title.
        dialogCalendar = new CalendarStepDialog(48, binding.commonTitle.getRoot().getBottom() - AppUtil.getStatusBarHeight(requireContext()));
        Bundle bundle = new Bundle();
        bundle.putInt("year", calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so March is 2 and is passed as 3.
        bundle.putInt("month", calendar.get(Calendar.MONTH) + 1);
        bundle.putInt("day", calendar.get(Calendar.DATE));
        dialogCalendar.setArguments(bundle);
        dialogCalendar.setOnCalendarSelectListener(this);
        // Shown through the parent fragment manager under a fixed tag.
        dialogCalendar.show(getParentFragmentManager(), "CalendarStepDialog");

    }

    private void showDidoMorePopupWindow(View view) {
        // If the popup already exists it is dismissed and shown again. Otherwise it is built once
        // with two entries, whose positions 0 and 1 match the cases in MyOnItemClickListener.
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            // 数据源
            ArrayList<String> strings = new ArrayList<>();
            strings.add("全部数据");
            strings.add("说明");

            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), view, strings);
            didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
        }
    }

    /**
     * Expects date in yyyy-MM-dd. Picking the day already shown returns at once with no reload.
     * Otherwise the day anchor and the calendar are updated and data reloads. The date label
     * itself is redrawn when the result arrives.
     */
    @Override
    public void onCalendarSelect(String date) {

        if (dayDateString.equals(date)) {
            return;
        } else {
            dayDateString = date;
        }

        // A date that does not parse is rethrown unchecked and ends the app, because the anchor
        // has already changed and the calendar would otherwise disagree with it.
        try {

            Date dateDate = dateFormat.parse(date);
            calendar.setTime(dateDate);//设置当前时间

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // The calendar icon is visible only on the day tab, so this is normally catalog 1.
        int catalog = mTag + 1;

        getStepDataList(catalog);
    }

    /**
     * Position 0 opens RecordedDataActivity with modelId 0. Position 1 opens WebViewActivity with
     * a fixed URL and the title 说明. Any other position does nothing.
     */
    public class MyOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            switch (position) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putInt("modelId", 0);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putString("URL", "https://static.example/paobushuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);
                    break;
            }
        }
    }

    private void goExercise() {
        // Compares simple class names over every open activity. If an ExerciseActivity is already
        // in the stack, no second one is started.
        List<Activity> activityList = ActivityUtils.getActivityList();
        boolean cantStart = false;
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i).getClass().getSimpleName().equals("ExerciseActivity")) {
                cantStart = true;
            }
        }
        // The extra is always true here.
        if (!cantStart) startActivity(new Intent(getContext(), ExerciseActivity.class).putExtra("isFragmentExerciseStatistics", true));
    }

    @Override
    protected void initData(Context context) {
        // Adding 0 leaves the calendar unchanged. All four anchors therefore start as the same
        // date: the one captured when the fragment was created.
        calendar.setTime(date);//设置当前时间

        //获取今天时间
        calendar.add(Calendar.DATE, 0);
        dayDateString = dateFormat.format(calendar.getTime());

        //本周
        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());

        //本月
        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());

        //本年
        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());

        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);

        // The first request goes out before the observer below is attached. LiveData hands a newly
        // attached observer its latest value, so a result already set is still drawn.
        getStepDataList(mTag + 1);

        // Each result redraws the chart for the tab selected at delivery time, then refreshes the
        // text panels.
        stepViewModel.getGetStepDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetStepDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetStepDataListResult.DataDTO dataDTO) {
                setStepViewDate(dataDTO, mTag);

                updateUIFromGetStepDataListResul(dataDTO);

                LogUtil.d("getGetStepDataListResultData:" + "数据量：" + dataDTO.getStepDataList().size() + " " + dataDTO.getStepAvgValue() + " " + dataDTO.getStepSumValue());
            }
        });

        // A successful batch insert is only logged; nothing on screen changes.
        stepViewModel.getInsertStepDataBatchResultData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                LogUtil.d("InsertStepDataBatchResultData:" + "成功");
            }
        });

    }

    /**
     * Shifts only the selected tab's anchor, by -1 for left or +1 for right. The day branch also
     * redraws the date label at once and resets the calendar. That keeps the edit-icon check and
     * the calendar dialog on the new day. The other tabs' labels are redrawn when the result
     * arrives. Every branch then reloads the current tab.
     */
    private void changeTime(boolean isLeft) {
        switch (mTag) {
            case 0:
                dayDateString = DateUtil.reDaySun(dayDateString, isLeft ? -1 : 1);
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                try {
                    calendar.setTime(DateUtil.getStringToDate(dayDateString, "yyyy-MM-dd"));
                } catch (ParseException e) {
                    // A day string that DateUtil cannot parse is rethrown unchecked, which ends
                    // the app.
                    throw new RuntimeException(e);
                }

                break;
            case 1:
                weekDateString = DateUtil.reWeekSun(weekDateString, isLeft ? -1 : 1);

                break;
            case 2:

                monthDateString = DateUtil.reMonthSun(monthDateString, isLeft ? -1 : 1);

                break;
            case 3:
                yearDateString = DateUtil.reYearSun(yearDateString, isLeft ? -1 : 1);
                break;
            default:
        }
        getStepDataList(mTag + 1);
    }

    /**
     * Hides the four content groups first, then shows only those the tab needs. The day tab uses
     * the ring view; the other tabs use the step summary and statistics rows. The chart's x labels
     * are fixed per tab, except for month. The y labels always come from getDataList over the rows
     * shown.
     */
    private void setStepViewDate(GetStepDataListResult.DataDTO dataDTO, int tag) {

        List<String> data = new ArrayList<>();
        List<String> dataYData = new ArrayList<>();

        binding.includeStepView.clStepView.setVisibility(View.GONE);
        binding.llStep.setVisibility(View.GONE);
        binding.llStepTarget.setVisibility(View.GONE);
        binding.llStepStatistics.setVisibility(View.GONE);
        switch (tag) {
            case 0: // 日
                // The day tab shows hourly totals on a 00:00 to 24:00 axis.
                binding.includeStepView.clStepView.setVisibility(View.VISIBLE);

                binding.tvHintBottom.setVisibility(View.INVISIBLE);

                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);

                data.clear();
                data.add("00:00");
                data.add("06:00");
                data.add("12:00");
                data.add("18:00");
                data.add("24:00");
                binding.stepView.setData(data);

                dataYData.clear();
                dataYData.add("0");
                dataYData.add("2500");
                dataYData.add("5000");
                dataYData.add("7500");
                dataYData.add("10000");

                // Must run before dealWithDayData, which adds into dayOfData. Without the reset,
                // totals from the previous load would pile up.
                initDayOfDate();

                List<GetStepDataListResult.DataDTO.StepDataListDTO> stepDataListDTO = dealWithDayData(dataDTO.getStepDataList());
                binding.stepView.setDataY(getDataList(stepDataListDTO));
                binding.stepView.setStepDataListDTOList(stepDataListDTO);

                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                binding.llStep.setVisibility(View.VISIBLE);
                binding.llStepStatistics.setVisibility(View.VISIBLE);

                binding.tvHintBottom.setVisibility(View.VISIBLE);
                // 周
                String weekMonDaySun = DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
                binding.stepView.setDataHead(DateUtil.formatConversion(dataFormat, weekMonDaySun));
                binding.stepView.setDataEnd(null);

                data.clear();
                data.add("周一");
                data.add("周二");
                data.add("周三");
                data.add("周四");
                data.add("周五");
                data.add("周六");
                data.add("周日");
                binding.stepView.setData(data);

                dataYData.clear();
                dataYData.add("0");
                dataYData.add("2500");
                dataYData.add("5000");
                dataYData.add("7500");
                dataYData.add("10000");
                binding.stepView.setDataY(getDataList(dataDTO.getStepDataList()));

                binding.stepView.setStepDataListDTOList(dataDTO.getStepDataList());


                // 这里的集合有可能没有值，所以要 try
                try {
                    // The range title joins the anchor's year, the first row's month and day and
                    // the last row's day. For rows "03-10" and "03-16" the part after the year is
                    // "03月10日-16日". An empty list throws here, and the title keeps its previous
                    // text.
                    String startTime = (String) dataDTO.getStepDataList().get(0).getSurveyDate();
                    String endTime = (String) dataDTO.getStepDataList().get(dataDTO.getStepDataList().size() - 1).getSurveyDate();

                    binding.includeDate.tvDate1.setText("" +  DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString) + DateUtil.formatConversion("MM-dd", "MM月dd日", startTime) + DateUtil.formatConversion("MM-dd", "-dd日", endTime));
                } catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 2:

                binding.llStep.setVisibility(View.VISIBLE);
                binding.llStepStatistics.setVisibility(View.VISIBLE);

                binding.tvHintBottom.setVisibility(View.VISIBLE);
                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);
                // 月
                Map<String, String> maps = DateUtil.reOneLast(monthDateString, 0);
                String oneDay = maps.get("oneDay");
                String subString3 = maps.get("lastDay");

                data.clear();

                Map<String, String> subMaps;
                String subString1;
                String subString2;
                //获取指定日期的 月份
                int monthNumber = DateUtil.formatGetMonth(oneDay);
                int l = 0;
                //获取指定月份中的包含的周次
                do {
                    subMaps = DateUtil.reMonSun(oneDay, l);
                    subString1 = subMaps.get("mondayDate");
                    subString2 = subMaps.get("sundayDate");
                    if (monthNumber != DateUtil.formatGetMonth(subString1)) {
                        LogUtil.d("这个星期一不属于这个月的");
                    } else {
                        data.add(DateUtil.formatConversion(dataFormat, subString1));
                    }
                    l++;
                } while (DateUtil.formatGetMonth(subString2) == monthNumber);

                binding.stepView.setData(data);

                dataYData.clear();
                dataYData.add("0");
                dataYData.add("2500");
                dataYData.add("5000");
                dataYData.add("7500");
                dataYData.add("10000");
                binding.stepView.setDataY(getDataList(dataDTO.getStepDataList()));
                binding.stepView.setStepDataListDTOList(dataDTO.getStepDataList());

                // Month tab title is the anchor's year and month.
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", this.monthDateString));
                break;
            case 3:
                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);

                binding.llStep.setVisibility(View.VISIBLE);
                binding.llStepStatistics.setVisibility(View.VISIBLE);

                binding.tvHintBottom.setVisibility(View.VISIBLE);

                data.clear();
                data.add("01");
                data.add("02");
                data.add("03");
                data.add("04");
                data.add("05");
                data.add("06");
                data.add("07");
                data.add("08");
                data.add("09");
                data.add("10");
                data.add("11");
                data.add("12");
                binding.stepView.setData(data);

                dataYData.clear();
                dataYData.add("0");
                dataYData.add("2500");
                dataYData.add("5000");
                dataYData.add("7500");
                dataYData.add("10000");
                binding.stepView.setDataY(getDataList(dataDTO.getStepDataList()));
                binding.stepView.setStepDataListDTOList(dataDTO.getStepDataList());
                // Year tab title is the anchor's year only.
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));
                break;
            default:
        }
    }

    // 统计每一个小时的步数总和，例如 00 代表 0-1 点之间，日期不用管
    private final HashMap<Integer, Integer> dayOfData = new HashMap<>();

    private void initDayOfDate() {
        dayOfData.clear();
        for (int i = 0; i < 24; i++) {
            dayOfData.put(i, 0);
        }
    }

    /**
     * Scales the y axis to the largest step count. That maximum is split into four equal integer
     * steps, giving five labels. A maximum of 10003 gives 2500, so the labels are 0, 2500, 5000,
     * 7500 and 10000. An empty list or a maximum below 4 gives five "0" labels. Integer division
     * can leave the top label up to 3 below the true maximum.
     */
    private List<String> getDataList(List<GetStepDataListResult.DataDTO.StepDataListDTO> stepDataListDTO) {
        int yMax = 0;
        for (GetStepDataListResult.DataDTO.StepDataListDTO data : stepDataListDTO) {
            if (data.getStepCount() > yMax) {
                yMax = data.getStepCount();
            }
        }

        // 从0到最大步数之间分四个间隔，作为y轴的刻度值
        int difference = yMax / 4;
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            dataList.add((difference * i) + "");
        }
        return dataList;
    }

    /**
     * catalog picks which anchor string is sent, while the queryType field goes with it. The two
     * agree because both come from mTag.
     */
    private void getStepDataList(int catalog) {
        switch (catalog) {
            case 1:
                stepViewModel.getStepDataList(dayDateString, queryType);
                // The edit icon shows only when the day tab's calendar is on today's date,
                // compared as yyyy-MM-dd strings.
                if (DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd").equals(dateFormat.format(calendar.getTime()))) {
                    binding.ivEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEdit.setVisibility(View.GONE);
                }
                break;
            case 2:
                stepViewModel.getStepDataList(weekDateString, queryType);
                break;
            case 3:
                stepViewModel.getStepDataList(monthDateString, queryType);
                break;
            case 4:
                stepViewModel.getStepDataList(yearDateString, queryType);
                break;
        }
    }

    /**
     * Fills the ring view and the four summary rows from one result. Distance values are in
     * meters.
     */
    private void updateUIFromGetStepDataListResul(GetStepDataListResult.DataDTO dataDTO) {

        binding.includeStepView.tvTargetStep.setText("/" + dataDTO.getTargetStep() + "步");

        binding.includeStepView.tvStep.setText(String.valueOf(dataDTO.getStepSumValue()));

        int distanceM = dataDTO.getDistanceSumValue();//米
        int calorieKcal = dataDTO.getCalorySumValue(); //卡路里

        // Meters become kilometers for the ring's distance text, so 1234 m gives "1.23".
        double v = Double.parseDouble("" + (float) distanceM / 1000);
        String distanceKm = AppUtil.format("0.00", v);
        binding.includeStepView.tvDistanceV.setText(distanceKm);

        // The cast to int drops the fraction before formatting, so a calorie sum of 1999 shows
        // "1.00".
        double v2 = Double.parseDouble("" + ((int) ((float) calorieKcal / 1000)));
        String calorieKcalKj = AppUtil.format("0.00", v2);
        binding.includeStepView.tvHeat.setText(calorieKcalKj);

        // Each ratio uses float division, so a target of 0 yields Infinity or NaN instead of
        // throwing. The ring receives whatever ratio comes out.
        double targetCalorieRate = ((float) calorieKcal / dataDTO.getTargetCalorie());
        double targetDistanceRate = ((float) distanceM / dataDTO.getTargetDistance());
        double targetStep = (float) dataDTO.getStepSumValue() / dataDTO.getTargetStep();


        binding.includeStepView.progressRing.setProgress((float) targetCalorieRate, (float) targetDistanceRate, (float) targetStep);

        ForegroundColorSpan colorSpan;
        RelativeSizeSpan sizeSpan;
        // The color span is shared by every summary row below. Only the number part of each row
        // gets the color and the 1.5x size, and the unit after it stays plain.
        colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

        String stepValue = dataDTO.getStepSumValue() + "";
        SpannableStringBuilder allStep = new SpannableStringBuilder(stepValue + "步");
        allStep.setSpan(colorSpan, 0, stepValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sizeSpan = new RelativeSizeSpan(1.5f);
        allStep.setSpan(sizeSpan, 0, stepValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAllStep.setText(allStep);


        String stepAvgValue = dataDTO.getStepAvgValue() + "";
        SpannableStringBuilder averageStep = new SpannableStringBuilder(stepAvgValue + "步");
        averageStep.setSpan(colorSpan, 0, stepAvgValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sizeSpan = new RelativeSizeSpan(1.5f);
        averageStep.setSpan(sizeSpan, 0, stepAvgValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAverageStep.setText(averageStep);


        //热量
        String stringUnit;
        String stringCalorie;
        // Under 1000 the raw value is shown with 卡. From 1000 up it is truncated to whole
        // thousands with 千卡, so 2500 shows "2千卡".
        if(dataDTO.getCalorySumValue() < 1000) {
            stringUnit = "卡";
            stringCalorie = dataDTO.getCalorySumValue() + "";
        } else {
            int calorieKj = (int)(dataDTO.getCalorySumValue() / 1000.0f);
            stringCalorie = calorieKj + "";
            stringUnit = "千卡";
        }

        SpannableStringBuilder calorie = new SpannableStringBuilder(stringCalorie + stringUnit);
        calorie.setSpan(colorSpan, 0,stringCalorie.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sizeSpan = new RelativeSizeSpan(1.5f);
        calorie.setSpan(sizeSpan, 0, stringCalorie.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCalorie.setText(calorie);

        //距离
        String stringDistance;
        String stringDistanceUnit;
        // Under 100 m the value is shown in meters. From 100 up it is kilometers with two
        // decimals, so 1500 shows "1.50公里".
        if(dataDTO.getDistanceSumValue() < 100) {
            stringDistance = dataDTO.getDistanceSumValue() + "";
            stringDistanceUnit = "米";
        } else {
            stringDistance = String.format("%.2f", Double.valueOf(dataDTO.getDistanceSumValue() * 1.0 / 1000));
            stringDistanceUnit = "公里";
        }

        SpannableStringBuilder distance = new SpannableStringBuilder(stringDistance + stringDistanceUnit);
        distance.setSpan(colorSpan, 0,stringDistance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sizeSpan = new RelativeSizeSpan(1.5f);
        distance.setSpan(sizeSpan, 0, stringDistance.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvDistance.setText(distance);

        // Integer division by a 400 m lap, so 1500 m reads as 3 laps.
        binding.tvDistanceTips.setText("相当于走了" + dataDTO.getDistanceSumValue() / 400 + "圈标准操场");

        //本日
        String stringCurStep = dataDTO.getStepSumValue() + "";
        SpannableStringBuilder currentStep = new SpannableStringBuilder(stringCurStep + "步");
        currentStep.setSpan(colorSpan, 0, stringCurStep.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sizeSpan = new RelativeSizeSpan(1.5f);
        currentStep.setSpan(sizeSpan, 0, stringCurStep.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCurrentStep.setText(currentStep);


    }


    /**
     * Folds raw day rows into hourly buckets. The hour is read from the first two characters of
     * surveyTime, so "07:45:00" adds to hour 7. Null rows, rows without surveyTime and rows
     * without a step count add nothing. The output always has 24 new rows, one per hour, carrying
     * only stepCount and an HH:mm surveyTime.
     */
    private List<GetStepDataListResult.DataDTO.StepDataListDTO> dealWithDayData(List<GetStepDataListResult.DataDTO.StepDataListDTO> stepDataListDTOList) {
        List<GetStepDataListResult.DataDTO.StepDataListDTO> list = new ArrayList<>();
        stepDataListDTOList.forEach(stepDataListDTO -> {
            if (stepDataListDTO == null) return;
            if (stepDataListDTO.getSurveyTime() == null) return;
            Integer key = Integer.valueOf(stepDataListDTO.getSurveyTime().substring(0, 2));
            Integer integer = dayOfData.get(key);
            if (stepDataListDTO.getStepCount() != null) {
                dayOfData.replace(key, integer + stepDataListDTO.getStepCount());
            }
        });

        for (int i = 0; i < 24; i++) {
            int stepCount = dayOfData.get(i);
            String surveyTime = DateUtil.reHourSun("00:00:00", i, "HH:mm");
            GetStepDataListResult.DataDTO.StepDataListDTO stepDataListDTO = new GetStepDataListResult.DataDTO.StepDataListDTO();
            stepDataListDTO.setStepCount(stepCount);
            stepDataListDTO.setSurveyTime(surveyTime);
            list.add(stepDataListDTO);
        }

        return list;
    }

    /**
     * Runs once the dispatcher's check for it passes, after the storage permission on versions
     * other than Android 10. It then moves on to the GPS check.
     */
    public void showOutdoorSports() { //开户外运动
        openGpsOrWork();
    }

    /**
     * The dialog's button lets the pending request continue by calling proceed.
     */
    public void showOutdoorSportsWhy(PermissionRequest request) { //开启户外运动说明
        showWhyOutdoorSports(request, "户外运动功能需要读写存储、定位权限", "知道了");
    }

    public void onOutdoorDenied() { //户外运动拒绝
        Toast.makeText(requireActivity(), "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    public void onOutdoorNeverAskAgain() { //户外运动禁止后
        // The shared dialog offers app settings or closes the host activity.
        showMissingPermissionDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer to the dispatcher. Without it, requests started by the
        // WithPermissionCheck calls would never reach their granted, denied or never-ask
        // callbacks.
        FragmentStepPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 启动当前应用设置页面
     */
    private void startAppSettings() {
        // Opens this app's system details page, addressed by a package: URI built from the
        // activity's package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Last step of the chain. The fetch result goes to the observer registered in observe.
     */
    public void showOutdoorStepSports() { //户外运动高版本才有步数统计功能
        stepViewModel.getSportDataAllList(); // the permissions granted: the workout, or its statistics when there are records
    }

    /**
     * Same pattern as showWhyOutdoorSports, with a message about body activity access.
     */
    public void showStepWhy(PermissionRequest request) {
        new AlertDialog.Builder(requireActivity()).setMessage("户外运动需要获取身体运动权限").setPositiveButton("知道了", (dialog, which) -> request.proceed()).show();
    }

    public void onOutdoorStepNeverAskAgain() {
        showMissingPermissionDialog();
    }

    public void onOutdoorStepDenied() {
        Toast.makeText(requireActivity(), "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * Android 10 counterpart of showOutdoorSports, reached after storage is granted and the
     * dispatcher's check passes. It also continues with the GPS check.
     */
    public void showOutdoorSportsBackgroundLocation() { //开户外运动
        openGpsOrWork();
    }

    /**
     * On Android 11 and above, background location is checked separately before the step
     * permission. On older versions the step permission comes next directly.
     */
    public void requestBackgroundLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FragmentStepPermissionsDispatcher.showOutdoorSportsOnlyBackgroundLocationWithPermissionCheck(this);
        } else {
            requestStepPermissions();
        }
    }

    /**
     * On Android 10 and above the step permission goes through the dispatcher first; older
     * versions skip straight to the fetch.
     */
    private void requestStepPermissions() {
        // Step permission is requested only on Q and above. Below Q the sport data is fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FragmentStepPermissionsDispatcher.showOutdoorStepSportsWithPermissionCheck(FragmentStep.this);
        } else {
            showOutdoorStepSports();
        }
    }

    /**
     * With GPS on, the chain continues to the background location step. With GPS off, a dialog
     * only offers the system location settings, and the user must press Go again after turning GPS
     * on.
     */
    private void openGpsOrWork() {
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestBackgroundLocationPermissions();
        } else {
            new AlertDialog.Builder(requireActivity()).setMessage("运动功能需要你打开GPS定位权限").setPositiveButton("知道了", (dialog, which) -> {
                Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                requireActivity().startActivity(intent1);
            }).show();
        }
    }

    public void showOutdoorSportsBackgroundLocationWhy(PermissionRequest request) { //开启户外运动说明
        showWhyOutdoorSports(request, "户外运动功能需要读写存储、定位权限", "知道了");
    }

    /**
     * Shared rationale dialog. Its button calls proceed, so the system permission prompt appears
     * only after the user acknowledges the message.
     */
    private void showWhyOutdoorSports(PermissionRequest request, String message, String awaitShow) {
        new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(awaitShow, (dialog, which) -> request.proceed()).show();
    }

    public void onOutdoorSportsBackgroundLocationDenied() { //户外运动拒绝
        Toast.makeText(requireActivity(), "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * On Android 11 and above this is where the chain continues after background location, moving
     * on to the step permission.
     */
    public void showOutdoorSportsOnlyBackgroundLocation() { //开户外运动只有后台定位
        requestStepPermissions();
    }

    public void showOnlyBackgroundLocationWhy(PermissionRequest request) { //后台位置信息权限提示
        new AlertDialog.Builder(requireActivity()).setMessage("户外运动需要获取后台定位权限").setPositiveButton("知道了", (dialog, which) -> request.proceed()).show();
    }

    public void onOnlyBackgroundLocationAskAgain() { //后台位置信息提示禁止后提示
        showMissingBackgroundLocationPermissionDialog();
    }

    public void onOnlyBackgroundLocationDenied() { //后台位置信息提示拒绝
        Toast.makeText(requireActivity(), "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * If background location is already granted, the permission denied for good is another one, so
     * the general missing-permission dialog is shown. Otherwise the background-location dialog
     * asks the user to always allow location.
     */
    public void onOutdoorSportsBackgroundLocationNeverAskAgain() { //后台位置信息提示拒绝后提示
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            showMissingPermissionDialog();
        } else {
            showMissingBackgroundLocationPermissionDialog();
        }
    }

    /**
     * Cannot be dismissed by back or outside taps. The user must either open app settings or close
     * the host activity with cancel.
     */
    private void showMissingBackgroundLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("允许位置信息权限");
        builder.setMessage("为了你更好的体验到数据的准确性，请始终允许位置信息权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requireActivity().finish();
            }
        });
        builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        // 不可取消
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 显示弹框：必要权限缺失
     */
    private void showMissingPermissionDialog() {
        // Same two choices as the background-location dialog, with a message from the string
        // resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示");
        builder.setMessage(getString(R.string.notifyMsg));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requireActivity().finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startAppSettings();
            }
        });
        // 不可取消
        builder.setCancelable(false);
        builder.show();
    }

    private void testDataProduce() {
    }


    private void requiresStoragePermission() {
        // Uses XXPermissions for the storage permission. Only a full grant continues the chain.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Log.d("test", "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        // Only exactly Android 10 takes the background-location check at this
                        // step; every other version takes the regular outdoor check.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            FragmentStepPermissionsDispatcher.showOutdoorSportsBackgroundLocationWithPermissionCheck(FragmentStep.this);
                        } else {
                            FragmentStepPermissionsDispatcher.showOutdoorSportsWithPermissionCheck(FragmentStep.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the permission is denied for good, the user is sent to the system
                        // permission page; otherwise a toast is shown.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        } else {
                            ToastUtils.show("户外运动功能暂时无法使用");
                        }
                    }
                });
    }

    /**
     * Reloads only while the day tab is selected; other tabs ignore the refresh.
     */
    public void refreshData() {
        if (mTag == 0) {
            getStepDataList(mTag + 1);
        }
    }

    /**
     * 注册事件总线
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers each time a view is created. onDestroyView unregisters, so a recreated view
        // never registers the same subscriber twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered with the view, so events no longer reach a fragment whose binding is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the refresh touches views and posts to LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        // Any action code other than the step-target refresh is ignored.
        switch (msg.getAction_code()) {
            // The refresh only has an effect on the day tab.
            case MessageWrap.ACTION_REFRESH_STEP_TARGET: // 需要刷新数据
                refreshData();
                break;

        }
    }
}
