// Stand-in for drake Net's OkHttp request extensions (com.drake.net.request), not served: the result type and converter travel with the request as tags.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

val Request.kType: KType? get() = tag(KType::class.java)

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
