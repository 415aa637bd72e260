/*
 * Gson maps an upload reply whose data object carries the fileUrl of the uploaded file, null when
 * absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class UploadFileResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("fileUrl")
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
