/*
 * Represents the phases of a device scan as four singleton states, with string conversion in which
 * any unknown name becomes STOP_SCAN.
 */
package com.renrilin.health.ui.device.seal

sealed class ScanState {
    object START_SCAN : ScanState()
    object SCANNING : ScanState()
    object STOP_SCAN : ScanState()
    object CANCEL_SCAN : ScanState()

    companion object {
        fun valueOf(value: String): ScanState =
            when (value) {
                "START_SCAN" -> START_SCAN
                "SCANNING" -> SCANNING
                "STOP_SCAN" -> STOP_SCAN
                "CANCEL_SCAN" -> CANCEL_SCAN
                else -> STOP_SCAN
            }

        /**
         * Builds a new array in declaration order on each call.
         */
        fun values(): Array<ScanState> =
            arrayOf(START_SCAN, SCANNING, STOP_SCAN, CANCEL_SCAN)
    }
}
