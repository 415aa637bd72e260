package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsCDSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetRecipeContentList;
import com.renrilin.health.ui.device.JobsFHSupport;
import com.renrilin.health.ui.losefat.ActivityLoseFatChat;
import com.renrilin.health.ui.losefat.ActivityLoseFatDataDetails;
import com.renrilin.health.ui.losefat.ActivityLoseFatGsyPlayerVideo;
import com.renrilin.health.ui.losefat.ActivityLoseFatPlan;
import com.renrilin.health.ui.losefat.ActivityMagneticMoxibustion;
import com.renrilin.health.ui.losefat.ActivityPlanDetails;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel;
import com.renrilin.health.ui.plan.ActivityCiJiuList;
import com.renrilin.health.ui.plan.ActivityHabitPlan;
import com.renrilin.health.ui.plan.ActivityPlan;
import com.renrilin.health.ui.plan.ActivityRecipeDetail;
import com.renrilin.health.ui.plan.ActivityRecipeList;
import com.renrilin.health.ui.plan.ActivityRunDetail;
import com.renrilin.health.ui.plan.ActivityRunList;
import com.renrilin.health.ui.plan.FragmentRecipeContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Jobs 44-51: recipes, the plan hub, habits, magnetic plans, run courses, the lose-fat plan and the dietitian chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class PlansJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @After
    public void close() {
        closeAll();
    }

    private static MainFragmentActivity weightTab(int height, float weight, float target, boolean vip) throws Exception {
        String phone = weightPlanUser(height, weight, target);
        if (vip) vip(phone);
        MainFragmentActivity main = main();
        tap(R.id.navigation_weight);
        waitFor("the latest weight", () -> String.valueOf(weight).equals(text(R.id.txt_weight)));
        return main;
    }

    /** Jobs 46, 45, 44: a VIP picks a recipe package; the plan hub shows its meals of the day, records chosen foods in the diet log, and the diet page counts them with two meals logged there. */
    @Test
    public void recipeBecomesTheDayPlanAndSyncsToTheDietLog() throws Exception {
        MainFragmentActivity main = weightTab(175, 90f, 75f, true);
        tap(R.id.txt_change_plan);
        next(ActivityRecipeList.class);
        waitFor("the recipes", () -> shownCount(R.id.txt_use_status) == 2);
        assertFalse(texts().contains("使用中"));
        tapRow(0);
        ActivityRecipeDetail detail = next(ActivityRecipeDetail.class);
        waitFor("the recipe days", () -> texts().contains("第7天"));
        tap(R.id.btn_use);
        waitFor("the recipe in use", () -> toasted("已更换成功") && detail.isFinishing());
        waitFor("the mark on the list", () -> texts().contains("使用中"));

        tap(R.id.constraint_diet);
        next(ActivityPlan.class);
        waitFor("today's meals", () -> texts().contains("燕麦粥") && "同步饮食打卡".equals(text(R.id.btn_sync)));
        tap(R.id.btn_sync);
        waitFor("the foods to record", () -> topTexts().contains("燕麦粥"));
        tap(R.id.btn_ensure);
        assertTrue(toasted("请选择要记录的食物"));
        tap("燕麦粥");
        tap("鸡蛋");
        tap(R.id.btn_ensure);
        waitFor("the record", () -> toasted("记录成功"));

        closeAll();
        MainFragmentActivity again = main();
        open(again, FragmentMainType.FRAGMENT_DIET_MANAGEMENT);
        waitFor("the breakfast on the diet page", () -> texts().contains("1份/150-200克") // a staple food serving
                && texts().contains("1份/120-150克") // an egg, of fish, meat and eggs
                && texts().stream().anyMatch(t -> t.startsWith("222/") && t.endsWith("千卡"))); // breakfast's eaten of planned kcal

        tap(R.id.txt_recommend_lunch); // two meals logged in this visit, each food counted in its class
        waitFor("the foods for lunch", () -> topTexts().contains("米饭"));
        tap("米饭");
        tap("添加");
        waitFor("lunch counted", () -> texts().contains("2份/150-200克"));
        tap(R.id.txt_recommend_dinner);
        waitFor("the foods for dinner", () -> topTexts().contains("全麦面包"));
        tap("全麦面包");
        tap("添加");
        waitFor("dinner counted", () -> texts().contains("3份/150-200克"));
    }

    /** Job 46: without VIP a recipe shows its first day only and cannot be chosen. */
    @Test
    public void recipeNeedsVip() throws Exception {
        weightTab(170, 80f, 70f, false);
        tap(R.id.txt_change_plan);
        next(ActivityRecipeList.class);
        waitFor("the recipes", () -> shownCount(R.id.txt_use_status) == 2);
        tapRow(0);
        next(ActivityRecipeDetail.class);
        waitFor("the recipe days", () -> texts().contains("第2天"));
        assertNull(shown(R.id.btn_use));
        assertTrue(shown(R.id.ll_start_vip) != null);
        tap("第2天");
        assertTrue(toasted("解锁VIP查看全部计划"));
    }

    /** Job 46: a recipe day without breakfast shows its lunch and dinner under their own names and times. */
    @Test
    public void recipeDayWithoutBreakfastNamesItsMeals() {
        ArrayList<GetRecipeContentList.DataDTO> day = new Gson().fromJson("[{\"day\":\"1\",\"eatType\":2,\"foodName\":\"米饭\",\"unit\":\"1碗\",\"kcal\":116},"
                + "{\"day\":\"1\",\"eatType\":3,\"foodName\":\"全麦面包\",\"unit\":\"1片\",\"kcal\":80}]", new TypeToken<ArrayList<GetRecipeContentList.DataDTO>>() {}.getType());
        FragmentRecipeContent page = new FragmentRecipeContent();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", (ArrayList) day); // as RecipePagerAdapter hands a day to its page
        page.setArguments(args);
        FragmentActivity host = start(FragmentActivity.class, new Intent(MyApplication.getInstance(), FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        assertTrue(texts().containsAll(List.of("午餐", "11:00-13:00", "晚餐", "17:00-19:00")));
        assertFalse(texts().contains("早餐"));
    }

    /** Job 47: the habit plan lists today's tasks, the recorded weight ticked. */
    @Test
    public void habitPlanTicksTodaysDoneTasks() throws Exception {
        weightTab(170, 80f, 70f, false);
        waitFor("the habit progress", () -> texts().contains("今日计划进度 33%"));
        tap(R.id.fl_habit_plan);
        next(ActivityHabitPlan.class);
        waitFor("the tasks", () -> texts().containsAll(java.util.List.of("每日步行8000步", "记录一次体重", "记录三餐饮食")));
        assertEquals(1, shownCount(R.id.iv_selected));
        assertTrue(shownIn(R.id.iv_selected, "记录一次体重"));
    }

    /** Jobs 48, 45: a magnetic plan is chosen, marked in use, replaced after a confirmation, and its days are listed; the plan hub starts a session on the weight device. */
    @Test
    public void magneticPlanChosenAndReplaced() throws Exception {
        MainFragmentActivity main = weightTab(170, 80f, 70f, false);
        start(ActivityCiJiuList.class, new Intent(MyApplication.getInstance(), ActivityCiJiuList.class));
        waitFor("the plans", () -> texts().containsAll(java.util.List.of("舒缓助眠方案", "燃脂塑形方案")));
        tap("舒缓助眠方案");
        tap(R.id.btn_choose_plan);
        waitFor("the plan started", () -> toasted("计划已开启") && shown(R.id.txt_use_status) != null);
        tap("舒缓助眠方案");
        assertEquals("已使用", text(R.id.btn_choose_plan));
        tapOutside();
        tap("燃脂塑形方案");
        tap(R.id.btn_choose_plan);
        tap("开启计划");
        waitFor("the new plan", () -> toasted("计划已开启"));

        ActivityMagneticMoxibustion days = start(ActivityMagneticMoxibustion.class, new Intent(MyApplication.getInstance(), ActivityMagneticMoxibustion.class));
        waitFor("today's session", () -> texts().contains("脉冲磁疗"));
        assertFalse(days.isFinishing());

        // Job 45: with the weight device (the band) paired, a session of the plan hub starts its pulse
        UkBand band = new UkBand(48);
        VirtualBleHost.register(band);
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        JobsFHSupport.connect(band.getAddress());
        waitFor("the weight device and its battery", () -> Boolean.TRUE.equals(new ViewModelProvider(main).get(MainViewModel.class).isWeightDevice.getValue())
                && Integer.valueOf(band.getBattery()).equals(MyApplication.getDeviceViewModel().getBatteryValueDate().getValue()));
        tap(R.id.constraint_ci_jiu);
        next(ActivityPlan.class);
        waitFor("the sessions", () -> shown(R.id.tv_start) != null);
        tap(R.id.tv_start);
        waitFor("the question", () -> texts().contains("是否开始磁灸计划？"));
        tap(R.id.tv_agree);
        waitFor("the pulse on the band", band::isPulsing);
        VirtualBleHost.unregister(band);
    }

    /** Jobs 49, 45: a run course is chosen from the list; the plan hub's run tab counts the day's steps in the kcal burned, lists the course's exercises and records one done. */
    @Test
    public void runCourseChosenAndExerciseRecorded() throws Exception {
        weightTab(170, 80f, 70f, false);
        steps(8000, 320000); // 320000 cal, as a device's sync uploads them
        tap(R.id.txt_more_run);
        next(ActivityRunList.class);
        waitFor("the courses", () -> texts().contains("入门燃脂走跑"));
        assertNull(shown(R.id.txt_use_status));
        tap("入门燃脂走跑");
        ActivityRunDetail detail = next(ActivityRunDetail.class);
        waitFor("the exercises", () -> texts().contains("快走"));
        tap(R.id.btn_choose_plan);
        waitFor("the course in use", () -> toasted("使用成功") && detail.isFinishing());
        waitFor("the mark on the list", () -> shown(R.id.txt_use_status) != null);

        tap(R.id.constraint_run);
        next(ActivityPlan.class);
        waitFor("the course's exercises and the steps' 320 kcal burned", () -> texts().contains("快走") && topTexts().contains("320.0"));
        tap("快走");
        assertEquals("每1分钟消耗5千卡", text(R.id.tv_count));
        pick(9);
        tap(R.id.btn_confirm);
        waitFor("the record", () -> toasted("上传成功") && texts().contains("10分钟"));
        JobsFHSupport.settle(); // the weight tab's reload after the record (latest weight, recipes, habits, ...) ends here, not with the next test's empty token
    }

    /** Today's steps uploaded as the app's sync uploads them (calory in small calories). */
    private static void steps(int count, int calory) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00";
        InsertStepDataBatchRequestBody body = new InsertStepDataBatchRequestBody(List.of(new InsertStepDataBatchRequestBody.StepDataListDTO(today, count, calory, count * 7 / 10, 0, count / 100)));
        com.renrilin.health.jobs.JobsB1Support.upload(h -> RetrofitRequest.insertStepDataBatch(body, BaseCommonResult.class, h));
    }

    /** Job 50: a lose-fat plan of the chosen length is generated, its day shows the workouts (a video asks for the band first; watched to its end, its result page shows the minutes, heart rate and kcal, and opens the dietitian chat), and it can be closed. */
    @Test
    public void loseFatPlanGeneratedAndClosed() throws Exception {
        login();
        ActivityLoseFatPlan plan = start(ActivityLoseFatPlan.class, new Intent(MyApplication.getInstance(), ActivityLoseFatPlan.class).putExtra("planType", "BS_"));
        assertEquals("减脂计划", text(R.id.tv_title));
        tap("14");
        tap(R.id.btn_next);
        waitFor("the plan", () -> plan.isFinishing());
        next(ActivityPlanDetails.class);
        assertEquals("14天减脂计划", text(R.id.tv_title));
        waitFor("today's workouts", () -> texts().containsAll(java.util.List.of("热身激活", "燃脂有氧", "拉伸放松")));
        tap(R.id.txt_state); // a workout video needs the band, which is not connected: the app offers to connect it
        assertTrue(shown(R.id.tv_agree) != null);
        tap(R.id.tv_cancel);

        int[] rate = {0}; // with the band connected: the heart rate it sends while the workout plays
        UkBand band = new UkBand(50) {
            @Override
            protected boolean notifyCentral(UUID service, UUID characteristic, byte[] value) {
                if (value.length == 5 && value[1] == UkBand.HRP_VALUE) rate[0] = value[4] & 0xFF;
                return super.notifyCentral(service, characteristic, value);
            }
        };
        VirtualBleHost.register(band);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        JobsFHSupport.connect(band.getAddress());
        tap(R.id.txt_state);
        ActivityLoseFatGsyPlayerVideo video = next(ActivityLoseFatGsyPlayerVideo.class);
        // the decoder's part (no codec here): playing, then at the end of its 5 minutes, then the end
        GSYVideoView player = video.getGSYVideoPlayer();
        ReflectionHelpers.callInstanceMethod(GSYVideoView.class, player, "setStateAndUi", ClassParameter.from(int.class, GSYVideoView.CURRENT_STATE_PLAYING));
        waitFor("the band's heart rate", () -> rate[0] > 0);
        ReflectionHelpers.<GSYVideoProgressListener>getField(player, "mGSYVideoProgressListener").onProgress(100, 100, 300_000, 300_000);
        video.onAutoComplete("", "", player);
        next(ActivityLoseFatDataDetails.class); // the day's last workout, 拉伸放松: 3 kcal a minute
        String hr = String.valueOf(rate[0]);
        assertEquals(List.of("运动数据", "运动时长", "5", "分钟", "平均心率(次/分)", hr, "最高心率(次/分)", hr, "消耗热量(千卡)", "15.0", "减脂咨询"), topTexts());
        tap(R.id.go_chat);
        next(ActivityLoseFatChat.class);
        tap(R.id.iv_back);
        tap(R.id.iv_back); // back on the plan's day
        VirtualBleHost.unregister(band);

        tap(R.id.txt_over);
        next(MainFragmentActivity.class);
        JobsFHSupport.settle(); // the band's sync uploads end here, with this test's token
    }

    /** Job 51: a question to the dietitian shows, and the answer follows it. */
    @Test
    public void dietitianAnswers() throws Exception {
        login();
        ActivityLoseFatChat chat = start(ActivityLoseFatChat.class, new Intent(MyApplication.getInstance(), ActivityLoseFatChat.class));
        LoseFatChatViewModel model = new ViewModelProvider(chat).get(LoseFatChatViewModel.class);
        waitFor("the history", () -> model.imHistoryResult.getValue() != null); // its first page replaces the list, as a user sees before typing
        assertNull(shown(R.id.iv_send));
        type(R.id.et_send_message, "晚餐吃什么");
        tap(R.id.iv_send);
        assertTrue(texts().contains("晚餐吃什么"));
        waitFor("the answer", () -> texts().stream().anyMatch(t -> t.startsWith("您好，关于“晚餐吃什么”")));
    }
}
