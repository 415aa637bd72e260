/*
 * Holds one content string and, unlike the neighbouring replies, does not extend BaseCommonResult.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class SseContentResult {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
