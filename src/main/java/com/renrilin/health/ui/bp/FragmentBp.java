/*
 * Shows blood pressure readings for a day, week, month or year chosen by a tab, and lets the user
 * step back or forward one period at a time. initDate sets four period date strings from one base
 * date. A tab change, an arrow tap or an emission from the activity-wide MainViewModel then calls
 * getBpDataList, which sends the matching date and the query type (tab index plus one) to
 * BpViewModel and records both. When the result arrives, setDataViewDate builds the chart for the
 * selected tab, the averages are written out, and the card gets the data with the recorded query.
 * Tapping a chart point calls updateSelectUI to show that point's date, values and level.
 */
package com.renrilin.health.ui.bp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.renrilin.health.databinding.FragmentBpBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetBpDataListResult;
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

public class FragmentBp extends BaseFragment {

    /**
     * Created in getLayout, so initView and initData, which read these views and view models, need
     * getLayout to have run first.
     */
    private FragmentBpBinding binding;
    private BpViewModel bpViewModel;
    private HealthViewModel mHealthViewModel;
    private MainViewModel mainViewModel;
    Bundle bundle;
    /**
     * Selected tab index: 0 day, 1 week, 2 month, 3 year. It also picks the branch in
     * setDataViewDate and which date string changeTime moves.
     */
    private int mTag = 0;
    /**
     * Parses pushed dates and formats all four period strings as yyyy-MM-dd, using the default
     * locale since none is given.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Base date for initDate. It stays null until a date is pushed, and initDate then falls back
     * to the current time.
     */
    Date date;
    Calendar calendar = Calendar.getInstance();
    /**
     * Each period keeps its own yyyy-MM-dd date, so stepping the week with the arrows leaves the
     * day, month and year dates where they were.
     */
    private String dayDateString;
    private String weekDateString;
    private String monthDateString;
    private String yearDateString;
    /**
     * Tab index plus one, giving 1 to 4. Only the tab listener sets it; the other paths pass mTag
     * + 1 directly.
     */
    private int queryType = 1;
    /**
     * Output pattern for chart head labels and for the date of a selected point.
     */
    private String dataFormat = "MM/dd";
    /**
     * The type and date of the most recent request, handed to the card when a result arrives. They
     * are set when a request is sent, not when its result comes back.
     */
    private int mQueryType;
    private String mQueryDate;

