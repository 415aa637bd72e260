/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer的适配器类，用于将普通的Kotlin Lambda表达式适配为Observer<E>对象
 */
internal class FragmentSleepPlanNewSamAndroidxLifecycleObserverClosure0<E> constructor(private val function: Function1<E, Unit>) :
    Observer<E>, FunctionAdapter {
    override fun onChanged(value: E) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash both come from the wrapped function, so adapters built around the same
     * function are equal. The check accepts any Observer that also implements FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
