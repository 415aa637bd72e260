/*
 * Retrofit service for the payment endpoints, resolved against the client's base URL because every
 * path is relative. POST methods send a caller-built RequestBody with JSON Content-Type and Accept
 * headers fixed by annotation, while GET methods put their ids or paging numbers into the query
 * string. Each method returns an unexecuted Call of the raw ResponseBody, so the caller chooses
 * execute or enqueue and parses the body itself.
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
 * Order and contract ids travel as primitive long, so they are always present in the query;
 * getOrderList pages with pageNum and pageSize as plain ints.
 */
public interface PayRequest {
    /**
     * 创建支付宝订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pay/createAlipayOrder")
    Call<ResponseBody> createAlipayOrder(@Body RequestBody body);

    /**
     * 创建支付宝签约
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pay/createAlipayContract")
    Call<ResponseBody> createAlipayContract(@Body RequestBody body);

    /**
     * 创建支付宝签约并支付
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pay/createAlipayContractAndPay")
    Call<ResponseBody> createAlipayContractAndPay(@Body RequestBody body);

    /**
     * 签约扣款
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pay/signDeduction")
    Call<ResponseBody> signDeduction(@Body RequestBody body);

    /**
     * 查询支付宝订单
     */
    @GET("pay/aliPayOrderQuery")
    Call<ResponseBody> aliPayOrderQuery(@Query("orderId") long orderId);

    /**
     * 查询支付宝签约
     */
    @GET("pay/aliPayContractQuery")
    Call<ResponseBody> aliPayContractQuery(@Query("contractId") long contractId);

    /**
     * 取消支付宝订单
     */
    @GET("pay/alipayCancel")
    Call<ResponseBody> alipayCancel(@Query("orderId") long orderId);

    /**
     * 查询扣款失败
     */
    @GET("pay/getDeductFailed")
    Call<ResponseBody> getDeductFailed();

    /**
     * 查询是否已签约会员
     */
    @GET("pay/getIsVipSigned")
    Call<ResponseBody> getIsVipSigned();

    /**
     * 查询订单列表
     */
    @GET("pay/getOrderList")
    Call<ResponseBody> getOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
