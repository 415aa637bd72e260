/*
 * Maps one JSON measurement record through Gson, with each field bound to the key named in its
 * annotation. Boxed types let an absent key stay null rather than become 0. Callers reading value,
 * the heart-rate bounds or the temperatures must therefore check for null before unboxing.
 */
package com.renrilin.health.bean;

import com.google.gson.annotations.SerializedName;

public class ValueList {

    /**
     * surveyMonth, surveyDate and dayOfWeek are typed Object, so Gson fills them with whatever
     * JSON type arrives: a String, a number as Double, a map, or null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("surveyMonth")
    private Object surveyMonth;
    @SerializedName("surveyDate")
    private Object surveyDate;
    @SerializedName("surveyTime")
    private String surveyTime;
    @SerializedName("value")
    private Integer value;
    @SerializedName("maxHrpValue")
    private Integer maxHrpValue;
    @SerializedName("minHrpValue")
    private Integer minHrpValue;
    /**
     * temperature and tempOriginValue come from separate keys and may differ; nothing here relates
     * the two.
     */
    @SerializedName("temperature")
    private Double temperature;
    @SerializedName("tempOriginValue")
    private Double tempOriginValue;
    @SerializedName("dayOfWeek")
    private Object dayOfWeek;

    public Object getSurveyMonth() {
        return surveyMonth;
    }

    public void setSurveyMonth(Object surveyMonth) {
        this.surveyMonth = surveyMonth;
    }

    public Object getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(Object surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getMaxHrpValue() {
        return maxHrpValue;
    }

    public void setMaxHrpValue(Integer maxHrpValue) {
        this.maxHrpValue = maxHrpValue;
    }

    public Integer getMinHrpValue() {
        return minHrpValue;
    }

    public void setMinHrpValue(Integer minHrpValue) {
        this.minHrpValue = minHrpValue;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getTempOriginValue() {
        return tempOriginValue;
    }

    public void setTempOriginValue(Double tempOriginValue) {
        this.tempOriginValue = tempOriginValue;
    }

    public Object getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(Object dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }
}
