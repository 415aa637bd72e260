/*
 * Maps the membership product list response. Gson fills data with a DataDao whose rows list holds
 * one RowsDao per product entry in JSON order. Neither type has setters, so values come only from
 * deserialization.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipProductListResult extends BaseCommonResult {


    /**
     * This is null when the response has no "data" key, and getRows can also return null, so both
     * levels need a check.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return this.data;
    }

    public static class DataDao {
        @SerializedName("rows")
        private List<RowsDao> rows;
        public List<RowsDao> getRows() {
            return this.rows;
        }
    }

    public static class RowsDao {
        /**
         * The numeric fields are primitives, so a key missing from the JSON leaves them at 0 or
         * 0f. A missing price therefore reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("productType")
        private String productType;
        @SerializedName("productName")
        private String productName;
        @SerializedName("productInfo")
        private String productInfo;
        @SerializedName("desc")
        private String desc;
        /**
         * showPrice and realPrice are separate floats read from separate keys; neither is computed
         * from the other here.
         */
        @SerializedName("showPrice")
        private float showPrice;
        @SerializedName("realPrice")
        private float realPrice;
        @SerializedName("durationType")
        private String durationType;
        /**
         * isAuto and status are ints taken as sent; this class gives their values no meaning.
         */
        @SerializedName("isAuto")
        private int isAuto;
        @SerializedName("nextProductType")
        private String nextProductType;
        @SerializedName("status")
        private int status;

        public int getId() {
            return this.id;
        }

        public String getProductType() {
            return this.productType;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getProductInfo() {
            return this.productInfo;
        }

        public String getDesc() {
            return this.desc;
        }

        public float getShowPrice() {
            return this.showPrice;
        }

        public float getRealPrice() {
            return this.realPrice;
        }

        public String getDurationType() {
            return this.durationType;
        }

        public int getIsAuto() {
            return this.isAuto;
        }

        public String getNextProductType() {
            return this.nextProductType;
        }

        public int getStatus() {
            return this.status;
        }
    }
}
