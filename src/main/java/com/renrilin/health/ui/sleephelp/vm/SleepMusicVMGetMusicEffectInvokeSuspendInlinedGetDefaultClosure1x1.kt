/*
 * Fetches the music effect list with a blocking GET and converts the body to an ArrayList of
 * SleepMusicEffectItem, run as a suspend block on a coroutine scope. The request is built from the
 * path, tag and optional block. If a global request interceptor is set, it is passed through that
 * interceptor, then executed and converted. Conversion errors become ConvertException, except
 * cancellation and network exceptions, which pass through.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.SleepMusicEffectItem
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

/**
 * Runs a blocking GET on [path] and converts the response to a list of [SleepMusicEffectItem].
 * Conversion failures other than cancellation and network errors are wrapped in [ConvertException].
 */
class SleepMusicVMGetMusicEffectInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> ArrayList<SleepMusicEffectItem> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ArrayList<SleepMusicEffectItem> {
        // Throws cancellation before any request is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            // The caller's block runs after the defaults above, so it can add or change settings
            // on the same request.
            block?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ArrayList<SleepMusicEffectItem>>())
        // execute() blocks the calling thread until the server responds.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            response.request.converter()
                .onConvert<ArrayList<SleepMusicEffectItem>>(typeOf<ArrayList<SleepMusicEffectItem>>().javaType, response)
                    as ArrayList<SleepMusicEffectItem>
        } catch (e: CancellationException) {
            // Rethrown unchanged so coroutine cancellation still propagates to the caller.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped together with the response that could not be converted.
            throw ConvertException(response, cause = e)
        }
    }
}
