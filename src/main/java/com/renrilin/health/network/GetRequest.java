/*
 * Retrofit service for a plain GET to any full URL, returning the raw body.
 */
package com.renrilin.health.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetRequest {
    /**
     * 通用GET请求
     */
    @GET
    Call<ResponseBody> getUrl(@Url String url);
}
