package com.renrilin.health.ui.plan

import androidx.lifecycle.Observer

internal class ActivityRecipeDetailSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?> {

    /**
     * Forwards each LiveData value, including null, unchanged to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Wrappers around the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        other is ActivityRecipeDetailSamAndroidxLifecycleObserverClosure0 && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
