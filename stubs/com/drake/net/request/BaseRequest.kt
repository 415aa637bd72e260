// Stand-in for drake Net's BaseRequest (com.drake.net.request), not served: collects URL, query parameters, tags and converter, and builds the OkHttp request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var method: Method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
        @JvmName("putConverter") set

    /** An absolute URL is used as is; any other path is resolved against NetConfig.host like a link. */
    var path: String? = null
        @JvmName("putPath") set(value) {
            field = value
            val p = value.orEmpty()
            httpUrl = (if (p.startsWith("http://") || p.startsWith("https://")) p.toHttpUrl()
            else NetConfig.host.toHttpUrl().resolve(p) ?: throw IllegalArgumentException("Bad path: $p")).newBuilder()
        }

    /** Group the request belongs to (callers pass their scope's exception handler). */
    var group: Any? = null
        @JvmName("putGroup") set(value) {
            field = value
            okHttpRequest.tag(Group::class.java, value?.let { Group(it) })
        }

    fun setPath(path: String?) {
        this.path = path
    }

    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Adds a query parameter; a null value is left out. */
    fun param(name: String, value: Any?) {
        if (value != null) httpUrl.addQueryParameter(name, value.toString())
    }

    protected open fun body(): RequestBody? = null

    fun buildRequest(): Request {
        okHttpRequest.tag(NetConverter::class.java, converter)
        return okHttpRequest.method(method.name, body()).url(httpUrl.build()).build()
    }

    class Group(val id: Any)
}
