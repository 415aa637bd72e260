/*
 * Retrofit service for dated readings: blood glucose, uric acid, blood fat and body composition.
 * Each of the four GETs sends a single date string as the queryDate parameter. Glucose and body
 * data can be saved by JSON POST.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All paths here are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this service.
 */
public interface BloodRequest {
    /**
     * 获取血糖数据列表
     */
    @GET("blood-data/query-by-date")
    Call<ResponseBody> getBloodDataList(@Query("queryDate") String date);

    /**
     * 获取血尿酸数据列表
     */
    @GET("blood-data/acid/query-by-date")
    Call<ResponseBody> getBloodAcidDataList(@Query("queryDate") String date);

    /**
     * 获取血脂数据列表
     */
    @GET("blood-data/blood-fat/query-by-date")
    Call<ResponseBody> getBloodFatDataList(@Query("queryDate") String date);

    /**
     * 获取身体数据列表
     */
    @GET("body-data/query-by-date")
    Call<ResponseBody> getBodyComponentDataList(@Query("queryDate") String date);

    /**
     * 插入一批血糖数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("blood-data/save")
    Call<ResponseBody> insertBloodDataBatch(@Body RequestBody body);

    /**
     * 插入一批身体数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("body-data/save")
    Call<ResponseBody> insertBodyComponentDataBatch(@Body RequestBody body);

}
