/*
 * Holds sport totals for a period, plus one entry per survey date, as Gson reads them from the
 * JSON response. The data object carries count, minute and calorie totals plus the per-date list,
 * and fields map by their SerializedName keys.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSportDataListResult extends BaseCommonResult {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Like the all-time sport result, this data type does not extend BaseCardData.
     */
    public static class DataDTO {

        @SerializedName("sportCount")
        private Integer sportCount;
        @SerializedName("sportMinute")
        private Integer sportMinute;
        /**
         * A primitive float, unlike the other totals: when the key is absent it stays 0.0 instead
         * of null, so a missing value cannot be told apart from a real zero. It is read separately
         * from the Integer sportMinute, and nothing here relates the two.
         */
        @SerializedName("sportMinute2")
        private float sportMinute2;
        /**
         * Boxed like sportCount and sportMinute, so it is null when missing, and unboxing it
         * without a check throws NullPointerException.
         */
        @SerializedName("totalCalories")
        private Integer totalCalories;
        @SerializedName("sportDataList")
        private List<SportDataListDTO> sportDataList;

        public List<SportDataListDTO> getSportDataList() {
            return sportDataList;
        }

        public void setSportDataList(List<SportDataListDTO> sportDataList) {
            this.sportDataList = sportDataList;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }

        public Integer getSportMinute() {
            return sportMinute;
        }

        public void setSportMinute(Integer sportMinute) {
            this.sportMinute = sportMinute;
        }

        public Integer getTotalCalories() {
            return totalCalories;
        }

        public void setTotalCalories(Integer totalCalories) {
            this.totalCalories = totalCalories;
        }

        public float getSportMinute2() {
            return sportMinute2;
        }

        public void setSportMinute2(float sportMinute2) {
            this.sportMinute2 = sportMinute2;
        }

        /**
         * Each entry splits its date into three String fields, surveyDate, surveyMonth and
         * surveyYear, kept as sent with no parsing. Here surveyMonth is a String, unlike the
         * Object-typed month in the sleep and spo2 lists.
         */
        public static class SportDataListDTO {

            @SerializedName("surveyDate")
            private String surveyDate;
            @SerializedName("surveyMonth")
            private String surveyMonth;
            @SerializedName("surveyYear")
            private String surveyYear;
            @SerializedName("sportMinute")
            private Integer sportMinute;
            /**
             * Minutes and seconds are stored as separate boxed Integer values, and no conversion
             * between them happens here.
             */
            @SerializedName("sportSecond")
            private Integer sportSecond;
            @SerializedName("dayOfWeek")
            private Integer dayOfWeek;

            public String getSurveyYear() {
                return surveyYear;
            }

            public void setSurveyYear(String surveyYear) {
                this.surveyYear = surveyYear;
            }

            public String getSurveyMonth() {
                return surveyMonth;
            }

            public void setSurveyMonth(String surveyMonth) {
                this.surveyMonth = surveyMonth;
            }

            public String getSurveyDate() {
                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {
                this.surveyDate = surveyDate;
            }

            public Integer getSportMinute() {
                return sportMinute;
            }

            public void setSportMinute(Integer sportMinute) {
                this.sportMinute = sportMinute;
            }

            public Integer getSportSecond() {
                return sportSecond;
            }

            public void setSportSecond(Integer sportSecond) {
                this.sportSecond = sportSecond;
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
