/*
 * A suspending call that sends a GET to the given path and returns the response converted to
 * GetSleepDataDayQualityResult. Parameters set by the caller's block are in place before the
 * global interceptor runs. The expected type is stored on the OkHttp request before it is
 * executed.
 */
package com.renrilin.health.ui.sleep

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.GetSleepDataDayQualityResult

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepViewModelGetSleepDayOfQualityInvokeSuspendInlinedGetDefaultClosure1x1(private val path: String,
  private val tag: Any?, private val block: (UrlRequest.() -> Unit)?) :
  suspend (CoroutineScope) -> GetSleepDataDayQualityResult {
  override suspend fun invoke(scope: CoroutineScope): GetSleepDataDayQualityResult {
    scope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Groups the request under the scope's CoroutineExceptionHandler, or under null if the context
    // has no handler.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<GetSleepDataDayQualityResult>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
      response.request.converter().onConvert<GetSleepDataDayQualityResult>(typeOf<GetSleepDataDayQualityResult>().javaType,
          response) as GetSleepDataDayQualityResult
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      // Wraps unexpected conversion errors with the response, so the caller can still reach the
      // HTTP response. CancellationException and NetException are rethrown untouched.
      throw ConvertException(response, cause = e)
    }
  }
}
