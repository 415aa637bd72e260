/*
 * Checks `DidoUserManager`, which stores the signed-in user and the user's settings through the
 * shared preferences. A user is parsed from login JSON with Gson and saved, then read back. The
 * tests show that the manager reads its values from the preferences: clearing them through
 * `SharePreferenceUtils` signs the user out and restores each setting's default. Saving null
 * removes a stored object.
 */
package com.renrilin.health.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.UserLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user kept across screens (jobs 2, 9) and the user's settings (jobs 34, 70). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DidoUserManagerTest {
    /**
     * The same singleton the app uses; each test expects it to start with no one signed in and
     * with default settings.
     */
    private final DidoUserManager manager = DidoUserManager.getInstance();

    /**
     * Only the fields in the JSON are set; the rest stay null.
     */
    private static UserLoginResult.DataDTO user(String json) {
        return new Gson().fromJson(json, UserLoginResult.DataDTO.class);
    }

    @Test
    public void savedUserIsReadBackAndKeptUntilReplaced() {
        assertFalse(manager.isLogin());
        manager.saveUser(user("{\"uid\":7,\"phone\":\"13800000001\",\"token\":\"t1\",\"isVip\":1}"));
        UserLoginResult.DataDTO first = manager.getUser();
        assertEquals(Integer.valueOf(7), first.getUid());
        assertEquals("13800000001", first.getPhone());
        // A second read returns the same object, not a new copy.
        assertSame(first, manager.getUser());
        assertTrue(manager.isLogin());

        // Saving another user replaces the first, even with fewer fields given.
        manager.saveUser(user("{\"uid\":8,\"phone\":\"13800000002\"}"));
        assertEquals(Integer.valueOf(8), manager.getUser().getUid());
    }

    @Test
    public void clearingTheSettingsSignsTheUserOut() {
        manager.saveUser(user("{\"uid\":7}"));
        manager.saveWeightScheme(new Gson().fromJson("{\"height\":170}", GenerationWeightSchemeRequestBody.class));
        manager.savaWarningHeart(150);
        // Clears the preferences directly, without going through the manager.
        SharePreferenceUtils.clear(MyApplication.getInstance());
        assertNull(manager.getUser());
        assertFalse(manager.isLogin());
        assertNull(manager.getWeightScheme());
        // The warning heart rate goes back from 150 to its default, 130.
        assertEquals(130, manager.getWarningHeart());
    }

    @Test
    public void settingsHaveDefaultsAndRoundTrip() {
        // Defaults before anything is saved: true, true and an empty date.
        assertTrue(manager.getTempUnit());
        assertTrue(manager.getWarningHeartStateIsFirst());
        assertEquals("", manager.getNewestECGDate());
        manager.saveTempUnit(false);
        manager.savaWarningHeartState(true);
        manager.savePushTime(1234567890123L);
        manager.saveWeightScheme(new Gson().fromJson("{\"height\":170}", GenerationWeightSchemeRequestBody.class));
        assertFalse(manager.getTempUnit());
        assertTrue(manager.getWarningHeartState());
        assertEquals(1234567890123L, manager.getPushTime());
        assertEquals(Integer.valueOf(170), manager.getWeightScheme().getHeight());
        // Saving null removes the stored scheme.
        manager.saveWeightScheme(null);
        assertNull(manager.getWeightScheme());
    }
}
