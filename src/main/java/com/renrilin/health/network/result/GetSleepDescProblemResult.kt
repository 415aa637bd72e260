/*
 * Holds one network result record, each field defaulting to zero or empty text.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * These defaults make every key optional when kotlinx.serialization decodes a record.
 */
@Serializable
data class GetSleepDescProblemResult(
    var id: Int = 0,
    var code: String = "",
    var title: String = "",
    var content: String = "",
    var remark: String = "",
    var state: Int = 0,
    var createTime: String = "",
    var updateTime: String = "",
)
