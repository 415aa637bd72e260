/*
 * Request setup block that makes a BodyRequest use a new GsonConverter and sends, as the JSON
 * body, the map held by the captured reference.
 */
package com.renrilin.health.ui.plan.view_model

import com.drake.net.request.BodyRequest
import com.renrilin.health.network.net.GsonConverter
import java.util.concurrent.atomic.AtomicReference

internal class ActivityPlanViewModelAddRunRecordsResultClosure1x1(
    private val map: AtomicReference<Map<String, Any>?>
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.setConverter(GsonConverter())
        // The map is read at call time, so changes made to the reference before the request runs
        // are included.
        request.json(map.get())
    }
}
