/*
 * Converts a step count and a height in cm into kilometres walked and kilocalories, each rounded
 * half-up by getPositionDouble. A height of zero or below falls back to 170 cm.
 */
package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Distance and calories from steps; the stride is worked out from the height (cm).
 */
public class SportUtil {
    private static final double DEFAULT_HEIGHT = 170;

    private static double strideMeters(double height) {
        // At 170 cm the stride is 170 * 0.415 / 100 = 0.7055 m.
        return (height > 0 ? height : DEFAULT_HEIGHT) * 0.415 / 100;
    }

    /** Kilometres walked. */
    public static double getDistance3(int step, double height) {
        return getPositionDouble(step * strideMeters(height) / 1000, 3);
    }

    /**
     * Kilocalories: the new formula goes by the distance (about 50 kcal a km), the old one by the
     * steps alone (0.04 kcal a step).
     */
    public static double getKcal1(int step, double height, boolean calNew) {
        // For 10000 steps at 170 cm, the new formula gives 7.055 km * 50 = 352.75, rounded to
        // 352.8, and the old one gives 400.0.
        double kcal = calNew ? step * strideMeters(height) / 1000 * 50 : step * 0.04;
        return getPositionDouble(kcal, 1);
    }

    public static double getPositionDouble(double value, int scale) {
        // BigDecimal.valueOf works from the double's decimal text, so 2.345 at scale 2 rounds to
        // 2.35.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
