/*
 * Drives a sleep report screen that shows one day, week, month or year of sleep data as a chart, a
 * pie of deep, light and awake minutes, heart-rate figures, a quality remark, tips, a music plan
 * card and an advisor card. initView builds the title buttons, the four tabs and the listeners.
 * initData registers observers on the shared and local view models. getSleepDataList sends the day
 * or list request together with quality and heart-rate requests for the current anchor date, and
 * the observers feed setDataViewDate and updateUIFromGetSleepDataListResul. The selected tab and
 * date are kept in fields, mirrored into SleepViewModel, and moved by the arrows, the calendar
 * dialog or a date pushed through MainViewModel.
 */
package com.renrilin.health.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.adapter.SleepProblemAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.BaseMainActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentSleepBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetDeviceListResult;
import com.renrilin.health.network.result.GetSleepDataDayHrpResult;
import com.renrilin.health.network.result.GetSleepDataDayQualityResult;
import com.renrilin.health.network.result.GetSleepDataDayResult;
import com.renrilin.health.network.result.GetSleepDataListResult;
import com.renrilin.health.network.result.MusicPlanResultItem;
import com.renrilin.health.network.result.SleepQuality;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.ai_health.HealthViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.dialog.DialogCalendar;
import com.renrilin.health.widget.popupwindow.DidoMorePopupWindow;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registers itself with the calendar dialog built in showCalendarDialog, so a picked day comes
 * back through onCalendarSelect. Tab and date state sits in the fields below and is written
 * through to SleepViewModel, so a recreated view starts from the same range.
 */
public class FragmentSleep extends BaseFragment implements DialogCalendar.OnCalendarSelectListener {
    private FragmentSleepBinding binding;
    private DidoMorePopupWindow didoMorePopupWindow;
    Bundle bundle;
    private SleepViewModel sleepViewModel;
    private MainViewModel mainViewModel;
    private DeviceViewModel deviceViewModel;
    /**
     * Selected tab index: 0 day, 1 week, 2 month, 3 year. Every query type used here is this value
     * plus one, so the month tab (2) always queries type 3.
     */
    private int mTag = 0;
    /**
     * Day being viewed. initView reads it back from SleepViewModel, and changeTime,
     * onCalendarSelect and a pushed date write it back there whenever they move it.
     */
    Date date;
    /**
     * Parses and formats the four per-tab anchor strings and pushed dates. The slash-separated
     * dateFormat1 is used only to parse the strings the calendar dialog hands to onCalendarSelect.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat dateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
    Calendar calendar = Calendar.getInstance();
    /**
     * One anchor date per tab, each in yyyy-MM-dd form. changeTime shifts only the string of the
     * current tab, while initDate and onCalendarSelect set all four to the same day.
     */
    private String dayDateString, weekDateString, monthDateString, yearDateString;
    private int queryType = 1;
    DialogCalendar dialogCalendar;
    private SleepProblemAdapter adapter;
    private SleepHomeVM sleepHomeVM;
    private CommonDialog tipsDialog;
    private CommonDialog tipsOnlyDialog;
    private String dataFormat = "MM/dd";
    /**
     * Layout of the bedtime and wake-up strings in a day result. dataFormat is the short month/day
     * form those strings are converted to for the chart's head and end labels.
     */
    private String oldFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Query type and anchor date of the most recent getSleepDataList call. The day-result observer
     * passes them on to the advisor card.
     */
    private int mQueryType;
    private String mQueryDate;
    private HealthViewModel mHealthViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentSleepBinding.inflate(getLayoutInflater());
        // MainViewModel and SleepHomeVM are scoped to the activity, so other screens of the same
        // activity see the same instances. SleepViewModel and HealthViewModel are scoped to this
        // fragment and outlive only its view, not the fragment itself.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        sleepViewModel = new ViewModelProvider(this).get(SleepViewModel.class);
        sleepHomeVM = new ViewModelProvider(requireActivity()).get(SleepHomeVM.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        mHealthViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        ((MainFragmentActivity) requireActivity()).hideMainFragment();
        // Restores the date and tab that SleepViewModel kept. It also starts the tips request,
        // whose result is handled by the tips observer registered in initData.
        date = sleepViewModel.getDate();
        mTag = sleepViewModel.getTag();
        sleepViewModel.getSleepDescProblem();
        tvTitle.setText("睡眠");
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
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("日"));
        tabLayout.addTab(tabLayout.newTab().setText("周"));
        tabLayout.addTab(tabLayout.newTab().setText("月"));
        tabLayout.addTab(tabLayout.newTab().setText("年"));
        // The tab is selected before the listener below is attached, so this selection does not
        // reach onTabSelected and sends no query. The first query comes from the observers in
        // initData.
        tabLayout.getTabAt(mTag).select();
        // Only the day tab offers the calendar button. The other tabs label the total as a daily
        // average, because their figures are averages.
        if (mTag != 0) {
            iv_title_right_1.setVisibility(View.GONE);
            binding.tvSleepDayAvenge.setText("日均睡眠时长");
        }
        queryType = mTag + 1;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new tab is saved in the view model and queried at once with that tab's own
                // anchor string. For example, the year tab has position 3, so it sends query type
                // 4 with yearDateString.
                mTag = tab.getPosition();
                sleepViewModel.setTag(mTag);
                if (mTag == 0) {
                    iv_title_right_1.setVisibility(View.VISIBLE);
                    binding.tvSleepDayAvenge.setText("睡眠时长");
                } else {
                    iv_title_right_1.setVisibility(View.GONE);
                    binding.tvSleepDayAvenge.setText("日均睡眠时长");
                }

