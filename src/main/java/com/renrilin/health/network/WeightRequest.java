/*
 * Retrofit service for weight plans and weight records. The two option lists are parameterless
 * GETs, generating a plan and adding a weight are JSON POSTs, and weight history is read by
 * @QueryMap filters with one query parameter per entry.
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
 * Each returned Call can run only once; clone it to repeat a request such as getUserWeightList.
 */
public interface WeightRequest {
    /**
     * 生成减重方案
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userWeight/generationWeightScheme")
    Call<ResponseBody> generationWeightScheme(@Body RequestBody body);

    /**
     * 目标状态列表
     */
    @GET("userWeight/getTargetStatusList")
    Call<ResponseBody> getTargetStatusList();

    /**
     * 体力活动强度列表
     */
    @GET("userWeight/getPhysicalActivityIntensityList")
    Call<ResponseBody> getPhysicalActivityIntensityList();

    /**
     * 新增用户体重
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userWeight/insertUserWeight")
    Call<ResponseBody> insertUserWeight(@Body RequestBody body);

    /**
     * 根据条件查询用户体重集合
     */
    @GET("userWeight/getUserWeightList")
    Call<ResponseBody> getUserWeightList(@QueryMap Map<String, String> params);

    /**
     * 查询用户最新的体重数据
     */
    @GET("userWeight/getUserLatestWeight")
    Call<ResponseBody> getUserLatestWeight();
}
