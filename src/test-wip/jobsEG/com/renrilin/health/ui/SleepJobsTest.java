package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsEGSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyThreeActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyTwoActivity;
import com.renrilin.health.ui.sleephelp.vm.SleepMusicHaveDevicePlayVM;
import com.renrilin.health.ui.sleephelp.vm.SleepTabVM;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import standin.backend.BackendProbe;

/** The sleep-aid tab and its pages, as a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SleepJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A user whose sleep goal is set (the survey's save), on the main screen. */
    private static MainFragmentActivity withGoal(String target) throws Exception {
        login();
        SleepTabVM tab = new SleepTabVM();
        tab.saveUserMediainfo(target);
        waitFor("the goal", () -> tab.getProducePlan().getValue() != null);
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "is_first_sleep_music", "1");
        return main();
    }

    /** Job 53: the survey's goal is saved, the Sleep tab opens after it, and the plans follow the goal. */
    @Test
    public void surveySavesTheGoalThenTheSleepTabOpens() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_sleep);
        Activity one = next(SurveyOneActivity.class);
        waitFor("the goals", () -> texts(one).contains("改善入睡"));
        assertTrue(texts(one).contains("缓解焦虑"));
        tap(one, "改善入睡");
        Activity two = next(SurveyTwoActivity.class);
        assertTrue(texts(two).contains("我想改善入睡,因为我想要..."));
        waitFor("the wishes", () -> texts(two).contains("精力充沛：有活力，有精神，不会累，状态好"));
        tap(two, "精力充沛：有活力，有精神，不会累，状态好");
        tap(two, R.id.txt_next);
        Activity three = next(SurveyThreeActivity.class);
        tap(three, R.id.txt_next);
        next(MainFragmentActivity.class);
        assertEquals("1", SharePreferenceUtils.get(main, "is_first_sleep_music", ""));
        JsonObject profile = BackendProbe.records(backend(), uid(), "mediaProfile").get(0);
        assertEquals("target_sleep", profile.get("targetCode").getAsString());
        assertEquals(1, BackendProbe.user(backend(), uid()).get("isSleepSchemeGeneration").getAsInt());

        tap(main, R.id.navigation_sleep);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewpager2bottom)).getCurrentItem());
        waitFor("the plans", () -> textsIn(main, R.id.rv_sleep_plan).contains("七日入睡计划"));
        assertFalse(textsIn(main, R.id.rv_sleep_plan).contains("焦虑舒缓计划"));
    }

    /** Job 54: the sleep-aid home shows today's listening, the daily pick, the goal's plans and series, and white noise. */
    @Test
    public void sleepHomeShowsTodayAndTheGoalsContent() throws Exception {
        MainFragmentActivity main = withGoal("target_anxiety");
        SleepMusicHaveDevicePlayVM play = new SleepMusicHaveDevicePlayVM();
        String now = today() + " 21:00:00";
        play.reportMusicData(1004, 0, today(), 600, 0, null, null, now, now, "", "");
        waitFor("the report", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 1);

        tap(main, R.id.navigation_sleep);
        waitFor("today's listening", () -> "10".equals(text(main, R.id.tv_music_time)));
        waitFor("the daily pick", () -> !text(main, R.id.tv_every_sleep_title).isEmpty());
        waitFor("the plans", () -> textsIn(main, R.id.rv_sleep_plan).contains("焦虑舒缓计划"));
        assertFalse(textsIn(main, R.id.rv_sleep_plan).contains("七日入睡计划"));
        waitFor("the series", () -> shown(main, R.id.ll_music_exclusive) != null);
        assertEquals("专属深睡引导", text(main, R.id.tv_music_exclusive_type));
        assertTrue(textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
        waitFor("the white noise", () -> textsIn(main, R.id.rv_white_noise).contains("海浪·近岸"));
    }

    /** Job 54: a goal no exclusive series serves hides that section. */
    @Test
    public void sleepHomeHidesTheSeriesAGoalLacks() throws Exception {
        MainFragmentActivity main = withGoal("target_focus");
        tap(main, R.id.navigation_sleep);
        waitFor("the plans", () -> texts(main).contains("焦虑舒缓计划"));
        idle();
        assertNull(shown(main, R.id.ll_music_exclusive));
    }

    /** Job 55: the goal page lists the goals; the chosen one is saved and the sleep-aid home opens with its plan. */
    @Test
    public void goalPageSavesTheGoalAndOpensTheSleepHome() throws Exception {
        login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_SLEEP_LABEL);
        waitFor("the goals", () -> texts(main).containsAll(List.of("改善入睡", "缓解焦虑", "专注放松")));
        tap(main, "专注放松");
        waitFor("the sleep-aid home", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_SLEEP_HOME);
        assertEquals("1", SharePreferenceUtils.get(main, "is_first_sleep_music", ""));
        assertEquals("target_focus", BackendProbe.records(backend(), uid(), "mediaProfile").get(0).get("targetCode").getAsString());
        waitFor("the plan", () -> texts(main).contains("焦虑舒缓计划"));
    }

    /** Job 55: with a goal set, the page asks for a plan and practice history and then shows the generated plan. */
    @Test
    public void goalPageGeneratesAPlanFromPlanAndHistory() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        open(main, FragmentMainType.FRAGMENT_SLEEP_LABEL);
        waitFor("the plans", () -> texts(main).containsAll(List.of("情绪舒缓计划", "睡前冥想计划")));
        tap(main, "睡前冥想计划");
        assertTrue(texts(main).containsAll(List.of("您是否有过助眠练习经历?", "A.是", "B.否")));
        tap(main, "B.否");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the progress ring
        waitFor("the generated plan", () -> "七日入睡计划".equals(text(main, R.id.tv_plan_title)));
        assertEquals("每晚十分钟", text(main, R.id.tv_plan_type));
        // the page sends the chosen plan tag as the target (the plan code is fixed)
        JsonObject profile = BackendProbe.records(backend(), uid(), "mediaProfile").get(0);
        assertEquals("plan_meditation", profile.get("targetCode").getAsString());
        assertEquals("0", profile.get("historyCode").getAsString());
    }
}
