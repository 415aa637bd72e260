package com.renrilin.health.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RunPlanRequest {
    /**
     * 获取跑步列表
     */
    @GET("runPlan/getRunList")
    Call<ResponseBody> getRunList(@Query("queryType") Integer queryType, @Query("type") Integer type, @Query("dayVip") Integer dayVip, @Query("yearVip") Integer yearVip, @Query("quarterVip") Integer quarterVip, @Query("monthVip") Integer monthVip);

    /**
     * 获取跑步日历
     */
    @GET("runPlan/getExerciseRecordDate")
    Call<ResponseBody> getExerciseRecordDate(@Query("yearMonth") String yearMonth);

    /**
     * 获取跑步课程
     */
    @GET("runPlan/getExerciseCourse")
    Call<ResponseBody> getExerciseCourse();

    /**
     * 获取跑步记录
     */
    @GET("runPlan/getRunRecordList")
    Call<ResponseBody> getRunRecordList(@Query("date") String date);

    /**
     * 获取运动减脂课程列表
     */
    @GET("runPlan/getWeightLossList")
    Call<ResponseBody> getWeightLossList();

    /**
     * 获取运动减脂方案列表
     */
    @GET("runPlan/getWeightLoseList")
    Call<ResponseBody> getWeightLoseList(@Query("deviceId") String deviceId);
}