                queryType = mTag + 1;
                getSleepDataList(queryType);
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
                // The chart reports the touched entry as a plain Object, and updateSelectUI
                // decides what to show from its runtime type.
                updateSelectUI(object);
            }
        });
        binding.includeDate.ivLeft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The left arrow steps one unit back and the right arrow one unit forward. The
                // unit is a day, week, month or year depending on the current tab.
                changeTime(true);
            }
        });
        binding.includeDate.ivRight.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                changeTime(false);
            }
        });
        binding.llSleepStatistics.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // the trends page, which goes back to this report (as the heart-rate link below)
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SLEEP_STATISTICS);
            }
        });
        binding.llSleepRate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Follows the same order as the statistics link: first the back-stack removal
                // message, then the main fragment type switches to the heart-rate page.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HEART_RATE);
            }
        });
        initBlurView();
    }

    /**
     * Chooses the remark text from the quality value. FINE and GOOD keep the remark as given,
     * GENERAL, POOR and BAD get an improvement suggestion appended, and any other value blanks the
     * remark. sleepQuality is dereferenced directly, so it must be non-null.
     */
    private void sleepQualitySpan(String sleepQuality, String remark) {
        if (!sleepQuality.equals(SleepQuality.FINE.getValue())
                && !sleepQuality.equals(SleepQuality.GOOD.getValue())) {
            if (sleepQuality.equals(SleepQuality.GENERAL.getValue())
                    || sleepQuality.equals(SleepQuality.POOR.getValue())
                    || sleepQuality.equals(SleepQuality.BAD.getValue())) {
                // For a remark "X", the result is "X，建议尝试改善睡眠质量". Its tail contains the phrase
                // that receives the clickable span below.
                remark = remark + "，建议尝试改善睡眠质量";
            } else {
                remark = "";
            }
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Falls back to "0" when the key was never stored, which sends the user to the
                // survey.
                String firstSleepMusic = (String) SharePreferenceUtils.get(requireContext(), "is_first_sleep_music", "0");
                // A stored "0", or the literal string "null", means the sleep survey has not been
                // done yet, so the survey opens. Otherwise the user goes back and the message is
                // posted.
                if (firstSleepMusic.equals("null") || firstSleepMusic.equals("0")) {
                    ((BaseMainActivity) requireActivity()).setSleepEnterType(1);
                    startActivity(new Intent(getContext(), SurveyOneActivity.class));
                } else {
                    getActivity().onBackPressed();
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_NAVIGATION_SLEEP, null));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                //是否显示下划线
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(remark);
        if (remark.contains("改善睡眠质量")) {
            // The span covers exactly the six characters of the phrase, from its first occurrence
            // to that index plus six. A remark without the phrase is shown as plain text.
            spannableStringBuilder.setSpan(clickableSpan, remark.indexOf("改善睡眠质量"), remark.indexOf("改善睡眠质量") + "改善睡眠质量".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvSleepQualityTip.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        binding.tvSleepQualityTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示右上角扩展弹窗
     *
     * @param view
     */
    private void showDidoMorePopupWindow(View view) {
        // Later taps reuse the existing popup by dismissing it and showing it again, so the items
        // and listener are built only once.
        if (null != didoMorePopupWindow) {
            didoMorePopupWindow.dismissPopupWindow();
            didoMorePopupWindow.showPopupWindow();
            return;
        }
        ArrayList<String> gridItems = new ArrayList<>();
        gridItems.add("全部数据");
        gridItems.add("说明");
        // The order of the items fixes the positions that MyOnItemClickListener switches on: 0 for
        // the first entry, 1 for the second.
        didoMorePopupWindow = new DidoMorePopupWindow(requireActivity(), view, gridItems);
        didoMorePopupWindow.setOnItemClickListener(new MyOnItemClickListener());
    }

    public class MyOnItemClickListener implements OnItemClickListener {


        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Each case dismisses the popup before opening its activity. Position 0 opens the
            // recorded-data list with modelId 2, and position 1 opens the web page with its title.
            // Any other position is ignored.
            switch (position) {
                case 0:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putInt("modelId", 2);
                    toClass(requireActivity(), RecordedDataActivity.class, bundle);
                    break;
                case 1:
                    didoMorePopupWindow.dismissPopupWindow();
                    bundle = new Bundle();
                    bundle.putString("URL", "https://app.wearable.example/shuimianshuoming.html");
                    bundle.putString("title", "说明");
                    toClass(requireActivity(), WebViewActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    private void initDate() {
        // Also requests the music plan list that the card observer in initData renders. Without a
        // date restored or pushed earlier, the date falls back to the current time.
        sleepHomeVM.getMusicPlanSleep();
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
        // All four anchor strings start at the same day, so whichever tab is active queries the
        // range that contains that day.
        dayDateString = dateFormat.format(calendar.getTime());
        weekDateString = dateFormat.format(calendar.getTime());
        monthDateString = dateFormat.format(calendar.getTime());
        yearDateString = dateFormat.format(calendar.getTime());
        LogUtil.d(dayDateString + " " + weekDateString + " " + monthDateString + " " + yearDateString);
    }

    @Override
    protected void initData(Context context) {
        // These two flags are observed for the fragment's own lifecycle and decide how the advisor
        // card presents itself.
        mainViewModel.isVipLD.observe(this, value -> {
            binding.includeCard.setVip(value);
        });
        mainViewModel.isFreeTrialLD.observe(this, value -> {
            binding.includeCard.setFreeTrial(value);
        });
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                // A pushed date is parsed, stored and then consumed by resetting the value to
                // ACTION_NULL. A later redelivery of this LiveData therefore does not apply the
                // same pushed date again.
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_PUSH_DATE.intValue()) {
                    String pushDate = (String) mainViewModelDataCommunication.getObject();
                    try {
                        date = dateFormat.parse(pushDate);
                        sleepViewModel.setDate(date);
                    } catch (ParseException e) {
                        // A pushed string that is not in yyyy-MM-dd form is rethrown from the
                        // observer as a RuntimeException.
                        throw new RuntimeException(e);
                    }
                    mainViewModel.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL.intValue()));
                }
                // Every delivery reinitialises the dates and requests the query of the selected
                // tab.
                initDate();
                getSleepDataList(mTag + 1);
            }
        });
        binding.includeCard.setMode("sleep");
        sleepViewModel.getGetSleepDataDayDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetSleepDataDayResult.DataDTO>() {
            @Override
            public void onChanged(GetSleepDataDayResult.DataDTO listResult) {
                // A day result counts as data only when it carries timeSleep. Otherwise the chart
                // and figures go to the empty state.
                if (listResult != null && listResult.getTimeSleep() != null) {
                    setDataViewDate(null, listResult, mTag);
                    updateUIFromGetSleepDataListResul(listResult.getDeepSleep(), listResult.getLightSleep(), listResult.getWakeSleep(), listResult.getTimeSleep());
                    LogUtil.d("getGetSleepDataListResultData:数据量：" + (listResult.getSleepDataDetailsList() == null ? 0 : listResult.getSleepDataDetailsList().size()));
                } else {
                    setDataViewDate(null, null, mTag);
                }
                // The card always gets a fresh DTO. Missing advice text is replaced by a default
                // greeting, the description is copied only when it is non-empty, and color and
                // level are copied whenever a result exists.
                GetSleepDataDayResult.DataDTO dataDTO = new GetSleepDataDayResult.DataDTO();
                if (listResult != null && !TextUtils.isEmpty(listResult.healthLevelResult)) {
                    dataDTO.healthLevelResult = listResult.healthLevelResult;
                } else {
                    dataDTO.healthLevelResult = "您好，我是您的健康高级顾问，专注于您的睡眠健康，有任何问题都可以问我哦~";
                }
                if (listResult != null && !TextUtils.isEmpty(listResult.healthLevelDesc)) {
                    dataDTO.healthLevelDesc = listResult.healthLevelDesc;
                }
                if (listResult != null) {
                    dataDTO.color = listResult.color;
                    dataDTO.healthLevel = listResult.healthLevel;
                }
                binding.includeCard.refreshData(dataDTO);
                // Hands the card the range and anchor date of the request that produced this
                // result.
                binding.includeCard.setQueryType(mQueryType);
                binding.includeCard.setQueryDate(mQueryDate);
            }
        });
        sleepViewModel.getGetSleepDataListResultData().observe(getViewLifecycleOwner(), new Observer<GetSleepDataListResult.DataDTO>() {
            @Override
            public void onChanged(GetSleepDataListResult.DataDTO listResult) {
                // The chart is rebuilt even for a null result. The pie and the durations then drop
                // to zero before returning.
                setDataViewDate(listResult, null, mTag);
                if (listResult == null) {
                    updateUIFromGetSleepDataListResul(0, 0, 0, 0);
                    return;
                }
                updateUIFromGetSleepDataListResul(listResult.getAvgDeepSleep(), listResult.getAvgLightSleep(), listResult.getAvgWakeSleep(), listResult.getAvgTimeSleep());
                LogUtil.d("getGetSleepDataListResultData:数据量：" + (listResult.getSleepDataList() == null ? 0 : listResult.getSleepDataList().size()));
                // Unlike the day path, the default greeting is written into the received result
                // object itself before that object goes to the card.
                if (TextUtils.isEmpty(listResult.healthLevelResult)) {
                    listResult.healthLevelResult = "您好，我是您的健康高级顾问，专注于您的睡眠健康，有任何问题都可以问我哦~";
                }
                binding.includeCard.refreshData(listResult);
            }
        });
        sleepViewModel.getInsertSleepDataBatchResultData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                LogUtil.d("getInsertSleepDataBatchResultData:插入数据成功");
            }
        });

        //睡眠质量
        sleepViewModel.getGetSleepDataDayQualityResultData().observe(getViewLifecycleOwner(), new Observer<GetSleepDataDayQualityResult>() {
            @Override
            public void onChanged(GetSleepDataDayQualityResult getSleepDataDayQualityResult) {
                // Shows the quality description, then the remark that sleepQualitySpan builds from
                // the quality value.
                binding.tvSleepQuality.setText(getSleepDataDayQualityResult.getQualityDesc());
                sleepQualitySpan(getSleepDataDayQualityResult.getSleepQuality(), getSleepDataDayQualityResult.getRemark());
            }
        });
        //心率
        sleepViewModel.getGetSleepDataDayHrpResultData().observe(getViewLifecycleOwner(), new Observer<GetSleepDataDayHrpResult>() {
            @Override
            public void onChanged(GetSleepDataDayHrpResult getSleepDataDayHrpResult) {
                // Minimum, average and maximum heart rate are shown as plain numbers, exactly as
                // the result returns them.
                binding.tvHeartRateMin.setText(String.valueOf(getSleepDataDayHrpResult.getHrpMin()));
                binding.tvHeartRateAverage.setText(String.valueOf(getSleepDataDayHrpResult.getHrpAvg()));
                binding.tvHeartRateMax.setText(String.valueOf(getSleepDataDayHrpResult.getHrpMax()));
            }
        });
        //提升睡眠质量小贴士
        sleepViewModel.getGetSleepDescProblem().observe(getViewLifecycleOwner(), getSleepDescProblemResult -> {
            binding.tvSleepProblem.setText(getSleepDescProblemResult.getTitle());
            adapter = new SleepProblemAdapter();
            binding.recySleepQuestion.setAdapter(adapter);
            binding.recySleepQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
            // The tips content is one string split on CRLF into list rows. For example, "a\r\nb"
            // gives the rows "a" and "b". Each delivery installs a new adapter.
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(getSleepDescProblemResult.getContent().split("\\r\\n")));
            adapter.setList(strings);
        });
        sleepHomeVM.getMusicPlanList().observe(getViewLifecycleOwner(), musicPlanResultItems -> {
            // An empty plan list hides both the card and its title. Otherwise only the first
            // plan's image, name and subtitle are shown.
            if (musicPlanResultItems.size() <= 0) {
                binding.cardSleepPlan.setVisibility(View.GONE);
                binding.sleepPlanTitle.setVisibility(View.GONE);
            } else {
                binding.cardSleepPlan.setVisibility(View.VISIBLE);
                binding.sleepPlanTitle.setVisibility(View.VISIBLE);
                MusicPlanResultItem musicPlanResultItem = musicPlanResultItems.get(0);
                GlideUtil.loadImg(requireActivity(), musicPlanResultItem.getLimgUrl(), binding.ivBg);
                binding.txtName.setText(musicPlanResultItem.getName());
                binding.txtDes.setText(musicPlanResultItem.getSubName());
            }
        });

        binding.cardSleepPlan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Reads the first plan again from the LiveData, so it relies on the list holding
                // at least one item, as it does whenever the observer above has shown the card.
                // The chosen plan is stored in SleepHomeVM before the main fragment type switches,
                // and hasTag 1 selects the new plan page.
                MusicPlanResultItem resultItemBean = sleepHomeVM.getMusicPlanList().getValue().get(0);
                sleepHomeVM.getMusicPlanItem().setValue(resultItemBean);
                if (resultItemBean.getHasTag() == 1) {
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW);
                } else {
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SLEEP_PLAN);
                }
            }
        });

        //问题列表
        mHealthViewModel.getQustionListResultLD().observe(getViewLifecycleOwner(), questionResultItems -> {
            // Question tags for the advisor card arrive from the "sleep" list request issued right
            // below.
            binding.includeCard.refreshTag(questionResultItems);
        });
        mHealthViewModel.getList("sleep");
    }


    /**
     * Moves the active tab's anchor string by one unit through DateUtil and parses it back into
     * date. Only the day case also moves calendar and rewrites the day header; for other tabs the
     * header is set when results arrive.
     */
    private void changeTime(boolean isLeft) {
        try {
            switch (mTag) {
                case 0:
                    dayDateString = DateUtil.reDaySun(dayDateString, isLeft ? -1 : 1);
                    date = dateFormat.parse(dayDateString);
                    calendar.setTime(date);
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                    break;
                case 1:
                    weekDateString = DateUtil.reWeekSun(weekDateString, isLeft ? -1 : 1);
                    date = dateFormat.parse(weekDateString);
                    break;
                case 2:
                    monthDateString = DateUtil.reMonthSun(monthDateString, isLeft ? -1 : 1);
                    date = dateFormat.parse(monthDateString);
                    break;
                case 3:
                    yearDateString = DateUtil.reYearSun(yearDateString, isLeft ? -1 : 1);
                    date = dateFormat.parse(yearDateString);
                    break;
            }
        } catch (ParseException e) {
            // On a parse failure only the message is logged, so date keeps its previous value and
            // that value is still saved and queried below.
            LogUtil.d(e.getMessage());
        }
        // Persists the new date before querying, so a recreated view reopens at the moved range.
        sleepViewModel.setDate(date);
        getSleepDataList(mTag + 1);
    }

    /**
     * Maps query types 1 to 4 onto day, week, month and year requests for the matching anchor
     * string. Each range sends three requests, for sleep data, quality and heart rate, with the
     * same date and SleepRange. Any other value sends nothing but still updates mQueryType.
     */
    private void getSleepDataList(int queryType) {
        mQueryType = queryType;
        switch (queryType) {
            case 1://天
                // The day range uses its own endpoint, whose result reaches the day observer,
                // while the other ranges share getSleepDataList with the query type.
                sleepViewModel.getSleepDataDay(dayDateString);
                sleepViewModel.getSleepDayOfQuality(dayDateString, SleepRange.DAY);
                sleepViewModel.getSleepDayOfHrp(dayDateString, SleepRange.DAY);
                mQueryDate = dayDateString;
                break;
            case 2://周
                sleepViewModel.getSleepDataList(weekDateString, queryType);
                sleepViewModel.getSleepDayOfQuality(weekDateString, SleepRange.WEEK);
                sleepViewModel.getSleepDayOfHrp(weekDateString, SleepRange.WEEK);
                mQueryDate = weekDateString;
                break;
            case 3://月
                sleepViewModel.getSleepDataList(monthDateString, queryType);
                sleepViewModel.getSleepDayOfQuality(monthDateString, SleepRange.MONTH);
                sleepViewModel.getSleepDayOfHrp(monthDateString, SleepRange.MONTH);
                mQueryDate = monthDateString;
                break;
            case 4://年
                sleepViewModel.getSleepDataList(yearDateString, queryType);
                sleepViewModel.getSleepDayOfQuality(yearDateString, SleepRange.YEAR);
                sleepViewModel.getSleepDayOfHrp(yearDateString, SleepRange.YEAR);
                mQueryDate = yearDateString;
                break;
        }
    }

    /**
     * Rebuilds the chart for the given tab from whichever result is non-null. It first resets the
     * shared state (day mode off, empty layout hidden, time rows shown) so nothing is left over
     * from the previous tab.
     */
    private void setDataViewDate(GetSleepDataListResult.DataDTO listResult, GetSleepDataDayResult.DataDTO dayDataResult, int tag) {       //需要根据tag对dataview 进行处理
        List<SleepDataBean> sleepDataBeans = new ArrayList<>();
        List<String> dayYData = new ArrayList<>();
        binding.dataView.setDayDate(false);
        binding.llEmpty.setVisibility(View.GONE);
        binding.llSleepTime.setVisibility(View.VISIBLE);
        binding.tvSleepTime.setVisibility(View.VISIBLE);
        switch (tag) {
            case 0://日
                binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月dd日", dayDateString));
                dayYData.clear();
                binding.dataView.setDataY(dayYData);

                binding.dataView.setSleepDataList(new ArrayList<>());
                // With no day data the empty layout replaces the sleep-time row, the figures drop
                // to zero and the chart gets an empty label list.
                if (dayDataResult == null) {
                    //无数据
                    updateSelectUI(null);
                    updateUIFromGetSleepDataListResul(0, 0, 0, 0);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.llSleepTime.setVisibility(View.GONE);
                    sleepDataBeans.clear();
                    binding.dataView.setData(sleepDataBeans);
                } else {
                    updateSelectUI(dayDataResult);
                    // Adjacent detail points with the same mode are merged into segments before
                    // the chart draws them in day mode.
                    ArrayList<DaySleepDataBean> dayDataBeans = combineLine(dayDataResult.getSleepDataDetailsList());
                    binding.dataView.setDaySleepDataBeans(dayDataBeans);
                    binding.dataView.setDataHead(DateUtil.formatConversion(oldFormat, dataFormat, dayDataResult.getDownSleep()));
                    binding.dataView.setDataEnd(DateUtil.formatConversion(oldFormat, dataFormat, dayDataResult.getUpSleep()));
                    binding.dataView.setDayDate(true);

                    sleepDataBeans.clear();
                    // Five x labels: bedtime as HH:mm, three blanks, then wake-up time. A bedtime
                    // ending in "23:10:00" and a wake-up time ending in "07:05:00" give "23:10",
                    // "", "", "", "07:05".
                    sleepDataBeans.add(new SleepDataBean(DateUtil.formatConversion(oldFormat, "HH:mm", dayDataResult.getDownSleep())));
                    sleepDataBeans.add(new SleepDataBean(""));
                    sleepDataBeans.add(new SleepDataBean(""));
                    sleepDataBeans.add(new SleepDataBean(""));
                    sleepDataBeans.add(new SleepDataBean(DateUtil.formatConversion(oldFormat, "HH:mm", dayDataResult.getUpSleep())));
                    binding.dataView.setData(sleepDataBeans);
                }
                break;
            case 1://周
                // The head label is the Monday of the week that contains weekDateString, in the
                // short month/day form.
                String mondayDateS = (String) DateUtil.reMonSun(weekDateString, 0).get("mondayDate");
                binding.dataView.setDataHead(DateUtil.formatConversion(dataFormat, mondayDateS));
                binding.dataView.setDataEnd(null);
                sleepDataBeans.clear();
                // The seven x labels run from Monday to Sunday with the fixed numbers given here,
                // and the list passed to setSleepDataList further down carries the returned data.
                sleepDataBeans.add(new SleepDataBean("周一", 120, 140, 10));
                sleepDataBeans.add(new SleepDataBean("周二", 110, 130, 150));
                sleepDataBeans.add(new SleepDataBean("周三", 126, 0, 50));
                sleepDataBeans.add(new SleepDataBean("周四", 120, 130, 50));
                sleepDataBeans.add(new SleepDataBean("周五", 160, 110, 25));
                sleepDataBeans.add(new SleepDataBean("周六", 90, 30, 50));
                sleepDataBeans.add(new SleepDataBean("周日", 20, 130, 0));
                binding.dataView.setData(sleepDataBeans);
                dayYData.clear();
                binding.dataView.setDataY(dayYData);

                if (listResult == null || listResult.getSleepDataList() == null) {

                } else {
                    binding.dataView.setSleepDataList(listResult.getSleepDataList());
                    //range text
                    try {
                        // The header joins the year of the anchor, the first entry's surveyDate as
                        // month and day, and the last entry's day. An empty list makes get(0)
                        // throw, which is caught, so the header keeps its earlier text.
                        String downDate = listResult.getSleepDataList().get(0).getSurveyDate();
                        String upDate = listResult.getSleepDataList().get(listResult.getSleepDataList().size() - 1).getSurveyDate();
                        binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", weekDateString) + DateUtil.formatConversion("MM-dd", "MM月dd日", downDate) + DateUtil.formatConversion("MM-dd", "-dd日", upDate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2://月
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                // Reads the first and last day of the month that contains monthDateString. Only
                // oneDay is used below, as the start of the week walk.
                Map<String, String> stringStringMap = DateUtil.reOneLast(monthDateString, 0);
                String startMonDate = stringStringMap.get("oneDay");
                String endMonDate = stringStringMap.get("lastDay");
                String endSunDate = "";
                sleepDataBeans.clear();
                int longMolk = DateUtil.formatGetMonth(startMonDate);
                int plus = 0;
                // Walks weeks from the one containing the month's first day, with plus counting
                // week offsets. A Monday becomes a label only when it lies in the month, and the
                // walk stops after the first week whose sundayDate falls outside the month.
                do {
                    Map<String, String> reMonSun = DateUtil.reMonSun(startMonDate, plus);
                    String mondayDate = reMonSun.get("mondayDate");
                    endSunDate = reMonSun.get("sundayDate");
                    if (longMolk != DateUtil.formatGetMonth(mondayDate)) {
                        LogUtil.d("这个星期一不属于这个月的");
                    } else {
                        sleepDataBeans.add(new SleepDataBean(DateUtil.formatConversion(dataFormat, mondayDate)));
                    }
                    plus++;
                } while (longMolk == DateUtil.formatGetMonth(endSunDate));
                binding.dataView.setData(sleepDataBeans);
                dayYData.clear();
                binding.dataView.setDataY(dayYData);
                if (listResult == null || listResult.getSleepDataList() == null) {

                } else {
                    binding.dataView.setSleepDataList(listResult.getSleepDataList());
                    //range text
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年MM月", monthDateString));
                }
                break;
            case 3://年
                binding.dataView.setDataHead(null);
                binding.dataView.setDataEnd(null);
                sleepDataBeans.clear();
                // Twelve fixed month labels, "01" to "12", whatever year is shown.
                sleepDataBeans.add(new SleepDataBean("01"));
                sleepDataBeans.add(new SleepDataBean("02"));
                sleepDataBeans.add(new SleepDataBean("03"));
                sleepDataBeans.add(new SleepDataBean("04"));
                sleepDataBeans.add(new SleepDataBean("05"));
                sleepDataBeans.add(new SleepDataBean("06"));
                sleepDataBeans.add(new SleepDataBean("07"));
                sleepDataBeans.add(new SleepDataBean("08"));
                sleepDataBeans.add(new SleepDataBean("09"));
                sleepDataBeans.add(new SleepDataBean("10"));
                sleepDataBeans.add(new SleepDataBean("11"));
                sleepDataBeans.add(new SleepDataBean("12"));
                binding.dataView.setData(sleepDataBeans);

                dayYData.clear();
                binding.dataView.setDataY(dayYData);
                if (listResult == null || listResult.getSleepDataList() == null) {

                } else {
                    binding.dataView.setSleepDataList(listResult.getSleepDataList());
                    //range text
                    binding.includeDate.tvDate1.setText(DateUtil.formatConversion("yyyy-MM-dd", "yyyy年", yearDateString));
                    // The year view has no secondary date, so the second date line is cleared once
                    // data arrives.
                    binding.includeDate.tvDate2.setText(null);
                }
                break;
        }
    }

    /**
     * 合并相邻的相同睡眠状态
     */
    private ArrayList<DaySleepDataBean> combineLine(List<GetSleepDataDayResult.DataDTO.SleepDataDetailsListDTO> datum) {
        // Collapses runs of equal mode into one DaySleepDataBean, which keeps the time and minute
        // of the run's first point. For modes A, A, B, A the result is A (first point), B (third),
        // A (fourth). Later points of a run only overwrite the run head's surveyDateTime in the
        // source list. Null or empty input gives an empty list.
        ArrayList<DaySleepDataBean> dayDataBeans = new ArrayList<>();
        if (datum == null || datum.isEmpty()) {
            return dayDataBeans;
        }
        GetSleepDataDayResult.DataDTO.SleepDataDetailsListDTO dataDTO = datum.get(0);
        dayDataBeans.add(new DaySleepDataBean(dataDTO.getSurveyDateTime(), dataDTO.getMinute(), dataDTO.getMode()));
        if (datum.size() <= 1) return dayDataBeans;
        for (int i = 1; i < datum.size(); i++) {
            GetSleepDataDayResult.DataDTO.SleepDataDetailsListDTO datudataDTO = datum.get(i);
            // Objects.equals treats two null modes as equal, so null-mode points also merge into
            // one run.
            if (Objects.equals(datudataDTO.getMode(), dataDTO.getMode())) {
                dataDTO.setSurveyDateTime(datudataDTO.getSurveyDateTime());
            } else {
                dayDataBeans.add(new DaySleepDataBean(datudataDTO.getSurveyDateTime(), datudataDTO.getMinute(), datudataDTO.getMode()));
                dataDTO = datudataDTO;
            }
        }
        return dayDataBeans;
    }

    private boolean isSameDate(List<GetSleepDataDayResult.DataDTO.SleepDataDetailsListDTO> datelineBeans) {
        return Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", datelineBeans.get(0).getSurveyDateTime()))
                == Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", datelineBeans.get(datelineBeans.size() - 1).getSurveyDateTime()));
    }

    /**
     * Writes the total sleep of the selected entry as hours, unit text and minutes, chosen by the
     * entry's runtime type. A DaySleepDataBean leaves the text unchanged, and an unknown type
     * shows only the minutes unit.
     */
    private void updateSelectUI(Object object) {
        String deepTime = "";
        String deepText = "小时";
        String deepMius = "";
        if (object instanceof DaySleepDataBean) {
            return;
        } else if (object instanceof GetSleepDataDayResult.DataDTO) {
            GetSleepDataDayResult.DataDTO dataDTO = (GetSleepDataDayResult.DataDTO) object;
            // timeSleep is in minutes. For example, 452 gives "7" hours and "32" minutes, and the
            // day line shows the weekday of date.
            deepTime = dataDTO.getTimeSleep() / 60 + "";
            deepMius = dataDTO.getTimeSleep() % 60 + "";
            binding.includeDate.tvDate2.setText(DateUtil.getDayOfWeek(date));
        } else if (object instanceof GetSleepDataListResult.DataDTO.SleepDataListDTO) {
            GetSleepDataListResult.DataDTO.SleepDataListDTO dataDTO = (GetSleepDataListResult.DataDTO.SleepDataListDTO) object;
            int deepHour = (dataDTO.getDeepSleep() + dataDTO.getLightSleep()) / 60;
            int deepMin = (dataDTO.getDeepSleep() + dataDTO.getLightSleep()) % 60;
            // A list entry's total is deep plus light sleep, awake time excluded. A zero total
            // shows "--" for both numbers.
            deepTime = (deepMin <= 0 && deepHour <= 0) ? "--" : deepHour + "";
            deepMius = (deepMin <= 0 && deepHour <= 0) ? "--" : deepMin + "";

            if (dataDTO.getSurveyDate() != null) {
                binding.includeDate.tvDate2.setText(DateUtil.formatConversion("MM-dd", "MM/dd", dataDTO.getSurveyDate()));
            } else if (dataDTO.getSurveyTime() == null && dataDTO.getSurveyMonth() != null) {
                binding.includeDate.tvDate2.setText(dataDTO.getSurveyMonth() + "月");
            }
        } else if (object == null) {
            // No data: the day tab still shows the weekday of date, while the other tabs show
            // "--".
            if (mTag != 0) {
                binding.includeDate.tvDate2.setText("--");
            } else {
                binding.includeDate.tvDate2.setText(DateUtil.getDayOfWeek(date));
            }
            deepTime = "--";
            deepMius = "--";
        } else {
            deepText = "";
            deepMius = "";
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(deepTime + deepText + deepMius + "分钟");
        // The ranges come from the lengths of the three parts. With "7", "小时" and "32", the hours
        // cover characters 0 to 1 and the minutes 3 to 5, and both are enlarged 2.9 times and set
        // bold.
        spannableString.setSpan(foregroundColorSpan, deepTime.length() + deepText.length(),
                deepTime.length() + deepText.length() + deepMius.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 0,
                deepTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(2.9f), 0,
                deepTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                deepTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(2.9f), deepTime.length() + deepText.length(),
                deepTime.length() + deepText.length() + deepMius.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), deepTime.length() + deepText.length(),
                deepTime.length() + deepText.length() + deepMius.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvSleepTime.setText(spannableString);
    }

    /**
     * All arguments are minutes. The pie receives deep, light and awake in that order as strings,
     * and the text rows split each value into hours and minutes.
     */
    private void updateUIFromGetSleepDataListResul(int avgDeepSleep, int avgLightSleep, int avgWakeSleep, int avgTimeSleep) {
        //适配
        List<String> dayPieChartData = new ArrayList<>();
        dayPieChartData.add(avgDeepSleep + "");
        dayPieChartData.add(avgLightSleep + "");
        dayPieChartData.add(avgWakeSleep + "");
        binding.pieChar.setTextSize(AppUtil.sp2px(requireActivity(), 11f));
        binding.pieChar.setAnnularSize(AppUtil.dp2px(requireActivity(), 14));
        binding.pieChar.setTextColor(0xff333333);
        binding.pieChar.setBackgroundColor(0xFFFFFFFF);
        // When all three parts are zero, the pie switches to empty mode with three equal values of
        // 1, so it still draws evenly.
        if (avgDeepSleep == 0 && avgLightSleep == 0 && avgWakeSleep == 0) {
            List<String> dayPieChartEmpty = new ArrayList<>(3);
            dayPieChartEmpty.add("1");
            dayPieChartEmpty.add("1");
            dayPieChartEmpty.add("1");
            binding.pieChar.setEmpty(true);
            binding.pieChar.setDataList(dayPieChartEmpty);
        } else {
            binding.pieChar.setEmpty(false);
            binding.pieChar.setDataList(dayPieChartData);
        }
        //睡眠时间
        binding.tvDeepnessSleep.setText((avgDeepSleep / 60) + "小时" + (avgDeepSleep % 60) + "分钟");
        binding.tvLightSleep.setText((avgLightSleep / 60) + "小时" + (avgLightSleep % 60) + "分钟");
        binding.tvSoberSleep.setText((avgWakeSleep / 60) + "小时" + (avgWakeSleep % 60) + "分钟");
        //多个单位
        String hourTime = "" + avgTimeSleep / 60;
        String minTime = "" + avgTimeSleep % 60;

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(hourTime + "小时" + minTime + "分钟");
        // The plus 2 skips the two characters of the hour unit that follow hourTime, so the
        // minutes range starts right after it.
        spannableString.setSpan(foregroundColorSpan, hourTime.length() + 2,
                hourTime.length() + 2 + minTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 0,
                hourTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(1f), 0,
                hourTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), hourTime.length() + 2,
                hourTime.length() + 2 + minTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvSleepTime1.setText(spannableString);
        // The tip uses whole hours only. 419 minutes counts as 6 hours and is short, 420 to 599
        // minutes count as normal, and 600 or more count as long.
        if (avgTimeSleep / 60 < 7) {
            binding.tvSleepTimeTip.setText("您的睡眠时长不足，建议睡眠时长为7-9小时/天");
        } else if (avgTimeSleep / 60 < 10) {
            binding.tvSleepTimeTip.setText("您的睡眠时长正常，请继续保持");
        } else {
            binding.tvSleepTimeTip.setText("您的睡眠时间较长，建议睡眠时长为7-9小时");
        }

    }


    public void showCalendarDialog() {
        if (null == dialogCalendar) {
            // The dialog is built once and opens at the top, offset by the title bar's bottom
            // minus the status bar height.
            dialogCalendar = new DialogCalendar(requireContext(), Gravity.TOP, binding.commonTitle.getRoot().getBottom() - AppUtil.getStatusBarHeight(requireContext()));
            dialogCalendar.setOnCalendarSelectListener(this);
        }
        // Calendar.MONTH counts from zero while the dialog takes a month number, hence the plus
        // one: March has MONTH 2 and is passed as 3.
        dialogCalendar.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        dialogCalendar.showDialog();
    }

    @Override
    public void onCalendarSelect(String dateString, int year, int monthOfYear, int dayOfMonth) {
        try {
            Date parse = dateFormat1.parse(dateString);
            // A pick at the same instant as calendar returns early, so no request is repeated. A
            // string that cannot be parsed is rethrown as a RuntimeException.
            if (parse.getTime() == calendar.getTime().getTime()) {
                return;
            }
            calendar.setTime(parse);
            sleepViewModel.setDate(parse);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The picked day becomes the anchor of all four tabs, and only the current tab's range is
        // queried now.
        dayDateString = dateFormat.format(calendar.getTime());
        weekDateString = dateFormat.format(calendar.getTime());
        monthDateString = dateFormat.format(calendar.getTime());
        yearDateString = dateFormat.format(calendar.getTime());
        getSleepDataList(mTag + 1);
    }


    /**
     * The blur samples the activity's content root, and the window background is painted at the
     * start of each blurred frame.
     */
    private void initBlurView() {
        View decorView = requireActivity().getWindow().getDecorView();
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        //Can be used in case your layout has a lot of transparent space and your content
        //gets a too low alpha value after blur is applied.
        Drawable windowBackground = decorView.getBackground();

        // Blur radius 20 applies to every frame of the blur view.
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground) // Optional
                .setBlurRadius(20f);
    }

    private void testDataProduce() {
    }

    private boolean isSleepTypeDevice() {
        if (!deviceViewModel.isConnect()) {
            showTipsDialog();
            return false;
        }
        if (deviceViewModel.getConnectedDeviceMutableLiveData().getValue() == null ||
                TextUtils.isEmpty(deviceViewModel.getConnectedDeviceMutableLiveData().getValue().getName())) {
            showTipsDialog();
            return false;
        }
        GetDeviceListResult.DataDTO.DeviceListDTO didoDevice = deviceViewModel.getDidoProduceByDeviceName(deviceViewModel.getConnectedDeviceMutableLiveData().getValue().getName());
        if (didoDevice == null) {
            showTipsDialog();
            return false;
        }
        if (!(didoDevice.getBizType() == 1 || didoDevice.getBizType() == 3)) {
            showTipsOnly();
            return false;
        }
        String firstSleepMusic = (String) SharePreferenceUtils.get(requireContext(), "is_first_sleep_music", "0");
        if ("null".equals(firstSleepMusic) || "0".equals(firstSleepMusic)) {
            startActivity(new Intent(getContext(), SurveyOneActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Shows the confirm dialog, skipping it while the fragment has no activity or is detached. The
     * dialog and its two button listeners are created once and reused.
     */
    protected void showTipsDialog() {
        if (getActivity() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        if (tipsDialog == null) {
            View dialogView = View.inflate(requireActivity(), R.layout.dialog_tips_show, null);
            tipsDialog = new CommonDialog(requireActivity(), dialogView);
            tipsDialog.setGravity(Gravity.CENTER);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    tipsDialog.dismissDialog();
                }
            });
            dialogView.findViewById(R.id.tv_agree).setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // Agreeing goes back and posts ACTION_NAVIGATION_DEVICE before dismissing.
                    getActivity().onBackPressed();
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_NAVIGATION_DEVICE, null));
                    tipsDialog.dismissDialog();
                }
            });
        }
        tipsDialog.setWidthPercentDefault();
        tipsDialog.showDialog();
    }

    /**
     * Shows the single-message dialog, skipping it without an activity. The view is inflated once
     * and the same dialog is shown again on later calls.
     */
    protected void showTipsOnly() {
        if (getActivity() == null) {
            return;
        }
        if (tipsOnlyDialog == null) {
            View dialogView = View.inflate(requireActivity(), R.layout.dialog_show_tips_only, null);
            tipsOnlyDialog = new CommonDialog(requireActivity(), dialogView);
            tipsOnlyDialog.setGravity(Gravity.CENTER);
        }
        tipsOnlyDialog.showDialog();
    }
}
