/*
 * Holds one attribute record and its business type fields, for kotlinx.serialization to encode and
 * decode.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a key decodes to zero or an empty string instead
 * of failing.
 */
@Serializable
data class CommonAttr(
  var id: Long = 0,
  var bizTypeId: Long = 0,
  var bizCode: String = "",
  var name: String = "",
  var code: String = "",
  var value: String = "",
  var state: Int = 0,
  var createTime: String = "",
  var updateTime: String = "",
  var bizTypeName: String = "",
  var bizTypeCode: String = ""
)
