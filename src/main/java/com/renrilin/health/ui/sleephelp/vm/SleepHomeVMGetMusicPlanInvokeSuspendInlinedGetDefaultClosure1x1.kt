/*
 * Fetches a list of MusicPlanResultItem with a synchronous OkHttp GET built from the given path,
 * tag and optional configuring block. It then decodes the body through the request's converter.
 * Cancellation is checked once, before the request is built. Cancellation and NetException
 * failures keep their type; any other failure is wrapped.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.MusicPlanResultItem
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepHomeVMGetMusicPlanInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<MusicPlanResultItem> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<MusicPlanResultItem> {
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.path = path
        request.method = Method.GET
        // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
        request.group = scope.coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The target KType is attached to the request builder before buildRequest, so the
        // converter can read which list type to produce.
        request.okHttpRequest.setKType(typeOf<ArrayList<MusicPlanResultItem>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert(typeOf<ArrayList<MusicPlanResultItem>>().javaType, response) as ArrayList<MusicPlanResultItem>
        } catch (throwable: Throwable) {
            // Rethrown unchanged so that coroutine cancellation is not reported as a conversion
            // error.
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, cause = throwable)
        }
    }
}
