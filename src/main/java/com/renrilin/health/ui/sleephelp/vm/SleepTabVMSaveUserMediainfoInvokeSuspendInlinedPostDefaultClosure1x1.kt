/*
 * Runs one blocking POST call for a given path and turns the response body into an EmptyObject.
 * The invoke method checks that the scope is still active and builds a BodyRequest. The caller's
 * block and then the global interceptor can adjust the request. It is then executed synchronously
 * on the OkHttp client, and the response goes to the request's converter.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends the POST request used to save user media info and converts the response to [EmptyObject].
 */
class SleepTabVMSaveUserMediainfoInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> EmptyObject? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): EmptyObject? {
        scope.coroutineContext.ensureActive()

        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The exception handler found in the coroutine context is used as the request group, or
        // null when none is installed.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The caller's block runs before the global interceptor, so the interceptor sees and can
        // override what the block set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<EmptyObject?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            // Cancellation and NetException pass through unchanged. Any other failure from the
            // converter is wrapped in a ConvertException that keeps the response.
            response.request.converter().onConvert<EmptyObject>(typeOf<EmptyObject?>().javaType, response)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: NetException) {
            throw throwable
        } catch (throwable: Throwable) {
            throw ConvertException(response, cause = throwable)
        }
    }
}
