/*
 * Parses recipe content entries that are also the adapter library's BaseNode objects, so the
 * parsed list can be handed straight to a node-based list. Each entry holds the day text, an
 * eatType code, the food name, an image reference, unit text and a kcal double.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRecipeContentList extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO extends BaseNode {
        @SerializedName("day")
        private String day;
        @SerializedName("eatType")
        private int eatType;
        @SerializedName("foodName")
        private String foodName;
        @SerializedName("foodImgUrl")
        private String foodImgUrl;
        @SerializedName("unit")
        private String unit;
        /**
         * A primitive double, so fractional calories such as 85.5 are kept, and an absent value
         * reads as 0.0.
         */
        @SerializedName("kcal")
        private double kcal;

        public String getDay() {
            return day;
        }

        public int getEatType() {
            return eatType;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getFoodImgUrl() {
            return foodImgUrl;
        }

        public String getUnit() {
            return unit;
        }

        public double getKcal() {
            return kcal;
        }

        /**
         * Returning null marks each entry as a leaf with no child nodes beneath it.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
