/*
 * Holds spo2 readings as Gson reads them from the JSON response. The data object carries average,
 * minimum and maximum values plus a list of individual survey entries. Fields map by their
 * SerializedName keys, and any absent key leaves its field null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSpo2DataListResult extends BaseCommonResult {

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
         * The three summary values are taken from the response as sent. Nothing here computes them
         * from spo2DataList, so they stay null when their keys are missing, even if the list has
         * entries.
         */
        @SerializedName("spo2AvgValue")
        private Integer spo2AvgValue;
        @SerializedName("spo2MinValue")
        private Integer spo2MinValue;
        @SerializedName("spo2MaxValue")
        private Integer spo2MaxValue;
        @SerializedName("spo2DataList")
        private List<Spo2DataListDTO> spo2DataList;

        public List<Spo2DataListDTO> getSpo2DataList() {
            return spo2DataList;
        }

        public void setSpo2DataList(List<Spo2DataListDTO> spo2DataList) {
            this.spo2DataList = spo2DataList;
        }

        public Integer getSpo2AvgValue() {
            return spo2AvgValue;
        }

        public void setSpo2AvgValue(Integer spo2AvgValue) {
            this.spo2AvgValue = spo2AvgValue;
        }

        public Integer getSpo2MinValue() {
            return spo2MinValue;
        }

        public void setSpo2MinValue(Integer spo2MinValue) {
            this.spo2MinValue = spo2MinValue;
        }

        public Integer getSpo2MaxValue() {
            return spo2MaxValue;
        }

        public void setSpo2MaxValue(Integer spo2MaxValue) {
            this.spo2MaxValue = spo2MaxValue;
        }


        /**
         * One entry per reading; curValue, highValue and lowValue are independent boxed Integer
         * fields, with no check that low is at most high.
         */
        public static class Spo2DataListDTO {

            @SerializedName("surveyDate")
            private String surveyDate;
            /**
             * Here surveyTime is a String, whereas the sleep list types it as Object, so code
             * shared between the two must not assume the same type.
             */
            @SerializedName("surveyTime")
            private String surveyTime;
            @SerializedName("curValue")
            private Integer curValue;
            @SerializedName("highValue")
            private Integer highValue;
            @SerializedName("lowValue")
            private Integer lowValue;
            /**
             * Both Object fields take the type Gson derives from the JSON value: a number such as
             * 5 becomes the Double 5.0 and a string stays a String, so callers must check with
             * instanceof before casting.
             */
            @SerializedName("surveyMonth")
            private Object surveyMonth;
            @SerializedName("dayOfWeek")
            private Object dayOfWeek;

            public Object getSurveyMonth() {
                return surveyMonth;
            }

            public void setSurveyMonth(Object surveyMonth) {
                this.surveyMonth = surveyMonth;
            }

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

            public Integer getCurValue() {
                return curValue;
            }

            public void setCurValue(Integer curValue) {
                this.curValue = curValue;
            }

            public Integer getLowValue() {
                return lowValue;
            }

            public void setLowValue(Integer lowValue) {
                this.lowValue = lowValue;
            }

            public Integer getHighValue() {
                return highValue;
            }

            public void setHighValue(Integer highValue) {
                this.highValue = highValue;
            }

            public Object getDayOfWeek() {
                return dayOfWeek;
            }

            public void setDayOfWeek(Object dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }
        }
    }
}
