/*
 * Gson maps a reply that carries a top-level observe flag and planType string beside its list of
 * plan days. Both top-level values have setters, so screens can change them after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlanListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("observe")
    private boolean observe;
    @SerializedName("planType")
    private String planType;

    public List<DataDTO> getData() {
        return data;
    }

    public boolean isObserve() {
        return observe;
    }

    public void setObserve(boolean observe) {
        this.observe = observe;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("sportDate")
        private String sportDate;
        /**
         * Per day, planType is a list of strings, unlike the single top-level string of the same
         * name.
         */
        @SerializedName("planType")
        private List<String> planType;
        @SerializedName("selected")
        private boolean selected;

        public Integer getId() {
            return id;
        }

        public String getSportDate() {
            return sportDate;
        }

        public List<String> getPlanType() {
            return planType;
        }

        /**
         * selected is also mapped from the JSON and defaults to false; setSelected lets a screen
         * mark the chosen day.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
