// Stand-in for drake Net's OkHttpClient.Builder extensions (com.drake.net.okhttp), not served: set Net's debug flag and default converter.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder = apply { NetConfig.debug = debug }

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply { NetConfig.converter = converter }
