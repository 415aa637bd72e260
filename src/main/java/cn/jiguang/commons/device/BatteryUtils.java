/*
 * Reads the device battery state from the battery-changed broadcast, turns it into a BatteryInfo
 * and caches it for five seconds. getBatteryInfo returns the cached object while it is younger
 * than 5000 ms. Otherwise readBatteryInfo fetches the intent and fillBatteryInfo copies the level,
 * status, temperature, voltage and plug fields into a fresh object. The two cache fields are
 * static and shared by all callers.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import cn.jiguang.commons.model.BatteryInfo;
import cn.jiguang.commons.log.Logger;

public abstract class BatteryUtils {

    private static volatile BatteryInfo cachedInfo;
    private static volatile long cacheTime;

    /**
     * Maps the platform status constants to a compact scale: 3 for full, 2 for charging, 1 for
     * discharging or not charging, 0 for unknown, and -1 for the -1 default of a missing extra or
     * any other value.
     */
    private static int mapStatus(int i) {
        switch (i) {
            case BatteryManager.BATTERY_STATUS_FULL:
                return 3;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return 1;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return 1;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return 2;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Never returns null: when the context or intent is missing or a call throws, the object comes
     * back without fillBatteryInfo having filled it, and getBatteryInfo caches that object too.
     */
    private static BatteryInfo readBatteryInfo() {
        BatteryInfo batteryInfo = new BatteryInfo();
        try {
            Context context = ContextHolder.getContext();
            if (context != null) {
                Intent batteryIntent = IntentUtils.registerReceiver(context, null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
                if (batteryIntent != null) {
                    fillBatteryInfo(batteryIntent, batteryInfo);
                } else {
                    Logger.warn("BatteryUtils", "Failed to get battery status intent");
                }
            } else {
                Logger.warn("BatteryUtils", "Context null, cannot get battery info");
            }
        } catch (Exception e) {
            Logger.error("BatteryUtils", "Error fetching battery info: " + e.getMessage());
        }
        return batteryInfo;
    }

    private static void fillBatteryInfo(Intent intent, BatteryInfo batteryInfo) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The level becomes a rounded percentage: level 45 of scale 50 gives 90, and 1 of 3 gives
        // 33. A missing extra or a non-positive scale stores -1, which also avoids dividing by
        // zero.
        if (level != -1 && scale != -1 && scale > 0) {
            int percentage = Math.round(level * 100.0F / scale);
            batteryInfo.level = percentage;
        } else {
            batteryInfo.level = -1;
        }
        batteryInfo.scale = scale;

        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int stateValue = mapStatus(status);
        batteryInfo.status = stateValue;
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        batteryInfo.temperature = (temperature != -1 ? temperature : -1);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        batteryInfo.voltage = (voltage != -1 ? voltage : -1);
        // Charging is read from the raw status, not the mapped value, and also counts a full
        // battery. plugged is true only for AC, USB or wireless, while pluggedType keeps the raw
        // extra, which is -1 when absent.
        boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL);
        batteryInfo.charging = isCharging;
        int pluggedType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isPowered = (pluggedType == BatteryManager.BATTERY_PLUGGED_AC ||
                pluggedType == BatteryManager.BATTERY_PLUGGED_USB ||
                pluggedType == BatteryManager.BATTERY_PLUGGED_WIRELESS);
        batteryInfo.plugged = isPowered;
        batteryInfo.pluggedType = pluggedType;
    }

    public static BatteryInfo getBatteryInfo() {
        long currentTime = System.currentTimeMillis();
        // Age is measured on the wall clock, and within the window every caller gets the same
        // object instance.
        if (cachedInfo != null && currentTime - cacheTime < 5000L) {
            return cachedInfo;
        }
        BatteryInfo newInfo = readBatteryInfo();
        cachedInfo = newInfo;
        cacheTime = currentTime;
        return newInfo;
    }
}
