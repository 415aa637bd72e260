/*
 * Checks the sleep report, its trend pages and the recorded-data page against nights uploaded to a
 * test backend started once per class. night turns time and mode pairs into the sleep records a
 * band would send, and lastNight seeds the 23:00 to 07:00 night that most tests read. heartRate
 * adds single readings. Each test logs in, seeds the backend, opens a fragment through the main
 * activity and polls with waitFor until the views show the expected totals, written as hours and
 * minutes.
 */
package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.open;
import static com.renrilin.health.jobs.JobsB1Support.page;
import static com.renrilin.health.jobs.JobsB1Support.tap;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.ShareMessage;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertHrpDataBatchRequest;
import com.renrilin.health.network.request.InsertSleepDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.ShareViewModel;
import com.renrilin.health.ui.sleep.FragmentSleep;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** Jobs 20 and 21: the sleep report and the sleep trends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SleepJobsTest {
    /**
     * Mode codes uploaded with each phase change.
     */
    private static final int DEEP = 1, LIGHT = 2, AWAKE = 3;
    private final LocalDate today = LocalDate.now();

    @BeforeClass
    public static void backend() throws Exception {
        JobsB1Support.backend();
    }

    /** A night's phase changes as the band uploads them: {time, mode} pairs. */
    private static void night(Object... phases) {
        List<InsertSleepDataBatchRequest.SleepDataListDTO> list = new ArrayList<>();
        // Arguments must alternate a LocalDateTime and an Integer mode; otherwise the casts fail.
        for (int i = 0; i < phases.length; i += 2) {
            LocalDateTime t = (LocalDateTime) phases[i];
            // Each change is sent as year, month, day, minutes since midnight and mode, so 23:30
            // becomes 23 * 60 + 30 = 1410.
            list.add(new InsertSleepDataBatchRequest.SleepDataListDTO(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour() * 60 + t.getMinute(), (Integer) phases[i + 1]));
        }
        upload(h -> RetrofitRequest.insertSleepDataBatch(new InsertSleepDataBatchRequest(list), BaseCommonResult.class, h));
    }

    /** Last night: 23:00-07:00 with 1 h 30 deep, 6 h 15 light, 15 min awake. */
    private void lastNight() {
        // The night starts yesterday and ends today, and the tests read it as today's night.
        LocalDate y = today.minusDays(1);
        // Light sleep runs 23:00-00:30, 02:00-05:00 and 05:15-07:00, which is 90 + 180 + 105 = 375
        // minutes. Deep sleep runs 00:30-02:00 for 90 minutes, and awake runs 05:00-05:15 for 15.
        // The 07:00 awake entry closes the night, which leaves 465 minutes asleep, or 7 h 45.
        night(y.atTime(23, 0), LIGHT, today.atTime(0, 30), DEEP, today.atTime(2, 0), LIGHT, today.atTime(5, 0), AWAKE,
                today.atTime(5, 15), LIGHT, today.atTime(7, 0), AWAKE);
    }

    private static void heartRate(LocalDateTime t, int bpm) {
        // LocalDateTime.toString leaves out zero seconds, so replacing T and adding :00 gives
        // yyyy-MM-dd HH:mm:00. This only holds for whole-minute times.
        upload(h -> RetrofitRequest.insertHrpDataBatch(new InsertHrpDataBatchRequest(List.of(
                new InsertHrpDataBatchRequest.HrpDataListDTO(t.toString().replace('T', ' ') + ":00", 0, bpm, 36.5, 1, 0, 36.5))), BaseCommonResult.class, h));
    }

    /** Job 20: last night's stages, quality and heart rate; the night before, short, gets the short-sleep tip. */
    @Test
    public void sleepReportShowsTheNight() throws Exception {
        login();
        lastNight();
        // Three readings inside the night give an average of (58 + 62 + 66) / 3 = 62, a minimum of
        // 58 and a maximum of 66.
        heartRate(today.atTime(1, 0), 58);
        heartRate(today.atTime(3, 0), 62);
        heartRate(today.atTime(6, 0), 66);
        // The night before has 90 minutes light and 210 minutes deep, 300 in all or 5 h 0. That is
        // under 7 hours, so the short-sleep tip is expected.
        night(today.minusDays(2).atTime(23, 30), LIGHT, today.minusDays(1).atTime(1, 0), DEEP, today.minusDays(1).atTime(4, 30), AWAKE);
        MainFragmentActivity main = main();
        View report = open(main, FragmentMainType.FRAGMENT_SLEEP, null).requireView();
        waitFor("last night", () -> "7小时45分钟".equals(text(report, R.id.tv_sleep_time_1)));
        assertEquals("1小时30分钟", text(report, R.id.tv_deepness_sleep));
        assertEquals("6小时15分钟", text(report, R.id.tv_light_sleep));
        assertEquals("0小时15分钟", text(report, R.id.tv_sober_sleep));
        assertEquals("您的睡眠时长正常，请继续保持", text(report, R.id.tv_sleep_time_tip));
        // Quality and heart rate arrive in later answers, so they are polled together.
        waitFor("quality and heart rate", () -> "睡眠质量很好".equals(text(report, R.id.tv_sleep_quality)) && "62".equals(text(report, R.id.tv_heart_rate_average)));
        assertEquals("58", text(report, R.id.tv_heart_rate_min));
        assertEquals("66", text(report, R.id.tv_heart_rate_max));

        // The left arrow steps back one day.
        tap(report.findViewById(R.id.include_date).findViewById(R.id.iv_left));
        waitFor("the night before", () -> "5小时0分钟".equals(text(report, R.id.tv_sleep_time_1)));
        assertEquals("您的睡眠时长不足，建议睡眠时长为7-9小时/天", text(report, R.id.tv_sleep_time_tip));
        tap(report.findViewById(R.id.include_date).findViewById(R.id.iv_left));
        // No night was uploaded for this day, so the empty layout shows and the time block is
        // hidden.
        waitFor("a day without a night: the empty state", () -> report.findViewById(R.id.ll_empty).isShown());
        assertFalse(report.findViewById(R.id.ll_sleep_time).isShown());
    }

    /** Job 20: a day picked in the calendar, left by the arrows and picked again, is shown again. */
    @Test
    public void calendarPicksTheDayAgainAfterTheArrows() throws Exception {
        login();
        lastNight();
        MainFragmentActivity main = main();
        FragmentSleep sleep = (FragmentSleep) open(main, FragmentMainType.FRAGMENT_SLEEP, null);
        View report = sleep.requireView();
        // The calendar's day string is yyyy/MM/dd, with month and day zero-padded.
        String day = String.format("%d/%02d/%02d", today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        sleep.onCalendarSelect(day, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitFor("last night", () -> "7小时45分钟".equals(text(report, R.id.tv_sleep_time_1)));
        tap(report.findViewById(R.id.include_date).findViewById(R.id.iv_left));
        waitFor("the day before: the empty state", () -> report.findViewById(R.id.ll_empty).isShown());
        sleep.onCalendarSelect(day, today.getYear(), today.getMonthValue(), today.getDayOfMonth()); // as the calendar dialog's tap
        waitFor("last night again", () -> "7小时45分钟".equals(text(report, R.id.tv_sleep_time_1)));
    }

    /** Job 32: the recorded-data page opened for sleep lists last night on a refresh. */
    @Test
    public void recordedDataPageListsTheNights() throws Exception {
        login();
        lastNight();
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_RECORDED_DATA, new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_RECORDED_DATA, 2)).requireView();
        // The page is expected to list the night only after this refresh message, posted on the
        // application-scoped ShareViewModel.
        new ViewModelProvider(MyApplication.getInstance()).get(ShareViewModel.class).getShareMessage().setValue(new ShareMessage(Constant.ACTION_REFRESH_RECORDED_DATA));
        // The entry text joins the label and the 7 h 45 total.
        waitFor("last night", () -> JobsB1Support.texts(page).contains("睡眠时长：7小时45分钟"));
    }

    /** Job 21: the report's trends entry; this week's averages, the quality chart in percent, the duration page. */
    @Test
    public void sleepTrendsShowTheWeek() throws Exception {
        login();
        lastNight();
        MainFragmentActivity main = main();
        View report = open(main, FragmentMainType.FRAGMENT_SLEEP, null).requireView();
        tap(report.findViewById(R.id.ll_sleep_statistics));
        View trends = page(main, FragmentMainType.FRAGMENT_SLEEP_STATISTICS).requireView();
        // With one night in the week the averages are that night's: 465 minutes asleep out of 480
        // in bed is 96.9 %, shown as 97%.
        waitFor("this week's averages", () -> "7小时45分钟".equals(text(trends, R.id.tv_sleep_time_avg)) && "97%".equals(text(trends, R.id.tv_sleep_quality_avg)));
        assertEquals("睡着时间占在床时间的比例", text(trends, R.id.tv_sleep_quality_tip));
        // The chart keeps its points in a private dataList field, read here by reflection.
        Field plotted = trends.findViewById(R.id.ssv_sleep_quality).getClass().getDeclaredField("dataList");
        plotted.setAccessible(true);
        List<?> points = (List<?>) plotted.get(trends.findViewById(R.id.ssv_sleep_quality));
        // Days without a night plot 0, so the first positive point is last night's. It is expected
        // near 97 on a 0 to 100 axis, not as a 0 to 1 fraction.
        assertEquals(97.0, (Double) points.stream().filter(p -> (Double) p > 0).findFirst().get(), 0.5); // on the 0-100 % axis

        tap(trends.findViewById(R.id.cl_sleep_time));
        View duration = page(main, FragmentMainType.FRAGMENT_SLEEP_TIME_STATISTICS).requireView();
        waitFor("the longest night", () -> "7小时45分钟".equals(text(duration, R.id.tv_best_duration_value)));
        // The best night is dated by the day it ends, written yyyy年MM月dd日.
        assertEquals(today.getYear() + "年" + String.format("%02d月%02d日", today.getMonthValue(), today.getDayOfMonth()), text(duration, R.id.tv_best_duration));
    }
}
