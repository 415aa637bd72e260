/*
 * Request setup lambda that gives each UrlRequest it is applied to a fresh GsonConverter.
 */
package com.renrilin.health.ui.plan.view_model

import com.drake.net.request.UrlRequest
import com.renrilin.health.network.net.GsonConverter

internal object RunListViewModelGetUserExerciseCourseResultClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = GsonConverter()
    }
}
