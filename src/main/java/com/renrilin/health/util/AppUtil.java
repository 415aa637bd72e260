/*
 * Static helpers for screen measurements, system resource lookups, package info, number and text
 * formatting, input checks and the soft keyboard. Each reads what it needs from the Context or
 * View it is given and keeps no state of its own. The system resource lookups fall back to 0 or
 * false when the platform does not define the resource.
 */
package com.renrilin.health.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class AppUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses the same rounding with scaledDensity, which also includes the user's font size
        // setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks the dimension up by name in the platform's own resources; an id of 0 means the
        // name is not defined, which gives 0 px.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Reads the platform's boolean config value by name; a missing resource counts as no
        // navigation bar.
        return id > 0 && res.getBoolean(id);
    }

    /** A number in the DecimalFormat pattern, e.g. format("0.00", 1.5) gives "1.50". */
    public static String format(String pattern, Object value) {
        // Builds a new DecimalFormat on each call, so no instance is shared between threads. It
        // uses the default locale, so 1.5 may print as "1,50". value must be a Number, or format
        // throws IllegalArgumentException.
        return new DecimalFormat(pattern).format(value);
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string rather than null.
            return "";
        }
    }

    /** The distribution channel named by the manifest's meta-data UMENG_CHANNEL; null when absent. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** Groups a number 3-3-4, e.g. "4001234567" gives "400-123-4567"; shorter text throws. */
    public static String replaceString334(String number) {
        // Everything past the sixth character goes into the last group, so "400123456789" gives
        // "400-123-456789".
        return number.substring(0, 3) + "-" + number.substring(3, 6) + "-" + number.substring(6);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A Celsius temperature shown in the chosen unit, e.g. (false, 20) gives "68℉". */
    public static String tempTransition(boolean celsius, int temp) {
        // The multiply is done in int and then divided as a float: 20 * 9 = 180, / 5f = 36.0, + 32
        // = 68.0, which rounds to 68. -40 comes out as -40 in either unit.
        return celsius ? temp + "℃" : Math.round(temp * 9 / 5f + 32) + "℉";
    }
}
