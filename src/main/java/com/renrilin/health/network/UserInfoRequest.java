/*
 * Retrofit service for account actions: SMS codes, the several login forms, profile reads and
 * updates, phone rebinding, feedback, page-click records, location upload and system messages.
 * Code requests and plain reads are GETs that carry the phone in the query or take no parameters
 * at all. Every login, update and upload is a POST of a caller-built RequestBody sent with JSON
 * Content-Type and Accept headers. Each method only builds a Call of the raw ResponseBody, so the
 * caller picks execute or enqueue and handles parsing and errors.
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

/**
 * sendAuthCode and sendBindingCode both put the phone into the query string, so the number travels
 * in the URL rather than in a body, and Retrofit omits it entirely when it is null. The sysMessage
 * paths sit under a different prefix but resolve against the same base URL as the userInfo ones.
 */
public interface UserInfoRequest {
    /**
     * 发送验证码
     */
    @GET("userInfo/sendAuthCode")
    Call<ResponseBody> sendAuthCode(@Query("phone") String phone);

    /**
     * 用户登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/userLogin")
    Call<ResponseBody> userLogin(@Body RequestBody body);

    /**
     * 微信登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/userWechatLogin")
    Call<ResponseBody> userWehcatLogin(@Body RequestBody body);

    /**
     * 微信登录绑定手机号
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/userWechatBindPhone")
    Call<ResponseBody> userWechatBindPhone(@Body RequestBody body);

    /**
     * 一键登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/getMobileLogin")
    Call<ResponseBody> getMobileLogin(@Body RequestBody body);

    /**
     * 获取用户资料
     */
    @GET("userInfo/getUserInfo")
    Call<ResponseBody> getUserInfo();

    /**
     * 更新用户资料
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/updateUserInfo")
    Call<ResponseBody> updateUserInfo(@Body RequestBody body);

    /**
     * 用户注销
     */
    @GET("userInfo/userLogout")
    Call<ResponseBody> userLogout();

    /**
     * 发送绑定验证码
     */
    @GET("userInfo/sendBindingCode")
    Call<ResponseBody> sendBindingCode(@Query("phone") String phone);

    /**
     * 修改绑定手机号
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/changeBindingPhone")
    Call<ResponseBody> changeBindingPhone(@Body RequestBody body);

    /**
     * 反馈上传
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/insertFeedback")
    Call<ResponseBody> insertFeedback(@Body RequestBody body);

    /**
     * 埋点上传
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/setPageClickRecord")
    Call<ResponseBody> setPageClickRecord(@Body RequestBody body);

    /**
     * 上传用户定位信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/insertUserCoordinate")
    Call<ResponseBody> insertUserCoordinate(@Body RequestBody body);

    /**
     * 查询系统信息
     */
    @GET("sysMessage/getSysMessageList")
    Call<ResponseBody> getSysMessageList(@QueryMap Map<String, String> params);

    /**
     * 更新系统信息读取状态
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("sysMessage/updateSysMessageState")
    Call<ResponseBody> updateSysMessageState(@Body RequestBody body);
}
