/*
 * Robolectric tests that drive the period, recorded-data, assistant, alert, pulse and info screens
 * against one backend started for the class, with a login before every test. Each test taps
 * through a flow with the statically imported JobsB2Support helpers and then checks both what the
 * screen shows and what the server stored, read back over HTTP with get(). Tests that open the
 * chat pause the choreographer, so frames run only as looper time advances and send() has to
 * advance it. The pulse tests register a virtual band with VirtualBleHost and must unregister it
 * and idle the main looper in finally, so the next test starts with no link.
 */
package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsB2Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.ui.ai_health.AIHealthChatActivity;
import com.renrilin.health.ui.ai_health.AiHealthChatVM;
import com.renrilin.health.ui.ai_health.ChatEntity;
import com.renrilin.health.ui.ai_health.HealthChatAdapter;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.me.MeViewModel;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.ui.period.FragmentPeridHome;
import com.renrilin.health.ui.period.FragmentSetPeridOne;
import com.renrilin.health.ui.period.FragmentSetPeridThree;
import com.renrilin.health.ui.period.FragmentSetPeridTwo;
import com.renrilin.health.ui.plan.ActivityPurchaseBodyFatScale;
import com.renrilin.health.ui.recorded_data.RecordedDataActivity;
import com.renrilin.health.ui.recorded_data.RecordedDataDetailActivity;
import com.renrilin.health.ui.weight.DietRecordDescriptionActivity;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.widget.EasyPickerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ble.VirtualBleHost;
import standin.band.UkBand;

