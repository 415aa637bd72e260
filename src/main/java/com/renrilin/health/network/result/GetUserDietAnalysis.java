/*
 * Parses diet analysis rows, each pairing a classification name with an eaten value kept as text.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDietAnalysis extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("classifyName")
        private String classifyName;
        /**
         * eaten is a String, so the caller must parse any numeric amount, and the value may be
         * null.
         */
        @SerializedName("eaten")
        private String eaten;

        public String getClassifyName() {
            return classifyName;
        }

        public String getEaten() {
            return eaten;
        }
    }
}
