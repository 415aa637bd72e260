/*
 * Retrofit service for dietitian instant messaging: send a message, load history by conversation
 * id or by a full URL, and fetch one sent message by its id.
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
import retrofit2.http.Url;

public interface DietitianRequest {

    /**
     * 发送消息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/dido_health/im/chat/")
    Call<ResponseBody> postImChatContent(@Body RequestBody body);

    /**
     * 获取会话内容列表
     */
    @GET("/dido_health/im/history/{cid}")
    Call<ResponseBody> getImHistory(@Path("cid") String cid, @QueryMap(encoded = true) Map<String, String> params);

    /**
     * 下拉历史记录Url
     */
    @GET
    Call<ResponseBody> getImHistory(@Url String url);

    /**
     * 获取发送的消息信息
     */
    @GET("/dido_health/im/chat/{msgid}")
    Call<ResponseBody> getImChatMsgId(@Path("msgid") Integer msgid);

}
