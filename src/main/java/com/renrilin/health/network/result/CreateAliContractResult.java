/*
 * Response wrapper whose data object carries an order id, an order string and a sign order id,
 * with the same three keys and types as CreateAliOrderResult.DataDao.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class CreateAliContractResult extends BaseCommonResult {

    /**
     * Null if the response has no data object, so getData can return null.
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
        /**
         * Held as a long, so ids beyond the int range still parse; a missing key reads as 0.
         */
        @SerializedName("orderId")
        private long orderId;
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

        public long getSignOrderId() {
            return signOrderId;
        }

        public void setSignOrderId(long signOrderId) {
            this.signOrderId = signOrderId;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
