/*
 * Parses a paged theme list. data wraps a rows array of RowsDao, each holding a long id, a name, a
 * thumbnail reference, a GIF flag and a vipFree code.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMarketThemeListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("rows")
        private List<RowsDao> rows;

        public List<RowsDao> getRows() {
            return rows;
        }

        public static class RowsDao {
            /**
             * id is a primitive long, so ids beyond the int range fit, and it reads as 0 if
             * missing.
             */
            @SerializedName("id")
            private long id;
            @SerializedName("name")
            private String name;
            @SerializedName("thumbnail")
            private String thumbnail;
            /**
             * A primitive boolean, so it is false when the JSON leaves the key out.
             */
            @SerializedName("isLoadGif")
            private boolean isLoadGif;
            /**
             * vipFree is a boxed Integer and may be null. Comparing two Integers with == compares
             * references, so use equals or unbox after a null check.
             */
            @SerializedName("vipFree")
            private Integer vipFree;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public boolean isLoadGif() {
                return isLoadGif;
            }

            public Integer getVipFree() {
                return vipFree;
            }
        }
    }
}
