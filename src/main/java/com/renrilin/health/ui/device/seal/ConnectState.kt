/*
 * Models a device connection as one of five singleton states and converts between those states and
 * their names as strings; any unrecognised name maps to DISCONNECTED.
 */
package com.renrilin.health.ui.device.seal

sealed class ConnectState {
    object CONNECTED : ConnectState()
    object DISCONNECTED : ConnectState()
    object CONNECTING : ConnectState()
    object TIMEOUT : ConnectState()
    object CONNECTING_ERROR : ConnectState()

    companion object {
        /**
         * The match is case-sensitive, so "connected" in lower case returns DISCONNECTED.
         */
        fun valueOf(value: String): ConnectState =
            when (value) {
                "CONNECTED" -> CONNECTED
                "DISCONNECTED" -> DISCONNECTED
                "CONNECTING" -> CONNECTING
                "TIMEOUT" -> TIMEOUT
                "CONNECTING_ERROR" -> CONNECTING_ERROR
                else -> DISCONNECTED
            }

        fun values(): Array<ConnectState> =
            arrayOf(CONNECTED, DISCONNECTED, CONNECTING, TIMEOUT, CONNECTING_ERROR)
    }
}
