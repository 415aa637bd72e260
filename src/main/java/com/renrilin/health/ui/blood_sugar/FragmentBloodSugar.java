/*
 * Shows blood glucose readings for a day, week or month, as a chart plus a summary card, and lets
 * the user page through periods. The tab position in mTag picks the period, and each period keeps
 * its own anchor date string; getGluDataList sends the matching anchor to GLUViewModel and records
 * it in mQueryType/mQueryDate. The GLUViewModel result observer redraws the chart through
 * setDataViewDate and hands the same data and query to the card. Tapping a chart point calls
 * updateSelectUI, which fills the detail row. The anchor strings are only filled by initDate,
 * which runs from the MainViewModel communication observer, so requests depend on that observer
 * having fired first.
 */
package com.renrilin.health.ui.blood_sugar;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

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
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentBloodSugarBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetGLUDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.ai_health.HealthViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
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

public class FragmentBloodSugar extends BaseFragment {

    private FragmentBloodSugarBinding binding;
    /**
     * Index of the selected tab: 0 is day, 1 is week and 2 is month. Queries use mTag + 1, which
     * matches the 1/2/3 query types.
     */
    private int mTag = 0;
    private MainViewModel mainViewModel;
    private GLUViewModel gluViewModel;
    private DeviceViewModel mDeviceViewModel;
    private HealthViewModel mHealthViewModel;
    private DidoMorePopupWindow didoMorePopupWindow;
    Bundle bundle;

    /**
     * Pattern used both to parse pushed dates and to format the three anchors; the DateUtil calls
     * below take their input in this yyyy-MM-dd form.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Base date for initDate. A pushed ACTION_PUSH_DATE value replaces it, and otherwise it stays
     * at the time the fragment was created.
     */
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();

    /**
     * Each tab keeps its own anchor, so paging the day view with the arrows leaves the week and
     * month anchors where they were.
     */
    private String dayDateString;
    private String weekDateString;
    private String monthDateString;
    private int queryType = 1;//查询类型，1=日，2=周，3=月

    /**
     * Set when a request is made and passed to the card when the result arrives, so the card sees
     * the most recently requested period and type.
     */
    private String mQueryDate;
    private int mQueryType;

    /**
     * Short label pattern for the week head label and the month x-axis labels.
     */
    private String dataFormat = "MM/dd";

