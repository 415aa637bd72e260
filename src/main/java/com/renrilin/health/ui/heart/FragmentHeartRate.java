/*
 * Shows heart-rate readings as a chart over a day, week, month or year, and lets the user step
 * between periods and pick single points. The selected tab index mTag, plus one, is the query type
 * sent to the activity-scoped HrpViewModel together with the date string kept for that tab. Each
 * result from the view model's LiveData goes to setDataViewDate, which sets the axis labels and
 * points on dataView, and to updateUIFromGetHrpDataListResul, which fills the range and peak
 * lines. Points the user picks on the chart come back through updateSelectUI. A popup menu hands
 * off to continuous measuring through MainViewModel, to the record list, or to a web help page.
 */
package com.renrilin.health.ui.heart;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentHeartRateBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHrpDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fragment behind the heart-rate chart screen; its views come from the generated view binding, and
 * both view models are taken from the host activity, so their data is shared with other screens of
 * that activity.
 */
@Deprecated
public class FragmentHeartRate extends BaseFragment {

    /**
     * Set in getLayout, which runs before initView and initData use it.
     */
    private FragmentHeartRateBinding binding;
    private MainViewModel mainViewModel;
    private HrpViewModel hrpViewModel;
    /**
     * Line colour values handed to dataView on every result; the chart decides how they are drawn.
     */
    private int heartValueLineColors = 0xfffc293b;
    private int unLucencyHeartValueLineColors = 0x4afc293b;
    /**
     * Index of the selected tab, 0 to 3 for day, week, month and year. It is kept as a field, so
     * it outlives a re-made view.
     */
    private int mTag = 0;
    /**
     * Pattern for the four period date strings below; DateUtil calls parse them back with the same
     * yyyy-MM-dd pattern.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();
    Bundle bundle;
    private DidoMorePopupWindow didoMorePopupWindow;

    /**
     * Each tab keeps its own reference date, so moving back in one tab does not move the others.
     */
    private String dayDateString;
    private String weekDateString;
    private String monthDateString;
    private String yearDateString;
    /**
     * Query type 1 to 4, always mTag + 1.
     */
    private int queryType = 1;
    /**
     * Pattern for the week start label and the Monday labels on the month chart.
     */
    private String dataFormat = "MM/dd";
    /**
     * Minute of the last day-view point the user picked. The starting -10 means that, before any
     * point is picked, every minute from 0 upward is at least 10 away, so the value line shows
     * "--".
     */
    int dayHearDataMinutes = -10;

