/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every onChanged value to it, so that
 * one function can be registered and later matched as an observer.
 */
package com.renrilin.health.ui.blood_comp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] backed by a function; equality and hash code follow the wrapped function.
 */
internal class BloodComponentHomeActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) :
    Observer<T?>,
    FunctionAdapter
{
    override fun onChanged(value: T?)
    {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean
    {
        if (other !is Observer<*>)
            return false
        if (other !is FunctionAdapter)
            return false
        // This is equal only to another function-backed Observer whose wrapped function is equal
        // to this one.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
