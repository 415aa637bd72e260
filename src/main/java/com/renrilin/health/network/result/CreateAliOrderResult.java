/*
 * Response wrapper for an order request, with the order id, order string and sign order id inside
 * data, matching CreateAliContractResult.DataDao key for key.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class CreateAliOrderResult extends BaseCommonResult {

    /**
     * Gson leaves this null when "data" is absent or null in the JSON.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }

    public static class DataDao {
        @SerializedName("orderId")
        private long orderId;
        /**
         * orderStr is kept as the raw string from the response and is not parsed here.
         */
        @SerializedName("orderStr")
        private String orderStr;
        @SerializedName("signOrderId")
        private long signOrderId;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }

        public long getSignOrderId() {
            return signOrderId;
        }

        public void setSignOrderId(long signOrderId) {
            this.signOrderId = signOrderId;
        }
    }
}
