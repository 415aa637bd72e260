/*
 * Gson maps the reply to saving a health record. evaluatingId is an int and reads 0 when absent;
 * bmi is a Double and is null when absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class SaveHealthRecordResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("evaluatingId")
        private int evaluatingId;
        @SerializedName("bmi")
        private Double bmi;

        public int getEvaluatingId() {
            return evaluatingId;
        }

        public Double getBmi() {
            return bmi;
        }
    }
}