    @Override
    protected View getLayout() {
        // The view model lookups sit here so they are ready before initView and initData run.
        binding = FragmentHeartRateBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        hrpViewModel = new ViewModelProvider(requireActivity()).get(HrpViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("心率");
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
        // Selecting before the listener below is added means this first select does not start a
        // query; initData sends the first one.
        tabLayout.getTabAt(mTag).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to query types 1 to 4; a new tab always sends a fresh query
                // with that tab's kept date.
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
        // Points picked on the chart arrive as a list entry, an Integer minute or a
        // DayHearDataBean; updateSelectUI handles each kind.
        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object object) {
                updateSelectUI(object);
            }
        });
        binding.ivLeft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeTime(true);
            }
        });
        binding.ivRight.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeTime(false);
            }
        });
    }

    /**
     * Moves the selected tab's reference date one unit back when down is true, forward when false,
     * then queries again. Only the day tab updates its date label here; the other labels are set
     * when the new result reaches setDataViewDate.
     */
    private void changeTime(boolean down) {
        switch (mTag) {
            case 0:
                dayDateString = DateUtil.reDaySun(dayDateString, down ? -1 : 1);
                binding.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                weekDateString = DateUtil.reWeekSun(weekDateString, down ? -1 : 1);
                break;
            case 2:
                monthDateString = DateUtil.reMonthSun(monthDateString, down ? -1 : 1);
                break;
            case 3:
                yearDateString = DateUtil.reYearSun(yearDateString, down ? -1 : 1);
                break;
        }
        getHrpDataList(mTag + 1);
    }

    @Override
    protected void initData(Context context) {
        // All four reference strings start as the current date in yyyy-MM-dd form; each tab then
        // moves its own copy.
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 0);
        dayDateString = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());

        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());

        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);

        testDataProduce();

        // The query is for the selected tab: the day tab on first open, the kept tab when the view
        // is made again.
        getHrpDataList(mTag + 1);

        // Observing with the fragment as lifecycle owner stops updates once it is destroyed.
        // Because the view model belongs to the activity, a new observer also gets the latest
        // stored result. The chart is drawn first, then the summary lines.
        hrpViewModel.getGetHrpDataListResultData().observe(this, new Observer<GetHrpDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetHrpDataListResult.DataDTO hrpDataListDTO) {
                setDataViewDate(hrpDataListDTO, mTag);
                updateUIFromGetHrpDataListResul(hrpDataListDTO);
                LogUtil.d("getGetHrpDataListResultData:数据量：" + hrpDataListDTO.getHrpDataList().size());
            }
        });

        // A batch insert result is only logged here.
        hrpViewModel.getInsertHrpDataBatchResultData().observe(this, new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult hrpDataListDTO) {
                LogUtil.d("getInsertHrpDataBatchResultData:插入数据成功");
            }
        });
    }

    /**
     * Picks the date string for the query type; a type outside 1 to 4 sends no query.
     */
    private void getHrpDataList(int type) {
        switch (type) {
            case 1:
                hrpViewModel.getHrpDataList(dayDateString, type);
                break;
            case 2:
                hrpViewModel.getHrpDataList(weekDateString, type);
                break;
            case 3:
                hrpViewModel.getHrpDataList(monthDateString, type);
                break;
            case 4:
                hrpViewModel.getHrpDataList(yearDateString, type);
                break;
        }
    }

    /**
     * Rebuilds the chart for the tab index passed in. Colours, fill shader and day mode are reset
     * at the start, so only the day branch turns day mode back on. Each branch sets x labels, the
     * fixed y labels 40 to 200 in steps of 40, the raw list and the date label above the chart.
     */
    private void setDataViewDate(GetHrpDataListResult.DataDTO dataDTO, int mTag) {
        List<HeartDataBean> heartDataBeans = new ArrayList<>();
        List<String> data_Y = new ArrayList<>();
        binding.dataView.setHeartValueLineColors(heartValueLineColors);
        binding.dataView.setUnLucencyHeartValueLineColors(unLucencyHeartValueLineColors);
        binding.dataView.setShaderColorsStart(0xfffd858f);
        binding.dataView.setShaderColorsEnd(0xffffffff);
        binding.dataView.setDayView(false);
        switch (mTag) {
            case 0:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                heartDataBeans.clear();
                // Five fixed x-axis entries spanning the day, ending with a second "00:00" for the
                // end of the day.
                heartDataBeans.add(new HeartDataBean("00:00", 75.0f));
                heartDataBeans.add(new HeartDataBean("06:00", 80.0f));
                heartDataBeans.add(new HeartDataBean("12:00", 84.0f));
                heartDataBeans.add(new HeartDataBean("18:00", 79.0f));
                heartDataBeans.add(new HeartDataBean("00:00", 120.0f));
                binding.dataView.setData(heartDataBeans);
                data_Y.clear();
                data_Y.add("40");
                data_Y.add("80");
                data_Y.add("120");
                data_Y.add("160");
                data_Y.add("200");
                binding.dataView.setDataY(data_Y);
                int lastTimeMinutes = 0;
                List<DayHearDataBean> tempDayHearDataBeans = new ArrayList<>();
                tempDayHearDataBeans.clear();
                // Keep only points spaced further apart than the filtering interval
                for (int i = 0; i < dataDTO.getHrpDataList().size(); i++) {
                    GetHrpDataListResult.DataDTO.HrpDataListDTO hrpDataListDTO = dataDTO.getHrpDataList().get(i);
                    int minutes = TimeUtil.HHmmToInt(hrpDataListDTO.getSurveyTime());
                    if (lastTimeMinutes == 0
                            || minutes - lastTimeMinutes > Constant.HEART_RATE_DATA_FILTERING_TIME) {
                        tempDayHearDataBeans.add(new DayHearDataBean(minutes, hrpDataListDTO.getValue().intValue()));
                        lastTimeMinutes = minutes;
                    }
                }
                binding.dataView.setDayView(true);
                binding.dataView.setDayHearDataBeans(tempDayHearDataBeans);
                // The chart gets both the thinned points for drawing and the full list.
                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());
                binding.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                break;
            case 1:
                // The week's Monday, from DateUtil, becomes the head label in MM/dd form.
                String start = DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
                binding.dataView.setDataHead(DateUtil.formatConversion(dataFormat, start));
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
                data_Y.clear();
                data_Y.add("40");
                data_Y.add("80");
                data_Y.add("120");
                data_Y.add("160");
                data_Y.add("200");
                binding.dataView.setDataY(data_Y);
                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());
                // If the list is empty, get(0) throws; the catch then leaves the date label as it
                // was. The label joins the year of the reference date, the first entry's month and
                // day, and the last entry's day.
                try {
                    String timeS = dataDTO.getHrpDataList().get(0).getSurveyDate();
                    String timeE = dataDTO.getHrpDataList().get(dataDTO.getHrpDataList().size() - 1).getSurveyDate();
                    binding.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString)
                            + DateUtil.formatConversion("MM-dd", "MM月dd日", timeS)
                            + DateUtil.formatConversion("MM-dd", "-dd日", timeE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                // Returns the first and last day of the reference month under the keys oneDay and
                // lastDay.
                Map<String, String> maxMScope = DateUtil.reOneLast(monthDateString, 0);
                String monthBegin = maxMScope.get("oneDay");
                String monthEnd = maxMScope.get("lastDay");
                heartDataBeans.clear();
                int i = 0;
                int mM = DateUtil.formatGetMonth(monthBegin);
                // Each pass asks DateUtil for the week i steps from the month's first day. A week
                // whose Monday lies in the month adds that Monday as an x label; a Monday from the
                // month before is only logged. The loop ends at the first week whose Sunday falls
                // in a different month, so that last partial week is still checked for its Monday.
                while (true) {
                    Map<String, String> weekRange = DateUtil.reMonSun(monthBegin, i++);
                    String mondayDate = weekRange.get("mondayDate");
                    String sundayDate = weekRange.get("sundayDate");

                    int mM1 = DateUtil.formatGetMonth(mondayDate);
                    if (mM != mM1) {
                        LogUtil.d("这个星期一不属于这个月的");
                    } else {
                        heartDataBeans.add(new HeartDataBean(DateUtil.formatConversion(dataFormat, mondayDate)));
                    }
                    if (DateUtil.formatGetMonth(sundayDate) != mM) {
                        break;
                    }
                }
                binding.dataView.setData(heartDataBeans);
                data_Y.clear();
                data_Y.add("40");
                data_Y.add("80");
                data_Y.add("120");
                data_Y.add("160");
                data_Y.add("200");
                binding.dataView.setDataY(data_Y);
                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());
                binding.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));
                break;
            case 3:
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                heartDataBeans.clear();
                // Twelve month labels; the year chart always has one slot per month.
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
                data_Y.clear();
                data_Y.add("40");
                data_Y.add("80");
                data_Y.add("120");
                data_Y.add("160");
                data_Y.add("200");
                binding.dataView.setDataY(data_Y);
                binding.dataView.setHrpDataList(dataDTO.getHrpDataList());
                binding.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));
                break;
        }
    }

    /**
     * Fills the value and time lines for what the user picked. For a list entry, the time label
     * comes from the survey date, else the month, else the time, in that order; the value is one
     * reading when a survey time is present, otherwise a min-max range. The number part is drawn
     * three times larger and in the text colour, the unit stays plain.
     */
    private void updateSelectUI(Object object) {
        if (object instanceof GetHrpDataListResult.DataDTO.HrpDataListDTO) {
            GetHrpDataListResult.DataDTO.HrpDataListDTO hrpDataListDTO = (GetHrpDataListResult.DataDTO.HrpDataListDTO) object;
            String tempTimeStr = "";
            if (hrpDataListDTO.getSurveyDate() != null) {
                tempTimeStr = DateUtil.formatConversion("MM-dd", "MM月dd日", hrpDataListDTO.getSurveyDate());
            } else if (hrpDataListDTO.getSurveyMonth() != null) {
                tempTimeStr = hrpDataListDTO.getSurveyMonth() + "月";
            } else if (hrpDataListDTO.getSurveyTime() != null) {
                tempTimeStr = hrpDataListDTO.getSurveyTime() + "";
            }
            String tempHeartStr = "";
            if (hrpDataListDTO.getSurveyTime() != null) {
                tempHeartStr = hrpDataListDTO.getValue() + "";
            } else {
                tempHeartStr = hrpDataListDTO.getMinHrpValue() + "-" + hrpDataListDTO.getMaxHrpValue();
            }
            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
            SpannableStringBuilder ssb = new SpannableStringBuilder(tempHeartStr + "次/分钟");
            ssb.setSpan(fcs, 0, tempHeartStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new RelativeSizeSpan(3), 0, tempHeartStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvValue.setText(ssb);
            binding.tvDate2.setText(tempTimeStr);
        } else if (object instanceof Integer) {
            // A minute count is shown as hour:minute without padding, for example 615 shows
            // "10:15" and 65 shows "1:5".
            Integer tempData = (Integer) object;
            int hour = tempData / 60;
            int minute = tempData % 60;
            binding.tvDate2.setText(hour + ":" + minute);
            // A minute within 9 of the last picked day point keeps that point's value; further
            // away, the value line becomes "--".
            if (Math.abs(tempData - dayHearDataMinutes) >= 10) {
                ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
                SpannableStringBuilder ssb = new SpannableStringBuilder("--次/分钟");
                // The span length 2 covers exactly the "--" placeholder.
                ssb.setSpan(fcs, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(3), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvValue.setText(ssb);
            }
        } else if (object instanceof DayHearDataBean) {
            DayHearDataBean dayHearDataBean = (DayHearDataBean) object;
            String tempHeartStr = "";
            tempHeartStr = dayHearDataBean.getValue() + "";
            // Kept so later Integer selections can be compared against this point's minute.
            dayHearDataMinutes = dayHearDataBean.getMinutes();
            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
            SpannableStringBuilder ssb = new SpannableStringBuilder(tempHeartStr + "次/分钟");
            ssb.setSpan(fcs, 0, tempHeartStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new RelativeSizeSpan(3), 0, tempHeartStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvValue.setText(ssb);
        }
    }

    /**
     * The first line shows the result's min-max range; the second shows the maximum only when it
     * is at least 100. For example, a maximum of 96 gives "--次/分钟" and 120 gives "120次/分钟".
     * Numbers are drawn 1.5 times larger.
     */
    private void updateUIFromGetHrpDataListResul(GetHrpDataListResult.DataDTO dataDTO) {
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
        String tempHeartStr = "";
        tempHeartStr = dataDTO.getMinHrpValue() + "-" + dataDTO.getMaxHrpValue();
        SpannableStringBuilder ssb = new SpannableStringBuilder(tempHeartStr + "次/分钟");
        ssb.setSpan(fcs, 0, tempHeartStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.5f), 0, tempHeartStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvValue1.setText(ssb);
        String tempBPRStr = "";
        if (dataDTO.getMaxHrpValue() < 100) {
            tempBPRStr = "--";
        } else {
            tempBPRStr = dataDTO.getMaxHrpValue() + "";
        }
        ssb = new SpannableStringBuilder(tempBPRStr + "次/分钟");
        ssb.setSpan(fcs, 0, tempBPRStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.5f), 0, tempBPRStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvValue2.setText(ssb);
    }

    /**
     * The popup is built once on first use with the three menu entries and anchored to the clicked
     * view; later calls dismiss it and show it again.
     */
    private void showDidoMorePopupWindow(View tvLeft) {
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("连续测量心率");
            strings.add("全部数据");
            strings.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), tvLeft, strings);
            didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
        }
    }

    /**
     * Handles the three menu entries by position, in the order they were added to the popup; each
     * entry closes the popup first.
     */
    public class MyOnItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            switch (position) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();
                    // Sends the continuous-measure action to the shared MainViewModel, then
                    // switches the main screen type, in that order.
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SENSE_SWITCH_HEART));
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SENSE_SWITCH);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    // A new Bundle is made for each launch, so extras from an earlier click are
                    // not carried over.
                    bundle = new Bundle();
                    bundle.putInt("modelId", 6);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 2:
                    didoMorePopupWindow.dismissPopupWindow();
                    // The help page is opened through WebViewActivity with the page address and
                    // title as extras.
                    bundle = new Bundle();
                    bundle.putString("URL", "https://app.vendor.example/xinlvshuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);
                    break;
            }
        }
    }

    private void testDataProduce() {
    }
}
