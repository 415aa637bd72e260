/*
 * Callback contract through which the functions a band supports reach whoever is collecting them,
 * with one method per function kind.
 */
package com.renrilin.ukprotocollibary.v2.moudle.connector;

import com.renrilin.ukprotocollibary.v2.entity.JWDrinkWaterReminderInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWPrivateBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureReminderInfo;
import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodSugarCycleFunctionInfo;
import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateUricAcidFunctionInfo;
import com.renrilin.ukprotocollibary.v2.entity.function.JWUricAcidFunctionInfo;

/** Collects the functions the band announces, one frame each, while a function request runs. */
public interface TempFunctionInfoListener {
    /**
     * Plain blood fat and uric acid have their own info types, separate from the private variants
     * further down.
     */
    void onSupportBloodFat(JWBloodFatFunctionInfo info);

    void onSupportBloodSugarCycle(JWBloodSugarCycleFunctionInfo info);

    void onSupportDrinkWaterReminder(JWDrinkWaterReminderInfo info);

    /**
     * No argument here or on onSupportPhysicalExam and onSupportWearingTime: these report only
     * that the function is supported, with no detail.
     */
    void onSupportMedicationReminder();

    void onSupportPhysicalExam();

    /**
     * The private blood fat, blood pressure and uric acid callbacks each take a type of their own
     * and never share the plain variants' info classes.
     */
    void onSupportPrivateBloodFat(JWPrivateBloodFatFunctionInfo info);

    void onSupportPrivateBloodPressureInfo(JWPrivateBloodPressureInfo info);

    void onSupportPrivateUricAcid(JWPrivateUricAcidFunctionInfo info);

    void onSupportTemperatureReminder(JWTemperatureReminderInfo info);

    void onSupportUricAcid(JWUricAcidFunctionInfo info);

    void onSupportWearingTime();
}
