/*
 * Drives the screens' view models through Robolectric against a shared backend server. Each test
 * gets a new SMS-logged-in account, so no test sees another test's records. A test fires a request
 * through a view model, then either polls, reissuing a load until its LiveData holds the expected
 * data, or waits, which only drains the main looper where the answers land. Login goes over plain
 * HttpURLConnection, outside the app's request stack, and hands the token to the app through
 * shared preferences.
 */
package com.renrilin.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.CreateAliOrderRequestBody;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.request.InsertUserDietBatchRequest;
import com.renrilin.health.network.request.UpdateUserDietRequest;
import com.renrilin.health.network.result.CreateAliOrderResult;
import com.renrilin.health.network.result.GetBpDataListResult;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;
import com.renrilin.health.ui.bp.BpManualInputViewModel;
import com.renrilin.health.ui.bp.BpViewModel;
import com.renrilin.health.ui.pay.OrderBean;
import com.renrilin.health.ui.pay.OrderViewModel;
import com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel;
import com.renrilin.health.ui.weight.view_model.DietManagementViewModel;
import com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** The screens' view models against the backend stand-in, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UiJobsTest {
    /**
     * One server for the whole class, obtained once in startBackend; every request here, direct or
     * through the app, reaches it.
     */
    private static BackendServer backend;
    /**
     * Static, so it keeps counting across the per-test instances JUnit creates, and its low digits
     * keep phone numbers apart within a run.
     */
    private static int phones;
    /**
     * Formatted when each test instance is built, in the same form the inserted records and the
     * day queries use, so a reading timed today + " 08:30:00" is found by a query for today.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }

    /** A fresh account logged in by SMS, its token where the app's requests read it. */
    @Before
    public void login() throws Exception {
        // Eight digits after the prefix: the counter plus the clock's last three nanosecond digits
        // times 1000. For the first test, with a clock ending in 427, this gives 427001 and so
        // "13700427001". The counter fills the low three digits, so numbers differ within a run,
        // while the clock part changes them between runs.
        String phone = String.format("137%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
        // The code has to exist before login; the backend then reports it through authCode(phone).
        http("GET", "userInfo/sendAuthCode?phone=" + phone, null);
        JsonObject user = http("POST", "userInfo/userLogin",
                "{\"phone\":\"" + phone + "\",\"authCode\":\"" + backend.authCode(phone) + "\",\"deviceId\":\"t\"}").getAsJsonObject("data");
        // Stored before any test body runs, so every later view-model request carries this
        // account's token.
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "token", user.get("token").getAsString());
    }

    @Test
    public void manualBloodPressureShowsInTheDayHistory() {
        BpManualInputViewModel input = new BpManualInputViewModel();
        // The upload is not awaited; the poll below absorbs the time it may still need.
        input.insertBpDataBatch(bp(today + " 08:30:00", 128, 84));
        BpViewModel history = new BpViewModel();
        // Reissues the day query, since a query answered before the upload lands returns an empty
        // day.
        poll(() -> history.getBpDataList(today, 1), () -> {
            GetBpDataListResult.DataDTO day = history.getGetBpDataListResultData().getValue();
            return day != null && !day.getBpDataList().isEmpty();
        });
        GetBpDataListResult.DataDTO day = history.getGetBpDataListResultData().getValue();
        // With one reading, both averages equal it: 128 over 84.
        assertEquals(128, (int) day.getBpAvgHighValue());
        assertEquals(84, (int) day.getBpAvgLowValue());
    }

    @Test
    public void deletingARecordedDayRemovesIt() {
        new BpManualInputViewModel().insertBpDataBatch(bp(today + " 07:00:00", 120, 80));
        RecordedDataViewModel recorded = new RecordedDataViewModel();
        // The records list is read for model id 4; the assertions expect the day just inserted to
        // appear under it.
        recorded.setModelId(4);
        poll(() -> recorded.loadData(false), () -> !recorded.commonList.getValue().isEmpty());
        // The first entry is a month whose first recorded day must be today.
        GetUserHealthModelRecordListResult.DataDTO month = (GetUserHealthModelRecordListResult.DataDTO) recorded.commonList.getValue().get(0);
        assertEquals(today, month.getValueRecordDayList().get(0).getSurveyDate());

        DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest day = new DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest();
        // A day is named for deletion by its date string alone.
        day.setSurveyDateTime(today);
        recorded.deleteUserHealthModelRecordBatch(Collections.singletonList(day));
        // The delete flag turns true only after the server answers; reloading earlier could still
        // show the day.
        waitFor(() -> Boolean.TRUE.equals(recorded.delete.getValue()));
        // Reloads until no month is left, so the day is gone on the server and not just locally.
        poll(() -> recorded.loadData(false), () -> recorded.commonList.getValue().isEmpty());
    }

    @Test
    public void recordedMealCountsOnTheDietPage() {
        TrackCaloriesViewModel track = new TrackCaloriesViewModel();
        // One meal of 260 kcal; the assertions below expect it among breakfast entries and none at
        // lunch.
        track.insertUserDietBatch(new InsertUserDietBatchRequest(Collections.singletonList(
                new UpdateUserDietRequest(today, 1, 0, "", 260, "燕麦粥"))));
        waitFor(() -> Boolean.TRUE.equals(track.addSuccess.getValue()));

        DietManagementViewModel diet = new DietManagementViewModel();
        // Both loads go out together; the wait holds until both LiveData values have arrived.
        diet.getUserDietList(today);
        diet.getUserEatenKcal(today);
        waitFor(() -> diet.breakfastUserDiets.getValue() != null && diet.userEatenKcal.getValue() != null);
        assertEquals("燕麦粥", diet.breakfastUserDiets.getValue().get(0).getFoodName());
        assertTrue(diet.lunchUserDiets.getValue().isEmpty());
        // With one meal, the day's eaten total and the breakfast progress both equal its 260 kcal.
        assertEquals("260", diet.eatKcal.get());
        assertEquals(260, (int) diet.breakfastProgress.get());
    }

    @Test
    public void anUnpaidOrderIsListed() {
        // One-slot array so the anonymous handler can hand out its result; it stays null until
        // onResult runs.
        CreateAliOrderResult[] created = new CreateAliOrderResult[1];
        RetrofitRequest.createAlipayOrder(new CreateAliOrderRequestBody(1), CreateAliOrderResult.class,
                new RetrofitRequest.ResultHandler<CreateAliOrderResult>() {
                    @Override
                    public void onResult(CreateAliOrderResult result) {
                        created[0] = result;
                    }

                    // Failures are ignored, so a failed creation only shows as the wait below
                    // timing out.
                    @Override
                    public void onAfterFailure() {
                    }

                    @Override
                    public void onBeforeResult() {
                    }
                });
        waitFor(() -> created[0] != null);
        OrderViewModel orders = new OrderViewModel();
        poll(() -> orders.loadData(false), () -> !orders.commonList.getValue().isEmpty());
        List<?> list = orders.commonList.getValue();
        OrderBean order = (OrderBean) list.get(0);
        // The listed order is the one just created, with status 0 since nothing was paid.
        assertEquals(created[0].getData().getOrderId(), order.getOrderId());
        assertEquals("月度会员", order.getProductName());
        assertEquals(0, order.getStatus());
    }

    /**
     * BpDataListDTO takes low before high, so bp(time, 128, 84) passes 84 and then 128.
     */
    private static InsertBpDataBatchRequest bp(String time, int high, int low) {
        return new InsertBpDataBatchRequest(Collections.singletonList(new InsertBpDataBatchRequest.BpDataListDTO(time, 0, low, high)));
    }

    /** Asks again every 1.5 s (an upload may still be on its way) until the condition holds. */
    private static void poll(Runnable request, BooleanSupplier condition) {
        // Each round reissues the request, then spends 1.5 s draining the main looper and checking
        // every 50 ms. The deadline is checked only when a round ends, so a failing poll can run
        // up to one round past 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            request.run();
            long next = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < next) {
                // Main-looper tasks don't run by themselves here; idling delivers the posted
                // answers before the condition is read.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.getAsBoolean()) return;
                sleep();
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /**
     * An interrupt fails the test instead of being swallowed.
     */
    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (answers arrive there) until the condition holds, at most 15 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Unlike poll, nothing is reissued; this suits a request whose answer arrives once as a
        // value.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition gets a last look after the final idle before the deadline fails the
            // test.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            sleep();
        }
    }

    /**
     * Plain HTTP to the backend's /service/ paths for the login handshake. The reply must be a
     * JSON object. An error status makes getInputStream throw, which fails the test.
     */
    private static JsonObject http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/service/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            // Output has to be enabled before getOutputStream; only calls with a body send one, as
            // JSON.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        }
    }
}
