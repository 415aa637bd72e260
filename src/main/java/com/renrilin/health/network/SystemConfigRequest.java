/*
 * Retrofit service for update checks and login-device reports; both methods POST a caller-built
 * JSON body and return the raw response.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The Content-Type set by annotation overrides whatever media type the RequestBody itself carries.
 */
public interface SystemConfigRequest {
    /**
     * 检查应用更新
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("systemConfig/appUpdate")
    Call<ResponseBody> appUpdate(@Body RequestBody body);

    /**
     * 上传登录设备信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("systemConfig/saveAppLoginInfo")
    Call<ResponseBody> saveAppLoginInfo(@Body RequestBody body);
}
