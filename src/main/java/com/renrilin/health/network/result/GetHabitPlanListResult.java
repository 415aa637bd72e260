/*
 * Parses the habit-plan list into DataDTO entries, each a name paired with a completionStatus
 * code.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHabitPlanListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("completionStatus")
        private int completionStatus;

        public String getName() {
            return name;
        }

        public int getCompletionStatus() {
            return completionStatus;
        }
    }
}
