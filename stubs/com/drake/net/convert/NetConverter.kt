// Stand-in for drake Net's NetConverter (com.drake.net.convert), not served: turns a response into the requested type; DEFAULT serves raw types only.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.response.file
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** String, ByteString, ByteArray, File (download) and Response itself; anything else, or a failed status, throws ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed == Response::class.java) return response as R
            if (response.isSuccessful) when {
                succeed == String::class.java -> return response.body?.string() as R
                succeed == ByteString::class.java -> return response.body?.byteString() as R
                succeed == ByteArray::class.java || succeed is GenericArrayType && succeed.genericComponentType == Byte::class.javaPrimitiveType ->
                    return response.body?.bytes() as R
                succeed == File::class.java -> return response.file() as R
            }
            throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed (HTTP ${response.code})")
        }
    }
}
