/*
 * Carries one body-composition measurement as a JSON body: fourteen float readings covering BMI,
 * fat, muscle, water, protein, bone and basal metabolic rate, plus the detection time. The class
 * has only the implicit no-argument constructor, so callers set each reading through its setter.
 * Every reading is a primitive float, so one that is never set goes out as 0.0 rather than being
 * left out. The body carries no separate mark for a reading that was not measured.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class InsertBodyDataRequest {

    //BMI
    @SerializedName("bmi")
    private float bmi;

    //体脂肪率
    @SerializedName("bodyFatRate")
    private float bodyFatRate;

    //脂肪率
    @SerializedName("fatRate")
    private float fatRate;

    //去脂体重， 单位kg
    @SerializedName("ffm")
    private float ffm;

    //肌肉率
    @SerializedName("muscleRate")
    private float muscleRate;

    //肌肉量
    @SerializedName("muscleMass")
    private float muscleMass;

    //皮下脂肪
    @SerializedName("subcutaneousFat")
    private float subcutaneousFat;

    //蛋白质含量
    @SerializedName("proteinMass")
    private float proteinMass;

    //总水分(水含量)
    @SerializedName("bodyWater")
    private float bodyWater;

    //总水分(体水含量)
    @SerializedName("waterContent")
    private float waterContent;

    //蛋白比例
    @SerializedName("proteinProportion")
    private float proteinProportion;

    //骨量
    @SerializedName("boneMass")
    private float boneMass;

    //骨骼肌率
    @SerializedName("skeletalMuscleRate")
    private float skeletalMuscleRate;

    //基础代谢率
    @SerializedName("basalMetabolicRate")
    private float basalMetabolicRate;

    /**
     * The Java name is detectionTime, but the JSON key is detectionDateTime, the same key
     * InsertBloodDataRequest uses. Renaming this field or its accessors leaves the key unchanged.
     */
    @SerializedName("detectionDateTime")
    private String detectionTime;

    /**
     * Any reading that was never set comes back as 0.0, since float fields default to zero.
     */
    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(float bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public float getFatRate() {
        return fatRate;
    }

    public void setFatRate(float fatRate) {
        this.fatRate = fatRate;
    }

    public float getFfm() {
        return ffm;
    }

    public void setFfm(float ffm) {
        this.ffm = ffm;
    }

    public float getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(float muscleRate) {
        this.muscleRate = muscleRate;
    }

    public float getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    /**
     * bodyWater and waterContent are independent fields under separate keys. Setting one leaves
     * the other as it was, which is 0.0 if it was never set.
     */
    public float getBodyWater() {
        return bodyWater;
    }

    public void setBodyWater(float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public float getWaterContent() {
        return waterContent;
    }

    public void setWaterContent(float waterContent) {
        this.waterContent = waterContent;
    }

    public float getSkeletalMuscleRate() {
        return skeletalMuscleRate;
    }

    public void setSkeletalMuscleRate(float skeletalMuscleRate) {
        this.skeletalMuscleRate = skeletalMuscleRate;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(float boneMass) {
        this.boneMass = boneMass;
    }

    public float getProteinMass() {
        return proteinMass;
    }

    public void setProteinMass(float proteinMass) {
        this.proteinMass = proteinMass;
    }

    public float getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    public void setBasalMetabolicRate(float basalMetabolicRate) {
        this.basalMetabolicRate = basalMetabolicRate;
    }

    /**
     * These accessors follow the Java field name detectionTime, not the JSON key
     * detectionDateTime.
     */
    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    /**
     * proteinProportion has its own key, separate from proteinMass, and neither value is worked
     * out from the other; each must be set on its own.
     */
    public float getProteinProportion() {
        return proteinProportion;
    }

    public void setProteinProportion(float proteinProportion) {
        this.proteinProportion = proteinProportion;
    }
}
