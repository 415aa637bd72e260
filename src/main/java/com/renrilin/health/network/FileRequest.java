/*
 * Retrofit service for file transfer: multipart upload of a single file to a caller-supplied URL,
 * a multi-file upload, and a streamed download.
 */
package com.renrilin.health.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileRequest {

    /**
     * 上传单个文件
     */
    @POST
    @Multipart
    Call<ResponseBody> postFile(@Url String url, @PartMap Map<String, RequestBody> params);

    /**
     * 上传多个文件
     */
    @POST("file/uploadMultiFile")
    Call<ResponseBody> uploadMultiFile(@Body RequestBody body);

    /**
     * 下载单个文件
     */
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);
}
