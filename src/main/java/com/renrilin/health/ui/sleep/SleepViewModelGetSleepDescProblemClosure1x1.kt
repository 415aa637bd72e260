package com.renrilin.health.ui.sleep

import com.drake.net.request.UrlRequest

/**
 * Stateless, so a single shared instance serves every caller.
 */
internal object SleepViewModelGetSleepDescProblemClosure1x1 : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    // No extra parameters for this request
  }
}
