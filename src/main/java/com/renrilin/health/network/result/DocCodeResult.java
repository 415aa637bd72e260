/*
 * Envelope whose data is one object with a title string and a content string. data is null when
 * the response has no data object, so check it before reading.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class DocCodeResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
