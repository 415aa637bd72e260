/*
 * Retrofit service for blood pressure data: a GET filtered by a caller-supplied query map, and a
 * JSON POST that uploads a batch.
 */
package com.renrilin.health.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The list call sends each entry of the map as a separate query parameter.
 */
public interface BPRequest {

    /**
     * 获取血压数据列表
     */
    @GET("bpData/getBpDataList")
    Call<ResponseBody> getBpDataList(@QueryMap Map<String, String> params);

    /**
     * 插入一批血压数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("bpData/insertBpDataBatch")
    Call<ResponseBody> insertBpDataBatch(@Body RequestBody body);

}
