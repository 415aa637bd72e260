/*
 * All reads and writes go through SharePreferenceUtils with the application context, so this
 * singleton can be used from any component without a Context of its own. Each setting is a value
 * under a fixed key, and each getter casts the Object returned by get to the type of its default,
 * so a key must be saved with that same type or the cast fails with ClassCastException. The user
 * and the weight scheme are stored as Gson JSON.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.UserLoginResult;

/**
 * The signed-in user and the user's app settings, kept in the settings file of
 * SharePreferenceUtils so that clearing it (logout) also drops them. The user is stored as JSON;
 * the parsed copy is reused until the stored JSON changes.
 */
public class DidoUserManager {
    private static final String KEY_USER = "dido_user";
    private static final String KEY_WEIGHT_SCHEME = "dido_weight_scheme";
    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final DidoUserManager instance = new DidoUserManager();
    private final Gson gson = new Gson();
    /**
     * userJson is the text that user was parsed from; comparing it with the stored text is how
     * getUser tells whether the cached object is stale.
     */
    private String userJson;
    private UserLoginResult.DataDTO user;

    public static DidoUserManager getInstance() {
        return instance;
    }

    private static Context context() {
        return MyApplication.getInstance();
    }

    private static Object get(String key, Object defaultValue) {
        return SharePreferenceUtils.get(context(), key, defaultValue);
    }

    private static void put(String key, Object value) {
        SharePreferenceUtils.put(context(), key, value);
    }

    /**
     * Only writes the store; the cached user is refreshed on the next getUser call, because the
     * new JSON no longer equals userJson. null removes the key, which getUser then treats as
     * logged out.
     */
    public synchronized void saveUser(UserLoginResult.DataDTO user) {
        if (user == null) {
            SharePreferenceUtils.remove(context(), KEY_USER);
        } else {
            put(KEY_USER, gson.toJson(user));
        }
    }

    /**
     * Synchronized with saveUser so the text comparison and the cache update happen together. It
     * reads the store on every call, so a value cleared elsewhere, such as by clearing the whole
     * file, is noticed. Unchanged JSON returns the same shared instance, so changes a caller makes
     * to it show up in later calls until the stored text changes.
     */
    public synchronized UserLoginResult.DataDTO getUser() {
        String json = (String) get(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            userJson = null;
            user = null;
        } else if (!json.equals(userJson)) {
            user = gson.fromJson(json, UserLoginResult.DataDTO.class);
            userJson = json;
        }
        return user;
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    public void saveWeightScheme(GenerationWeightSchemeRequestBody scheme) {
        if (scheme == null) {
            SharePreferenceUtils.remove(context(), KEY_WEIGHT_SCHEME);
        } else {
            put(KEY_WEIGHT_SCHEME, gson.toJson(scheme));
        }
    }

    /**
     * Unlike getUser, this parses the JSON again on each call, so every caller gets its own object
     * and there is no cache to go stale.
     */
    public GenerationWeightSchemeRequestBody getWeightScheme() {
        String json = (String) get(KEY_WEIGHT_SCHEME, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, GenerationWeightSchemeRequestBody.class);
    }

    /** Time (ms) of the last weather push to the device. */
    public void savePushTime(long time) {
        put("dido_push_time", time);
    }

    public long getPushTime() {
        // The default 0L is boxed as a Long, so the stored value must also be a long; a value
        // stored as an Integer would fail this cast.
        return (Long) get("dido_push_time", 0L);
    }

    /** true: Celsius, false: Fahrenheit. */
    public void saveTempUnit(boolean celsius) {
        put("dido_temp_unit", celsius);
    }

    public boolean getTempUnit() {
        return (Boolean) get("dido_temp_unit", true);
    }

    public void saveWeatherPushSwitch(boolean open) {
        put("dido_weather_push_switch", open);
    }

    public boolean getWeatherPushSwitch() {
        return (Boolean) get("dido_weather_push_switch", false);
    }

    /** Heart rate (bpm) above which a warning is reported. */
    public void savaWarningHeart(int heart) {
        put("dido_warning_heart", heart);
    }

    public int getWarningHeart() {
        // 130 bpm applies until the user saves a threshold of their own.
        return (Integer) get("dido_warning_heart", 130);
    }

    public void savaWarningHeartState(boolean open) {
        put("dido_warning_heart_state", open);
    }

    public boolean getWarningHeartState() {
        return (Boolean) get("dido_warning_heart_state", false);
    }

    public void savaWarningHeartStateIsFirst(boolean first) {
        put("dido_warning_heart_state_first", first);
    }

    public boolean getWarningHeartStateIsFirst() {
        return (Boolean) get("dido_warning_heart_state_first", true);
    }

    public void saveNewestECGDate(String date) {
        put("dido_newest_ecg_date", date);
    }

    public String getNewestECGDate() {
        // An empty string, not null, means no date has been saved yet.
        return (String) get("dido_newest_ecg_date", "");
    }

    public void saveFakeData(long value) {
        put("dido_fake_data", value);
    }

    public long getFakeData() {
        return (Long) get("dido_fake_data", 0L);
    }

    public void saveLastMac(String mac) {
        put("dido_last_mac", mac);
    }

    /** Upload marks: the time up to which device data was uploaded. */
    public void saveUploadBodyDate(String date) {
        put("dido_upload_body_date", date);
    }

    /**
     * Each kind of data keeps its own mark, so finishing one upload does not move another's; ""
     * means no upload has been recorded.
     */
    public String getUploadBodyDate() {
        return (String) get("dido_upload_body_date", "");
    }

    public void saveUploadEcgDate(String date) {
        put("dido_upload_ecg_date", date);
    }

    public String getUploadEcgDate() {
        return (String) get("dido_upload_ecg_date", "");
    }

    public void saveUploadOriginDate(String date) {
        put("dido_upload_origin_date", date);
    }

    public String getUploadOriginDate() {
        return (String) get("dido_upload_origin_date", "");
    }

    public void saveUploadSportDate(String date) {
        put("dido_upload_sport_date", date);
    }

    public void saveUploadTempDate(String date) {
        put("dido_upload_temp_date", date);
    }

    /** The user refused the notification permission. */
    public void setUserUnAgreeNotify() {
        put("dido_user_un_agree_notify", true);
    }
}
