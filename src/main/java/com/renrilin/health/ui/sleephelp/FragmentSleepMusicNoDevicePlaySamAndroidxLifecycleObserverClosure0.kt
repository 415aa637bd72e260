/*
 * Lets a plain function act as a LiveData Observer for the no-device player, passing every changed
 * value to it and taking equality and hash code from the wrapped function.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentSleepMusicNoDevicePlaySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // An object that is not both an Observer and a FunctionAdapter is never equal, even if it
        // wraps the same function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
