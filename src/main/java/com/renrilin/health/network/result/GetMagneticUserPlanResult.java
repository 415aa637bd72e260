/*
 * Parses a user's magnetic plan. data carries a total calorie figure and a list of MagneticVo
 * entries, each holding a time text plus duration, timeId, state and intensity ints.
 */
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
        @SerializedName("totalKcal")
        private Float totalKcal;
        @SerializedName("magneticVoList")
        private List<MagneticVo> magneticVoList;

        public Float getTotalKcal() {
            return totalKcal;
        }

        public List<MagneticVo> getMagneticVoList() {
            return magneticVoList;
        }

        /**
         * Every int here defaults to 0 if its key is absent, while time alone stays null. timeId
         * and the time text are read independently, and nothing ties one to the other.
         */
        public static class MagneticVo {
            @SerializedName("time")
            private String time;
            @SerializedName("duration")
            private int duration;
            @SerializedName("timeId")
            private int timeId;
            @SerializedName("state")
            private int state;
            @SerializedName("intensity")
            private int intensity;

            public String getTime() {
                return time;
            }

            public int getDuration() {
                return duration;
            }

            public int getTimeId() {
                return timeId;
            }

            public int getState() {
                return state;
            }

            public int getIntensity() {
                return intensity;
            }
        }
    }
}
