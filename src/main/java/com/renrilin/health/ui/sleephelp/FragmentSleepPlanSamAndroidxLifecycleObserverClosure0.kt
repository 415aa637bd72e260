/*
 * Turns a Kotlin function into a LiveData Observer, calling the function whenever the observed
 * value changes.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer的适配器类，用于将普通的Kotlin Lambda表达式适配为Observer<E>对象
 */
internal class FragmentSleepPlanSamAndroidxLifecycleObserverClosure0<E> constructor(private val function: Function1<E, Unit>) :
    Observer<E>, FunctionAdapter {
    override fun onChanged(value: E) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode agrees with this. The
     * other object may be any Observer that also implements FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
