/*
 * Loads a list of MediaInfoVO by building a GET UrlRequest and applying the optional block, then
 * NetConfig's request interceptor. It executes the request synchronously on the request's
 * OkHttpClient and casts the converter's output to the list type. A block such as
 * SleepHomeVMGetRandomMusicClosure1x1, which adds limit=30, fits the block parameter.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.MediaInfoVO
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepHomeVMGetRandomMusicInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<MediaInfoVO> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<MediaInfoVO> {
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.path = path
        request.method = Method.GET
        request.group = scope.coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        // With a null block, the request keeps only its path, method, group and tag before
        // interception.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ArrayList<MediaInfoVO>>())
        // execute() blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert(typeOf<ArrayList<MediaInfoVO>>().javaType, response) as ArrayList<MediaInfoVO>
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            // Anything besides cancellation and NetException, including a failed cast, becomes a
            // ConvertException carrying the response.
            throw ConvertException(response, cause = throwable)
        }
    }
}
