/*
 * Retrofit service for the fat-loss feature: documents and banners by code, and user plans with
 * their dates and items. It also has JSON posts that generate a plan, finish an item and close a
 * plan.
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
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The plan queries send their maps as query parameters. The three POSTs send JSON bodies built by
 * the caller.
 */
public interface LoseFatRequest {

    /**
     * The leading "/" resolves this from the host root, so any path in the base URL is dropped.
     */
    @GET("/dido_health/doc/{code}")
    Call<ResponseBody> getDocCode(@Path("code") String code);

    /**
     * Also resolved from the host root because of the leading "/"; the banner code fills the path
     * segment.
     */
    @GET("/dido_health/banner/{bannerCode}")
    Call<ResponseBody> getBannerCode(@Path("bannerCode") String bannerCode);

    /**
     * 获取用户计划日期列表
     */
    @GET("userPlan/listDate")
    Call<ResponseBody> getUserPlanListDate(@QueryMap Map<String, String> params);

    /**
     * 获取用户计划列表
     */
    @GET("userPlan/list")
    Call<ResponseBody> getUserPlanList(@QueryMap Map<String, String> params);

    /**
     * 获取用户计划项列表
     */
    @GET("userPlanItem/list")
    Call<ResponseBody> getUserPlanItemList(@QueryMap Map<String, String> params);

    /**
     * 生成计划
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userPlan/generate")
    Call<ResponseBody> postUserPlanGenerate(@Body RequestBody body);

    /**
     * 完成计划项
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userPlanItem/finish")
    Call<ResponseBody> postUserPlanItemFinish(@Body RequestBody body);

    /**
     * 关闭计划
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userPlan/close")
    Call<ResponseBody> postUserPlanClose(@Body RequestBody body);
}
