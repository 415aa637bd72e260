// Stand-in for drake Net's ServerResponseException (com.drake.net.exception), not served: the server failed (HTTP 5xx).
package com.drake.net.exception

import okhttp3.Response

class ServerResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(response.request, message, cause)
