/*
 * Parses a medical-history option list. Each DataDTO gives an id, a name and a state that callers
 * can rewrite through setState after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMedicalHistoryListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * state is a boxed Integer, so an entry the server leaves unmarked may carry null rather
         * than 0.
         */
        @SerializedName("state")
        private Integer state;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
