/*
 * Derives running figures from speed and time. The calorie estimate depends on the logged-in
 * user's weight from DidoUserManager, and the pace text is formatted for the default locale.
 */
package com.renrilin.health.util;

import com.renrilin.health.network.result.UserLoginResult;

import java.util.Locale;

public class SportUtil {
    private static final double DEFAULT_WEIGHT = 60;

    /**
     * Running energy (kcal) = weight (kg) x distance (km) x 1.036, the distance being the time
     * (s) at the given speed (m/s); the user's weight, 60 kg when unknown.
     */
    public static double calculateCalories(int seconds, double speed) {
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        double weight = user != null && user.getWeight() != null ? user.getWeight() : DEFAULT_WEIGHT;
        // For example, 60 kg and 1800 s at 2.5 m/s cover 4.5 km, so the result is 60 × 4.5 × 1.036
        // = 279.72 kcal.
        return weight * (seconds * speed / 1000) * 1.036;
    }

    /** Speed (m/s) as the pace per kilometre, e.g. 2.5 gives 6'40". */
    public static String speedToPace(float speed) {
        return timeToRunOneKilometer((double) speed);
    }

    public static String timeToRunOneKilometer(Double speed) {
        // A speed that is not positive, or is infinite or NaN, gives 0'00". Otherwise 3 m/s gives
        // 1000 / 3 = 333.33, rounded to 333 s and shown as 5'33".
        long seconds = speed > 0 && !speed.isInfinite() ? Math.round(1000 / speed) : 0;
        return String.format(Locale.getDefault(), "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
