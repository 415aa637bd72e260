/*
 * Lets a plain function act as a LiveData Observer, with each value reaching onChanged passed
 * straight to it. Two wrappers around equal functions compare equal.
 */
package com.renrilin.health.ui.sleep

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentSleepTimeStatisticsSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Matches hashCode below: both depend only on the delegated function, never on the wrapper
        // instance.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
