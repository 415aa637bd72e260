// Stand-in for the Android support library's ContextCompat, which the served SmartRefreshLayout MaterialHeader 2.1.0
// was compiled against (no AndroidX build of it is served; the support library's resources clash with AndroidX's).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Needs API 23 here; the support library also handles older releases.
        return context.getColor(id);
    }
}
