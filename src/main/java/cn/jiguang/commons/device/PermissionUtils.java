/*
 * Checks this app's granted permissions through the stored context. The composite checks are built
 * from the single checks.
 */
package cn.jiguang.commons.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/** Runtime permission checks of this app; all false without a context. */
public final class PermissionUtils {
    public static boolean hasPermission(String permission) {
        Context context = ContextHolder.getContext();
        // Checking with this process's own pid and uid tests the app's own grant.
        return context != null && context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasBluetoothPermissions() {
        // API 31 and later split Bluetooth into scan and connect permissions; older versions use
        // the legacy pair. Both permissions of the pair are required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasPermission(Manifest.permission.BLUETOOTH_SCAN) && hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return hasPermission(Manifest.permission.BLUETOOTH) && hasPermission(Manifest.permission.BLUETOOTH_ADMIN);
    }

    public static boolean isTelephonyAccessible() {
        return hasPermission(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasWifiStatePermission() {
        return hasPermission(Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean hasFineLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasCoarseLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasLocationPermission() {
        // Either precision of location is enough.
        return hasFineLocationPermission() || hasCoarseLocationPermission();
    }
}
