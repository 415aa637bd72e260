/*
 * Each getter reads one key of the preferences file that VpSpSaveUtil writes, sharing its key
 * names through the static import. A getter returns a fixed default when its key was never
 * written: false for a feature, 0 for a type or the height, and 20 for the MTU. Nothing is cached
 * here, so a value saved through VpSpSaveUtil is seen on the next call.
 */
package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

import static com.evmero.protocol.shareprence.VpSpSaveUtil.*;

/**
 * Reads what the connected watch can do, as VpSpSaveUtil stored it; a watch that never said
 * supports nothing.
 */
public class VpSpGetUtil {
    private final SharedPreferences prefs;

    private VpSpGetUtil(Context context) {
        // The application context keeps no Activity alive, and PREFS is the same file name that
        // VpSpSaveUtil opens.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Makes a new instance on every call; all instances read the same file.
     */
    public static VpSpGetUtil getVpSpVariInstance(Context context) {
        return new VpSpGetUtil(context);
    }

    /**
     * 0 when no ECG type was ever saved.
     */
    public int getECGType() {
        return prefs.getInt(ECG_TYPE, 0);
    }

    /** The wearer's height (cm) from the last person-info sync, 0 if none. */
    public int getPersonHeight() {
        return prefs.getInt(PERSON_HEIGHT, 0);
    }

    /**
     * WOMEN_TAG, 0 when never saved.
     */
    public int getWomenTag() {
        return prefs.getInt(WOMEN_TAG, 0);
    }

    /** Largest frame the watch takes; 20 unless it said more. */
    public int getMtuValue() {
        return prefs.getInt(MTU, 20);
    }

    public int getMusicType() {
        return prefs.getInt(MUSIC_TYPE, 0);
    }

    public int getTemperatureType() {
        return prefs.getInt(TEMPERATURE_TYPE, 0);
    }

    /**
     * DETECTING_HEART is set on the save side through saveBoolean; false if it was never written.
     */
    public boolean isDetectingHeart() {
        return prefs.getBoolean(DETECTING_HEART, false);
    }

    public boolean isParseSportModel() {
        return prefs.getBoolean(SPORT_MODEL, false);
    }

    public boolean isSupportCalcStepNew() {
        return prefs.getBoolean(CALC_STEP_NEW, false);
    }

    public boolean isSupportEcgMultiDiagnoses() {
        return prefs.getBoolean(ECG_MULTI_DIAGNOSES, false);
    }

    public boolean isSupportSOSContactFunction() {
        return prefs.getBoolean(SOS_CONTACT, false);
    }

    public boolean isSupportContactFunction() {
        return prefs.getBoolean(CONTACT, false);
    }

    public boolean isSupportCamera() {
        return prefs.getBoolean(CAMERA, false);
    }

    public boolean isSupportBTFunction() {
        return prefs.getBoolean(BT, false);
    }

    public boolean isSupportBodyComponent() {
        return prefs.getBoolean(BODY_COMPONENT, false);
    }

    public boolean isSupportBloodComponent() {
        return prefs.getBoolean(BLOOD_COMPONENT, false);
    }

    public boolean isSupportHealthRemind() {
        return prefs.getBoolean(HEALTH_REMIND, false);
    }

    public boolean isSupportBp() {
        return prefs.getBoolean(BP, false);
    }

    public boolean isSupportReadTempture() {
        return prefs.getBoolean(TEMPERATURE, false);
    }

    public boolean isSupportBloodGlucoseMultipleAdjusting() {
        return prefs.getBoolean(GLUCOSE_MULTI_ADJUST, false);
    }

    public boolean isSupportBloodGlucoseRiskAssessment() {
        return prefs.getBoolean(GLUCOSE_RISK, false);
    }
}
