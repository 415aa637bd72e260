/*
 * Retrofit service for friend requests: count and list them, send one, update one, plus the call
 * list.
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
 * None of the GETs here take a body. Filters or changes go in query parameters.
 */
public interface FamilyApplicationRequest {
    /**
     * 好友请求数量
     */
    @GET("friendRequest/getFriendRequestCount")
    Call<ResponseBody> getFriendRequestCount();

    /**
     * Sends a friend request as a JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("friendRequest/insertFriendRequest")
    Call<ResponseBody> insertFriendRequest(@Body RequestBody body);

    /**
     * Changes a request's state with a GET whose map entries become query parameters.
     */
    @GET("friendRequest/updateFriendRequest")
    Call<ResponseBody> updateFriendRequest(@QueryMap Map<String, String> params);

    /**
     * Lists the user's friend requests; it takes no parameters.
     */
    @GET("friendRequest/getFriendRequestList")
    Call<ResponseBody> getFriendRequestList();

    /**
     * Fetches the call list; it takes no parameters.
     */
    @GET("call/getCallList")
    Call<ResponseBody> getCallList();

}
