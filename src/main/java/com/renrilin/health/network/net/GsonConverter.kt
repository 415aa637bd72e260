/*
 * Tries the Net library's default converter first and, when it rejects the requested type, parses
 * the body with Gson. A response whose HTTP code equals Constant.NETWORK_USER_UN_LOGIN instead
 * posts a logout event on EventBus and throws ResponseException, so callers see a failure rather
 * than parsed data.
 */
package com.renrilin.health.network.net

import com.drake.net.NetConfig
import com.drake.net.convert.JSONConvert
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renrilin.health.R
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 文件名:GsonConverter
 **/
class GsonConverter : JSONConvert("200", "code", "msg") {
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            // Any other status, successful or not, is parsed with Gson into the requested type; a
            // null body yields null.
            if (Constant.NETWORK_USER_UN_LOGIN == null || response.code != Constant.NETWORK_USER_UN_LOGIN) {
                response.body?.string()?.let {
                    try {
                        it.parseBody(succeed)
                    } catch (e: JSONException) {
                        it.parseBody(succeed)
                    }
                }
            } else {
                response.body?.string()?.let { JSONObject(it) }?.let {
                    // Falls back to the network_error string when the body lacks the message
                    // field.
                    val msg = it.optString(message, NetConfig.app.getString(R.string.network_error))
                    // Throws JSONException if the code field is absent, so the logout event is
                    // skipped.
                    val code = it.getString(this.code)
                    //用户未登录
                    EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_LOGOUT))
                    // The logout event is posted before this throw, so listeners react even though
                    // the call fails.
                    throw ResponseException(response, msg, null, code)
                }
            }
        }
    }

    override fun <R> String.parseBody(succeed: Type): R? {
        return gson.fromJson<R>(this, succeed)
    }

    companion object {
        /**
         * serializeNulls affects only writing JSON; parsing here ignores it.
         */
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}
