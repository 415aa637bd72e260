/*
 * Covers the heart pages: the day's heart-rate range, ECG/HRV records with their symptom tags, and
 * the continuous-measure switches. Data enters through the app's own upload requests via
 * JobsB1Support.upload. Each page is opened the way the app opens it, by setting its
 * FragmentMainType on the main view model. The switch test registers a virtual band with
 * VirtualBleHost, connects it through the device view model and reads the band's settings back;
 * the finally block always unregisters it.
 */
package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.open;
import static com.renrilin.health.jobs.JobsB1Support.page;
import static com.renrilin.health.jobs.JobsB1Support.tap;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.texts;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertHrpDataBatchRequest;
import com.renrilin.health.network.request.InsertHrvDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Jobs 22-24: heart rate, heart health (ECG/HRV records and their symptoms), the auto-measure switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HeartJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets the date it runs on.
     */
    private final LocalDate today = LocalDate.now();

    @BeforeClass
    public static void backend() throws Exception {
        JobsB1Support.backend();
    }

    private static void heartRate(LocalDateTime t, int bpm) {
        // The time is sent as "yyyy-MM-dd HH:mm:ss", and bpm is the only value that varies; the
        // other fields are the same for every record.
        upload(h -> RetrofitRequest.insertHrpDataBatch(new InsertHrpDataBatchRequest(List.of(new InsertHrpDataBatchRequest.HrpDataListDTO(
                t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), 0, bpm, 36.5, 1, 0, 36.5))), BaseCommonResult.class, h));
    }

    /** Taps an entry of the title bar's "more" menu. */
    private static void menu(View page, String entry) {
        // iv_title_right_2 opens a popup; the shadow application keeps the last one shown.
        tap(page.findViewById(R.id.iv_title_right_2));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu's entries are rows of the first RecyclerView found under the popup's content.
        RecyclerView items = JobsB1Support.find(popup.getContentView(), RecyclerView.class);
        // Rows are bound after a layout pass, so the tap must wait until at least one exists.
        waitFor("the menu", () -> items.getChildCount() > 0);
        // Taps the visible text equal to entry, or its nearest clickable ancestor.
        tap(popup.getContentView(), entry);
    }

    private static boolean switchedOn(View page) {
        ImageView image = page.findViewById(R.id.include_switch).findViewById(R.id.iv_switch);
        // On is judged by the drawable's source resource: ic_switch_1 means on, and any other
        // image counts as off.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_1;
    }

    /** Job 22: today's range and top rate; the day before, under 100, shows no top rate. */
    @Test
    public void heartRatePageShowsTheDay() throws Exception {
        login();
        // Today: 72 and 105, so the range is 72-105 and the top of 105 is over 100.
        heartRate(today.atTime(8, 0), 72);
        heartRate(today.atTime(18, 0), 105);
        // Yesterday: 64 and 95, so the range is 64-95; with no value of 100 or more, the top shows
        // "--".
        heartRate(today.minusDays(1).atTime(9, 0), 64);
        heartRate(today.minusDays(1).atTime(21, 0), 95);
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_HEART_RATE, null).requireView();
        waitFor("today's range", () -> "72-105次/分钟".equals(text(page, R.id.tv_value1)));
        assertEquals("105次/分钟", text(page, R.id.tv_value2));
        // iv_left moves the page back one day.
        tap(page.findViewById(R.id.iv_left));
        waitFor("the day before", () -> "64-95次/分钟".equals(text(page, R.id.tv_value1)));
        assertEquals("--次/分钟", text(page, R.id.tv_value2));
    }

    /** Job 23: a new ECG record is announced once, listed, shown in detail; a symptom tagged on it is kept. */
    @Test
    public void ecgRecordIsShownAndTagged() throws Exception {
        login();
        // Minute precision matches the "yyyy-MM-dd HH:mm" the page prints, so at can be compared
        // as text.
        String at = LocalDateTime.now().withSecond(0).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // One HRV batch stamped at, holding three entries.
        upload(h -> RetrofitRequest.insertHrvDataBatch(new InsertHrvDataBatchRequest(at, List.of(new InsertHrvDataBatchRequest.HrvDataListDTO(70, 400, 40, 800, 100, 1),
                new InsertHrvDataBatchRequest.HrvDataListDTO(71, 400, 50, 800, 100, 1), new InsertHrvDataBatchRequest.HrvDataListDTO(73, 400, 61, 800, 100, 1))),
                BaseCommonResult.class, h));
        MainFragmentActivity main = main();
        View health = open(main, FragmentMainType.FRAGMENT_HEART_HEALTH, null).requireView();
        // Waited for, because the record loads after the page opens.
        waitFor("the record", () -> "50ms".equals(text(health, R.id.tv_value3)));
        assertEquals(at, text(health, R.id.tv_time));
        // The newest dialog is the new-record prompt; confirming it leads to the record list
        // checked next.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing()); // a new record: see it?
        tap(prompt.findViewById(R.id.btn_confirm));

        View list = page(main, FragmentMainType.FRAGMENT_HRV).requireView();
        RecyclerView records = list.findViewById(R.id.recy_view);
        waitFor("the list", () -> records.getChildCount() == 1);
        // The row shows at without its year and with slashes, so "MM-dd HH:mm" becomes "MM/dd
        // HH:mm".
        assertEquals(at.substring(5).replace('-', '/'), text(records.getChildAt(0), R.id.tv_time));
        assertFalse(texts(records).toString(), texts(records).stream().anyMatch(t -> t.endsWith("种症状"))); // none tagged yet
        // Tapping the only row opens its details.
        tap(records.getChildAt(0));
        View details = page(main, FragmentMainType.FRAGMENT_HRV_DETAILS).requireView();
        waitFor("the details", () -> "71".equals(text(details, R.id.tv_bmp)));
        RecyclerView tagged = details.findViewById(R.id.recy_hrv_illness);
        // Before any tag, the symptom list shows the single entry 无.
        waitFor("no symptom yet", () -> texts(tagged).equals(List.of("无")));
        // iv_get_big opens the wide chart page, and the activity asks for landscape.
        tap(details.findViewById(R.id.iv_get_big));
        View wide = page(main, FragmentMainType.FRAGMENT_HRV_DETAILS_LANDSCAPE).requireView();
        waitFor("the wide chart", () -> "71".equals(text(wide, R.id.tv_bmp)));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        // Back from the landscape page returns to the details; the wait also checks that the
        // details view is shown again.
        main.onBackPressed();
        waitFor("the details again", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_HRV_DETAILS && details.isShown());

        tap(details.findViewById(R.id.ll_hrv_illness_show)); // edit the symptoms
        RecyclerView choices = details.findViewById(R.id.recy_hrv_illness_select);
        waitFor("the symptoms", () -> texts(choices).contains("胸闷"));
        // Ticks 胸闷 among the visible choices.
        tap(choices, "胸闷");
        tap(details.findViewById(R.id.iv_title_right_2)); // save
        // After saving, ll_detail is shown again and the tag list holds only 胸闷.
        waitFor("the tagged symptom", () -> details.findViewById(R.id.ll_detail).isShown() && texts(tagged).equals(List.of("胸闷")));

        // Three backs leave the details, then the list, then heart health.
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed(); // back on the tabs; the same record is not announced again
        waitFor("the tabs", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
        // The number of dialogs shown so far; reopening the page must not add one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        View again = open(main, FragmentMainType.FRAGMENT_HEART_HEALTH, null).requireView();
        waitFor("the record", () -> "50ms".equals(text(again, R.id.tv_value3)));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The list, opened directly this time, shows the saved tag as the row's symptom count.
        View list2 = open(main, FragmentMainType.FRAGMENT_HRV, null).requireView();
        RecyclerView records2 = list2.findViewById(R.id.recy_view);
        waitFor("the record's symptom", () -> records2.getChildCount() == 1 && texts(records2).contains("1种症状"));
    }

    /** Job 24: the heart rate and temperature switches show the band's setting and change it. */
    @Test
    public void autoMeasureSwitchesFollowAndSetTheBand() throws Exception {
        UkBand band = new UkBand(24);
        // Registered for the whole test, and removed in the finally block.
        VirtualBleHost.register(band);
        try {
            login();
            MainFragmentActivity main = main();
            View rate = open(main, FragmentMainType.FRAGMENT_HEART_RATE, null).requireView();
            menu(rate, "连续测量心率");
            View heart = page(main, FragmentMainType.FRAGMENT_SENSE_SWITCH).requireView();
            assertEquals("连续测量心率", text(heart, R.id.tv_title));
            // With no device connected, the tap is refused with a toast instead of switching.
            tap(heart.findViewById(R.id.include_switch).findViewById(R.id.iv_switch));
            assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
            // Two backs leave the switch page, then the heart-rate page.
            main.onBackPressed();
            main.onBackPressed();

            // connect returns only once the view model reports CONNECTED, so the switch page
            // opened next can read the band.
            JobsB1Support.connect(band.getAddress(), OemCode.HULIN.INSTANCE);
            rate = open(main, FragmentMainType.FRAGMENT_HEART_RATE, null).requireView();
            menu(rate, "连续测量心率");
            View heartOn = page(main, FragmentMainType.FRAGMENT_SENSE_SWITCH).requireView();
            // Waited for, because the shown state comes from the band after the page opens.
            waitFor("the band's heart rate setting (on)", () -> switchedOn(heartOn));
            tap(heartOn.findViewById(R.id.include_switch).findViewById(R.id.iv_switch));
            // Checked at once: the switch image flips on the tap itself, before the band answers.
            assertFalse(switchedOn(heartOn));
            // The band's continuous heart-rate setting is polled until its first byte reads 0.
            waitFor("the band switched off", () -> band.setting(TransportManager.HRP_CONTINUOUS)[0] == 0);
            main.onBackPressed();
            main.onBackPressed();

            // The same switch page, opened with the temperature message set first, so it shows and
            // changes the temperature setting.
            View temperature = open(main, FragmentMainType.FRAGMENT_SENSE_SWITCH,
                    new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_SENSE_SWITCH_TEMP)).requireView();
            assertEquals("连续测量体温", text(temperature, R.id.tv_title));
            waitFor("the band's temperature setting (on)", () -> switchedOn(temperature));
            tap(temperature.findViewById(R.id.include_switch).findViewById(R.id.iv_switch));
            // Turning it off is checked on the band's temperature setting.
            waitFor("the band's temperature off", () -> band.setting(TransportManager.TEMPERATURE_SETTING)[0] == 0);
        } finally {
            // Always unregistered, even after a failed assertion, so later tests do not find this
            // band.
            VirtualBleHost.unregister(band);
        }
    }
}
