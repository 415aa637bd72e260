/*
 * Wraps a function as a LiveData Observer that passes each value straight to that function.
 */
package com.renrilin.health.ui.market

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数适配为 LiveData 的 Observer，按所包装的函数判等。
 */
internal class FragmentDialMarketSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares the wrapped functions, so two adapters around the same function count as
     * equal wherever equals is used.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is Observer<*> -> false
            !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    /**
     * Hashes the same function that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
