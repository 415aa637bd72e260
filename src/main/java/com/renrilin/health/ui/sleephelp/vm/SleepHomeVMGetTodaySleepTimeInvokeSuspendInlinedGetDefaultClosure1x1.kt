/*
 * Runs a GET request for a given path inside a coroutine and converts the response into a
 * SleepMusicTodayStatis, or null. invoke checks that the scope is still active, configures a
 * UrlRequest, executes it with the request's own OkHttp client, and passes the response to the
 * request's converter. Conversion failures are wrapped in ConvertException carrying the response.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.SleepMusicTodayStatis
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepHomeVMGetTodaySleepTimeInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> SleepMusicTodayStatis? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): SleepMusicTodayStatis? {
        scope.coroutineContext.ensureActive()//实现协程结构化 当父协程被取消时子协程也被取消
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(tag)//自定义请求标记
            // The caller's block runs after the defaults, so it can override path, method or tag,
            // and the global interceptor then sees those changes.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)//添加请求拦截器
            okHttpRequest.setKType(typeOf<SleepMusicTodayStatis?>())//判断data/返回结果类型
        }
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<SleepMusicTodayStatis>(typeOf<SleepMusicTodayStatis?>().javaType, response)
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown unchanged so the generic catch below does
            // not wrap them as ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
