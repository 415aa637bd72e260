/*
 * Serializable response whose data field, when absent from the input, decodes to an empty default
 * bean.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetUserExerciseCourseResult(val data: GetUserExerciseCourseDataBean = GetUserExerciseCourseDataBean()) :
    BaseDataResult()
