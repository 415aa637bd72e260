// Stand-in for drake Net's NetException (com.drake.net.exception), not served: base of the request failures, keeps the request.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
