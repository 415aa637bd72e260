/*
 * Adapts a Kotlin function (T) -> Unit to an androidx Observer, forwarding each onChanged value to
 * it. Both equals and hashCode go through the wrapped function, so equality-based collections
 * treat two adapters around the same function as one observer.
 */
package com.renrilin.health.ui.device

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentBluetoothScanSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter; an Observer that is not
        // a FunctionAdapter never equals this one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