    @Override
    protected View getLayout() {
        // MainViewModel and GLUViewModel are scoped to the activity and shared with its other
        // screens. DeviceViewModel is scoped to the application instance, and HealthViewModel to
        // this fragment alone.
        binding = FragmentBloodSugarBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        gluViewModel = new ViewModelProvider(requireActivity()).get(GLUViewModel.class);
        mDeviceViewModel = new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        mHealthViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // In level mode the chart hides its y-axis numbers, and updateSelectUI shows a 偏低/正常/偏高
        // label instead of values.
        if (mDeviceViewModel.checkShowBloodSugarLevel()){
            binding.dataView.setShowYData(false);
        }

        tvTitle.setText("血糖");

        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                showDidoMorePopupWindow(view);
            }
        });

        // The manual-input row is hidden, but the btnInput click handler below is still
        // registered.
        binding.llInput.setVisibility(View.GONE);
        //tablayout
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));

        // The tab is selected before the listener is attached, so this does not trigger a load;
        // the first load comes from the communication observer in initData.
        TabLayout.Tab tab = tabLayout.getTabAt(mTag);
        tab.select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping 周 gives position 1, so queryType is 2 and the week anchor is
                // queried.
                mTag = tab.getPosition();
                queryType = mTag + 1;
                getGluDataList(queryType);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        binding.dataView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object value) {
                updateSelectUI(value);
            }
        });

        // Left arrow passes true, which changeTime turns into a step of -1 (one period earlier);
        // the right arrow passes false for +1.
        binding.includeDate.ivLeft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                changeTime(true);
            }
        });

        binding.includeDate.ivRight.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                changeTime(false);
            }
        });

        binding.btnInput.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                startActivity(new Intent(getContext(), BloodSugarInputActivity.class));
            }
        });

    }

    /**
     * The popup is built on the first click and kept; later clicks dismiss it and then show it
     * again.
     */
    private void showDidoMorePopupWindow(View view) {
        if (didoMorePopupWindow != null) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
        } else {
            ArrayList<String> mTitles = new ArrayList<>();
            mTitles.add("所有数据");
            mTitles.add("说明");
            didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), view, mTitles);
            didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
        }
    }

    /**
     * Menu handler: row 0 opens the full record list with modelId 8, and row 1 opens the
     * explanation page in a web view.
     */
    public class MyOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            if (position == 0) {
                didoMorePopupWindow.dismissPopupWindow();
                bundle = new Bundle();
                bundle.putInt("modelId", 8);
                toClass(requireActivity(), RecordedDataActivity.class, bundle);
            } else if (position == 1) {
                didoMorePopupWindow.dismissPopupWindow();
                bundle = new Bundle();
                bundle.putString("URL", "https://app.vendor.example/xuetangshuoming.html");
                bundle.putString("title", "说明");
                toClass(requireActivity(), WebViewActivity.class, bundle);
            }
        }
    }

    private void initDate() {
        // Every add() below uses an amount of 0, so the calendar never moves and all three anchors
        // end up as the same dateFormat.format(date) string.
        if (date == null) date = new Date(); //如果获取不到传过来的值
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        dayDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString);
    }

    @Override
    protected void initData(Context context) {
        // VIP and free-trial flags are forwarded to the card unchanged.
        mainViewModel.isVipLD.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                binding.includeCard.setVip(isVip);
            }
        });

        mainViewModel.isFreeTrialLD.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFreeTrial) {
                binding.includeCard.setFreeTrial(isFreeTrial);
            }
        });

        //Activity之间通信
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                // A pushed value must be a yyyy-MM-dd string; a parse failure is rethrown as a
                // RuntimeException. The live data is then reset to ACTION_NULL so that the same
                // push is not consumed again. Because this setValue happens during dispatch,
                // LiveData delivers ACTION_NULL to this observer too, so initDate and the fetch
                // run a second time with the parsed date.
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE) {
                    String dateStr = (String) mainViewModelDataCommunication.getObject();
                    try {
                        date = dateFormat.parse(dateStr);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    mainViewModel.getDataCommunicationMutableLiveData()
                            .setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
                }
                // Every emission, pushed or not, resets all three period dates to the current date
                // and reloads the period of the currently selected tab.
                initDate();
                getGluDataList(mTag + 1);

            }
        });

        testDataProduce();

        // Puts the summary card in glucose mode before any result is drawn.
        binding.includeCard.setMode("glu");

        gluViewModel.getGetGluDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetGLUDataListResult.DataDTO>() {
            // The chart layout uses mTag as it is when the result arrives, not when it was
            // requested, while the card gets the stored query type and date.
            @Override
            public void onChanged(GetGLUDataListResult.DataDTO data) {
                setDataViewDate(data, mTag);

                binding.includeCard.refreshData(data);
                binding.includeCard.setQueryType(mQueryType);
                binding.includeCard.setQueryDate(mQueryDate);

                // Throws if the result's reading list is null.
                LogUtil.d("getGetGluDataListResultData:数据量：" + data.getGluDataList().size());

            }
        });

        gluViewModel.getInsertGluDataBatchResultData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            // Only logs the batch-insert result; nothing in this screen changes.
            @Override
            public void onChanged(BaseCommonResult result) {
                LogUtil.d("getInsertGluDataBatchResultData:成功");
            }
        });

        // Tags on the card come from the question list that HealthViewModel loads for the "glu"
        // category.
        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(),
                getQuestionListResult -> binding.includeCard.refreshTag(getQuestionListResult));
        mHealthViewModel.getList("glu");

    }

    /**
     * Only the day branch updates the date header at once. The week and month headers are
     * rewritten by setDataViewDate when the new result arrives. Any mTag outside 0–2 changes no
     * anchor but still reloads.
     */
    private void changeTime(boolean isJian) {
        if (mTag==0){
            dayDateString = DateUtil.reDaySun(dayDateString,isJian?-1:1);
            binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
        }else if (mTag==1){
            weekDateString = DateUtil.reWeekSun(weekDateString,isJian?-1:1);
        }else if (mTag==2){
            monthDateString = DateUtil.reMonthSun(monthDateString,isJian?-1:1);
        }

        getGluDataList(mTag+1);
    }

    /**
     * A queryType outside 1–3 still overwrites mQueryType, but it sends no request and leaves
     * mQueryDate unchanged.
     */
    private void getGluDataList(int queryType) {
        mQueryType = queryType;
        switch (queryType) {
            case 1:
                gluViewModel.getGluDataList(dayDateString, queryType);
                mQueryDate = dayDateString;
                break;
            case 2:
                gluViewModel.getGluDataList(weekDateString, queryType);
                mQueryDate = weekDateString;
                break;
            case 3:
                gluViewModel.getGluDataList(monthDateString, queryType);
                mQueryDate = monthDateString;
                break;

        }
    }

    /**
     * Builds the x-axis labels for the given tab, sets a fixed y axis of 5–13 mmol/L, then passes
     * the readings to the chart. The second row of the normal area is shown for week and month and
     * hidden for day.
     */
    private void setDataViewDate(GetGLUDataListResult.DataDTO data, int mTag) {
        List<BloodSugarDataBean> list = new ArrayList<>();
        binding.llNormal2.setVisibility(View.VISIBLE);
        List<Float> dataY = new ArrayList<>();
        if (mTag == 0) {
            binding.llNormal2.setVisibility(View.GONE);
            binding.dataView.setDataHead(null);
            binding.dataView.setDataEnd(null);
            list.clear();
            // Day view: five fixed labels at six-hour steps, with the midnight label repeated at
            // the end. The values are placeholders, and the real series is the 24 hourly points
            // from dealWithDayData.
            list.add(new BloodSugarDataBean("00:00", 5f));
            list.add(new BloodSugarDataBean("06:00", 7f));
            list.add(new BloodSugarDataBean("12:00", 7.5f));
            list.add(new BloodSugarDataBean("18:00", 5.5f));
            list.add(new BloodSugarDataBean("00:00", 9f));
            binding.dataView.setData(list);
            dataY.clear();
            dataY.add(5f);
            dataY.add(7f);
            dataY.add(9f);
            dataY.add(11f);
            dataY.add(13f);
            binding.dataView.setDataY(dataY);
            binding.dataView.setGluDataList(dealWithDayData(data.getGluDataList()));
            binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));

        } else if (mTag == 1) {
            // Week view: the head label is the Monday of the anchor's week in MM/dd form, followed
            // by seven fixed weekday labels.
            String mondayDate = (String) DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
            binding.dataView.setDataHead(DateUtil.formatConversion(dataFormat, mondayDate));
            binding.dataView.setDataEnd(null);
            list.clear();
            list.add(new BloodSugarDataBean("周一"));
            list.add(new BloodSugarDataBean("周二"));
            list.add(new BloodSugarDataBean("周三"));
            list.add(new BloodSugarDataBean("周四"));
            list.add(new BloodSugarDataBean("周五"));
            list.add(new BloodSugarDataBean("周六"));
            list.add(new BloodSugarDataBean("周日"));
            binding.dataView.setData(list);
            dataY.clear();
            dataY.add(5f);
            dataY.add(7f);
            dataY.add(9f);
            dataY.add(11f);
            dataY.add(13f);
            binding.dataView.setDataY(dataY);

            binding.dataView.setGluDataList(data.getGluDataList());

            // The header joins the year of the anchor with the first and last survey dates in the
            // list. For example, start 03-04 and end 03-10 produce "yyyy年03月04日-10日". An empty
            // list throws IndexOutOfBoundsException, which is caught, so the header keeps its old
            // text.
            try {
                String startWeekDate = data.getGluDataList().get(0).getSurveyDate();
                String endWeekDate = data.getGluDataList().get(data.getGluDataList().size() - 1).getSurveyDate();
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString)
                        + DateUtil.formatConversion("MM-dd", "MM月dd日", startWeekDate)
                        + DateUtil.formatConversion("MM-dd", "-dd日", endWeekDate));

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (mTag == 2) {
            binding.dataView.setDataHead(null);
            binding.dataView.setDataEnd(null);

            // Month view: reOneLast gives the first day of the anchor's month, and weekly labels
            // are counted from there.
            Map<String, String> map = DateUtil.reOneLast(monthDateString, 0);
            String oneDay = map.get("oneDay");
            String lastDay = map.get("lastDay");

            list.clear();
            int month = DateUtil.formatGetMonth(oneDay);
            // For each week i from the first day, the Monday is labelled only if it falls in the
            // same month, and the loop ends once that week's Sunday falls in another month. If the
            // month starts on a Wednesday, week 0's Monday belongs to the previous month and gets
            // no label. If the month ends on a Sunday, one more week is checked; its Monday is not
            // in the month and its Sunday ends the loop.
            for (int i = 0; ; i++) {
                Map<String, String> map1 = DateUtil.reMonSun(oneDay, i);
                String mondayDate = map1.get("mondayDate");
                String sundayDate = map1.get("sundayDate");
                if (month == DateUtil.formatGetMonth(mondayDate)) {
                    list.add(new BloodSugarDataBean(DateUtil.formatConversion(dataFormat, mondayDate)));
                } else {
                    LogUtil.d("这个星期一不属于这个月的");//这个星期一不属于这个月的，只显示这个月的数据
                }
                if (month != DateUtil.formatGetMonth(sundayDate)) break;//这个星期天不属于这个月的
            }
            binding.dataView.setData(list);
            dataY.clear();
            dataY.add(5f);
            dataY.add(7f);
            dataY.add(9f);
            dataY.add(11f);
            dataY.add(13f);
            binding.dataView.setDataY(dataY);

            binding.dataView.setGluDataList(data.getGluDataList());

            binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));

        }
    }

    private void updateSelectUI(Object value) {
        // The chart must pass a GluDataListDTO; any other type throws ClassCastException. The date
        // label uses surveyDate (MM-dd to MM/dd), then surveyMonth plus 月, and a non-null
        // surveyTime overrides both below.
        GetGLUDataListResult.DataDTO.GluDataListDTO data = (GetGLUDataListResult.DataDTO.GluDataListDTO) value;

        if (data.getSurveyDate() != null) {
            binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", data.getSurveyDate()));
        } else if (data.getSurveyMonth()!=null) {
            binding.includeDate.tvDate2.setText(data.getSurveyMonth() + "月");
        } else {
            data.getSurveyTime();
        }
        // Points with a surveyTime are single readings, such as the hourly day points from
        // dealWithDayData. Points without one are period aggregates shown by their min and max.
        if (data.getSurveyTime() != null) {
            binding.includeDate.tvDate2.setText("" + data.getSurveyTime());
            if (mDeviceViewModel.checkShowBloodSugarLevel()){
                //值状态显示
                binding.llDes1.setVisibility(View.GONE);
                binding.llDes2.setVisibility(View.VISIBLE);
                binding.tvArgvValue1.setVisibility(View.VISIBLE);
                setGluValueLevel(binding.tvArgvValue1,data.getGluValue());
            }else {
                //值显示
                String normalValue = data.getGluValue() > 0.0 ? "" + String.format("%.1f", data.getGluValue()) : "--";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(normalValue + "mmol/L");
                spannableStringBuilder.setSpan(new RelativeSizeSpan(2.9f), 0, normalValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvNormalValue.setText(spannableStringBuilder);
                //Text显示
                setGluValueTextUI(binding.tvNormalText, data.getGluValue());
            }

        } else {
            // For aggregates, level mode labels only the maximum. Value mode shows the minimum in
            // the first row and the maximum in the second, each with its own status text.
            if (mDeviceViewModel.checkShowBloodSugarLevel()){
                //值状态显示
                binding.llDes1.setVisibility(View.GONE);
                binding.llDes2.setVisibility(View.VISIBLE);
                binding.tvArgvValue1.setVisibility(View.VISIBLE);
                setGluValueLevel(binding.tvArgvValue1,data.getMaxGluValue());
            }else {
                //值显示
                String minNormalValue = data.getMinGluValue() > 0.0 ? "" + String.format("%.1f", data.getMinGluValue()) : "--";
                SpannableStringBuilder minSpannableStringBuilder = new SpannableStringBuilder(minNormalValue + "mmol/L");
                minSpannableStringBuilder.setSpan(new RelativeSizeSpan(2.9f), 0, minNormalValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvNormalValue.setText(minSpannableStringBuilder);
                setGluValueTextUI(binding.tvNormalText, data.getMinGluValue());
                //值显示
                String maxNormalValue = data.getMaxGluValue() > 0.0 ? "" + String.format("%.1f", data.getMaxGluValue()) : "--";
                SpannableStringBuilder maxSpannableStringBuilder = new SpannableStringBuilder(maxNormalValue + "mmol/L");
                maxSpannableStringBuilder.setSpan(new RelativeSizeSpan(2.9f), 0, maxNormalValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvNormalValue2.setText(maxSpannableStringBuilder);
                setGluValueTextUI(binding.tvNormalText2, data.getMaxGluValue());
            }

        }
    }

    /**
     * A value of 0.0 (no reading) counts as 正常. Below 4.4 is 偏低, 4.4 to 10 inclusive is 正常, and
     * above 10 is 偏高; for example 10.0 is 正常 and 10.05 is 偏高. Only the status word is coloured,
     * and " | 随机" follows it. A null value throws on unboxing. NaN matches no branch, so it gets
     * an empty word in the default colour.
     */
    private void setGluValueTextUI(TextView tvNormalText, Double gluValue) {
        int color = getResources().getColor(R.color.bp_values_severe);
        String text = "";
        if (gluValue == 0.0) {
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue < 4.4) {
            color = getResources().getColor(R.color.bg_blue);
            text = "偏低";
        } else if (gluValue >= 4.4 && gluValue <= 10) {
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue > 10) {
            color = getResources().getColor(R.color.high_blood_sugar_color);
            text = "偏高";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text + " | 随机");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNormalText.setText(spannableStringBuilder);

    }

    private void setGluValueLevel(TextView tvNormalText, Double gluValue) {
        // Null is treated as 0.0, so a missing value shows 正常 instead of throwing.
        if (gluValue == null){
            gluValue = 0.0;
        }
        int color = getResources().getColor(R.color.bp_values_severe);
        String text = "";
        if (gluValue == 0.0){
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue < 4.4f) {
            color = getResources().getColor(R.color.bg_blue);
            text = "偏低";
        } else if (gluValue >= 4.4f && gluValue <= 10) {
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue > 10) {
            color = getResources().getColor(R.color.high_blood_sugar_color);
            text = "偏高";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color),0, text.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNormalText.setText(spannableStringBuilder);
    }

    /**
     * Uses the same scale as setGluValueLevel, but applies the colour as a background tint on a
     * plain label. A null value is not guarded and throws on unboxing.
     */
    private void setGluValueLevelInLable(TextView tvNormalText, Double gluValue) {
        int color = getResources().getColor(R.color.bp_values_severe);
        String text = "";
        if (gluValue == 0.0){
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue < 4.4f) {
            color = getResources().getColor(R.color.bg_blue);
            text = "偏低";
        } else if (gluValue >= 4.4f && gluValue <= 10) {
            color = getResources().getColor(R.color.color_00E09C);
            text = "正常";
        } else if (gluValue > 10) {
            color = getResources().getColor(R.color.high_blood_sugar_color);
            text = "偏高";
        }

        tvNormalText.setBackgroundTintList(ColorStateList.valueOf(color));
        tvNormalText.setText(text);
    }


    /**
     * Shows label 1 with the range as "min-max" and the average, each to one decimal place with
     * the number enlarged 1.5 times. For example, min 4.2 and max 8.75 give "4.2-8.8mmol/L".
     * Dividing by 1.0 leaves the value unchanged.
     */
    private void updateUIFromGetGluDataListResul(GetGLUDataListResult.DataDTO data) {
        binding.flLable1.setVisibility(View.VISIBLE);
        binding.llLable2.setVisibility(View.GONE);
        String minValue = String.format("%.1f", (double) data.getMinGluValue() / 1.0);
        String maxValue = String.format("%.1f", (double) data.getMaxGluValue() / 1.0);
        String normalValue = minValue + "-" + maxValue;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(normalValue + "mmol/L");
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.5f), 0, normalValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvValue1.setText(spannableStringBuilder);

        String meanValue = "" + String.format("%.1f", (double) data.getAvgGluValue() / 1.0);
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(meanValue + "mmol/L");
        spannableStringBuilder1.setSpan(new RelativeSizeSpan(1.5f), 0, meanValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvMeanValue.setText(spannableStringBuilder1);

    }

    /**
     * Hides both label containers and tints tvBloodLevel by the period average.
     */
    private void updateUIFromGetGluDataListResultNoValue(GetGLUDataListResult.DataDTO data) {
        binding.flLable1.setVisibility(View.GONE);
        binding.llLable2.setVisibility(View.GONE);
        setGluValueLevelInLable(binding.tvBloodLevel,data.getAvgGluValue());
    }


    /**
     * Builds exactly 24 hourly points labelled via reHourSun from midnight, so i = 13 gives
     * "13:00". Each point takes its hour from the first two characters of surveyTime. When several
     * readings share an hour, the later one in the list wins, and hours with no reading get 0,
     * which shows as "--".
     */
    private List<GetGLUDataListResult.DataDTO.GluDataListDTO> dealWithDayData(List<GetGLUDataListResult.DataDTO.GluDataListDTO> gluDataList) {
        List<GetGLUDataListResult.DataDTO.GluDataListDTO> listData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            double value = 0;
            for (GetGLUDataListResult.DataDTO.GluDataListDTO dataDTO :
                    gluDataList) {
                // A reading with a null time stops the scan for this hour, so readings after it in
                // the list are ignored for every hour. A time that does not start with two digits
                // throws NumberFormatException.
                if (dataDTO.getSurveyTime() == null) break;
                int hour = Integer.parseInt(dataDTO.getSurveyTime().substring(0, 2));
                if (i == hour) {
                    value = dataDTO.getGluValue();
                }
            }
            String time = DateUtil.reHourSun("00:00:00", i, "HH:mm");

            GetGLUDataListResult.DataDTO.GluDataListDTO data = new GetGLUDataListResult.DataDTO.GluDataListDTO();
            data.setGluValue(value);
            data.setSurveyTime(time);
            listData.add(data);
        }

        return listData;
    }

    private void testDataProduce() {
    }
}
