/*
 * Retrofit service for menstrual records: a month view by year and month, saving and updating
 * records, and the AI description.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * savePeriodRecord declares JSON headers, while updatePeriodRecord relies on the body's media
 * type. getPeriodAIDes has a leading "/", so it resolves from the host root.
 */
public interface MenstruationRequest {

    /**
     * 月视图
     */
    @GET("v1/menstruation/month-view")
    Call<ResponseBody> getPeriodMothView(@Query("year") int year, @Query("month")int month);

    /**
     * 保存经期记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v1/menstruation/save")
    Call<ResponseBody> savePeriodRecord(@Body RequestBody body);
    /**
     * 更新经期记录
     */
    @PUT("v1/menstruation/update")
    Call<ResponseBody> updatePeriodRecord(@Body RequestBody body);

    /**
     * 经期AI介绍
     */
    @GET("/dido_health/v1/menstruation/ai-aid-desc")
    Call<ResponseBody> getPeriodAIDes();

}
