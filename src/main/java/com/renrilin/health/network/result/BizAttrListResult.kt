/*
 * The outer class has no members of its own; it only groups the nested BizAttr code and value
 * pair.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
class BizAttrListResult {
    @Serializable
    data class BizAttr(
        var code: String = "",
        var value: String = ""
    )
}
