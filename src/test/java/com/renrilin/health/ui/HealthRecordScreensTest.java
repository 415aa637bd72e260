/*
 * Robolectric tests that put health readings on the shared backend server as the logged-in user,
 * then open the app's record pages and check the averages, ranges, ratings and lists they show.
 * The server starts once for the class, and every test logs in with a new account. Readings reach
 * the server either through upload, which sends the app's own request objects, or through the
 * app's input screens. Pages are opened by setting a FragmentMainType on MainViewModel, as the app
 * does. Every check waits on the main looper, because network answers arrive there; readings are
 * stamped with TODAY, so each test reads back only the day it wrote.
 */
package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsB2Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.BloodNodeBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.network.request.InsertBloodDataRequest;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest;
import com.renrilin.health.ui.blood_comp.BloodComponentHomeActivity;
import com.renrilin.health.ui.blood_sugar.BloodSugarInputActivity;
import com.renrilin.health.ui.body_comp.BodyComponentDetailActivity;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.recorded_data.RecordedDataDetailActivity;
import com.renrilin.health.ui.temperature.TemperatureInputActivity;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 25-30: the health-record screens with what the backend holds for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthRecordScreensTest {
    /**
     * Runs once before any test, so all tests of the class share one server and the accounts made
     * on it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    /**
     * A new account before every test, so readings written by one test never reach another test's
     * pages.
     */
    @Before
    public void loggedIn() throws Exception {
        login();
    }

    /** Job 25: the blood-pressure page shows the day's averages of the stored readings. */
    @Test
    public void bloodPressurePageShowsTheDayAverages() throws Exception {
        // Two readings of today: the fourth arguments, 128 and 132, average to 130, and the third
        // arguments, 84 and 86, average to 85, which are the two values checked below.
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 08:30:00", 0, 84, 128),
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 20:00:00", 0, 86, 132))));
        // open returns the newest fragment, the page just shown; requireView throws if that page
        // has no view yet.
        View page = open(main(), FragmentMainType.FRAGMENT_BP).requireView();
        // shows waits, because the page's request is answered after the page opens; the second
        // view is then read at once, with no further wait.
        shows(page, R.id.tv_mean_pulse, "130 mmHg");
        assertEquals("85 mmHg", text(page, R.id.tv_mean_blood_pressure));
    }

    /** Job 26: the blood-oxygen page shows the day's range and average. */
    @Test
    public void bloodOxygenPageShowsTheDayRangeAndAverage() throws Exception {
        // The third arguments, 96 and 98, average to 97; the range runs from the lower of the
        // fourth arguments (95) to the higher of the fifth (99).
        upload("spo2Data/insertSpo2DataBatch", new InsertOxygenDataBatchRequest(Arrays.asList(
                new InsertOxygenDataBatchRequest.Spo2DataListDTO(TODAY + " 02:00:00", 0, 96, 95, 97),
                new InsertOxygenDataBatchRequest.Spo2DataListDTO(TODAY + " 03:00:00", 0, 98, 97, 99))));
        View page = open(main(), FragmentMainType.FRAGMENT_OXYGEN).requireView();
        shows(page, R.id.tv_mean_oxygen, "97%");
        assertEquals("95%-99%", text(page, R.id.tv_range));
    }

    /** Job 27: a reading entered by hand from the temperature page is stored and shown when the page is opened again. */
    @Test
    public void temperatureEnteredByHandShowsOnThePage() throws Exception {
        // The same main activity is kept, so that the page can be opened a second time after the
        // input screen has closed.
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_TEMPERA_TURE); // the page hides its 手动录入 button (FragmentTemperature.initView)
        // The input screen is built directly rather than from the page; confirming with nothing
        // typed saves the value the screen starts with, which the page later shows as 36.5.
        TemperatureInputActivity input = Robolectric.buildActivity(TemperatureInputActivity.class).setup().get();
        tap(input.findViewById(R.id.btn_confirm));
        // The save is known only by its toast; waitFor fails after 20 s if that toast never comes.
        waitFor("saved", () -> "保存成功".equals(lastToast()));
        input.finish();
        // Back leaves the page, so opening it again makes it load the stored reading once more.
        main.onBackPressed();
        View page = open(main, FragmentMainType.FRAGMENT_TEMPERA_TURE).requireView();
        shows(page, R.id.tv_mean_value, "36.5℃");
        // With a single reading, the day's low and high are the same, hence 36.5-36.5.
        assertEquals("36.5-36.5℃", text(page, R.id.tv_value1));
    }

    /** Job 28: manual glucose entry, opened from the blood-sugar page, is stored with the chosen time slot; the page's card rates the day;
     *  the home's glucose card shows the reading; the day's records rate each reading and name its slot. */
    @Test
    public void bloodSugarEntryKeepsItsTimeSlot() throws Exception {
        MainFragmentActivity main = main();
        // btn_input on the page starts the input screen; started takes that start intent and
        // builds the activity from it.
        tap(open(main, FragmentMainType.FRAGMENT_BLOOD_SUGAR).requireView(), R.id.btn_input);
        BloodSugarInputActivity input = started(BloodSugarInputActivity.class);
        RecyclerView slots = find(input.getWindow().getDecorView(), RecyclerView.class);
        // The slot list fills later, so the wait needs all 8 slots and the third row laid out
        // before that row can be tapped.
        waitFor("the time slots", () -> slots.getAdapter().getItemCount() == 8 && slots.findViewHolderForAdapterPosition(2) != null);
        tap(slots.findViewHolderForAdapterPosition(2).itemView);
        tap(input.findViewById(R.id.btn_confirm));
        waitFor("saved", () -> "保存成功".equals(lastToast()));
        // The server is asked directly; the first record of model 8 for today is the reading just
        // saved.
        JsonObject reading = get("userHealthModel/getUserHealthModelRecordDetailList?modelId=8&queryDate=" + TODAY).getAsJsonArray("data").get(0).getAsJsonObject();
        // No value was typed, so 4.4 is the value the input screen starts with.
        assertEquals("4.4", reading.get("value1").getAsString());
        assertEquals("午餐前", reading.get("value3").getAsString()); // the third slot

        input.finish();
        main.onBackPressed();
        View page = open(main, FragmentMainType.FRAGMENT_BLOOD_SUGAR).requireView();
        // The day holds only the 4.4 reading, and the card rates it; the second text is read at
        // once after the first one shows.
        shows(page, R.id.txt_2, "正常");
        assertEquals("血糖正常", text(page, R.id.txt_3));

        // The sort update puts model 8 on the account with state 0; a new main activity is built
        // next so that its home list loads with the new order.
        post("userHealthModel/updateUserHealthModelSort", "{\"userHealthModelList\":[{\"modelId\":8,\"sort\":0,\"state\":0}]}"); // 血糖 put on the home (job 14's editor)
        MainFragmentActivity home = main();
        // The card's text starts with the reading and its unit and may go on after them, hence
        // startsWith.
        waitFor("the glucose card's value", () -> texts(home.findViewById(R.id.recy_health)).stream().anyMatch(t -> t.startsWith("4.4mmol/L")));
        // A second reading, 6.2 at 06:30:30, with the last two arguments 0 and 1; the day then
        // spans 4.4 to 6.2, and its row is checked at the end for rating and slot label.
        upload("gluData/insertGluDataBatch", new InsertGLUDataBatchRequest(Arrays.asList(new InsertGLUDataBatchRequest.GluDataListDTO(TODAY + " 06:30:30", 6.2, 0, 1))));
        // iv_title_right_2 opens a pop-up menu, and popup reads the content of the latest pop-up
        // window.
        tap(open(home, FragmentMainType.FRAGMENT_BLOOD_SUGAR).requireView(), R.id.iv_title_right_2);
        tap(popup(), "所有数据");
        View days = started(RecordedDataActivity.class).getWindow().getDecorView();
        // The day row names the range of both readings, 4.4 and 6.2, so it shows only once the
        // upload has reached the list.
        waitFor("the day", () -> texts(days).contains("血糖范围：4.4-6.2 mmol/L"));
        tap(days, "血糖范围：4.4-6.2 mmol/L");
        View readings = started(RecordedDataDetailActivity.class).getWindow().getDecorView();
        waitFor("the fasting reading", () -> withText(readings, TODAY + " 06:30:30") != null);
        // The time text's parent holds the row's other views, so txt_status and txt_label are read
        // from the same reading.
        View fasting = (View) withText(readings, TODAY + " 06:30:30").getParent();
        assertEquals(Arrays.asList("正常", "空腹"), Arrays.asList(text(fasting, R.id.txt_status), text(fasting, R.id.txt_label)));
    }

    /** Job 29: blood components of the home card's day, lipids and uric acid, and an empty day. */
    @Test
    public void bloodComponentsShowTheDayAndAnEmptyDay() throws Exception {
        // Two samples of today: below, the first fields (380 and 460) are checked on the uric-acid
        // view, and the second fields (4.8 and 5.2) give the first card's value.
        upload("blood-data/save", new InsertBloodDataRequest[]{
                new InsertBloodDataRequest(TODAY + " 09:10:00", 380, 4.8f, 1.2f, 2.8f, 1.3f),
                new InsertBloodDataRequest(TODAY + " 09:40:00", 460, 5.2f, 1.6f, 3.2f, 1.1f)});
        // The date extra carries the time of the later sample, and the screen opens on that day.
        BloodComponentHomeActivity blood = Robolectric.buildActivity(BloodComponentHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BloodComponentHomeActivity.class).putExtra("date", TODAY + " 09:40:00")).setup().get();
        // 5.00 is the mean of 4.8 and 5.2, shown with two decimals.
        shows(blood.getWindow().getDecorView(), R.id.tv_zggc_v, "5.00");
        // ll_right switches to the uric-acid view: the max, min and mean of 380 and 460 are 460.0,
        // 380.0 and 420.0.
        tap(blood.findViewById(R.id.ll_right));
        // getRootView gives the window that holds tv_max_v, and the values are read from that
        // window.
        View acid = blood.findViewById(R.id.tv_max_v).getRootView();
        shows(acid, R.id.tv_max_v, "460.0");
        assertEquals("380.0", text(acid, R.id.tv_min_v));
        assertEquals("420.0", text(acid, R.id.tv_ava_v));
        // The list beside tv_max_v's container holds the groups; keeping only the BloodNodeBean
        // entries leaves one record time per group.
        RecyclerView groups = ((View) acid.findViewById(R.id.tv_max_v).getParent()).findViewById(R.id.rv);
        // 09:40 falls in 09:30-10:00 and 09:10 in 09:00-09:30, and the later half hour is listed
        // first.
        waitFor("the half-hour groups", () -> Arrays.asList("09:30-10:00", "09:00-09:30").equals(((BaseNodeAdapter) groups.getAdapter()).getData().stream()
                .filter(n -> n instanceof BloodNodeBean).map(n -> ((BloodNodeBean) n).getRecordTime()).collect(Collectors.toList())));
        assertEquals("正常", text(blood.findViewById(R.id.viewpager), R.id.txt_2));

        tap(blood.findViewById(R.id.iv_left)); // the day before: nothing measured
        // The day before has no samples, so the pager is hidden.
        waitFor("the empty view", () -> blood.findViewById(R.id.viewpager).getVisibility() == View.GONE);
    }

    /** Job 30: a measurement on the watch reaches the body-composition page as new data; its row opens the details. */
    @Test
    public void bodyCompositionListsTheDayAndOpensDetails() throws Exception {
        // The watch at this address, seeded with 30, is connected and synced before the body runs,
        // and the helper takes it down after the body.
        withSyncedWatch("D2:00:00:00:00:30", 30, (main, watch) -> {
            new ViewModelProvider(main).get(MainViewModel.class).surveyDateTime.setValue(TODAY + " 07:30:00"); // as the home card does
            View page = open(main, FragmentMainType.FRAGMENT_BODY_COMPONENT).requireView();
            // The returned array holds the raw values from which the expected row texts are built
            // below.
            int[] measured = watch.measureBodyComposition(); // the wearer measures on the watch
            // The page answers new watch data with a dialog, and tapping its refresh text reloads
            // the list.
            waitFor("the new-data notice", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("收到一条新数据"));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "刷新");
            RecyclerView rows = page.findViewById(R.id.rv);
            // Each value is a tenth of the raw number with one decimal, so a raw 225 becomes 22.5.
            List<String> values = Arrays.asList(String.format("%.1f", measured[6] / 10f), String.format("%.1f", measured[1] / 10f),
                    String.format("%.1f", measured[3] / 10f)); // BMI, fat and muscle rates
            waitFor("the row", () -> rows.findViewHolderForAdapterPosition(0) != null
                    && texts(rows.findViewHolderForAdapterPosition(0).itemView).containsAll(values));
            assertEquals(false, SharePreferenceUtils.get(main, "sp_is_first_enter_body_component", true)); // the profile hint was shown once

            tap(rows.findViewHolderForAdapterPosition(0).itemView);
            BodyComponentDetailActivity detail = started(BodyComponentDetailActivity.class);
            // The detail screen's date begins with today, the day of the measurement.
            assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_date).startsWith(TODAY));
            assertTrue(texts(detail.findViewById(R.id.rv)).contains("标准"));
        });
    }

    /** Jobs 25-30 open on the day a home card pushes: the page loads that day once, then its arrows move from it. */
    @Test
    public void pushedDateOpensThatDayOnce() throws Exception {
        // Yesterday in yyyy-MM-dd form, the same form as TODAY.
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(yesterday + " 09:00:00", 0, 90, 140))));
        MainFragmentActivity main = main();
        MainViewModel shared = new ViewModelProvider(main).get(MainViewModel.class);
        // LiveData keeps the value it is given, so the page opened afterwards still receives the
        // pushed date.
        shared.getDataCommunicationMutableLiveData().setValue(new MainViewModelDataCommunication(Constant.ACTION_PUSH_DATE, yesterday));
        View page = open(main, FragmentMainType.FRAGMENT_BP).requireView();
        // 140 is yesterday's only reading and no reading of today has been added, so this proves
        // the page opened on the pushed day.
        shows(page, R.id.tv_mean_pulse, "140 mmHg");
        // The page resets the action to ACTION_NULL after using it, so a later open does not jump
        // back to yesterday.
        assertEquals(Constant.ACTION_NULL, (Integer) shared.getDataCommunicationMutableLiveData().getValue().getAction());
        tap(page, R.id.iv_right); // today: nothing measured
        // Today has no readings, so the mean shows 0.
        shows(page, R.id.tv_mean_pulse, "0 mmHg");
    }

    /** Job 25: a date pushed while the month tab is shown reloads that month, not the day. */
    @Test
    public void pushedDateKeepsTheSelectedTab() throws Exception {
        // TODAY.substring(0, 8) is "yyyy-MM-"; day 01 is used unless today is the 1st, in which
        // case 02 is used, so the two days always differ within the same month.
        String other = TODAY.substring(0, 8) + (TODAY.endsWith("-01") ? "02" : "01"); // another day of this month
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 08:00:00", 0, 80, 120),
                new InsertBpDataBatchRequest.BpDataListDTO(other + " 08:00:00", 0, 80, 150))));
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_BP).requireView();
        // The day tab shows today's only reading, 120.
        shows(page, R.id.tv_mean_pulse, "120 mmHg");
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shows(page, R.id.tv_mean_pulse, "135 mmHg");
        // A second reading for today, added after the page has loaded.
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 20:00:00", 0, 80, 210))));
        // The month now holds 120, 150 and 210, and (120 + 150 + 210) / 3 = 160; today alone would
        // give (120 + 210) / 2 = 165.
        new ViewModelProvider(main).get(MainViewModel.class).getDataCommunicationMutableLiveData()
                .setValue(new MainViewModelDataCommunication(Constant.ACTION_PUSH_DATE, TODAY));
        shows(page, R.id.tv_mean_pulse, "160 mmHg"); // the month's three readings; the day's two would give 165
    }
}
