/*
 * Maps a server response listing body composition readings into Java objects through Gson, and
 * lets each reading move between Android components as a Parcelable. Gson fills the outer class
 * from the JSON root, its data field from the "data" object, and one RespVOSDao from each element
 * of the "respVOS" array. Every numeric reading is a primitive float, and most are paired with a
 * String under a matching "...Desc" key. Parceling writes and reads the 32 fields of a reading in
 * one fixed sequence, so writeToParcel, readFromParcel and the Parcel constructor must always
 * change together.
 */
package com.renrilin.health.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseCommonResult, so Gson also fills any fields declared there from the same root object
 * that carries "data". Only the payload is declared here.
 */
public class GetBodyDataListResult extends BaseCommonResult {
    /**
     * Holds the object under the root "data" key. It stays null when the response omits the key or
     * sends null for it, so callers check it before calling getRespVOS.
     */
    @SerializedName("data")
    private DataDao data;

    /**
     * Returns the field reference itself, so whatever Gson produced, including null, reaches the
     * caller unchanged.
     */
    public DataDao getData() {

        return data;
    }

    /**
     * Replaces the payload outright. No other field here depends on it, so nothing else needs
     * updating.
     */
    public void setData(DataDao data) {

        this.data = data;
    }

    /**
     * Payload object. Besides respVOS it carries whatever BaseCardData declares, and Gson reads
     * those inherited fields from the same JSON object because it includes superclass fields.
     */
    public static class DataDao extends BaseCardData {

        /**
         * One entry per reading, kept in the order of the JSON array. It is null when the key is
         * absent and an empty list when the server sends [].
         */
        @SerializedName("respVOS")
        private List<RespVOSDao> respVOS;

        /**
         * Returns the stored list rather than a copy, so changes made through it are seen by every
         * holder of this DataDao.
         */
        public List<RespVOSDao> getRespVOS() {

            return respVOS;
        }

        public void setRespVOS(List<RespVOSDao> respVOS) {

            this.respVOS = respVOS;
        }

        /**
         * One reading. Gson fills it through the public no-argument constructor and field
         * reflection, and Android rebuilds it from a Parcel through CREATOR.
         */
        public static class RespVOSDao implements Parcelable {
            /**
             * Primitive floats cannot hold null, so a key that is missing from the JSON, or sent
             * as null, leaves the value at 0f. That default cannot be told apart from a real zero
             * reading.
             */
            @SerializedName("bmi")
            private float bmi;
            @SerializedName("bmiDesc")
            private String bmiDesc;
            @SerializedName("bodyFatRate")
            private float bodyFatRate;
            @SerializedName("bodyFatRateDesc")
            private String bodyFatRateDesc;
            @SerializedName("fatRate")
            private float fatRate;
            @SerializedName("fatRateDesc")
            private String fatRateDesc;
            @SerializedName("ffm")
            private float ffm;
            @SerializedName("ffmDesc")
            private String ffmDesc;
            @SerializedName("muscleRate")
            private float muscleRate;
            @SerializedName("muscleRateDesc")
            private String muscleRateDesc;
            @SerializedName("muscleMass")
            private float muscleMass;
            @SerializedName("muscleMassDesc")
            private String muscleMassDesc;
            @SerializedName("subcutaneousFat")
            private float subcutaneousFat;
            /**
             * subcutaneous, skeletalMuscle and boneRate are the only floats without a matching
             * ...Desc field. Each is read from its own key, separate from the similarly named
             * neighbour.
             */
            @SerializedName("subcutaneous")
            private float subcutaneous;
            @SerializedName("subcutaneousFatDesc")
            private String subcutaneousFatDesc;
            @SerializedName("bodyWater")
            private float bodyWater;
            @SerializedName("bodyWaterDesc")
            private String bodyWaterDesc;
            @SerializedName("waterContent")
            private float waterContent;
            @SerializedName("waterContentDesc")
            private String waterContentDesc;
            @SerializedName("skeletalMuscleRate")
            private float skeletalMuscleRate;
            @SerializedName("skeletalMuscle")
            private float skeletalMuscle;
            @SerializedName("skeletalMuscleRateDesc")
            private String skeletalMuscleRateDesc;
            @SerializedName("boneRate")
            private float boneRate;
            @SerializedName("boneMass")
            private float boneMass;
            @SerializedName("boneMassDesc")
            private String boneMassDesc;
            @SerializedName("proteinProportion")
            private float proteinProportion;
            @SerializedName("proteinProportionDesc")
            private String proteinProportionDesc;
            @SerializedName("proteinMass")
            private float proteinMass;
            @SerializedName("proteinMassDesc")
            private String proteinMassDesc;
            @SerializedName("basalMetabolicRate")
            private float basalMetabolicRate;
            @SerializedName("basalMetabolicRateDesc")
            private String basalMetabolicRateDesc;
            /**
             * Kept as the raw string from the JSON. No date parsing happens in this model, so its
             * format is whatever the server sends, and it is null when the key is absent.
             */
            @SerializedName("detectionDateTime")
            private String detectionDateTime;

