/*
 * Routes numbered events from callers to the module's stores, config and device helpers, and
 * returns each event's answer or null. The Context overload first hands its context to
 * ContextHolder, which the package-manager lookups and the callback path read later. Events 10,
 * 11, 12, 13, 15 and 16 feed the caller's Bundle into JsonStore, and 10 also starts a background
 * config fetch whose result updates ConfigManager and goes to every registered EventCallback. The
 * other events query data and return it. Any throwable, including a bad cast or a too-short params
 * array, is caught and logged, so a caller gets null and never an exception.
 */
package cn.jiguang.commons.event;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jiguang.commons.collect.DataCollectionController;
import cn.jiguang.commons.collect.DataManager;
import cn.jiguang.commons.collect.JsonStore;
import cn.jiguang.commons.config.ActionSwitch;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.config.ConfigServer;
import cn.jiguang.commons.device.BatteryUtils;
import cn.jiguang.commons.device.ContextHolder;
import cn.jiguang.commons.device.LocationHelper;
import cn.jiguang.commons.executor.TaskExecutor;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.model.BatteryInfo;
import cn.jiguang.commons.model.LocationInfo;
import cn.jiguang.identity.UidHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the commons module for JCore: numbered events (see CommonHelper) mapped onto the state
 * store, the data manager, the collection gate and the device helpers. Events without a handler
 * (25, 26) are logged and answer null.
 */
public class EventDispatcher {
    private static final String TAG = "EventDispatcher";
    /**
     * Copy-on-write, so the background fetch can iterate while other threads add callbacks;
     * addCallback drops nulls.
     */
    private static final List<EventCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void addCallback(EventCallback callback) {
        if (callback != null) callbacks.add(callback);
    }

    public static Object onEvent(Context context, int id, String action, Bundle bundle, Object... params) {
        // This must run before the dispatch, because packageManager() and the fetch's callback
        // loop read the held context.
        ContextHolder.init(context);
        return onEvent(id, action, bundle, params);
    }

    public static Object onEvent(int id, String action, Bundle bundle, Object... params) {
        try {
            switch (id) {
                case 10:
                    JsonStore.getInstance().update(bundle);
                    // A null bundle still starts the fetch, with a null app key.
                    fetchServerConfig(bundle == null ? null : bundle.getString("appKey"));
                    return null;
                case 11:
                    JsonStore.getInstance().update(bundle);
                    ActionSwitch.getInstance().update(bundle);
                    return null;
                case 12:
                    JsonStore.getInstance().update(bundle);
                    // getLong gives 0 when the key is absent, so a bundle without "uid" sets the
                    // uid to 0.
                    if (bundle != null) UidHelper.setUid(bundle.getLong("uid"));
                    return null;
                case 13: case 15: case 16:
                    JsonStore.getInstance().update(bundle);
                    return null;
                case 14:
                    // params[0] is the data id. The optional params[1] counts as true only when it
                    // is exactly Boolean.TRUE, so a missing or non-Boolean value means false.
                    return DataManager.getInstance().getData((Integer) params[0], params.length > 1 && Boolean.TRUE.equals(params[1]));
                case 17:
                    // An unknown package makes getPackageInfo throw NameNotFoundException, which
                    // the catch turns into null.
                    return packageManager().getPackageInfo((String) params[0], (Integer) params[1]);
                case 18:
                    // All six params are required in this order; fewer throw
                    // ArrayIndexOutOfBoundsException, and the catch turns that into null.
                    return DataCollectionController.getInstance().shouldCollectAll((Integer) params[0], (Boolean) params[1],
                            (Boolean) params[2], (Boolean) params[3], (Boolean) params[4], (Boolean) params[5]);
                case 19:
                    return gps();
                case 20:
                    // Event 20 always includes system apps and passes 0 as the flags.
                    return packageNames(true, 0);
                case 21:
                    return deviceInfo(params.length > 0 && Boolean.TRUE.equals(params[0]));
                case 22:
                    return packageNames((Boolean) params[0], (Integer) params[1]);
                case 24:
                    return ConfigManager.getInstance().getConfigJson((Integer) params[0]);
                case 27:
                    BatteryInfo battery = BatteryUtils.getBatteryInfo();
                    // Only the charging flag and the plugged type are reported; the other
                    // BatteryInfo fields are left out.
                    return new JSONObject().put("isCharging", battery.charging).put("plugged", battery.pluggedType);
                default:
                    Logger.w(TAG, "no handler for event " + id + ", action " + action);
                    return null;
            }
        } catch (Throwable t) {
            Logger.w(TAG, "event " + id + " failed: " + t.getMessage());
            return null;
        }
    }

    /** Asks the config server in the background; the answer becomes the collection config and is passed to the callbacks. */
    private static void fetchServerConfig(final String appKey) {
        TaskExecutor.getInstance().execute(() -> {
            JSONObject config = ConfigServer.fetch(appKey);
            // With no answer, the current config stays as it is and no callback runs.
            if (config == null) {
                Logger.w(TAG, "no server config for " + appKey);
                return;
            }
            // The config is applied before the callbacks run, so a callback that reads
            // ConfigManager already sees the new values.
            ConfigManager.getInstance().update(config);
            // Callbacks run one after another on the NETWORK worker thread; one that throws stops
            // the rest for this config.
            for (EventCallback callback : callbacks) callback.onEvent(ContextHolder.getContext(), 10, config);
        }, TaskExecutor.TaskPriority.NETWORK);
    }

    private static PackageManager packageManager() {
        return ContextHolder.getContext().getPackageManager();
    }

    private static Bundle gps() {
        LocationInfo location = LocationHelper.getInstance().fetchLocation();
        // With no location fix the method returns null rather than an empty Bundle.
        if (location == null) return null;
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", location.latitude);
        bundle.putDouble("lng", location.longitude);
        bundle.putDouble("acc", location.accuracy);
        bundle.putLong("time", location.time);
        bundle.putString("provider", location.provider);
        return bundle;
    }

    /** Installed package names, without system apps unless asked; none while collection is not authorized. */
    private static List<String> packageNames(boolean withSystem, int flags) {
        // Returning null rather than an empty list lets callers tell "not authorized" apart from
        // "no packages".
        if (!JsonStore.getInstance().isAuthorized()) return null;
        List<String> names = new ArrayList<>();
        for (PackageInfo info : packageManager().getInstalledPackages(flags)) {
            // A package without applicationInfo counts as non-system and is kept.
            boolean system = info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (withSystem || !system) names.add(info.packageName);
        }
        return names;
    }

    private static JSONObject deviceInfo(boolean isCommand) throws Exception {
        DataManager data = DataManager.getInstance();
        // Each field is looked up by its DataManager id, with isCommand passed unchanged to every
        // lookup.
        return new JSONObject().put("brand", data.getString(1002, isCommand)).put("model", data.getString(1013, isCommand))
                .put("manufacturer", data.getString(1011, isCommand)).put("os_version", data.getString(1014, isCommand))
                .put("resolution", data.getString(1017, isCommand));
    }
}
