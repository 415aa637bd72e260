/*
 * Decimal rounding done in BigDecimal, so the text's digits are rounded exactly before the float
 * conversion.
 */
package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /** The number in text rounded half up to scale decimals. */
    public static Float round(String number, int scale) {
        // E.g. "2.345" at scale 2 gives 2.35; text that is not a number throws
        // NumberFormatException.
        return new BigDecimal(number).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