            public float getBmi() {

                return bmi;
            }

            public void setBmi(float bmi) {

                this.bmi = bmi;
            }

            public String getBmiDesc() {

                return bmiDesc;
            }

            public void setBmiDesc(String bmiDesc) {

                this.bmiDesc = bmiDesc;
            }

            public float getBodyFatRate() {

                return bodyFatRate;
            }

            public void setBodyFatRate(float bodyFatRate) {

                this.bodyFatRate = bodyFatRate;
            }

            public String getBodyFatRateDesc() {

                return bodyFatRateDesc;
            }

            public void setBodyFatRateDesc(String bodyFatRateDesc) {

                this.bodyFatRateDesc = bodyFatRateDesc;
            }

            public float getFatRate() {

                return fatRate;
            }

            public void setFatRate(float fatRate) {

                this.fatRate = fatRate;
            }

            public String getFatRateDesc() {

                return fatRateDesc;
            }

            public void setFatRateDesc(String fatRateDesc) {

                this.fatRateDesc = fatRateDesc;
            }

            public float getFfm() {

                return ffm;
            }

            public void setFfm(float ffm) {

                this.ffm = ffm;
            }

            public String getFfmDesc() {

                return ffmDesc;
            }

            public void setFfmDesc(String ffmDesc) {

                this.ffmDesc = ffmDesc;
            }

            public float getMuscleRate() {

                return muscleRate;
            }

            public void setMuscleRate(float muscleRate) {

                this.muscleRate = muscleRate;
            }

            public String getMuscleRateDesc() {

                return muscleRateDesc;
            }

            public void setMuscleRateDesc(String muscleRateDesc) {

                this.muscleRateDesc = muscleRateDesc;
            }

            public float getMuscleMass() {

                return muscleMass;
            }

            public void setMuscleMass(float muscleMass) {

                this.muscleMass = muscleMass;
            }

            public String getMuscleMassDesc() {

                return muscleMassDesc;
            }

            public void setMuscleMassDesc(String muscleMassDesc) {

                this.muscleMassDesc = muscleMassDesc;
            }

            public float getSubcutaneousFat() {

                return subcutaneousFat;
            }

            public void setSubcutaneousFat(float subcutaneousFat) {

                this.subcutaneousFat = subcutaneousFat;
            }

            public float getSubcutaneous() {

                return subcutaneous;
            }

            public void setSubcutaneous(float subcutaneous) {

                this.subcutaneous = subcutaneous;
            }

            public String getSubcutaneousFatDesc() {

                return subcutaneousFatDesc;
            }

            public void setSubcutaneousFatDesc(String subcutaneousFatDesc) {

                this.subcutaneousFatDesc = subcutaneousFatDesc;
            }

            public float getBodyWater() {

                return bodyWater;
            }

            public void setBodyWater(float bodyWater) {

                this.bodyWater = bodyWater;
            }

            public String getBodyWaterDesc() {

                return bodyWaterDesc;
            }

            public void setBodyWaterDesc(String bodyWaterDesc) {

                this.bodyWaterDesc = bodyWaterDesc;
            }

            public float getWaterContent() {

                return waterContent;
            }

            public void setWaterContent(float waterContent) {

                this.waterContent = waterContent;
            }

            public String getWaterContentDesc() {

                return waterContentDesc;
            }

            public void setWaterContentDesc(String waterContentDesc) {

                this.waterContentDesc = waterContentDesc;
            }

            public float getSkeletalMuscleRate() {

                return skeletalMuscleRate;
            }

            public void setSkeletalMuscleRate(float skeletalMuscleRate) {

                this.skeletalMuscleRate = skeletalMuscleRate;
            }

            public float getSkeletalMuscle() {

                return skeletalMuscle;
            }

            public void setSkeletalMuscle(float skeletalMuscle) {

                this.skeletalMuscle = skeletalMuscle;
            }

