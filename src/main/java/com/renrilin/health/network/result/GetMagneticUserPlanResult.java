package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMagneticUserPlanResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("magneticVoList")
        private List<MagneticVo> magneticVoList;

        public List<MagneticVo> getMagneticVoList() {
            return magneticVoList;
        }

        public static class MagneticVo {
        }
    }
}
