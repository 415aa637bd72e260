/*
 * Checks that controls on a UkBand and a VirtualWatch reach the phone. Media keys and volume go
 * through the AudioManager, call answer and end go through a TelecomManager shadow, and find-phone
 * shows a dialog and vibrates. Each test logs in to MainFragmentActivity through ControlsSupport,
 * connects to the device's address, triggers the device side and polls the phone's state with
 * waitFor. The Calls shadow keeps static counters that reset is zeroes before every test, and
 * close tears the activity down afterwards.
 */
package com.renrilin.health.util.deviceManager;

import static com.renrilin.health.util.deviceManager.ControlsSupport.connect;
import static com.renrilin.health.util.deviceManager.ControlsSupport.loginToMain;
import static com.renrilin.health.util.deviceManager.ControlsSupport.shownTips;
import static com.renrilin.health.util.deviceManager.ControlsSupport.vm;
import static com.renrilin.health.util.deviceManager.ControlsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.telecom.TelecomManager;
import android.view.KeyEvent;

import com.renrilin.health.R;
import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.ui.MainFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;
import standin.band.UkBand;
import standin.ble.VirtualBleHost;
import standin.watch.VirtualWatch;

/** Job 82: the band's and the watch's controls act on the phone (media keys, volume, calls, find phone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = WatchControlsJobsTest.Calls.class)
public class WatchControlsJobsTest {
    /**
     * Kept so the activity can be taken down after each test; stays null if a test fails before
     * logging in.
     */
    private ActivityController<MainFragmentActivity> main;

    /** The telecom service: counts the calls answered and ended. */
    @Implements(TelecomManager.class)
    public static class Calls extends ShadowTelecomManager {
        /**
         * Static because Robolectric creates the shadow instances itself; the tests read the
         * counts through the class.
         */
        static int answered, ended;

        @Implementation
        @Override
        protected void acceptRingingCall() {
            answered++;
        }

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void reset() {
        // The counters outlive a test within the class, so they start from zero here.
        Calls.answered = Calls.ended = 0;
    }

    @After
    public void close() {
        // Walks the lifecycle down in pause, stop, destroy order.
        if (main != null) main.pause().stop().destroy();
    }

    private static boolean vibrating() {
        // Reads the shadow vibrator's state, which the find-phone handling switches on and off.
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /** The band's play/pause, next and volume keys drive the phone's player, its call keys answer and end the call, and it finds the phone until it stops. */
    @Test
    public void bandControlsThePhone() throws Exception {
        UkBand band = new UkBand(82);
        VirtualBleHost.register(band);
        main = loginToMain();
        connect(band.getAddress());
        AudioManager audio = (AudioManager) main.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        band.musicKey(3);
        band.musicKey(5);
        band.musicKey(6);
        band.musicKey(3); // the same key again pauses
        // Four presses produce six dispatched events: three media keys, each as a down and an up
        // event. The remaining press shows only as the volume step from 5 to 6.
        waitFor("the media keys", () -> shadowOf(audio).getDispatchedMediaKeyEvents().size() == 6);
        List<Integer> pressed = new ArrayList<>();
        // Only down events are kept, so each key counts once.
        for (KeyEvent e : shadowOf(audio).getDispatchedMediaKeyEvents()) if (e.getAction() == KeyEvent.ACTION_DOWN) pressed.add(e.getKeyCode());
        assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PAUSE), pressed);
        // The stream was set to 5 beforehand, so a single step up reads as 6.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        band.call(true);
        waitFor("the call answered", () -> Calls.answered == 1);
        band.call(false);
        waitFor("the call ended", () -> Calls.ended == 1);

        band.findPhone(true);
        // Compares the tip text of the shown dialog; shownTips returning null means no dialog is
        // up.
        waitFor("the find-phone dialog", () -> "设备正在查找手机".equals(shownTips()));
        assertTrue(vibrating());
        band.findPhone(false);
        waitFor("the dialog closed", () -> shownTips() == null);
        assertFalse(vibrating());
    }

    /** The watch looks for the phone; "found" on the phone stops the vibration and tells the watch to stop. */
    @Test
    public void watchFindsThePhoneUntilFound() throws Exception {
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:08:82", 82, "0000");
        main = loginToMain();
        connect(watch.getAddress());
        // The find-phone request is only sent once the sync chain has reported its end.
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));

        watch.findPhone(true);
        waitFor("the find-phone dialog", () -> "设备正在查找手机".equals(shownTips()));
        assertTrue(vibrating());
        assertTrue(vm().getNoisyState().getValue());
        // Tapping tv_agree in the latest dialog is the "found" action. The watch then holds a
        // find_phone setting whose first byte is 0.
        UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        waitFor("the watch told to stop", () -> watch.getSetting("find_phone") != null && watch.getSetting("find_phone")[0] == 0);
        assertFalse(vibrating());
        // The noisy state drops back to false together with the vibration.
        assertFalse(vm().getNoisyState().getValue());
    }
}
