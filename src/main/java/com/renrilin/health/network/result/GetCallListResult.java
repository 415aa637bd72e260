/*
 * Envelope whose data is a list of string entries, each with a selected flag. The response may set
 * the flag and callers can change it through setSelected, so the parsed list also carries
 * selection state.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCallListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("call")
        private String call;
        /**
         * A primitive boolean, so it is false when the key is absent.
         */
        @SerializedName("selected")
        private boolean selected;

        public String getCall() {
            return call;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
