/*
 * Retrofit service for step counts and the daily step target, plus one weather lookup. Step reads
 * take either a queryDate string or a @QueryMap of filters, and writes send a caller-built JSON
 * RequestBody. All methods return an unexecuted Call of the raw body.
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface StepRequest {
    /**
     * 查询手环步数数据
     */
    @GET("stepData/getStepDataList")
    Call<ResponseBody> getStepDataList(@QueryMap Map<String, String> params);

    /**
     * 新增手环步数数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("stepData/insertStepDataBatch")
    Call<ResponseBody> insertStepDataBatch(@Body RequestBody body);

    /**
     * 查询当天步数
     */
    @GET("stepData/getCurrentDayStep")
    Call<ResponseBody> getCurrentDayStep();

    /**
     * 查询指定月份步数
     */
    @GET("stepData/getStepMonthData")
    Call<ResponseBody> getStepMonthData(@Query("queryDate") String queryDate);

    /**
     * 查询指定天步数
     */
    @GET("stepData/getStepDataDay")
    Call<ResponseBody> getStepDataDay(@Query("queryDate") String queryDate);

    /**
     * 查询指定步数
     */
    @GET("stepData/getStepByQueryDate")
    Call<ResponseBody> getStepByQueryDate(@Query("queryDate") String queryDate);

    /**
     * 更新目标步数
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("stepData/updateTargetStep")
    Call<ResponseBody> updateTargetStep(@Body RequestBody body);

    /**
     * 设置目标步数
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("stepData/saveTargetStep")
    Call<ResponseBody> saveTargetStep(@Body RequestBody body);

    /**
     * 获取天气数据 (the caller passes the full URL)
     */
    @GET
    Call<ResponseBody> getWeather(@Url String url, @Query("city") String city, @Query("extensions") String extensions);
}
