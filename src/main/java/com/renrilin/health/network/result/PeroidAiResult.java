/*
 * Gson maps a reply whose data object gives a level, a color string and two description strings.
 * level is a primitive int, so a missing key reads 0, while the strings read null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class PeroidAiResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("level")
        private int level;
        @SerializedName("color")
        private String color;
        @SerializedName("des1")
        private String des1;
        @SerializedName("des2")
        private String des2;

        public int getLevel() {
            return level;
        }

        public String getColor() {
            return color;
        }

        public String getDes1() {
            return des1;
        }

        public String getDes2() {
            return des2;
        }
    }
}