            public String getSkeletalMuscleRateDesc() {

                return skeletalMuscleRateDesc;
            }

            public void setSkeletalMuscleRateDesc(String skeletalMuscleRateDesc) {

                this.skeletalMuscleRateDesc = skeletalMuscleRateDesc;
            }

            public float getBoneRate() {

                return boneRate;
            }

            public void setBoneRate(float boneRate) {

                this.boneRate = boneRate;
            }

            public float getBoneMass() {

                return boneMass;
            }

            public void setBoneMass(float boneMass) {

                this.boneMass = boneMass;
            }

            public String getBoneMassDesc() {

                return boneMassDesc;
            }

            public void setBoneMassDesc(String boneMassDesc) {

                this.boneMassDesc = boneMassDesc;
            }

            public float getProteinProportion() {

                return proteinProportion;
            }

            public void setProteinProportion(float proteinProportion) {

                this.proteinProportion = proteinProportion;
            }

            public String getProteinProportionDesc() {

                return proteinProportionDesc;
            }

            public void setProteinProportionDesc(String proteinProportionDesc) {

                this.proteinProportionDesc = proteinProportionDesc;
            }

            public float getProteinMass() {

                return proteinMass;
            }

            public void setProteinMass(float proteinMass) {

                this.proteinMass = proteinMass;
            }

            public String getProteinMassDesc() {

                return proteinMassDesc;
            }

            public void setProteinMassDesc(String proteinMassDesc) {

                this.proteinMassDesc = proteinMassDesc;
            }

            public float getBasalMetabolicRate() {

                return basalMetabolicRate;
            }

            public void setBasalMetabolicRate(float basalMetabolicRate) {

                this.basalMetabolicRate = basalMetabolicRate;
            }

            public String getBasalMetabolicRateDesc() {

                return basalMetabolicRateDesc;
            }

            public void setBasalMetabolicRateDesc(String basalMetabolicRateDesc) {

                this.basalMetabolicRateDesc = basalMetabolicRateDesc;
            }

            public String getDetectionDateTime() {

                return detectionDateTime;
            }

            public void setDetectionDateTime(String detectionDateTime) {

                this.detectionDateTime = detectionDateTime;
            }

            /**
             * Gson uses this when it creates a reading, and other code can use it too. All floats
             * start at 0f and all Strings at null until keys or setters fill them.
             */
            public RespVOSDao() {
            }

            /**
             * Returns 0 because no field is a file descriptor, so the Parcel needs no special
             * contents flag.
             */
            @Override
            public int describeContents() {

                return 0;
            }

