/*
 * Holds the bedtime and wake-up time of the last weight-target step as observable strings that
 * data binding reads and writes.
 */
package com.renrilin.health.ui.plan.targetset.view_model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * Weight target setting, last step: the usual bedtime and wake-up time ("HH:mm").
 */
class WeightTargetSetViewModel : ViewModel() {
    @JvmField
    val sleepStartTime = ObservableField<String>()
    @JvmField
    val wakeUpTime = ObservableField<String>()
}
