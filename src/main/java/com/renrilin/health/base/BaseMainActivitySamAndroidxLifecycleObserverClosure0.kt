/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * it, so a plain lambda can be registered wherever an Observer is expected.
 */
package com.renrilin.health.base

import kotlin.jvm.internal.FunctionAdapter

internal class BaseMainActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashCode use the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate


    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }


    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(t: Any?) {
        function(t)
    }

}
