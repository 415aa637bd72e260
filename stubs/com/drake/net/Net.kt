// Stand-in for drake Net's request functions (com.drake.net), not served: Get/Post build the request, run it on OkHttp in IO and convert the response with the request's converter.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Runs detached in IO (own SupervisorJob): a failure surfaces at await() and does not cancel the caller's scope. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        execute<M, UrlRequest>(UrlRequest(), Method.GET, path, tag, typeOf<M>(), block)
    })

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        execute<M, BodyRequest>(BodyRequest(), Method.POST, path, tag, typeOf<M>(), block)
    })

/** Runs [request] synchronously and converts the response to [type]; any failure other than cancellation or a NetException becomes a ConvertException. */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <M, R : BaseRequest> CoroutineScope.execute(request: R, method: Method, path: String, tag: Any?, type: KType, block: (R.() -> Unit)?): M {
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(type)
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<M>(type.javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
