/*
 * Gson maps a reply whose data is a list of media categories, each a classify number with its
 * display name. The number is an Integer and reads null when absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaClassifyResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("classify")
        private Integer classify;
        @SerializedName("name")
        private String name;

        public Integer getClassify() {
            return classify;
        }

        public String getName() {
            return name;
        }
    }
}
