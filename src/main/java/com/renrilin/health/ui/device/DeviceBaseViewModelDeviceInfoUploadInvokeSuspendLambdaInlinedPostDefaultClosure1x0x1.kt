/*
 * Sends a blocking POST request from inside a coroutine and converts the response into a
 * GetOTAInfoResult. The request is built from the path and tag, configured first by the optional
 * block and then by the global interceptor, and finally sent through its own OkHttp client.
 */
package com.renrilin.health.ui.device

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.GetOTAInfoResult

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DeviceBaseViewModelDeviceInfoUploadInvokeSuspendLambdaInlinedPostDefaultClosure1x0x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> GetOTAInfoResult {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): GetOTAInfoResult {
        // Throws the scope's cancellation before any request is built or sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The caller's block runs before the interceptor, so the interceptor sees the request as
        // already configured.
        if (block != null) block.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the expected result type on the OkHttp request before the call is built.
        request.okHttpRequest.setKType(typeOf<GetOTAInfoResult>())
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<GetOTAInfoResult>(typeOf<GetOTAInfoResult>().javaType, response) as GetOTAInfoResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
