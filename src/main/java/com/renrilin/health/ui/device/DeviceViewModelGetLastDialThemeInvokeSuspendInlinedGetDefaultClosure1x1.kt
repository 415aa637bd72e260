/*
 * Performs a synchronous GET and converts the response into an
 * ArrayList<GetDeviceDialThemeItem.ThemeVO>. The steps run in a fixed order: check that the scope
 * is active, build the request from path and tag, set GET and the group, run the optional block
 * and then NetConfig's interceptor, record the target type, execute, and convert.
 */
package com.renrilin.health.ui.device

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.GetDeviceDialThemeItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DeviceViewModelGetLastDialThemeInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<GetDeviceDialThemeItem.ThemeVO> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<GetDeviceDialThemeItem.ThemeVO> {
        // Throws CancellationException at once if the scope's job is no longer active.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // Runs after block, so the interceptor sees the parameters block added.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ArrayList<GetDeviceDialThemeItem.ThemeVO>>())
        // The call blocks the current thread rather than suspending.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and NetException propagate as they are; every other Throwable, including a
        // failed cast, becomes a ConvertException that keeps the response.
        try {
            return response.request.converter()
                .onConvert<ArrayList<GetDeviceDialThemeItem.ThemeVO>>(
                    typeOf<ArrayList<GetDeviceDialThemeItem.ThemeVO>>().javaType,
                    response
                ) as ArrayList<GetDeviceDialThemeItem.ThemeVO>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
