/*
 * Performs a blocking GET for a list of SleepExclusiveMusicItem inside a coroutine and returns the
 * converted list. The request is built in a fixed order before OkHttp executes it: path, method,
 * group, tag, the caller's block, the global interceptor, then the result type. Conversion errors
 * come out as ConvertException, while cancellation and network errors pass through unchanged.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.SleepExclusiveMusicItem
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepHomeVMGetMusicExclusiveMusicInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<SleepExclusiveMusicItem> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<SleepExclusiveMusicItem> {
        // Throws CancellationException if the scope is already cancelled, so no request is built
        // or sent.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.path = path
        request.method = Method.GET
        request.group = scope.coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        // The caller's block runs before the global interceptor, so the interceptor sees any
        // parameters the block added.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ArrayList<SleepExclusiveMusicItem>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert(typeOf<ArrayList<SleepExclusiveMusicItem>>().javaType, response) as ArrayList<SleepExclusiveMusicItem>
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            // Any other failure, including a failed cast, is wrapped together with the response so
            // its details survive.
            throw ConvertException(response, cause = throwable)
        }
    }
}
