/*
 * Gson target for a pop-up response: the inherited BaseCommonResult members plus one DataDao
 * holding three ints, no, rightsId and poppedCount.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * @className: RightPopWindowResult
 */
public class RightPopWindowResult extends BaseCommonResult {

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
         * All three are primitive ints, so a missing key reads as 0; a data object of {} gives
         * no=0, rightsId=0, poppedCount=0.
         */
        @SerializedName("no")
        private int no;
        @SerializedName("rightsId")
        private int rightsId;
        @SerializedName("poppedCount")
        private int poppedCount;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public int getRightsId() {
            return rightsId;
        }

        public void setRightsId(int rightsId) {
            this.rightsId = rightsId;
        }

        public int getPoppedCount() {
            return poppedCount;
        }

        public void setPoppedCount(int poppedCount) {
            this.poppedCount = poppedCount;
        }
    }
}
