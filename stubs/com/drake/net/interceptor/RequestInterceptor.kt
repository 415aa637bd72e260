// Stand-in for drake Net's RequestInterceptor (com.drake.net.interceptor), not served: global hook run on every request before it is built.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
