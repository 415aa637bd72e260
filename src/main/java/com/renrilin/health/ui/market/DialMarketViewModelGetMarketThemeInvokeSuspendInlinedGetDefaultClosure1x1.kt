/*
 * Runs one GET through the Net library and turns the response into a list of
 * GetDeviceDialThemeItem. The constructor keeps the path, a tag and an optional configuring block.
 * invoke builds a UrlRequest from them, lets the block and then any global interceptor change it,
 * and executes the call synchronously on the current thread. It then hands the response to the
 * request's converter.
 */
package com.renrilin.health.ui.market

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.GetDeviceDialThemeItem

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DialMarketViewModelGetMarketThemeInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<GetDeviceDialThemeItem>? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<GetDeviceDialThemeItem>? {
        // Stops before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The block runs before the global interceptor, so the interceptor sees the caller's
        // parameters and can still override them.
        block?.invoke(request)
        if (NetConfig.requestInterceptor != null) NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ArrayList<GetDeviceDialThemeItem>?>())
        val call = request.okHttpClient.newCall(request.buildRequest())
        // execute sits outside the try below, so its own failures reach the caller without being
        // wrapped.
        val response = call.execute()
        try {
            // Cancellation and NetException pass through unchanged; any other conversion failure
            // becomes a ConvertException that carries the response.
            return response.request.converter()
                .onConvert<ArrayList<GetDeviceDialThemeItem>>(typeOf<ArrayList<GetDeviceDialThemeItem>?>().javaType, response)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: NetException) {
            throw throwable
        } catch (throwable: Throwable) {
            throw ConvertException(response, cause = throwable)
        }
    }
}
