/*
 * Builds and runs a GET request that returns a TestListResult. The caller's block adjusts the
 * request before the global interceptor runs, so the interceptor sees those changes. The response
 * is then converted into the typed result.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.TestListResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepHomeVMGetAllListDataInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?,
) : suspend (CoroutineScope) -> TestListResult {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): TestListResult {
        // Stops before any request is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the result type on the OkHttp request before it is built.
        request.okHttpRequest.setKType(typeOf<TestListResult>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the current thread until the response arrives rather than suspending.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<TestListResult>(typeOf<TestListResult>().javaType, response) as TestListResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other conversion failures become a ConvertException carrying the response, while
            // cancellation and NetException are rethrown unchanged.
            throw ConvertException(response, cause = e)
        }
    }
}
