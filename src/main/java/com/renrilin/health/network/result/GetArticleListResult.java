/*
 * Envelope whose data is a list of articles, each with a title, content and a cover image string,
 * all read-only after parsing. The list is null when the response has no data.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetArticleListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("coverImg")
        private String coverImg;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
