/*
 * Parses the life-habit list into DataDTO entries, each an int id and its habit text.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLifeHabitListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("habitContent")
        private String habitContent;

        public int getId() {
            return id;
        }

        public String getHabitContent() {
            return habitContent;
        }
    }
}
