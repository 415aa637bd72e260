// Stand-in for drake Net's ConvertException (com.drake.net.exception), not served: the response could not be turned into the requested type.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(response.request, message, cause)
