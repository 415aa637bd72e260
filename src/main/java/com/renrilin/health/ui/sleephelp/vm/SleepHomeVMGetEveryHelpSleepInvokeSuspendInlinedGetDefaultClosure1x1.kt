/*
 * Builds and runs a GET request whose response is converted into a MediaInfoVO. Path, method,
 * group and tag are set first, then the caller's optional block runs, then the global interceptor,
 * which can therefore override either.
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

class SleepHomeVMGetEveryHelpSleepInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?,
) : suspend (CoroutineScope) -> MediaInfoVO {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): MediaInfoVO {
        // Throws at once if the scope is cancelled, so no request is sent.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // Uses the scope's exception handler, if there is one, as the request group.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<MediaInfoVO>())
        val okHttpRequest = request.buildRequest()
        // A synchronous call, so the calling thread waits here for the response.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<MediaInfoVO>(typeOf<MediaInfoVO>().javaType, response) as MediaInfoVO
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only unexpected conversion errors are wrapped, and the wrapper keeps the response
            // for inspection.
            throw ConvertException(response, cause = e)
        }
    }
}
