/*
 * Holds the reply for a user's health-model overview: one step summary plus a list of model
 * entries. Each entry carries display text, images, survey dates, four loosely typed values and
 * optional lists of value, blood and menses records. Gson fills the nested DTOs from the data
 * object, and screens read them through getters. The record lists reuse element types declared
 * elsewhere: a request class for blood data and a nested type from PeroidMonthResult. Changing
 * those classes therefore changes how this reply is parsed.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;
import com.renrilin.health.bean.ValueList;
import com.renrilin.health.network.request.InsertBloodDataRequest;

import java.util.List;

public class GetUserHealthModelListResult extends BaseCommonResult {


    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("stepData")
        private StepDataDTO stepData;

        @SerializedName("userHealthModelList")
        private List<UserHealthModelListDTO> userHealthModelList;

        public StepDataDTO getStepData() {
            return stepData;
        }

        public void setStepData(StepDataDTO stepData) {
            this.stepData = stepData;
        }

        public List<UserHealthModelListDTO> getUserHealthModelList() {
            return userHealthModelList;
        }

        public void setUserHealthModelList(List<UserHealthModelListDTO> userHealthModelList) {
            this.userHealthModelList = userHealthModelList;
        }

        /**
         * Unlike the step targets in the other result classes, these getters return the raw field
         * with no fallback, so a missing target reads as 0. With stepCount 5000 and targetStep 0,
         * the integer division 5000 / 0 throws ArithmeticException, so callers must guard against
         * zero. There are no setters, so only parsing fills these fields.
         */
        public static class StepDataDTO {
            @SerializedName("targetStep")
            private int targetStep;

            @SerializedName("targetCalorie")
            private int targetCalorie;

            @SerializedName("targetDistance")
            private int targetDistance;

            @SerializedName("stepCount")
            private int stepCount;

            @SerializedName("calory")
            private int calory;

            @SerializedName("distance")
            private int distance;

            public int getStepCount() {
                return stepCount;
            }

            public int getCalory() {
                return calory;
            }

            public int getDistance() {
                return distance;
            }

            public int getTargetStep() {
                return targetStep;
            }

            public int getTargetCalorie() {
                return targetCalorie;
            }

            public int getTargetDistance() {
                return targetDistance;
            }
        }

        /**
         * Describes one health-model entry. The server decides which of the optional lists is
         * filled, and any list the reply omits stays null rather than empty.
         */
        public static class UserHealthModelListDTO {

            @SerializedName("modelName")
            private String modelName;
            @SerializedName("modelImg")

            private String modelImg;
            @SerializedName("modelDesc")
            private String modelDesc;
            @SerializedName("modelId")
            private Integer modelId;
            @SerializedName("surveyDate")
            private String surveyDate;
            @SerializedName("surveyYear")
            private String surveyYear;
            @SerializedName("surveyDateTime")
            private String surveyDateTime;
            /**
             * value1 is a String, but value2, value3 and value0 are Objects, so Gson decodes them
             * by JSON token type: a number arrives as a Double and a string as a String. Callers
             * must test with instanceof before casting.
             */
            @SerializedName("value1")
            private String value1;
            @SerializedName("value2")
            private Object value2;
            @SerializedName("value3")
            private Object value3;
            @SerializedName("value0")
            private Object value0;
            @SerializedName("modelCode")
            private String modelCode;
            @SerializedName("modelBackgroundImg")
            private String modelBackgroundImg;

            /**
             * Gson builds each ValueList element from the valueList array in the reply.
             */
            @SerializedName("valueList")
            private List<ValueList> valueLists;


            /**
             * The JSON key is bloodList while the field and getter use bloodDatasList. Renaming
             * the field does not affect parsing, but changing the annotation does.
             */
            @SerializedName("bloodList")
            private List<InsertBloodDataRequest> bloodDatasList;

            /**
             * Elements are parsed with PeroidMonthResult's nested ListDao type, so this list
             * follows that class's field mapping.
             */
            @SerializedName("mensesList")
            private List<PeroidMonthResult.DataDao.ListDao> mensesList;

            /**
             * Returns the list Gson built, or null when the key was absent. Neither this list nor
             * mensesList has a setter.
             */
            public List<InsertBloodDataRequest> getBloodDatasList() {
                return bloodDatasList;
            }

            public List<PeroidMonthResult.DataDao.ListDao> getMensesList() {
                return mensesList;
            }

            public String getSurveyYear() {
                return surveyYear;
            }

            public void setSurveyYear(String surveyYear) {
                this.surveyYear = surveyYear;
            }

            public Integer getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelId(Integer modelId) {
                this.modelId = modelId;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getModelImg() {
                return modelImg;
            }

            public void setModelImg(String modelImg) {
                this.modelImg = modelImg;
            }

            public String getModelBackgroundImg() {
                return modelBackgroundImg;
            }

            public void setModelBackgroundImg(String modelBackgroundImg) {
                this.modelBackgroundImg = modelBackgroundImg;
            }

            public String getModelDesc() {
                return modelDesc;
            }

            public void setModelDesc(String modelDesc) {
                this.modelDesc = modelDesc;
            }

            public String getSurveyDate() {
                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {
                this.surveyDate = surveyDate;
            }

            public String getValue1() {
                return value1;
            }

            public void setValue1(String value1) {
                this.value1 = value1;
            }

            public Object getValue2() {
                return value2;
            }

            public void setValue2(Object value2) {
                this.value2 = value2;
            }

            public Object getValue3() {
                return value3;
            }

            public String getModelCode() {
                return modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public void setValue3(Object value3) {
                this.value3 = value3;
            }

            public List<ValueList> getValueLists() {
                return valueLists;
            }

            public void setValueLists(List<ValueList> valueLists) {
                this.valueLists = valueLists;
            }

            /**
             * value0 and surveyDateTime have getters but no setters, so only parsing sets them.
             */
            public Object getValue0() {
                return value0;
            }

            public String getSurveyDateTime() {
                return surveyDateTime;
            }
        }
    }
}
