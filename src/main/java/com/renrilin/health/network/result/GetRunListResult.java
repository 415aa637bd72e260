/*
 * Parses a paged exercise-course list. data carries records plus an exerciseCourseId, and each
 * RecordsDao describes one course with text fields, totals and a nested list of
 * ExerciseDataVoListDao entries. Nothing here sets or derives values: every field is filled by
 * Gson from the matching JSON key and read back through getters.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRunListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("records")
        private List<RecordsDao> records;
        /**
         * Boxed, so it is null when the response omits exerciseCourseId. It sits beside records
         * rather than inside each record.
         */
        @SerializedName("exerciseCourseId")
        private Integer exerciseCourseId;

        public List<RecordsDao> getRecords() {
            return records;
        }

        public Integer getExerciseCourseId() {
            return exerciseCourseId;
        }

        public static class RecordsDao {
            @SerializedName("id")
            private Integer id;
            @SerializedName("name")
            private String name;
            @SerializedName("subName")
            private String subName;
            @SerializedName("imgUrl")
            private String imgUrl;
            @SerializedName("intro")
            private String intro;
            @SerializedName("notes")
            private String notes;
            @SerializedName("frequency")
            private String frequency;
            @SerializedName("crowd")
            private String crowd;
            /**
             * totalMinutes is an int and caloriesBurned a float, so both read as 0 when absent,
             * with caloriesBurned keeping fractions such as 12.5. useState is an Integer and reads
             * as null instead.
             */
            @SerializedName("totalMinutes")
            private int totalMinutes;
            @SerializedName("caloriesBurned")
            private float caloriesBurned;
            @SerializedName("useState")
            private Integer useState;
            /**
             * Gson reads the element type from this field's generic declaration and builds one
             * ExerciseDataVoListDao per JSON array element. An absent key leaves the list null,
             * not empty.
             */
            @SerializedName("exerciseDataVoList")
            private List<ExerciseDataVoListDao> exerciseDataVoList;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSubName() {
                return subName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIntro() {
                return intro;
            }

            public String getNotes() {
                return notes;
            }

            public String getFrequency() {
                return frequency;
            }

            public String getCrowd() {
                return crowd;
            }

            public int getTotalMinutes() {
                return totalMinutes;
            }

            public float getCaloriesBurned() {
                return caloriesBurned;
            }

            public Integer getUseState() {
                return useState;
            }

            public List<ExerciseDataVoListDao> getExerciseDataVoList() {
                return exerciseDataVoList;
            }
        }
    }
}
