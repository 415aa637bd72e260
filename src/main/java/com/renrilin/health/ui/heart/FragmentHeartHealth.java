/*
 * Shows heart-rate history as a chart for a day, week, month or year, along with the latest
 * heart-rate-variability (ECG) record. The tabs and the left/right arrows move one of four date
 * strings, and getHrpDataList sends that date and a query type to HrpViewModel. The result
 * observer then redraws the chart through setDataViewDate, fills the summary labels and passes the
 * same query to the included card. Touching the chart calls updateSelectUI, which shows the chosen
 * point's value and time. The HRV list is loaded at start and again after a successful ECG upload.
 * getLayout must run first, because it creates the binding and view models that initView and
 * initData use.
 */
package com.renrilin.health.ui.heart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentHeartHealthBinding;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHrpDataListResult;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.ai_health.HealthViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FragmentHeartHealth extends BaseFragment {

    /**
     * Created in getLayout; every UI update in this class goes through it, so nothing may touch it
     * before getLayout has run.
     */
    private FragmentHeartHealthBinding binding;
    /**
     * Scoped to the activity, so navigation requests set on its LiveData reach the host rather
     * than this fragment.
     */
    private MainViewModel mainViewModel;
    private HrpViewModel hrpViewModel;
    private DeviceViewModel deviceViewModel;

    /**
     * Four independent yyyy-MM-dd anchors, one per tab, so switching tabs keeps each period's own
     * position; initDate sets them and changeTime moves them.
     */
    private String weekDateString;
    private String dayDateString;
    private String monthDateString;
    private String yearDateString;

    /**
     * Last query sent by getHrpDataList, kept so the result observer can hand the same type and
     * date to the included card.
     */
    private int mQueryType;
    private String mQueryDate;

    /**
     * Built lazily on first open and then reused, so its item list reflects the VIP state at the
     * time of the first open.
     */
    private DidoMorePopupWindow didoMorePopupWindow;
    private HealthViewModel mHealthViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentHeartHealthBinding.inflate(getLayoutInflater());

        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        hrpViewModel = new ViewModelProvider(requireActivity()).get(HrpViewModel.class);
        // Taken from the application, not from a ViewModelProvider, so ECG insert results posted
        // elsewhere in the app reach this screen.
        deviceViewModel = MyApplication.getDeviceViewModel();
        // Scoped to this fragment, unlike the other view models.
        mHealthViewModel = new ViewModelProvider(this).get(HealthViewModel.class);

        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {

        // Starts in the no-record state, showing the ECG explanation link, until the HRV result
        // observer delivers data.
        updateHrvUI(null);

        tvTitle.setText("心脏健康");

        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDidoMorePopupWindow(v);
            }
        });

        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));

        // Selected before the listener is added, so restoring mTag does not fire a query here; the
        // first load comes from the data-communication observer in initData.
        tabLayout.getTabAt(mTag).select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index 0–3 becomes query type 1–4, for example the month tab (2) queries with
                // type 3.
                mTag = tab.getPosition();
                queryType = mTag + 1;
                getHrpDataList(queryType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The chart reports a selection as an HrpDataListDTO, an Integer minute or a
        // DayHearDataBean; updateSelectUI handles each.
        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object data) {
                updateSelectUI(data);
            }
        });

        // The left arrow steps back one period, the right arrow steps forward.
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

        binding.llEcgExplain.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/xindiantushuoming.html");
                bundle.putString("title", "心电图");
                toClass(requireActivity(), WebViewActivity.class, bundle);
            }
        });

        binding.frameHrv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Navigates only after an HRV record has loaded, since hrvDataListResul stays null
                // until then.
                if (hrvDataListResul != null) {
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HRV);
                }
            }
        });

        binding.tvMoreHrv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
            }
        });

    }

    /**
     * A second tap dismisses and reshows the existing window instead of rebuilding it, so menu
     * positions stay as first built.
     */
    private void showDidoMorePopupWindow(View v) {
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            ArrayList<String> arrayList = new ArrayList<>();

            // The first entry is added only when isVipLD holds true, so the list has two or three
            // items.
            if (Boolean.TRUE.equals(mainViewModel.isVipLD.getValue())) {
                arrayList.add("预警心率设置");
            }

            arrayList.add("全部数据");
            arrayList.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), v, arrayList);

            didoMorePopupWindow.setOnItemClickListener(new FragmentHeartHealth.MyOnItemClickListener());
        }
    }

    /**
     * Maps the clicked row to the fixed cases of enterClickPage.
     */
    public class MyOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> brvahAdapter, @NonNull View view, int position) {

            int clickPosition = position;

            // Without the VIP-only entry the rows start one place later, for example row 0 becomes
            // case 1. The shift applies only when isVipLD holds false, not when it is null.
            if (Boolean.FALSE.equals(mainViewModel.isVipLD.getValue())) {
                clickPosition = position + 1;
            }

            enterClickPage(clickPosition);
        }
    }

    /**
     * Each case dismisses the popup before navigating. Values outside 0–2 do nothing.
     */
    private void enterClickPage(int i) {
        Bundle bundle;
        switch (i) {
            case 0:
                //预警心率设置
                didoMorePopupWindow.dismissPopupWindow();
                // Records a page-click timestamp, then posts an action and a screen type on the
                // shared MainViewModel so the host switches to the warning screen.
                mainViewModel.setPageClickRecord(PageClickTrackingRequestBody.ALARM_HEART_RATE_SETTING_PAGE_ID, TimeUtil.getDateTimeFromTimestampStr(System.currentTimeMillis()));
                mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SENSE_SWITCH_HEART));
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEART_WARNING);
                break;
            case 1:
                //全部数据
                didoMorePopupWindow.dismissPopupWindow();
                bundle = new Bundle();
                // Fixed model id telling RecordedDataActivity which data set to list.
                bundle.putInt("modelId", 6);
                toClass(requireActivity(), RecordedDataActivity.class, bundle);
                break;
            case 2:
                //说明
                didoMorePopupWindow.dismissPopupWindow();
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/xinlvshuoming.html");
                bundle.putString("title", "说明");
                toClass(requireActivity(), WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Index of the selected tab; changeTime, setDataViewDate and the reload observer all branch on
     * it.
     */
    private int mTag = 0;

    //0日 1周 2月 3年

    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Shared with initDate and reset from date on each call, so earlier adds do not carry over.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Anchor day for initDate; it stays null until a date is pushed, and in that case the current
     * time is used.
     */
    Date date;

    private void changeTime(boolean left) {
        switch (mTag) {
            case 0:
                // Only the day tab updates its label here. The other tabs get their label in
                // setDataViewDate once the new data arrives.
                dayDateString = DateUtil.reDaySun(dayDateString, left ? -1 : 1);
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                weekDateString = DateUtil.reWeekSun(weekDateString, left ? -1 : 1);
                break;
            case 2:
                monthDateString = DateUtil.reMonthSun(monthDateString, left ? -1 : 1);
                break;
            case 3:
                yearDateString = DateUtil.reYearSun(yearDateString, left ? -1 : 1);
                break;
        }

        // Reloads with the tab's query type, which keeps the date and mTag in step.
        getHrpDataList(mTag + 1);
    }

    private void initDate() {
        // A date pushed through ACTION_PUSH_DATE persists in the field, so later reinitialisations
        // reuse it instead of today.
        if (date == null) {
            date = new Date();
        }

        calendar.setTime(date);
        // Adding zero leaves the calendar unchanged, so all four strings get the same yyyy-MM-dd
        // day; the week, month and year queries are expected to resolve their own period from that
        // day.
        calendar.add(Calendar.DAY_OF_MONTH, 0);

        dayDateString = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_WEEK, 0);

        weekDateString = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.MONTH, 0);

        monthDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());

        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);

    }

    /**
     * Query type of the selected tab (1 day to 4 year), kept in step with mTag by the tab
     * listener.
     */
    private int queryType = 1;
    /**
     * First record of the latest HRV response, or null until one arrives. It also decides whether
     * the HRV frame reacts to taps.
     */
    private GetHrvDataListResult.DataDTO hrvDataListResul = null;

    @Override
    protected void initData(Context context) {

        // The card mirrors the VIP and free-trial flags whenever they change.
        mainViewModel.isVipLD.observe(getViewLifecycleOwner(), isVip -> {
            binding.includeCard.setVip(isVip);
        });

        mainViewModel.isFreeTrialLD.observe(getViewLifecycleOwner(), isFreeTrial -> {
            binding.includeCard.setFreeTrial(isFreeTrial);
        });

        // Any action reinitialises the dates and reloads the selected tab.
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE) {
                    // The pushed object must be a yyyy-MM-dd string; an unparsable one makes this
                    // observer throw and end the app.
                    String dateString = (String) mainViewModelDataCommunication.getObject();

                    try {
                        date = dateFormat.parse(dateString);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }

                    //重置状态
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
                }

                initDate();
                getHrpDataList(mTag + 1);
            }
        });

        testDataProduce();

        binding.includeCard.setMode("heart");

        hrpViewModel.getGetHrpDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetHrpDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetHrpDataListResult.DataDTO dataDTO) {
                // The chart is drawn before the summary labels, and both use the tab current when
                // the result arrives.
                setDataViewDate(dataDTO, mTag);

                updateUIFromGetHrpDataListResul(dataDTO);

                binding.includeCard.refreshData(dataDTO);
                binding.includeCard.setQueryType(mQueryType);
                binding.includeCard.setQueryDate(mQueryDate);

                // Assumes getHrpDataList is non-null; the chart code above already relies on that.
                LogUtil.d("getGetHrpDataListResultData:数据量：" + dataDTO.getHrpDataList().size());
            }
        });

        hrpViewModel.getInsertHrpDataBatchResultData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult basicCommonResult) {
                LogUtil.d("getInsertHrpDataBatchResultData:插入数据成功");
            }
        });

        // The request is sent before the observer is added; LiveData still delivers its latest
        // value to an observer that becomes active later.
        hrpViewModel.getHrvDataList("");

        hrpViewModel.getGetHrvDataListResultLiveData().observe(getViewLifecycleOwner(), new Observer<GetHrvDataListResult>() {
            @Override
            public void onChanged(GetHrvDataListResult getHrvDataListResult) {
                // Only the first DataDTO is used; an empty list leaves the HRV panel in its
                // current state.
                if (getHrvDataListResult.getData().size() > 0) {
                    hrvDataListResul = getHrvDataListResult.getData().get(0);

                    int hrvTotal = 0;

                    for (GetHrvDataListResult.DataDTO.HrvDataListDTO hrvDataListDTO : hrvDataListResul.getHrvDataList()) {
                        hrvTotal += hrvDataListDTO.getHrvNumber();
                    }

                    // The mean uses integer division, so the fraction is dropped. For example, 40,
                    // 50 and 61 give 151 / 3 = 50 ms. An empty sample list gives 0.
                    String value = "" + (hrvDataListResul.getHrvDataList().isEmpty() ? 0 : hrvTotal / hrvDataListResul.getHrvDataList().size());

                    // Only the digits are enlarged to 1.5×; the unit keeps the normal size.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "ms");
                    RelativeSizeSpan relativeSizeSpan03 = new RelativeSizeSpan(1.5f);
                    spannableStringBuilder.setSpan(relativeSizeSpan03, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    binding.tvValue3.setText(spannableStringBuilder);

                    updateHrvUI(hrvDataListResul);

                    LogUtil.d("您有心电图记录:" + hrvDataListResul.getSurveyDateTime());

                    // The dialog appears once per new record: the survey time is compared with the
                    // saved one and then saved, so reloading the same record shows no dialog.
                    if (DidoUserManager.getInstance().getNewestECGDate().equals(hrvDataListResul.getSurveyDateTime())) {
                        LogUtil.d("已经展示过弹窗了，无需再弹");
                    } else {
                        showHrvTisDialog();
                    }

                    DidoUserManager.getInstance().saveNewestECGDate(hrvDataListResul.getSurveyDateTime());
                }
            }
        });

        deviceViewModel.ecgInsertResultLiveData.observe(getViewLifecycleOwner(), result -> {
            // A successful ECG upload refetches the HRV list so the panel and dialog reflect the
            // new record.
            if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                LogUtil.d("ECG心电更新了");
                hrpViewModel.getHrvDataList("");
            }
        });

        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(), questionListResult -> {
            binding.includeCard.refreshTag(questionListResult);
        });

        // Requests the question list for the heart mode; the observer above passes it to the card
        // as tags.
        mHealthViewModel.getList("heart");

    }

    /**
     * Remembers the query for the card, then asks HrpViewModel for the anchor date that matches
     * the type. Types outside 1–4 change only mQueryType.
     */
    private void getHrpDataList(int queryType) {
        mQueryType = queryType;
        switch (queryType) {
            case 1:
                hrpViewModel.getHrpDataList(dayDateString, queryType);
                mQueryDate = dayDateString;
                break;
            case 2:
                hrpViewModel.getHrpDataList(weekDateString, queryType);
                mQueryDate = weekDateString;
                break;
            case 3:
                hrpViewModel.getHrpDataList(monthDateString, queryType);
                mQueryDate = monthDateString;
                break;
            case 4:
                hrpViewModel.getHrpDataList(yearDateString, queryType);
                mQueryDate = yearDateString;
                break;
        }
    }

    /**
     * Opaque ARGB colour for the value line; the next field uses the same RGB with alpha 0x4A,
     * about 29% opacity.
     */
    private int heartValueLineColors = 0xFFFC6320;

    private int unLucencyHeartValueLineColors = 0x4AFC6320;

    private String dataFormat = "MM/dd";

    /**
     * Resets the chart for the tab given by mTag: line colours, gradient, x labels, y labels
     * 40–200, the data list and the date title. Only the day tab switches on day view with the
     * filtered minute points.
     */
    private void setDataViewDate(GetHrpDataListResult.DataDTO dataDTO, int mTag) {
        List<HeartDataBean> heartDataBeans = new ArrayList<>();
        List<String> dataY = new ArrayList<>();

        binding.dataView.setHeartValueLineColors(heartValueLineColors);
        binding.dataView.setUnLucencyHeartValueLineColors(unLucencyHeartValueLineColors);
        binding.dataView.setShaderColorsStart(0xFFFD858F);
        binding.dataView.setShaderColorsEnd(0xffffffff);
        binding.dataView.setDayView(false);

        switch (mTag) {
            case 0:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                heartDataBeans.clear();

                // Fixed x-axis labels for the day view; the plotted points come from
                // dayHearDataBeans below.
                heartDataBeans.add(new HeartDataBean("00:00", 75f));
                heartDataBeans.add(new HeartDataBean("06:00", 80f));
                heartDataBeans.add(new HeartDataBean("12:00", 84f));
                heartDataBeans.add(new HeartDataBean("18:00", 79f));
                heartDataBeans.add(new HeartDataBean("00:00", 120f));
                binding.dataView.setData(heartDataBeans);

                dataY.clear();
                dataY.add("40");
                dataY.add("80");
                dataY.add("120");
                dataY.add("160");
                dataY.add("200");
                binding.dataView.setDataY(dataY);

                List<DayHearDataBean> dayHearDataBeans = new ArrayList<>();
                dayHearDataBeans.clear();

                // keep the first point, the last point and points spaced more than the filtering time apart
                int preTime = 0;
                for (int i = 0; i < dataDTO.getHrpDataList().size(); i++) {
                    GetHrpDataListResult.DataDTO.HrpDataListDTO hrpDataListDTO = dataDTO.getHrpDataList().get(i);
                    int not = TimeUtil.HHmmToInt((String) hrpDataListDTO.getSurveyTime());

                    // preTime 0 also means a kept point at 00:00, so the point after it is kept as
                    // well.
                    if (preTime == 0 || not - preTime > Constant.HEART_RATE_DATA_FILTERING_TIME || i == dataDTO.getHrpDataList().size() - 1) {
                        dayHearDataBeans.add(new DayHearDataBean(not, hrpDataListDTO.getValue()));
                        preTime = not;
                    }

                }

                binding.dataView.setDayView(true);
                binding.dataView.setDayHearDataBeans(dayHearDataBeans);

                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());

                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));

                break;
            case 1:

                // Monday of the anchor week, shown as MM/dd in the chart head.
                String monday = DateUtil.reMonSun(weekDateString, 0).get("mondayDate");

                binding.dataView.setDataHead(DateUtil.formatConversion(dataFormat, monday));
                binding.dataView.setDataEnd(null);
                heartDataBeans.clear();

                heartDataBeans.add(new HeartDataBean("周一"));
                heartDataBeans.add(new HeartDataBean("周二"));
                heartDataBeans.add(new HeartDataBean("周三"));
                heartDataBeans.add(new HeartDataBean("周四"));
                heartDataBeans.add(new HeartDataBean("周五"));
                heartDataBeans.add(new HeartDataBean("周六"));
                heartDataBeans.add(new HeartDataBean("周日"));
                binding.dataView.setData(heartDataBeans);

                dataY.clear();
                dataY.add("40");
                dataY.add("80");
                dataY.add("120");
                dataY.add("160");
                dataY.add("200");
                binding.dataView.setDataY(dataY);

                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());

                if (dataDTO.getHrpDataList().size() > 0) {
                    String firstDay = dataDTO.getHrpDataList().get(0).getSurveyDate();

                    String lastDay = dataDTO.getHrpDataList().get(dataDTO.getHrpDataList().size() - 1).getSurveyDate();

                    // The title combines the anchor's year with the first and last returned survey
                    // dates, for example 2024年 + 03月04日 + -10日. With no data it shows
                    // placeholders.
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString) + DateUtil.formatConversion("MM-dd", "MM月dd日", firstDay) + DateUtil.formatConversion("MM-dd", "-dd日", lastDay));
                } else {
                    binding.includeDate.tvDate1.setText("-- --");
                }

                break;
            case 2:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);

                // First and last day of the anchor's month; only oneDay is used below.
                Map<String, String> oneEndDateMap = DateUtil.reOneLast(monthDateString, 0);

                String oneDay = oneEndDateMap.get("oneDay");

                String lastDay = oneEndDateMap.get("lastDay");

                heartDataBeans.clear();

                int monthOfOneDay = DateUtil.formatGetMonth(oneDay);

                int j = 0;
                String sundayDate;

                // one label per week whose Monday falls inside the month
                do {
                    // Week j counted from the month's first day. Each pass adds that week's Monday
                    // if it lies in the month, and the loop ends after the first week whose Sunday
                    // leaves the month.
                    Map<String, String> mondaySundayDateMap = DateUtil.reMonSun(oneDay, j);
                    String date = mondaySundayDateMap.get("mondayDate");

                    sundayDate = mondaySundayDateMap.get("sundayDate");

                    if (monthOfOneDay == DateUtil.formatGetMonth(date)) {
                        heartDataBeans.add(new HeartDataBean(DateUtil.formatConversion(dataFormat, date)));
                    } else {
                        LogUtil.d("这个星期一不属于这个月的");
                    }

                    j++;
                } while (DateUtil.formatGetMonth(sundayDate) == monthOfOneDay);

                binding.dataView.setData(heartDataBeans);

                dataY.clear();
                dataY.add("40");
                dataY.add("80");
                dataY.add("120");
                dataY.add("160");
                dataY.add("200");
                binding.dataView.setDataY(dataY);

                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());

                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));

                break;
            case 3:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                heartDataBeans.clear();

                // Twelve fixed month labels for the year view.
                heartDataBeans.add(new HeartDataBean("01"));
                heartDataBeans.add(new HeartDataBean("02"));
                heartDataBeans.add(new HeartDataBean("03"));
                heartDataBeans.add(new HeartDataBean("04"));
                heartDataBeans.add(new HeartDataBean("05"));
                heartDataBeans.add(new HeartDataBean("06"));
                heartDataBeans.add(new HeartDataBean("07"));
                heartDataBeans.add(new HeartDataBean("08"));
                heartDataBeans.add(new HeartDataBean("09"));
                heartDataBeans.add(new HeartDataBean("10"));
                heartDataBeans.add(new HeartDataBean("11"));
                heartDataBeans.add(new HeartDataBean("12"));

                binding.dataView.setData(heartDataBeans);

                dataY.clear();
                dataY.add("40");
                dataY.add("80");
                dataY.add("120");
                dataY.add("160");
                dataY.add("200");
                binding.dataView.setDataY(dataY);

                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());

                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));

                break;
        }
    }

    /**
     * Minute of the last selected day point, kept so an Integer touch can tell whether it is near
     * that point. It stays at -10 until a point is chosen.
     */
    int dayHearDataMinutes = -10;//0:00 - 23:59

    @SuppressLint("SetTextI18n")
    private void updateSelectUI(Object data) {
        String value = "--";

        if (data instanceof GetHrpDataListResult.DataDTO.HrpDataListDTO) {

            GetHrpDataListResult.DataDTO.HrpDataListDTO hrpDataListDTO = (GetHrpDataListResult.DataDTO.HrpDataListDTO) data;
            String dateString = "";

            String lowend = "";
            String highend = "";

            // The label follows the first field present: survey date as MM/dd, then month with 月,
            // then the raw survey time.
            if (hrpDataListDTO.getSurveyDate() != null) {
                dateString = DateUtil.formatConversion("MM-dd", "MM/dd", hrpDataListDTO.getSurveyDate());
            } else if (hrpDataListDTO.getSurveyMonth() != null) {
                dateString = hrpDataListDTO.getSurveyMonth() + "月";
            } else if (hrpDataListDTO.getSurveyTime() != null) {
                dateString = hrpDataListDTO.getSurveyTime() + "";
            }

            // Day points carry a time and show one value. Aggregated points show a min-max range,
            // for example 60 and 90 give 60-90, and show -- when both are zero or below.
            if (hrpDataListDTO.getSurveyTime() != null) {
                value = (hrpDataListDTO.getValue() >= 0 ? "" + hrpDataListDTO.getValue() : "--");
            } else {
                lowend = hrpDataListDTO.getMinHrpValue() >= 0 ? "" + hrpDataListDTO.getMinHrpValue() : "--";
                highend = hrpDataListDTO.getMaxHrpValue() >= 0 ?
                        "-" + hrpDataListDTO.getMaxHrpValue() : "";
                value = hrpDataListDTO.getMinHrpValue() > 0 || hrpDataListDTO.getMaxHrpValue() > 0 ? lowend + highend : "--";
            }

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "次/分钟");
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3f);
            spannableStringBuilder.setSpan(relativeSizeSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvValue.setText(spannableStringBuilder);

            binding.includeDate.tvDate2.setText(dateString);

        } else if (data instanceof Integer) {
            Integer longValue = (Integer) data;

            // Minutes become H:m text, for example 605 gives 10:5, which is then passed through
            // formatConversion with HH:mm on both sides.
            String allTimeShow = longValue / 60 + ":" + longValue % 60;

            binding.includeDate.tvDate2.setText(DateUtil.formatConversion("HH:mm", "HH:mm", allTimeShow));

            // A touch 20 or more minutes from the last chosen point clears the value, for example
            // 600 then 625. Nearer touches keep the shown value.
            if (Math.abs(longValue - dayHearDataMinutes) >= 20) {
                value = "--";
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "次/分钟");
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3f);
                spannableStringBuilder.setSpan(relativeSizeSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvValue.setText(spannableStringBuilder);
            }


        } else if (data instanceof DayHearDataBean) {
            DayHearDataBean dayHearDataBean = (DayHearDataBean) data;

            // A stored value of 0 counts as no reading and shows --.
            value = dayHearDataBean.getValue() == 0 ? "--" : "" + dayHearDataBean.getValue();

            dayHearDataMinutes = dayHearDataBean.getMinutes();

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "次/分钟");
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(3f);
            spannableStringBuilder.setSpan(relativeSizeSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvValue.setText(spannableStringBuilder);

            String allTimeShow = Integer.valueOf(dayHearDataMinutes) / 60 + ":" + Integer.valueOf(dayHearDataMinutes) % 60;

            binding.includeDate.tvDate2.setText(DateUtil.formatConversion("HH:mm", "HH:mm", allTimeShow));

        }

    }

    /**
     * tvValue1 shows the period's min-max range. tvValue2 shows the maximum only when it is 100 or
     * more, so 95 shows -- and 130 shows 130.
     */
    private void updateUIFromGetHrpDataListResul(GetHrpDataListResult.DataDTO dataDTO) {
        String lowend = dataDTO.getMinHrpValue() + "";
        String highend = "-" + dataDTO.getMaxHrpValue();
        String value = lowend + highend;

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "次/分钟");
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        spannableStringBuilder.setSpan(relativeSizeSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvValue1.setText(spannableStringBuilder);

        value = dataDTO.getMaxHrpValue() < 100 ? "--" : "" + dataDTO.getMaxHrpValue();

        SpannableStringBuilder spannableStringBuilder02 = new SpannableStringBuilder(value + "次/分钟");
        spannableStringBuilder02.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan relativeSizeSpan01 = new RelativeSizeSpan(1.5f);
        spannableStringBuilder02.setSpan(relativeSizeSpan01, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvValue2.setText(spannableStringBuilder02);
    }

    private void updateHrvUI(GetHrvDataListResult.DataDTO hrvDataListResul) {
        // Everything is hidden first, so exactly one of the two states shows: the record group
        // with its time, or the ECG explanation link when there is no record.
        binding.llEcgExplain.setVisibility(View.GONE);
        binding.llHrvTime.setVisibility(View.GONE);
        binding.tvHrvTip1.setVisibility(View.GONE);
        binding.tvHrvTip2.setVisibility(View.GONE);
        binding.ivHrv.setVisibility(View.GONE);

        if (hrvDataListResul != null) {
            binding.llHrvTime.setVisibility(View.VISIBLE);
            binding.tvHrvTip1.setVisibility(View.VISIBLE);
            binding.tvHrvTip2.setVisibility(View.VISIBLE);
            binding.ivHrv.setVisibility(View.VISIBLE);
            binding.tvTime.setText(hrvDataListResul.getSurveyDateTime());
        } else {
            binding.llEcgExplain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the tips layout, shows it centred, then wires the buttons; confirm also switches
     * the host to the HRV screen.
     */
    private void showHrvTisDialog() {
        View dialogHrvReport = View.inflate(requireActivity(), R.layout.dialog_hrv_tips, null);

        CommonDialog commonDialog = new CommonDialog(requireActivity(), dialogHrvReport);
        commonDialog.setGravity(Gravity.CENTER);

        commonDialog.showDialog();

        AppCompatButton btnCancel = dialogHrvReport.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                commonDialog.dismissDialog();
            }
        });

        AppCompatButton btnConfirm = dialogHrvReport.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HRV);
                commonDialog.dismissDialog();
            }
        });

    }

    private void testDataProduce() {
    }

}
