// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: scales density so the design width in dp (manifest meta-data design_width_in_dp) fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    static int designWidthInDp;
    private static boolean initialized;

    private AutoSize() {
    }

    /**
     * Only design_width_in_dp is read and every activity is adapted; the library also reads
     * design_height_in_dp and lets an activity opt out through CancelAdapt, and this stub does
     * neither.
     */
    public static void checkAndInit(Application application) {
        if (initialized) return;
        initialized = true;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        convert(application.getResources());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                convert(activity.getResources());
                convert(application.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void convert(Resources resources) {
        if (designWidthInDp <= 0 || resources == null) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = (float) dm.widthPixels / designWidthInDp;
        dm.density = density;
        dm.scaledDensity = density * resources.getConfiguration().fontScale;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
