/*
 * Float rounding helper.
 */
package com.renrilin.ukprotocollibary.v2.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class JWUtils {

    /** Rounds half up to scale decimals, e.g. (1, 36.65f) gives 36.7f. */
    public static float parserRound(int scale, float value) {
        // Float.toString gives the shortest decimal form, so 36.65f rounds as "36.65" and not as
        // its binary value just below, which would give 36.6.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
