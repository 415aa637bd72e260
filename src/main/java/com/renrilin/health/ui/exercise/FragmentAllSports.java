/*
 * Shows exercise time as a bar chart with a summary for a week, month, year or all data, chosen by
 * four tabs. getLayout builds the binding and the two view models. initView wires the tabs, the
 * bar selection and the previous/next arrows. initData observes the activity-wide communication
 * data, which sets the reference date, fills the date strings through initDate and sends the first
 * request. Each SportViewModel result then rebuilds the chart axes in setStepViewDate and the
 * totals in updateUIFromGetSportDataListResul. mTag, queryType and the per-period date strings are
 * shared across these methods, and initDate must run before any request because the date strings
 * stay null until then.
 */
package com.renrilin.health.ui.exercise;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentAllSportsBinding;
import com.renrilin.health.network.result.GetSportDataListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FragmentAllSports extends BaseFragment {

    private MainViewModel mainViewModel;
    private FragmentAllSportsBinding binding;
    /**
     * Index of the selected tab: 0 week, 1 month, 2 year, 3 all. It picks which date string
     * changeTime moves and which axis layout setStepViewDate builds.
     */
    private int mTag=0;
    private SportViewModel sportViewModel;


    /**
     * Shared by initDate for formatting and by the date-push observer for parsing, so pushed dates
     * must be in yyyy-MM-dd form.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reference day for all periods; it is replaced whenever an ACTION_PUSH_DATE message arrives.
     */
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();
    private String dayDateString;//天日期
    private String weekDateString;//周日期
    private String monthDateString;//月日期
    private String yearDateString;//年日期
    private String allDateString;//所有数据日期
    /**
     * Kept equal to mTag + 2, so the values 2 to 5 are what is sent to the view model; it starts
     * at 2 to match the week tab selected first.
     */
    private int queryType=2;
    /**
     * Pattern for axis labels: the week chart head and the Monday labels of the month chart.
     */
    private String dataFormat = "MM/dd";

    @Override
    protected View getLayout() {
        binding = FragmentAllSportsBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so other screens see the same instance; sportViewModel is scoped
        // to this fragment only.
        mainViewModel= new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        sportViewModel = new ViewModelProvider(this).get(SportViewModel.class);

        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("所有运动");

        TabLayout tabLayout = binding.tabLayout;

        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        tabLayout.addTab(tabLayout.newTab().setText("总"));

        //添加tab切换监听
        tabLayout.getTabAt(mTag).select();
        // The first tab is selected before the listener is added, so this initial selection sends
        // no request; the first load comes from the observer in initData.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTag = tab.getPosition();
                // Maps tab position to query type, e.g. the "月" tab at position 1 gives 3 and the
                // "总" tab at position 3 gives 5.
                queryType=mTag+2;
                getSportDataList(queryType);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        binding.stepView.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object o) {
                // The chart passes the bar's own list entry, so the cast relies on
                // setSportDataListDTOList having been given this DTO type.
                GetSportDataListResult.DataDTO.SportDataListDTO sportDataListDTO= (GetSportDataListResult.DataDTO.SportDataListDTO) o;
                // Converts minutes plus seconds to fractional minutes, e.g. 12 min 30 s gives 12.5
                // and is shown as "12.5"; zero time shows "--" instead.
                float time=sportDataListDTO.getSportMinute()+((float)sportDataListDTO.getSportSecond()/60);
                String strTime="--";
                if (time>0){
                    strTime= String.format("%.1f",time);
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(strTime+"分钟");
                //数值部分放大处理
                spannableString.setSpan(new RelativeSizeSpan(3f),0,strTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvValue.setText(spannableString);

                // The label uses the first non-null field of day, month or year. If all three are
                // null, tvDate2 keeps its previous text.
                if (sportDataListDTO.getSurveyDate()!=null) {
                    binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", sportDataListDTO.getSurveyDate()));

                }else if (sportDataListDTO.getSurveyMonth()!=null){
                    binding.includeDate.tvDate2.setText(sportDataListDTO.getSurveyMonth()+"月");
                }else if (sportDataListDTO.getSurveyYear()!=null){
                    binding.includeDate.tvDate2.setText(sportDataListDTO.getSurveyYear()+"年");

                }
            }
        });


        //左箭头——上一个
        binding.includeDate.ivLeft.setOnClickListener(new OnClickEvent() {

            @Override
            public void singleClick(View v) {
                changeTime(true);
            }
        });

        //右箭头——下一个
        binding.includeDate.ivRight.setOnClickListener(new OnClickEvent() {

            @Override
            public void singleClick(View v) {
                changeTime(false);
            }
        });
    }




    /**
     * 改变时间
     *
     * @param isLast true为上一个，false为下一个
     */
    private void changeTime(boolean isLast) {
        // Moves only the current tab's date string by one step back (-1) or forward (+1) through
        // DateUtil. The "all" tab is stepped with the same yearly helper as the year tab. It then
        // re-requests for the current tab.
        switch (mTag) {
            case 0:
                weekDateString = (DateUtil.reWeekSun(weekDateString,
                        isLast ? -1 : 1));
                break;
            case 1:
                monthDateString = (DateUtil.reMonthSun(monthDateString,
                        isLast ? -1 : 1));
                break;
            case 2:
                yearDateString = (DateUtil.reYearSun(yearDateString,
                        isLast ? -1 : 1));
                break;
            case 3:
                allDateString = (DateUtil.reYearSun(allDateString,
                        isLast ? -1 : 1));
                break;
        }

        getSportDataList(mTag + 2);
    }

    private void initDate() {
        // Every add uses an offset of 0, so all five strings end up holding the same yyyy-MM-dd
        // text of date. Calling this again discards any arrow navigation done on the tabs.
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 0);
        dayDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_WEEK, 0);
        weekDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 0);
        monthDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        yearDateString = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        allDateString = dateFormat.format(calendar.getTime());
        LogUtil.d((dayDateString + " " + weekDateString + " " + monthDateString
                + " " + yearDateString));
    }




    @Override
    protected void initData(Context context) {

        // Runs on every emitted value, not only on date pushes. So any message resets the dates
        // and reloads the current tab.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {

                //改变选中的日期
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE){
                    // A pushed value that fails to parse is rethrown unchecked rather than
                    // ignored.
                    String strDate= (String) mainViewModelDataCommunication.getObject();
                    try {
                        date=dateFormat.parse(strDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }

                    // Consumes the pushed date. Observers that later receive the current value see
                    // ACTION_NULL and do not parse again.
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
                }

                initDate();
                getSportDataList(queryType);



            }
        });

        testDataProduce();



        //总体运动数据
        sportViewModel.getGetSportDataListResultData().observe(this, getSportDataListResult -> {
            setStepViewDate(getSportDataListResult,mTag);
            updateUIFromGetSportDataListResul(getSportDataListResult);
            LogUtil.d("GetSportDataListResultData:数据量："+getSportDataListResult.getSportDataList().size());
        });

        //测试数据插入成功
        sportViewModel.getInsertSportDataBatchResultData().observe(this, insertSportDataBatchResult -> {
            LogUtil.d("InsertSportDataBatchResultData:插入数据成功");
        });


    }



    //请求接口数据
    private void getSportDataList(int type){
        switch (type){
            case 2:
                sportViewModel.getSportDataList(weekDateString,queryType);
                break;
            case 3:
                sportViewModel.getSportDataList(monthDateString,queryType);
                break;
            case 4:
                sportViewModel.getSportDataList(yearDateString,queryType);
                break;
            case 5:
                sportViewModel.getSportDataList(allDateString,queryType);
                break;


        }
    }

    /**
     * The parameter mTag shadows the field with the same value. Each case sets the x labels, the y
     * ticks from getDataList, the bar entries and the heading in tvDate1.
     */
    private void setStepViewDate(GetSportDataListResult.DataDTO sportDataListResult,int mTag){
        List<String> dataToBeDisplayed=new ArrayList<>();
        List<String> dataY=new ArrayList<>();
        int totalWeek;
        switch (mTag){
            case 0:
                // The week chart head shows the Monday of the week containing weekDateString,
                // formatted as MM/dd.
                String mondayDate = (String)DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
                binding.stepView.setDataHead(DateUtil.formatConversion(dataFormat, mondayDate));
                binding.stepView.setDataEnd(null);
                dataToBeDisplayed.clear();
                dataToBeDisplayed.add("周一");
                dataToBeDisplayed.add("周二");
                dataToBeDisplayed.add("周三");
                dataToBeDisplayed.add("周四");
                dataToBeDisplayed.add("周五");
                dataToBeDisplayed.add("周六");
                dataToBeDisplayed.add("周日");
                binding.stepView.setData(dataToBeDisplayed);

                dataY.clear();
                dataY.add("0");
                dataY.add("30");
                dataY.add("60");
                dataY.add("90");
                dataY.add("120");
                binding.stepView.setDataY(getDataList(sportDataListResult));
                binding.stepView.setSportDataListDTOList(sportDataListResult.getSportDataList());


                // Builds a heading like "yyyy年MM月dd日-dd日" from the first and last entries. If the
                // list is empty or a date fails to convert, the exception is printed and the
                // heading keeps its old text.
                try {

                    String firstDay=sportDataListResult.getSportDataList().get(0).getSurveyDate();
                    String lastDay=sportDataListResult.getSportDataList().get(sportDataListResult.getSportDataList().size()-1).getSurveyDate();
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString) + DateUtil.formatConversion("MM-dd", "MM月dd日", firstDay)+DateUtil.formatConversion("MM-dd","-dd日",lastDay));
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 1:
                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);
                //拿到完整月的日期
                Map<String, String> month = DateUtil.reOneLast(monthDateString, 0);
                String oneDay = month.get("oneDay");
                String lastDay = month.get("lastDay");
                dataToBeDisplayed.clear();
                int monthNum = DateUtil.formatGetMonth(oneDay);

                //月显示多少周日期计算
                totalWeek = 0;
                String mondayDateTmp, sundayDateTmp;
                // Walks week by week from the first day. A week's Monday is labelled only when it
                // lies in this month, and the loop stops after the first week whose Sunday falls
                // in another month. For example, in a 30-day month starting on a Wednesday, the
                // Mondays on the 6th, 13th, 20th and 27th become the four labels.
                while (true) {
                    int monthMon, monthSun;
                    Map<String, String> maps = DateUtil.reMonSun(oneDay,
                            totalWeek++);
                    mondayDateTmp = maps.get("mondayDate");
                    sundayDateTmp = maps.get("sundayDate");
                    monthMon = DateUtil.formatGetMonth(mondayDateTmp);
                    monthSun = DateUtil.formatGetMonth(sundayDateTmp);
                    if (monthNum == monthMon) {
                        dataToBeDisplayed.add(DateUtil.formatConversion(
                                dataFormat, mondayDateTmp));
                    }
                    if (monthSun != monthNum) {
                        break;
                    }
                }
                binding.stepView.setData(dataToBeDisplayed);


                dataY.clear();
                dataY.add("0");
                dataY.add("30");
                dataY.add("60");
                dataY.add("90");
                dataY.add("120");
                binding.stepView.setDataY(getDataList(sportDataListResult));
                binding.stepView.setSportDataListDTOList(sportDataListResult.getSportDataList());
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));

                break;
            case 2:
                //年
                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);
                dataToBeDisplayed.clear();
                // The year chart always has twelve month labels, whatever the result holds.
                dataToBeDisplayed.add("01");
                dataToBeDisplayed.add("02");
                dataToBeDisplayed.add("03");
                dataToBeDisplayed.add("04");
                dataToBeDisplayed.add("05");
                dataToBeDisplayed.add("06");
                dataToBeDisplayed.add("07");
                dataToBeDisplayed.add("08");
                dataToBeDisplayed.add("09");
                dataToBeDisplayed.add("10");
                dataToBeDisplayed.add("11");
                dataToBeDisplayed.add("12");
                binding.stepView.setData(dataToBeDisplayed);

                binding.stepView.setDataY(getDataList(sportDataListResult));
                binding.stepView.setSportDataListDTOList(sportDataListResult.getSportDataList());


                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));

                break;
            case 3:
                //所有
                binding.stepView.setDataHead(null);
                binding.stepView.setDataEnd(null);
                dataToBeDisplayed.clear();
                // Labels come only from entries with a non-null year, so there can be fewer labels
                // than bars.
                for (GetSportDataListResult.DataDTO.SportDataListDTO sportDataListDTO:sportDataListResult.getSportDataList()){
                    if (sportDataListDTO.getSurveyYear()!=null){
                        dataToBeDisplayed.add(sportDataListDTO.getSurveyYear());
                    }
                }
                binding.stepView.setData(dataToBeDisplayed);
                binding.stepView.setDataY(getDataList(sportDataListResult));
                binding.stepView.setSportDataListDTOList(sportDataListResult.getSportDataList());


                binding.includeDate.tvDate1.setText("所有数据");
                break;
        }
    }

    /**
     * Makes five y-axis ticks from the largest sportMinute, in steps of max / 4 using integer
     * division. For example, a max of 130 gives a step of 32 and ticks 0, 32, 64, 96, 128. A max
     * below 4, or an empty list, gives five "0" ticks.
     */
    private List<String> getDataList(GetSportDataListResult.DataDTO sportDataListBean){
        int Max=0;
        for (GetSportDataListResult.DataDTO.SportDataListDTO sportDataListDTO:sportDataListBean.getSportDataList()){

            if (sportDataListDTO.getSportMinute()>Max){
                Max=sportDataListDTO.getSportMinute();
            }
        }
        int lastTarget=Max/4;
        List<String> list=new ArrayList<>();
        for (int i=0;i<5;i++){
            list.add(lastTarget*i+"");
        }
        return list;

    }

    private void updateUIFromGetSportDataListResul(GetSportDataListResult.DataDTO sportDataListBean) {
        // One colour span object is reused for all three summary texts.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));

        // Total minutes are shown with one decimal, and both the colour and the 1.5x size cover
        // only the number, not the unit.
        String sportMinute = String.format("%.1f",sportDataListBean.getSportMinute2());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sportMinute + "分钟");
        //数值部分 颜色处理
        spannableString.setSpan(colorSpan1, 0, sportMinute.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //数值部分 放大处理
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, sportMinute.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvValue1.setText(spannableString);


        String sportCount = sportDataListBean.getSportCount() + "";
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder(sportCount + "次");
        //数值部分 颜色处理
        spannableString2.setSpan(colorSpan1, 0, sportCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //数值部分 放大处理
        spannableString2.setSpan(new RelativeSizeSpan(1.5f), 0, sportCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvValue2.setText(spannableString2);

        float calorie=sportDataListBean.getTotalCalories();
        String  calorieStr;
        // Positive calories are divided by 1000, formatted with pattern 0.00 and parsed back to
        // float, so trailing zeros disappear: formatted text 1.50 shows as 1.5. Zero or negative
        // values are printed as a float, e.g. 0 becomes "0.0".
        if (calorie>0) {
            float small= Float.parseFloat(AppUtil.format("0.00", calorie/1000));

            calorieStr = small + "";
        }else {
            calorieStr = (float) sportDataListBean.getTotalCalories() + "";

        }
        SpannableStringBuilder spannableString3 = new SpannableStringBuilder(calorieStr + "千卡");
        //数值部分 颜色处理
        spannableString3.setSpan(colorSpan1, 0, calorieStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //数值部分 放大处理
        spannableString3.setSpan(new RelativeSizeSpan(1.5f), 0, calorieStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvValue3.setText(spannableString3);
    }

    private void testDataProduce(){

    }

}
