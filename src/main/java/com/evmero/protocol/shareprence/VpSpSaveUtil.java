/*
 * Opens the same preferences file as VpSpGetUtil and defines the key names both sides use. The
 * generic savers write one key each. The saveDeviceFunction methods turn each status of a parsed
 * reply into a flag through supported, and write all of a reply's keys in one edit, so a reader
 * sees them change together. Every write goes through apply, which updates the in-memory values at
 * once and writes the disk copy in the background.
 */
package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmero.protocol.model.datas.DeviceFunctionPackage3;
import com.evmero.protocol.model.datas.DeviceFunctionPackage4;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * Writes what the connected watch can do (from its 0xA1 and 0xA7 replies) and a few states of the
 * SDK to the preferences VpSpGetUtil reads.
 */
public class VpSpSaveUtil {
    /**
     * Package-private, so VpSpGetUtil opens the same file name.
     */
    static final String PREFS = "vp_sp_variable";
    public static final String DEVICE_NUMBER = "device_number", DEVICE_VERSION = "device_version",
            DEVICE_TEST_VERSION = "device_test_version", HAVE_DRINK = "have_drink", NIGHT_TURN = "night_turn",
            FIND_PHONE = "find_phone", WEAR_DETECT = "wear_detect";
    public static final String BP = "support_bp", CAMERA = "support_camera", BT = "support_bt",
            HEALTH_REMIND = "support_health_remind", SOS_CONTACT = "support_sos_contact", MTU = "mtu",
            ECG_TYPE = "ecg_type", ECG_MULTI_DIAGNOSES = "support_ecg_multi_diagnoses", SPORT_MODEL = "parse_sport_model",
            CALC_STEP_NEW = "calc_step_new", WOMEN_TAG = "women_tag";
    public static final String TEMPERATURE = "support_temperature", TEMPERATURE_TYPE = "temperature_type",
            CONTACT = "support_contact", MUSIC_TYPE = "music_type", GLUCOSE_MULTI_ADJUST = "support_glucose_multi_adjust",
            GLUCOSE_RISK = "support_glucose_risk", BLOOD_COMPONENT = "support_blood_component",
            BODY_COMPONENT = "support_body_component";
    public static final String PERSON_HEIGHT = "person_height", DETECTING_HEART = "detecting_heart";

    private final SharedPreferences prefs;

    private VpSpSaveUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static VpSpSaveUtil getVpSpVariInstance(Context context) {
        return new VpSpSaveUtil(context);
    }

    /**
     * A null status counts as unsupported, as does UNSUPPORT; any other value counts as supported.
     */
    static boolean supported(EFunctionStatus status) {
        return status != null && status != EFunctionStatus.UNSUPPORT;
    }

    /**
     * Writes a single key in its own edit, for keys such as DETECTING_HEART that have no dedicated
     * saver here.
     */
    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Device properties of the 0xA1 reply; a reply that failed or was too short is not stored. */
    public void saveDeviceFunctionA1(PwdData data) {
        if (data.getDeviceVersion() == null) return;
        // The three function states are stored as their String.valueOf text, not as booleans, so a
        // reader must compare text.
        prefs.edit().putInt(DEVICE_NUMBER, data.getDeviceNumber()).putString(DEVICE_VERSION, data.getDeviceVersion())
                .putString(DEVICE_TEST_VERSION, data.getDeviceTestVersion()).putBoolean(HAVE_DRINK, data.isHaveDrinkData())
                .putString(NIGHT_TURN, String.valueOf(data.getOpenNightTurnWriste()))
                .putString(FIND_PHONE, String.valueOf(data.getFindPhoneFunction()))
                .putString(WEAR_DETECT, String.valueOf(data.getWearDetectFunction())).apply();
    }

    public void saveDeviceFunctionPackage3(DeviceFunctionPackage3 p) {
        // The temperature, contact and glucose statuses become flags. The temperature type and
        // music style are stored as the raw ints that VpSpGetUtil returns, with default 0.
        prefs.edit().putBoolean(TEMPERATURE, supported(p.getTemperatureFunction())).putInt(TEMPERATURE_TYPE, p.getTemperatureType())
                .putBoolean(CONTACT, supported(p.getContactFunction())).putInt(MUSIC_TYPE, p.getMusicStyle())
                .putBoolean(GLUCOSE_MULTI_ADJUST, supported(p.getBloodGlucoseMultipleAdjusting()))
                .putBoolean(GLUCOSE_RISK, supported(p.getBloodGlucoseRiskAssessment())).apply();
    }

    public void saveDeviceFunctionPackage4(DeviceFunctionPackage4 p) {
        // Only the blood-component and body-component flags come from this reply.
        prefs.edit().putBoolean(BLOOD_COMPONENT, supported(p.getBloodComponent()))
                .putBoolean(BODY_COMPONENT, supported(p.getBodyComponent())).apply();
    }
}
