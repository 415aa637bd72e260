/*
 * Lists OEM codes as singletons that carry their own name, with a string lookup that falls back to
 * NONE.
 */
package com.renrilin.health.ui.device.seal

sealed class OemCode(var name: String) {
    object NONE : OemCode("NONE")
    object HULIN : OemCode("HULIN")
    object MEISF : OemCode("MEISF")
    object EVMERO : OemCode("EVMERO")

    companion object {

        /**
         * Matches fixed literals rather than the name field, so a name changed at runtime is not
         * found here.
         */
        fun valueOf(value: String): OemCode =
            when (value) {
                "NONE" -> NONE
                "HULIN" -> HULIN
                "MEISF" -> MEISF
                "EVMERO" -> EVMERO
                else -> NONE
            }

        fun values(): Array<OemCode> = arrayOf(NONE, HULIN, MEISF, EVMERO)
    }
}
