/*
 * Builds a settings intent for this app's details page and starts it from the given activity.
 */
package com.renrilin.health.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where denied permissions can be granted.
 */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI scheme selects which app's details page opens, and the activity's own
        // package name points it at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
