/*
 * Suspend function object that performs one GET call on the calling thread and returns the body
 * converted to WeightPlanResult, which may be null. invoke builds a UrlRequest from the captured
 * path and tag. The optional block adjusts it first, and then the global NetConfig interceptor
 * does. The OkHttp call then executes synchronously, and its response goes to the request's
 * converter.
 */
package com.renrilin.health.ui.plan.view_model

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.WeightPlanResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ActivityPlanViewModelGetWeightPlanInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> WeightPlanResult? {

    // Builds and executes a synchronous GET request, converting the response body
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): WeightPlanResult? {
        // Throws CancellationException before any request is built if the scope is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // Passes the scope's CoroutineExceptionHandler as the group, or null when the context
        // holds none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // The interceptor runs after the caller's block, so it sees and can override whatever the
        // block set.
        NetConfig.requestInterceptor?.interceptor(request)
        // The expected result type is stored on the builder before buildRequest, so it is carried
        // by the built request.
        request.okHttpRequest.setKType(typeOf<WeightPlanResult?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Only conversion is guarded here, so failures from execute propagate unwrapped;
        // cancellation and NetException pass through unchanged.
        try {
            return response.request.converter()
                .onConvert<WeightPlanResult>(typeOf<WeightPlanResult?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
