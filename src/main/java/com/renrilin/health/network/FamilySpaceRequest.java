/*
 * Retrofit service for the family space: health overviews, the family member list, a member's
 * health records, guardian warnings, and removing a member.
 */
package com.renrilin.health.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The list call chooses its contents by an integer queryType. The other reads pass their filters
 * as query maps.
 */
public interface FamilySpaceRequest {

    /**
     * Each entry of the map becomes one query parameter on the overview request.
     */
    @GET("familySpace/getHealthOverviewList")
    Call<ResponseBody> getHealthOverviewList(@QueryMap Map<String, String> params);

    /**
     * 获取家人空间列表
     */
    @GET("familySpace/getFamilySpaceList")
    Call<ResponseBody> getFamilySpaceList(@Query("queryType") int queryType);

    /**
     * 获取用户健康记录
     */
    @GET("familySpace/getUserHealthRecord")
    Call<ResponseBody> getUserHealthRecord(@QueryMap Map<String, String> paramsMap);

    /**
     * Sets warning or guardian options with a PUT body. No content-type header is declared, so the
     * body's own media type is used.
     */
    @PUT("familySpace/guardian")
    Call<ResponseBody> setWarningFamilySpace(@Body RequestBody body);

    /**
     * Removes a family member by the friendId query parameter on a DELETE.
     */
    @DELETE("familySpace/removeFamilySpace")
    Call<ResponseBody> removeFamilySpace(@Query("friendId") String friendId);
}
