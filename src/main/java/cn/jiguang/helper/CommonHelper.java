/*
 * Routes requests from the rest of the program to a shared event dispatcher as numbered actions.
 * Callers get device attributes, config decisions and lifecycle notifications without calling the
 * dispatcher directly. Every public call ends in the nested ActionInvoker, which passes an action
 * id, an optional action string, an optional Bundle and positional params to
 * EventDispatcher.onEvent. Getters type-check the returned Object and fall back to a default on a
 * mismatch or any Throwable, logging a warning, while the sync and on* methods pack values into a
 * Bundle and return nothing. Shared state is limited to the server-config flag and the
 * DataCollectorApi singleton, which picks between two collection paths from a persisted
 * preference.
 */
package cn.jiguang.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.commons.event.EventCallback;
import cn.jiguang.commons.event.EventDispatcher;
import cn.jiguang.config.ConfigNameHelper;
import cn.jiguang.log.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonHelper {

    /**
     * Public Bundle key names; of these, only CHANNEL_KEY is written in this class, by
     * syncChannel.
     */
    public static String DISABLE_DATA_KEY = "DISABLE_DATA";

    public static String ENABLE_DATA_KEY = "ENABLE_DATA";

    public static String CHANNEL_KEY = "KEY_CHANNEL";

    public static String PLATFORM_TYPE_KEY = "KEY_PLATFORM_TYPE";

    public static String PLATFORM_REGID_KEY = "KEY_PLATFORM_REGID";

    /**
     * Gates initServerConfig: once a call with a non-empty app key sees it false, it is set to
     * true, and nothing in this class resets it.
     */
    private static AtomicBoolean serverConfigInitialized = new AtomicBoolean();

    /**
     * Calls action 20 with no bundle and no params; a null or non-List result gives null. The cast
     * to List<String> is unchecked, so element types are only checked when a caller reads them.
     */
    public static List<String> getAppPackageNames() {
        try {
            Object object = ActionInvoker.invoke(20, null, null);
            if (object instanceof List) {
                return (List<String>) object;
            }
            Logger.warn("JCommonHelper","getAppPackageNames() returned non-List object: " + object);
            return null;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getAppPackageNames: " + e.getMessage());
            return null;
        }
    }

    /**
     * Same as getDeviceInfo(false), the non-command path of action 21.
     */
    public static JSONObject getDefaultDeviceInfo() {
        return getDeviceInfo(false);
    }

    /**
     * Reads data id 1029 through getData(int) and keeps only a JSONObject result, otherwise null;
     * getData already catches dispatcher errors, so this catch covers the rest.
     */
    public static JSONObject getNcidBox() {
        try {
            Object object = getData(1029);
            if (object instanceof JSONObject) {
                return (JSONObject) object;
            }
            Logger.warn("JCommonHelper","getNcidBox() returned non-JSONObject object: " + object);
            return null;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getNcidBox: " + e.getMessage());
            return null;
        }
    }

    /**
     * Uses action 14 with data id 1022, the same action getData uses, but keeps only a JSONArray;
     * null and any other type both give null, and failures are logged under the sendAction label.
     */
    public static JSONArray getJsonArrayData() {
        try {
            Object object = ActionInvoker.invoke(14, null, null, 1022);
            if (object == null) {
                return null;
            }
            if (!(object instanceof JSONArray)) {
                return null;
            }
            return (JSONArray) object;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in sendAction: " + e.getMessage());
            return null;
        }
    }

    /**
     * Calls action 17 with the package name and flags. A non-PackageInfo result makes the cast
     * throw ClassCastException, which the catch turns into null. A null result passes the cast and
     * comes back as null too.
     */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return (PackageInfo) ActionInvoker.invoke(17, null, null, packageName, flags);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getPackageInfo: " + e.getMessage());
        }
        return null;
    }

    /**
     * Calls action 14 with the data id as the only param. The explicit Object[] becomes the
     * varargs array itself, so the dispatcher sees params of length 1, the same as invoke(14,
     * null, null, actionId). The raw result, or null on a Throwable, is returned and callers do
     * their own type checks.
     */
    public static Object getData(int actionId) {
        try {
            return ActionInvoker.invoke(14, null, null, new Object[]{actionId});
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getData: " + e.getMessage());
        }
        return null;
    }

    /**
     * Like getData(int) but with params {actionId, isCommand}; the *Forced and *Api helpers and
     * the DataCollectorApi fallbacks pass true here.
     */
    public static Object getData(int actionId, boolean isCommand) {
        try {
            return ActionInvoker.invoke(14, null, null, actionId, isCommand);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getData: " + e.getMessage());
        }
        return null;
    }

    /**
     * Calls action 26 with the caller's bundle; objArr is handed on as the varargs array, so its
     * elements arrive as separate params rather than one nested array.
     */
    public static Object sendAction(Bundle bundle, Object ... objArr) {

        try {
            return ActionInvoker.invoke(26, null,bundle,objArr);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in sendAction: " + e.getMessage());
        }

        return null;
    }

    /**
     * Reads data id 2001 without the command flag; a null or non-String result becomes "", so a
     * missing value and an empty one look the same to callers.
     */
    public static String getBaseBand() {
        try {
            Object object = getData(2001);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getBaseBand() returned non-String object: " + object);
            return "";
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getBaseBand: " + e.getMessage());
            return "";
        }
    }

    /**
     * Calls action 22 with withSystem and flags as params; null and non-List results both give
     * null. Example: getAppListByFlag(4) arrives here as withSystem false, flags 4.
     */
    public static List<String> getAppList(boolean withSystem, int flags) {
        try {
            Object object = ActionInvoker.invoke(22, null, null, withSystem, flags);
            if (object == null) {
                return null;
            }
            if (object instanceof List) {
                return (List<String>) object;
            }
            return null;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getAppList: " + e.getMessage());
            return null;
        }
    }

    /**
     * Calls action 13 with serverTime in the Bundle under "serverTime"; the dispatcher's return
     * value is ignored.
     */
    public static void onLogin(long serverTime) {
        try {
            Logger.debug("JCommonHelper","onLogin");

            Bundle bundle = new Bundle();
            bundle.putLong("serverTime", serverTime);

            ActionInvoker.invoke(13, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in onLogin: " + e.getMessage());
        }
    }

    /**
     * The bundle keys are "uid", "regId" and "password".
     */
    public static void onRegister(long uid, String password, String regId) {

        // Calls action 12; the three values reach the dispatcher only through the Bundle, with an
        // empty params array.
        try {
            Logger.debug("JCommonHelper","onRegister");

            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putString("regId", regId);
            bundle.putString("password", password);

            ActionInvoker.invoke(12, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in onRegister: " + e.getMessage());
        }
    }

    /**
     * Registers ServerConfigCallback, then sends the init event (action 10) with the app key and
     * SDK version. A null or empty app key returns early before the flag is touched, so a later
     * call with a valid key can still initialize.
     */
    public static void initServerConfig(Context context) {
        try {
            Logger.debug("JCommonHelper","initServerConfig");
            final String appKey = cn.jiguang.config.AppKeyHelper.getAppKey(context);
            if (TextUtils.isEmpty(appKey)) {
                Logger.warn( "JCommonHelper","initServerConfig appKey: " + appKey);
                return;
            }

            // The flag is set before registering and sending, so a later call skips both steps
            // even if the earlier call's dispatch failed; addCallback and initConfig catch their
            // own errors and never undo it.
            if (!serverConfigInitialized.get()) {
                serverConfigInitialized.set(true);

                // The callback is registered before action 10 is dispatched, so it is already
                // known to the dispatcher while that event is handled.
                addCallback(new ServerConfigCallback());
                initConfig(context, appKey, cn.jiguang.core.SdkVersion.VERSION_NAME, cn.jiguang.core.SdkVersion.VERSION_CODE);
            }
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in initServerConfig: " + e.getMessage());
        }
    }

    /**
     * This is the only path in the class that hands a Context to the dispatcher, via
     * invokeWithContext; the Bundle carries "appKey", "jversion_name" and "jversion".
     */
    private static void initConfig(Context context, String appKey, String jversion_name, int jversion) {

        try {
            Logger.debug("JCommonHelper","initServerConfig imp");

            Bundle bundle = new Bundle();
            bundle.putString("appKey", appKey);
            bundle.putString("jversion_name", jversion_name);
            bundle.putInt("jversion", jversion);

            ActionInvoker.invokeWithContext(context,10,null,bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in init: " + e.getMessage());
        }
    }

    /**
     * Calls action 11 with the caller's bundle as given. syncChannel, syncForegroundState,
     * syncConnectedState and syncAuthState use the same action with one-key bundles they build.
     */
    public static void syncUserConfig(Bundle bundle) {

        try {
            Logger.debug("JCommonHelper","syncUserConfig");
            ActionInvoker.invoke(11, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in syncUserConfig: " + e.getMessage());
        }
    }

    /**
     * A failed registration is only logged, so initServerConfig still goes on to initConfig
     * without the callback.
     */
    private static void addCallback(EventCallback jCallback) {
        try {
            ActionInvoker.registerCallback(jCallback);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in addCallback: " + e.getMessage());
        }
    }

    /**
     * Sends action 11 with the channel under CHANNEL_KEY; a null channel is put into the Bundle as
     * null.
     */
    public static void syncChannel(String channel) {

        try {
            Logger.debug("JCommonHelper","syncChannel");

            Bundle bundle = new Bundle();
            bundle.putString(CHANNEL_KEY, channel);

            ActionInvoker.invoke(11, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in syncChannel: " + e.getMessage());
        }
    }

    /**
     * Calls action 25, the only call in this class that passes a non-null action string.
     */
    public static void sendBundleAction(String action, Bundle bundle) {

        try {
            ActionInvoker.invoke(25, action, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in sendAction: " + e.getMessage());
        }
    }

    /**
     * Calls action 11 with a single boolean under "isForeground".
     */
    public static void syncForegroundState(boolean isForeground) {

        try {
            Logger.debug("JCommonHelper","syncForegroundState");

            Bundle bundle = new Bundle();
            bundle.putBoolean("isForeground", isForeground);

            ActionInvoker.invoke(11, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in syncForegroundState: " + e.getMessage());
        }
    }

    /**
     * Calls action 18 with the config id and the five flags as params, in this order, and lets the
     * dispatcher decide. Only a Boolean result counts; null, another type or a Throwable all give
     * false, so an unreachable dispatcher reads as disabled.
     */
    public static boolean isConfigEnable(int configId, boolean useUserConfig, boolean useRegisterPro, boolean useForeground, boolean useMethodFrq, boolean useMethodCount) {
        try {
            Logger.debug("JCommonHelper",
                    String.format(
                            "Checking isConfigEnable, params: configId=%d, useUserConfig=%b, useRegisterPro=%b, useForeground=%b, useMethodFrq=%b, useMethodCount=%b",
                            configId, useUserConfig, useRegisterPro, useForeground, useMethodFrq, useMethodCount));

            Object result = ActionInvoker.invoke(18, null, null, configId, useUserConfig, useRegisterPro, useForeground, useMethodFrq, useMethodCount);

            if (result instanceof Boolean) {
                Logger.debug("JCommonHelper","isConfigEnable result: " + result);
                return (Boolean) result;
            } else {
                Logger.warn("JCommonHelper","isConfigEnable returned non-Boolean: " + result);
                return false;
            }
        } catch (Throwable e) {
            Logger.warn("JCommonHelper",String.format(
                            "Exception in isConfigEnable (configId=%d): %s",
                            configId, e.getMessage()));
            return false;
        }
    }

    /**
     * Reads data id 1013 without the command flag; getModelForced reads the same id with it set.
     */
    public static String getModel() {
        try {
            Object object = getData(1013);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getModel() returned non-String object: " + object);
            return "";
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getModel: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads data id 2005; on a non-String or null result, or a Throwable, the caller's default is
     * returned rather than "".
     */
    public static String getImsi(String defaultImsi) {

        try {
            Object object = getData(2005);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getImsi() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getImsi: " + e.getMessage());
        }
        return defaultImsi;
    }

    /**
     * Calls action 15 with the caller's bundle unchanged.
     */
    public static void syncSessionInfo(Bundle bundle) {

        try {
            Logger.debug("JCommonHelper","si");

            ActionInvoker.invoke(15, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in si: " + e.getMessage());
        }
    }

    /**
     * Calls action 11 with a single boolean under "connected".
     */
    public static void syncConnectedState(boolean connected) {

        try {
            Logger.debug("JCommonHelper","syncConnectedState");

            Bundle bundle = new Bundle();
            bundle.putBoolean("connected", connected);

            ActionInvoker.invoke(11, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in syncConnectedState: " + e.getMessage());
        }

    }

    /**
     * Shorthand for isConfigEnable(action, true, true, false, false, false), which gives the same
     * result as isConfigEnableDefault.
     */
    public static boolean isConfigEnabled(int action) {
        return isConfigEnabled(action,true);
    }

    /**
     * Fixes useRegisterPro to true and the last three flags to false, leaving only useUserConfig
     * to the caller.
     */
    public static boolean isConfigEnabled(int action,boolean useUserConfig) {
        return isConfigEnable(action,useUserConfig,true,false,false,false);
    }

    /**
     * Same data id as getModel but with isCommand true; gives "" on a non-String result, and its
     * warnings use the getModel label.
     */
    public static String getModelForced() {

        try {
            Object object = getData(1013,true);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getModel() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getModel: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 2004 and returns the caller's default on a non-String result or a Throwable;
     * getImeiOrEmpty passes "".
     */
    public static String getImei(String defaultImei) {
        try {
            Object object = getData(2004);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getImei() returned non-String object: " + object);
        } catch (Throwable  e) {
            Logger.warn("JCommonHelper","Exception in getImei: " + e.getMessage());
        }
        return defaultImei;
    }

    /**
     * Calls action 16 with the caller's bundle unchanged; its logs use the short label "cm".
     */
    public static void syncCm(Bundle bundle) {
        try {
            Logger.debug("JCommonHelper","cm");
            ActionInvoker.invoke(16, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in cm: " + e.getMessage());
        }
    }

    /**
     * Calls action 11 with a single boolean under "auth"; unlike the other sync methods, nothing
     * is logged on success.
     */
    public static void syncAuthState(boolean auth) {

        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("auth", auth);

            ActionInvoker.invoke(11, null, bundle);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in syncAuthState: " + e.getMessage());
        }
    }

    /**
     * Delegates to isConfigEnabled(action, true), so it always gives the same result as
     * isConfigEnabled(action).
     */
    public static boolean isConfigEnableDefault(int action) {
        return isConfigEnabled(action, true);
    }

    /**
     * Like isConfigEnabled(action, useUserConfig) but with useForeground set to true.
     */
    public static boolean isConfigEnableForeground(int action,boolean useUserConfig) {
        return isConfigEnable(action,useUserConfig,true,true,false,false);
    }

    /**
     * Expects a JSONObject from action 27. Example: {"isCharging":true,"plugged":2} gives 2, and
     * {"isCharging":true} gives -1 from the optInt default. {"isCharging":false,"plugged":2} gives
     * -1 whatever plugged is. A non-JSONObject result or a Throwable gives deftStatus.
     */
    public static int getChargedStatus(int deftStatus) {
        try {
            Object obj = ActionInvoker.invoke(27, null, null);
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                // optBoolean reads a missing "isCharging" as false, so such objects also give -1
                // rather than deftStatus.
                if (!jsonObject.optBoolean("isCharging")) {
                    return -1;
                }
                return jsonObject.optInt("plugged", -1);
            } else {
                Logger.warn("JCommonHelper","getChargedStatus() returned non-Integer object: " + obj);
                return deftStatus;
            }
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getChargedStatus: " + e.getMessage());
            return deftStatus;
        }
    }

    /**
     * Reads data id 1020 and falls back to "0", not "".
     */
    public static String getScreenSize() {
        try {
            Object object = getData(1020);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getScreenSize() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getScreenSize: " + e.getMessage());
        }
        return "0";
    }

    /**
     * Reads data id 1032 and falls back to the caller's def.
     */
    public static String getFirstBoot(String def) {

        try {
            Object object = getData(1032);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getFirstBoot() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getFirstBoot: " + e.getMessage());
        }
        return def;
    }

    /**
     * Calls action 21 with isCommand as the only param; a JSONObject result is written in full to
     * the debug log before being returned, and anything else gives null.
     */
    public static JSONObject getDeviceInfo(boolean isCommand) {
        try {
            Object obj = ActionInvoker.invoke(21, null, null, isCommand);
            if (obj instanceof JSONObject) {
                Logger.debug("JCommonHelper","getDeviceInfo: " + obj);
                return (JSONObject) obj;
            }
            Logger.warn("JCommonHelper","getDeviceInfo() returned non-JSONObject object: " + obj);
            return null;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getDeviceInfo: " + e.getMessage());
            return null;
        }
    }

    /**
     * Reads data id 1608 and gives "" on a non-String result.
     */
    public static String getLocalSsid() {
        try {
            Object object = getData(1608);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getLocalSsid() returned non-String object: " + object);
            return "";
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getLocalSsid: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads data id 1506 and falls back to the caller's default.
     */
    public static String getNetworkOperator(String defaultOperator) {

        try {
            Object object = getData(1506);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getNetworkOperator() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getNetworkOperator: " + e.getMessage());
        }
        return defaultOperator;
    }

    /**
     * Calls getAppList with withSystem fixed to false.
     */
    public static List<String> getAppListByFlag(int flags) {
        return getAppList(false, flags);
    }

    /**
     * Reads "sc" from the config for actionCode. A null config and a config without "sc" both give
     * 0. optLong also converts numeric strings, so {"sc":"30"} gives 30.
     */
    public static long getConfigSc(int actionCode) {
        JSONObject config = getConfig(actionCode);
        if (config != null) {
            return config.optLong("sc");
        }
        return 0;
    }

    /**
     * Reads data id 1601 and gives "" on any failure.
     */
    public static String getLocalBssid() {
        try {
            Object object = getData(1601);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getLocalBssid() returned non-String object: " + object);
            return "";
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getLocalBssid: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads data id 1504; only a String result is returned, and any other type, Integer included,
     * gives defaultType.
     */
    public static String getIntNetworkType(String defaultType) {
        try {
            Object object = getData(1504);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getIntNetworkType() returned non-Integer object: " + object);
            return defaultType;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getIntNetworkType: " + e.getMessage());
            return defaultType;
        }
    }

    public static long getUnusedLong(String str) {

        return 0;
    }

    /**
     * Reads data id 1017 and falls back to "0*0".
     */
    public static String getResolutione() {
        try {
            Object object = getData(1017);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getResolutione() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getResolutione: " + e.getMessage());
        }
        return "0*0";
    }

    /**
     * Calls action 24 with the code as the only param. A non-JSONObject result makes the cast
     * throw, and the catch turns that into null; a null result is returned as null.
     */
    public static JSONObject getConfig(int actionCode) {
        try {
            JSONObject config = (JSONObject) ActionInvoker.invoke(24, null, null, actionCode);
            Logger.debug("JCommonHelper","getConfig: " + config);
            return config;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getConfig: " + e.getMessage());
            return null;
        }
    }

    /**
     * Reads data id 1007 and falls back to "".
     */
    public static String getFingerprint() {

        try {
            Object object = getData(1007);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getFingerprint() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getFingerprint: " + e.getMessage());
        }
        return "";
    }

    // Forwards numbered events to the common module's dispatcher.
    private static class ActionInvoker {

        /**
         * Passes its arguments to EventDispatcher.onEvent unchanged and returns the result as is.
         * Dispatcher exceptions are not caught here; they reach the calling helper, which catches
         * them.
         */
        public static Object invoke(int actionId, String action, Bundle bundle,Object ... params) {
            Logger.debug("JCommonHelper","onEvent: " + actionId + ", action:" + action);
            return EventDispatcher.onEvent(actionId, action, bundle, params);
        }

        /**
         * Same as invoke, with the Context passed as an extra leading argument to onEvent.
         */
        public static Object invokeWithContext(Context context,int actionId, String action, Bundle bundle,Object ... params) {
            Logger.debug("JCommonHelper","onEvent c: " + actionId + ", action:" + action);
            return EventDispatcher.onEvent(context,actionId, action, bundle, params);
        }

        /**
         * Errors from the dispatcher propagate to addCallback, which logs them.
         */
        public static void registerCallback(EventCallback callback) {
            EventDispatcher.addCallback(callback);
        }
    }

    public static void placeholder(String str) {
    }

    /**
     * Reads data id 1015 and falls back to "".
     */
    public static String getProduct() {
        try {
            Object object = getData(1015);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getProduct() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getProduct: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1010 and gives "" on a non-String result or a Throwable.
     */
    public static String getMac() {
        try {
            Object object = getData(1010);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getMac() returned non-String object: " + object);
            return "";
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getMac: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads data id 2500; only a Boolean result is returned, anything else gives false.
     */
    public static boolean getRootState() {
        try {
            Object object = getData(2500);
            if (object instanceof Boolean) {
                return (Boolean) object;
            }
            Logger.warn("JCommonHelper","getRootState() returned non-Boolean object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getRootState: " + e.getMessage());
        }
        return false;
    }

    /**
     * Reads data id 1001 without the command flag; DataCollectorApi.getAndroidId uses this once
     * configControl is true.
     */
    public static String getAndroidId() {
        try {
            Object object = getData(1001);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getAndroidId() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getAndroidId: " + e.getMessage());
        }
        return "";
    }

    /**
     * Calls getImei with "" as the default.
     */
    public static String getImeiOrEmpty() {
        return getImei("");
    }

    /**
     * Calls getFirstBoot with "" as the default.
     */
    public static String getFirstBootOrEmpty() {
        return getFirstBoot("");
    }

    /**
     * Reads data id 1014 and falls back to "".
     */
    public static String getOsVersionName() {
        try {
            Object object = getData(1014);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getOsVersionName() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getOsVersionName: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1026 and falls back to "".
     */
    public static String getTimeZone() {
        try {
            Object object = getData(1026);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getTimeZone() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getTimeZone: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1011 without the command flag; getManufacturerApi reads the same id with it
     * set.
     */
    public static String getManufacturer() {
        try {
            Object object = getData(1011);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getManufacturer() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getManufacturer: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1011 with isCommand true and gives "" on failure.
     */
    public static String getManufacturerApi() {

        try {
            Object object = getData(1011,true);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getManufacturerApi() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getManufacturerApi: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1009 and falls back to "".
     */
    public static String getLanguage() {
        try {
            Object object = getData(1009);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getLanguage() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getLanguage: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1002 and falls back to "".
     */
    public static String getBrand() {
        try {
            Object object = getData(1002);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getBrand() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getBrand: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1019 and falls back to "".
     */
    public static String getRomVersion() {
        try {
            Object object = getData(1019);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getRomVersion() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getRomVersion: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1900 and falls back to "".
     */
    public static String getOaid() {
        try {
            Object object = getData(1900);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getOaid() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getOaid: " + e.getMessage());
        }
        return "";
    }

    /**
     * Reads data id 1901 and falls back to "".
     */
    public static String getGaid() {
        try {
            Object object = getData(1901);
            if (object instanceof String) {
                return (String) object;
            }
            Logger.warn("JCommonHelper","getGaid() returned non-String object: " + object);
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getGaid: " + e.getMessage());
        }
        return "";
    }

    /**
     * Calls getNetworkOperator with "" as the default.
     */
    public static String getNetworkOperatorOrEmpty() {
        return getNetworkOperator("");
    }

    /**
     * Calls getChargedStatus with -1 as the default, so a failed lookup and "not charging" both
     * read -1.
     */
    public static int getChargedStatusOrDefault() {
        return getChargedStatus(-1);
    }

    /**
     * Calls action 19 with false as the only param; only a Bundle result is returned, otherwise
     * null.
     */
    public static Bundle getGps() {
        try {
            Object object = ActionInvoker.invoke(19, null, null, false);
            if (object instanceof Bundle) {
                return (Bundle) object;
            }
            Logger.warn("JCommonHelper","getGps() returned non-Bundle object: " + object);
            return null;
        } catch (Throwable e) {
            Logger.warn("JCommonHelper","Exception in getGps: " + e.getMessage());
            return null;
        }
    }

    // Chooses between the regular collectors and the API variants, depending on a persisted flag.
    public static class DataCollectorApi {
        /**
         * Created on the first getInstance call; volatile so the double-checked locking in
         * getInstance publishes a fully built object to other threads.
         */
        private static volatile DataCollectorApi instance;

        /**
         * Loaded from preferences in the constructor and only ever turned on by setConfigControl.
         * While false, the getters read with isCommand true; once true, they use the outer class's
         * plain getData path.
         */
        private boolean configControl = false;
        private Context context;

        /**
         * Keeps the Context for setConfigControl's write and reads the persisted flag through the
         * entry from buildConfigEntry.
         */
        private DataCollectorApi(Context context) {
            this.context = context;
            configControl = cn.jiguang.store.PrefStore.get(context, buildConfigEntry(context)).booleanValue();
            Logger.debug("DataCollectorDefaultApi","isConfigControl:" + configControl);
        }

        /**
         * The unlocked check skips locking once the instance exists, and the second check under
         * the lock stops two threads that both saw null from each building one. The Context from
         * the first call is kept; later ones are not used.
         */
        public static DataCollectorApi getInstance(Context context) {
            if(instance == null) {
                synchronized (DataCollectorApi.class) {
                    if(instance == null) {
                        instance = new DataCollectorApi(context);
                    }
                }
            }
            return instance;
        }

        /**
         * Builds an equal entry on every call, so the constructor's read and setConfigControl's
         * write address the same stored value for a given context.
         */
        private static cn.jiguang.store.PrefEntry<Boolean> buildConfigEntry(Context context) {
            String key = "cn.jiguang.sdk.common.core_middle_common_" + ConfigNameHelper.getSuffix(context);
            return new cn.jiguang.store.PrefEntry<Boolean>(key, "load_config", false);
        }


        /**
         * Reads data id 2001 with isCommand true and gives "" on a non-String result or a
         * Throwable.
         */
        private static String getBaseBandApi() {
            try {
                Logger.debug("DataCollectorDefaultApi","getBaseBandApi");
                Object object = CommonHelper.getData(2001,true);
                if(object instanceof String) {
                    return (String)object;
                }else {
                    Logger.warn("DataCollectorDefaultApi","getBaseBandApi() returned non-String object: " + object);
                    return "";
                }
            } catch (Throwable th) {
                Logger.warn("DataCollectorDefaultApi","Exception in getBaseBandApi: " + th.getMessage());
                return "";
            }
        }

        /**
         * Reads data id 1001 with isCommand true and gives "" on failure.
         */
        private static String getAndroidIdApi() {
            try {
                Logger.debug("DataCollectorDefaultApi","getAndroidIdApi");
                Object object = CommonHelper.getData(1001,true);
                if(object instanceof String) {
                    return (String)object;
                }else{
                    Logger.warn("DataCollectorDefaultApi","getAndroidIdApi() returned non-String object: " + object);
                    return "";
                }
            } catch (Throwable th) {
                Logger.warn("DataCollectorDefaultApi","Exception in getAndroidIdApi: " + th.getMessage());
                return "";
            }
        }

        /**
         * Reads data id 1017 with isCommand true and falls back to "0*0", like getResolutione; its
         * debug line uses the getAndroidIdApi label.
         */
        private static String getResolutioneApi() {
            try {
                Logger.debug("DataCollectorDefaultApi","getAndroidIdApi");
                Object object = CommonHelper.getData(1017,true);
                if(object instanceof String) {
                    return (String)object;
                }else{
                    Logger.warn("DataCollectorDefaultApi","getResolutioneApi() returned non-String object: " + object);
                    return "0*0";
                }
            } catch (Throwable th) {
                Logger.warn("DataCollectorDefaultApi","Exception in getResolutioneApi: " + th.getMessage());
                return "0*0";
            }
        }

        /**
         * If already true it returns without writing, so repeat calls do nothing. Nothing in this
         * class sets the flag back to false.
         */
        public void setConfigControl() {
            Logger.debug("DataCollectorDefaultApi","setConfigControl:" + configControl);
            if(configControl) return;
            // The field changes only after the store call returns, so a Throwable from the store
            // leaves this instance on the command path.
            cn.jiguang.store.PrefStore.put(context, new cn.jiguang.store.PrefEntry[]{buildConfigEntry(context).withValue(true)});
            this.configControl = true;
        }

        public boolean isConfigControl() {
            return configControl;
        }

        /**
         * Example: before setConfigControl this returns getData(2001, true) via getBaseBandApi;
         * afterwards it returns CommonHelper.getBaseBand(), which reads getData(2001).
         */
        public String getBaseBand() {
            if (configControl) {
                return CommonHelper.getBaseBand();
            }
            Logger.debug("DataCollectorDefaultApi","getBaseBandApi:" + configControl);
            return getBaseBandApi();
        }

        /**
         * Uses data id 1001: with isCommand true while configControl is false, without it once
         * true.
         */
        public String getAndroidId() {
            if (configControl) {
                return CommonHelper.getAndroidId();
            }
            return getAndroidIdApi();
        }

        /**
         * Uses data id 1017 on the same switch; both branches fall back to "0*0".
         */
        public String getResolution() {
            if (configControl) {
                return CommonHelper.getResolutione();
            }
            Logger.debug("DataCollectorDefaultApi","getResolutioneApi:" + configControl);
            return getResolutioneApi();
        }

    }
}
