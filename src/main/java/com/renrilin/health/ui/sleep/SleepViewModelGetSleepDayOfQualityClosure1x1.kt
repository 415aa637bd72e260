/*
 * Adds the query date and the range's value to a request as the queryDate and rangeBiz parameters.
 */
package com.renrilin.health.ui.sleep

import com.drake.net.request.UrlRequest

internal class SleepViewModelGetSleepDayOfQualityClosure1x1(private val queryDate: String,
  private val rangeBiz: SleepRange) : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    request.param("queryDate", queryDate)
    request.param("rangeBiz", rangeBiz.value)
  }
}
