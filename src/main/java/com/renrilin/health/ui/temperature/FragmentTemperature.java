/*
 * Shows a body temperature chart for one day, week, month or year, with the range and mean beside
 * it. A tab choice or an arrow tap shifts the matching period date string and calls
 * getTemperatureDataList. That method sends the date and a query type from 1 to 4 to the
 * activity-scoped TemperatureViewModel and records the date in mQueryDate. The result comes back
 * through an observer in initData, which caps readings above 42 and raises those below 35, fills
 * the card, then calls setDataViewDate for the axes and period label and
 * updateUIFromGetTemperatureDataListResul for the summary text. Choosing a chart point shows that
 * entry through updateSelectUI.
 */
package com.renrilin.health.ui.temperature;

import android.content.Context;
import android.content.Intent;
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
import com.renrilin.health.databinding.FragmentTemperatureBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetTemperatureDataListResult;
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

public class FragmentTemperature extends BaseFragment {
    private int mTag = 0;
    private FragmentTemperatureBinding binding;
    private MainViewModel mainViewModel;
    private HealthViewModel mHealthViewModel;

    private TemperatureViewModel temperatureViewModel;
    private DidoMorePopupWindow didoMorePopupWindow;

    /**
     * Formats the period strings and parses dates pushed through MainViewModel, so every period
     * string is in yyyy-MM-dd form.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    /**
     * One reference date per tab; changeTime moves only the current tab's string, so the other
     * tabs keep their own period.
     */
    private String dayDateString, weekDateString, monthDateString, yearDateString;
    /**
     * Base date for initDate; it stays null until a date is pushed, and while null today is used
     * instead.
     */
    Date date;

    /**
     * Server query type 1 to 4; every assignment sets it to mTag + 1, so the month tab at position
     * 2 sends 3.
     */
    private int queryType = 1;
    /**
     * Date sent with the latest request; the result observer passes it to the card together with
     * queryType.
     */
    private String mQueryDate;

    /**
     * Pattern for the week head label and the month tab's weekly axis labels.
     */
    private String dataFormat = "MM/dd";
    /**
     * Extras for the activity opened from the more menu, rebuilt on each item click.
     */
    Bundle bundle;

