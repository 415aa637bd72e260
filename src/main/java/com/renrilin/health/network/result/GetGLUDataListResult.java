/*
 * Gson maps a response whose "data" object holds average, maximum and minimum gluValue figures
 * plus a "gluDataList" array. Each array element becomes a GluDataListDTO with its survey date and
 * time, a value, its own bounds and a day of week. All numeric fields are boxed, so a missing key
 * yields null rather than 0.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGLUDataListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {

        return data;
    }

    public void setData(DataDTO data) {

        this.data = data;
    }

    public static class DataDTO extends BaseCardData {
        /**
         * Boxed Double: null when the key is absent or null. Unboxing it then, as in double d =
         * getAvgGluValue(), throws NullPointerException.
         */
        @SerializedName("avgGluValue")
        private Double avgGluValue;
        @SerializedName("gluDataList")
        private List<GluDataListDTO> gluDataList;
        /**
         * Bounds for the whole payload, read from the "data" object. The same key names inside
         * each list element fill that element's own fields, not these.
         */
        @SerializedName("maxGluValue")
        private Double maxGluValue;

        @SerializedName("minGluValue")
        private Double minGluValue;

        public List<GluDataListDTO> getGluDataList() {

            return gluDataList;
        }

        public void setGluDataList(List<GluDataListDTO> gluDataList) {

            this.gluDataList = gluDataList;
        }

        public Double getMaxGluValue() {

            return maxGluValue;
        }

        public void setMaxGluValue(Double maxGluValue) {

            this.maxGluValue = maxGluValue;
        }

        public Double getAvgGluValue() {

            return avgGluValue;
        }

        public void setAvgGluValue(Double avgGluValue) {

            this.avgGluValue = avgGluValue;
        }

        public Double getMinGluValue() {

            return minGluValue;
        }

        public void setMinGluValue(Double minGluValue) {

            this.minGluValue = minGluValue;
        }

        public static class GluDataListDTO {
            @SerializedName("surveyDate")
            private String surveyDate;
            @SerializedName("surveyTime")
            private String surveyTime;
            /**
             * Typed as Object, so Gson's default handling picks the runtime type from the JSON. A
             * string arrives as String, a number as Double and an object as a map, so callers
             * check the type before casting.
             */
            @SerializedName("surveyMonth")
            private Object surveyMonth;

            public Object getSurveyMonth() {

                return surveyMonth;
            }

            public void setSurveyMonth(Object surveyMonth) {

                this.surveyMonth = surveyMonth;
            }

            /**
             * Declared after the surveyMonth accessors. Source order does not affect Gson, which
             * maps each field by its SerializedName key.
             */
            @SerializedName("gluValue")
            private Double gluValue;
            @SerializedName("maxGluValue")
            private Double maxGluValue;
            @SerializedName("minGluValue")
            private Double minGluValue;
            /**
             * Integer, null if absent. This model does no range checking, so whatever number the
             * server sends is kept.
             */
            @SerializedName("dayOfWeek")
            private Integer dayOfWeek;

            public String getSurveyDate() {

                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {

                this.surveyDate = surveyDate;
            }

            public String getSurveyTime() {

                return surveyTime;
            }

            public void setSurveyTime(String surveyTime) {

                this.surveyTime = surveyTime;
            }

            public Double getGluValue() {

                return gluValue;
            }

            public void setGluValue(Double gluValue) {

                this.gluValue = gluValue;
            }

            public Double getMaxGluValue() {

                return maxGluValue;
            }

            public void setMaxGluValue(Double maxGluValue) {

                this.maxGluValue = maxGluValue;
            }

            public Double getMinGluValue() {

                return minGluValue;
            }

            public void setMinGluValue(Double minGluValue) {

                this.minGluValue = minGluValue;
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
