/*
 * Sends a blocking POST to path from the calling coroutine and converts the response into
 * EmptyObject?. The request is set up in a fixed order: path, method, group, tag, the caller's
 * block, then the global interceptor. Because of that order, the interceptor sees and can change
 * whatever block set.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.EmptyObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class SleepTabVMSaveFullUserMediainfoInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> EmptyObject? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(p1: CoroutineScope): EmptyObject? {
        // Throws CancellationException before anything is built if the scope is already cancelled.
        p1.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Groups the request under the scope's CoroutineExceptionHandler, or null if the context
        // has none.
        request.setGroup(p1.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the OkHttp request; the converter is later reached
        // through response.request.
        request.okHttpRequest.setKType(typeOf<EmptyObject?>())
        // execute() blocks the current thread until the server answers.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            response.request.converter().onConvert<EmptyObject>(typeOf<EmptyObject?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrap any other conversion failure together with the response
            throw ConvertException(response, cause = e)
        }
    }
}
