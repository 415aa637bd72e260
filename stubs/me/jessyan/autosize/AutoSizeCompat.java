// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), not served: reapplies AutoSize's density to the given resources.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Always width-based here; the library picks width or height from its base-on-width setting.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources);
    }
}
