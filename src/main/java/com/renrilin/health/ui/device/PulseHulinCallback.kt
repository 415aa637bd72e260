/*
 * Callback that prints the outcome of a pulse setting request to standard output, with the flag it
 * was created with on success.
 */
package com.renrilin.health.ui.device

import com.renrilin.ukprotocollibary.v2.JWCallback

class PulseHulinCallback(private val isOpen: Boolean) : JWCallback {
    override fun onSuccess() {
        println("成功 isOpen = $isOpen")
    }

    override fun onError(code: Int, desc: String) {
        println("失败$code $desc")
    }

}
