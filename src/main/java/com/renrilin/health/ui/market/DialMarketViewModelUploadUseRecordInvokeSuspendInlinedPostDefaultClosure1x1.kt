/*
 * Sends one POST through the Net library and converts the response with no specific result type,
 * as Any?. invoke builds a BodyRequest from the constructor's path and tag, and lets the optional
 * block fill the body. It then applies any global interceptor and executes the call synchronously
 * on the current thread.
 */
package com.renrilin.health.ui.market

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DialMarketViewModelUploadUseRecordInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> Any? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws at once if the scope was cancelled before the request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The block fills the body before the interceptor runs, so the interceptor sees the
        // finished body.
        block?.invoke(request)
        if (NetConfig.requestInterceptor != null) NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any?>())
        val call = request.okHttpClient.newCall(request.buildRequest())
        // Errors from execute itself are thrown before the try and stay unwrapped.
        val response = call.execute()
        try {
            // Only errors other than cancellation and NetException are wrapped into a
            // ConvertException.
            return response.request.converter().onConvert<Any>(typeOf<Any?>().javaType, response)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: NetException) {
            throw throwable
        } catch (throwable: Throwable) {
            throw ConvertException(response, cause = throwable)
        }
    }
}
