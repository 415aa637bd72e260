/*
 * Gson target for a health-report response. It holds the inherited BaseCommonResult members and
 * one data object. DataDao carries a mode code, two independent max/min/avg sets, four free-form
 * entries and a result string. Gson fills each field by its @SerializedName key, and the setters
 * let code build or alter an instance by hand. Most DataDao fields are typed Object, so their
 * runtime type follows whatever JSON arrives.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * @className HealthReportResult
 */
public class HealthReportResult extends BaseCommonResult{

    /**
     * Null when the response has no data key or sends an explicit null, so callers check before
     * reading DataDao.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }

    /**
     * Every field is a reference type, so any key missing from the JSON leaves its field null.
     */
    public static class DataDao{
        @SerializedName("uid")
        private Object uid;

        @SerializedName("healthModeCode")
        private String healthModeCode;

        /**
         * Typed Object, so Gson picks the Java type from the JSON: a number such as 98 arrives as
         * Double 98.0, a string as String and a nested object as a map. Check with instanceof
         * before casting.
         */
        @SerializedName("maxValue")
        private Object maxValue;
        @SerializedName("minValue")
        private Object minValue;

        @SerializedName("avgValue")
        private Object avgValue;

        /**
         * The second max/min/avg set is parsed independently of the first; nothing here ties the
         * two sets together.
         */
        @SerializedName("maxValue2")
        private Object maxValue2;
        @SerializedName("minValue2")
        private Object minValue2;
        @SerializedName("avgValue2")
        private Object avgValue2;

        @SerializedName("remark")
        private Object remark;
        @SerializedName("comment")
        private Object comment;
        /**
         * Like remark, comment and risk, this is held as Object, so a string, array or object from
         * the server all parse without error.
         */
        @SerializedName("proposal")
        private Object proposal;                //建议
        @SerializedName("risk")
        private Object risk;                    //风险

        /**
         * A plain String, unlike the value fields; Gson stores a JSON number or boolean here as
         * its text form.
         */
        @SerializedName("result")
        private String result;

        public String getHealthModeCode() {
            return healthModeCode;
        }

        public void setHealthModeCode(String healthModeCode) {
            this.healthModeCode = healthModeCode;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(Object maxValue) {
            this.maxValue = maxValue;
        }

        public Object getMinValue() {
            return minValue;
        }

        public void setMinValue(Object minValue) {
            this.minValue = minValue;
        }

        public Object getAvgValue() {
            return avgValue;
        }

        public void setAvgValue(Object avgValue) {
            this.avgValue = avgValue;
        }

        public Object getMaxValue2() {
            return maxValue2;
        }

        public void setMaxValue2(Object maxValue2) {
            this.maxValue2 = maxValue2;
        }

        public Object getMinValue2() {
            return minValue2;
        }

        public void setMinValue2(Object minValue2) {
            this.minValue2 = minValue2;
        }

        public Object getAvgValue2() {
            return avgValue2;
        }

        public void setAvgValue2(Object avgValue2) {
            this.avgValue2 = avgValue2;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public Object getProposal() {
            return proposal;
        }

        public void setProposal(Object proposal) {
            this.proposal = proposal;
        }

        public Object getRisk() {
            return risk;
        }

        public void setRisk(Object risk) {
            this.risk = risk;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