    @Override
    protected View getLayout() {

        // initView and initData use the binding and view models set here. MainViewModel and
        // TemperatureViewModel are scoped to the activity, so their data is shared with it, while
        // HealthViewModel belongs to this fragment only.
        binding = FragmentTemperatureBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        temperatureViewModel = new ViewModelProvider(requireActivity()).get(TemperatureViewModel.class);
        mHealthViewModel=new ViewModelProvider(this).get(HealthViewModel.class); return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // The input button is hidden, though its click listener below is still set to open
        // TemperatureInputActivity.
        binding.btnInput.setVisibility(View.GONE);
        tvTitle.setText("体温");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);

        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDidoMorePopupWindow(v);
            }
        });
        TabLayout tabLayout = binding.tabLayout;
        // Tab order fixes the positions used as mTag: 0 day, 1 week, 2 month, 3 year.
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        // The tab is selected before the listener is attached, so this selection triggers no
        // query.
        tabLayout.getTabAt(mTag).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTag = tab.getPosition();
                // Tab positions 0 to 3 map to query types 1 to 4.
                queryType = mTag + 1;
                getTemperatureDataList(queryType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The chosen point arrives as a plain Object, which updateSelectUI casts to
        // TemperatureDataListDTO.
        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object o) {
                updateSelectUI(o);
            }
        });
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
        binding.btnInput.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(getContext(), TemperatureInputActivity.class));
            }
        });
    }

    /**
     * The left arrow moves the current tab's date string back one period and the right arrow
     * forward one, then the data reloads. Only the day tab updates tvDate1 at once; every tab's
     * label is set again in setDataViewDate when the result arrives.
     */
    private void changeTime(boolean isLeft) {
        switch (mTag) {
            case 0:
                dayDateString = DateUtil.reDaySun(dayDateString, isLeft == true ? -1 : 1);
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                weekDateString = DateUtil.reWeekSun(weekDateString, isLeft == true ? -1 : 1);
                break;
            case 2:
                monthDateString = DateUtil.reMonthSun(monthDateString, isLeft == true ? -1 : 1);
                break;
            case 3:
                yearDateString = DateUtil.reYearSun(yearDateString, isLeft == true ? -1 : 1);
                break;
        }
        queryType = mTag + 1;
        getTemperatureDataList(queryType);
    }


    /**
     * 显示一个PopupWindow界面
     */
    private void showDidoMorePopupWindow(View view) {
        // Later taps reuse the existing popup, dismissing it before showing it again.
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            // The positions of these two entries, 0 and 1, are the cases handled by
            // MyOnItemClickListener.
            ArrayList<String> names = new ArrayList<>();
            names.add("全部数据");
            names.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), view, names);
            didoMorePopupWindow.setOnItemClickListener(new FragmentTemperature.MyOnItemClickListener());
        }
    }

    /**
     * Sets all four period strings from date, or from today while no date has been pushed.
     */
    private void initDate() {
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
        // Each add call passes 0, so the day, week, month and year strings all start as the same
        // yyyy-MM-dd day; what period each covers comes from the query type sent with it.
        calendar.add(Calendar.DATE, 0);
        dayDateString = dateFormat.format(calendar.getTime());
        //2 周
        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());
        //3 月
        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());
        //4 年
        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());
        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);
    }

    @Override
    protected void initData(Context context) {
        // VIP and free-trial states from the activity's view model are passed straight to the
        // card.
        mainViewModel.isVipLD.observe(this, vip -> {
            binding.includeCard.setVip(vip);
        });
        mainViewModel.isFreeTrialLD.observe(this, freeTrial -> {
            binding.includeCard.setFreeTrial(freeTrial);
        });
        // This observer runs for every value, not only date pushes: any change reinitialises the
        // dates and reloads the selected tab's view.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                // Only a date push changes date; the pushed object must be a yyyy-MM-dd string,
                // and a parse failure is rethrown as an unchecked exception.
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE.intValue()) {
                    String selectSmpDate = (String) mainViewModelDataCommunication.getObject();
                    try {
                        date = dateFormat.parse(selectSmpDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Replaces the push with ACTION_NULL, so the stored value no longer carries
                    // the date to later deliveries.
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL.intValue()));
                }
                // Because this runs for every value, a change with no new push still resets all
                // four period strings to date, discarding earlier arrow moves.
                initDate();
                // Queries the period of the selected tab, so the shown tab and the data match.
                queryType = mTag + 1;
                getTemperatureDataList(queryType);
            }
        });
        testDataProduce();
        binding.includeCard.setMode("temperature");
        temperatureViewModel.getGetTemperatureDataListResultData().observe(this, new Observer<GetTemperatureDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetTemperatureDataListResult.DataDTO dataDTO) {
                // Checks each entry in this order: max above 42, temperature above 42, temperature
                // below 35, then min below 35. Only the first matching field is changed. For
                // example, an entry with max 43.0 and min 34.5 becomes max 42.0, while its min
                // stays 34.5.
                for (int i = 0; i <  dataDTO.getTemperatureDataList().size(); i++) {
                    GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO temperatureDataListDTO =dataDTO.getTemperatureDataList().get(i);
                    if (temperatureDataListDTO.getMaxTemperature() != null && temperatureDataListDTO.getMaxTemperature() > 42) {
                        temperatureDataListDTO.setMaxTemperature(42.0);
                        dataDTO.getTemperatureDataList().set(i, temperatureDataListDTO);
                    }else if (temperatureDataListDTO.getTemperature() != null && temperatureDataListDTO.getTemperature() > 42) {
                        temperatureDataListDTO.setTemperature(42.0);
                        dataDTO.getTemperatureDataList().set(i, temperatureDataListDTO);
                    }else{
                        if(temperatureDataListDTO.getTemperature() != null && temperatureDataListDTO.getTemperature() < 35 ) {
                            temperatureDataListDTO.setTemperature(35.0);
                            dataDTO.getTemperatureDataList().set(i, temperatureDataListDTO);
                        }
                        else if(temperatureDataListDTO.getMinTemperature() != null && temperatureDataListDTO.getMinTemperature() < 35){
                            temperatureDataListDTO.setMinTemperature(35.0);
                            dataDTO.getTemperatureDataList().set(i, temperatureDataListDTO);
                        }
                    }
                }
                // The card receives the adjusted data with the type and date of the request, then
                // the chart and the summary text are rebuilt.
                binding.includeCard.refreshData(dataDTO);
                binding.includeCard.setQueryType(queryType);
                binding.includeCard.setQueryDate(mQueryDate);

                // setDataViewDate uses mTag as it is when the result arrives.
                setDataViewDate(dataDTO, mTag);
                updateUIFromGetTemperatureDataListResul(dataDTO);
                LogUtil.d("getGetTemperatureDataListResultData:数据量：" + dataDTO.getTemperatureDataList().size());
            }
        });
        // The batch-insert result is only logged.
        temperatureViewModel.getInsertTemperatureDataBatchResultData().observe(this, new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {

                LogUtil.d("getInsertTemperatureDataBatchResultData:插入数据成功");
            }
        });
        // Question tags for the card are requested once here, observed with the fragment's view
        // lifecycle as owner.
        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(), dataList -> binding.includeCard.refreshTag(dataList));

        mHealthViewModel.getList("temperature");
    }

    /**
     * TemplateQueryType值	Name		说明
     * 1		TodayTemplate	今日数据，返回记录集合为24小时的某项健康指标信息
     * 2		WeekTemplate	周数据，返回记录集合为7天中某项健康指标按天的平均值信息
     * 3		MonthTemplate	月数据，返回记录集合为按周为单位的某项健康指标的平均值信息
     * 4		YearTemplate	年，返回记录集合为按月为单位的某项健康指标的平均值信息
     */
    private void getTemperatureDataList(int queryType) {
        // Picks the period string matching the query type, requests it and records it in
        // mQueryDate. A type outside 1 to 4 sends nothing and leaves mQueryDate unchanged.
        switch (queryType) {
            case 1:
                temperatureViewModel.getTemperatureDataList(dayDateString, queryType);
                mQueryDate = dayDateString;
                break;
            case 2:
                temperatureViewModel.getTemperatureDataList(weekDateString, queryType);
                mQueryDate = weekDateString;
                break;
            case 3:
                temperatureViewModel.getTemperatureDataList(monthDateString, queryType);
                mQueryDate = monthDateString;
                break;
            case 4:
                temperatureViewModel.getTemperatureDataList(yearDateString, queryType);
                mQueryDate = yearDateString;
                break;
        }
    }

    /**
     * Rebuilds the chart's x-axis labels, y-axis labels and data list, and the period label, for
     * the tab given. The parameter shadows the field, but callers pass the field's value. Every
     * tab uses y-axis labels from 34 to 42 in steps of 2.
     */
    private void setDataViewDate(GetTemperatureDataListResult.DataDTO dataDTO, int mTag) {
        List<TemperatureDataBean> temperatureDataBeans = new ArrayList<TemperatureDataBean>();
        List<String> YDate = new ArrayList<String>();
        switch (mTag) {
            case 0:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);

                temperatureDataBeans.clear();
                // Day tab: five x-axis marks every six hours from midnight to the next midnight,
                // each carrying a value from 34 to 42.
                temperatureDataBeans.add(new TemperatureDataBean("00:00", 34));
                temperatureDataBeans.add(new TemperatureDataBean("06:00", 36));
                temperatureDataBeans.add(new TemperatureDataBean("12:00", 38));
                temperatureDataBeans.add(new TemperatureDataBean("18:00", 40));
                temperatureDataBeans.add(new TemperatureDataBean("00:00", 42));
                binding.dataView.setData(temperatureDataBeans);


                YDate.clear();
                YDate.add("34");
                YDate.add("36");
                YDate.add("38");
                YDate.add("40");
                YDate.add("42");
                binding.dataView.setDataY(YDate);
                //天的数据要的是每个小时的值没有覆盖的要数据类填充时间，
                binding.dataView.setTemperatureDataList(dealWithDayData(dataDTO.getTemperatureDataList()));
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                // Week tab: the head label is the mondayDate of weekDateString's week, shown as
                // MM/dd.
                String mondayDate = DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
                binding.dataView.setDataHead(DateUtil.formatConversion(dataFormat, mondayDate));
                binding.dataView.setDataEnd(null);

                temperatureDataBeans.clear();
                temperatureDataBeans.add(new TemperatureDataBean("周一"));
                temperatureDataBeans.add(new TemperatureDataBean("周二"));
                temperatureDataBeans.add(new TemperatureDataBean("周三"));
                temperatureDataBeans.add(new TemperatureDataBean("周四"));
                temperatureDataBeans.add(new TemperatureDataBean("周五"));
                temperatureDataBeans.add(new TemperatureDataBean("周六"));
                temperatureDataBeans.add(new TemperatureDataBean("周日"));
                binding.dataView.setData(temperatureDataBeans);

                YDate.clear();
                YDate.add("34");
                YDate.add("36");
                YDate.add("38");
                YDate.add("40");
                YDate.add("42");
                binding.dataView.setDataY(YDate);

                binding.dataView.setTemperatureDataList(dataDTO.getTemperatureDataList());
                // With no entries the period label keeps its previous text, because the first and
                // last survey dates are needed to build it.
                if(dataDTO.getTemperatureDataList().size() == 0)
                    break;
                String start=(String) dataDTO.getTemperatureDataList().get(0).getSurveyDate();
                String end=(String) dataDTO.getTemperatureDataList().get(dataDTO.getTemperatureDataList().size()-1).getSurveyDate();
                // The label joins the year of weekDateString, the first entry's survey date as
                // MM月dd日, and the last entry's day as -dd日; surveyDate is read as MM-dd text.
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString)+ DateUtil.formatConversion("MM-dd","MM月dd日",start)+ DateUtil.formatConversion("MM-dd","-dd日",end));
                break;
            case 2://表是月模式的时候 周日统计就是一项
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                // Month tab: oneDay and lastDay are derived from monthDateString, and only oneDay
                // is used below.
                Map<String, String> map = DateUtil.reOneLast(monthDateString, 0);
                String lastDay = map.get("lastDay");
                String oneDay = map.get("oneDay");
                String date1;
                String date2;

                temperatureDataBeans.clear();
                int onefirstMonth = DateUtil.formatGetMonth(oneDay);
                int index = 0;
                while (true) {
                    // 从本月第一天起按周偏移，取每周的周一和周日
                    map = DateUtil.reMonSun(oneDay, index);
                    date1 = map.get("mondayDate");
                    date2 = map.get("sundayDate");

                    // A week gets a label only when its mondayDate is in the month, so a week that
                    // starts in the previous month has no label.
                    if (onefirstMonth == DateUtil.formatGetMonth(date1)) {
                        temperatureDataBeans.add(new TemperatureDataBean(DateUtil.formatConversion(dataFormat, date1)));
                    } else {
                        LogUtil.d("这个星期一不属于这个月的");
                    }
                    index++;
                    // The loop ends after the first week whose sundayDate leaves the month, and
                    // that week is still labelled if its mondayDate is in the month.
                    if (DateUtil.formatGetMonth(date2) == onefirstMonth) {
                    } else {
                        break;
                    }
                }

                binding.dataView.setData(temperatureDataBeans);

                YDate.clear();
                YDate.add("34");
                YDate.add("36");
                YDate.add("38");
                YDate.add("40");
                YDate.add("42");

                binding.dataView.setDataY(YDate);
                binding.dataView.setTemperatureDataList(dataDTO.getTemperatureDataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));
                break;
            case 3://表是年模式的时候 周日统计就是月
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                temperatureDataBeans.clear();
                // Year tab: one x-axis label per month, 01 to 12.
                temperatureDataBeans.add(new TemperatureDataBean("01"));
                temperatureDataBeans.add(new TemperatureDataBean("02"));
                temperatureDataBeans.add(new TemperatureDataBean("03"));
                temperatureDataBeans.add(new TemperatureDataBean("04"));
                temperatureDataBeans.add(new TemperatureDataBean("05"));
                temperatureDataBeans.add(new TemperatureDataBean("06"));
                temperatureDataBeans.add(new TemperatureDataBean("07"));
                temperatureDataBeans.add(new TemperatureDataBean("08"));
                temperatureDataBeans.add(new TemperatureDataBean("09"));
                temperatureDataBeans.add(new TemperatureDataBean("10"));
                temperatureDataBeans.add(new TemperatureDataBean("11"));
                temperatureDataBeans.add(new TemperatureDataBean("12"));
                binding.dataView.setData(temperatureDataBeans);

                YDate.clear();
                YDate.add("34");
                YDate.add("36");
                YDate.add("38");
                YDate.add("40");
                YDate.add("42");
                binding.dataView.setDataY(YDate);
                binding.dataView.setTemperatureDataList(dataDTO.getTemperatureDataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));
                break;

        }
    }

    private void updateSelectUI(Object o) {
        // The cast fails for any object other than a TemperatureDataListDTO. The first non-null of
        // surveyDate, surveyMonth and surveyTime decides both the label in tvDate2 and which
        // values are shown.
        GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO temperatureDataListDTO = (GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO) o;
        // Stays -- when no date field is set or no value is above 0, which is how the empty hours
        // built by dealWithDayData (all 0.0) appear.
        String text = "--";
        if (temperatureDataListDTO.getSurveyDate() != null) {
            binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", (String) temperatureDataListDTO.getSurveyDate()));
            if (temperatureDataListDTO.getMinTemperature() > 0 ||temperatureDataListDTO.getMaxTemperature() > 0)
                text = temperatureDataListDTO.getMinTemperature() + "-" + temperatureDataListDTO.getMaxTemperature();
        } else if (temperatureDataListDTO.getSurveyMonth() != null) {
            binding.includeDate.tvDate2.setText(temperatureDataListDTO.getSurveyMonth() + "月");
            if (temperatureDataListDTO.getMinTemperature() > 0 ||temperatureDataListDTO.getMaxTemperature() > 0)
                text = temperatureDataListDTO.getMinTemperature() + "-" + temperatureDataListDTO.getMaxTemperature();
        } else if (temperatureDataListDTO.getSurveyTime() != null) {
            binding.includeDate.tvDate2.setText(temperatureDataListDTO.getSurveyTime() + "");
            if (temperatureDataListDTO.getTemperature() >0)
            text = temperatureDataListDTO.getTemperature() + "";
        }
        // Only the number is enlarged, 2.9 times; the span ends at text.length(), so ℃ keeps its
        // normal size. For min 36.1 and max 37.2 the text is 36.1-37.2℃, with the first nine
        // characters enlarged.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text + "℃");
        ssb.setSpan(new RelativeSizeSpan(2.9f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvValue.setText(ssb);

    }

    private void updateUIFromGetTemperatureDataListResul(GetTemperatureDataListResult.DataDTO dataDTO) {
        // Shows the period's min-max range and its average, each number enlarged 1.5 times with ℃
        // left at normal size.
        String text = dataDTO.getMinTemperature() + "-" + dataDTO.getMaxTemperature();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text + "℃");
        ssb.setSpan(new RelativeSizeSpan(1.5f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvValue1.setText(ssb);
        text =  dataDTO.getAvgTemperature() + "";
        ssb = new SpannableStringBuilder(text + "℃");
        ssb.setSpan(new RelativeSizeSpan(1.5f), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvMeanValue.setText(ssb);
    }

    /**
     * Spreads the day's entries over 24 hourly slots for the chart. For each hour h, every entry
     * whose surveyTime starts with that two-digit hour copies its non-null min, temperature and
     * max into the slot, so a later entry for the same hour overwrites an earlier one. Hours with
     * no entry keep 0.0. For example, an entry at 08:30 with temperature 36.5 and no min or max
     * gives slot 8 a temperature of 36.5, with min and max of 0.0.
     */
    private List<GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO> dealWithDayData(List<GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO> list) {
        List<GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO> returnList=new ArrayList<>();
      for (int h=0;h<24;h++){
          double min=0.0,mid=0.0,max=0.0;
          for (GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO temperatureDataListDTO:list ){
              // Scanning stops at the first entry without a surveyTime, so entries after it are
              // ignored for this hour.
              if(temperatureDataListDTO.getSurveyTime()==null)
                  break;
              // The hour is the first two characters of surveyTime, so a time that does not start
              // with two digits throws NumberFormatException.
              int listHour=Integer.parseInt(temperatureDataListDTO.getSurveyTime().substring(0,2));
              if(h == listHour){
              if(temperatureDataListDTO.getMinTemperature()!=null)
                  min=temperatureDataListDTO.getMinTemperature();
                  if(temperatureDataListDTO.getTemperature()!=null)
                  mid=temperatureDataListDTO.getTemperature();
                  if(temperatureDataListDTO.getMaxTemperature()!=null)
                  max=temperatureDataListDTO.getMaxTemperature();
              }
          }
        // The slot's label comes from DateUtil.reHourSun applied to midnight with offset h, in
        // HH:mm form.
        String sunTime=DateUtil.reHourSun("00:00:00",h,"HH:mm");
          GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO newTemp=new GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO();
          newTemp.setMinTemperature(min);
          newTemp.setTemperature(mid);
          newTemp.setMaxTemperature(max);
          newTemp.setSurveyTime(sunTime);
          returnList.add(newTemp);
      }
        return returnList;
    }

    private void testDataProduce() {
    }


    /**
     * 更多菜单点击：全部数据、说明
     */
    public class MyOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Both items dismiss the popup first. Position 0 opens RecordedDataActivity with
            // modelId 7, and position 1 opens the explanation page in WebViewActivity with its
            // title.
            switch (position) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putInt("modelId", 7);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putString("URL", "https://app.healthwatch.example/tiwenshuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);
                    break;
            }
        }
    }

}
