/*
 * Retrofit service that reads band sport records by @QueryMap filters and uploads them in one JSON
 * batch, with both methods returning Calls of the raw body.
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
 * Each map entry becomes one query parameter on getSportDataList.
 */
public interface SportRequest {
    /**
     * 查询手环运动数据集合
     */
    @GET("sportData/getSportDataList")
    Call<ResponseBody> getSportDataList(@QueryMap Map<String, String> params);

    /**
     * 新增手环运动数据集合
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("sportData/insertSportDataList")
    Call<ResponseBody> insertSportDataList(@Body RequestBody body);
}
