/*
 * Retrofit service for pulse rate and heart rate variability. It lists readings and uploads
 * batches of each, lists the symptoms and records the user's symptoms, and posts warning reports.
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
 * The list calls send their maps as query parameters. Batch and symptom posts declare JSON
 * headers. warningHeartReport declares none, so the RequestBody's media type decides its content
 * type.
 */
public interface HrpRequest {

    /**
     * 获取脉率数据列表
     */
    @GET("hrpData/getHrpDataList")
    Call<ResponseBody> getHrpDataList(@QueryMap Map<String, String> params);

    /**
     * 获取心率变异数据列表
     */
    @GET("hrvData/getHrvDataList")
    Call<ResponseBody> getHrvDataList(@QueryMap Map<String, String> params);

    /**
     * 获取心率变异症状列表
     */
    @GET("hrvSymptom/getHrvSymptomList")
    Call<ResponseBody> getHrvSymptomList();

    /**
     * 插入一批脉率数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("hrpData/insertHrpDataBatch")
    Call<ResponseBody> insertHrpDataBatch(@Body RequestBody body);

    /**
     * 插入一批心率变异数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("hrvData/insertHrvDataBatch")
    Call<ResponseBody> insertHrvDataBatch(@Body RequestBody body);

    /**
     * 插入用户心率变异症状
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userHrvSymptom/insertUserHrvSymptom")
    Call<ResponseBody> insertUserHrvSymptom(@Body RequestBody body);

    //预警接口
    @POST("health-alarm-report")
    Call<ResponseBody> warningHeartReport(@Body RequestBody body);

}
