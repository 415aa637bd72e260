/*
 * Holds the mutable parts of a detailed mini check-up report. There are four small holders, for
 * personal data, two kinds of blood pressure, skin-conductance values and blood components.
 * MiniCheckupDetailData gathers them together with single readings and the
 * MiniCheckupBodyComponent data class. Every numeric field starts at zero and every nested part
 * starts null, so a reader must check a part for null before using it. Each toString builds its
 * text with string templates, which print a null part as "null".
 */
package com.evmero.protocol.model.datas

/** The wearer's data the watch used for a mini check-up. */
class MiniCheckupBasePersonalInfo {
    var gender: Byte = 0
    var age: Byte = 0
    var height = 0
    var weight = 0
    override fun toString() = "MiniCheckupBasePersonalInfo(gender=$gender, age=$age, height=$height, weight=$weight)"
}

/** Blood pressure measured optically. */
class MiniCheckupBPPhotoelectric {
    var systolicBloodPressure = 0
    var diastolicBloodPressure = 0
    /**
     * Prints only the two pressures as systolic/diastolic, for example
     * MiniCheckupBPPhotoelectric(120/80), with no field names. The air-pump class below prints the
     * same way under its own name.
     */
    override fun toString() = "MiniCheckupBPPhotoelectric($systolicBloodPressure/$diastolicBloodPressure)"
}

/** Blood pressure measured with the air pump. */
class MiniCheckupBPAirPump {
    var systolicBloodPressure = 0
    var diastolicBloodPressure = 0
    override fun toString() = "MiniCheckupBPAirPump($systolicBloodPressure/$diastolicBloodPressure)"
}

/** Skin-conductance (GSR) values of a mini check-up. */
class MiniCheckupSkinElectricity {
    var emotion: Byte = 0
    var skinMoistureContent: Byte = 0
    var depressionRisk: Byte = 0
    var sympatheticActivity: Byte = 0
    var cortisolConcentration = 0
    override fun toString() =
        "MiniCheckupSkinElectricity(emotion=$emotion, moisture=$skinMoistureContent, depressionRisk=$depressionRisk, " +
            "sympathetic=$sympatheticActivity, cortisol=$cortisolConcentration)"
}

/** Blood lipids and uric acid of a mini check-up. */
class MiniCheckupBloodComponent {
    var uricAcid = 0f
    var tCHO = 0f
    var tAG = 0f
    var hDL = 0f
    var lDL = 0f
    override fun toString() = "MiniCheckupBloodComponent(uricAcid=$uricAcid, tCHO=$tCHO, tAG=$tAG, hDL=$hDL, lDL=$lDL)"
}

/** All items of a detailed mini check-up report; an item the watch did not send keeps its default. */
class MiniCheckupDetailData {
    /**
     * Each part of the report stays null until it is assigned. The plain readings below default to
     * 0, so a reading of 0 looks the same as a reading that was never filled.
     */
    var basePersonalInfo: MiniCheckupBasePersonalInfo? = null
    var heartRate = 0
    var bloodOxygen = 0
    var bpPhotoelectric: MiniCheckupBPPhotoelectric? = null
    var bpAirPump: MiniCheckupBPAirPump? = null
    /**
     * The type and the value print together as type/value, for example 1/5.6. The two temperatures
     * print the same way as original/body.
     */
    var bloodGlucoseType: Byte = 0
    var bloodGlucose = 0f
    var originalTemperature = 0f
    var bodyTemperature = 0f
    var stress = 0
    var emotion = 0
    var fatigue = 0
    var hrv = 0
    var skinElectricity: MiniCheckupSkinElectricity? = null
    var bloodComponent: MiniCheckupBloodComponent? = null
    var bodyComponent: MiniCheckupBodyComponent? = null
    override fun toString() =
        "MiniCheckupDetailData(info=$basePersonalInfo, heartRate=$heartRate, bloodOxygen=$bloodOxygen, bp=$bpPhotoelectric, " +
            "air=$bpAirPump, glucose=$bloodGlucoseType/$bloodGlucose, temperature=$originalTemperature/$bodyTemperature, " +
            "stress=$stress, emotion=$emotion, fatigue=$fatigue, hrv=$hrv, skin=$skinElectricity, blood=$bloodComponent, " +
            "body=$bodyComponent)"
}
