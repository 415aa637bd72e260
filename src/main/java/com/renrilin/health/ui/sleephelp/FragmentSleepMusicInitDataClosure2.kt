/*
 * Function object that takes an integer value and shows it as a toast in the stored Context.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context

import com.renrilin.health.util.ToastUtils

internal class FragmentSleepMusicInitDataClosure2(private val context: Context) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        ToastUtils.show(context, integer!!)
    }
}
