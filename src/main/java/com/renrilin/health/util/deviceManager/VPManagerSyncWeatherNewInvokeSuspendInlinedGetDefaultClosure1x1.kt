/*
 * Performs a blocking GET for seven-day weather data inside a coroutine and converts the response
 * into QWeather7d. The request is built from path and tag and grouped under the scope's
 * CoroutineExceptionHandler. The optional block and then the global NetConfig request interceptor
 * may change it before it is sent. Conversion uses whatever converter the request carries at that
 * point.
 */
package com.renrilin.health.util.deviceManager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.QWeather7d
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 GET 方式请求 7 天天气数据并转换为 [QWeather7d]
 */
class VPManagerSyncWeatherNewInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> QWeather7d {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): QWeather7d {
        // If the scope is no longer active, this throws cancellation before any request is built.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(tag)
        }
        // The block runs before the interceptor, so the interceptor sees, and may override,
        // anything the block set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<QWeather7d>())
        // execute() blocks the calling thread until a response arrives. Failures while sending are
        // not caught by the try below.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and NetException are rethrown unchanged. Any other failure, including a
        // failed cast of the converted value, is wrapped in ConvertException together with the
        // response.
        return try {
            response.request.converter()
                .onConvert<QWeather7d>(typeOf<QWeather7d>().javaType, response) as QWeather7d
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            throw ConvertException(response, cause = throwable)
        }
    }
}
