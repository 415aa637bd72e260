/*
 * Retrofit service for running plans and exercise courses, all plain GETs that return the raw
 * response body. getRunList serves both list and detail pages: every filter is a nullable Integer,
 * so a caller fills only the ones it needs.
 */
package com.renrilin.health.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RunPlanRequest {
    /**
     * 获取跑步列表: a page of courses, or the one of this id, of a difficulty level and a duration range (as the list and detail pages pass them)
     */
    @GET("runPlan/getRunList")
    Call<ResponseBody> getRunList(@Query("pageCurrent") Integer pageCurrent, @Query("pageSize") Integer pageSize, @Query("id") Integer id,
                                  @Query("level") Integer level, @Query("minMinute") Integer minMinute, @Query("maxMinute") Integer maxMinute);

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
