/*
 * Sets the request body to Gson's JSON of any object, typed as UTF-8 JSON; a null argument is sent
 * as the text null.
 */
package com.renrilin.health.util.extend

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends [body] serialised by Gson as the request's JSON body.
 */
fun BodyRequest.gson(body: Any?) {
    this.body = Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
}
