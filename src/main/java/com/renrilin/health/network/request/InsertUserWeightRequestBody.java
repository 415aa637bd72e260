/*
 * Holds one weight entry to send: a record date, a weight and an optional body fat ratio. All
 * three are boxed types, so an unset value stays null. The three-argument constructor fills every
 * field, the two-argument one leaves bodyFatRatio null, and the no-arg constructor leaves all
 * three null for setters to fill.
 */
package com.renrilin.health.network.request;

/**
 * 插入用户体重
 */

public class InsertUserWeightRequestBody {

    private String recordDate;               //	Y	日期(录入日期)
    private Float weight;               // Y	体重(kg,例:52.5)
    private Float bodyFatRatio;          //体脂率(%,例:20)

    public InsertUserWeightRequestBody() {
    }

    public InsertUserWeightRequestBody(String recordDate, Float weight, Float bodyFatRatio) {
        this.recordDate = recordDate;
        this.weight = weight;
        this.bodyFatRatio = bodyFatRatio;
    }

    /**
     * Leaves bodyFatRatio null, for entries that have only a weight.
     */
    public InsertUserWeightRequestBody(String recordDate, Float weight) {
        this.recordDate = recordDate;
        this.weight = weight;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getBodyFatRatio() {
        return bodyFatRatio;
    }

    public void setBodyFatRatio(Float bodyFatRatio) {
        this.bodyFatRatio = bodyFatRatio;
    }

    @Override
    public String toString() {
        return "InsertUserWeightRequestBody{" +
                "recordDate='" + recordDate + '\'' +
                ", weight=" + weight +
                ", bodyFatRatio=" + bodyFatRatio +
                '}';
    }
}
