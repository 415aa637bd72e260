/*
 * Decodes a JSON string into an object whose type is known only at runtime. The Class overload
 * turns the class into a KType and hands it to parseBody.
 */
package com.renrilin.health.util

import java.lang.reflect.InvocationTargetException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.full.createType

@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <T : Any, R> decodeFromString(data: String, clazz: Class<T>): R = data.parseBody(clazz.kotlin.createType())

@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <R> String.parseBody(succeed: KType): R {
    // The serializer is looked up from the default Json module by KType. The cast to R is
    // unchecked, so a wrong R fails later where the result is used.
    return SerializationUtil.jsonDecoder.decodeFromString(Json.serializersModule.serializer(succeed), this) as R
}
