/*
 * The fallback path checks in a fixed order: loss of login first, then an HTTP 5xx status, then a
 * body that is not JSON, then a failed HTTP status or business code. Only after all of these pass
 * is data decoded with the request's KType.
 */
package com.renrilin.health.network.net

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.kType
import com.renrilin.health.R
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.util.parseBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 文件名:SerializationConverter
 * Default converter of drake Net: checks the {code,msg,data} envelope and decodes only "data" into
 * the requested type with kotlinx.serialization. Raw types (String, File...) go to NetConverter.DEFAULT.
 */
class SerializationConverter(
    val success: String = Constant.NETWORK_RESULT_OK.toString(),
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            // string() consumes the body, so everything below works from this one copy, and a body
            // that is not JSON leaves json null instead of throwing.
            val body = response.body?.string()
            val json = try {
                body?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }
            val srvCode = json?.optString(code)
            // With a null fallback, a missing msg yields null, which lets the localized network
            // error text take over.
            val msg = json?.optString(message, null) ?: NetConfig.app.getString(R.string.network_error)
            // Either an HTTP status or a business code equal to NETWORK_USER_UN_LOGIN posts the
            // logout event before throwing, and because this check comes before the 5xx one it
            // wins whatever the status.
            if (response.code == Constant.NETWORK_USER_UN_LOGIN || srvCode == Constant.NETWORK_USER_UN_LOGIN.toString()) {
                //用户未登录
                EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_LOGOUT))
                throw ResponseException(response, msg, null, srvCode)
            }
            // A 5xx status throws ServerResponseException even when the body is a valid envelope.
            if (response.code >= 500) throw ServerResponseException(response, msg)
            if (json == null) throw ConvertException(response, "Not a JSON envelope: HTTP ${response.code}")
            // Both the HTTP status and the code field must pass; for example, HTTP 200 with a code
            // that differs from success still throws ResponseException carrying msg and srvCode.
            if (!response.isSuccessful || srvCode != success) throw ResponseException(response, msg, null, srvCode)
            // Decoding needs the KType the request was tagged with, and without it no target type
            // can be built.
            val kType = response.request.kType ?: throw ConvertException(response, "Request does not carry a KType")
            val data = json.opt("data")
            @Suppress("UNCHECKED_CAST")
            return when {
                // A missing or JSON-null data yields null, so callers must accept a null result
                // even on success.
                data == null || data == JSONObject.NULL -> null
                // For a request typed Any, the raw org.json value (a JSONObject, a JSONArray or a
                // number) is returned without decoding.
                kType.classifier == Any::class -> data as R
                // A string in data is re-quoted, so abc becomes "abc" and parseBody sees a JSON
                // string literal rather than a bare word.
                data is String -> JSONObject.quote(data).parseBody(kType)
                else -> data.toString().parseBody(kType)
            }
        }
    }
}
