/*
 * Supplies the activity's default ViewModel factory as a zero-argument function, for lazy
 * ViewModel lookup.
 */
package com.renrilin.health.ui.blood_comp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class BloodComponentHomeActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
