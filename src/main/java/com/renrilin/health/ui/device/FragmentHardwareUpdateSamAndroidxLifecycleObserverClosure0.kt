/*
 * Turns a Kotlin function into a LiveData Observer that forwards every change to it. Equality and
 * hash code use the wrapped function, so wrappers sharing one function are treated as the same
 * observer.
 */
package com.renrilin.health.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentHardwareUpdateSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that also implements FunctionAdapter with an equal delegate.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
