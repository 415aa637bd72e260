/*
 * Models a JSON object whose gluDataList array carries GLU readings, each a GluDataListDTO, with
 * Gson mapping every field to the key named in its @SerializedName. The outer object only wraps
 * the list. Each entry is built through one of two constructors and can then be adjusted with
 * setters before serialization.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertGLUDataBatchRequest {
    @SerializedName("gluDataList")
    private List<GluDataListDTO> gluDataList;

    public InsertGLUDataBatchRequest(List<GluDataListDTO> gluDataList) {
        // Only the reference is stored, so entries added to the caller's list afterwards still
        // appear when the request is serialized.
        this.gluDataList = gluDataList;
    }

    public List<GluDataListDTO> getGluDataList() {
        return gluDataList;
    }

    public void setGluDataList(List<GluDataListDTO> gluDataList) {
        this.gluDataList = gluDataList;
    }

    /**
     * One reading. Its fields are boxed, so any field left unset stays null, and a Gson instance
     * built without serializeNulls leaves null fields out of the JSON.
     */
    public static class GluDataListDTO {
        @SerializedName("timeSlotId")
        private Integer timeSlotId;
        @SerializedName("surveyDate")
        private String surveyDate;
        @SerializedName("gluValue")
        private Double gluValue;
        @SerializedName("others")
        private Integer others;
        @SerializedName("riskLevel")
        private Integer riskLevel;

        /**
         * Leaves timeSlotId and riskLevel null; the four-argument form also fills timeSlotId.
         */
        public GluDataListDTO(String surveyDate, Double gluValue, Integer others) {
            this.surveyDate = surveyDate;
            this.gluValue = gluValue;
            this.others = others;
        }

        public GluDataListDTO(String surveyDate, Double gluValue, Integer others, Integer timeSlotId) {
            this.surveyDate = surveyDate;
            this.gluValue = gluValue;
            this.others = others;
            this.timeSlotId = timeSlotId;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public Double getGluValue() {
            return gluValue;
        }

        public void setGluValue(Double gluValue) {
            this.gluValue = gluValue;
        }

        public Integer getOthers() {
            return others;
        }

        public void setOthers(Integer others) {
            this.others = others;
        }

        public Integer getTimeSlotId() {
            return timeSlotId;
        }

        public void setTimeSlotId(Integer timeSlotId) {
            this.timeSlotId = timeSlotId;
        }

        /**
         * riskLevel has a setter but no getter, and neither constructor fills it, so it stays null
         * unless this is called.
         */
        public void setRiskLevel(Integer riskLevel) {
            this.riskLevel = riskLevel;
        }
    }
}
