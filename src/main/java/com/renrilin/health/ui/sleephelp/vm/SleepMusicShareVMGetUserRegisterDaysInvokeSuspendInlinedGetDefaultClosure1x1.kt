/*
 * Runs a blocking GET for the stored path inside a coroutine scope and returns the response body
 * converted to an Int. The request is built in a fixed order: path, method, group, tag, the
 * caller's block, then the global interceptor, so the interceptor sees the caller's changes.
 * Conversion failures are wrapped as ConvertException.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Performs a synchronous GET request on the given path and converts the response body to an [Int].
 */
class SleepMusicShareVMGetUserRegisterDaysInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> Int {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Int {
        // Throws CancellationException before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records Int as the target type for the converter.
        request.okHttpRequest.setKType(typeOf<Int>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the calling thread until the response arrives; it does not suspend.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<Any>(typeOf<Int>().javaType, response) as Int
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown unchanged so only other errors get
            // wrapped.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
