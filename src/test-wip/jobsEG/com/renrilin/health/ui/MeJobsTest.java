package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsEGSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and the pages it leads to, as a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MeJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    /** Job 74: the Me tab shows the user's name, phone and the unread system messages. */
    @Test
    public void meTabShowsProfileAndUnreadCount() throws Exception {
        String phone = login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        waitFor("the unread count", () -> shown(main, R.id.tv_num) != null);
        assertEquals("2", text(main, R.id.tv_num));
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_user_name));
        assertEquals("ID:" + phone, text(main, R.id.tv_user_id));
        assertEquals(null, shown(main, R.id.iv_vip));
    }

    /** Job 10: a new phone confirmed by its SMS code becomes the account's phone. */
    @Test
    public void changeBoundPhone() throws Exception {
        login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_RE_BINDING);
        String phone = newPhone();
        type(main, R.id.et_input_phone, phone);
        tap(main, R.id.btn_get_auth);
        waitFor("the SMS code", () -> backend().authCode(phone) != null);
        type(main, R.id.et_input_auth_code, backend().authCode(phone));
        tap(main, R.id.btn_binding);
        waitFor("the change", () -> "换绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, SharePreferenceUtils.get(main, "userPhone", ""));
        waitFor("back to the tabs", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
    }
}
