// Stand-in for drake Net's BodyRequest (com.drake.net.request), not served: a request that carries a body, e.g. JSON.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Here param() adds to the URL query, unlike Net, which builds a form body.
 */
open class BodyRequest : BaseRequest() {
    var body: RequestBody? = null

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun json(body: Map<String, Any?>?) {
        this.body = JSONObject(body ?: emptyMap<String, Any?>()).toString().toRequestBody(MEDIA_TYPE_JSON)
    }

    override fun body(): RequestBody = body ?: ByteArray(0).toRequestBody()

    companion object {
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
    }
}
