/*
 * Retrofit service for band sleep data, sleep questionnaires and sleep audio. Reads that take many
 * filters use a @QueryMap, so each map entry becomes one query parameter, while a single-day read
 * takes queryDate directly. Batch uploads and the questionnaire report are POSTs with a
 * caller-built JSON RequestBody, and every method hands back an unexecuted Call of the raw body.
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

public interface SleepRequest {
    /**
     * 查询手环睡眠数据
     */
    @GET("sleepData/getSleepDataList")
    Call<ResponseBody> getSleepDataList(@QueryMap Map<String, String> params);

    /**
     * 查询指定天睡眠数据
     */
    @GET("sleepData/getSleepDataDay")
    Call<ResponseBody> getSleepDataDay(@Query("queryDate") String queryDate);

    /**
     * 新增手环睡眠数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("sleepData/insertSleepDataBatch")
    Call<ResponseBody> insertSleepDataBatch(@Body RequestBody body);

    /**
     * 新增手环睡眠详情数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("sleepData/insertSleepDataInfoBatch")
    Call<ResponseBody> insertSleepDataInfoBatch(@Body RequestBody body);

    /**
     * 睡眠标签列表
     */
    @GET("tags/list")
    Call<ResponseBody> getSleepTab(@QueryMap Map<String, String> params);

    /**
     * 上报用户睡眠问卷
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userMediaInfo")
    Call<ResponseBody> reportUserMediaInfo(@Body RequestBody body);

    /**
     * 分页查询音频
     */
    @GET("mediaInfo/getMediaQueryByPage")
    Call<ResponseBody> getMediaQueryByPage(@QueryMap Map<String, String> params);

    /**
     * 音频分类
     */
    @GET("mediaInfo/getMediaClassify")
    Call<ResponseBody> getMediaClassify();

    /**
     * 睡眠获取音乐安眠效果
     */
    @GET("mediaInfo/getSleepMusicEffect")
    Call<ResponseBody> getSleepMusicEffect(@QueryMap Map<String, String> params);

    /**
     * 用户收藏的音频系列
     */
    @GET("userMediaFav/getUserMediaSeriesFav")
    Call<ResponseBody> getUserMediaSeriesFav();

    /**
     * 睡眠音乐分析结果
     */
    @GET("mediaPlayRel/getSleepDurMindful")
    Call<ResponseBody> getSleepDurMindful(@QueryMap Map<String, String> params);
}