            /**
             * Writes each of the 32 fields once, in declaration order. A Parcel has no keys, only
             * positions, so this sequence is the whole format, and both readers must follow it
             * exactly. For example, bmi is written as a float and then bmiDesc as a string.
             * Reading the string first would decode the float's bytes as a string and shift every
             * field after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flag) {

                dest.writeFloat(bmi);
                dest.writeString(bmiDesc);
                dest.writeFloat(bodyFatRate);
                dest.writeString(bodyFatRateDesc);
                dest.writeFloat(fatRate);
                dest.writeString(fatRateDesc);
                dest.writeFloat(ffm);
                dest.writeString(ffmDesc);
                dest.writeFloat(muscleRate);
                dest.writeString(muscleRateDesc);
                dest.writeFloat(muscleMass);
                dest.writeString(muscleMassDesc);
                // Two floats in a row. Swapping these lines in only one of the three methods
                // raises no error; it silently exchanges the values. For example, subcutaneousFat
                // 12.5 and subcutaneous 3.1 would come back as 3.1 and 12.5. The same holds for
                // the pairs skeletalMuscleRate/skeletalMuscle and boneRate/boneMass.
                dest.writeFloat(subcutaneousFat);
                dest.writeFloat(subcutaneous);
                // writeString accepts null, so a description the server left out comes back as
                // null after the round trip, not as an empty string.
                dest.writeString(subcutaneousFatDesc);
                dest.writeFloat(bodyWater);
                dest.writeString(bodyWaterDesc);
                dest.writeFloat(waterContent);
                dest.writeString(waterContentDesc);
                dest.writeFloat(skeletalMuscleRate);
                dest.writeFloat(skeletalMuscle);
                dest.writeString(skeletalMuscleRateDesc);
                dest.writeFloat(boneRate);
                dest.writeFloat(boneMass);
                dest.writeString(boneMassDesc);
                dest.writeFloat(proteinProportion);
                dest.writeString(proteinProportionDesc);
                dest.writeFloat(proteinMass);
                dest.writeString(proteinMassDesc);
                dest.writeFloat(basalMetabolicRate);
                dest.writeString(basalMetabolicRateDesc);
                // Last write. A new field must be added at the same position here, in
                // readFromParcel and in the Parcel constructor.
                dest.writeString(detectionDateTime);
            }

            /**
             * Refills an existing instance in the same sequence as writeToParcel, repeating the
             * constructor's reads. The Parcel must be positioned at the start of this reading's
             * data, and afterwards it sits just past the 32 values.
             */
            public void readFromParcel(Parcel source) {

                bmi = source.readFloat();
                bmiDesc = source.readString();
                bodyFatRate = source.readFloat();
                bodyFatRateDesc = source.readString();
                fatRate = source.readFloat();
                fatRateDesc = source.readString();
                ffm = source.readFloat();
                ffmDesc = source.readString();
                muscleRate = source.readFloat();
                muscleRateDesc = source.readString();
                muscleMass = source.readFloat();
                muscleMassDesc = source.readString();
                // Float pair read in the same order it was written. Reversing the two lines here
                // alone would swap the values without any error.
                subcutaneousFat = source.readFloat();
                subcutaneous = source.readFloat();
                subcutaneousFatDesc = source.readString();
                bodyWater = source.readFloat();
                bodyWaterDesc = source.readString();
                waterContent = source.readFloat();
                waterContentDesc = source.readString();
                skeletalMuscleRate = source.readFloat();
                skeletalMuscle = source.readFloat();
                skeletalMuscleRateDesc = source.readString();
                boneRate = source.readFloat();
                boneMass = source.readFloat();
                boneMassDesc = source.readString();
                proteinProportion = source.readFloat();
                proteinProportionDesc = source.readString();
                proteinMass = source.readFloat();
                proteinMassDesc = source.readString();
                basalMetabolicRate = source.readFloat();
                basalMetabolicRateDesc = source.readString();
                detectionDateTime = source.readString();
            }

            /**
             * CREATOR calls this to rebuild a reading. Its read sequence duplicates
             * readFromParcel, so any change to field order must be made in all three methods.
             * Being protected, it can only be reached from this package or subclasses; other
             * callers go through CREATOR.
             */
            protected RespVOSDao(Parcel in) {

                this.bmi = in.readFloat();
                this.bmiDesc = in.readString();
                this.bodyFatRate = in.readFloat();
                this.bodyFatRateDesc = in.readString();
                this.fatRate = in.readFloat();
                this.fatRateDesc = in.readString();
                this.ffm = in.readFloat();
                this.ffmDesc = in.readString();
                this.muscleRate = in.readFloat();
                this.muscleRateDesc = in.readString();
                this.muscleMass = in.readFloat();
                this.muscleMassDesc = in.readString();
                this.subcutaneousFat = in.readFloat();
                this.subcutaneous = in.readFloat();
                this.subcutaneousFatDesc = in.readString();
                this.bodyWater = in.readFloat();
                this.bodyWaterDesc = in.readString();
                this.waterContent = in.readFloat();
                this.waterContentDesc = in.readString();
                this.skeletalMuscleRate = in.readFloat();
                this.skeletalMuscle = in.readFloat();
                this.skeletalMuscleRateDesc = in.readString();
                this.boneRate = in.readFloat();
                this.boneMass = in.readFloat();
                this.boneMassDesc = in.readString();
                this.proteinProportion = in.readFloat();
                this.proteinProportionDesc = in.readString();
                this.proteinMass = in.readFloat();
                this.proteinMassDesc = in.readString();
                this.basalMetabolicRate = in.readFloat();
                this.basalMetabolicRateDesc = in.readString();
                this.detectionDateTime = in.readString();
            }

            /**
             * Android looks up this static field by the name CREATOR when it unparcels a
             * RespVOSDao, for example from an Intent extra. Without it, reading a reading back
             * fails at runtime.
             */
            public static final Creator<RespVOSDao> CREATOR = new Creator<RespVOSDao>() {

                // Delegates to the Parcel constructor, which consumes exactly 32 values starting
                // at the current position.
                @Override
                public RespVOSDao createFromParcel(Parcel source) {

                    return new RespVOSDao(source);
                }

                // Used when a typed array of readings is unparceled. Every slot starts null until
                // it is filled.
                @Override
                public RespVOSDao[] newArray(int size) {

                    return new RespVOSDao[size];
                }
            };
        }
    }
}
