/*
 * Gson maps a response whose "data" is a JSON array rather than an object. Each element becomes a
 * DataDTO with a survey timestamp string, a list of measurement rows and a list of symptom
 * entries. Symptom entries also carry a local selected flag and can be built directly through
 * either of two constructors. Measurement rows hold six boxed Integers, so any missing key reads
 * as null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHrvDataListResult extends BaseCommonResult {
    /**
     * A list, not a single object. It is null when "data" is absent and empty for [].
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {

        return data;
    }

    public void setData(List<DataDTO> data) {

        this.data = data;
    }

    /**
     * Does not extend BaseCardData, so only the three keys declared here are read from each array
     * element.
     */
    public static class DataDTO {
        @SerializedName("surveyDateTime")
        private String surveyDateTime;
        @SerializedName("hrvDataList")
        private List<HrvDataListDTO> hrvDataList;
        @SerializedName("hrvSymptomList")
        private List<HrvSymptomListDTO> hrvSymptomList;

        public String getSurveyDateTime() {

            return surveyDateTime;
        }

        public void setSurveyDateTime(String surveyDateTime) {

            this.surveyDateTime = surveyDateTime;
        }

        public List<HrvDataListDTO> getHrvDataList() {

            return hrvDataList;
        }

        public void setHrvDataList(List<HrvDataListDTO> hrvDataList) {

            this.hrvDataList = hrvDataList;
        }

        public List<HrvSymptomListDTO> getHrvSymptomList() {

            return hrvSymptomList;
        }

        public void setHrvSymptomList(List<HrvSymptomListDTO> hrvSymptomList) {

            this.hrvSymptomList = hrvSymptomList;
        }

        public static class HrvSymptomListDTO {
            /**
             * Builds an entry with both id and name. The one-argument form below leaves id null.
             */
            public HrvSymptomListDTO(Integer id, String symptomName) {

                this.id = id;
                this.symptomName = symptomName;
            }

            /**
             * Leaves id null, so code that compares or unboxes getId must allow for that.
             */
            public HrvSymptomListDTO(String symptomName) {

                this.symptomName = symptomName;
            }

            @SerializedName("id")
            private Integer id;
            @SerializedName("symptomName")
            private String symptomName;
            /**
             * Starts false for entries built with either constructor. The class has no no-argument
             * constructor, so Gson creates instances without running constructors or field
             * initializers, and deserialized entries get false only from the boolean default.
             * Changing this initializer to true would not affect them.
             */
            private boolean isSelected = false;

            public boolean isSelected() {

                return isSelected;
            }

            public void setSelected(boolean selected) {

                isSelected = selected;
            }

            public Integer getId() {

                return id;
            }

            public void setId(Integer id) {

                this.id = id;
            }

            public String getSymptomName() {

                return symptomName;
            }

            public void setSymptomName(String symptomName) {

                this.symptomName = symptomName;
            }

        }

        public static class HrvDataListDTO {
            /**
             * Six boxed Integers. A missing key gives null, and a fractional JSON number fails
             * parsing rather than being truncated.
             */
            @SerializedName("bpmNumber")
            private Integer bpmNumber;
            @SerializedName("qtNumber")
            private Integer qtNumber;
            @SerializedName("hrvNumber")
            private Integer hrvNumber;
            @SerializedName("rriNumber")
            private Integer rriNumber;
            /**
             * Kept exactly as sent; no bounds are enforced on progress or testState here.
             */
            @SerializedName("progress")
            private Integer progress;
            @SerializedName("testState")
            private Integer testState;

            public Integer getBpmNumber() {

                return bpmNumber;
            }

            public void setBpmNumber(Integer bpmNumber) {

                this.bpmNumber = bpmNumber;
            }

            public Integer getQtNumber() {

                return qtNumber;
            }

            public void setQtNumber(Integer qtNumber) {

                this.qtNumber = qtNumber;
            }

            public Integer getHrvNumber() {

                return hrvNumber;
            }

            public void setHrvNumber(Integer hrvNumber) {

                this.hrvNumber = hrvNumber;
            }

            public Integer getRriNumber() {

                return rriNumber;
            }

            public void setRriNumber(Integer rriNumber) {

                this.rriNumber = rriNumber;
            }

            public Integer getProgress() {

                return progress;
            }

            public void setProgress(Integer progress) {

                this.progress = progress;
            }

            public Integer getTestState() {

                return testState;
            }

            public void setTestState(Integer testState) {

                this.testState = testState;
            }
        }

    }
}
