/*
 * Drives two outdoor-workout journeys end to end under Robolectric, and the statistics pages that
 * uploaded records feed. Each test logs in a fresh account through JobsB1Support and reaches
 * ExerciseActivity either from the steps page or by a direct intent. The workout then gets
 * simulated GPS fixes, one looper-second apart. The workout screen is built by hand after its
 * start intent is caught, and StepService's binder is registered first so the activity's bind
 * succeeds. Results are checked on screen and, through sportAll, against the backend's stored
 * records.
 */
package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.page;
import static com.renrilin.health.jobs.JobsB1Support.tap;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.texts;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertSportDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.exercise.ExerciseActivity;
import com.renrilin.health.ui.exercise.step.service.StepService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;


/** Jobs 18 and 19: an outdoor workout started from the steps page, the exercise statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExerciseJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Called once per class before any test, so the shared backend is up before the first
        // login or upload.
        JobsB1Support.backend();
    }

    /** The permissions an outdoor workout asks for, granted, and the phone's GPS on. */
    private static void allowWorkouts(Context screen) {
        // Granted to the application, so every activity and service of the process sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Both the given screen's LocationManager and the application's get GPS enabled, so a
        // provider check through either context finds it on.
        for (Context c : new Context[]{screen, RuntimeEnvironment.getApplication()}) {
            shadowOf((LocationManager) c.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        }
    }

    /** The steps page (from the home ring) and its 去运动 (outdoor workout) button. */
    private static View goFromTheStepPage(MainFragmentActivity main) {
        allowWorkouts(main);
        // The home ring's click area opens the steps page. tap also idles the looper, so the
        // navigation is queued before page() waits.
        tap(main.findViewById(R.id.include_step).findViewById(R.id.view_click));
        View steps = page(main, FragmentMainType.FRAGMENT_STEP).requireView();
        tap(steps.findViewById(R.id.tv_go));
        // Returned so the test can tap 去运动 again later, when the same steps page is back on top.
        return steps;
    }

    private static ExerciseActivity exercise(MainFragmentActivity main) {
        // Robolectric only records started intents; this polls the queue until an explicit one
        // appears.
        waitFor("the workout screen", () -> {
            Intent next = shadowOf(main.getApplication()).peekNextStartedActivity();
            // An intent without a component is an implicit one, such as a permission request. It
            // is taken off so the next peek sees what follows it.
            if (next != null && next.getComponent() == null) shadowOf(main.getApplication()).getNextStartedActivity(); // another app's (permissions)
            return next != null && next.getComponent() != null;
        });
        // Taken off the queue now, so a later check of started activities does not see it again.
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is launched by hand, with the same extras the app put on it.
        return start(intent);
    }

    /** The workout screen, with the pedometer service it binds as the system would bind it. */
    private static ExerciseActivity start(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, StepService.class);
        // The service is created and its onBind result is registered for this exact intent. When
        // ExerciseActivity binds StepService, it is handed this binder.
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, StepService.class),
                Robolectric.buildService(StepService.class, service).create().get().onBind(service));
        // setup() takes the activity through create, start and resume. It must come after the
        // registration, so a bind made while starting finds the binder.
        return Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
    }

    /** Start, the 3-2-1 countdown, then fixes every second, metresApart to the north, at a running speed. */
    private static void run(ExerciseActivity workout, int fixes, double metresApart) {
        // Repeated here because shortRunIsNotSaved reaches the workout without passing the steps
        // page.
        allowWorkouts(workout);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        UserTap.tap(workout.findViewById(R.id.btn_start_exercise));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1)); // the tap takes its moment: the last tick falls under a second
        // Shown right after the tap, which proves the start goes through the countdown first;
        // waitFor then runs the looper clock through it.
        assertTrue(workout.findViewById(R.id.fl_count_down).isShown());
        waitFor("the start", () -> !workout.findViewById(R.id.fl_count_down).isShown());
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Dividing by 111195 metres per degree of latitude turns metres into degrees. With
            // metresApart 30, fix 3 sits 90 / 111195 ≈ 0.00081° north of 31.2.
            fix.setLatitude(31.2 + i * metresApart / 111195.0);
            fix.setLongitude(121.47);
            // Accuracy and speed are the same for every fix; only the latitude changes between
            // fixes.
            fix.setAccuracy(5);
            fix.setSpeed(3);
            fix.setTime(System.currentTimeMillis());
            // The elapsed-realtime stamp comes from Robolectric's clock, which the idleFor below
            // advances by one second each round.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            // A second of looper time after each fix runs the app's timers and lets it handle the
            // fix before the next one arrives.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Pause, then hold the stop control until its ring is full. */
    private static void stop(ExerciseActivity workout) {
        tap(workout.findViewById(R.id.iv_pause));
        View stop = workout.findViewById(R.id.scale_progress);
        // Only ACTION_DOWN is sent, never ACTION_UP, so the press stays held while the looper runs
        // for two seconds and the ring fills.
        stop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static GetSportDataAllListResult sportAll() {
        // The one-element array carries the answer out of the anonymous handler, whose captured
        // locals must be effectively final.
        GetSportDataAllListResult[] answer = new GetSportDataAllListResult[1];
        // Reads all sport records through the app's request layer, independent of any screen.
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sportData/getSportDataAllList", GetSportDataAllListResult.class,
                new RetrofitRequest.ResultHandler<GetSportDataAllListResult>() {
                    @Override
                    public void onResult(GetSportDataAllListResult result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onBeforeResult() {
                    }

                    // A failure leaves the answer null, so the wait below times out after 20 s
                    // instead of failing at once.
                    @Override
                    public void onAfterFailure() {
                    }
                });
        // The result arrives on the main looper, which waitFor keeps running.
        waitFor("the sport records", () -> answer[0] != null);
        return answer[0];
    }

    /** Job 18: no workouts yet, so the steps page's workout button opens the workout; a 180 m run is saved, then shown. */
    @Test
    public void outdoorRunIsSavedAndItsStatisticsShown() throws Exception {
        login();
        MainFragmentActivity main = main();
        View steps = goFromTheStepPage(main);
        ExerciseActivity workout = exercise(main);
        run(workout, 8, 30); // the 2nd fix sets off, the 6 after it add 30 m each
        // The distance is read from the draggable data panel; "0.18" is the 180 m run in
        // kilometres.
        assertEquals("0.18", text(workout.findViewById(R.id.drag_exercise_data_view), R.id.txt_distance));
        stop(workout);
        // A run long enough to be saved ends the activity with no confirmation dialog, unlike the
        // short run below.
        waitFor("the end of the workout", workout::isFinishing);
        tap(steps.findViewById(R.id.tv_go)); // now there is a record: the statistics
        View statistics = page(main, FragmentMainType.FRAGMENT_EXERCISE_STATISTICS).requireView();
        // Waited for, because the totals load from the backend after the page opens.
        waitFor("its totals", () -> "1 次".equals(text(statistics, R.id.tv_number)));
        assertEquals("0.18", text(statistics, R.id.tv_distance));
        // get(0) is the first month group in the backend's list; with a single run, that group
        // holds this run.
        GetSportDataAllListResult.DataDTO.SportDataValueListDTO month = sportAll().getData().getSportDataValueList().get(0);
        assertEquals("户外跑步", month.getSportDataList().get(0).getSportName());
    }

    /** Job 18: a run under 100 m is not saved; ending it is confirmed in the dialog. */
    @Test
    public void shortRunIsNotSaved() throws Exception {
        login();
        // Opened straight by intent with isHome false, so the main screen and the steps page are
        // skipped.
        ExerciseActivity workout = start(new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("isHome", false));
        run(workout, 4, 30); // 60 m
        stop(workout);
        // The latest dialog is the one that stopping raised, because the run is below the saving
        // length.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // txt_over confirms the end; the workout then finishes without saving.
        tap(dialog.findViewById(R.id.txt_over));
        waitFor("the end of the workout", workout::isFinishing);
        // A null all-time entry shows that nothing was stored for this fresh account.
        assertNull(sportAll().getData().getSportDataAll());
    }

    private static void workout(String time, int minutes, int metres, int calories) {
        // Uploads one record with the given start time, minutes, metres and calories. The other
        // fields are fixed, and the last one is an empty JSON array.
        upload(h -> RetrofitRequest.insertSportDataList(new InsertSportDataBatchRequest(List.of(new InsertSportDataBatchRequest.SportDataListDTO(
                time, "5", minutes, 0, 0, 0, 0, 0, metres, calories, 0, 0, 0, 0, 0, "[]"))), BaseCommonResult.class, h));
    }

    /** Job 19: all-time totals and the months' lists; the all-sports page by week and in all. */
    @Test
    public void statisticsShowTotalsAndRanges() throws Exception {
        login();
        LocalDate today = LocalDate.now();
        // The two records are a year apart, so the all-time totals include both while this week
        // holds only today's.
        workout(today + " 07:00:00", 30, 5000, 300000);
        workout(today.minusYears(1) + " 07:00:00", 60, 10000, 600000);
        MainFragmentActivity main = main();
        goFromTheStepPage(main);
        View statistics = page(main, FragmentMainType.FRAGMENT_EXERCISE_STATISTICS).requireView();
        // Expected totals: 2 runs; 5000 + 10000 m shown as 15.00; 30 + 60 min shown as 1.50 小时;
        // 300000 + 600000 shown as 900.0 千卡.
        waitFor("the totals", () -> "2 次".equals(text(statistics, R.id.tv_number)));
        assertEquals("15.00", text(statistics, R.id.tv_distance));
        assertEquals("1.50 小时", text(statistics, R.id.tv_time));
        assertEquals("900.0 千卡", text(statistics, R.id.tv_calorie));
        // substring(0, 7) of an ISO date is its year and month, the label expected on this month's
        // list. On failure, the message lists what was on screen.
        assertTrue(texts(statistics).toString(), texts(statistics).contains(today.toString().substring(0, 7)));

        // iv_title_right_2 on the statistics page opens the all-sports page.
        tap(statistics.findViewById(R.id.iv_title_right_2));
        View all = page(main, FragmentMainType.FRAGMENT_ALL_SPORTS).requireView();
        // The first range shown is the week, which holds only today's 30-minute run.
        waitFor("this week", () -> "1次".equals(text(all, R.id.tv_value2)));
        assertEquals("30.0分钟", text(all, R.id.tv_value1));
        ((TabLayout) all.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Tab 3, selected just above, covers all records: both runs and their 900.0千卡.
        waitFor("all of them", () -> "2次".equals(text(all, R.id.tv_value2)));
        assertEquals("900.0千卡", text(all, R.id.tv_value3));
    }
}
