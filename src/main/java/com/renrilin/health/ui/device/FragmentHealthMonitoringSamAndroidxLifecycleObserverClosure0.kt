/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer and passes each onChanged value to it.
 */
package com.renrilin.health.ui.device

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * 将函数适配为 LiveData 的观察者
 *
 */
internal class FragmentHealthMonitoringSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality needs another Observer that is also a FunctionAdapter with an equal delegate
     * function, so a new wrapper around the same function equals this one; hashCode follows the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> return false
            other !is FunctionAdapter -> return false
            else -> functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
