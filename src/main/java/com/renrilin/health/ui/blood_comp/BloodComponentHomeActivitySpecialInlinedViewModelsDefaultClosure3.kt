/*
 * Supplies CreationExtras for ViewModel creation, preferring a producer given by the caller over
 * the activity's defaults.
 */
package com.renrilin.health.ui.blood_comp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class BloodComponentHomeActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used only when no producer was passed.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
