/*
 * Retrofit service for food lists, diet records and calorie figures. Records go up as a
 * caller-built JSON batch and come back through GETs whose filters are a @QueryMap, one query
 * parameter per entry, while the parameterless list endpoints take nothing. Every call yields the
 * raw ResponseBody for the caller to parse.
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
 * The Content-Type fixed on the POSTs overrides whatever media type the RequestBody carries, so
 * both the batch insert and the update are sent as JSON.
 */
public interface UserDietRequest {
    /**
     * 饮食接口
     */
    @GET("userDiet/getFoodList")
    Call<ResponseBody> getFoodList();

    /**
     * 获取菜谱
     */
    @GET("userDiet/getHealthRecipeList")
    Call<ResponseBody> getHealthRecipeList();

    /**
     * 上传饮食记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userDiet/insertUserDietBatch")
    Call<ResponseBody> insertUserDietBatch(@Body RequestBody body);

    /**
     * 更新饮食记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userDiet/updateUserDiet")
    Call<ResponseBody> updateUserDiet(@Body RequestBody body);

    /**
     * 用户饮食记录列表获取
     */
    @GET("userDiet/getUserDietList")
    Call<ResponseBody> getUserDietList(@QueryMap Map<String, String> params);

    /**
     * 用户饮食分析获取
     */
    @GET("userDiet/getUserDietAnalysis")
    Call<ResponseBody> getUserDietAnalysis(@QueryMap Map<String, String> params);

    /**
     * 获取总今日已经摄入的总卡路里
     */
    @GET("userDiet/getUserEatenKcal")
    Call<ResponseBody> getUserEatenKcal(@QueryMap Map<String, String> params);

    /**
     * 获取用户计划卡路里
     */
    @GET("userDiet/getUserPlanKcal")
    Call<ResponseBody> getUserPlanKcal(@QueryMap Map<String, String> params);

    /**
     * 减脂方案获取减压音乐列表
     */
    @GET("userDiet/getDecompressionMusicList")
    Call<ResponseBody> getDecompressionMusicList();
}
