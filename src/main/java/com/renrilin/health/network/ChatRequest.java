/*
 * Retrofit service for the AI chat feature. Presets, record pages and health reports are fetched
 * per health mode code. Records are saved by JSON POST. Sending a message and closing its SSE
 * subscription use a full URL supplied by the caller, together with a uid header.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ChatRequest {
    /**
     * 获取预设问题列表
     */
    @GET("ai-aid/preset-request")
    Call<ResponseBody> getPresetQuestionLists(@Query("healthModeCode") String healthModeCode);

    /**
     * 获取预设背景信息
     */
    @GET("ai-aid/preset-info")
    Call<ResponseBody> getPresetInfo(@Query("healthModeCode") String healthModeCode);

    /**
     * 发送对话内容
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<ResponseBody> sendChat(@Url String url, @Header("uid") String uid, @Body RequestBody body);

    /**
     * 获取对话记录列表
     */
    @GET("ai-aid/record")
    Call<ResponseBody> getChatRecordLists(@Query("healthModeCode") String healthModeCode, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 保存对话记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ai-aid/record/create")
    Call<ResponseBody> saveChatRecord(@Body RequestBody body);

    /**
     * 获取会话id身体指标报告
     */
    @GET("ai-aid/health-report")
    Call<ResponseBody> getHealthReport(@Query("healthModeCode") String healthModeCode, @Query("queryType") String queryType, @Query("queryDate") String createdDate);

    /**
     * 关闭sse订阅
     */
    @GET
    Call<ResponseBody> closeSse(@Url String url, @Header("uid") String uid);
}
