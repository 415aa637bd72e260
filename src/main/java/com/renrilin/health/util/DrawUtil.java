/*
 * Unlike AppUtil.sp2px, the result stays an unrounded float and needs no Context.
 */
package com.renrilin.health.util;

import android.content.res.Resources;

public class DrawUtil {

    public static float sp2px(int sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
