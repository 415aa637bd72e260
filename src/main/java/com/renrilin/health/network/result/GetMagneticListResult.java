/*
 * Parses the magnetic list. Each DataDao gives an item's id, title, image reference, intensity as
 * display text, duration, day count and use state. Only id is boxed; the three counters are
 * primitives.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMagneticListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("imgUrl")
        private String imgUrl;
        /**
         * Intensity arrives already as a string, and nothing in this class turns it into a number.
         */
        @SerializedName("intensityStr")
        private String intensityStr;
        @SerializedName("duration")
        private int duration;
        @SerializedName("dayCount")
        private int dayCount;
        /**
         * Because duration, dayCount and useState are int, a missing key yields 0, which callers
         * cannot tell apart from an explicit 0.
         */
        @SerializedName("useState")
        private int useState;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntensityStr() {
            return intensityStr;
        }

        public int getDuration() {
            return duration;
        }

        public int getDayCount() {
            return dayCount;
        }

        public int getUseState() {
            return useState;
        }
    }
}
