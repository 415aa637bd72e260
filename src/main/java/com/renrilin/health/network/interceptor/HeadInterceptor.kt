/*
 * Rewrites every outgoing request in the OkHttp chain, adding a stored token, the app version and
 * fixed client headers before passing it on.
 */
package com.renrilin.health.network.interceptor

import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.SharePreferenceUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 文件名:HeadInterceptor
 **/
class HeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val version = AppUtil.getVerName(MyApplication.getInstance())
        val builder = chain.request()
        // The token is read from shared preferences on every request, so a newly saved token
        // applies to the next call.
        val spToken = SharePreferenceUtils.get(MyApplication.getInstance(), "token", "") as String
        // Each header call replaces any existing value with that name instead of appending a
        // second one.
        return chain.proceed(
            builder.newBuilder()
                .header("token", spToken) //重新定义header
                .header("Content-Type", "application/json; charset=utf-8")
                .header("User-Agent", "com.renrilin.health")
                .header("appVersion", version!!)
                .header("osType", "android")
                .header("referer", "https://www.baidu.com/")
                .method(builder.method, builder.body).build()
        )
    }
}
