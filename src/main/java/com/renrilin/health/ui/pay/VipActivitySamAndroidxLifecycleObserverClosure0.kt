/*
 * Wraps a Kotlin function as a LiveData Observer and passes each emitted value to it.
 */
package com.renrilin.health.ui.pay

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class VipActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when both are Observers around equal functions, so separate
        // wrappers of one function match in equality-based lookups.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function so hashCode agrees with equals.
        return functionDelegate.hashCode()
    }
}
