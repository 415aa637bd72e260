// Stand-in for drake Net's UrlRequest (com.drake.net.request), not served: a request whose parameters go in the URL.
package com.drake.net.request

open class UrlRequest : BaseRequest()
