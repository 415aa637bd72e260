/*
 * OkHttp interceptor that times each exchange with nanoTime around chain.proceed and logs both the
 * outbound line and the result at debug level.
 */
package com.renrilin.health.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Logs each request line and its response status, time and body (up to 64 KB) under [tag].
 */
class MyHttpLoggingInterceptor(private val tag: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(tag, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies up to 64 KB into a separate buffer, so the returned response's body
        // stays unread for the caller. For example, 3,500,000 ns elapsed logs as 3ms.
        Log.d(tag, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(64 * 1024).string()}")
        return response
    }
}
