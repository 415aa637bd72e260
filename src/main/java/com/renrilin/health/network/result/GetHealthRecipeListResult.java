/*
 * Parses the health-recipe list into DataDTO rows holding a food name, unit text and a calorie
 * count.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHealthRecipeListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("foodName")
        private String foodName;
        @SerializedName("unit")
        private String unit;
        /**
         * kcal is a boxed Integer here, so an absent value stays null and must be checked before
         * arithmetic.
         */
        @SerializedName("kcal")
        private Integer kcal;

        public String getFoodName() {
            return foodName;
        }

        public String getUnit() {
            return unit;
        }

        public Integer getKcal() {
            return kcal;
        }
    }
}
