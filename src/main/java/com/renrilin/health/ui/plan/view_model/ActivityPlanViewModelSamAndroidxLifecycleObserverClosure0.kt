/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it.
 * Equality and hash code come from the wrapped function, so two adapters around one function
 * compare equal.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ActivityPlanViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
