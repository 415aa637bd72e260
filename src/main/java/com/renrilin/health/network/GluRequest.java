/*
 * Retrofit service for blood glucose: list readings, upload a batch, and fetch the time-slot list.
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
 * The list call sends its map as query parameters. The batch upload is a JSON POST, and the
 * time-slot call takes no parameters.
 */
public interface GluRequest {

    /**
     * 获取血糖数据列表
     */
    @GET("gluData/getGluDataList")
    Call<ResponseBody> getGluDataList(@QueryMap Map<String, String> params);

    /**
     * 插入一批血糖数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("gluData/insertGluDataBatch")
    Call<ResponseBody> insertGluDataBatch(@Body RequestBody body);

    /**
     * 获取血糖时间段列表
     */
    @GET("gluTimeSlot/getGluTimeSlotList")
    Call<ResponseBody> getGluTimeSlotList();

}
