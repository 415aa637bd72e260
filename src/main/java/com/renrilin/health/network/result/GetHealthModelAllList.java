/*
 * Parses the full health-model list, where each DataDTO gives a model's id, name, image reference
 * and state. Unlike the other fields, state has a setter, so a caller can change a model's state
 * locally after parsing without a new request.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHealthModelAllList extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("modelId")
        private Integer modelId;
        @SerializedName("modelName")
        private String modelName;
        @SerializedName("modelImg")
        private String modelImg;
        /**
         * Boxed Integer, so a missing state reads as null, and unboxing it straight into an int
         * would throw.
         */
        @SerializedName("state")
        private Integer state;

        public Integer getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelImg() {
            return modelImg;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
