/*
 * Wraps a Kotlin function as a LiveData Observer that calls the function with each changed value.
 */
package com.renrilin.health.ui.sleephelp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer的适配器类，用于将普通的Kotlin Lambda表达式适配为Observer<E>对象
 */
internal class FragmentSleepMusicShareXinSamAndroidxLifecycleObserverClosure0<E> constructor(private val function: Function1<E, Unit>) :
    Observer<E>, FunctionAdapter {
    override fun onChanged(value: E) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * are equal. Any Observer that is also a FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
