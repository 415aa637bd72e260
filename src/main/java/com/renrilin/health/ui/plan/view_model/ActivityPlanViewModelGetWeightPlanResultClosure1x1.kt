/*
 * Stateless shared setup block whose only effect is to make a UrlRequest convert its response with
 * a new GsonConverter.
 */
package com.renrilin.health.ui.plan.view_model

import com.drake.net.request.UrlRequest
import com.renrilin.health.network.net.GsonConverter

internal object ActivityPlanViewModelGetWeightPlanResultClosure1x1 : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.setConverter(GsonConverter())
    }
}
