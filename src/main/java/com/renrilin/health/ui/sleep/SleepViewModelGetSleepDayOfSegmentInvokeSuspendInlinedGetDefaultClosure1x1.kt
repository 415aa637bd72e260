/*
 * Sends a GET for the given path on behalf of a coroutine and returns the body as a list of
 * GetSleepDataDaySegmentResultItem. The request passes through the caller's optional block and
 * then the global interceptor. The OkHttp call then runs synchronously, and the converter's output
 * is cast to the list type.
 */
package com.renrilin.health.ui.sleep

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renrilin.health.network.result.GetSleepDataDaySegmentResultItem

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SleepViewModelGetSleepDayOfSegmentInvokeSuspendInlinedGetDefaultClosure1x1(private val path: String,
  private val tag: Any?, private val block: (UrlRequest.() -> Unit)?) :
  suspend (CoroutineScope) -> ArrayList<GetSleepDataDaySegmentResultItem> {
  override suspend fun invoke(scope: CoroutineScope): ArrayList<GetSleepDataDaySegmentResultItem> {
    scope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps the element type, so the converter receives the full
    // ArrayList<GetSleepDataDaySegmentResultItem> type rather than a raw list.
    request.okHttpRequest.setKType(typeOf<ArrayList<GetSleepDataDaySegmentResultItem>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
      // The cast checks only that the result is an ArrayList; the element types are not checked at
      // runtime.
      response.request.converter().onConvert<ArrayList<GetSleepDataDaySegmentResultItem>>(
          typeOf<ArrayList<GetSleepDataDaySegmentResultItem>>().javaType,
          response) as ArrayList<GetSleepDataDaySegmentResultItem>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, cause = e)
    }
  }
}
