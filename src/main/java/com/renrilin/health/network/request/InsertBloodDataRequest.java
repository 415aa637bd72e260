/*
 * Carries one blood test record as a JSON body: five float readings, with units as noted on the
 * fields, and a detection date-time string. All values come in through the constructor, and the
 * setters allow later changes.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class InsertBloodDataRequest {



    //尿酸 mmol/L
    @SerializedName("uricAcid")
    private float uricAcid;
    //总胆固醇 mmol/L
    @SerializedName("tCho")
    private float tCho;
    //甘油三酯    mmol/L
    @SerializedName("tAg")
    private float tAg;

    //低密度脂蛋白 mmol/L
    @SerializedName("lDl")
    private float lDl;
    //高密度脂蛋白 mmol/L
    @SerializedName("hDl")
    private float hDl;
    /**
     * Although declared last, this is the constructor's first parameter. Parameter order differs
     * from field order, so callers must follow the constructor signature.
     */
    @SerializedName("detectionDateTime")
    private String detectionDateTime;

    /**
     * All five readings are primitive floats, so each is always written to the JSON, 0.0 included.
     */
    public InsertBloodDataRequest(String detectionDateTime, float uricAcid, float tCho, float tAg, float lDl, float hDl) {
        this.detectionDateTime = detectionDateTime;
        this.uricAcid = uricAcid;
        this.tCho = tCho;
        this.tAg = tAg;
        this.lDl = lDl;
        this.hDl = hDl;
    }

    public float getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(float uricAcid) {
        this.uricAcid = uricAcid;
    }

    public float getTCho() {
        return tCho;
    }

    public void setTCho(float tCho) {
        this.tCho = tCho;
    }

    public float getTAg() {
        return tAg;
    }

    public void setTAg(float tAg) {
        this.tAg = tAg;
    }

    public float getLDl() {
        return lDl;
    }

    public void setLDl(float lDl) {
        this.lDl = lDl;
    }

    public String getDetectionDateTime() {
        return detectionDateTime;
    }

    public void setDetectionDateTime(String detectionDateTime) {
        this.detectionDateTime = detectionDateTime;
    }

    public float getHDl() {
        return hDl;
    }

    public void setHDl(float hDl) {
        this.hDl = hDl;
    }
}
