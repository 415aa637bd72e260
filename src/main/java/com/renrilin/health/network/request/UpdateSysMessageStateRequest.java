/*
 * Immutable Gson payload with one boxed Integer id. Because it is boxed, a null passed to the
 * constructor stays null instead of becoming 0.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Marks one system message as read.
 */
public class UpdateSysMessageStateRequest {
    @SerializedName("sysMessageId")
    private Integer sysMessageId;

    public UpdateSysMessageStateRequest(Integer sysMessageId) {
        this.sysMessageId = sysMessageId;
    }

    public Integer getSysMessageId() {
        return sysMessageId;
    }
}
