/*
 * Holds a friend-request count response whose data payload Gson keeps as text, null when the key
 * is absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetFriendRequestCountResult extends BaseCommonResult {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
