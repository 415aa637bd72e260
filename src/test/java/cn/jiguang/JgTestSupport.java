/*
 * Shared setup for the Robolectric tests. It boots the commons module on the Robolectric
 * application in an authorized, foreground state and loads server config JSON. It also polls until
 * an asynchronous condition holds and reads counts from the exception statistics cache file.
 */
package cn.jiguang;

import android.app.Application;

import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.core.cache.CacheConfig;
import cn.jiguang.commons.device.ContextHolder;
import cn.jiguang.commons.device.FileUtils;
import cn.jiguang.helper.CommonHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared set-up: the commons module on this test's application, authorized, with a server config. */
public final class JgTestSupport {
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        // Tests begin authorized and in the foreground; tests of the gated paths flip these flags
        // themselves.
        CommonHelper.syncAuthState(true);
        CommonHelper.syncForegroundState(true);
        return app;
    }

    /** Loads a server config: {"<id>": {...rules...}, ...}. */
    public static void config(String json) throws Exception {
        ConfigManager.getInstance().update(new JSONObject(json));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 500 tries, about 5 s. It then checks once more, so a
        // condition reached during the last sleep still passes.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Thread.sleep(10);
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** The count ExceptionStats has saved for a (type, code) pair, 0 when none. */
    public static int statsCount(String type, String code) {
        // A missing cache file or a missing data array yields 0 and not an error.
        JSONObject saved = FileUtils.readJson(CacheConfig.cacheFileName);
        JSONArray data = saved == null ? null : saved.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            // Only the first entry whose exception_type matches is read; its stats object maps
            // each code to a count.
            if (type.equals(item.optString("exception_type"))) return item.optJSONObject("stats").optInt(code, 0);
        }
        return 0;
    }
}
