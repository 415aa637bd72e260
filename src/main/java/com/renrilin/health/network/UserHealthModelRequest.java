/*
 * Retrofit service for home-page articles, health modules and user records. The module catalogue
 * is fetched by deviceType, the user's added modules by type, and records and their details by
 * @QueryMap filters. Reordering modules and deleting records in bulk are JSON POSTs, and all
 * methods return an unexecuted Call of the raw body.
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

public interface UserHealthModelRequest {
    /**
     * 获取首页文章列表
     */
    @GET("userHealthModel/getArticleList")
    Call<ResponseBody> getArticleList(@QueryMap Map<String, String> params);

    /**
     * 获取健康模块列表
     */
    @GET("userHealthModel/getHealthModelAllList")
    Call<ResponseBody> getHealthModelAllList(@Query("deviceType") String deviceType);

    /**
     * 查询用户已添加的健康模块列表
     */
    @GET("userHealthModel/getUserHealthModelList")
    Call<ResponseBody> getUserHealthModelList(@Query("type") String type);

    /**
     * 根据设备名称查询模块支持列表
     */
    @GET("userHealthModel/getDeviceModelSupportList")
    Call<ResponseBody> getDeviceModelSupportList(@QueryMap Map<String, String> params);

    /**
     * 更新用户健康模块排序
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userHealthModel/updateUserHealthModelSort")
    Call<ResponseBody> updateUserHealthModelSort(@Body RequestBody body);

    /**
     * 查询用户记录
     */
    @GET("userHealthModel/getUserHealthModelRecordList")
    Call<ResponseBody> getUserHealthModelRecordList(@QueryMap Map<String, String> params);

    /**
     * 查询用户记录详情
     */
    @GET("userHealthModel/getUserHealthModelRecordDetailList")
    Call<ResponseBody> getUserHealthModelRecordDetailList(@QueryMap Map<String, String> params);

    /**
     * 批量删除用户记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userHealthModel/deleteUserHealthModelRecordBatch")
    Call<ResponseBody> deleteUserHealthModelRecordBatch(@Body RequestBody body);
}
