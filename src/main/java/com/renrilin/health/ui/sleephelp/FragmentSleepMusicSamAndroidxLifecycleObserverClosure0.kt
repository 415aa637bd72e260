/*
 * Wraps a Kotlin function as an androidx Observer and calls the function for each changed value.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FragmentSleepMusicSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Another Observer that is also a FunctionAdapter is compared by its delegate; anything
        // else is unequal.
        val thatFun = if (other is Observer<*> && other is FunctionAdapter) {
            other.getFunctionDelegate()
        } else {
            return false
        }
        return thisFun == thatFun
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
