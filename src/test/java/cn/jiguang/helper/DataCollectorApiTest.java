/*
 * Checks that DataCollectorApi starts with config control off and still collects a resolution of
 * the form width*height without server config. It also checks that setConfigControl() turns the
 * flag on and stores load_config as true in the common preferences named after the package.
 */
package cn.jiguang.helper;

import static cn.jiguang.JgTestSupport.config;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.jiguang.JgTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DataCollectorApi: the API variants (commands) until config control is switched on, for good. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectorApiTest {
    @Test
    public void configControlIsAOneWaySwitch() throws Exception {
        Application app = JgTestSupport.start();
        config("{}");
        CommonHelper.DataCollectorApi api = CommonHelper.DataCollectorApi.getInstance(app);
        assertFalse(api.isConfigControl());
        assertTrue("a command is collected without server config", api.getResolution().matches("\\d+\\*\\d+"));
        api.setConfigControl();
        assertTrue(api.isConfigControl());
        assertTrue(app.getSharedPreferences("cn.jiguang.sdk.common.core_middle_common_" + app.getPackageName(), 0).getBoolean("load_config", false));
    }
}
