/*
 * Retrofit service with one JSON POST that saves a health assessment record from a body the caller
 * has already built.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AssessmentRequest {
    /**
     * 保存健康评估列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userInfo/saveHealthRecord")
    Call<ResponseBody> saveHealthRecord(@Body RequestBody body);
}
