/*
 * Wraps a WeightPlanBean; a missing data key decodes to an all-default bean.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class WeightPlanResult(
    val data: WeightPlanBean = WeightPlanBean(),
) : BaseDataResult()
