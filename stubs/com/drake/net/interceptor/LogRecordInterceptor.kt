// Stand-in for drake Net's LogRecordInterceptor (com.drake.net.interceptor), not served: when enabled, logs each request and its response status to Logcat.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogRecordInterceptor(val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled) Log.d("Net", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
