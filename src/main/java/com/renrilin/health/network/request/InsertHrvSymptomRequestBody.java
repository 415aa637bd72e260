/*
 * Models a JSON object with a surveyDateTime string and a symptomList array. Each SymptomListDTO
 * carries only an Integer id, so symptoms are sent by identifier rather than by description.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertHrvSymptomRequestBody {
    @SerializedName("surveyDateTime")
    private String surveyDateTime;
    @SerializedName("symptomList")
    private List<SymptomListDTO> symptomList;

    public InsertHrvSymptomRequestBody(String surveyDateTime, List<SymptomListDTO> symptomList) {
        this.surveyDateTime = surveyDateTime;
        this.symptomList = symptomList;
    }

    public String getSurveyDateTime() {
        return surveyDateTime;
    }

    public void setSurveyDateTime(String surveyDateTime) {
        this.surveyDateTime = surveyDateTime;
    }

    public List<SymptomListDTO> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<SymptomListDTO> symptomList) {
        this.symptomList = symptomList;
    }

    /**
     * Wrapping the id in an object makes each array element serialize as, for example, {"id":3}
     * rather than a bare number 3.
     */
    public static class SymptomListDTO {
        @SerializedName("id")
        private Integer id;

        public SymptomListDTO(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
