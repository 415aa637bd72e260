package com.renrilin.health.ui.plan

import androidx.lifecycle.Observer

internal class ActivityPlanSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    /**
     * Adapts a Kotlin function to the androidx Observer interface.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Wrappers around the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        other is ActivityPlanSamAndroidxLifecycleObserverClosure0 && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
