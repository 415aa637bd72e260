/*
 * A callback that takes a nullable Int and ignores it.
 */
package com.renrilin.health.ui.sleephelp

internal object FragmentSleepMusicShareXinInitDataClosure2 : (Int?) -> Unit {
    override fun invoke(value: Int?) {

    }
}
