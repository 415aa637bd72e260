/*
 * Parses the user's diet list into entries that are also BaseNode objects, so they can feed the
 * adapter library's node-based list directly. Each entry gives the diet record id, food id,
 * eatType code, food name, remark, unit text and kcal.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDietListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO extends BaseNode {
        @SerializedName("userDietId")
        private int userDietId;
        @SerializedName("foodId")
        private int foodId;
        @SerializedName("eatType")
        private int eatType;
        @SerializedName("foodName")
        private String foodName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("unit")
        private String unit;
        /**
         * kcal is a boxed Double here, unlike the primitive double in the recipe content entries,
         * so it may be null and must be checked before use.
         */
        @SerializedName("kcal")
        private Double kcal;

        public int getUserDietId() {
            return userDietId;
        }

        public int getFoodId() {
            return foodId;
        }

        public int getEatType() {
            return eatType;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUnit() {
            return unit;
        }

        public Double getKcal() {
            return kcal;
        }

        /**
         * Returning null makes each entry a leaf with no child nodes beneath it.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
