/*
 * BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds to "2.68"
 * rather than the "2.67" that its binary value would give.
 */
package com.renrilin.health.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

    /** Rounds half up to at most two decimals, without trailing zeros: 12.345 gives "12.35", 3.0 gives "3". */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
