/*
 * Retrofit service that reads band temperature records filtered by a @QueryMap and uploads them as
 * one JSON batch.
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
 * Both methods return an unexecuted Call, and nothing is sent until the caller runs execute or
 * enqueue.
 */
public interface TemperatureRequest {
    /**
     * 查询手环温度数据
     */
    @GET("temperatureData/getTemperatureDataList")
    Call<ResponseBody> getTemperatureDataList(@QueryMap Map<String, String> params);

    /**
     * 新增手环温度数据集合
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("temperatureData/insertTemperatureDataBatch")
    Call<ResponseBody> insertTemperatureDataBatch(@Body RequestBody body);
}