    @Override
    protected View getLayout() {
        binding = FragmentBpBinding.inflate(getLayoutInflater());
        // MainViewModel is scoped to the activity, so its LiveData is shared with the activity.
        // The BP and health view models are scoped to this fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        bpViewModel = new ViewModelProvider(this).get(BpViewModel.class);
        mHealthViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("血压");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDidoMorePopupWindow(v);
            }
        });

        // The manual-entry button is hidden here, though its click listener is still set further
        // down.
        binding.btnInput.setVisibility(View.GONE);

        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        // Tab 0 is selected before the listener is added, so this selection sends no query. The
        // first request comes from the MainViewModel observer in initData.
        tabLayout.getTabAt(mTag).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position maps to query type, for example the month tab at position 2 sends type
                // 3 with monthDateString.
                mTag = tab.getPosition();
                queryType = mTag + 1;
                getBpDataList(queryType);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The chart reports the tapped point as a plain Object. updateSelectUI casts it to
        // BpDataListDTO.
        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object data) {
                updateSelectUI(data);


            }
        });

        // The left arrow moves the selected period back by one and the right arrow moves it
        // forward, after which the data is requested again.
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
                startActivity(new Intent(getContext(), BpManualInputActivity.class));
            }
        });


    }

    private DidoMorePopupWindow didoMorePopupWindow;

    /**
     * The window is built once and kept in the field; later calls dismiss it and show it again.
     * Its entries are index 0 for all data and index 1 for the description, and
     * MyOnItemClickListener maps them by position.
     */
    private void showDidoMorePopupWindow(View ancho) {
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add("全部数据");
            stringList.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), ancho, stringList);
            didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
        }
    }


    /**
     * Adding zero to each field leaves the calendar unchanged, so all four strings get the same
     * yyyy-MM-dd date. Because date is kept, each later call resets every period to that base date
     * and drops any arrow steps taken since.
     */
    private void initDate() {
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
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

    @Override
    protected void initData(Context context) {
        // The VIP and free-trial flags from the activity-wide view model are forwarded to the
        // summary card.
        mainViewModel.isVipLD.observe(getViewLifecycleOwner(), (Observer<Boolean>) isVip -> binding.includeCard.setVip(isVip));
        mainViewModel.isFreeTrialLD.observe(getViewLifecycleOwner(), (Observer<Boolean>) isFreeTrial -> binding.includeCard.setFreeTrial(isFreeTrial));
        // A pushed date replaces the current one. The action is then reset to ACTION_NULL so the
        // same push is not applied again on a later re-delivery. Every emission, pushed or not,
        // resets all tab dates and requests data for the selected tab.
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE) {
                    // The pushed object must be a yyyy-MM-dd string. A string that does not parse
                    // throws ParseException, which is rethrown as an unchecked RuntimeException.
                    String dateText = (String) mainViewModelDataCommunication.getObject();
                    try {
                        date = dateFormat.parse(dateText);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // 清空
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(
                            Constant.ACTION_NULL));
                }
                initDate();
                // Uses mTag + 1 rather than queryType; the two are equal after any tab change, and
                // both give 1 before one.
                getBpDataList(mTag + 1);

            }
        });


        testDataProduce();

        // Puts the shared card into blood pressure mode before any data is passed to it.
        binding.includeCard.setMode("bp");

        // The chart is filled first, then the average texts, then the card. The card gets
        // mQueryType and mQueryDate from the last request sent.
        bpViewModel.getGetBpDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetBpDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetBpDataListResult.DataDTO dataDTO) {
                setDataViewDate(dataDTO, mTag);
                updateUIFromGetBpDataListResul(dataDTO);
                binding.includeCard.refreshData(dataDTO);
                binding.includeCard.setQueryType(mQueryType);
                binding.includeCard.setQueryDate(mQueryDate);
                LogUtil.d("getGetBpDataListResultData:数据量：" + dataDTO.getBpDataList().size());
            }
        });
        // Only logs a successful batch insert. This observer is tied to the fragment itself rather
        // than to the view lifecycle.
        bpViewModel.getInsertBpDataBatchResultData().observe(this, new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                LogUtil.d("InsertBpDataBatchResultData:插入数据成功");
            }
        });

        // The question list for "bp" refreshes the card's tags, and getList sends the request
        // whose result this observer receives.
        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(), questionListResult -> {
            binding.includeCard.refreshTag(questionListResult);
        });
        mHealthViewModel.getList("bp");


    }

    /**
     * The date label comes from the first non-null field: surveyDate is converted from MM-dd to
     * MM/dd, surveyMonth gets 月 appended, and surveyTime is shown as it is.
     */
    private void updateSelectUI(Object data) {
        GetBpDataListResult.DataDTO.BpDataListDTO bpDataListDTO = (GetBpDataListResult.DataDTO.BpDataListDTO)data;

        if (bpDataListDTO.getSurveyDate() != null) {
            binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", dataFormat, (String) bpDataListDTO.getSurveyDate()));
        } else if (bpDataListDTO.getSurveyMonth() != null) {
            binding.includeDate.tvDate2.setText(bpDataListDTO.getSurveyMonth()+"月");
        } else if (bpDataListDTO.getSurveyTime() != null) {
            binding.includeDate.tvDate2.setText(bpDataListDTO.getSurveyTime()+"");
        }
        String suffix = "";
        // A value of zero or less counts as missing. High 120 with low 80 gives "120/80", high 0
        // with low 80 gives "--/80", and high 120 with low 0 gives "120". The low line shows "80"
        // or "--".
        if (bpDataListDTO.getLowValue() > 0) {
            suffix = "/"+bpDataListDTO.getLowValue();
        }
        String high = "--";
        if (bpDataListDTO.getHighValue() > 0) {
            high = bpDataListDTO.getHighValue()+"";
        }
        high +=suffix;
        String low = "--";
        if (bpDataListDTO.getLowValue() > 0) {
            low = bpDataListDTO.getLowValue()+"";
        }

        updateBpTipUI(bpDataListDTO.getLevel(), bpDataListDTO.getLevelDesc());

        // Only the value between the two-character prefix and "mmHg" is enlarged 2.9 times. For
        // "血压120/80mmHg" the span runs from index 2 to 8.
        String originBeat = "血压" + high + "mmHg";
        SpannableStringBuilder builder = new SpannableStringBuilder(originBeat);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.9f);
        int start = "血压".length();
        builder.setSpan(sizeSpan, start, start + high.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvBpValue.setText(builder);

        String originBeat2 = "低压" + low + "mmHg";
        SpannableStringBuilder builder2 = new SpannableStringBuilder(originBeat2);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(2.9f);
        int start2 = "低压".length();
        builder2.setSpan(sizeSpan2, start2, start2 + low.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPulse.setText(builder2);
    }



    /**
     * Levels 1 to 5 each pick a color. The description text is always replaced, but any other
     * level keeps whatever color the view already had.
     */
    private void updateBpTipUI(int level, String levelDesc) {
        binding.tvBpTip.setText(levelDesc);
        if (level == 5) {
            binding.tvBpTip.setTextColor(getResources().getColor(R.color.bp_values_severe));
        } else if (level == 4) {
            binding.tvBpTip.setTextColor(getResources().getColor(R.color.bp_values_moderate));
        } else if (level == 3) {
            binding.tvBpTip.setTextColor(getResources().getColor(R.color.bp_values_mild));
        } else if (level == 2) {
            binding.tvBpTip.setTextColor(getResources().getColor(R.color.bp_values_normal));
        } else if (level == 1) {
            binding.tvBpTip.setTextColor(getResources().getColor(R.color.color_ff5fcc52));
        }
    }

    /**
     * The average low value goes into tvMeanBloodPressure and the average high value into
     * tvMeanPulse. In each, the number is colored and enlarged 1.5 times, for example span 0 to 2
     * in "78 mmHg".
     */
    private void updateUIFromGetBpDataListResul(GetBpDataListResult.DataDTO result) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

        String low = "" + result.getBpAvgLowValue();
        String originLow = low + " mmHg";
        SpannableStringBuilder builder = new SpannableStringBuilder(originLow);
        builder.setSpan(foregroundColorSpan, 0, low.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        builder.setSpan(sizeSpan, 0, low.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvMeanBloodPressure.setText(builder);

        String high = "" + result.getBpAvgHighValue();
        String originHigh = high + " mmHg";
        SpannableStringBuilder builder2 = new SpannableStringBuilder(originHigh);
        builder2.setSpan(foregroundColorSpan, 0, high.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new RelativeSizeSpan(1.5f), 0, high.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvMeanPulse.setText(builder2);
    }

    /**
     * Only the selected tab's date moves, by one day, week, month or year through DateUtil. Only
     * the day tab updates its header here; the other headers are set by setDataViewDate when the
     * new result arrives.
     */
    private void changeTime(boolean isLeft) {
        switch (mTag) {
            case 0:
                dayDateString = DateUtil.reDaySun(dayDateString, isLeft ? -1 : 1);
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd",
                        "yyyy年MM月dd日", dayDateString));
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
        }

        getBpDataList(mTag+1);
    }


    /**
     * For each tab this sets the chart's x-axis labels, a y ruler of 30 to 150 in steps of 30, the
     * real points through setBpDataList, and the header date text. The bpDataList1 entries only
     * describe the axis, while the points come from result.
     */
    private void setDataViewDate(final GetBpDataListResult.DataDTO result, int tag) {
        List<BpDataBean> bpDataList1 = new ArrayList<>();
        List<String> yRulerValueList = new ArrayList<>();
        switch (tag) {
            case 0:

                // The day tab uses five fixed time labels that carry values. The real readings are
                // spread into 24 hourly slots by dealWithDayData before they reach the chart.
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                bpDataList1.clear();
                bpDataList1.add(new BpDataBean("00:00", 140,30));
                bpDataList1.add(new BpDataBean("06:00", 120,60));
                bpDataList1.add(new BpDataBean("12:00", 118,75));
                bpDataList1.add(new BpDataBean("18:00", 100,75));
                bpDataList1.add(new BpDataBean("00:00", 90, 60));
                binding.dataView.setData(bpDataList1);
                yRulerValueList.clear();
                yRulerValueList.add("30");
                yRulerValueList.add("60");
                yRulerValueList.add("90");
                yRulerValueList.add("120");
                yRulerValueList.add("150");
                binding.dataView.setDataY(yRulerValueList);
                binding.dataView.setBpDataList(dealWithDayData(result.getBpDataList()));

                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd",
                        "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                // The head label is the Monday of the week containing weekDateString, converted to
                // MM/dd.
                Map<String, String> stringMap = DateUtil.reMonSun(weekDateString, 0);
                final String mondayDate = stringMap.get("mondayDate");
                String head = DateUtil.formatConversion(dataFormat, mondayDate);
                binding.dataView.setDataHead(head);
                binding.dataView.setDataEnd(null);

                bpDataList1.clear();
                bpDataList1.add(new BpDataBean("周一"));
                bpDataList1.add(new BpDataBean("周二"));
                bpDataList1.add(new BpDataBean("周三", 100, 75));
                bpDataList1.add(new BpDataBean("周四"));
                bpDataList1.add(new BpDataBean("周五"));
                bpDataList1.add(new BpDataBean("周六"));
                bpDataList1.add(new BpDataBean("周日"));
                binding.dataView.setData(bpDataList1);

                yRulerValueList.clear();

                yRulerValueList.add("30");
                yRulerValueList.add("60");
                yRulerValueList.add("90");
                yRulerValueList.add("120");
                yRulerValueList.add("150");
                binding.dataView.setDataY(yRulerValueList);
                binding.dataView.setBpDataList(result.getBpDataList());
                // The header is built from year, first entry's month and day, and last entry's day
                // only, as yyyy年MM月dd日-dd日. With an empty list, get(0) throws, and the catch
                // leaves the previous header text in place.
                try {
                    String firstCommitDate = (String) result.getBpDataList().get(0).getSurveyDate();
                    String lastCommitDate = (String) result.getBpDataList().get(result.getBpDataList().size()-1).getSurveyDate();
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd",
                            "yyyy年", weekDateString)
                            +DateUtil.formatConversion("MM-dd","MM月dd日", firstCommitDate)
                            +DateUtil.formatConversion("MM-dd","-dd日",lastCommitDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                // The first day of the month containing monthDateString is the anchor that the
                // week offsets below count from.
                final Map<String, String> map = DateUtil.reOneLast(monthDateString, 0);
                final String oneDay = map.get("oneDay");
                final String lastDay = map.get("lastDay");
                bpDataList1.clear();
                int month = DateUtil.formatGetMonth(oneDay);
                int i = 0;
                String s2;
                // 从本月第一天起逐周取周一，直到周日落到下个月
                do {
                    Map<String, String> map1 = DateUtil.reMonSun(oneDay, i);
                    String s1 = map1.get("mondayDate");
                    s2 = map1.get("sundayDate");
                    int monthM = DateUtil.formatGetMonth(s1);
                    if (month != monthM) {
                        // 判断 不属于这个月
                        LogUtil.d("这个星期一不属于这个月的");
                    } else {
                        String formatConversion = DateUtil.formatConversion(dataFormat, s1);
                        bpDataList1.add(new BpDataBean(formatConversion));
                    }
                    i++;
                } while (DateUtil.formatGetMonth(s2) == month);
                binding.dataView.setData(bpDataList1);

                yRulerValueList.clear();
                yRulerValueList.add("30");
                yRulerValueList.add("60");
                yRulerValueList.add("90");
                yRulerValueList.add("120");
                yRulerValueList.add("150");
                binding.dataView.setDataY(yRulerValueList);
                binding.dataView.setBpDataList(result.getBpDataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd",
                        "yyyy年MM月", monthDateString));
                break;
            case 3:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                bpDataList1.clear();
                // The year tab shows twelve two-digit month labels, with the readings set
                // separately from result.
                bpDataList1.add(new BpDataBean("01"));
                bpDataList1.add(new BpDataBean("02"));
                bpDataList1.add(new BpDataBean("03"));
                bpDataList1.add(new BpDataBean("04"));
                bpDataList1.add(new BpDataBean("05"));
                bpDataList1.add(new BpDataBean("06"));
                bpDataList1.add(new BpDataBean("07"));
                bpDataList1.add(new BpDataBean("08"));
                bpDataList1.add(new BpDataBean("09"));
                bpDataList1.add(new BpDataBean("10"));
                bpDataList1.add(new BpDataBean("11"));
                bpDataList1.add(new BpDataBean("12"));
                binding.dataView.setData(bpDataList1);

                yRulerValueList.clear();
                yRulerValueList.add("30");
                yRulerValueList.add("60");
                yRulerValueList.add("90");
                yRulerValueList.add("120");
                yRulerValueList.add("150");
                binding.dataView.setDataY(yRulerValueList);
                binding.dataView.setBpDataList(result.getBpDataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd",
                        "yyyy年", yearDateString));
                break;

        }
    }
    /**
     * Types 1 to 4 pick the day, week, month or year date. Any other value sends nothing but still
     * overwrites mQueryType, while mQueryDate keeps its old value.
     */
    private void getBpDataList(int queryType) {
        mQueryType = queryType;
        switch(queryType) {
            case 1:
                bpViewModel.getBpDataList(dayDateString, queryType);
                mQueryDate = dayDateString;
                break;
            case 2:
                bpViewModel.getBpDataList(weekDateString, queryType);
                mQueryDate = weekDateString;
                break;
            case 3:
                bpViewModel.getBpDataList(monthDateString, queryType);
                mQueryDate = monthDateString;
                break;
            case 4:
                bpViewModel.getBpDataList(yearDateString, queryType);
                mQueryDate = yearDateString;
                break;
        }
    }



    private void testDataProduce() {
    }

    /**
     * Always returns 24 entries, for hours 0 to 23. Each hour takes the values of the last reading
     * in list whose surveyTime starts with that two-digit hour, so of readings at 08:15 and 08:40
     * the later one in list wins. Hours with no reading get zero values and an empty level, which
     * updateSelectUI shows as "--".
     */
    private List<GetBpDataListResult.DataDTO.BpDataListDTO> dealWithDayData(List<GetBpDataListResult.DataDTO.BpDataListDTO> list) {

        List<GetBpDataListResult.DataDTO.BpDataListDTO> targetList = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            int lowValue = 0;
            int highValue = 0;
            int level = 0;
            String levelDesc = "";
            for (GetBpDataListResult.DataDTO.BpDataListDTO bpDataListDTO : list) {
                // A reading without surveyTime stops the scan for this hour, so readings after it
                // in list are not matched. surveyTime must begin with a numeric hour, or parseInt
                // throws NumberFormatException.
                if (bpDataListDTO.getSurveyTime() == null) {
                    break;
                }
                if (i == Integer.parseInt(bpDataListDTO.getSurveyTime().substring(0, 2))) {
                    lowValue = bpDataListDTO.getLowValue();
                    highValue = bpDataListDTO.getHighValue();
                    level = bpDataListDTO.getLevel();
                    levelDesc = bpDataListDTO.getLevelDesc();
                }

            }
            // The label is midnight offset by i hours through DateUtil.reHourSun, in HH:mm.
            String time = DateUtil.reHourSun("00:00:00", i, "HH:mm");
            GetBpDataListResult.DataDTO.BpDataListDTO bpDataListDTO = new GetBpDataListResult.DataDTO.BpDataListDTO();
            bpDataListDTO.setLowValue(lowValue);
            bpDataListDTO.setHighValue(highValue);
            bpDataListDTO.setSurveyTime(time);
            bpDataListDTO.setLevel(level);
            bpDataListDTO.setLevelDesc(levelDesc);
            targetList.add(bpDataListDTO);


        }

        return targetList;
    }


    /**
     * Handles the popup entries built in showDidoMorePopupWindow. Both entries close the popup
     * before opening the next screen, and any other position does nothing.
     */
    public class MyOnItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            switch (position) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    // Opens the recorded-data list with modelId 4.
                    bundle.putInt("modelId", 4);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    // Opens the blood pressure description page in WebViewActivity, titled 说明.
                    bundle.putString("URL", "https://app.healthvendor.example/xueyashuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);

                    break;
                default:

            }
        }
    }

}
