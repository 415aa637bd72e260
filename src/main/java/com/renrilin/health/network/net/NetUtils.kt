/*
 * Builds the OkHttp client settings and registers them with the Net library's NetConfig under
 * Constant.URL_BASE. Requests sent through NetConfig use these settings only after init has run.
 */
package com.renrilin.health.network.net

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.renrilin.health.common.Constant
import com.renrilin.health.network.interceptor.HeadInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 文件名:NetUtils
 **/
class NetUtils {
    companion object {
        /**
         * In seconds, applied to the connect, read and write timeouts alike.
         */
        const val TIME_OUT : Long = 30
        fun init(context: Context) {
            // Interceptors run in the order they are added, so HeadInterceptor sets its headers
            // before the log interceptor sees the request; responses use SerializationConverter,
            // not GsonConverter.
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(TIME_OUT, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS) //设置写入超时时间
                .setDebug(false) //是否打开调试模式
                .setConverter(SerializationConverter()) //设置Json转换器
                .addInterceptor(HeadInterceptor()) //添加拦截器,设置token和一些公用header参数
                .addInterceptor(LogRecordInterceptor(false)) //添加日志记录拦截器

            NetConfig.initialize(Constant.URL_BASE, context, builder)
        }
    }
}
