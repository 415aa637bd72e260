/*
 * Parses an IP lookup response into one DataDTO holding the queried address and its country,
 * province, city and ISP text. Unlike the other results it does not extend BaseCommonResult, so
 * only the data object is mapped from the JSON.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetIpResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * The field keeps the snake_case JSON key as its own name, and so does its getter.
         */
        @SerializedName("query_ip")
        private String query_ip;
        @SerializedName("country")
        private String country;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("isp")
        private String isp;

        public String getQuery_ip() {
            return query_ip;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getIsp() {
            return isp;
        }
    }
}
