/*
 * Retrofit service covering alarms, device lookup, the user's bound devices, rights codes with
 * their pop-ups, and watch-face themes. Theme calls cover the banner, paged lists, detail, paid
 * and free orders, and the user's themes. JSON POSTs declare their content type in headers. Paged
 * endpoints put the page number and size into path segments.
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getDeviceByPage takes its page and size as strings, while getDialThemePageList takes ints.
 * Either way they fill the {current} and {size} path segments. For example, current 1 and size 10
 * requests theme/page/1/10.
 */
public interface DeviceRequest {

    /**
     * 更新闹钟
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("alarm/updateAlarm")
    Call<ResponseBody> updateAlarm(@Body RequestBody body);

    /**
     * 设备
     */
    @GET("device/page/{current}/{size}")
    Call<ResponseBody> getDeviceByPage(@Path("current") String current, @Path("size") String size, @Query("deviceName") String deviceName);

    /**
     * 设备
     */
    @GET("device-function/{deviceName}")
    Call<ResponseBody> getDeviceFunctionByName(@Path("deviceName") String deviceName, @QueryMap Map<String, String> params);

    /**
     * 按业务类型查询设备
     */
    @GET("device/query-device-by-bizType")
    Call<ResponseBody> queryDeviceByBizType(@Query("bizType") int bizType);

    /**
     * Fetches the alarm list filtered by the integer type query parameter.
     */
    @GET("alarm/getAlarmList")
    Call<ResponseBody> getAlarmList(@Query("type") int type);

    /**
     * Creates an alarm from a JSON body built by the caller.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("alarm/insertAlarm")
    Call<ResponseBody> insertAlarm(@Body RequestBody body);

    /**
     * Unbinds a user device with a GET request, passing the record id as the userDeviceId query
     * parameter.
     */
    @GET("userDevice/deleteUserDevice")
    Call<ResponseBody> deleteUserDevice(@Query("userDeviceId") int userDeviceId);

    /**
     * Binds a device to the user by posting a JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("userDevice/insertUserDevice")
    Call<ResponseBody> insertUserDevice(@Body RequestBody body);

    /**
     * 获取需要弹窗提示的权益码
     */
    @GET("rights-pop-windows/is-popped")
    Call<ResponseBody> getRightCardPopWindows(@Query("deviceName") String deviceName);

    /**
     * 保存权益弹窗记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rights-pop-windows/save")
    Call<ResponseBody> saveRightPopWindows(@Body RequestBody body);

    /**
     * 兑换权益码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rights-code/redeem")
    Call<ResponseBody> postRightCodeRedeem(@Body RequestBody body);

    /**
     * 查询设备
     */
    @GET("user-device-info/query")
    Call<ResponseBody> queryUserDeviceInfo();

    /**
     * 保存用户设备类型
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user-device-info/save")
    Call<ResponseBody> saveUserDeviceInfo(@Body RequestBody body);


    //1.表盘横幅
    @GET("v1/theme-banner/get")
    Call<ResponseBody> getDialBanner(@QueryMap Map<String, String> params);

    //2.表盘分页信息列表
    @GET("theme/page/{current}/{size}")
    Call<ResponseBody> getDialThemePageList(@Path("current") int current, @Path("size") int size, @QueryMap Map<String, String> params);

    //3.表盘详情
    @GET("theme/{id}")
    Call<ResponseBody> getDialDetail(@Path("id") String id);

    //4.创建、购买表盘订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v1/theme-order/alipay/create")
    Call<ResponseBody> createDialOrder(@Body RequestBody body);

    //5.创建免费表盘订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user-theme/save")
    Call<ResponseBody> createDialFreeOrder(@Body RequestBody body);

    //6.用户表盘列表
    @GET("user-theme/page")
    Call<ResponseBody> getUserThemeList(@QueryMap Map<String, String> params);
}
