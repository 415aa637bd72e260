/*
 * Adapts a Kotlin function to an androidx Observer, passing each changed value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters built on one function
 * count as the same observer.
 */
package com.renrilin.health.ui.device

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DeviceBaseViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * This matches any Observer that is also a FunctionAdapter with an equal delegate. An observer
     * collection that compares with equals therefore treats separate wrappers of one function as
     * the same entry.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFun == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
