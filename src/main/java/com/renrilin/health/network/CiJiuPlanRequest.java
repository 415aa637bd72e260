/*
 * Retrofit service for magnetic therapy plans: list the plans, get the user's current plan, get
 * its progress and records for a date, and save a plan or a record state.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two POSTs declare no content-type header, so the type comes from the media type of the
 * RequestBody the caller builds.
 */
public interface CiJiuPlanRequest {

    /**
     * 磁疗方案列表
     */
    @GET("magneticUserPlan/magneticList")
    Call<ResponseBody> getMagneticList();

    /**
     * 当前用户正在进行的磁疗方案
     */
    @GET("magneticUserPlan")
    Call<ResponseBody> getMagneticUserPlan();

    /**
     * 获取磁疗方案进度
     */
    @GET("magneticUserPlan/progressBar")
    Call<ResponseBody> getMagneticProgressBar(@Query("date") String date);

    /**
     * 磁疗方案记录列表
     */
    @GET("magneticUserPlan/record")
    Call<ResponseBody> getMagneticUserPlanList(@Query("date") String date);

    /**
     * 保存磁疗方案
     */
    @POST("magneticUserPlan")
    Call<ResponseBody> saveMagneticUserPlan(@Body RequestBody body);

    /**
     * 保存磁疗方案记录
     */
    @POST("magneticUserPlan/record")
    Call<ResponseBody> saveMagneticUserPlanState(@Body RequestBody body);
}
