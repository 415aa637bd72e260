/*
 * Adapts a plain function into a LiveData Observer, forwarding each change to it.
 */
package com.renrilin.health.ui.market

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DialDetailsActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function are equal and hash alike, since both compare the
     * wrapped function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
