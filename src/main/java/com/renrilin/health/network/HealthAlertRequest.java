/*
 * Retrofit service for health warnings: warning usage day counts, and reading and saving the
 * user's alarm switches.
 */
package com.renrilin.health.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Reads go through GET and saving goes through a JSON PUT.
 */
public interface HealthAlertRequest {
    //预警接口
    @GET("health-alarm-report-item/use-count-days")
    Call<ResponseBody> getHealthAlarmReportItem();

    /**
     * The path fixes paging at page 1 with size 1, so at most one switch record comes back; the
     * map adds the filters.
     */
    @GET("alarm-switch-to-user/page/1/1")
    Call<ResponseBody> getAlarmSwitchToUser(@QueryMap Map<String, String> params);

    /**
     * Saves the switch settings from a JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("alarm-switch-to-user")
    Call<ResponseBody> saveAlarmSwitchToUser(@Body RequestBody body);
}
