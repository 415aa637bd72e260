// Stand-in for drake Net's Response.file() (com.drake.net.response), not served: saves the body into the app's cache folder, named after the URL's last segment.
package com.drake.net.response

import com.drake.net.NetConfig
import okhttp3.Response
import java.io.File

fun Response.file(): File? {
    val body = body ?: return null
    val name = request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
    val file = File(NetConfig.app.cacheDir, name)
    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
