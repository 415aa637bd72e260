/*
 * Retrofit service for recipe endpoints, where every call returns the raw ResponseBody and leaves
 * parsing to the caller. Only useRecipe sends a JSON body; the others are GETs keyed by a recipe
 * id or by serviceAppCode.
 */
package com.renrilin.health.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit drops a null serviceAppCode from the query instead of sending it empty, while the int
 * recipeId is always sent.
 */
public interface RecipeRequest {
    /**
     * 获取菜谱列表 营养师
     */
    @GET("recipe/getRecipeList")
    Call<ResponseBody> getRecipeList();

    /**
     * 使用营养师菜谱 营养师
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("recipe/useRecipe")
    Call<ResponseBody> useRecipe(@Body RequestBody body);

    /**
     * 获取营养师菜谱内容列表 营养师
     */
    @GET("recipe/getRecipeContentList")
    Call<ResponseBody> getRecipeContentList(@Query("recipeId") int recipeId);

    /**
     * 获取营养师上传的饮食数据 营养师
     */
    @GET("recipe/getUserDietList")
    Call<ResponseBody> getUserDietList(@Query("serviceAppCode") String serviceAppCode);

    /**
     * 获取营养师的菜谱列表，并上传同步 营养师
     */
    @GET("recipe/getRecipeContentListAndSync")
    Call<ResponseBody> getRecipeContentListAndSync(@Query("serviceAppCode") String serviceAppCode);

    /**
     * 获取营养师反馈摘要列表 营养师
     */
    @GET("recipe/getUserDietSummary")
    Call<ResponseBody> getUserDietSummary(@Query("serviceAppCode") String serviceAppCode);
}
