// Stand-in for drake Net's JSONConvert (com.drake.net.convert), not served: checks the JSON envelope's code against success and parses the body with parseBody.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            // Net throws RequestParamsException for 4xx; this stub throws ResponseException
            // instead, or parses a non-JSON 4xx body as success.
            if (response.code >= 500) throw ServerResponseException(response, response.message)
            val body = response.body?.string() ?: return null
            val json = try { JSONObject(body) } catch (e: JSONException) { return body.parseBody(succeed) }
            val srvCode = json.optString(code)
            if (response.isSuccessful && srvCode == success) return body.parseBody(succeed)
            throw ResponseException(response, json.optString(message, response.message), null, srvCode)
        }
    }

    abstract fun <R> String.parseBody(succeed: Type): R?
}
