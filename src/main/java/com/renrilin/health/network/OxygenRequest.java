/*
 * Retrofit service for blood oxygen: list readings by query map and upload a batch as JSON.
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
 * Each map entry becomes a query parameter; the batch body is built by the caller.
 */
public interface OxygenRequest {

    /**
     * 获取血氧数据列表
     */
    @GET("spo2Data/getSpo2DataList")
    Call<ResponseBody> getSpo2DataList(@QueryMap Map<String, String> params);

    /**
     * 插入一批血氧数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("spo2Data/insertSpo2DataBatch")
    Call<ResponseBody> insertSpo2DataBatch(@Body RequestBody body);

}
