/*
 * Gson maps a reply whose data is a list of dated records, each with a weight and a body-fat
 * ratio.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserWeightListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("recordDate")
        private String recordDate;
        /**
         * Both values are boxed Doubles, so a record lacking weight or bodyFatRatio yields null,
         * and unboxing that into a double throws NullPointerException.
         */
        @SerializedName("weight")
        private Double weight;
        @SerializedName("bodyFatRatio")
        private Double bodyFatRatio;

        public String getRecordDate() {
            return recordDate;
        }

        public Double getWeight() {
            return weight;
        }

        public Double getBodyFatRatio() {
            return bodyFatRatio;
        }
    }
}
