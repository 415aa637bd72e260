// Stand-in for drake Net's NetConfig (com.drake.net), not served: holds the host, OkHttp client, default converter and application that requests use.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    /** Base URL that relative request paths are resolved against. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var debug: Boolean = false

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder = OkHttpClient.Builder()) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = config.build()
    }
}
