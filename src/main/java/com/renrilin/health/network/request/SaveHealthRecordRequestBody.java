/*
 * Gathers a user's health record for saving: birthday, sex, height, weight, waistline, body fat
 * ratio, one life habit id and a list of medical history entries, each mapped to a JSON key by
 * @SerializedName. The class declares no constructor, so a caller fills the fields through
 * setters. Every field except weight is a boxed type and stays null if never set. weight is a
 * primitive float and holds 0 until setWeight is called. Each medical history entry is a
 * MedicalHistoryListDTO that carries only an id.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 保存健康记录
 */

public class SaveHealthRecordRequestBody {

    @SerializedName("birthday")
    private String birthday;             //	Y	生日,19901225
    @SerializedName("bodyFatRatio")
    private Double bodyFatRatio;        //	N	体脂率(%)
    @SerializedName("height")
    private Integer height;             //	Y	身高(cm)
    @SerializedName("lifeHabitId")
    private Integer lifeHabitId;        //N	生活习惯(0:不吸烟不喝酒;1:吸烟;2:喝酒;3:熬夜;4:吃夜宵;5:睡前强光刺激…)
    @SerializedName("medicalHistoryList")

    private List<MedicalHistoryListDTO> medicalHistoryList;     //	N
    @SerializedName("sex")
    private Integer sex;                 //	Y	性别(1 男,2 女)
    @SerializedName("waistline")
    private Integer waistline;          //	N	腰围(cm)
    @SerializedName("weight")
    private float weight;               //	Y	体重(kg)

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Double getBodyFatRatio() {
        return bodyFatRatio;
    }

    public void setBodyFatRatio(Double bodyFatRatio) {
        this.bodyFatRatio = bodyFatRatio;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getLifeHabitId() {
        return lifeHabitId;
    }

    /**
     * Both this int overload and the Integer overload further down set lifeHabitId. A call with an
     * int literal, such as setLifeHabitId(3), picks this one and autoboxes the value, while only
     * the Integer version accepts null.
     */
    public void setLifeHabitId(int lifeHabitId) {
        this.lifeHabitId = lifeHabitId;
    }

    public List<MedicalHistoryListDTO> getMedicalHistoryList() {
        return medicalHistoryList;
    }

    public void setMedicalHistoryList(List<MedicalHistoryListDTO> medicalHistoryList) {
        this.medicalHistoryList = medicalHistoryList;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setLifeHabitId(Integer lifeHabitId) {
        this.lifeHabitId = lifeHabitId;
    }

    public Integer getWaistline() {
        return waistline;
    }

    public void setWaistline(Integer waistline) {
        this.waistline = waistline;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "SaveHealthRecordRequestBody{" +
                "birthday='" + birthday + '\'' +
                ", bodyFatRatio=" + bodyFatRatio +
                ", height=" + height +
                ", lifeHabitId=" + lifeHabitId +
                ", medicalHistoryList=" + medicalHistoryList +
                ", sex=" + sex +
                ", waistline=" + waistline +
                ", weight=" + weight +
                '}';
    }

    /**
     * Holds the single id of one medical history entry, so the list serializes as an array of
     * one-key objects, for example [{"id":2}].
     */
    public static class MedicalHistoryListDTO {
        public MedicalHistoryListDTO(Integer id) {
            this.id = id;
        }

        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "MedicalHistoryListDTO{" +
                    "id=" + id +
                    '}';
        }
    }
}