/** Jobs 31-36: period tracking, recorded data, the AI assistant, health alerts, pulse therapy, info pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CareJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class; loggedIn() then runs before each test
        // against that shared backend.
        backend();
    }

    @Before
    public void loggedIn() throws Exception {
        login();
    }

    /** The page the period screen's navigation shows now, once it is of the given type. */
    private static <T extends Fragment> T step(NavHostFragment host, Class<T> type) {
        // Navigation commits land after the tap, so a check made right after it could still see
        // the previous page. requireView() on the returned page would throw if its view were not
        // made yet, which is why the wait needs both the type and a non-null view.
        waitFor(type.getSimpleName(), () -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Taps send in the chat; with frames paused, posted work waits for the next frame. */
    private static void send(AIHealthChatActivity chat) {
        tap(chat.findViewById(R.id.iv_send));
        // With frames paused, idle() alone leaves frame-bound work waiting; advancing the looper
        // clock by 100 ms lets the posted frame and the delayed posts up to then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a day of the shown month on the calendar. */
    private static void tapDay(CalendarView calendar, LocalDate day) {
        View month = calendar.getMonthViewPager();
        // The grid starts on Sunday: DayOfWeek runs from 1 for Monday to 7 for Sunday, and % 7
        // turns Sunday into column 0. For a month whose first day is a Wednesday (3), day 10 gives
        // cell 3 + 10 - 1 = 12, which is column 5 and row 1.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The tap goes to the centre of the cell, assuming 7 columns and 6 rows across the month
        // view. For cell 12, x is 5.5 sevenths of the width and y is 1.5 sixths of the height.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f, y = (cell / 7 + 0.5f) * month.getHeight() / 6f;
        // Down and up carry the same time, so the calendar sees a tap and not a long press.
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the calendar's selection handling before the caller taps next.
        idle();
    }

    /** Job 31: setting the period from today (length 7, cycle 30) saves it; the calendar and AI card show day 1;
     *  changed from the home's period card when the app is opened again (a watch that has the card connected), that record is updated. */
    @Test
    public void periodSetUpSavesAndMarksToday() throws Exception {
        // For this type, open() returns the page as a NavHostFragment, whose child manager step()
        // watches through the set-up steps.
        NavHostFragment host = (NavHostFragment) open(main(), FragmentMainType.FRAGMENT_PERIOD);
        tap(step(host, FragmentPeridHome.class).requireView(), R.id.tv_re_confirm);
        View one = step(host, FragmentSetPeridOne.class).requireView();
        tapDay(one.findViewById(R.id.calendarView), LocalDate.now());
        tap(one, "下一步");
        tap(step(host, FragmentSetPeridTwo.class).requireView(), "下一步");
        // Steps two and three are accepted as they stand, so their starting values are the 7-day
        // length and 30-day cycle asserted below.
        tap(step(host, FragmentSetPeridThree.class).requireView(), "完成");

        View home = step(host, FragmentPeridHome.class).requireView();
        shows(home, R.id.tv_state, "月经期");
        // Today was picked as the first day, so the count shows day 1.
        assertEquals("1", text(home, R.id.tv_days));
        shows(home.findViewById(R.id.card), R.id.txt_2, "月经期");
        // The month view of the current year and month; its recordId is kept for the update check
        // at the end.
        JsonObject month = get("v1/menstruation/month-view?year=" + LocalDate.now().getYear() + "&month=" + LocalDate.now().getMonthValue())
                .getAsJsonObject("data");
        assertEquals(30, month.get("cycleDays").getAsInt());
        assertEquals(7, month.get("mds").getAsInt());

        post("userHealthModel/updateUserHealthModelSort", "{\"userHealthModelList\":[{\"modelId\":13,\"sort\":0,\"state\":0}]}"); // 经期 put on the home (job 14's editor)
        withSyncedWatch("D2:00:00:00:00:31", 31, (again, watch) -> {
            tap(again.findViewById(R.id.recy_health), "经期");
            waitFor("the period page", () -> again.getCurrentFragment() == FragmentMainType.FRAGMENT_PERIOD);
            List<Fragment> pages = again.getSupportFragmentManager().getFragments();
            // The newest fragment in the activity's manager is the period page that the card tap
            // just opened.
            NavHostFragment period = (NavHostFragment) pages.get(pages.size() - 1);
            View shown = step(period, FragmentPeridHome.class).requireView();
            shows(shown, R.id.tv_state, "月经期"); // the record's month has come (its id decides update over a new save)
            tap(shown, R.id.tv_re_confirm);
            View first = step(period, FragmentSetPeridOne.class).requireView();
            tapDay(first.findViewById(R.id.calendarView), LocalDate.now());
            tap(first, "下一步");
            View two = step(period, FragmentSetPeridTwo.class).requireView();
            EasyPickerView length = two.findViewById(R.id.pickerView1);
            // The wheel must settle on the saved length first. Index 5 shows 07, so the index is
            // the value minus 2, and moveTo(3, 0) picks 05.
            waitFor("the wheel at 07", () -> length.getCurIndex() == 5);
            length.moveTo(3, 0); // 05
            // Half a second of looper time lets the wheel finish its move and report the new index
            // before the next tap reads it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            tap(two, "下一步");
            tap(step(period, FragmentSetPeridThree.class).requireView(), "完成");
            step(period, FragmentPeridHome.class);
            JsonObject changed = get("v1/menstruation/month-view").getAsJsonObject("data");
            // The recordId must match the first save while mds becomes 5. A record saved fresh
            // instead of updated would carry another id, and the lists would differ.
            assertEquals(Arrays.asList(month.get("recordId").getAsLong(), 5L), Arrays.asList(changed.get("recordId").getAsLong(), changed.get("mds").getAsLong()));
        });
    }

    /** Job 32: a day's temperature readings are listed; the delete options show in edit mode only, and stay on screen
     *  when the lists are longer than it (days of readings, a day of hourly readings); deleting one reading updates the day's range. */
    @Test
    public void recordedReadingIsDeletedFromItsDay() throws Exception {
        List<InsertTemperatureDataBatchRequest.TemperatureDataListDTO> temperatures = new ArrayList<>();
        // Each of the 20 days before today gets one noon reading of 36.8.
        for (int day = 20; day > 0; day--)
            temperatures.add(new InsertTemperatureDataBatchRequest.TemperatureDataListDTO(LocalDate.now().minusDays(day) + " 12:00:00", 36.8));
        // Today gets 24 hourly readings: 36.5 at hour 0, 37.2 at hour 20 and 36.8 for the rest.
        // That gives today's range 36.5-37.2, which becomes 36.8-37.2 once the midnight reading
        // goes.
        for (int hour = 0; hour < 24; hour++)
            temperatures.add(new InsertTemperatureDataBatchRequest.TemperatureDataListDTO(String.format("%s %02d:00:00", TODAY, hour),
                    hour == 0 ? 36.5 : hour == 20 ? 37.2 : 36.8));
        // The readings are sent straight to the server, so the screens only read and delete.
        upload("temperatureData/insertTemperatureDataBatch", new InsertTemperatureDataBatchRequest(temperatures));
        tap(open(main(), FragmentMainType.FRAGMENT_TEMPERA_TURE).requireView(), R.id.iv_title_right_2);
        tap(popup(), "全部数据");
        View days = started(RecordedDataActivity.class).getWindow().getDecorView();
        waitFor("the day", () -> texts(days).contains("体温范围：36.5-37.2 ℃"));
        assertFalse(days.findViewById(R.id.txt_delete).isShown());
        tap(days, R.id.txt_edit);
        tap(days, R.id.txt_select_all);
        // Select all marks the check box in the row that holds today's range text.
        assertTrue(((View) withText(days, "体温范围：36.5-37.2 ℃").getParent()).findViewById(R.id.iv_check).isSelected());
        // Tapping edit again before the row tap; the row tap then opens the day's readings, as
        // started() below expects.
        tap(days, R.id.txt_edit);
        tap(days, "体温范围：36.5-37.2 ℃");
        View readings = started(RecordedDataDetailActivity.class).getWindow().getDecorView();
        RecyclerView list = find(readings, RecyclerView.class);
        // 24 is today's hourly readings only; the earlier days belong to other rows of the first
        // list.
        waitFor("the readings", () -> list.getAdapter().getItemCount() == 24 && texts(readings).contains("体温：36.5 ℃"));
        assertFalse(readings.findViewById(R.id.txt_delete).isShown());
        tap(readings, R.id.txt_edit);
        tap(readings, R.id.txt_delete);
        // Delete with nothing checked only toasts and removes nothing.
        assertEquals("请选择需要删除的记录", lastToast());
        View midnight = withText(readings, TODAY + " 00:00:00");
        // Each reading's check box sits in the same row as its time text.
        tap((View) midnight.getParent(), R.id.iv_check);
        tap(readings, R.id.txt_delete);
        // The count goes from 24 to 23, and 36.5 appeared only at midnight, so its text must
        // vanish too.
        waitFor("one reading less", () -> list.getAdapter().getItemCount() == 23 && !texts(readings).contains("体温：36.5 ℃"));
        // The first list's view is still held and must refresh by itself: with 36.5 gone, the
        // lowest of today's readings is 36.8.
        waitFor("the day's new range", () -> texts(days).contains("体温范围：36.8-37.2 ℃"));
    }

    /** Job 33: a VIP user opens the assistant from the blood-pressure card, asks, and gets the streamed answer, which is kept. */
    @Test
    public void vipAsksTheAssistantAndTheAnswerIsKept() throws Exception {
        // One reading today gives the blood-pressure card data for the assistant to be asked
        // about.
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 08:30:00", 0, 84, 128))));
        becomeVip();
        View card = open(main(), FragmentMainType.FRAGMENT_BP).requireView().findViewById(R.id.include_card);
        shows(card, R.id.tv_start, "立即咨询");
        ShadowChoreographer.setPaused(true); // the chat's keyboard fit lays its input out again on each layout: frames only as time passes
        tap(card, R.id.btn_go);
        AIHealthChatActivity chat = started(AIHealthChatActivity.class);
        // Reads the AiHealthChatVM scoped to the chat activity, so the waits below can watch its
        // live values.
        AiHealthChatVM vm = new ViewModelProvider(chat).get(AiHealthChatVM.class);
        HealthChatAdapter adapter = (HealthChatAdapter) find(chat.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        // the page's history and the day's brief reset the question being sent: asked once they are in, as a user would
        waitFor("the assistant's role and the day's brief", () -> vm.presetQustionStr.getValue() != null
                && adapter.getData().stream().anyMatch(e -> e.getRevContent() != null && e.getRevContent().startsWith("AI简报")));
        ((EditText) chat.findViewById(R.id.et_send_message)).setText("我的血压正常吗？");
        // Send goes through send(), which advances looper time; with frames paused, the question's
        // posted work would otherwise never run.
        send(chat);
        // The answer is streamed, so a non-null reply is not enough; isDone marks the end of the
        // stream.
        waitFor("the answer", () -> adapter.getData().stream().anyMatch(e -> "我的血压正常吗？".equals(e.getSendContent()) && e.getRevContent() != null && e.isDone()));
        ChatEntity answer = adapter.getData().stream().filter(e -> "我的血压正常吗？".equals(e.getSendContent())).findFirst().get();
        // The reply is the failure message, so a wrong answer shows its text.
        assertTrue(answer.getRevContent(), answer.getRevContent().startsWith("关于您的问题“我的血压正常吗？”"));
        // Saving the record comes after the stream ends, so it is polled. string() returns null
        // for a missing or null field, and the literal-first equals then simply fails instead of
        // throwing.
        waitFor("the kept record", () -> get("ai-aid/record?healthModeCode=bp&pageNo=1&pageSize=10").getAsJsonObject("data").getAsJsonArray("rows")
                .asList().stream().anyMatch(r -> "我的血压正常吗？".equals(string(r, "request")) && answer.getRevContent().equals(string(r, "answer"))));
    }

    /** Job 34: a VIP user turns the heart-rate alert on from the menu; the switch is stored and the settings page shows it on. */
    @Test
    public void vipTurnsTheHeartRateAlertOn() throws Exception {
        becomeVip();
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_HEALTH_WANING_SERVICE).requireView();
        // The VIP mark on the heart-rate item is hidden for a VIP user.
        assertEquals(View.GONE, page.findViewById(R.id.iv_heart_vip).getVisibility());
        tap(page, R.id.iv_title_right_2);
        tap(popup(), "开启该服务");
        // Switching goes through the server, so the test waits for the toast before it reads the
        // stored switch.
        waitFor("switched on", () -> "开启成功".equals(lastToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_set).getVisibility());
        // Page 1 with size 1, filtered to item hrp_fast, returns the user's one row; itemSwitch is
        // 1 once the switch is on.
        assertEquals(1, get("alarm-switch-to-user/page/1/1?item=hrp_fast").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("itemSwitch").getAsInt());
        tap(page, R.id.tv_set);
        // The settings page is found by the tag it is added under.
        View warning = main.getSupportFragmentManager().findFragmentByTag("fragmentHeartWarning").requireView();
        assertTrue(warning.findViewById(R.id.iv_switch).isSelected());
        View again = open(main, FragmentMainType.FRAGMENT_HEALTH_WANING_SERVICE).requireView(); // days of use counted from today
        shows(again, R.id.tv_4, "1");

        tap(again, R.id.iv_title_right_2); // turning it off asks first
        tap(popup(), "关闭该服务");
        // Turning off opens a confirmation dialog, the latest one shown, and only its confirm
        // sends the change.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("switched off", () -> "关闭成功".equals(lastToast()));
        assertEquals(0, get("alarm-switch-to-user/page/1/1?item=hrp_fast").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("itemSwitch").getAsInt());
        // The settings link hides again once the service is off.
        assertEquals(View.GONE, again.findViewById(R.id.tv_set).getVisibility());
    }

    /** Job 35: pulse therapy started from its Home card on the band runs until stopped; the band reports how long it ran. */
    @Test
    public void pulseTherapyRunsOnTheBandUntilStopped() throws Exception {
        post("userHealthModel/updateUserHealthModelSort", "{\"userHealthModelList\":[{\"modelId\":11,\"sort\":0,\"state\":0}]}"); // the card on Home
        UkBand band = new UkBand(5);
        VirtualBleHost.register(band);
        try {
            MainFragmentActivity main = main();
            // The band is registered before connect(), so the connection can find it at
            // UkBand.ADDRESS; device is the view model the waits read.
            DeviceViewModel device = connect(UkBand.ADDRESS);
            RecyclerView cards = main.findViewById(R.id.recy_health);
            waitFor("the card", () -> withText(cards, "脉冲理疗") != null);
            tap(cards, "脉冲理疗");
            waitFor("the page", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_EMP);
            List<Fragment> pages = main.getSupportFragmentManager().getFragments();
            View page = pages.get(pages.size() - 1).requireView();
            // Both pulse support and a battery value equal to the band's must arrive from the sync
            // before play is tapped.
            waitFor("pulse support and the battery read after the sync", () -> Boolean.TRUE.equals(device.isSupportPulse().getValue())
                    && device.getBatteryValueDate().getValue() == band.getBattery());
            tap(page, R.id.iv_play);
            // The countdown leaving 01:00 shows the app started; isPulsing shows the band received
            // it.
            waitFor("the countdown and the band pulsing", () -> !text(page, R.id.tv_time).equals("01:00") && band.isPulsing());
            Thread.sleep(3100); // the app lets a pulse be switched again after 3 s
            // Thread.sleep moves real time and idleFor moves the looper's clock, so the 3 s gap
            // has passed on both clocks before the second tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            tap(page, R.id.iv_play);
            // The band ran for more than 3 s between the two taps, so its reported duration is at
            // least 3.
            waitFor("the band's report", () -> device.getOnPulseFinishedWithDuration().getValue() >= 3);
            // Stopping puts the countdown back to its full minute.
            assertEquals("01:00", text(page, R.id.tv_time));
        } finally {
            VirtualBleHost.unregister(band);
            shadowOf(Looper.getMainLooper()).idle(); // the app hears the link drop before the next test
        }
    }

    /** Job 36: the info-only pages open with their fixed content. */
    @Test
    public void infoPagesShowTheirFixedContent() throws Exception {
        MainFragmentActivity main = main();
        View uv = open(main, FragmentMainType.FRAGMENT_ULTRAVIOLET).requireView();
        assertTrue(texts(uv).containsAll(Arrays.asList("紫外线", "今天", "今晚", "明天")));
        View report = open(main, FragmentMainType.FRAGMENT_HEALTH_REPORT).requireView();
        // The report page lists exactly two fixed entries.
        assertEquals(2, find(report, RecyclerView.class).getAdapter().getItemCount());
        DietRecordDescriptionActivity diet = Robolectric.buildActivity(DietRecordDescriptionActivity.class).setup().get();
        // The container height is screen width times 7596 / 750 in integer arithmetic. A 320-pixel
        // width gives 2430720 / 750 = 3240, with the remainder dropped.
        assertEquals(AppUtil.getScreenWidth(diet) * 7596 / 750, diet.findViewById(R.id.fl_container).getLayoutParams().height);
        assertTrue(Robolectric.buildActivity(ActivityPurchaseBodyFatScale.class).setup().get().getWindow().getDecorView().isShown());
    }

    /** Jobs 33 and 34: an unpaid user (an order created but not paid) gets the membership page from the AI card and the alert service. */
    @Test
    public void unpaidUserIsSentToMembership() throws Exception {
        // An order is created but never paid, so the account stays non-VIP, as the next lines
        // check.
        post("pay/createAlipayOrder", "{\"productId\":1}");
        MeViewModel me = new MeViewModel();
        me.getUserInfo();
        waitFor("the user", () -> me.getUserInfoResultDate().getValue() != null);
        assertEquals(0, me.getUserInfoResultDate().getValue().getIsVip());
        MainFragmentActivity main = main();
        View card = open(main, FragmentMainType.FRAGMENT_BP).requireView().findViewById(R.id.include_card);
        assertEquals("解锁咨询", text(card, R.id.tv_start)); // no free trial left either
        tap(card, R.id.btn_go);
        // The membership page receives type 2 from the AI card; the alert service below sends type
        // 3.
        assertEquals(2, startOf(VipActivity.class).getIntExtra("type", 0));

        View alerts = open(main, FragmentMainType.FRAGMENT_HEALTH_WANING_SERVICE).requireView();
        // For a non-VIP user the VIP mark shows and the settings link stays hidden.
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.iv_heart_vip).getVisibility());
        assertEquals(View.GONE, alerts.findViewById(R.id.tv_set).getVisibility());
        tap(alerts, R.id.iv_title_right_2);
        assertEquals(3, startOf(VipActivity.class).getIntExtra("type", 0));
    }

    /** Job 31: confirming the set-up without picking the first day saves nothing. */
    @Test
    public void periodWithoutAFirstDayIsNotSaved() throws Exception {
        NavHostFragment host = (NavHostFragment) open(main(), FragmentMainType.FRAGMENT_PERIOD);
        tap(step(host, FragmentPeridHome.class).requireView(), R.id.tv_re_confirm);
        // Each step is confirmed without a day ever being tapped on the calendar.
        tap(step(host, FragmentSetPeridOne.class).requireView(), R.id.tv_confirm);
        tap(step(host, FragmentSetPeridTwo.class).requireView(), R.id.tv_confirm);
        tap(step(host, FragmentSetPeridThree.class).requireView(), R.id.tv_confirm);
        assertEquals("选中日期为空", lastToast());
        // The refusal keeps the user on step three.
        step(host, FragmentSetPeridThree.class);
        // A cycle of 0 in the month view means no period was stored.
        assertEquals(0, get("v1/menstruation/month-view").getAsJsonObject("data").get("cycleDays").getAsInt());
    }

    /** Job 33: the assistant refuses an empty question, and a second one while an answer is still coming. */
    @Test
    public void assistantRefusesEmptyAndOverlappingQuestions() throws Exception {
        becomeVip();
        View card = open(main(), FragmentMainType.FRAGMENT_OXYGEN).requireView().findViewById(R.id.include_card);
        ShadowChoreographer.setPaused(true); // see vipAsksTheAssistantAndTheAnswerIsKept
        tap(card, R.id.btn_go);
        AIHealthChatActivity chat = started(AIHealthChatActivity.class);
        AiHealthChatVM vm = new ViewModelProvider(chat).get(AiHealthChatVM.class);
        waitFor("the assistant's role", () -> vm.presetQustionStr.getValue() != null);
        send(chat);
        // An empty question is refused with the hint text, and nothing is sent.
        assertEquals(chat.getString(R.string.ai_chat_gpt_hint), lastToast());
        EditText input = chat.findViewById(R.id.et_send_message);
        input.setText("血氧偏低怎么办？");
        // press() is used instead of send(), so no looper time passes and the first answer is
        // still loading at the second send.
        press(chat.findViewById(R.id.iv_send));
        input.setText("还有别的建议吗？");
        send(chat); // no looper turn since the first: its answer cannot have come yet
        assertEquals(chat.getString(R.string.ai_chat_answer_loading), lastToast());
        // The loading flag turning false marks the end of the first answer.
        waitFor("the first answer", () -> Boolean.FALSE.equals(vm.isShowLoading.get()));
        HealthChatAdapter adapter = (HealthChatAdapter) find(chat.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        // The refused second question never entered the chat list.
        assertEquals(0, adapter.getData().stream().filter(e -> "还有别的建议吗？".equals(e.getSendContent())).count());
    }

    /** Job 35: no pulse without a link or while the phone saves power; the level stays within 1-7. */
    @Test
    public void pulseIsRefusedWithoutLinkOrWhileSavingPower() throws Exception {
        MainFragmentActivity main = main();
        View page = open(main, FragmentMainType.FRAGMENT_EMP).requireView();
        tap(page, R.id.iv_play);
        // With no band linked, play only toasts.
        assertEquals("设备未连接", lastToast());
        // The page is closed here so that it is opened afresh once the band is linked.
        main.onBackPressed();

        UkBand band = new UkBand(6);
        VirtualBleHost.register(band);
        try {
            DeviceViewModel device = connect(UkBand.ADDRESS);
            waitFor("the battery read after the sync", () -> device.getBatteryValueDate().getValue() == band.getBattery());
            page = open(main, FragmentMainType.FRAGMENT_EMP).requireView();
            // Five taps go past the top level, so the level stops at 7 and the extra tap toasts
            // instead.
            for (int i = 0; i < 5; i++) tap(page, R.id.iv_add);
            assertEquals("7", text(page, R.id.tv_level));
            assertEquals("已经是最大值", lastToast());
            waitFor("pulse support", () -> Boolean.TRUE.equals(device.isSupportPulse().getValue()));
            // Power-save mode is set on the shadow PowerManager, which the play check reads.
            shadowOf((PowerManager) main.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
            tap(page, R.id.iv_play);
            waitFor("the refusal", () -> "设备端电量已开启省电模式，请在设备端关闭省电模式再进行测试".equals(lastToast()));
            // The refusal leaves the countdown unstarted at 01:00.
            assertEquals("01:00", text(page, R.id.tv_time));
        } finally {
            VirtualBleHost.unregister(band);
            shadowOf(Looper.getMainLooper()).idle(); // the app hears the link drop before the next test
        }
    }

    /**
     * Reads a field as a string, or null when the key is missing or holds JSON null, so the
     * callers can compare it without throwing.
     */
    private static String string(com.google.gson.JsonElement row, String key) {
        com.google.gson.JsonElement v = row.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}

