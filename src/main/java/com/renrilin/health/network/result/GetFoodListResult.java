package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFoodListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("foodList")
        private List<FoodListDTO> foodList;

        public List<FoodListDTO> getFoodList() {
            return foodList;
        }

        public static class FoodListDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("selected")
            private boolean selected;

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
