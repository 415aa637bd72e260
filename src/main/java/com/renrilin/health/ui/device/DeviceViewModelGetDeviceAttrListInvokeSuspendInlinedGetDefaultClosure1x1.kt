/*
 * Runs a blocking GET through the Net library and converts the body into an ArrayList<CommonAttr>.
 * invoke builds a UrlRequest from the path and tag, applies the optional block and then the global
 * request interceptor, executes the call, and hands the response to the request's converter.
 */
package com.renrilin.health.ui.device

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.CommonAttr
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DeviceViewModelGetDeviceAttrListInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<CommonAttr> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<CommonAttr> {
        // If the scope is already cancelled, this throws CancellationException before any request
        // is built.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // The interceptor runs after block, so it sees the parameters block has set.
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the same generic type that is passed to onConvert below.
        request.okHttpRequest.setKType(typeOf<ArrayList<CommonAttr>>())
        // OkHttp's execute() blocks the calling thread until the response arrives; it does not
        // suspend.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // CancellationException and NetException are rethrown unchanged; any other failure,
        // including a failed cast of the converted value, is wrapped in a ConvertException that
        // carries the response.
        try {
            return response.request.converter()
                .onConvert<ArrayList<CommonAttr>>(typeOf<ArrayList<CommonAttr>>().javaType, response) as ArrayList<CommonAttr>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
