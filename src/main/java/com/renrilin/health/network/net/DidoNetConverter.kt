/*
 * Converts an OkHttp response into the type the caller asks for, with a default implementation in
 * the companion. String and Int results come from the JSON body's "data" field, byte and file
 * types come straight from the body, and a Response is passed through. Any other type, or a failed
 * response for the other types, raises ConvertException.
 */
package com.renrilin.health.network.net

import com.drake.net.exception.ConvertException
import com.drake.net.response.file
import com.renrilin.health.extend.i
import okhttp3.Response
import okio.ByteString
import org.json.JSONObject
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * 文件名:DidoNetConverter
 **/
interface DidoNetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R
    /**
     * Reads the whole body once and returns "data" as JSON text; a null body yields the string
     * "null", and a missing or non-object "data" throws JSONException.
     */
    fun getData(response: Response): String =
        response.body?.string()?.let { JSONObject(it) }?.getJSONObject("data").toString()

    /**
     * A null body, or a null result from i, falls back to 0.
     */
    fun getIntValue(response: Response): Int =
        response.body?.string()?.let { JSONObject(it) }?.optString("data", "")?.i ?: 0


    companion object DEFAULT : DidoNetConverter {
        override fun <R> onConvert(succeed: Type, response: Response): R {
            return when {
                succeed == String::class.java && response.isSuccessful -> getData(response) as R
                succeed == Int::class.javaPrimitiveType && response.isSuccessful -> getIntValue(response) as R
                succeed == ByteString::class.java && response.isSuccessful -> response.body?.byteString() as R
                succeed is GenericArrayType && succeed.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful -> response.body?.bytes() as R
                succeed == File::class.java && response.isSuccessful -> response.file() as R
                // Returned even when the status is unsuccessful, so the caller has to check it.
                succeed == Response::class.java -> response as R
                succeed == Any::class.java && response.isSuccessful -> null as R
                else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            }
        }
    }
}
