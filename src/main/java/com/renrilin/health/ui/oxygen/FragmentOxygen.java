/*
 * Shows blood-oxygen readings for a day, week, month or year, and lets the user step between
 * periods. Tab selection and the arrow buttons move one of four yyyy-MM-dd period strings and call
 * getStepDataList, which asks OxygenViewModel for data. That view model's LiveData result drives
 * setDataViewDate for the chart axes, points and date title, then
 * updateUIFromGetOxygenDataListResul for the range and average text, then the card. A date pushed
 * through the activity-scoped MainViewModel becomes the base date that initDate copies into all
 * four period strings before a reload. Touching a chart point fills the value and date labels
 * above the chart.
 */
package com.renrilin.health.ui.oxygen;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentOxygenBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSpo2DataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.ai_health.HealthViewModel;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FragmentOxygen extends BaseFragment {

    private MainViewModel mainViewModel;
    private FragmentOxygenBinding binding;

    /**
     * Index of the selected tab, 0 for day through 3 for year; the query type sent to the server
     * is always mTag + 1, and setDataViewDate picks its layout from this value.
     */
    private int mTag = 0;

    /**
     * Parses and formats the yyyy-MM-dd strings exchanged with DateUtil and the server.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared scratch calendar; initDate resets it to date each time before formatting.
     */
    Calendar calendar = Calendar.getInstance();
    //每日、每周、每月、每年的查询日期

    private String dayDateString;
    /**
     * changeTime moves each of these strings on its own, so switching tabs keeps each tab's own
     * period until initDate resets all four.
     */
    private String weekDateString;
    private String monthDateString;
    private String yearDateString;
    /**
     * Written by the tab listener as mTag + 1; getStepDataList takes its own parameter of the same
     * name, so requests don't read this field.
     */
    private int queryType = 1;
    /**
     * Pattern for the week head label and for the month tab's Monday labels.
     */
    private String dataFormat = "MM/dd";

    /**
     * Type and date of the latest request; the result observer hands them to the card so the card
     * matches the data it shows.
     */
    private int mQueryType;
    private String mQueryDate;
    private OxygenViewModel oxygenViewModel;
    private HealthViewModel mHealthViewModel;

    private DidoMorePopupWindow didoMorePopupWindow;//更多按钮
    Bundle bundle;

    @Override
    protected View getLayout() {
        binding = FragmentOxygenBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so vip, free-trial and date pushes are shared with anything else
        // using that activity's MainViewModel; the two view models below live only as long as this
        // fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        oxygenViewModel = new ViewModelProvider(this).get(OxygenViewModel.class);
        mHealthViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {

        tvTitle.setText("血氧饱和度");

        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);

        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDidoMorePopupWindow(v);
            }
        });


        TabLayout mTabLayout = binding.tabLayout;

        mTabLayout.addTab(mTabLayout.newTab().setText("日"));
        mTabLayout.addTab(mTabLayout.newTab().setText("周"));
        mTabLayout.addTab(mTabLayout.newTab().setText("月"));
        mTabLayout.addTab(mTabLayout.newTab().setText("年"));

        // mTag starts at 0, so the day tab is selected before the listener is attached, and this
        // selection triggers no load.
        mTabLayout.getTabAt(mTag).select();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab goes to onTabReselected, which does nothing, so it
                // does not reload.
                mTag = tab.getPosition();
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

        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object object) {
                // The cast assumes the chart passes back one of the entries given to
                // setSpo2DataList: raw server entries, or on the day tab the 24 hourly entries
                // from dealWithDayData.
                GetSpo2DataListResult.DataDTO.Spo2DataListDTO spo2DataListDTO = (GetSpo2DataListResult.DataDTO.Spo2DataListDTO) object;
                String unit = "%";
                String horizontalLineText = "-";
                String a1 = "";
                String a2 = "--";
                // A low value of 0 or less means no range: the unit and dash become empty so only
                // the high part shows. For example, low 0 and high 98 give "98%", while low 95 and
                // high 98 give "95%-98%".
                if (spo2DataListDTO.getLowValue() > 0) {
                    a1 += spo2DataListDTO.getLowValue();
                    unit = "%";
                    horizontalLineText = "-";
                } else {//a1 的值为 ""
                    unit = "";
                    horizontalLineText = "";
                }
                if (spo2DataListDTO.getHighValue() > 0) {
                    a2 = spo2DataListDTO.getHighValue() + "";
                } else {
                    a2 = "--";
                }
                SpannableStringBuilder spanText = new SpannableStringBuilder(a1 + unit + horizontalLineText + a2 + "%");
                spanText.setSpan(new RelativeSizeSpan(2.9f), 0, a1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // For "95%-98%" the first span covers 0..2 ("95") and the second covers 3..6
                // ("-98"), leaving both % signs at normal size; with an empty low part the first
                // span is empty and the second covers just the high digits.
                spanText.setSpan(new RelativeSizeSpan(2.9f), a1.length() + unit.length(), a1.length() + unit.length() + horizontalLineText.length() + a2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvValue.setText(spanText);
                // The branches are checked in this order, so an entry with a survey date shows the
                // range even if it also has a time; only the time branch replaces the range with a
                // single current value.
                if (spo2DataListDTO.getSurveyDate() != null) {// 显示日期
                    binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", spo2DataListDTO.getSurveyDate()));
                } else if (spo2DataListDTO.getSurveyTime() != null) {// 日 显示时间
                    binding.includeDate.tvDate2.setText(spo2DataListDTO.getSurveyTime());
                    // A current value of null or 0 shows "-". The unit chosen above is reused, so
                    // low 94 with current 96 gives "96%", but low 0 with current 96 gives just
                    // "96".
                    if (spo2DataListDTO.getCurValue() == null || spo2DataListDTO.getCurValue() == 0) {
                        a1 = "-";
                    } else {
                        a1 = spo2DataListDTO.getCurValue().toString();
                    }
                    SpannableStringBuilder spanText1 = new SpannableStringBuilder(a1 + unit);
                    spanText1.setSpan(new RelativeSizeSpan(2.9f), 0, a1.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvValue.setText(spanText1);
                } else if (spo2DataListDTO.getSurveyMonth() != null) {// 年 显示月
                    binding.includeDate.tvDate2.setText(spo2DataListDTO.getSurveyMonth() + "月");
                }
            }
        });

        // The left arrow passes true and moves the current tab's period back one step; the right
        // arrow passes false and moves it forward.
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
    }

    /**
     * 弹出下拉
     */
    private void showDidoMorePopupWindow(View v) {
        // Once created, the popup is reused: each later click dismisses it and shows it again.
        // Item indexes 0 and 1 match the cases in MyOnItemClickListener.
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            ArrayList<String> list = new ArrayList<String>();
            list.add("全部数据");
            list.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), v, list);

            didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
        }
    }


    /**
     * Base date for initDate. It is null until a date is pushed, in which case today is used, and
     * it outlives the period strings that changeTime moves.
     */
    Date date;

    private void initDate() {

        if (date == null) {
            date = new Date();
        }

        // All four adds below use 0, so each string is formatted from this same time and all four
        // periods start on the same yyyy-MM-dd day.
        calendar.setTime(date);


        //每天
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        dayDateString = dateFormat.format(calendar.getTime());

        //每周
        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());

        //每月
        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());


        //每年
        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());

        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);
    }


    @Override
    protected void initData(Context context) {
        mainViewModel.isVipLD.observe(this, aBoolean -> binding.includeCard.setVip(aBoolean));

        mainViewModel.isFreeTrialLD.observe(this, aBoolean -> binding.includeCard.setFreeTrial(aBoolean));


        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                // A pushed date replaces the base date; a string that isn't yyyy-MM-dd throws a
                // RuntimeException here rather than being ignored.
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE) {            //设置日期
                    String dateString = (String) mainViewModelDataCommunication.getObject();
                    try {
                        date = dateFormat.parse(dateString);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Resetting the action to ACTION_NULL keeps the push from being applied again
                    // when LiveData redelivers its latest value, for example to a new observer;
                    // this observer receives the reset value too, which triggers another reload.
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
                }
                // Runs on every emission, including those with other actions. This resets all
                // period dates and reloads the selected tab's view.
                initDate();
                getStepDataList(mTag + 1);
            }
        });

        testDataProduce();

        binding.includeCard.setMode("spo2");

        // The result is drawn for the tab that is selected when it arrives, and the card receives
        // mQueryType and mQueryDate from the most recent request.
        oxygenViewModel.getGetOxygenDataListResultData().observe(this, new Observer<GetSpo2DataListResult.DataDTO>() {
            @Override
            public void onChanged(GetSpo2DataListResult.DataDTO dataDTO) {
                setDataViewDate(dataDTO, mTag);
                updateUIFromGetOxygenDataListResul(dataDTO);
                binding.includeCard.refreshData(dataDTO);
                binding.includeCard.setQueryType(mQueryType);
                binding.includeCard.setQueryDate(mQueryDate);
                LogUtil.d("getGetOxygenDataListResultData:" + "数据量：" + dataDTO.getSpo2DataList().size());
            }
        });

        oxygenViewModel.getInsertOxygenDataBatchResultData().observe(this, new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                LogUtil.d("getInsertOxygenDataBatchResultData:" + "成功");
            }
        });

        // Question tags for the card are fetched once with the "spo2" key and don't depend on the
        // selected period.
        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(), qustionListResults -> {
            binding.includeCard.refreshTag(qustionListResults);
        });

        mHealthViewModel.getList("spo2");
    }


    /**
     * isLock true steps back and false steps forward, by one day, week, month or year according to
     * mTag; only the day tab relabels tvDate1 before the reply arrives, the others wait for
     * setDataViewDate.
     */
    private void changeTime(boolean isLock) {
        switch (mTag) {
            case 0:
                dayDateString = DateUtil.reDaySun(dayDateString, isLock ? -1 : 1);
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                weekDateString = DateUtil.reWeekSun(weekDateString, isLock ? -1 : 1);
                break;
            case 2:
                monthDateString = DateUtil.reMonthSun(monthDateString, isLock ? -1 : 1);
                break;
            case 3:
                yearDateString = DateUtil.reYearSun(yearDateString, isLock ? -1 : 1);
                break;
        }
        getStepDataList(mTag + 1);
    }

    //加载远程数据
    private void getStepDataList(int queryType) {
        // Types 1 to 4 pick the day, week, month or year string; mQueryDate records the date sent
        // so the result observer can pass it to the card. Any other type sends nothing but still
        // overwrites mQueryType.
        mQueryType = queryType;

        switch (queryType) {
            case 1:
                mQueryDate = dayDateString;
                oxygenViewModel.getSpo2DataList(mQueryDate, queryType);
                break;
            case 2:
                oxygenViewModel.getSpo2DataList(weekDateString, queryType);
                mQueryDate = weekDateString;
                break;
            case 3:
                oxygenViewModel.getSpo2DataList(monthDateString, queryType);
                mQueryDate = monthDateString;
                break;
            case 4:
                oxygenViewModel.getSpo2DataList(yearDateString, queryType);
                mQueryDate = yearDateString;
                break;
        }
    }

    //设置dataview日期
    private void setDataViewDate(GetSpo2DataListResult.DataDTO dataDTO, int mTag) {

        // Rebuilds the chart for tab mTag: the x-axis labels, the same five y-axis labels 60 to
        // 100 for every tab, the points and the date title. The parameter shadows the field, so
        // the caller decides which layout is used.
        List<OxygenDataBean> mDatalist = new ArrayList<>();
        List<String> yDATA = new ArrayList<>();
        switch (mTag) {
            case 0:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                mDatalist.clear();
                // The day axis has five labels six hours apart while the points are 24 hourly
                // entries; only the first label carries a value (84).
                mDatalist.add(new OxygenDataBean("00:00", 84));
                mDatalist.add(new OxygenDataBean("06:00"));
                mDatalist.add(new OxygenDataBean("12:00"));
                mDatalist.add(new OxygenDataBean("18:00"));
                mDatalist.add(new OxygenDataBean("24:00"));
                binding.dataView.setData(mDatalist);
                yDATA.clear();
                yDATA.add("60");
                yDATA.add("76");
                yDATA.add("84");
                yDATA.add("92");
                yDATA.add("100");
                binding.dataView.setDataY(yDATA);
                // The day chart gets dealWithDayData's 24 hourly entries instead of the raw list,
                // so hours without readings still have a slot.
                binding.dataView.setSpo2DataList(dealWithDayData(dataDTO.getSpo2DataList()));
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                // The head label is the mondayDate entry that reMonSun returns for the week
                // string, formatted as MM/dd.
                Map<String, String> sundayMap = DateUtil.reMonSun(weekDateString, 0);
                String sundayDate = sundayMap.get("mondayDate");
                String sundayD = DateUtil.formatConversion(dataFormat, sundayDate);
                binding.dataView.setDataHead(sundayD);
                binding.dataView.setDataEnd(null);
                mDatalist.clear();
                mDatalist.add(new OxygenDataBean("周一"));
                mDatalist.add(new OxygenDataBean("周二"));
                mDatalist.add(new OxygenDataBean("周三"));
                mDatalist.add(new OxygenDataBean("周四"));
                mDatalist.add(new OxygenDataBean("周五"));
                mDatalist.add(new OxygenDataBean("周六"));
                mDatalist.add(new OxygenDataBean("周日"));
                binding.dataView.setData(mDatalist);
                yDATA.clear();
                yDATA.add("60");
                yDATA.add("76");
                yDATA.add("84");
                yDATA.add("92");
                yDATA.add("100");
                binding.dataView.setDataY(yDATA);
                // get(0) on an empty list throws here; the catch leaves tvDate1 with its previous
                // text, after the points have already been set.
                try {
                    binding.dataView.setSpo2DataList(dataDTO.getSpo2DataList());
                    //自定义日期显示，显示日期，例如：2022年4月4日-7日
                    String ds1 = dataDTO.getSpo2DataList().get(0).getSurveyDate();
                    String ds2 = dataDTO.getSpo2DataList().get(dataDTO.getSpo2DataList().size() - 1).getSurveyDate();
                    // The year comes from weekDateString, while the month and days come from the
                    // first and last entries' survey dates; the last entry's month is not shown.
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString)
                            + DateUtil.formatConversion("MM-dd", "MM月dd日", ds1)
                            + DateUtil.formatConversion("MM-dd", "-dd日", ds2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                // The month of oneDay is the month the Monday walk below keeps labels for.
                Map<String, String> map1 = DateUtil.reOneLast(monthDateString, 0);
                String oneDay = map1.get("oneDay");
                String lastDay = map1.get("lastDay");
                mDatalist.clear();
                int mon = DateUtil.formatGetMonth(oneDay);
                int i = 0;
                Map<String, String> map;
                String sunday;
                String monday;
                //按周列出属于本月的周一
                while (true) {
                    // Each pass takes reMonSun at offset i from oneDay. A mondayDate in another
                    // month adds no label, and the loop ends after the first sundayDate outside
                    // the month, so it relies on DateUtil eventually returning one.
                    map = DateUtil.reMonSun(oneDay, i);

                    monday = map.get("mondayDate");
                    sunday = map.get("sundayDate");

                    if (mon != DateUtil.formatGetMonth(monday)) {
                        LogUtil.d("这个星期一不属于这个月的");
                    } else {
                        mDatalist.add(new OxygenDataBean(DateUtil.formatConversion(dataFormat, monday)));
                    }
                    i++;
                    if (DateUtil.formatGetMonth(sunday) != mon) {
                        break;
                    }
                }
                binding.dataView.setData(mDatalist);
                yDATA.clear();
                yDATA.add("60");
                yDATA.add("76");
                yDATA.add("84");
                yDATA.add("92");
                yDATA.add("100");
                binding.dataView.setDataY(yDATA);
                binding.dataView.setSpo2DataList(dataDTO.getSpo2DataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));
                break;
            case 3:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                mDatalist.clear();
                mDatalist.add(new OxygenDataBean("01"));
                mDatalist.add(new OxygenDataBean("02"));
                mDatalist.add(new OxygenDataBean("03"));
                mDatalist.add(new OxygenDataBean("04"));
                mDatalist.add(new OxygenDataBean("05"));
                mDatalist.add(new OxygenDataBean("06"));
                mDatalist.add(new OxygenDataBean("07"));
                mDatalist.add(new OxygenDataBean("08"));
                mDatalist.add(new OxygenDataBean("09"));
                mDatalist.add(new OxygenDataBean("10"));
                mDatalist.add(new OxygenDataBean("11"));
                mDatalist.add(new OxygenDataBean("12"));
                binding.dataView.setData(mDatalist);
                yDATA.clear();
                yDATA.add("60");
                yDATA.add("76");
                yDATA.add("84");
                yDATA.add("92");
                yDATA.add("100");
                binding.dataView.setDataY(yDATA);
                binding.dataView.setSpo2DataList(dataDTO.getSpo2DataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));
                break;
        }
    }

    //更细UI,数据范围，和平均值
    private void updateUIFromGetOxygenDataListResul(GetSpo2DataListResult.DataDTO dataDTO) {
        // Concatenating onto "" turns the numbers into text, and the spans enlarge the digits 1.5
        // times. For example, min 92 and max 99 give "92%-99%", with spans over "92" (0..2) and
        // "-99" (3..6).
        String a1 = "";
        a1 += dataDTO.getSpo2MinValue();
        String a2 = "";
        a2 += dataDTO.getSpo2MaxValue();
        String unit = "%";
        String horizontalLineText = "-";
        SpannableStringBuilder spanText = new SpannableStringBuilder(a1 + unit + horizontalLineText + a2 + "%");
        spanText.setSpan(new RelativeSizeSpan(1.5f), 0, a1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new RelativeSizeSpan(1.5f), a1.length() + 1, a1.length() + unit.length() + horizontalLineText.length() + a2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvRange.setText(spanText);
        // The average gets the same treatment; for example, 97 gives "97%" with "97" enlarged.
        String a3 = "" + dataDTO.getSpo2AvgValue();
        SpannableStringBuilder spanText1 = new SpannableStringBuilder(a3 + "%");
        spanText1.setSpan(new RelativeSizeSpan(1.5f), 0, a3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvMeanOxygen.setText(spanText1);
    }

    //处理天数据显示
    private List<GetSpo2DataListResult.DataDTO.Spo2DataListDTO> dealWithDayData(List<GetSpo2DataListResult.DataDTO.Spo2DataListDTO> spo2DataList) {
        // Always returns exactly 24 entries, index i standing for hour i, with zeros for hours
        // that have no reading.
        List<GetSpo2DataListResult.DataDTO.Spo2DataListDTO> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            int minValue = 0;
            int average = 0;
            int maxValue = 0;
            for (GetSpo2DataListResult.DataDTO.Spo2DataListDTO m2 : spo2DataList) {
                // A null time stops the scan for this hour, so later entries in the list are
                // skipped; this check runs again for each of the 24 hours.
                if (m2.getSurveyTime() == null) {
                    break;
                }
                // The hour is taken from the first two characters, so "07:30" gives 7. Several
                // readings in one hour leave the last one's values, and a time shorter than two
                // characters or not starting with digits throws.
                int hour = Integer.parseInt(m2.getSurveyTime().substring(0, 2));
                if (i == hour) {
                    minValue = m2.getLowValue();
                    // A null current value is stored as 0, which the chart listener shows as "-".
                    average = m2.getCurValue() == null ? 0 : m2.getCurValue();
                    maxValue = m2.getHighValue();
                }
            }
            // The label is built by DateUtil.reHourSun from "00:00:00" and i in HH:mm form;
            // because these entries carry a time, the chart listener shows their current value.
            String astHour = DateUtil.reHourSun("00:00:00", i, "HH:mm");
            GetSpo2DataListResult.DataDTO.Spo2DataListDTO data = new GetSpo2DataListResult.DataDTO.Spo2DataListDTO();
            data.setLowValue(minValue);
            data.setCurValue(average);
            data.setHighValue(maxValue);
            data.setSurveyTime(astHour);
            list.add(data);
        }
        return list;
    }


    private void testDataProduce() {
    }

    /**
     * Handles the popup's two items by index: 0 opens the recorded-data screen with modelId 5, and
     * 1 opens a web page titled 说明 from a fixed address; each case closes the popup first, and
     * other indexes do nothing.
     */
    public class MyOnItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
            switch (i) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();

                    bundle = new Bundle();
                    bundle.putInt("modelId", 5);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putString("URL", "https://app.health-vendor.example/xueyangshuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);
                    break;
            }
        }
    }

}
