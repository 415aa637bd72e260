/*
 * Gson maps a reply whose data is a list of entries, each holding a single request string that is
 * null when absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QustionListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("request")
        private String request;

        public String getRequest() {
            return request;
        }
    }
}
