/*
 * Holds a server response of blood-component readings. The "data" object parses into DataDao,
 * which carries maximum, minimum and average values for five measures (uricAcid, TCho, TAg, HDl,
 * LDl) plus a list of individual readings. Each reading is a BloodComponentDataVOSDao, which
 * extends the adapter library's BaseNode so it can sit in a node-based list. Gson fills every
 * field by its SerializedName key, and DataDao also inherits whatever BaseCardData declares.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBloodDataListResult extends BaseCommonResult {

    /**
     * Null when the response lacks a "data" object, so getData() needs a null check before any
     * summary value is read.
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
     * Every summary value is a primitive float, so a key absent from the JSON reads as 0.0f rather
     * than null, and a real zero cannot be told apart from a missing value.
     */
    public static class DataDao extends BaseCardData {
        /**
         * The max, min and avg groups cover the same five measures. Nothing here checks that min ≤
         * avg ≤ max; the values are stored exactly as received.
         */
        @SerializedName("maxUricAcid")
        private float maxUricAcid;

        @SerializedName("maxTCho")
        private float maxTCho;

        @SerializedName("maxTAg")
        private float maxTAg;

        @SerializedName("maxHDl")
        private float maxHDl;

        @SerializedName("maxLDl")
        private float maxLDl;


        @SerializedName("minUricAcid")
        private float minUricAcid;

        @SerializedName("minTCho")
        private float minTCho;

        @SerializedName("minTAg")
        private float minTAg;

        @SerializedName("minHDl")
        private float minHDl;

        @SerializedName("minLDl")
        private float minLDl;


        @SerializedName("avgUricAcid")
        private float avgUricAcid;

        @SerializedName("avgTCho")
        private float avgTCho;

        @SerializedName("avgTAg")
        private float avgTAg;

        @SerializedName("avgHDl")
        private float avgHDl;

        @SerializedName("avgLDl")
        private float avgLDl;

        /**
         * Per-reading rows behind the summary figures; null if the key is absent. Nothing here
         * sorts the rows or recomputes the max, min and avg from them.
         */
        @SerializedName("bloodComponentDataVOS")
        private List<BloodComponentDataVOSDao> bloodComponentDataVOS;

        public float getMaxUricAcid() {
            return maxUricAcid;
        }

        public void setMaxUricAcid(float maxUricAcid) {
            this.maxUricAcid = maxUricAcid;
        }

        public float getMaxTCho() {
            return maxTCho;
        }

        public void setMaxTCho(float maxTCho) {
            this.maxTCho = maxTCho;
        }

        public float getMaxTAg() {
            return maxTAg;
        }

        public void setMaxTAg(float maxTAg) {
            this.maxTAg = maxTAg;
        }

        public float getMaxHDl() {
            return maxHDl;
        }

        public void setMaxHDl(float maxHDl) {
            this.maxHDl = maxHDl;
        }

        public float getMaxLDl() {
            return maxLDl;
        }

        public void setMaxLDl(float maxLDl) {
            this.maxLDl = maxLDl;
        }

        public float getMinUricAcid() {
            return minUricAcid;
        }

        public void setMinUricAcid(float minUricAcid) {
            this.minUricAcid = minUricAcid;
        }

        public float getMinTCho() {
            return minTCho;
        }

        public void setMinTCho(float minTCho) {
            this.minTCho = minTCho;
        }

        public float getMinTAg() {
            return minTAg;
        }

        public void setMinTAg(float minTAg) {
            this.minTAg = minTAg;
        }

        public float getMinHDl() {
            return minHDl;
        }

        public void setMinHDl(float minHDl) {
            this.minHDl = minHDl;
        }

        public float getMinLDl() {
            return minLDl;
        }

        public void setMinLDl(float minLDl) {
            this.minLDl = minLDl;
        }

        public float getAvgUricAcid() {
            return avgUricAcid;
        }

        public void setAvgUricAcid(float avgUricAcid) {
            this.avgUricAcid = avgUricAcid;
        }

        public float getAvgTCho() {
            return avgTCho;
        }

        public void setAvgTCho(float avgTCho) {
            this.avgTCho = avgTCho;
        }

        public float getAvgTAg() {
            return avgTAg;
        }

        public void setAvgTAg(float avgTAg) {
            this.avgTAg = avgTAg;
        }

        public float getAvgHDl() {
            return avgHDl;
        }

        public void setAvgHDl(float avgHDl) {
            this.avgHDl = avgHDl;
        }

        public float getAvgLDl() {
            return avgLDl;
        }

        public void setAvgLDl(float avgLDl) {
            this.avgLDl = avgLDl;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * object.
         */
        public List<BloodComponentDataVOSDao> getBloodComponentDataVOS() {
            return bloodComponentDataVOS;
        }

        public void setBloodComponentDataVOS(List<BloodComponentDataVOSDao> bloodComponentDataVOS) {
            this.bloodComponentDataVOS = bloodComponentDataVOS;
        }

        /**
         * One reading, with its date-time and time strings and the five measured values. The class
         * has no no-argument constructor, so local code must supply all seven values at once.
         */
        public static class BloodComponentDataVOSDao extends BaseNode {
            @SerializedName("detectionDateTime")
            private String detectionDateTime;

            @SerializedName("detectionTime")
            private String detectionTime;

            /**
             * Key matching is case-sensitive: the JSON must use exactly "uricAcid", "tCho", "tAg",
             * "hDl" and "lDl", and a differently cased key leaves the float at 0.0f.
             */
            @SerializedName("uricAcid")
            private float uricAcid;

            @SerializedName("tCho")
            private float tCho;

            @SerializedName("tAg")
            private float tAg;

            @SerializedName("hDl")
            private float hDl;

            @SerializedName("lDl")
            private float lDl;

            /**
             * Copies the seven arguments into the fields without parsing or validating the two
             * time strings.
             */
            public BloodComponentDataVOSDao(String detectionDateTime, String detectionTime, float uricAcid, float tCho, float tAg, float hDl, float lDl) {
                this.detectionDateTime = detectionDateTime;
                this.detectionTime = detectionTime;
                this.uricAcid = uricAcid;
                this.tCho = tCho;
                this.tAg = tAg;
                this.hDl = hDl;
                this.lDl = lDl;
            }

            public String getDetectionDateTime() {
                return detectionDateTime;
            }

            public void setDetectionDateTime(String detectionDateTime) {
                this.detectionDateTime = detectionDateTime;
            }

            public String getDetectionTime() {
                return detectionTime;
            }

            public void setDetectionTime(String detectionTime) {
                this.detectionTime = detectionTime;
            }

            public float getUricAcid() {
                return uricAcid;
            }

            public void setUricAcid(float uricAcid) {
                this.uricAcid = uricAcid;
            }

            /**
             * Accessor names capitalise the field's first letter (tCho becomes getTCho), while the
             * JSON key keeps the lower-case form.
             */
            public float getTCho() {
                return tCho;
            }

            public void setTCho(float tCho) {
                this.tCho = tCho;
            }

            public float getTAg() {
                return tAg;
            }

            public void setTAg(float tAg) {
                this.tAg = tAg;
            }

            public float getHDl() {
                return hDl;
            }

            public void setHDl(float hDl) {
                this.hDl = hDl;
            }

            public float getLDl() {
                return lDl;
            }

            public void setLDl(float lDl) {
                this.lDl = lDl;
            }

            /**
             * Returning null marks each reading as a leaf, so any node tree built from these
             * readings has no children below a reading.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }
    }

}
