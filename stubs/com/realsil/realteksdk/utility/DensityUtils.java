// Stand-in for the Realtek SDK's DensityUtils (com.realsil.realteksdk.utility), vendor library not served.
package com.realsil.realteksdk.utility;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
