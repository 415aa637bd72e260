/*
 * Gson target for an exercise-record response. It holds the inherited BaseCommonResult members
 * plus one DataDao with overall doneKcal and courseKcal floats and a list of
 * ExercisePersonRecordVoListDao entries. Each entry pairs exercise and course ids and names with
 * target and done figures for count, minutes and kcal. Each entry also has a completion flag, two
 * unit codes, a calories count and two image URLs. Numeric fields are primitives, so a key the
 * server omits reads as 0 or 0.0 rather than null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlinx.serialization.Serializable;

/**
 * @className RunRecordResult
 */
@Serializable
public class RunRecordResult extends BaseCommonResult {
    /**
     * Null when the response carries no data key, so check before reading the totals or the list.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }

    public static class DataDao {

        /**
         * Floats, so a JSON value like 120.5 is kept as 120.5f, and absent keys give 0.0f.
         */
        @SerializedName("doneKcal")
        private float doneKcal;
        @SerializedName("courseKcal")
        private float courseKcal;
        /**
         * Null if absent, and empty for an empty JSON array; each element becomes one
         * ExercisePersonRecordVoListDao.
         */
        @SerializedName("exercisePersonRecordVoList")
        private List<ExercisePersonRecordVoListDao> exercisePersonRecordVoList;

        public float getDoneKcal() {
            return doneKcal;
        }

        public void setDoneKcal(float doneKcal) {
            this.doneKcal = doneKcal;
        }

        public float getCourseKcal() {
            return courseKcal;
        }

        public void setCourseKcal(float courseKcal) {
            this.courseKcal = courseKcal;
        }

        public List<ExercisePersonRecordVoListDao> getExercisePersonRecordVoList() {
            return exercisePersonRecordVoList;
        }

        public void setExercisePersonRecordVoList(List<ExercisePersonRecordVoListDao> exercisePersonRecordVoList) {
            this.exercisePersonRecordVoList = exercisePersonRecordVoList;
        }

        /**
         * Each field is parsed directly from one list element. None is computed from another, so
         * target and done values arrive exactly as sent.
         */
        public static class ExercisePersonRecordVoListDao {
            @SerializedName("uid")
            private int uid;
            @SerializedName("exerciseId")
            private int exerciseId;
            @SerializedName("exerciseName")
            private String exerciseName;
            @SerializedName("exerciseCourseId")
            private int exerciseCourseId;
            /**
             * Typed Object, unlike the String exerciseName. A JSON null stays null and a string
             * stays a String, but a number arrives as a Double.
             */
            @SerializedName("exerciseCourseName")
            private Object exerciseCourseName;
            @SerializedName("targetCount")
            private int targetCount;
            @SerializedName("targetMinutes")
            private int targetMinutes;
            /**
             * targetKcal and doneKcal are float while caloriesBurned is int, so a value of 35.5
             * parses into the kcal fields but makes Gson fail on caloriesBurned.
             */
            @SerializedName("targetKcal")
            private float targetKcal;
            @SerializedName("doneCount")
            private int doneCount;
            @SerializedName("doneMinutes")
            private int doneMinutes;
            /**
             * This per-entry doneKcal is separate from DataDao.doneKcal; nothing here sums the
             * entries into the total.
             */
            @SerializedName("doneKcal")
            private float doneKcal;
            /**
             * An int flag, not a boolean: Gson reads a JSON number into it, and a JSON true or
             * false here fails to parse.
             */
            @SerializedName("isDone")
            private int isDone;
            /**
             * minutesUnit and countUnit are int codes passed through unchanged; this class does
             * not use them to scale doneMinutes or doneCount.
             */
            @SerializedName("minutesUnit")
            private int minutesUnit;
            @SerializedName("countUnit")
            private int countUnit;
            @SerializedName("caloriesBurned")
            private int caloriesBurned;
            /**
             * iconUrl and imgUrl are kept as the strings received; nothing here checks their form.
             */
            @SerializedName("iconUrl")
            private String iconUrl;
            @SerializedName("imgUrl")
            private String imgUrl;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getExerciseId() {
                return exerciseId;
            }

            public void setExerciseId(int exerciseId) {
                this.exerciseId = exerciseId;
            }

            public String getExerciseName() {
                return exerciseName;
            }

            public void setExerciseName(String exerciseName) {
                this.exerciseName = exerciseName;
            }

            public int getExerciseCourseId() {
                return exerciseCourseId;
            }

            public void setExerciseCourseId(int exerciseCourseId) {
                this.exerciseCourseId = exerciseCourseId;
            }

            public Object getExerciseCourseName() {
                return exerciseCourseName;
            }

            public void setExerciseCourseName(Object exerciseCourseName) {
                this.exerciseCourseName = exerciseCourseName;
            }

            public int getTargetCount() {
                return targetCount;
            }

            public void setTargetCount(int targetCount) {
                this.targetCount = targetCount;
            }

            public int getTargetMinutes() {
                return targetMinutes;
            }

            public void setTargetMinutes(int targetMinutes) {
                this.targetMinutes = targetMinutes;
            }

            public float getTargetKcal() {
                return targetKcal;
            }

            public void setTargetKcal(float targetKcal) {
                this.targetKcal = targetKcal;
            }

            public int getDoneCount() {
                return doneCount;
            }

            public void setDoneCount(int doneCount) {
                this.doneCount = doneCount;
            }

            public int getDoneMinutes() {
                return doneMinutes;
            }

            public void setDoneMinutes(int doneMinutes) {
                this.doneMinutes = doneMinutes;
            }

            public float getDoneKcal() {
                return doneKcal;
            }

            public void setDoneKcal(float doneKcal) {
                this.doneKcal = doneKcal;
            }

            public int getIsDone() {
                return isDone;
            }

            public void setIsDone(int isDone) {
                this.isDone = isDone;
            }

            public int getMinutesUnit() {
                return minutesUnit;
            }

            public void setMinutesUnit(int minutesUnit) {
                this.minutesUnit = minutesUnit;
            }

            public int getCountUnit() {
                return countUnit;
            }

            public void setCountUnit(int countUnit) {
                this.countUnit = countUnit;
            }

            public int getCaloriesBurned() {
                return caloriesBurned;
            }

            public void setCaloriesBurned(int caloriesBurned) {
                this.caloriesBurned = caloriesBurned;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
