package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRecipeListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("cycle")
        private int cycle;
        @SerializedName("weightLoss")
        private String weightLoss;
        @SerializedName("usageStatus")
        private int usageStatus;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getCycle() {
            return cycle;
        }

        public String getWeightLoss() {
            return weightLoss;
        }

        public int getUsageStatus() {
            return usageStatus;
        }
    }
}
