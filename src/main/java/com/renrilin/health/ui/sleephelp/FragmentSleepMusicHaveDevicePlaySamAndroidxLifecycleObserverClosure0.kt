/*
 * Wraps a function as a LiveData Observer: onChanged hands each value to the function, and equals
 * and hashCode go by that function, so two wrappers of one function count as equal.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentSleepMusicHaveDevicePlaySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other observer can be any class, as long as it is also a FunctionAdapter; it is
        // compared only by its delegate.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
