/*
 * Gson maps a response whose "data" object holds integer maxHrpValue and minHrpValue bounds and an
 * "hrpDataList" array. Each element becomes an HrpDataListDTO with a survey date, an integer
 * value, its own bounds, two temperature doubles and a day of week. Every field is boxed, so
 * absent keys come back as null and must be checked before unboxing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHrpDataListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {

        return data;
    }

    public void setData(DataDTO data) {

        this.data = data;
    }

    /**
     * Extends BaseCardData, so Gson fills the inherited fields from the same "data" object as the
     * bounds and list below.
     */
    public static class DataDTO extends BaseCardData {
        /**
         * Integer bounds. A JSON number with a fractional part, such as 72.5, fails Gson's integer
         * parsing with a JsonSyntaxException instead of being rounded.
         */
        @SerializedName("maxHrpValue")
        private Integer maxHrpValue;
        @SerializedName("minHrpValue")
        private Integer minHrpValue;
        /**
         * Null when the key is absent and empty for []. Elements keep the array order from the
         * JSON.
         */
        @SerializedName("hrpDataList")
        private List<HrpDataListDTO> hrpDataList;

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

        public List<HrpDataListDTO> getHrpDataList() {

            return hrpDataList;
        }

        public void setHrpDataList(List<HrpDataListDTO> hrpDataList) {

            this.hrpDataList = hrpDataList;
        }

        public static class HrpDataListDTO {
            @SerializedName("surveyDate")
            private String surveyDate;
            /**
             * Object here, while surveyDate is a String. Gson's default handling yields a String
             * for a JSON string and a Double for a JSON number, so readers check instanceof before
             * casting.
             */
            @SerializedName("surveyTime")
            private Object surveyTime;
            @SerializedName("surveyMonth")
            private Object surveyMonth;

            public Object getSurveyMonth() {

                return surveyMonth;
            }

            public void setSurveyMonth(Object surveyMonth) {

                this.surveyMonth = surveyMonth;
            }

            /**
             * Maps the plain "value" key. Unboxing a null from getValue into an int throws
             * NullPointerException.
             */
            @SerializedName("value")
            private Integer value;
            @SerializedName("maxHrpValue")
            private Integer maxHrpValue;
            @SerializedName("minHrpValue")
            private Integer minHrpValue;
            /**
             * Separate keys, each read independently. Nothing in this model derives one
             * temperature from the other.
             */
            @SerializedName("temperature")
            private Double temperature;
            @SerializedName("tempOriginValue")
            private Double tempOriginValue;
            /**
             * Null when absent, and no range is enforced here.
             */
            @SerializedName("dayOfWeek")
            private Integer dayOfWeek;

            public String getSurveyDate() {

                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {

                this.surveyDate = surveyDate;
            }

            public Object getSurveyTime() {

                return surveyTime;
            }

            public void setSurveyTime(Object surveyTime) {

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

            public Integer getDayOfWeek() {

                return dayOfWeek;
            }

            public void setDayOfWeek(Integer dayOfWeek) {

                this.dayOfWeek = dayOfWeek;
            }
        }

    }
}
