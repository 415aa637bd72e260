/*
 * Exercises the sleep-aid tab and its pages end to end. Each test logs in, usually sets a sleep
 * goal through withGoal, then drives the main activity's fragments. It checks both the screen and
 * the mediaPlay, mediaProfile and mediaFav records that BackendProbe reads for the current uid.
 * Listening is reported through SleepMusicHaveDevicePlayVM, either by calling it directly or by
 * playing a track through its pages. Device tests register an X20Device with VirtualBleHost and
 * connect it through the device pages. closeAll after each test, and a second main() for a
 * relaunch, make each check start from freshly loaded screens.
 */
package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsEGSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.result.MediaInfoVO;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyThreeActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyTwoActivity;
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM;
import com.renrilin.health.ui.sleephelp.vm.SleepMusicHaveDevicePlayVM;
import com.renrilin.health.ui.sleephelp.vm.SleepTabVM;
import com.renrilin.health.ui.weight.WeightMusicService;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import standin.backend.BackendProbe;
import standin.ble.VirtualBleHost;
import standin.sleepaid.X20Device;

/** The sleep-aid tab and its pages, as a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h2000dp") // a tall screen: the pages' lists all in view
public class SleepJobsTest {
    /**
     * Starts the backend once for the class. Tests later pass backend() to BackendProbe to read
     * what the current user has recorded.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * Gives the local date as yyyy-MM-dd. Reports use it as their day, and with a fixed time
     * appended, as their start and end.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A user whose sleep goal is set (the survey's save), on the main screen. */
    private static MainFragmentActivity withGoal(String target) throws Exception {
        // Saves the goal through the sleep tab's view model as the survey does, and waits for the
        // produced plan so later pages can see it. Setting is_first_sleep_music to "1" marks the
        // survey as done, so the Sleep tab then opens its home instead of the survey.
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
        // A fresh login has no goal, so the first tap on the Sleep tab sends the user into the
        // three-step survey.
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
        // Finishing the survey sets the same preference that withGoal sets. It also saves
        // target_sleep and raises the scheme-generation flag on the user.
        assertEquals("1", SharePreferenceUtils.get(main, "is_first_sleep_music", ""));
        JsonObject profile = BackendProbe.records(backend(), uid(), "mediaProfile").get(0);
        assertEquals("target_sleep", profile.get("targetCode").getAsString());
        assertEquals(1, BackendProbe.user(backend(), uid()).get("isSleepSchemeGeneration").getAsInt());

        // The second tap now opens the tab itself, which is page 2 of the bottom pager.
        tap(main, R.id.navigation_sleep);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewpager2bottom)).getCurrentItem());
        waitFor("the plans", () -> textsIn(main, R.id.rv_sleep_plan).contains("七日入睡计划"));
        // The plans follow the goal: the sleep goal lists the seven-day plan but not the anxiety
        // plan, the reverse of the next test.
        assertFalse(textsIn(main, R.id.rv_sleep_plan).contains("焦虑舒缓计划"));
    }

    /** Job 54: the sleep-aid home shows today's listening, the daily pick, the goal's plans and series, white noise and the effect videos' banner; a plan's start opens its track, once finished its stage's last. */
    @Test
    public void sleepHomeShowsTodayAndTheGoalsContent() throws Exception {
        MainFragmentActivity main = withGoal("target_anxiety");
        SleepMusicHaveDevicePlayVM play = new SleepMusicHaveDevicePlayVM();
        String now = today() + " 21:00:00";
        // Reports 600 s of track 1004 at 21:00 today, which the home shows as 10 listening
        // minutes.
        play.reportMusicData(1004, 0, today(), 600, 0, null, null, now, now, "", "");
        waitFor("the report", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 1);

        tap(main, R.id.navigation_sleep);
        waitFor("today's listening", () -> "10".equals(text(main, R.id.tv_music_time)));
        waitFor("the daily pick", () -> !text(main, R.id.tv_every_sleep_title).isEmpty());
        waitFor("the plans", () -> textsIn(main, R.id.rv_sleep_plan).contains("焦虑舒缓计划"));
        assertFalse(textsIn(main, R.id.rv_sleep_plan).contains("七日入睡计划"));
        waitFor("the series", () -> shown(main, R.id.ll_music_exclusive) != null && "专属深睡引导".equals(text(main, R.id.tv_music_exclusive_type)));
        assertTrue(textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
        waitFor("the white noise", () -> textsIn(main, R.id.rv_white_noise).contains("海浪·近岸"));
        waitFor("the banner's first page", () -> text(main, R.id.tv_sleep_music_name).startsWith("让喧嚣都随风远去"));
        tap(main, "焦虑舒缓计划");
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW, main.getCurrentFragment()); // a plan with target codes is tagged
        assertTrue(texts(main).containsAll(List.of("放松练习", "三分钟呼吸", "身体扫描"))); // its stage's tab and tracks
        tap(main, R.id.tv_start);
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE, main.getCurrentFragment());
        assertEquals("身体扫描", text(main, R.id.tv_music_name)); // the track after the one listened
        play.reportMusicData(1005, 0, today(), 600, 0, null, null, now, now, "", ""); // the plan's other track: all listened
        waitFor("the second report", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 2);
        MainFragmentActivity again = main(); // the app opened again reads the plans anew
        tap(again, R.id.navigation_sleep);
        waitFor("the plans again", () -> textsIn(again, R.id.rv_sleep_plan).contains("焦虑舒缓计划"));
        tap(again, "焦虑舒缓计划");
        tap(again, R.id.tv_start);
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE, again.getCurrentFragment());
        assertEquals("身体扫描", text(again, R.id.tv_music_name)); // a finished plan: the stage's last track
    }

    /** Job 54: a goal no exclusive series serves hides that section. */
    @Test
    public void sleepHomeHidesTheSeriesAGoalLacks() throws Exception {
        MainFragmentActivity main = withGoal("target_focus");
        tap(main, R.id.navigation_sleep);
        waitFor("the plans and the series", () -> texts(main).contains("焦虑舒缓计划")
                && new ViewModelProvider(main).get(SleepHomeVM.class).getExclusiveMusic().getValue() != null);
        // The exclusive-music value arriving shows that the request has answered. idle then lets
        // the view apply it before the section is checked as hidden.
        idle();
        assertNull(shown(main, R.id.ll_music_exclusive));
    }

    /** Job 55: the goal page lists the goals; the chosen one is saved and the sleep-aid home opens with its plan. */
    @Test
    public void goalPageSavesTheGoalAndOpensTheSleepHome() throws Exception {
        login();
        MainFragmentActivity main = main();
        // Opens the goal page directly, without withGoal, so the preference is first set by this
        // page.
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
        // Choosing a plan tag asks the practice question. Answering B leads to a progress ring,
        // which the looper is run past for 11 seconds before the plan appears.
        tap(main, "睡前冥想计划");
        assertTrue(texts(main).containsAll(List.of("您是否有过助眠练习经历?", "A.是", "B.否")));
        tap(main, "B.否");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the progress ring
        waitFor("the generated plan", () -> "七日入睡计划".equals(text(main, R.id.tv_plan_title)));
        assertEquals("每晚十分钟", text(main, R.id.tv_plan_type));
        // the page sends the chosen plan tag as the target (the plan code is fixed)
        JsonObject profile = BackendProbe.records(backend(), uid(), "mediaProfile").get(0);
        assertEquals("plan_meditation", profile.get("targetCode").getAsString());
        // The B answer is sent as history code "0".
        assertEquals("0", profile.get("historyCode").getAsString());
    }

    /** Job 56: a track of the sleep-aid home opens its page; start counts down and plays it; at its end the series' next track plays; leaving by its back arrow reports the listening and shows the card. */
    @Test
    public void playingATrackReportsTheListening() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        // on a device a moment passes between the count-down's start and its first tick (its last tick then reads 0 s)
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // Called for every fragment view created in this activity, so each view creation
                // moves the clock forward by 5 ms.
                ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            }
        }, false);
        tap(main, R.id.navigation_sleep);
        waitFor("the series", () -> textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
        tap(main, "深睡引导");
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE, main.getCurrentFragment());
        assertTrue(texts(main).containsAll(List.of("每日助眠", "深睡引导", "10分0秒")));
        tap(main, R.id.tv_start);
        // Marks when the count-down started, so the looper can later be run to 3900 ms after it.
        long counting = SystemClock.uptimeMillis();
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY, main.getCurrentFragment());
        ConnectivityManager net = main.getSystemService(ConnectivityManager.class); // Android calls a new default-network callback at once
        // The shadow does not call callbacks when they are registered, so each one is called by
        // hand to let the play page load its queue.
        for (ConnectivityManager.NetworkCallback c : shadowOf(net).getNetworkCallbacks()) c.onAvailable(net.getActiveNetwork());
        waitFor("the queue's tracks", () -> new ViewModelProvider(main).get(SleepMusicHaveDevicePlayVM.class).getMoreData().getValue() != null);
        assertTrue(shown(main, R.id.fl_count_down) != null);
        // Math.max keeps the idle time non-negative if more than 3900 ms have already passed. For
        // example, starting at 1000 and reading 5000 now idles 0 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, counting + 3900 - SystemClock.uptimeMillis())));
        waitFor("the count-down's end", () -> shown(main, R.id.fl_count_down) == null); // in small steps: the track has had little time when it starts
        waitFor("playing", () -> main.findViewById(R.id.iv_switch).isSelected()); // once the track has buffered (this host's sound plays it at once)
        assertEquals("深睡引导", text(main, R.id.tv_music_name));
        tap(main, R.id.iv_back);
        // Back during an unfinished track asks for confirmation, and cancelling keeps the page
        // open.
        assertTrue(texts(main).contains("确定要退出吗"));
        tap(main, "取消");
        // Dragging across the bar's full width moves the progress to its end, which finishes the
        // track and plays the next one in the queue.
        View bar = shown(main, R.id.progress_music);
        JobsCDSupport.drag(bar, 0, bar.getHeight() / 2f, bar.getWidth(), bar.getHeight() / 2f); // to the track's end
        assertEquals("脉冲同步冥想", text(main, R.id.tv_music_name)); // the queue's next: the series' other track
        waitFor("the finished track's report", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 1);
        tap(main, R.id.iv_back); // with a track finished, back leaves at once
        waitFor("the reports", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 2);
        // The finished track's report arrives first, so record 0 is track 1006. The second report
        // comes from leaving the page.
        assertEquals(1006, BackendProbe.records(backend(), uid(), "mediaPlay").get(0).get("mediainfoId").getAsInt());
        waitFor("the card", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_SLEEP_MUSIC_SHARE_XIN);
    }

    /** The X20 sleep-aid device chosen on the device page, found by the scan and connected. */
    private static void connectX20(MainFragmentActivity main) {
        // Grants the scan, connect and location permissions and enables the GPS provider and the
        // adapter before the device page opens, so the scan fragment runs without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(((BluetoothManager) main.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_SELECT_DEVICE);
        waitFor("the sleep-aid devices", () -> texts(main).contains("X20"));
        tap(main, "X20");
        assertEquals(FragmentMainType.FRAGMENT_BLUETOOTH_SCAN, main.getCurrentFragment());
        waitFor("the scanned device", () -> shown(main, R.id.tv_device_name) != null);
        tap(main, R.id.btn_connect);
        waitFor("the link", () -> MyApplication.getDeviceViewModel().isConnect());
        tap(main, "完成");
    }

    /** Jobs 57, 56: the sleep-aid device is picked among the supported ones, connected, and its page shows its battery; the pulse level set there is the music page's, whose pulse switch turns the device's pulse on as the music starts;
     *  with its link down, the start asks to connect and leads to the device choice. */
    @Test
    public void sleepDeviceIsChosenAndShowsItsState() throws Exception {
        X20Device x20 = new X20Device("X20", "C0:20:00:00:00:57", 80);
        // The device is registered before withGoal and connectX20. The finally block removes it
        // even when an assertion fails before the mid-test unregister.
        VirtualBleHost.register(x20);
        try {
            MainFragmentActivity main = withGoal("target_sleep");
            connectX20(main);
            open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE_SETTING);
            // 80% is the battery given to the X20 in its constructor. Level 2 is then set on the
            // setting page and read back on the music page, which shows both pages share it.
            waitFor("the battery", () -> "80%".equals(text(main, R.id.tv_power)));
            ((SeekBar) shown(main, R.id.seekbar)).setProgress(2);
            main.onBackPressed();
            tap(main, R.id.navigation_sleep);
            waitFor("the series", () -> textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
            tap(main, "深睡引导");
            assertEquals(2, ((SeekBar) shown(main, R.id.seekbar)).getProgress());
            assertTrue(((CompoundButton) shown(main, R.id.switch_btn)).isChecked()); // the pulse, on for a sleep device
            tap(main, R.id.tv_start);
            // x20::isSleepAid turns true once the device has received the pulse command at the
            // music's start.
            waitFor("the pulse on the X20", x20::isSleepAid);

            VirtualBleHost.unregister(x20); // out of range: the link drops, the X20 stays the user's device
            waitFor("the link down", () -> !MyApplication.getDeviceViewModel().isConnect());
            open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE);
            tap(main, R.id.tv_start);
            // With the link down, start shows the not-configured dialog, and its connect button
            // leads to the device choice rather than to the scan.
            assertTrue(texts(main).contains("设备未配置"));
            tap(main, "去连接");
            assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_SELECT_DEVICE, main.getCurrentFragment());
        } finally {
            VirtualBleHost.unregister(x20);
        }
    }

    /** Job 58: white noise by category; a preview starts the music service, "use" takes the sound to the sleep-aid player. */
    @Test
    public void whiteNoiseByCategory() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        tap(main, R.id.navigation_sleep);
        tap(main, R.id.txt_more);
        assertEquals(FragmentMainType.FRAGMENT_WHITE_NOISE_MORE, main.getCurrentFragment());
        waitFor("the categories", () -> texts(main).containsAll(List.of("推荐", "海浪", "雨声")));
        // The recommended page lists the sounds of every category. Choosing the rain category
        // narrows the page to its two sounds.
        waitFor("the recommended", () -> textsOf(page(main, R.id.viewPage2)).containsAll(List.of("海浪·近岸", "海浪·远洋", "细雨", "雷雨")));
        tap(main, "雨声");
        waitFor("the rain sounds", () -> textsOf(page(main, R.id.viewPage2)).containsAll(List.of("细雨", "雷雨")));
        assertFalse(textsOf(page(main, R.id.viewPage2)).contains("海浪·近岸"));
        View rain = page(main, R.id.viewPage2);
        clickPaused(rain.findViewById(R.id.card_view)); // 细雨, the first
        idle();
        List<String> services = new ArrayList<>();
        // Drains every service started so far from the shadow application into a list. The list's
        // text is the failure message if the music service is absent.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) services.add(i.getComponent().getClassName());
        assertTrue(services.toString(), services.contains(WeightMusicService.class.getName()));
        // The use button takes the previewed sound to the sleep-aid player's page, which shows the
        // sound's name.
        clickPaused(rain.findViewById(R.id.txt_use));
        idle();
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE, main.getCurrentFragment());
        assertEquals("细雨", text(main, R.id.tv_music_name));
    }

    /** Job 59: a favourite plan and a favourite track are listed under my favourites; un-favouring the plan removes it there. */
    @Test
    public void favouritesListAndUnfavour() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        tap(main, R.id.navigation_sleep);
        waitFor("the plans", () -> textsIn(main, R.id.rv_sleep_plan).contains("七日入睡计划"));
        tap(main, "七日入睡计划"); // a tagged plan: its stages' page, without a heart
        main.onBackPressed();
        tap(main, R.id.ll_make_plan_detail); // 助眠计划: the plan's page with its heart
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_PLAN, main.getCurrentFragment());
        assertTrue(texts(main).containsAll(List.of("七日入睡计划", "0/3", "开始练习")));
        assertTrue(shown(main, R.id.fl_vip) != null); // the tracks are locked without membership
        tap(main, R.id.iv_title_right_1);
        // Each heart tap adds or removes one mediaFav record. The count goes 1, then 2, then back
        // to 1 as the plan and the track are favoured and the plan is un-favoured.
        waitFor("the plan's favourite", () -> BackendProbe.records(backend(), uid(), "mediaFav").size() == 1);
        main.onBackPressed();
        waitFor("the series", () -> textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
        tap(main, "深睡引导");
        tap(main, R.id.iv_title_right_1);
        waitFor("the favourites", () -> BackendProbe.records(backend(), uid(), "mediaFav").size() == 2);
        main.onBackPressed();

        open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_COLLECT);
        waitFor("the favourite series", () -> textsOf(page(main, R.id.viewPage2)).contains("七日入睡计划"));
        // The favourites page has series and chapter tabs. Switching away and back checks that the
        // series page shows the favourite plan again.
        tap(main, "章节课");
        waitFor("the favourite tracks", () -> textsOf(page(main, R.id.viewPage2)).contains("深睡引导"));
        tap(main, "系列课");
        waitFor("the series page", () -> textsOf(page(main, R.id.viewPage2)).contains("七日入睡计划"));
        tap(main, "七日入睡计划");
        assertEquals(FragmentMainType.FRAGMENT_SLEEP_PLAN_NEW, main.getCurrentFragment());
        // Two backs return to the home, where the plan's detail is opened again to un-favour it.
        main.onBackPressed();
        main.onBackPressed();
        tap(main, R.id.ll_make_plan_detail); // the plan picked in the favourites
        tap(main, R.id.iv_title_right_1);
        waitFor("the plan un-favoured", () -> BackendProbe.records(backend(), uid(), "mediaFav").size() == 1);
        main.onBackPressed();
        open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_COLLECT);
        waitFor("the series gone", () -> !textsOf(page(main, R.id.viewPage2)).contains("七日入睡计划"));
    }

    /** Job 56: a favourite track, opened again, shows its heart filled and un-favours with it. */
    @Test
    public void aFavouriteTrackIsUnfavouredOnItsPage() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        tap(main, R.id.navigation_sleep);
        waitFor("the series", () -> textsIn(main, R.id.rv_music_exclusive).contains("深睡引导"));
        tap(main, "深睡引导");
        tap(main, R.id.iv_title_right_1);
        waitFor("the favourite", () -> BackendProbe.records(backend(), uid(), "mediaFav").size() == 1);
        MainFragmentActivity again = main(); // the app opened again reads the track's favourite anew
        tap(again, R.id.navigation_sleep);
        waitFor("the series again", () -> textsIn(again, R.id.rv_music_exclusive).contains("深睡引导"));
        tap(again, "深睡引导");
        tap(again, R.id.iv_title_right_1);
        // Un-favouring on the reopened page removes the only record.
        waitFor("the track un-favoured", () -> BackendProbe.records(backend(), uid(), "mediaFav").isEmpty());
    }

    /** Job 60: the share card shows the day's track and listening, the days since joining and the total listening; its share icon sends it to WeChat. */
    @Test
    public void shareCardShowsTheListening() throws Exception {
        MainFragmentActivity main = withGoal("target_sleep");
        SleepMusicHaveDevicePlayVM play = new ViewModelProvider(main).get(SleepMusicHaveDevicePlayVM.class);
        String now = today() + " 21:00:00";
        // Reports 750 s for track 1006. The share page takes the track from the share list, so the
        // card shows 12 min 30 s (750 / 60 is 12 remainder 30) and a total of 12 whole minutes.
        play.reportMusicData(1006, 0, today(), 750, 0, null, null, now, now, "", "");
        waitFor("the report", () -> BackendProbe.records(backend(), uid(), "mediaPlay").size() == 1);
        MediaInfoVO track = new MediaInfoVO();
        track.setId(1006L);
        play.getShareMoreList().add(track);
        open(main, FragmentMainType.FRAGMENT_SLEEP_MUSIC_SHARE);
        waitFor("the card", () -> "深睡引导".equals(text(main, R.id.tv_music_name)));
        assertEquals("12分30秒", text(main, R.id.tv_music_time));
        // One day since joining, because the user was created within this test.
        waitFor("the days and total", () -> "1".equals(text(main, R.id.tv_join_day)) && "12".equals(text(main, R.id.tv_total_sleep)));
        tap(main, R.id.iv_title_right_2);
        tap(main, "微信好友");
        next(WXEntryActivity.class); // WeChat answers the shared card
    }
}
