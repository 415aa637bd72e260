/*
 * Robolectric tests drive the steps page, its month calendar dialog and the step goal page of the
 * main activity against a backend prepared once per class. Each test logs in, uploads step records
 * through the shared upload helper, opens pages by tapping views, then polls with waitFor until
 * the values loaded in the background are shown. The goal test also registers a virtual band with
 * the BLE host, connects the app to it and reads back the goals the band received.
 */
package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.open;
import static com.renrilin.health.jobs.JobsB1Support.tap;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.me.step.SetStepViewModel;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.List;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Jobs 16 and 17: the steps history with its month calendar, the daily goals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StepJobsTest {
    /**
     * Set once per test instance. Its ISO text form (yyyy-MM-dd) plus a time gives the record
     * timestamps uploaded below.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * JUnit needs this method to be static; it runs once before any test of the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        JobsB1Support.backend();
    }

    /**
     * Uploads one step record. Calories are in small calories: the page shows 250000 of them as
     * 250千卡. The last two fields are fixed at 0 and 10 for every record here.
     */
    private static void steps(String time, int count, int calories, int metres) {
        upload(h -> RetrofitRequest.insertStepDataBatch(new InsertStepDataBatchRequestBody(List.of(
                new InsertStepDataBatchRequestBody.StepDataListDTO(time, count, calories, metres, 0, 10))), BaseCommonResult.class, h));
    }

    /** Job 16: today's totals from the home ring's page; the arrow goes back a day (small values in 卡 and 米). */
    @Test
    public void stepPageShowsTheDayAndTheDayBefore() throws Exception {
        login();
        // The two records of today add up: 3000 + 2000 = 5000 steps, 150000 + 100000 = 250000 cal
        // shown as 250千卡, and 2100 + 1500 = 3600 m shown as 3.60公里.
        steps(today + " 08:00:00", 3000, 150000, 2100);
        steps(today + " 18:00:00", 2000, 100000, 1500);
        // Yesterday's values stay below a thousand, so they are shown in the small units 卡 and 米.
        steps(today.minusDays(1) + " 12:00:00", 120, 800, 90);
        MainFragmentActivity main = main();
        tap(main.findViewById(R.id.include_step).findViewById(R.id.view_click));
        View page = JobsB1Support.page(main, FragmentMainType.FRAGMENT_STEP).requireView();
        // The totals arrive after the page opens, so the first value is polled rather than
        // asserted.
        waitFor("today's steps", () -> "5000步".equals(text(page, R.id.tv_all_step)));
        assertEquals("250千卡", text(page, R.id.tv_calorie));
        assertEquals("3.60公里", text(page, R.id.tv_distance));
        // 3600 m over a 400 m standard track gives 9 laps.
        assertEquals("相当于走了9圈标准操场", text(page, R.id.tv_distance_tips));
        tap(page.findViewById(R.id.include_date).findViewById(R.id.iv_left));
        waitFor("the day before", () -> "120步".equals(text(page, R.id.tv_all_step)));
        assertEquals("800卡", text(page, R.id.tv_calorie));
        assertEquals("90米", text(page, R.id.tv_distance));
    }

    /** Job 16: the month calendar puts the 1st under its weekday (日 first) and picking a day shows it. */
    @Test
    public void calendarPicksADayOfTheMonthBefore() throws Exception {
        login();
        // The 1st of the month before this one, so the calendar has to move back one month to
        // reach it.
        LocalDate first = today.withDayOfMonth(1).minusMonths(1);
        steps(first + " 10:00:00", 4321, 200000, 3000);
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_STEP, null).requireView();
        tap(page.findViewById(R.id.iv_title_right_1));
        // The dialog is looked up by its tag right after the tap, so this relies on it being shown
        // without waiting.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CalendarStepDialog");
        View calendar = dialog.requireView();
        RecyclerView days = calendar.findViewById(R.id.recy_view);
        waitFor("this month", () -> days.getAdapter().getItemCount() > 0); // else its late answer may replace the month before
        tap(calendar.findViewById(R.id.iv_pre_month));
        // DayOfWeek numbers Monday 1 to Sunday 7, and % 7 turns Sunday into 0. For example, a 1st
        // on a Wednesday gives column 3, after three blank cells.
        int column = first.getDayOfWeek().getValue() % 7; // Sunday first
        // The adapter holds the blank leading cells plus the days. With the Wednesday example and
        // a 30-day month that is 3 + 30 = 33 items.
        waitFor("the month before", () -> days.getAdapter().getItemCount() == column + first.lengthOfMonth()
                && days.getChildCount() > column && "1".equals(text(days.getChildAt(column), R.id.tv_days)));
        // The child at the blank-cell count is the 1st, which loads that day into the page.
        tap(days.getChildAt(column));
        waitFor("the picked day", () -> "4321步".equals(text(page, R.id.tv_all_step)));
    }

    /** Job 16: the month calendar, open when the screen is turned, is shown again after it. */
    @Test
    public void calendarStaysOpenWhenTheScreenTurns() throws Exception {
        login();
        // Built through a controller so the activity can be recreated; it goes through setup
        // before use.
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        View page = open(controller.get(), FragmentMainType.FRAGMENT_STEP, null).requireView();
        tap(page.findViewById(R.id.iv_title_right_1));
        // Recreating stands in for turning the screen. Idling lets the restored dialog create its
        // view before it is looked up.
        controller.recreate();
        JobsB1Support.idle();
        // controller.get() now returns the new activity, so the tag is searched in the new
        // fragment manager.
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("CalendarStepDialog");
        assertNotNull(dialog.requireView().findViewById(R.id.recy_view));
    }

    /** Job 17: goals set on the goal page are saved (the home ring uses them) and sent to the band. */
    @Test
    public void goalsAreSavedAndSentToTheBand() throws Exception {
        UkBand band = new UkBand(17);
        // The band is registered before login, so that connect can find it by its address.
        VirtualBleHost.register(band);
        try {
            login();
            MainFragmentActivity main = main();
            JobsB1Support.connect(band.getAddress(), OemCode.HULIN.INSTANCE);
            tap(main.findViewById(R.id.include_step).findViewById(R.id.iv_edit));
            View page = JobsB1Support.page(main, FragmentMainType.FRAGMENT_SET_STEP_TARGET).requireView();
            ((SeekBar) page.findViewById(R.id.seek_bar)).setProgress(6500); // 8500 → 8000 steps
            ((SeekBar) page.findViewById(R.id.seek_bar_cal)).setProgress(350000); // 550000 → 500000
            ((SeekBar) page.findViewById(R.id.seek_bar_dis)).setProgress(4200); // 5200 → 5000 m
            // As the inline comments show, each value is the progress plus an offset, rounded
            // down: 8500 to 8000 steps, 550000 cal to 500 kcal, and 5200 m to 5 km.
            assertEquals("8000", text(page, R.id.tv_step_number));
            assertEquals("500", text(page, R.id.tv_cal_number));
            assertEquals("5", text(page, R.id.tv_distance_number));
            tap(page.findViewById(R.id.tv_confirm));
            waitFor("saved", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            // The band's goals are read as big-endian 4-byte ints. The calorie goal is sent as
            // 500000 small calories. Its null check keeps the poll from throwing until that goal
            // arrives.
            waitFor("the band's goals", () -> ByteBuffer.wrap(band.setting(TransportManager.TARGET_STEP)).getInt() == 8000
                    && band.setting(TransportManager.TARGET_CALORIE) != null && ByteBuffer.wrap(band.setting(TransportManager.TARGET_CALORIE)).getInt() == 500000);
            waitFor("back home", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
            // The home ring shows the saved step goal after a slash.
            waitFor("the home ring's goal", () -> "/8000步".equals(text(main.findViewById(R.id.include_step), R.id.tv_target_step)));
        } finally {
            // Unregistering in finally keeps the band from reaching later tests, even when an
            // assertion fails.
            VirtualBleHost.unregister(band);
        }
    }

    /** Job 17: the goal levels follow the step ranges 2000-7999, 8000-13999, 14000-20000; a distance of 1 km keeps its level. */
    @Test
    public void goalLevelsFollowTheRanges() throws Exception {
        login();
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_SET_STEP_TARGET, null).requireView();
        // The view model is taken from the top fragment, so it is the same instance the goal page
        // updates.
        SetStepViewModel vm = new ViewModelProvider(JobsB1Support.top(main)).get(SetStepViewModel.class);
        SeekBar steps = page.findViewById(R.id.seek_bar), distance = page.findViewById(R.id.seek_bar_dis);
        steps.setProgress(5999); // 7999 → 7000
        // 5999 plus the 2000 offset is 7999, which falls in the 2000-7999 range and gives level 1.
        assertEquals(1, (int) vm.getStepLevel().getValue());
        // 6000 gives 8000 steps, the start of level 2. 12000 gives 14000 steps, the start of level
        // 3.
        steps.setProgress(6000);
        assertEquals(2, (int) vm.getStepLevel().getValue());
        steps.setProgress(12000);
        assertEquals(3, (int) vm.getStepLevel().getValue());
        distance.setProgress(6000); // 7 km
        assertEquals(3, (int) vm.getDisLevel().getValue());
        distance.setProgress(0); // 1 km: no level of its own
        assertEquals("1", text(page, R.id.tv_distance_number));
        // Dropping to 1 km leaves the distance level at the 3 set by 7 km.
        assertEquals(3, (int) vm.getDisLevel().getValue());
    }
}
