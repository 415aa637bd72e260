/*
 * Parses the usage-guide list into DataDTO entries that carry only a title. Gson ignores any other
 * keys in each entry.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUseGuideListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
