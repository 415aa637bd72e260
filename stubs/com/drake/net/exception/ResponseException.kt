// Stand-in for drake Net's ResponseException (com.drake.net.exception), not served: the server answered with an error; tag holds its code.
package com.drake.net.exception

import okhttp3.Response

class ResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(response.request, message, cause)
